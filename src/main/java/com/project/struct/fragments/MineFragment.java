/*
 * Builds the personal-center screen: a collapsing header with avatar, nickname, SVIP state and
 * four count tiles, above one RecyclerView whose first row is a menu grid built from menuItems and
 * the shared bottomItemData. initView fills the screen from SessionManager's cached user info,
 * then wires the scroll and app-bar listeners. Becoming visible, an enabled OptionalLabel event or
 * an SVIP change starts loadUserInfo and loadOrderCount. Their callbacks rewrite the header, add
 * or remove menu entries in place and call refreshBottomItem. Dynamic-row callbacks open detail
 * screens or an operations dialog whose choices send requests that end in resetPaging.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import com.components.views.dialog.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.project.struct.MyApplication;
import com.project.struct.activities.AboutusActivity;
import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.FeedbackActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.PersonalSettingActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.RuleActivity;
import com.project.struct.activities.SettingActivity;
import com.project.struct.activities.ShareAppActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.activities.living.LivingManagerActivity;
import com.project.struct.activities.memberShareProfit.DynamicShopDetailActivity;
import com.project.struct.activities.memberShareProfit.NewStarActivity;
import com.project.struct.adapters.MineAdapter;
import com.project.struct.callbacks.BitmapCallback;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.PlaceholderThree;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.StringActionListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UnreadCountEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.PermissionHelper;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MineBottomItemData;
import com.project.struct.models.MineDynamicTableData;
import com.project.struct.models.MineFragmentItemModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.AddMemberDynamicForwardRequest;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.HasCollectionMchtRequest;
import com.project.struct.network.models.requests.HasFocusOnFriendsRequest;
import com.project.struct.network.models.requests.UpdateMchtShieldingDynamicsRequest;
import com.project.struct.network.models.requests.UpdateMemberAttentionRequest;
import com.project.struct.network.models.requests.UpdateMemberDynamicRequest;
import com.project.struct.network.models.responses.AddMemberDynamicFabulousResponse;
import com.project.struct.network.models.responses.GetMchtShopDynamicListItemResponse;
import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;
import com.project.struct.network.models.responses.HasCollectionMchtResponse;
import com.project.struct.network.models.responses.HasFocusOnFriendsResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.UpdateMchtShieldingDynamicsResponse;
import com.project.struct.network.models.responses.UpdateMemberAttentionResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.network.models.responses.UserOrderCountResponse;
import com.project.struct.server.RedBagRainService;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.smartRefreshLayout.HeaderListener;
import com.project.struct.views.smartRefreshLayout.MineTopHeader;
import com.project.struct.views.smartRefreshLayout.MySmartRefreshLayout;
import com.project.struct.views.widget.MineToolBar;
import com.project.struct.views.widget.MineTopTitleCenter;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.DynamicOperationsDialog;
import com.project.struct.views.widget.dialog.WebViewDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import share.callback.base.EntityCallback;
import share.ShareHelper;

/**
 * Overrides the hooks of BaseStatisticsFragment (getLayoutId, initView, initData, initListener and
 * the page-tracking getters) and uses its showProgressDialog, dismissProgressDialog and
 * showErrorDialog helpers. It also subscribes to EventBus between onCreate and onDestroy.
 */
public class MineFragment extends BaseStatisticsFragment {

    /**
     * Header block with nickname, grade, invite code and login prompt. Its clicks go to
     * titleCenterListener, and applyCollapseAnimation fades it out and moves it up as the app bar
     * collapses.
     */
    @BindView(R.id.title_center)
    MineTopTitleCenter titleCenter;

    /**
     * Go-to-top button. The scroll listener in bindListeners shows it only while scrollOffset
     * exceeds one screen height.
     */
    @BindView(R.id.gototop)
    RelativeLayout gototop;

