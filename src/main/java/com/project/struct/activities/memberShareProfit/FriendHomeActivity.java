/*
 * Shows a friend's home page: a header built from the friend's profile, then a paged list of that
 * friend's dynamics. initData reads the friend id, builds the views and the scroll and refresh
 * listener, then calls reloadData, which loads the profile and then the first page of dynamics.
 * Paging state (currentPage, pageSize, lastPageCount) is shared between the refresh listener and
 * the list loader. Taps in the adapter arrive through itemListener and open detail, merchant,
 * product or share screens, or an operations dialog whose menu calls the follow, shield and delete
 * requests. The follow state is kept in attentionStatus, posted on EventBus when the screen is
 * destroyed, and updated from matching events in refreshDataNotice.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FriendHomeAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.ItemsChangeListener;
import com.project.struct.callbacks.StringActionListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.FriendHomeTopBean;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddMemberDynamicForwardRequest;
import com.project.struct.network.models.requests.GetMemberDynamicDtlRequest;
import com.project.struct.network.models.requests.GetMemberDynamicListRequest;
import com.project.struct.network.models.requests.HasFocusOnFriendsRequest;
import com.project.struct.network.models.requests.UpdateMemberAttentionRequest;
import com.project.struct.network.models.requests.UpdateMemberDynamicRequest;
import com.project.struct.network.models.responses.AddMemberDynamicFabulousResponse;
import com.project.struct.network.models.responses.GetMemberDynamicDtlResponse;
import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;
import com.project.struct.network.models.responses.GetMemberDynamicItemResponse;
import com.project.struct.network.models.responses.GetMemberDynamicListResponse;
import com.project.struct.network.models.responses.HasFocusOnFriendsResponse;
import com.project.struct.network.models.responses.UpdateMchtShieldingDynamicsResponse;
import com.project.struct.network.models.responses.UpdateMemberAttentionResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.DynamicOperationsDialog;
import com.wangyi.jufeng.R;

import share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FriendHomeActivity extends BaseActivity {

    /**
     * Supports pull-to-refresh and load-more through the LoadMoreListener set in
     * setupRefreshListener.
     */
    @BindView(R.id.recycleview)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    /**
     * Follow button container; shown only when the profile response's attention button value is
     * "1", and a click on it calls updateFollowStatus(0).
     */
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    private FriendHomeAdapter friendAdapter;
    /**
     * Zero-based page index sent with each list request; refresh resets it to 0 and load-more
     * increments it before fetching.
     */
    private int currentPage = 0;
    /**
     * Starts at 10 but is overwritten by the rows value of every successful list response, so the
     * last-page test uses the server's page size.
     */
    private int pageSize = 10;
    /**
     * Item count of the latest page; it starts at 0, so a load-more before any page succeeds
     * counts as the last page and marks the list fully loaded.
     */
    private int lastPageCount = 0;
    boolean hasChanged = false;
    /**
     * Batch buffer reused by every load: cleared, filled with the new items, then appended to the
     * adapter, which holds what is actually shown.
     */
    List<Object> listItems = new ArrayList<>();
    LinearLayoutManager layoutManager;
    /**
     * Last status bar mode set from scrolling (0 or 1), so StatusBarUtil is called only when the
     * mode changes, not on every scroll event.
     */
    int navStyle = 0;
    /**
     * Operations dialog for a dynamic, created on the first onItemAdded and reused afterwards;
     * every menu callback dismisses it before acting.
     */
    private DynamicOperationsDialog loadingDialog;
    /**
     * Replaced by the "friend_id" intent extra in initData and sent with every request; it also
     * decides whether an incoming refresh event applies here.
     */
    private String friendId = "";
    /**
     * Attention button value from the profile response; "0" switches the dialog to a fixed option
     * set without a focus query and picks the alternate nav title.
     */
    String attentionButton;
    /**
     * "1" when following and "0" when not, kept in step with the follow label; stays "" until the
     * profile or a follow update sets it.
     */
    String attentionStatus = "";

    /**
     * Must run before setupRefreshListener and reloadData, because both use the adapter and layout
     * manager created here.
     */
    private void setUpViews() {
        // Above KitKat the translucent flag is cleared and the layout is made fullscreen so the
        // header draws under the status bar; setStatusBarColor exists only from Lollipop, hence
        // the inner check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);

        }

        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // Starts in the same state as applyNavStyle(false): back_icon, empty white title,
        // transparent background.
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        mNavbar.setMiddleTitle("");
        mNavbar.setTitleTextColor(getResources().getColor(R.color.white));
        mNavbar.setTopBackGround(R.color.transparent);
        // itemListener is a field initialized at construction, so it is already set when the
        // adapter is created here.
        friendAdapter = new FriendHomeAdapter(itemListener);
        layoutManager = new LinearLayoutManager(getActivity());
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        mAutoLoadRecycler.setAdapter(friendAdapter);
    }

    /**
     * Maps the dialog's callbacks to actions: move shields, edit receives, reset follows, hide
     * unfollows, select deletes, and remove and tap only dismiss. A new listener is built each
     * time the dialog opens so it acts on the tapped item.
     */
    private StringActionListener createMenuListener() {
        return new StringActionListener() {
            @Override
            public void onItemMove(int position, String id, String name) {
                //屏蔽
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // The flag only chooses which failure toast appears; the success toast depends on
                // the value the server returns.
                updateShieldingState(true);

            }

            @Override
            public void onItemReset(int position, String id) {
                //关注
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // Type 1 and type 2 only choose the failure toast; the success text and label come
                // from the response's follow status.
                updateFollowStatus(1);
            }

            @Override
            public void onItemHide(int position, String id) {
                //取消关注
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                updateFollowStatus(2);

            }

            @Override
            public void onItemRemove(int position, String id) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onItemSelect(int position, String id) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // Position is the item's adapter index, removed locally once the server confirms
                // the delete.
                deleteDynamic(position, id);
            }

            @Override
            public void onItemTap(int position, String id) {

                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onItemEdit(int position, String id, String name) {

                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                //接收
                updateShieldingState(false);

            }
        };
    }

    /**
     * Asks whether the current member follows friendId and whether that friend's dynamics are
     * shielded, then sets which options the open dialog shows. It is called only from onItemAdded
     * after the dialog exists, so the options update after the dialog is already visible.
     */
    private void loadFocusState() {
        String mMemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        HasFocusOnFriendsRequest request = new HasFocusOnFriendsRequest(mMemberId, friendId);
        showErrorDialog(new NetworkApi().hasFocusOnFriends(request, new UploadListener<HasFocusOnFriendsResponse>() {

            @Override
            public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                // On failure the dialog is closed rather than left with options that were never
                // set.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onUploadSuccess(HasFocusOnFriendsResponse hasFocusOnFriendsResponse, String rows, String nextPage, String code) {


                // Three cases: "0" (not followed) shows only the fourth option; followed and not
                // shielded shows the first and third; followed and shielded shows the second and
                // third.
                if ("0".equals(hasFocusOnFriendsResponse.getHasFocusOnFriends())) {
                    //未关注
                    loadingDialog.setOperationVisibility(false, false, false, true, false, false, false);
                } else {
                    if ("0".equals(hasFocusOnFriendsResponse.getShieldingDynamics())) {
                        //已关注-未屏蔽
                        loadingDialog.setOperationVisibility(true, false, true, false, false, false, false);
                    } else {
                        loadingDialog.setOperationVisibility(false, true, true, false, false, false, false);
                    }
                }
            }

            @Override
            public void onUploadProgress(long current, long total) {
                // Upload progress is passed to the shared reporter, as in every request listener
                // here.
                ProgressReporter.report(this, current, total);
            }
        }));

    }

    /**
     * Wires scrolling to the nav style, pull-to-refresh to a full reload and load-more to the next
     * page.
     */
    private void setupRefreshListener() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float delt) {
                if (layoutManager != null) {
                    // The view type at the first visible position decides the style: type 3 gives
                    // the transparent bar with status bar mode false, type 1 gives the white bar
                    // with mode true, and any other type leaves both unchanged.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (3 == (friendAdapter.getItemViewType(position))) {
                        applyNavStyle(false);
                        if (navStyle == 1) {
                            StatusBarUtil.setStatusBarDarkMode(false, FriendHomeActivity.this, false);
                            navStyle = 0;
                        }
                    } else if (1 == (friendAdapter.getItemViewType(position))) {
                        applyNavStyle(true);
                        if (navStyle == 0) {
                            StatusBarUtil.setStatusBarDarkMode(true, FriendHomeActivity.this, true);
                            navStyle = 1;
                        }
                    }
                }
            }

            @Override
            public void onRefresh() {
                // Resets paging before reloading, since loadProfile clears the adapter and then
                // loads page 0 below the new header.
                currentPage = 0;
                reloadData();
            }

            @Override
            public void onLoadMore() {
                // A short last page means no more data: with pageSize 10 and lastPageCount 4, 4 <
                // 10, so the list is marked fully loaded and nothing is requested.
                if (lastPageCount < Integer.valueOf(pageSize)) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    // Incremented before the call so loadDynamicList sends the next page index.
                    currentPage++;
                    loadDynamicList();
                }
            }

        });
    }

    /**
     * Sends the shield or receive request for friendId and toasts the outcome.
     */
    private void updateShieldingState(final boolean open) {
        showProgressDialog();
        String memberInfo = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberAttentionRequest request = new UpdateMemberAttentionRequest();
        request.setFriendMemberId(friendId);
        request.setMemberId(memberInfo);
        // The request carries only the two member ids; the response's shieldingDynamics gives the
        // resulting state, "0" received and "1" shielded, and any other or empty value shows no
        // toast.
        showErrorDialog(new NetworkApi().updateShieldingDynamics(request,
                new UploadListener<UpdateMchtShieldingDynamicsResponse>() {
                    @Override
                    public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                        dismissProgressDialog();
                        if (open) {
                            ToastUtils.showShort("屏蔽好友动态失败");

                        } else {
                            ToastUtils.showShort("接收好友动态失败");
                        }
                    }

                    @Override
                    public void onUploadSuccess(UpdateMchtShieldingDynamicsResponse response, String
                            rows, String nextPage, String code) {
                        dismissProgressDialog();
                        if (response != null) {
                            if (!TextUtils.isEmpty(response.getShieldingDynamics())) {
                                if (response.getShieldingDynamics().equals("0")) {
                                    ToastUtils.showShort("已接收好友动态，可前往好友列表设置");
                                } else if (response.getShieldingDynamics().equals("1")) {
                                    ToastUtils.showShort("已屏蔽好友动态，可前往好友列表设置");
                                }

                            }
                        }

                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));

    }

    /**
     * Deletes the dynamic whose id is tag and, on success, removes the row at index from the
     * adapter.
     */
    private void deleteDynamic(final int index, String tag) {
        showProgressDialog();
        String memberInfo = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberDynamicRequest request = new UpdateMemberDynamicRequest( memberInfo,tag);
        showErrorDialog(new NetworkApi().updateMemberDynamic(request,
                new UploadListener<String>() {
                    @Override
                    public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                        dismissProgressDialog();
                        ToastUtils.showShort("删除失败");

                    }

                    @Override
                    public void onUploadSuccess(String response, String rows, String nextPage, String code) {
                        dismissProgressDialog();
                        ToastUtils.showShort("删除成功");
                        friendAdapter.remove(index);
                        // A size of 1 means only the header is left, so an EmptyPage is appended:
                        // header plus one dynamic, delete it, size becomes 1, EmptyPage added.
                        if(friendAdapter.size() == 1){
                            friendAdapter.add(new EmptyPage());
                        }

                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));

    }

    /**
     * Adapter callbacks, dispatched on the value type: picked opens the dynamic detail, added
     * opens the operations dialog, removed opens the merchant, moved shares, changed toggles the
     * like, list updated opens a product, and toggled or reset opens the follow and fan list.
     */
    ItemsChangeListener itemListener = new ItemsChangeListener<Object>() {
        @Override
        public void onItemPicked(int position, Object value) {
            if (value instanceof GetMemberDynamicItemResponse) {
                GetMemberDynamicItemResponse response = (GetMemberDynamicItemResponse) value;

                Intent intent = new Intent(getActivity(), DynamicShopDetailActivity.class);
                // The detail screen receives type "2" and the dynamic's id.
                intent.putExtra("dynamic_type", "2");
                intent.putExtra("dynamic_friend_id", response.getId());
                startActivity(intent);
            }

        }

        @Override
        public void onItemAdded(int position, Object value) {
            if (value instanceof GetMemberDynamicItemResponse) {
                // Created once and reused; it is shown again below if it was dismissed, and gets
                // the current item and a fresh listener every time.
                if (null == loadingDialog) {
                    loadingDialog = new DynamicOperationsDialog(getActivity());
                    loadingDialog.show();
                }
                StringActionListener stringActionListener = createMenuListener();
                loadingDialog.setItem(position, null, (GetMemberDynamicItemResponse) value);

                loadingDialog.setListener(stringActionListener);
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                // With attention button "0" only the fifth option is shown and no network query is
                // made; any other value asks the server for the follow and shield state.
                if (!TextUtils.isEmpty(attentionButton) && "0".equals(attentionButton)) {
                    loadingDialog.setOperationVisibility(false, false, false, false,
                            true, false, false);
                } else {
                    //动态详情请求好友关系
                    loadFocusState();

                }


            }

        }

        @Override
        public void onItemRemoved(int position, Object value) {
            if (value instanceof GetMemberDynamicItemResponse) {
                GetMemberDynamicItemResponse response = (GetMemberDynamicItemResponse) value;
                Intent intent = new Intent(getActivity(),MechatActivity.class);
                // The merchant page receives the dynamic's merchant id under "mchtId".
                intent.putExtra("mchtId", response.getMchtId());
                startActivity(intent);

            }
        }

        @Override
        public void onItemMoved(int position, Object value) {
            if (value instanceof GetMemberDynamicItemResponse) {
                GetMemberDynamicItemResponse response = (GetMemberDynamicItemResponse) value;
                // Share dialog of type 4 with two platforms enabled.
                ShareDialog dialog = new ShareDialog(4);
                dialog.setPlatformVisibility(true, false, false, true, false, false);
                dialog.setTitle("分享动态");
                dialog.setWechatText("微信");
                String imgPath = "";
                // Share image: first product picture if the dynamic has products, else the cover
                // picture if not empty, else "".
                if (null != response) {
                    if (null != response.getProductList() && response.getProductList().size() > 0) {
                        imgPath = response.getProductList().get(0).getProductPic();
                    } else if (!TextUtils.isEmpty(response.getCoverPic())) {
                        imgPath = response.getCoverPic();
                    }
                }
                // The dynamic's content is used as both title and text; xcxShareType is parsed
                // with Integer.parseInt, which throws NumberFormatException for a null or
                // non-numeric value.
                dialog.setShareData(response.getContent(), response.getContent(), response.getShareUrl(), imgPath, response.getOriginalId(), response.getWxPath(), Integer.parseInt(response.getXcxShareType()), "");
                // The entity built for the chosen platform is shared through ShareHelper.
                dialog.setShareCallback(entity -> shareEntity(entity));
                dialog.showDialog(getSupportFragmentManager());
            }
        }

        @Override
        public void onListUpdated(int position, List<GetMemberDynamicItemProductResponse> responses) {
            // Here position indexes the product list passed in, not the adapter.
            GetMemberDynamicItemProductResponse obj = responses.get(position);
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);

            intent.putExtra("propValId", obj.getProductId());
            startActivity(intent);

        }

        private void shareEntity(ShareEntity entity) {
            ShareHelper.shareByPlatform(getActivity(), entity, null);
        }

        @Override
        public void onItemChanged(int position, Object value) {
            if (value instanceof GetMemberDynamicItemResponse) {
                GetMemberDynamicItemResponse response = (GetMemberDynamicItemResponse) value;
                // The like is toggled on the server, and the row is updated in toggleLike.
                toggleLike(position, response);
            }
        }

        @Override
        public void onItemToggled(int position, Object value) {
            // Both callbacks ignore their arguments and open the same screen with friend_id.
            Intent intent = new Intent(FriendHomeActivity.this, OthersNoticeAndFanActivity.class);
            intent.putExtra("friend_id", friendId);
            startActivity(intent);

        }

        @Override
        public void onItemReset(int position, Object value) {

            Intent intent = new Intent(FriendHomeActivity.this, OthersNoticeAndFanActivity.class);
            intent.putExtra("friend_id", friendId);
            startActivity(intent);

        }

    };

    /**
     * Sends a type "1" request for this dynamic; the response carries the new count and like
     * state, which are written into the item before the row is replaced at position. A failure
     * changes nothing and shows nothing.
     */
    public void toggleLike(final int position, final GetMemberDynamicItemResponse getSquareListItemResponse) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        AddMemberDynamicForwardRequest request = new AddMemberDynamicForwardRequest();
        request.setType("1");
        request.setMemberDynamicId(getSquareListItemResponse.getId());
        request.setMchtShopDynamicId(getSquareListItemResponse.getMchtShopDynamicId());
        request.setMemberId(memberId);

        showErrorDialog(new NetworkApi().addMemberDynamicFabulous(request,
                new UploadListener<AddMemberDynamicFabulousResponse>() {
                    @Override
                    public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                    }

                    @Override
                    public void onUploadSuccess(AddMemberDynamicFabulousResponse response, String rows, String nextPage, String code) {
                        // The count is updated only when the response holds one, and the like
                        // status only for "1" or "0"; any other value keeps the old status and
                        // shows no toast.
                        if (!TextUtils.isEmpty(response.getFabulousCount())) {
                            getSquareListItemResponse.setLikeCount(response.getFabulousCount());
                        }
                        //点赞状态：1-是 0-否
                        if (!TextUtils.isEmpty(response.getTallyModel())) {
                            if ("1".equals(response.getTallyModel())) {
                                ToastUtils.showShort("点赞成功");
                                getSquareListItemResponse.setLikeStatus("1");
                            } else if ("0".equals(response.getTallyModel())) {
                                ToastUtils.showShort("取消点赞");
                                getSquareListItemResponse.setLikeStatus("0");
                            }
                        }
                        // Setting the same object at its position makes the adapter rebind that
                        // row with the new count and status.
                        friendAdapter.set(position, getSquareListItemResponse);

                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);

                    }
                }));
    }

    /**
     * 获取用户信息和动态信息
     */

    public void loadProfile() {
        // Whether the profile call succeeds or fails, loadDynamicList runs next. On failure the
        // follow button is hidden, the nav bar is forced to the white style, and no header is
        // added.
        showProgressDialog();
        String memberInfo = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetMemberDynamicDtlRequest request = new GetMemberDynamicDtlRequest();
        request.setFriendMemberId(friendId);
        request.setMemberId(memberInfo);
        //提交查询
        showErrorDialog(new NetworkApi().getMemberDynamicDtl(request,
                new UploadListener<GetMemberDynamicDtlResponse>() {
                    public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                        dismissProgressDialog();
                        // The views are checked in both callbacks so a response that arrives after
                        // the views are gone is ignored.
                        if (mAutoLoadRecycler == null) {
                            return;
                        }
                        if (llNotice != null) {
                            llNotice.setVisibility(View.GONE);
                        }
                        applyNavStyle(true);
                        loadDynamicList();
                    }

                    @Override
                    public void onUploadSuccess(GetMemberDynamicDtlResponse response, String rows, String nextPage, String code) {
                        dismissProgressDialog();
                        if (mAutoLoadRecycler == null) {
                            return;
                        }
                        // Saved for the operations dialog and the nav title in applyNavStyle.
                        attentionButton = response.getAttentionButton();
                        if ("1".equals(response.getAttentionButton())) {
                            llNotice.setVisibility(View.VISIBLE);
                        } else {
                            llNotice.setVisibility(View.GONE);
                        }
                        // Any status other than "1", including null, is treated as not followed.
                        if ("1".equals(response.getAttentionStatus())) {
                            attentionStatus = "1";
                            tvNotice.setText("取消关注");
                            tvNotice.setTextColor(getResources().getColor(R.color.color_ff999999));
                        } else {
                            attentionStatus = "0";
                            tvNotice.setText("+ 关注");
                            tvNotice.setTextColor(getResources().getColor(R.color.color_ff5050));
                        }

                        // Clears the adapter so a refresh rebuilds the page from the header down
                        // instead of appending to the old rows.
                        listItems.clear();
                        friendAdapter.clear();
                        // The header bean, filled from the profile response, becomes the adapter's
                        // first item, above the dynamics.
                        FriendHomeTopBean bean = new FriendHomeTopBean();
                        bean.setFan(response.getFansCount());
                        bean.setName(response.getMemberNick());
                        bean.setIsVip(response.getIsSvip());
                        bean.setGender(response.getSexType());
                        bean.setNotice(response.getAttentionCount());
                        bean.setPic(response.getMemberPic());
                        listItems.add(bean);
                        friendAdapter.appendAll(listItems);
                        // Chained here so the dynamics are appended below the header that was just
                        // added.
                        loadDynamicList();
                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));
    }

    /**
     * 获取动态信息
     */

    public void loadDynamicList() {
        // Fetches page currentPage for friendId and appends it to the adapter; it does not clear
        // earlier pages.
        showProgressDialog();
        String memberInfo = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetMemberDynamicListRequest request = new GetMemberDynamicListRequest();
        request.setFriendMemberId(friendId);
        request.setMemberId(memberInfo);
        request.setCurrentPage(String.valueOf(currentPage));
        //提交查询
        showErrorDialog(new NetworkApi().getMemberDynamicList(request,
                new UploadListener<GetMemberDynamicListResponse>() {
                    public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                        dismissProgressDialog();
                        if (mAutoLoadRecycler == null) {
                            return;
                        }
                        // Only a failed first page replaces the whole adapter, header included,
                        // with an EmptyPage; a failed later page leaves the rows that are already
                        // shown.
                        if (currentPage == 0) {
                            listItems.clear();
                            friendAdapter.clear();
                            listItems.add(new EmptyPage());
                            friendAdapter.appendAll(listItems);
                        }
                        mAutoLoadRecycler.finishLoadingMore();
                    }

                    @Override
                    public void onUploadSuccess(GetMemberDynamicListResponse response, String rows, String nextPage, String code) {
                        dismissProgressDialog();
                        if (mAutoLoadRecycler == null) {
                            return;
                        }
                        // Stops the load-more indicator before the new rows are appended.
                        mAutoLoadRecycler.finishLoadingMore();
                        listItems.clear();
                        // An empty first page adds an EmptyPage after the header; an empty later
                        // page adds nothing.
                        if (currentPage == 0 && response.getDataList().size() == 0) {
                            listItems.add(new EmptyPage());
                        }
                        listItems.addAll(response.getDataList());
                        friendAdapter.appendAll(listItems);
                        // rows is parsed as the page size (Integer.valueOf throws on a non-numeric
                        // value). With rows "10", a page of 10 keeps load-more on, while a page of
                        // 3 gives 3 < 10 and marks the list fully loaded.
                        pageSize = Integer.valueOf(rows);
                        lastPageCount = response.getDataList().size();
                        if (lastPageCount < Integer.valueOf(pageSize)) {
                            mAutoLoadRecycler.setLoadAll(true);
                        }


                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));
    }

    /**
     * 更新信息
     */
    public void reloadData() {
        // Goes through loadProfile, whose callbacks chain into loadDynamicList.
        loadProfile();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_home;
    }

    @Override
    protected void initData() {
        super.initData();

        // Read before any request, since every request and the event match use it.
        friendId = getIntent().getStringExtra("friend_id");
        // Views first, because the refresh listener uses the layout manager and adapter;
        // reloadData last, once both exist.
        setUpViews();
        setupRefreshListener();
        reloadData();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }


    /**
     * true gives a white bar with dark text and a title, false gives a transparent bar with white
     * text and no title.
     */
    public void applyNavStyle(boolean isStyle2) {
        // Returns early when the nav bar view is not bound.
        if (mNavbar == null) {
            return;
        }
        if (isStyle2) {
            mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
            mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
            mNavbar.setTopBackGround(R.color.white);
            mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
            // The title depends on the attention button value: "0" gives one title, any other or
            // empty value gives the other.
            if (!TextUtils.isEmpty(attentionButton) && "0".equals(attentionButton)) {
                mNavbar.setMiddleTitle("我的主页");
            } else {
                mNavbar.setMiddleTitle("好友主页");
            }

        } else {
            mNavbar.setRightTxtColor(getResources().getColor(R.color.white));
            mNavbar.setTitleTextColor(getResources().getColor(R.color.white));
            mNavbar.setTopBackGround(R.color.transparent);
            mNavbar.setLeftMenuIcon(R.drawable.back_icon);
            mNavbar.setMiddleTitle("");


        }
    }

    /**
     * Sends the follow request for friendId; type only chooses the failure toast (2 unfollow, 1
     * follow, others none), and the resulting state comes from the response.
     */
    public void updateFollowStatus(final int type) {
        showProgressDialog();
        String memberInfo = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberAttentionRequest request = new UpdateMemberAttentionRequest();
        request.setFriendMemberId(friendId);
        request.setMemberId(memberInfo);
        showErrorDialog(new NetworkApi().updateMemberAttention(request,
                new UploadListener<UpdateMemberAttentionResponse>() {
                    @Override
                    public void onUploadFailed(String errorCode, String errorInfo, boolean hasShown) {
                        dismissProgressDialog();
                        if (type == 2) {
                            //取消关注
                            ToastUtils.showShort("取消关注失败");

                        } else if (type == 1) {
                            //关注
                            ToastUtils.showShort("关注失败");
                        }
                    }

                    @Override
                    public void onUploadSuccess(UpdateMemberAttentionResponse response, String rows, String nextPage, String code) {
                        dismissProgressDialog();
                        // Follow status "1" or "2" counts as followed; any other value, including
                        // null, counts as not followed and shows the unfollow toast.
                        if ("1".equals(response.getFollowStatus()) || "2".equals(response.getFollowStatus())) {
                            attentionStatus = "1";
                            tvNotice.setText("取消关注");
                            tvNotice.setTextColor(getResources().getColor(R.color.color_ff999999));
                            ToastUtils.showShort("关注成功");
                        } else {
                            attentionStatus = "0";
                            tvNotice.setText("+ 关注");
                            tvNotice.setTextColor(getResources().getColor(R.color.color_ff5050));
                            ToastUtils.showShort("取消关注");
                        }
                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                        ProgressReporter.report(this, current, total);
                    }
                }));

    }


    /**
     * The click passes 0, so a failed request here shows no toast.
     */
    @OnClick(R.id.ll_notice)
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.ll_notice:
                updateFollowStatus(0);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy so the final follow state for this friend reaches
        // subscribers; the same event type is what refreshDataNotice filters on.
        EventBus.getDefault().post(new RefreshEvent("0012", friendId, attentionStatus));
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Acts only on "0012" events that carry both a friend id and a status and whose id equals
     * friendId; status "1" marks followed and any other status marks not followed. The label is
     * updated only while the view is bound.
     */
    @Subscribe
    public void refreshDataNotice(RefreshEvent event) {
        if (event.getType().equals("0012")) {
            if (!TextUtils.isEmpty(event.getFriendId()) && !TextUtils.isEmpty(event.getStatus())) {
                if (event.getFriendId().equals(friendId)) {
                    if ("1".equals(event.getStatus())) {
                        attentionStatus = "1";
                        if (tvNotice != null) {
                            tvNotice.setText("取消关注");
                            tvNotice.setTextColor(getResources().getColor(R.color.color_ff999999));
                        }
                    } else {
                        attentionStatus = "0";
                        if (tvNotice != null) {
                            tvNotice.setText("关注");
                            tvNotice.setTextColor(getResources().getColor(R.color.color_ff5050));
                        }
                    }
                }

            }
        }
    }
}