    /**
     * Avatar. It shows the default icon when logged out or for user type "3", and a circle-cropped
     * network picture otherwise. applyCollapseAnimation shrinks it and moves it toward the
     * toolbar.
     */
    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;
    /**
     * The four count labels below show the raw strings from UserInfoResponse. A null or empty
     * value is shown as "0", both in bindUserData and in userInfoCallback.
     */
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_visible_num)
    TextView tvVisibleNum;

    @BindView(R.id.tv_coupon)//优惠券
            TextView tvCoupon;
    @BindView(R.id.tv_integral)//积分
            TextView tvIntegral;
    @BindView(R.id.tv_collect)//到价提醒
            TextView tvCollect;
    @BindView(R.id.tv_visible)//足迹
            TextView tvVisible;

    /**
     * Collapsed toolbar. Its login, grade, VIP and extended-background state follow the header,
     * and refreshToolBar asks it to update its circle indicator.
     */
    @BindView(R.id.mMineBar)
    MineToolBar mineToolBar;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Row holding the four count tiles. It fades and rises together with the title block during
     * collapse.
     */
    @BindView(R.id.ll_items)
    LinearLayout llItems;
    /**
     * Savings text. It is empty when getSaveAmont is empty; otherwise the amount is formatted to
     * two decimals behind a prefix that depends on the SVIP flag.
     */
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    @BindView(R.id.tv_svip_lable)
    TextView tvSvipLable;
    @BindView(R.id.ll_svip_save)
    LinearLayout llSvipSave;
    /**
     * Header background image. Its tag holds the URL of the network picture last shown, or "" for
     * a built-in background, so updateTopBackground can skip loading the same picture again.
     */
    @BindView(R.id.iv_top_bg_pic)
    ImageView ivTopBgPic;


    /**
     * Its vertical offset drives applyCollapseAnimation and the toolbar's background switch
     * through the listener set in bindListeners.
     */
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    /**
     * Pull-down here only reveals the SVIP privilege pictures in mineTopHeader; no data is
     * reloaded. Refresh is enabled only when such pictures exist, and applyCollapseAnimation turns
     * it off unless the app bar is fully expanded.
     */
    @BindView(R.id.smartRefreshLayout)
    MySmartRefreshLayout smartRefreshLayout;

    // 下拉刷新
    @BindView(R.id.mineTopHeader)
    MineTopHeader mineTopHeader;
    /**
     * Single list for the lower page. MineAdapter fills it from dynamicItems, whose first entry is
     * bottomItemData.
     */
    @BindView(R.id.dynamicRecycView)
    RecyclerView dynamicRecycView;


    /**
     * Created in bindUserData. The scroll listener uses it to find the last visible row.
     */
    LinearLayoutManager layoutManager;
    /**
     * Menu entries in display order. bindUserData hands this same list object to bottomItemData,
     * so the grid changes by editing this list and then calling refreshBottomItem. Several
     * insertions use fixed indices, so the order of the edits decides the final positions.
     */
    ArrayList<MineFragmentItemModel> menuItems = new ArrayList<>();
    /**
     * Last picture list handed to mineTopHeader, or null when there is none. userInfoCallback
     * compares each new list with it so the header is rebuilt only when the pictures change.
     */
    List<UserInfoResponse.SvipPrivilegePic> svipPrivilegePics;

    /**
     * Filled from the result of request code 20171 and sent by doLoginAfterBind. After a
     * successful login, loginCallback also stores username as the device token.
     */
    private String username = "", password = "";

    private MineAdapter dynamicAdapter;
    private UserInfoResponse userInfo;
    private boolean isDataLoaded = false;
    private boolean isLoading = false;
    /**
     * Shared by userInfoCallback, setUserVisibleHint and onResume. True means updateSvipInfo has
     * not yet shown the invite code and SVIP text for the latest userInfo.
     */
    private boolean pendingRefresh = false;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * resetPaging sets pageNo, dynamicCursor, loadMore and hasMore back to their start values. The
     * scroll listener compares loadedSize with pageSize (10) to tell a short page.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    private int loadedSize = 0;
    List<Object> dynamicItems = new ArrayList<>();
    /**
     * Running sum of the dy values seen by the scroll listener. setGototop and refreshData reset
     * it to 0 when they jump the list to the first row, so it tracks the distance from the top.
     */
    private int scrollOffset = 0;
    private boolean hasMore = true;
    /**
     * "1" for the first tab and "2" for any other tab, set in onPageChanged. bindUserData and
     * reloadAfterLogin put it back to "1".
     */
    private String dynamicType = "1";
    private boolean loadMore = false;
    private boolean needReload = true;

    boolean isFirstResume = false;
    /**
     * Kept in a field so the positive-button listener built in serviceCallback can dismiss it.
     */
    private CallAlertDialog contentDialog;
    private int dynamicCursor = 0;
    /**
     * One object shared with the adapter as the first row. The callbacks change its counts in
     * place and then call refreshBottomItem instead of replacing it.
     */
    MineBottomItemData bottomItemData = new MineBottomItemData();
    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * fragment. It delays finishRefreshRunnable, and onDestroy clears its queue.
     */
    Handler handler = new Handler();
    /**
     * Last header state reported to smartRefreshListener. onHeaderMoving reads it to tell a drag
     * that happens during an active refresh.
     */
    public RefreshState refreshState = RefreshState.None;
    public int selectPosition = 0;


    /**
     * Click handlers for the header block. SVIP opens SuperVIPActivity, the invite code is copied
     * to the clipboard, and the login prompt opens LoginNewActivity.
     */
    MineTopTitleCenter.ClickListener titleCenterListener = new MineTopTitleCenter.ClickListener() {

        @Override
        public void onSvipClick(View v) {
            super.onSvipClick(v);
            Intent it = new Intent(getActivity(), SuperVIPActivity.class);
            startActivity(it);
        }

        @Override
        public void onInviteCodeClick(View v) {
            super.onInviteCodeClick(v);
            // The clipboard is written only when a non-empty invite code is loaded, but the toast
            // is shown on every click.
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getInvitationCode())) {
                cmb.setText(userInfo.getInvitationCode());
            }
            ToastUtils.showShort("复制成功");
        }

        @Override
        public void onLoginClick2(View v) {
            super.onLoginClick2(v);
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Records each header state and closes an active refresh shortly after the user pushes the
     * header back above full height.
     */
    HeaderListener smartRefreshListener = new HeaderListener() {

        @Override
        public void onHeaderStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            refreshState = newState;
            switch (newState) {
                // Both the refreshing state and the released state set the layout's custom update
                // state to ReleaseToRefresh.
                case Refreshing:
                case RefreshReleased:
                    smartRefreshLayout.setUpateState(RefreshState.ReleaseToRefresh);
                    break;
            }
        }

        @Override
        public void onHeaderMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            // While refreshing, any movement below full height (percent < 1) restarts a 300 ms
            // timer. Removing the queued callbacks first means the refresh ends 300 ms after the
            // last such move. Example: moves 100 ms apart finish at 400 ms after the first move,
            // not at 300 ms.
            if (refreshState == RefreshState.Refreshing && percent < 1f) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(finishRefreshRunnable, 300);
            }
        }

    };

    /**
     * Reports a successful finish so the header springs back. It runs only through the handler
     * delay set in onHeaderMoving.
     */
    Runnable finishRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            smartRefreshLayout.finishRefresh(true);
        }
    };


    /**
     * Callbacks from MineAdapter rows. Most act only when the row item is a
     * GetMchtShopDynamicListItemResponse and do nothing for any other item type.
     */
    MemberDynamicListener<Object> dynamicItemListener = new MemberDynamicListener<Object>() {

        @Override
        public void onItemRemoved(final int position, Object item) {
            // Opens the merchant page for the item's mchtId.
            if (item instanceof GetMchtShopDynamicListItemResponse) {
                GetMchtShopDynamicListItemResponse dynamicItem = (GetMchtShopDynamicListItemResponse) item;
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", dynamicItem.getMchtId());
                startActivity(intent);
            }
        }

        @Override
        public void onItemAdded(int position, Object item) {
            if (item instanceof GetMchtShopDynamicListItemResponse) {
                GetMchtShopDynamicListItemResponse listItem = (GetMchtShopDynamicListItemResponse) item;
                // The dialog is created once and reused for later items. A first-time open shows
                // it here, and the isShowing check below shows a reused dialog that was dismissed.
                if (dynamicOptionDialog == null) {
                    dynamicOptionDialog = new DynamicOperationsDialog(getActivity());
                    dynamicOptionDialog.show();
                }

                StringActionListener listener = createDynamicActionListener();
                dynamicOptionDialog.setListener(listener);

                if (!dynamicOptionDialog.isShowing()) {
                    dynamicOptionDialog.show();
                }
                // The item is set before the status request is sent, so the network callback only
                // has to change which actions are visible.
                dynamicOptionDialog.setItem(position, (GetMchtShopDynamicListItemResponse) item, null);
                if ("1".equals(listItem.getSource())) {
                    checkCollectionStatus(listItem.getMchtId());
                } else if ("2".equals(listItem.getSource())) {
                    checkFocusStatus(listItem.getFriendMemberId());
                } else if ("3".equals(listItem.getSource())) {
                    dynamicOptionDialog.setOperationVisibility(false, false, false, false, true, false, false);
                }
            }
        }


        @Override
        public void onPageChanged(int page) {
            // Page 0 maps to type "1"; every other page maps to "2". Switching tabs restarts
            // paging.
            if (page == 0) {//为你推荐
                dynamicType = "1";
            } else {
                dynamicType = "2";
            }

            resetPaging();
        }

        @Override
        public void onMineItemClick(int i, MineFragmentItemModel menuItemModel) {
            onMenuItemClick(menuItemModel);
        }

        // Opens the same merchant page that onItemRemoved opens.
        @Override
        public void onItemShare(int position, Object item) {
            if (item instanceof GetMchtShopDynamicListItemResponse) {
                GetMchtShopDynamicListItemResponse contentModel = (GetMchtShopDynamicListItemResponse) item;
                Intent intent = new Intent(getActivity(), MechatActivity.class);
                intent.putExtra("mchtId", contentModel.getMchtId());
                startActivity(intent);
            }
        }

        // Opens the dynamic detail screen. Type "1" passes the id as a shop dynamic and "2" as a
        // friend dynamic; any other type starts the screen with no extras.
        @Override
        public void onItemLike(int position, Object item) {
            if (item instanceof GetMchtShopDynamicListItemResponse) {
                GetMchtShopDynamicListItemResponse contentModel = (GetMchtShopDynamicListItemResponse) item;
                Intent intent = new Intent(getActivity(), DynamicShopDetailActivity.class);
                if ("1".equals(contentModel.getType())) {
                    intent.putExtra("dynamic_type", "1");
                    intent.putExtra("dynamic_shop_id", contentModel.getId());
                } else if ("2".equals(contentModel.getType())) {
                    intent.putExtra("dynamic_type", "2");
                    intent.putExtra("dynamic_friend_id", contentModel.getId());
                }
                startActivity(intent);
            }
        }

        @Override
        public void onItemUpdated(int position, Object item) {
            if (item instanceof GetMchtShopDynamicListItemResponse) {

                GetMchtShopDynamicListItemResponse dynamicItem = (GetMchtShopDynamicListItemResponse) item;
                // Share dialog for one dynamic, with only two platforms visible and the title and
                // WeChat label set.
                ShareDialog shareDialog = new ShareDialog(4);
                shareDialog.setPlatformVisibility(true, false, false, true, false, false);

                shareDialog.setTitle("分享动态");
                shareDialog.setWechatText("微信");

                String imageUrl = "";
                // Image choice: the first product's picture when the product list is non-empty,
                // else the cover picture, else an empty string.
                if (dynamicItem.getProductList() != null && dynamicItem.getProductList().size() > 0) {
                    imageUrl = dynamicItem.getProductList().get(0).getProductPic();
                } else {
                    if (!TextUtils.isEmpty(dynamicItem.getCoverPic())) {
                        imageUrl = dynamicItem.getCoverPic();
                    }
                }
                // getXcxShareType goes through Integer.parseInt, so it must be a numeric string;
                // null or non-numeric text throws NumberFormatException here.
                shareDialog.setShareData(dynamicItem.getContent(), dynamicItem.getContent(),
                        dynamicItem.getShareUrl(), imageUrl, dynamicItem.getOriginalId(),
                        dynamicItem.getWxPath(),
                        Integer.parseInt(dynamicItem.getXcxShareType()), "");

                // The dialog passes the chosen platform's entity back, and ShareHelper sends it
                // with null as the result callback.
                shareDialog.setShareCallback(new EntityCallback<ShareEntity>() {
                    @Override
                    public void onResult(ShareEntity response) {
                        ShareHelper.shareByPlatform(getActivity(), response, null);
                    }
                });
                shareDialog.showDialog(getChildFragmentManager());
            }
        }

        // A tap on the row toggles its like through toggleLike, which replaces the row at this
        // position once the server answers.
        @Override
        public void onItemClick(int position, Object item) {
            if (item instanceof GetMchtShopDynamicListItemResponse) {
                GetMchtShopDynamicListItemResponse contentModel = (GetMchtShopDynamicListItemResponse) item;
                toggleLike(position, contentModel);
            }
        }

        @Override
        public void onItemsLoaded(int position, List<GetMemberDynamicItemProductResponse> items) {
            // Opens the product at the given index, so position must lie within items.
            GetMemberDynamicItemProductResponse productItem = items.get(position);
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", productItem.getProductId());
            startActivity(intent);
        }

        @Override
        public void onResourceAdClick(UserInfoResponse.ResourceAd bannerAd) {
            // The host activity must be a BaseActivity, and the ad's link type must parse as an
            // integer, or this line throws.
            new JumpHandler().jumpByType((BaseActivity) getActivity(), Integer.valueOf(bannerAd.getLinkType()), bannerAd.getLinkValue());
        }

        @Override
        public void onEmpty() {
            // An empty feed restarts paging from the first page.
            resetPaging();
        }

        @Override
        public void onResourceAdShown(View v) {
            // Copies the invite code and shows the toast in the same way onInviteCodeClick does.
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getInvitationCode())) {
                cmb.setText(userInfo.getInvitationCode());
            }
            ToastUtils.showShort("复制成功");
        }
    };
    /**
     * Filled lazily from the RecyclerView on the first scroll event.
     */
    private LinearLayoutManager recycleLayoutManager;
    private String pendingTag = "";
    /**
     * Shared by onItemAdded, both status checks and the action listener. Once created, it stays
     * non-null for the fragment's life.
     */
    private DynamicOperationsDialog dynamicOptionDialog;

    /**
     * Handles a customer-service info response. Soft type "2" goes to PermissionHelper with the
     * user info and the response. Any other type shows a call dialog with the hotline and working
     * hours from SessionManager. userInfo must be non-null by then, because its type is read
     * first.
     */
    TextResultListener<SobotinfoResponse> serviceCallback = new TextResultListener<SobotinfoResponse>() {
        @Override
        public void onResult(SobotinfoResponse r) {
            dismissProgressDialog();

            if (userInfo.getCustomerServiceSoftType().equals("2")) {
                PermissionHelper.requestStoragePermission(getActivity(), userInfo, r, false);
            } else {
                contentDialog = new CallAlertDialog(getActivity(), true);
                contentDialog.show();
                contentDialog.setTitleText("商家未开通客服，请联系平台热线");
                contentDialog.setTitleStyle(0);
                Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_danger_tip);
                // The icon gets bounds of its minimum width and height before it is placed in the
                // title with a 10 dp padding.
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                contentDialog.setTitleDrawables(rightDrawable, null, null, null, getResources().getDimensionPixelOffset(R.dimen.dp_10));
                contentDialog.setTitleSize(16);
                contentDialog.setPositiveText("拨打");
                contentDialog.setCancelColor(R.color.color_333333);
                contentDialog.setPositiveColor(R.color.color_333333);
                // Null session values are shown as empty text, but the dial action still passes
                // the raw value from SessionManager.
                contentDialog.setMessageText(SessionManager.getInstance().getCustomerServiceMobile2() == null ? "" : SessionManager.getInstance().getCustomerServiceMobile2());
                contentDialog.setSubtitle(SessionManager.getInstance().getCustomerServiceWorkTime2() == null ? "" : SessionManager.getInstance().getCustomerServiceWorkTime2());
                contentDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.dialPhone(getActivity(), SessionManager.getInstance().getCustomerServiceMobile2());
                        contentDialog.dismiss();
                    }
                });
            }
        }

        // Error path: closes the progress dialog and shows the message passed as agent.
        @Override
        public void onTextChanged(String title, String agent) {
            dismissProgressDialog();
            ToastUtils.showShort(agent);
        }
    };

    /**
     * Applies a fresh user-info response. It stores the response in the field and in
     * SessionManager, fills the counts and login state, swaps the header pictures, shows or defers
     * the SVIP text, updates the background, then edits menuItems and bottomItemData and redraws
     * the grid.
     */
    TextResultListener<UserInfoResponse> userInfoCallback = new TextResultListener<UserInfoResponse>() {

        @Override
        public void onResult(UserInfoResponse response) {
            userInfo = response;
            // Saved before the menu edits below, because the live-broadcast check reads
            // SessionManager.getUserInfo() and so sees this response.
            SessionManager.getInstance().saveUserInfo(response);
            // Login state is taken from the stored login info, not from this response. An empty
            // memberId or user type "3" shows the logged-out header, and userType must be non-null
            // whenever memberId is set.
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String userType = SessionManager.getInstance().getLoginInfo().getType();
            if (TextUtils.isEmpty(response.getMemberCounponNum())) {
                tvCouponNum.setText("0");
            } else {
                tvCouponNum.setText(response.getMemberCounponNum());
            }
            if (TextUtils.isEmpty(response.getMemberintegral())) {
                tvIntegralNum.setText("0");
            } else {
                tvIntegralNum.setText(response.getMemberintegral());
            }
            if (TextUtils.isEmpty(response.getMemberRemindCount())) {
                tvCollectNum.setText("0");
            } else {
                tvCollectNum.setText(response.getMemberRemindCount());
            }
            if (TextUtils.isEmpty(response.getMemberFootprintCount())) {
                tvVisibleNum.setText("0");
            } else {
                tvVisibleNum.setText(response.getMemberFootprintCount());
            }

            if (TextUtils.isEmpty(memberId)) {
                titleCenter.setIsLogin(false);
                mineToolBar.setUserLogin(false);
                topCiclePic.setImageResource(R.drawable.icon_default);
            } else {
                if (userType.equals("3")) {
                    mineToolBar.setUserLogin(false);
                    titleCenter.setIsLogin(false);
                    topCiclePic.setImageResource(R.drawable.icon_default);
                } else {
                    ImageLoader.loadCircleNetImageOrDefault(response.getPic(), topCiclePic, R.drawable.icon_default);
                    titleCenter.setNick(response.getNick());
                    titleCenter.setIsLogin(true);
                    mineToolBar.setUserLogin(true);
                    titleCenter.setGrade(response.getLevelName());
                    titleCenter.setTrailTip(response.getTrailTip());
                    mineToolBar.setGrade(response.getLevelName());
                }
            }

            // A non-empty picture list enables pull-down. A null or empty list finishes any active
            // refresh as failed and disables pull-down.
            if (response.getSvipPrivilegePics() != null && response.getSvipPrivilegePics().size() > 0){

                // The header is rebuilt only when the list differs: no previous list, a different
                // size, or an element missing by equals. Example: old [A, B] and new [A, C] have
                // the same size, but containsAll fails, so the header is reset.
                if (svipPrivilegePics == null || svipPrivilegePics.size() !=response.getSvipPrivilegePics().size() || !svipPrivilegePics.containsAll(response.getSvipPrivilegePics())){
                    svipPrivilegePics = response.getSvipPrivilegePics();
                    smartRefreshLayout.setRefreshHeader(mineTopHeader);
                    mineTopHeader.setList(response.getSvipPrivilegePics());
                    mineTopHeader.getIvBg().setBackgroundResource(R.drawable.shap_black_cor15_bottom_right);
                    smartRefreshLayout.setEnableRefresh(true);
                }

            } else {
                svipPrivilegePics = null;
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.setEnableRefresh(false);
            }

            // When getUserVisibleHint() is false, the SVIP text update is deferred through
            // pendingRefresh. setUserVisibleHint and onResume perform it later and clear the flag.
            if (getUserVisibleHint()){
                updateSvipInfo();
                pendingRefresh = false;
            } else {
                pendingRefresh = true;
            }

            // updateTopBackground returns early when the same picture URL is already shown, so
            // calling it on every response is cheap.
            updateTopBackground(response.getIsSvip(),response.getBackgroundPic());


            // Positions of the entries that may be toggled, or -1 when absent. They are found in
            // one pass before any edit. shareIndex marks where the nova entry is inserted, just
            // ahead of the share entry.
            int shopIndex = -1;
            int shareIndex = -1;
            int liveIndex = -1;
            int livingIndex = -1;
            for (int i = 0; i < menuItems.size(); i++) {
                if (R.string.nova_plan == menuItems.get(i).getNameStringId()) {
                    shopIndex = i;
                }

                if (R.string.xg_shopmanager == menuItems.get(i).getNameStringId()) {
                    liveIndex = i;
                }

                if (R.string.tab_mine_share == menuItems.get(i).getNameStringId()) {
                    shareIndex = i;
                }
            }

            // NovaPlanOpen "3" puts the shop-manager entry first when it is missing; any other
            // value removes it. An empty menu is left unchanged.
            if ("3".equals(response.getNovaPlanOpen())) {
                if (liveIndex == -1 && menuItems != null && menuItems.size() > 0) {
                    menuItems.add(0, new MineFragmentItemModel(R.string.xg_shopmanager, R.mipmap.icon_xg_shopmanager));

                    if (dynamicAdapter != null) {
                        dynamicAdapter.refreshBottomItem();
                    }
                }
            } else {
                if (liveIndex != -1 && menuItems != null && menuItems.size() > liveIndex) {
                    menuItems.remove(liveIndex);
                    if (dynamicAdapter != null) {
                        dynamicAdapter.refreshBottomItem();
                    }
                }
            }

            // NovaPlanOpen "1" inserts the nova entry just before the share entry, so the share
            // entry must be present. Any other value removes an existing nova entry.
            if ("1".equals(response.getNovaPlanOpen())) {
                if (shopIndex == -1 && shareIndex != -1) {
                    if (menuItems != null && menuItems.size() > shareIndex) {
                        menuItems.add(shareIndex, new MineFragmentItemModel(R.string.nova_plan, R.mipmap.icon_mine_new_star));
                        if (dynamicAdapter != null) {
                            dynamicAdapter.refreshBottomItem();
                        }
                    }
                }
            } else {
                if (shopIndex != -1) {
                    if (menuItems != null && menuItems.size() > shopIndex) {
                        menuItems.remove(shopIndex);
                        if (dynamicAdapter != null) {
                            dynamicAdapter.refreshBottomItem();
                        }
                    }
                }
            }

            // The recharge entry is recognised only at index 0. It is added there when index 0
            // holds something else and removed when it is there. The grid is redrawn in both
            // cases.
            if ("1".equals(response.getShowRechargeCenterBtn())) {
                if (menuItems != null && menuItems.size() > 0 && R.string.app_rechargecenter != menuItems.get(0).getNameStringId()) {
                    menuItems.add(0, new MineFragmentItemModel(R.string.app_rechargecenter, R.mipmap.icon_mine_rechargecenter));
                }
                if (dynamicAdapter != null) {
                    dynamicAdapter.refreshBottomItem();
                }
            } else {
                if (menuItems != null && menuItems.size() > 0 && R.string.app_rechargecenter == menuItems.get(0).getNameStringId()) {
                    menuItems.remove(0);
                }
                if (dynamicAdapter != null) {
                    dynamicAdapter.refreshBottomItem();
                }
            }

            // The living entry is looked up after the edits above, so its index reflects the
            // current positions.
            for (int i = 0; i < menuItems.size(); i++) {
                if (R.string.app_living == menuItems.get(i).getNameStringId()) {
                    livingIndex = i;
                }
            }
            // With live broadcast on, a missing living entry is inserted at index 2, which needs
            // at least two entries in the list. With it off, the entry is removed only when found
            // at an index above 0.
            if (SessionManager.getInstance().getUserInfo().isLiveBroadcastOpened()) {
                if (livingIndex < 0) {
                    menuItems.add(2, new MineFragmentItemModel(R.string.app_living, R.mipmap.ico_mine_living));
                    if (dynamicAdapter != null) {
                        dynamicAdapter.refreshBottomItem();
                    }
                }
            } else {
                if (livingIndex > 0) {
                    menuItems.remove(livingIndex);
                    if (dynamicAdapter != null) {
                        dynamicAdapter.refreshBottomItem();
                    }
                }
            }


            // These counts are parsed as ints, so non-empty values must be numeric strings. Null
            // or empty values count as 0, matching the text views above.
            bottomItemData.setMemberCounponNum(TextUtils.isEmpty(response.getMemberCounponNum()) ? 0 : Integer.parseInt(response.getMemberCounponNum()));
            bottomItemData.setMemberintegral(TextUtils.isEmpty(response.getMemberintegral()) ? 0 : Integer.parseInt(response.getMemberintegral()));
            bottomItemData.setMemberRemindCount(TextUtils.isEmpty(response.getMemberRemindCount()) ? 0 : Integer.parseInt(response.getMemberRemindCount()));
            bottomItemData.setMemberFootprintCount(TextUtils.isEmpty(response.getMemberFootprintCount()) ? 0 : Integer.parseInt(response.getMemberFootprintCount()));
            bottomItemData.setResourceAdList(response.getResourceAdList());
            // Marks the shared data as filled from the server just before the final redraw.
            bottomItemData.setUpdate(true);
            if (dynamicAdapter != null) {
                dynamicAdapter.refreshBottomItem();
            }
        }

        // Error path. Code "1001" switches the header and the toolbar to logged-out; other codes
        // leave the screen unchanged. title must be non-null.
        @Override
        public void onTextChanged(String title, String agent) {
            if (title.equals("1001")) {
                titleCenter.setIsLogin(false);
                mineToolBar.setUserLogin(false);
            }
        }
    };



    /**
     * Requests user info. The response, or the error code, is delivered to userInfoCallback.
     */
    private void loadUserInfo() {
        RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>().buildSimpleSubscriber(userInfoCallback));
    }

    /**
     * Handles the login sent by doLoginAfterBind. A non-empty errorMsg opens the HTML error dialog
     * with a call button. Otherwise the session is saved, user info is reloaded, the dynamic
     * section is reset, a coupon-rain event is posted as sticky, and RedBagRainService is started
     * if the app is in the foreground.
     */
    TextResultListener<LoginResponse> loginCallback = new TextResultListener<LoginResponse>() {

        @Override
        public void onResult(LoginResponse loginResponse) {
            // The profile sign-in is reported before the error check, so it also runs for
            // responses that carry an error message.
            MobclickAgent.onProfileSignIn("个人中心_reLogin", loginResponse.getMemberId());
            dismissProgressDialog();

            if (!TextUtils.isEmpty(loginResponse.getErrorMsg())) {
                showLoginErrorDialog(loginResponse.getErrorMsg(), loginResponse.getMobile());
            } else {
                SessionManager sessionManager = SessionManager.getInstance();

                SessionManager.getInstance().saveLoginResponse(loginResponse);
                // After a fresh login the VIP popup is marked as shown, the username becomes the
                // device token and the ad code is cleared.
                sessionManager.setVipPopupShown(true);
                sessionManager.setDeviceToken(username);
                sessionManager.setAdCode("");
                loadUserInfo();

                reloadAfterLogin();
                // postSticky keeps the event for EventBus subscribers that register after it was
                // posted.
                EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
                Intent serviceIntent = new Intent(getActivity(), RedBagRainService.class);
                if (MyApplication.getInstance().isForeground()) {
                    getActivity().startService(serviceIntent);
                }
            }
        }

        @Override
        public void onTextChanged(String title, String agent) {
            dismissProgressDialog();
        }
    };
    /**
     * Copies the five order counts into bottomItemData, and any error sets them all to 0. Both
     * paths do nothing once getView() is null, so a reply that arrives after the view is destroyed
     * changes no state.
     */
    TextResultListener<UserOrderCountResponse> orderCountCallback = new TextResultListener<UserOrderCountResponse>() {

        @Override
        public void onResult(UserOrderCountResponse response) {
            if (response != null && getView() != null) {
                bottomItemData.setUnpaidCount(response.getUnpaidCount());
                bottomItemData.setShipmentPendingCount(response.getShipmentPendingCount());
                bottomItemData.setAfterReceivingCount(response.getAfterReceivingCount());
                bottomItemData.setCustomerServiceCount(response.getCustomerServiceCount());
                bottomItemData.setUnCommentCount(response.getUnCommentCount());

                if (dynamicAdapter != null) {
                    dynamicAdapter.refreshBottomItem();
                }
            }
        }

        @Override
        public void onTextChanged(String title, String agent) {
            if (getView() != null) {
                bottomItemData.setUnpaidCount(0);
                bottomItemData.setShipmentPendingCount(0);
                bottomItemData.setAfterReceivingCount(0);
                bottomItemData.setCustomerServiceCount(0);
                bottomItemData.setUnCommentCount(0);
                if (dynamicAdapter != null) {
                    dynamicAdapter.refreshBottomItem();
                }
            }
        }
    };

    /**
     * Requests order counts; orderCountCallback handles the response and the error.
     */
    private void loadOrderCount() {
        RequestApi.getUserOrderCount(new ResponseSubscriber<UserOrderCountResponse>().buildSimpleSubscriber(orderCountCallback));
    }


    /**
     * Sends a request to shield or receive a merchant's dynamics. The request always carries "3",
     * and type only picks the failure toast. On success, the toast follows the state the server
     * returns ("0" or "1") and paging restarts.
     */
    private void updateShopShield(final String type, final String id) {
        showProgressDialog();
        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMchtShieldingDynamicsRequest updateMchtShieldingDynamicsRequest = new UpdateMchtShieldingDynamicsRequest(memberId, id, "3");

        showErrorDialog(new NetworkApi().updateMchtShieldingDynamics(updateMchtShieldingDynamicsRequest, new UploadListener<UpdateMchtShieldingDynamicsResponse>() {

            @Override
            public void onUploadSuccess(UpdateMchtShieldingDynamicsResponse updateMchtShieldingDynamicsResponse, String currentUploading, String totalUploaded, String key) {
                dismissProgressDialog();
                if (updateMchtShieldingDynamicsResponse != null && !TextUtils.isEmpty(updateMchtShieldingDynamicsResponse.getShieldingDynamics())) {
                    if (updateMchtShieldingDynamicsResponse.getShieldingDynamics().equals("0")) {
                        ToastUtils.showShort("已接收店铺动态，可前往收藏列表设置");
                    } else if (updateMchtShieldingDynamicsResponse.getShieldingDynamics().equals("1")) {
                        ToastUtils.showShort("已屏蔽店铺动态，可前往收藏列表设置");
                    }
                }
                resetPaging();
            }

            @Override
            public void onUploadFailed(String responseCode, String message, boolean isApiFail) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("0")) {
                        ToastUtils.showShort("屏蔽店铺动态失败");
                    } else if (type.equals("1")) {
                        ToastUtils.showShort("接收店铺动态失败");
                    }
                }
            }
        }));

    }

    /**
     * Adds a collection with remind type "3" for the given id. On success paging restarts; on
     * failure only a toast is shown.
     */
    private void collectRemind(String id) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AddRemindSaleRes remindSaleRes = new AddRemindSaleRes();
        remindSaleRes.setRemindType("3");
        remindSaleRes.setMemberId(memberId);
        remindSaleRes.setRemindId(id);
        new NetworkApi().addRemindSale(remindSaleRes, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String s, String currentUploading, String totalUploaded, String key) {
                ToastUtils.showShort("收藏成功");
                dismissProgressDialog();
                resetPaging();
            }

            @Override
            public void onUploadFailed(String responseCode, String msg, boolean isApiFail) {
                dismissProgressDialog();
                ToastUtils.showShort("收藏失败");
            }
        });
    }

    /**
     * Deletes one of the member's dynamics by id, then restarts paging on success.
     */
    private void deleteDynamic(String id) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberDynamicRequest updateMemberDynanmicRequest = new UpdateMemberDynamicRequest(memberId, id);
        showErrorDialog(new NetworkApi().updateMemberDynamic(updateMemberDynanmicRequest, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String s, String currentUploading, String totalUploaded, String key) {
                dismissProgressDialog();
                ToastUtils.showShort("删除成功");
                resetPaging();
            }

            @Override
            public void onUploadFailed(String responseCode, String msg, boolean isApiFail) {
                dismissProgressDialog();
                ToastUtils.showShort("删除失败");
            }
        }));
    }

    /**
     * Removes a type "3" collection for the id. The shared favoriteCallback handles both outcomes.
     */
    private void deleteRemindSale(String id) {
        showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        DelRemindSaleRequest delRemindSaleRequest = new DelRemindSaleRequest(memberId, "" + id, "3");
        showErrorDialog(new NetworkApi().deleteRemindSale(delRemindSaleRequest, favoriteCallback));
    }

    /**
     * Declared as a raw UploadListener, so the success value arrives as an Object; only the toast
     * and resetPaging depend on the outcome.
     */
    UploadListener favoriteCallback = new UploadListener() {
        @Override
        public void onUploadSuccess(Object o, String currentUploading, String totalUploaded, String key) {
            ToastUtils.showShort("取消收藏");
            dismissProgressDialog();
            resetPaging();

        }

        @Override
        public void onUploadFailed(String responseCode, String msg, boolean isApiFail) {
            dismissProgressDialog();
            ToastUtils.showShort("取消收藏失败");
        }
    };

    /**
     * Chooses the dialog actions for a merchant dynamic. If not collected, only the seventh flag
     * is on. If collected, the sixth flag is on, plus the first when dynamics are received ("0")
     * or the second when they are shielded. A failed check closes the dialog.
     */
    private void checkCollectionStatus(String mchtId) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        HasCollectionMchtRequest hasCollectionMchtRequest = new HasCollectionMchtRequest(memberId, mchtId, "3");
        showErrorDialog(new NetworkApi().hasCollectionMcht(hasCollectionMchtRequest, new UploadListener<HasCollectionMchtResponse>() {
            @Override
            public void onUploadSuccess(HasCollectionMchtResponse hasCollectionMchtResponse, String currentUploading, String totalUploaded, String key) {
                if ("0".equals(hasCollectionMchtResponse.getHasCollectionMcht())) {
                    dynamicOptionDialog.setOperationVisibility(false, false, false, false, false, false, true);
                } else {
                    if ("0".equals(hasCollectionMchtResponse.getShieldingDynamics())) {
                        dynamicOptionDialog.setOperationVisibility(true, false, false, false, false, true, false);
                    } else {
                        dynamicOptionDialog.setOperationVisibility(false, true, false, false, false, true, false);
                    }
                }
            }

            @Override
            public void onUploadFailed(String responseCode, String msg, boolean isApiFail) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
            }
        }));
    }

    /**
     * Same pattern for a friend's dynamic. If not followed, only the fourth flag is on. If
     * followed, the third flag is on, plus the first when dynamics are received ("0") or the
     * second when they are shielded. A failed check closes the dialog.
     */
    private void checkFocusStatus(String friendMemberId) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        HasFocusOnFriendsRequest hasFocusOnFriendsRequest = new HasFocusOnFriendsRequest(memberId, friendMemberId);
        showErrorDialog(new NetworkApi().hasFocusOnFriends(hasFocusOnFriendsRequest, new UploadListener<HasFocusOnFriendsResponse>() {
            @Override
            public void onUploadSuccess(HasFocusOnFriendsResponse hasFocusOnFriendsResponse, String currentUploading, String totalUploaded, String key) {
                if ("0".equals(hasFocusOnFriendsResponse.getHasFocusOnFriends())) {
                    dynamicOptionDialog.setOperationVisibility(false, false, false, true, false, false, false);
                } else {
                    if ("0".equals(hasFocusOnFriendsResponse.getShieldingDynamics())) {
                        dynamicOptionDialog.setOperationVisibility(true, false, true, false, false, false, false);
                    } else {
                        dynamicOptionDialog.setOperationVisibility(false, true, true, false, false, false, false);
                    }
                }
            }

            @Override
            public void onUploadFailed(String responseCode, String msg, boolean isApiFail) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
            }
        }));
    }

    /**
     * Maps each dialog action to a request. Every handler closes the dialog first and acts only on
     * non-empty ids. Edit and move send shield updates with type "1" and "0"; remove collects; tap
     * removes the collection; select deletes the dynamic; hide and reset call updateFollowStatus
     * with "1" and "3".
     */
    private StringActionListener createDynamicActionListener() {

        return new StringActionListener() {
            @Override
            public void onItemEdit(int i, String shopId, String friendId) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                // Shop and friend ids are checked separately, so if both are set, both requests
                // are sent.
                if (!TextUtils.isEmpty(shopId)) {
                    updateShopShield("1", shopId);
                }
                if (!TextUtils.isEmpty(friendId)) {
                    updateFriendShield("1", friendId);
                }
            }

            @Override
            public void onItemRemove(int i, String remindSaleId) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                if (!TextUtils.isEmpty(remindSaleId)) {
                    collectRemind(remindSaleId);
                }
            }

            @Override
            public void onItemSelect(int i, String id) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                if (!TextUtils.isEmpty(id)) {
                    deleteDynamic(id);
                }
            }

            @Override
            public void onItemTap(int i, String remindSaleId) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                if (!TextUtils.isEmpty(remindSaleId)) {
                    deleteRemindSale(remindSaleId);
                }
            }

            @Override
            public void onItemHide(int i, String id) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                if (!TextUtils.isEmpty(id)) {
                    updateFollowStatus("1", id);
                }
            }

            @Override
            public void onItemMove(int i, String shopId, String friendId) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                if (!TextUtils.isEmpty(shopId)) {
                    updateShopShield("0", shopId);
                }
                if (!TextUtils.isEmpty(friendId)) {
                    updateFriendShield("0", friendId);
                }
            }

            @Override
            public void onItemReset(int i, String id) {
                if (dynamicOptionDialog != null) {
                    dynamicOptionDialog.dismiss();
                }
                if (!TextUtils.isEmpty(id)) {
                    updateFollowStatus("3", id);
                }
            }
        };
    }

    /**
     * Same pattern as updateShopShield, for a friend. The request carries only the two member ids,
     * and type only chooses the failure toast.
     */
    private void updateFriendShield(final String type, final String id) {
        showProgressDialog();
        final String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberAttentionRequest updateMemberAttentionRequest = new UpdateMemberAttentionRequest();
        updateMemberAttentionRequest.setFriendMemberId(id);
        updateMemberAttentionRequest.setMemberId(memberId);

        showErrorDialog(new NetworkApi().updateShieldingDynamics(updateMemberAttentionRequest, new UploadListener<UpdateMchtShieldingDynamicsResponse>() {

            @Override
            public void onUploadSuccess(UpdateMchtShieldingDynamicsResponse updateMchtShieldingDynamicsResponse, String currentUploading, String totalUploaded, String key) {
                dismissProgressDialog();
                if (updateMchtShieldingDynamicsResponse != null && !TextUtils.isEmpty(updateMchtShieldingDynamicsResponse.getShieldingDynamics())) {
                    if (updateMchtShieldingDynamicsResponse.getShieldingDynamics().equals("0")) {
                        ToastUtils.showShort("已接收好友动态，可前往好友列表设置");
                    } else if (updateMchtShieldingDynamicsResponse.getShieldingDynamics().equals("1")) {
                        ToastUtils.showShort("已屏蔽好友动态，可前往好友列表设置");
                    }
                }
                resetPaging();
            }

            @Override
            public void onUploadFailed(String responseCode, String message, boolean isApiFail) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("0")) {
                        ToastUtils.showShort("屏蔽好友动态失败");
                    } else if (type.equals("1")) {
                        ToastUtils.showShort("接收好友动态失败");
                    }
                }
            }
        }));

    }

    /**
     * Dials the number shown with the login error, then closes confirmDialog.
     */
    private void callPhone(String phoneNum, View view) {
        CommonUtils.dialPhone(getActivity(), phoneNum);
        confirmDialog.dismiss();
    }

    /**
     * Wires the header click listener, the list scroll listener and the app-bar offset listener.
     * The scroll listener uses the layoutManager and dynamicAdapter that bindUserData creates, so
     * bindUserData must run first.
     */
    private void bindListeners() {
        titleCenter.setListener(titleCenterListener);

        dynamicRecycView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recycleLayoutManager == null) {
                    recycleLayoutManager = (LinearLayoutManager) dynamicRecycView.getLayoutManager();
                }
                // dy is negative when the list scrolls up, so the sum falls back toward 0 as the
                // user returns to the top.
                scrollOffset += dy;

                // Example: on a 2000 px screen the button appears once the accumulated scroll
                // passes 2000 px and hides again below that.
                boolean canGoToTopVisible = scrollOffset > CommonUtils.getScreenHeight(getActivity());

                if (canGoToTopVisible) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.GONE);
                }

                // Near-end check: the last visible row is within five rows of the adapter's end.
                // Example: with 30 rows, the check passes from row 25. A tab row must also exist
                // and be scrolled past. A page shorter than pageSize sets loadMore and stops here.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int largeLimitItem = dynamicAdapter.getItemCount() - 5;
                if (lastVisibleItem >= largeLimitItem) {
                    int dynamicTablePosition = dynamicAdapter.findDynamicTablePosition();
                    if (dynamicTablePosition != -1) {
                        if (lastVisibleItem > dynamicTablePosition) {
                            if (loadedSize < Integer.valueOf(pageSize)) {
                                loadMore = true;
                                return;
                            }
                            if (hasMore && loadMore) {
                            }
                        }
                    }
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A total scroll range of 0 would divide by zero, so such layouts are skipped.
                if (appBarLayout != null && appBarLayout.getTotalScrollRange() != 0) {
                    //缩放进度
                    float scale = (Math.abs(verticalOffset * 1.0f)) / (appBarLayout.getTotalScrollRange());

                    //标题栏背景透明进度
                    float alphaProgress = CommonUtils2.dpToPx(getActivity(), 40.0F) / appBarLayout.getTotalScrollRange();

                    //标题显示进度
                    int showTitlePer = CommonUtils2.dpToPx(getActivity(), 96.0F) / appBarLayout.getTotalScrollRange();

                    applyCollapseAnimation(scale);

                    // alphaProgress is the 40 dp length as a share of the total range. The toolbar
                    // drops its extended background once scale reaches 1 minus that share.
                    if (scale >= 1.0 - alphaProgress) {
                        mineToolBar.setExtendBg(false);
                    } else {
                        mineToolBar.setExtendBg(true);
                    }
                }
            }
        });
    }

    /**
     * Fills the screen synchronously from SessionManager's cached user info: login state, counts,
     * SVIP text, refresh header and background. It rebuilds menuItems from scratch and creates the
     * layout manager and adapter with bottomItemData as the only row. Cached user info must exist,
     * because its fields are read without a null check.
     */
    private void bindUserData() {

        UserInfoResponse userInfo = SessionManager.getInstance().getUserInfo();
        String memberId = SessionManager.getInstance().getMemberId8();
        String userType = SessionManager.getInstance().getUserType();

        // userType must be non-null. Type "3" counts as logged out, like an empty member id.
        if (TextUtils.isEmpty(memberId) || userType.equals("3")) {
            topCiclePic.setImageResource(R.drawable.icon_default);
            titleCenter.setIsLogin(false);
            mineToolBar.setUserLogin(false);
        } else {
            ImageLoader.loadCircleNetImageOrDefault(
                    userInfo.getPic(),
                    topCiclePic,
                    R.drawable.icon_default);

            titleCenter.setIsLogin(true);
            mineToolBar.setUserLogin(true);
        }

        if (TextUtils.isEmpty(userInfo.getMemberCounponNum())) {
            tvCouponNum.setText("0");
        } else {
            tvCouponNum.setText(userInfo.getMemberCounponNum());
        }
        if (TextUtils.isEmpty(userInfo.getMemberintegral())) {
            tvIntegralNum.setText("0");
        } else {
            tvIntegralNum.setText(userInfo.getMemberintegral());
        }
        if (TextUtils.isEmpty(userInfo.getMemberRemindCount())) {
            tvCollectNum.setText("0");
        } else {
            tvCollectNum.setText(userInfo.getMemberRemindCount());
        }
        if (TextUtils.isEmpty(userInfo.getMemberFootprintCount())) {
            tvVisibleNum.setText("0");
        } else {
            tvVisibleNum.setText(userInfo.getMemberFootprintCount());
        }

        // SVIP "1" shows the amount already saved and the privileges label. Anything else shows
        // the yearly saving and the label for opening SVIP.
        if (!TextUtils.isEmpty(userInfo.getIsSvip()) && userInfo.getIsSvip().equals("1")) {

            if (TextUtils.isEmpty(userInfo.getSaveAmont())) {
                tvSaveMoney.setText("");
            } else {
                tvSaveMoney.setText(" | 已为您节省：¥ " + CommonUtils.formatDecimal(userInfo.getSaveAmont(), 2));
            }

            tvSvipLable.setText("我的特权");
            mineToolBar.updateVipState(true, userInfo.getIsTrailSvip());
            titleCenter.updateVipState(true, userInfo.getIsTrailSvip());
        } else {
            if (TextUtils.isEmpty(userInfo.getSaveAmont())) {
                tvSaveMoney.setText("");
            } else {
                tvSaveMoney.setText(" | 每年可为您节省：¥ " + CommonUtils.formatDecimal(userInfo.getSaveAmont(), 2));
            }
            tvSvipLable.setText("开通Svip");
            mineToolBar.updateVipState(false, userInfo.getIsTrailSvip());
            titleCenter.updateVipState(false, userInfo.getIsTrailSvip());

        }

        // The order of insertion sets the final positions: base entries first, then nova at 6,
        // recharge at 0, living at 2. Example with nova and recharge on: nova goes to index 6
        // right after the share entry, then recharge at 0 moves it to 7.
        menuItems.clear();

        // NovaPlanOpen "3" and "1" are exclusive, so at most one of the shop-manager and nova
        // entries is added.
        if("3".equals(SessionManager.getInstance().getUserInfo().getNovaPlanOpen())){
            menuItems.add(new MineFragmentItemModel(R.string.xg_shopmanager, R.mipmap.icon_xg_shopmanager));
        }
        menuItems.add(new MineFragmentItemModel(R.string.tab_mine_server, R.mipmap.ico_mine_customer_service));
        menuItems.add(new MineFragmentItemModel(R.string.tab_mine_server_phone, R.mipmap.ico_mine_customer_service_tel));
        menuItems.add(new MineFragmentItemModel(R.string.tab_mine_help, R.mipmap.ico_mine_help));
        menuItems.add(new MineFragmentItemModel(R.string.tab_mine_feedback_shorthand, R.mipmap.ico_mine_complaint_suggest));
        menuItems.add(new MineFragmentItemModel(R.string.app_rule, R.mipmap.ico_mine_rules));
        menuItems.add(new MineFragmentItemModel(R.string.tab_mine_share, R.mipmap.ico_mine_share_app));
        menuItems.add(new MineFragmentItemModel(R.string.tab_merchant_entry, R.mipmap.ico_mine_merchant_entry));
        menuItems.add(new MineFragmentItemModel(R.string.about_version, R.mipmap.ico_mine_app_version));
        menuItems.add(new MineFragmentItemModel(R.string.app_aboutus, R.mipmap.ico_mine_about_xg));

        if ("1".equals(SessionManager.getInstance().getUserInfo().getNovaPlanOpen())) {
            menuItems.add(6, new MineFragmentItemModel(R.string.nova_plan, R.mipmap.icon_mine_new_star));
        }

        if ("1".equals(SessionManager.getInstance().getUserInfo().getShowRechargeCenterBtn())) {
            menuItems.add(0, new MineFragmentItemModel(R.string.app_rechargecenter, R.mipmap.icon_mine_rechargecenter));
        }

        if (SessionManager.getInstance().getUserInfo().isLiveBroadcastOpened()) {
            menuItems.add(2, new MineFragmentItemModel(R.string.app_living, R.mipmap.ico_mine_living));
        }
        ((androidx.recyclerview.widget.SimpleItemAnimator) dynamicRecycView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and their duration is zero, so redrawing a row through the
        // adapter does not run the change animation.
        dynamicRecycView.getItemAnimator().setChangeDuration(0L); // 设置动画时长为 0

        layoutManager = new LinearLayoutManager(getActivity());
        dynamicRecycView.setLayoutManager(layoutManager);

        dynamicRecycView.setNestedScrollingEnabled(true);
        // Row callbacks from the adapter arrive in dynamicItemListener.
        dynamicAdapter = new MineAdapter(dynamicItemListener);
        dynamicRecycView.setAdapter(dynamicAdapter);

        dynamicItems.clear();
        // bottomItemData holds menuItems by reference and becomes the first row, which ties later
        // menu edits to the grid.
        bottomItemData.setItemModels(menuItems);
        dynamicItems.add(bottomItemData);

        tabTitles.clear();
        tabTitles.add("为你推荐");
        tabTitles.add("我的关注");

        MineDynamicTableData tableData = new MineDynamicTableData();
        tableData.setTable(tabTitles);

        dynamicAdapter.appendAll(dynamicItems);

        dynamicType = "1";

        refreshToolBar();

        // Load-more is off; the layout only serves the header pull that reveals the privilege
        // pictures.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // A trigger rate of 0.5 and a max drag rate of 1.0 limit the pull to the header height and
        // decide how far the user must pull.
        smartRefreshLayout.setHeaderTriggerRate(0.5f);


        mineTopHeader.setListener(smartRefreshListener);
        smartRefreshLayout.setReboundDuration(300);
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.white));

        smartRefreshLayout.setHeaderMaxDragRate(1.0f);
        smartRefreshLayout.setOnRefreshListener( refreshLayout -> {});

        // This local shadows the field. The field is set only when the list is non-empty, so a
        // later response can tell whether the pictures changed.
        List<UserInfoResponse.SvipPrivilegePic> svipPrivilegePics = SessionManager.getInstance().getUserInfo().getSvipPrivilegePics();
        if (svipPrivilegePics != null && svipPrivilegePics.size() > 0){
            mineTopHeader.setList(svipPrivilegePics);
            mineTopHeader.getIvBg().setBackgroundResource(R.drawable.shap_black_cor15_bottom_right);
            smartRefreshLayout.setEnableRefresh(true);
            this.svipPrivilegePics = svipPrivilegePics;
        } else {
            smartRefreshLayout.setEnableRefresh(false);
        }


        updateTopBackground(userInfo.getIsSvip(),userInfo.getBackgroundPic());
    }

    /**
     * Login error dialog. showLoginErrorDialog creates it, and callPhone or dismissPhoneDialog
     * closes it.
     */
    WebViewDialog confirmDialog;

    /**
     * Writes the invite code and SVIP text from the userInfo field, not from the session cache, so
     * it can run only after userInfoCallback has set that field. It also asks the adapter to
     * refresh its top title.
     */
    private void updateSvipInfo() {
        if (!TextUtils.isEmpty(userInfo.getInvitationCode())) {
            titleCenter.setInviteCode(userInfo.getInvitationCode());
        } else {
            titleCenter.setInviteCode("");
        }
        if (dynamicAdapter != null){
            dynamicAdapter.refreshTopTitle();
        }

        if (!TextUtils.isEmpty(userInfo.getIsSvip()) && userInfo.getIsSvip().equals("1")) {
            if (TextUtils.isEmpty(userInfo.getSaveAmont())) {
                tvSaveMoney.setText("");
            } else {
                tvSaveMoney.setText(" | 已为您节省：¥ " + CommonUtils.formatDecimal(userInfo.getSaveAmont(), 2));
            }
            tvSvipLable.setText("我的特权");
            mineToolBar.updateVipState(true, userInfo.getIsTrailSvip());
            titleCenter.updateVipState(true, userInfo.getIsTrailSvip());
        } else {
            if (TextUtils.isEmpty(userInfo.getSaveAmont())) {
                tvSaveMoney.setText("");
            } else {
                tvSaveMoney.setText(" | 每年可为您节省：¥ " + CommonUtils.formatDecimal(userInfo.getSaveAmont(), 2));
            }
            tvSvipLable.setText("开通Svip");
            titleCenter.updateVipState(false, userInfo.getIsTrailSvip());
            mineToolBar.updateVipState(false, userInfo.getIsTrailSvip());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored. Only request code 20171 with the bindphoone flag
        // set carries credentials back, and those start a login.
        if (data != null) {
            if (requestCode == 20171 && data.getBooleanExtra("bindphoone", false)) {
                username = data.getStringExtra("username");
                password = data.getStringExtra("userpassword");
                doLoginAfterBind();
            }
        }
    }

    /**
     * Collects the version name and code, network IP, channel and device id, then logs in with the
     * stored credentials; loginCallback handles the reply.
     */
    private void doLoginAfterBind() {
        showProgressDialog();
        final String versionName = CommonUtils.getAppVersion(getActivity(), true);
        final String versionCode = CommonUtils.getAppVersion(getActivity(), false);
        final String address = CommonUtils.getNetworkIp(getActivity());
        final String deviceModel = CommonUtils.getChannel(getActivity());// 推广渠道
        final String myDevice = CommonUtils.getDeviceId(getActivity());// 设备标识
        RequestApi.login(username, password, versionName, versionCode, address, deviceModel, myDevice, new ResponseSubscriber<LoginResponse>().buildSimpleSubscriber(loginCallback));
    }


    /**
     * Sends a like toggle. Friend dynamics (type "2") are sent as request type "1" with their id.
     * All others are sent as "0" with an empty member-dynamic id and only the merchant dynamic id.
     * The server's tally model decides the state: "1" liked, "0" unliked. Failure is silent.
     */
    public void toggleLike(final int position, final GetMchtShopDynamicListItemResponse item) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AddMemberDynamicForwardRequest addMemberDynamicFabulousRequest = new AddMemberDynamicForwardRequest();
        String type;
        String dynamicId;
        if ("2".equals(item.getType())) {
            type = "1";
            dynamicId = item.getId();
        } else {
            type = "0";
            dynamicId = "";
        }
        addMemberDynamicFabulousRequest.setType(type);
        addMemberDynamicFabulousRequest.setMemberDynamicId(dynamicId);
        addMemberDynamicFabulousRequest.setMchtShopDynamicId(item.getMchtShopDynamicId());
        addMemberDynamicFabulousRequest.setMemberId(memberId);
        showErrorDialog(new NetworkApi().addMemberDynamicFabulous(addMemberDynamicFabulousRequest, new UploadListener<AddMemberDynamicFabulousResponse>() {

            @Override
            public void onUploadSuccess(AddMemberDynamicFabulousResponse addMemberDynamicFabulousResponse, String currentUploading, String totalUploaded, String key) {

                // The like count and status are changed only when the response carries them, but
                // the row is replaced at position either way. position must still point at this
                // item.
                if (!TextUtils.isEmpty(addMemberDynamicFabulousResponse.getFabulousCount())) {
                    item.setLikeCount(addMemberDynamicFabulousResponse.getFabulousCount());
                }
                if (!TextUtils.isEmpty(addMemberDynamicFabulousResponse.getTallyModel())) {
                    if ("1".equals(addMemberDynamicFabulousResponse.getTallyModel())) {
                        ToastUtils.showShort("点赞成功");
                        item.setLikeStatus("1");
                    } else if ("0".equals(addMemberDynamicFabulousResponse.getTallyModel())) {
                        ToastUtils.showShort("取消点赞");
                        item.setLikeStatus("0");
                    }
                }
                dynamicAdapter.set(position, item);

            }

            @Override
            public void onUploadFailed(String responseCode, String msg, boolean isApiFail) {

            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with EventBus here and unregisters in onDestroy. The pair must stay balanced or
        // events reach a dead fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * Clears any queued finishRefreshRunnable so it cannot run against a destroyed view. The
     * unregister pairs with the register in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts both requests. They finish independently and each redraws the grid on its own.
     */
    public void reloadData() {
        loadUserInfo();
        loadOrderCount();
    }

    /**
     * Returns paging to the first page, with more pages assumed. Only state changes here; no
     * request is sent.
     */
    public void resetPaging() {
        dynamicCursor = 0;
        loadMore = false;
        hasMore = true;
        pageNo = 0;
    }

    /**
     * Picks the header background. A network picture is split: its bottom 40% becomes the refresh
     * header background and its top 60% the header image. Example: a 1000 px tall bitmap gives a
     * 400 px strip starting at y 600 and a 600 px top. Without a picture, SVIP "1" uses the
     * built-in SVIP art and everyone else gets white.
     */
    public void updateTopBackground(final String isSvip, final String backgroundPic) {
        // Skips the load when the tag already holds the same non-empty URL.
        if (ivTopBgPic.getTag() != null && ivTopBgPic.getTag() instanceof String) {
            if (!TextUtils.isEmpty(backgroundPic) && backgroundPic.equals((String)ivTopBgPic.getTag())){
                return;
            }
        }
        if (!TextUtils.isEmpty(backgroundPic)) {

            ImageLoader.loadBitmapCallback(ivTopBgPic, backgroundPic, new BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (bitmap != null && ivTopBgPic != null) {
                        // The tag is set only after a bitmap arrives, so a later call with the
                        // same URL returns early.
                        ivTopBgPic.setTag(backgroundPic);
                        Bitmap bottomBg = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - (int) (bitmap.getHeight() * 0.4),
                                bitmap.getWidth(), (int) (bitmap.getHeight() * 0.4));
                        if (bottomBg != null) {
                            mineTopHeader.getRoot().setBackground(CommonUtils.toDrawable(bottomBg));
                        }

                        Bitmap topBg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), (int) (bitmap.getHeight() * 0.6));
                        if (topBg != null) {
                            ivTopBgPic.setImageBitmap(topBg);
                        }
                    }
                }

                @Override
                public void onLoadStart() {
                    // The tag is cleared when a load starts and the fallback background is shown
                    // until onBitmapLoaded replaces it.
                    ivTopBgPic.setTag("");
                    if (!TextUtils.isEmpty(isSvip) && "1".equals(isSvip)) {
                        ivTopBgPic.setTag("");
                        ivTopBgPic.setImageResource(R.drawable.bg_svip_top);
                        mineTopHeader.getRoot().setBackgroundResource(R.drawable.bg_svip_bottom);
                    } else {
                        ivTopBgPic.setTag("");
                        mineTopHeader.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                        ivTopBgPic.setImageResource(R.color.white);
                    }
                }
            });

        } else {
            if (!TextUtils.isEmpty(isSvip) && "1".equals(isSvip)) {
                ivTopBgPic.setTag("");
                ivTopBgPic.setImageResource(R.drawable.bg_svip_top);
                mineTopHeader.getRoot().setBackgroundResource(R.drawable.bg_svip_bottom);
            } else {
                ivTopBgPic.setTag("");
                mineTopHeader.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                ivTopBgPic.setImageResource(R.color.white);
            }
        }
    }

    /**
     * Acts only when the view exists and the fragment is becoming visible. Hiding the fragment
     * does nothing beyond the super call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Data reloads each time the fragment becomes visible, but only once getView() is non-null.
        if (getView() != null && isVisibleToUser) {
            reloadData();
            refreshToolBar();
            if (pendingRefresh) {
                pendingRefresh = false;
                updateSvipInfo();
            }
        }
    }

    /**
     * Dispatches on the entry's name string id. The help URL gets memberId appended, the merchant
     * entry needs userInfo to be loaded, and the version entry works only when the host is
     * MainActivity. Ids without a case do nothing.
     */
    public void onMenuItemClick(MineFragmentItemModel menuItemModel) {
        String memberId = com.project.struct.manager.SessionManager.getInstance().getLoginInfo().getMemberId();

        switch (menuItemModel.getNameStringId()) {
            case R.string.tab_mine_feedback_shorthand:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.string.tab_mine_help:
                String helpCenterUrl = SessionManager.getInstance().getHelpCenterUrl2();
                Intent helpIntent = new Intent(getActivity(), WebActivity.class);
                helpIntent.putExtra("ActionbarTitle", "");
                helpIntent.putExtra("URL", helpCenterUrl + memberId);
                startActivity(helpIntent);
                break;
            case R.string.tab_mine_server:
                // The chat list opens only with a network connection; otherwise a network-error
                // toast is shown.
                if (isNetworkAvailable()){
                    ChatListActivity.startWithMechatId("0");
                } else ToastUtils.showShort("网络异常，请检查网络连接...");
                break;
            case R.string.tab_mine_server_phone:
                // A new dialog is built on each click. The local is effectively final, so its
                // click listener can dismiss it.
                CallAlertDialog phoneDialog = new CallAlertDialog(getActivity(), true);
                phoneDialog.show();
                phoneDialog.setTitleText("是否拨打");
                phoneDialog.setPositiveText("拨打");
                phoneDialog.setCancelColor(R.color.color_333333);
                phoneDialog.setPositiveColor(R.color.color_333333);
                phoneDialog.setMessageText(SessionManager.getInstance().getCustomerServiceMobile2() == null ? "" : SessionManager.getInstance().getCustomerServiceMobile2());
                phoneDialog.setSubtitle(SessionManager.getInstance().getCustomerServiceWorkTime2() == null ? "" : SessionManager.getInstance().getCustomerServiceWorkTime2());
                phoneDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.dialPhone(getActivity(), SessionManager.getInstance().getCustomerServiceMobile2());
                        phoneDialog.dismiss();
                    }
                });
                break;
            case R.string.tab_mine_share:
                Intent shareIntent = new Intent(getActivity(), ShareAppActivity.class);
                startActivity(shareIntent);
                break;
            case R.string.tab_merchant_entry:
                if (userInfo != null) {
                    Intent it = new Intent(getActivity(), WebActivity.class);
                    it.putExtra("ActionbarTitle", "");
                    it.putExtra("URL", userInfo.getPlatformInvestmentUrl());
                    startActivity(it);
                }
                break;
            case R.string.app_rule:
                Intent ruleIntent = new Intent(getActivity(), RuleActivity.class);
                startActivity(ruleIntent);
                break;
            case R.string.about_version:
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).loadVersionInfo(true);
                }
                break;
            case R.string.app_setting:
                Intent setIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(setIntent);
                break;
            case R.string.app_aboutus:
                Intent aboutIntent = new Intent(getActivity(), AboutusActivity.class);
                startActivity(aboutIntent);
                break;

                case R.string.app_living:
                Intent intent = new Intent(getActivity(), LivingManagerActivity.class);
                startActivity(intent);
                break;

                case R.string.nova_plan:
                Intent intent1 = new Intent(getActivity(), NewStarActivity.class);
                // The same activity serves the nova and shop-manager entries, told apart by the
                // action-bar type extra.
                intent1.putExtra(NewStarActivity.actionBarTypeKey,NewStarActivity.actionBarTypeNewStar);
                startActivity(intent1);
                break;

            case R.string.xg_shopmanager:
                Intent start = new Intent(getActivity(), NewStarActivity.class);
                start.putExtra(NewStarActivity.actionBarTypeKey,NewStarActivity.actionBarTypeXgShopManager);
                startActivity(start);
                break;

            case R.string.app_rechargecenter:
                // The recharge URL comes from the cached session user info, not from the userInfo
                // field.
                String rechargeCenterUrl = SessionManager.getInstance().getUserInfo().getRechargeCenterUrl();
                Intent intent2 = new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("URL", rechargeCenterUrl);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Maps the collapse fraction to header transforms. The avatar scale drops by about 30/50 of
     * scale, from 1.0 at scale 0 to about 0.4 at scale 1, and it moves up 55 dp and left 17.5 dp
     * at full collapse. The title and count row fade to 0 and rise 55 dp; the savings row only
     * rises.
     */
    public void applyCollapseAnimation(float scale) {
        // 缩小头像
        float scaleRate = (CommonUtils2.dpToPx(getActivity(), 30.0F) + 0.0F) / (CommonUtils2.dpToPx(getActivity(), 50.0F) + 0.0F);

        topCiclePic.setScaleY(1.0f - scaleRate * scale);
        topCiclePic.setScaleX(1.0f - scaleRate * scale);

        topCiclePic.setTranslationY(-CommonUtils2.dpToPx(getActivity(), 55) * scale);
        topCiclePic.setTranslationX(-CommonUtils2.dpToPx(getActivity(), 17.5f) * scale);

        // 隐藏非必要视图
        float alpha = 1f - scale;

        titleCenter.setAlpha(alpha);
        titleCenter.setTranslationY(-CommonUtils2.dpToPx(getActivity(), 55) * scale);

        llItems.setAlpha(alpha);
        llItems.setTranslationY(-CommonUtils2.dpToPx(getActivity(), 55) * scale);


        llSvipSave.setTranslationY(-CommonUtils2.dpToPx(getActivity(), 55) * scale);

        // Pull-down is allowed only when fully expanded and privilege pictures exist. Otherwise an
        // active refresh is finished as failed, or refresh is turned off.
        if (scale == 0 && userInfo!= null && userInfo.getSvipPrivilegePics() != null && userInfo.getSvipPrivilegePics().size() > 0) {
            smartRefreshLayout.setEnableRefresh(true);
        } else {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing){
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.setEnableRefresh(false);
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh && getUserVisibleHint()) {
            pendingRefresh = false;
            updateSvipInfo();
        }
        // The toolbar indicator is refreshed on every resume, whether or not a deferred update
        // ran.
        refreshToolBar();
    }


    /**
     * Label "4LOGINREFRESH" resets the dynamic section through reloadAfterLogin. refreshData also
     * receives every OptionalLabel event, so it may reload user data for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(OptionalLabel optionalLabel) {
        if ("4LOGINREFRESH".equals(optionalLabel.label)) {
            reloadAfterLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void titleBgChange(RefreshEvent event) {
        if (event != null) {
            if ("0002".equals(event.getCode())){

            }
        }
    }

    /**
     * Code "0015" with a non-empty value sets the coupon count in the grid data. The value must
     * parse as an int, and the event code must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCouponNumber(RefreshEvent event) {
        if (event.getCode().equals("0015")){
            if (!TextUtils.isEmpty(event.getValue())){
                if (bottomItemData != null){
                    bottomItemData.setMemberCounponNum(Integer.parseInt(event.getValue()));
                }
                if (dynamicAdapter != null){
                    dynamicAdapter.refreshBottomItem();
                }
            }
        }
    }

    /**
     * Any PlaceholderThree event reloads user info, which redraws the SVIP state through
     * userInfoCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void svipChange(PlaceholderThree placeholderThree) {
        loadUserInfo();
    }

    /**
     * No thread mode is given, so this runs on the posting thread; the toolbar update is moved to
     * the UI thread. It needs an attached activity.
     */
    @Subscribe
    public void getUncount(UnreadCountEvent event) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshToolBar();
            }
        });
    }

    /**
     * The message is rendered as HTML. The confirm button dials through callPhone, and the cancel
     * button closes the dialog.
     */
    void showLoginErrorDialog(String msg, String phoneNum) {
        confirmDialog = new WebViewDialog(getActivity(), true);
        confirmDialog.show();
        confirmDialog.setTitleText("温馨提示");
        confirmDialog.setContentHtml(msg);
        confirmDialog.setCancelTextColor(R.color.color_333333);
        confirmDialog.setConfirmTextColor(R.color.colorPrimary);
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("拨打客服电话");
        confirmDialog.setOnPositiveListener(v -> callPhone(phoneNum, v));
        confirmDialog.setOnNesitiveListener(v -> dismissPhoneDialog(v));
    }

    private void dismissPhoneDialog(View v) {
        confirmDialog.dismiss();
    }

    /**
     * When a tab row exists, it removes the rows after it, then resets the type to the first tab,
     * marks needReload and refreshes the tab row. It does nothing before the adapter exists.
     */
    public void reloadAfterLogin() {
        if (dynamicAdapter != null) {
            if (dynamicAdapter.findDynamicTablePosition() != -1) {
                dynamicAdapter.truncate(dynamicAdapter.findDynamicTablePosition() + 1);
            }
            dynamicType = "1";
            needReload = true;
            if (dynamicAdapter != null) {
                dynamicAdapter.refreshDynamicTable();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected String getTargetName() {
        // 埋点用
        return null;
    }

    @Override
    protected String getTargetId() {
        // 个人中心
        return "28";
    }


    /**
     * Runs once the layout is bound: user data first, then listeners.
     */
    @Override
    protected void initView(View view) {
        bindUserData();
        bindListeners();
    }


    /**
     * Handles header taps. Coupons opens an activity; points, reminders and footprints are pushed
     * as fragments through the host BaseActivity. The savings row needs a member id and a type
     * other than "4", else it opens login. The top area opens login when logged out, personal
     * settings for normal users, and does nothing for type "3".
     */
    @OnClick({R.id.ll_coupon, R.id.ll_integral, R.id.ll_collect, R.id.ll_visible_recorder, R.id.ll_svip_save, R.id.rl_top})
    public void onClick(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.ll_coupon://优惠券
                it = new Intent(getActivity(), CouponActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.ll_integral://积分
                ((BaseActivity) getActivity()).addFragment(new IntegralFragment());
                break;
            case R.id.ll_collect://到价提醒
                ((BaseActivity) getActivity()).addFragment(new RemindSaleFragment());
                break;
            case R.id.ll_visible_recorder://足迹
                ((BaseActivity) getActivity()).addFragment(new FootprintFragment());
                break;
            case R.id.ll_svip_save:
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String userType = SessionManager.getInstance().getLoginInfo().getType();
                if (TextUtils.isEmpty(memberId) || "4".equals(userType)) {
                    it = new Intent(getActivity(), LoginNewActivity.class);
                    getActivity().startActivity(it);
                    return;
                }
                it = new Intent(getActivity(), SuperVIPActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.rl_top:
                String memberId8 = SessionManager.getInstance().getMemberId8();
                String userType2 = SessionManager.getInstance().getUserType();
                if (TextUtils.isEmpty(memberId8)) {
                    it = new Intent(getActivity(), LoginNewActivity.class);
                    getActivity().startActivity(it);
                } else {
                    if (userType2.equals("3")) {

                    } else {
                        Intent intent1 = new Intent(getActivity(), PersonalSettingActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected String getPageType() {
        // 个人中心
        return "36";
    }

    @Override
    protected String getSourcePageType() {
        return "";
    }

    /**
     * Any enabled OptionalLabel except "Shoppingcar" reloads both requests, resets the header
     * login flag and jumps the list to the top, but only while the view exists. No thread mode is
     * given, so it runs on the posting thread.
     */
    @Subscribe
    public void refreshData(OptionalLabel event) {
        if (event != null) {
            String label = event.label;
            if (label != null && event.enabled) {
                if (label.equals("Shoppingcar")){
                    return;
                }
                String memberId8 = SessionManager.getInstance().getMemberId8();
                String userType2 = SessionManager.getInstance().getUserType();
                if (getView() != null) {
                    loadUserInfo();
                    loadOrderCount();
                    // userType2 must be non-null. Type "3" is shown as logged out, like an empty
                    // member id.
                    if (TextUtils.isEmpty(memberId8) || userType2.equals("3")) {
                        titleCenter.setIsLogin(false);
                    } else {
                        titleCenter.setIsLogin(true);
                    }
                    if (dynamicRecycView != null) {
                        scrollOffset = 0;
                        dynamicRecycView.scrollToPosition(0);
                        dynamicRecycView.stopScroll();
                    }
                }
            }
        }
    }

    /**
     * Null-safe, so event handlers may call it before the views are bound.
     */
    public void refreshToolBar() {
        if (mineToolBar != null) {
            mineToolBar.updateCircleVisibility();
        }
    }

    /**
     * Resets scrollOffset together with the jump, so later scroll deltas count from the top again.
     */
    @OnClick(R.id.gototop)
    void setGototop() {
        scrollOffset = 0;
        dynamicRecycView.scrollToPosition(0);
        dynamicRecycView.stopScroll();

    }

    /**
     * Sends a follow change for a friend. type is not sent; it only picks the failure toast. The
     * server's follow status "3" is reported as unfollowed and any other value as followed.
     * Success restarts paging.
     */
    public void updateFollowStatus(final String type, final String id) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateMemberAttentionRequest updateMemberAttentionRequest = new UpdateMemberAttentionRequest();
        updateMemberAttentionRequest.setFriendMemberId(id);
        updateMemberAttentionRequest.setMemberId(memberId);

        showErrorDialog(new NetworkApi().updateMemberAttention(updateMemberAttentionRequest, new UploadListener<UpdateMemberAttentionResponse>() {

            @Override
            public void onUploadSuccess(UpdateMemberAttentionResponse updateMemberAttentionResponse, String currentUploading, String totalUploaded, String key) {
                dismissProgressDialog();
                if (updateMemberAttentionResponse != null && !TextUtils.isEmpty(updateMemberAttentionResponse.getFollowStatus())) {
                    if (updateMemberAttentionResponse.getFollowStatus().equals("3")) {
                        ToastUtils.showShort("取消关注");
                    } else {
                        ToastUtils.showShort("关注成功");
                    }
                }
                resetPaging();
            }

            @Override
            public void onUploadFailed(String responseCode, String message, boolean isApiFail) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("3")) {
                        ToastUtils.showShort("关注失败");
                    } else {
                        ToastUtils.showShort("取消失败");
                    }
                }
            }
        }));

    }

}
