/*
 * Shows a paged, swipeable list of members for the logged-in user and lets each row switch between
 * followed and unfollowed, or between receiving and blocking that member's updates. initView reads
 * the arguments: the list kind (reqType), an optional friend id, and whether to load at once.
 * setupRecycler then builds the adapter with that kind, so the arguments must be read first.
 * loadFriends fetches page currentPage, and the pull frame drives refresh (page 0) and load-more
 * (next page). Swipe menu taps go to toggleShieldingDynamics or toggleFollow, which post an update
 * and then patch or remove the tapped row.
 */
package com.project.struct.fragments.memberShareProfit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.memberShareProfit.FriendHomeActivity;
import com.project.struct.adapters.MemberAttentionAdapter;
import com.project.struct.callbacks.IndexedItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MemberAttentionModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MemberAttentionRequest;
import com.project.struct.network.models.requests.UpdateMemberAttentionRequest;
import com.project.struct.network.models.responses.MemberAttentionResponse;
import com.project.struct.network.models.responses.UpdateMchtShieldingDynamicsResponse;
import com.project.struct.network.models.responses.UpdateMemberAttentionResponse;
import com.project.struct.views.autorefresh.APtrClassicFramelayout;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

public class MyFriendsFragment extends BaseStateFragment {
    @BindView(R.id.rotate_header_list_view_frame)
    APtrClassicFramelayout mPtrFrame;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView mRecycleView;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;

    /**
     * Zero-based page sent with each list request. Load-more increments it before requesting, and
     * a failed request decrements it again, so the failed page is asked for again on the next
     * load-more.
     */
    private int currentPage = 0;
    /**
     * Page size reported by the server in topCount on each success; it is 10 only until the first
     * response arrives.
     */
    private int pageSize = 10;
    /**
     * Row count of the last page received. A count below pageSize means the list is exhausted: for
     * example, 7 rows against a page size of 10 stops further load-more requests.
     */
    private int loadedCount = 0;
    private MemberAttentionAdapter adapter;


    //是否滑到顶部
    private boolean atTop;
    // fragment 显示的时候是否需要加载任何的数据
    private boolean shouldLoadData = false;
    // fragment 是否还需要加载数据
    private boolean needsLoad = true;
    /**
     * List kind from the "type" argument. Only the value "2" makes loadFriends add friendId to the
     * request.
     */
    private String type = "";
    private String friendId;

    /**
     * Value of the "reqType" argument, sent as the request type and handed to the adapter. With
     * "1", rows get two swipe actions, and a successful unfollow removes the row instead of
     * updating it.
     */
    private String requestType;

    /**
     * Row callbacks given to the adapter. A tap opens FriendHomeActivity with the row's member id
     * under "friend_id". onIndexRemoved opens the right swipe menu of that row rather than
     * removing anything.
     */
    IndexedItemListener itemListener = new IndexedItemListener<MemberAttentionModel>() {
        @Override
        public void onIndexedItem(int index, MemberAttentionModel item) {
            Intent intent = new Intent(getActivity(), FriendHomeActivity.class);
            intent.putExtra("friend_id", item.getFrientMenberId());
            startActivity(intent);
        }

        @Override
        public void onIndexRemoved(int index) {
            // The view field is cleared by unbind, so a late callback after the view is gone does
            // nothing.
            if (mRecycleView != null) {
                mRecycleView.smoothOpenRightMenu(index);
            }
        }
    };

    /**
     * Handles taps on swipe menu items. It closes the menu, looks the row up by adapter position,
     * and ignores rows that are not MemberAttentionModel, such as the EmptyPage placeholder.
     */
    private SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            Object item = adapter.get(adapterPosition);
            if (item instanceof MemberAttentionModel) {
                MemberAttentionModel model = (MemberAttentionModel) item;
                // Only right-side taps act; the creator below never adds left menu items.
                if (direction == -1) {
                    // 右侧菜单
                    if ("1".equals(requestType)) {
                        // 有两个菜单
                        if (menuBridge.getPosition() == 0) {
                            // Menu position 0 is the first item the creator adds (the
                            // receive/block updates item), and position 1 is the unfollow item.
                            toggleShieldingDynamics(adapterPosition, model);
                        } else if (menuBridge.getPosition() == 1) {
                            toggleFollow(adapterPosition, model);
                        }
                    } else {
                        // Other list kinds are toggled through follow alone, whichever item is
                        // tapped.
                        toggleFollow(adapterPosition, model);
                    }
                }
            }
        }
    };

    /**
     * Builds each row's right menu from its adapter view type. Types 12 and 22 get a blue updates
     * item followed by a red "unfollow" item; they differ only in whether the blue item reads
     * "receive updates" or "block updates". Type 31 gets a lone "follow" item, 32 a lone
     * "unfollow" item, and any other type gets no items.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Both items share a 75dp width and fill the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);

            SwipeMenuItem acceptItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_blue).setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            SwipeMenuItem cancelItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red).setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            switch (viewType) {
                case 12:
                    acceptItem.setText("接收动态");
                    cancelItem.setText("取消关注");
                    swipeRightMenu.addMenuItem(acceptItem);
                    swipeRightMenu.addMenuItem(cancelItem);
                    break;
                case 22:
                    acceptItem.setText("屏蔽动态");
                    cancelItem.setText("取消关注");
                    swipeRightMenu.addMenuItem(acceptItem);
                    swipeRightMenu.addMenuItem(cancelItem);
                    break;
                case 31:
                    cancelItem.setText("关注");
                    swipeRightMenu.addMenuItem(cancelItem);
                    break;
                case 32:
                    cancelItem.setText("取消关注");
                    swipeRightMenu.addMenuItem(cancelItem);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_list;
    }


    /**
     * Loads the first page straight away only when the isLoadData argument was true. It then marks
     * the data as loaded, so lazyLoad will not fetch again.
     */
    @Override
    protected void initData() {
        if (shouldLoadData) {
            loadFriends();
            needsLoad = false;
        }
    }

    /**
     * Fetches page 0 once. Later calls do nothing because needsLoad stays false after the first
     * load, whether that load came from here or from initData.
     */
    public void lazyLoad() {
        dismissProgressDialog();

        if (needsLoad) {
            currentPage = 0;
            loadFriends();
            needsLoad = false;
        }
    }

    /**
     * Requests page currentPage of the list for the logged-in member. The caller sets currentPage
     * first: 0 for a refresh, incremented for load-more. The callbacks below apply the result and
     * stop the frame's loading indicator.
     */
    public void loadFriends() {
        showProgressDialog();
        MemberAttentionRequest request = new MemberAttentionRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());

        if ("2".equals(type)) {
            request.setFriendMemberId(friendId);
        }
        request.setCurrentPage("" + currentPage);
        request.setType(requestType);
        NetworkApi api = new NetworkApi();
        api.getMemberAttentions(request, new UploadListener<MemberAttentionResponse>() {
            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }

            @Override
            public void onUploadFailed(String s1, String s2, boolean isNet) {
                dismissProgressDialog();
                // Undoes the increment made by load-more so the same page is requested again next
                // time; page 0 stays 0.
                if (currentPage > 0) {
                    currentPage--;
                }
                // mPtrFrame is nulled by the binding's unbind, so a response arriving after the
                // view is gone stops here.
                if (mPtrFrame == null) {
                    return;
                }
                // A failed first load with nothing shown adds an EmptyPage row as a placeholder. A
                // failed later page keeps the rows already shown.
                if (currentPage == 0 && adapter != null && adapter.size() == 0) {
                    adapter.add(new EmptyPage());
                }
                mPtrFrame.stopLoading();
            }

            @Override
            public void onUploadSuccess(MemberAttentionResponse data, String topCount, String code, String message) {
                dismissProgressDialog();
                if (mPtrFrame == null) {
                    return;
                }
                mPtrFrame.stopLoading();
                // The server's page size is compared with this page's row count below to detect
                // the last page.
                pageSize = Integer.valueOf(topCount);
                loadedCount = data.getDataList().size();

                // Page 0 replaces the list (refresh or first load); later pages append.
                if (currentPage == 0) {
                    adapter.clear();
                }
                adapter.addAll(data.getDataList());
                // An empty first page shows the EmptyPage placeholder row instead.
                if (currentPage == 0 && data.getDataList().size() <= 0) {
                    adapter.add(new EmptyPage());
                }
                // A short page, e.g. 4 rows with page size 10, marks everything loaded. A full
                // page of 10 leaves load-more on.
                mPtrFrame.setIsLoadAll(loadedCount < pageSize);
            }
        });
    }

    /**
     * Without arguments, type stays empty, requestType and friendId stay null, and initData loads
     * nothing.
     */
    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getString("type");
            requestType = bundle.getString("reqType");
            //是否需要加载数据 true:加载  false:不加载
            shouldLoadData = bundle.getBoolean("isLoadData", false);
            friendId = bundle.getString("friend_id");
        }
        setupRecycler();
    }

    @Override
    protected void initListener() {
        setupListeners();
    }

    /**
     * 用来切换好友动态的屏蔽状态
     */
    private void toggleShieldingDynamics(int position, final MemberAttentionModel model) {
        // The request carries only the two member ids and no target state. The new state comes
        // back in the response and is stored on the row.
        showProgressDialog();
        SessionManager session = SessionManager.getInstance();
        String memberId = session.getLoginInfo().getMemberId();

        UpdateMemberAttentionRequest request = new UpdateMemberAttentionRequest();
        request.setFriendMemberId(model.getFrientMenberId());  // 该用户的好友Id
        request.setMemberId(memberId); // 该用户Id

        NetworkApi api = new NetworkApi();
        showErrorDialog(api.updateShieldingDynamics(request, new UploadListener<UpdateMchtShieldingDynamicsResponse>() {
            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }

            @Override
            public void onUploadFailed(String s1, String s2, boolean isNet) {
                dismissProgressDialog();
                // The failure message follows the row's value before the call: "0" reports a
                // failed block, "1" a failed receive, and any other value shows no message.
                if (model != null && !TextUtils.isEmpty(model.getShieldingDynamics())) {
                    if (model.getShieldingDynamics().equals("0")) {
                        ToastUtils.showShort("屏蔽好友动态失败");
                    } else if (model.getShieldingDynamics().equals("1")) {
                        ToastUtils.showShort("接收好友动态失败");
                    }
                }
            }

            @Override
            public void onUploadSuccess(UpdateMchtShieldingDynamicsResponse data, String topCount, String code, String message) {
                dismissProgressDialog();
                // The success message follows the returned value: "0" means updates are now
                // received, "1" means they are now blocked.
                if (data != null && !TextUtils.isEmpty(data.getShieldingDynamics())) {
                    if (data.getShieldingDynamics().equals("0")) {
                        ToastUtils.showShort("已接收好友动态");
                    } else if (data.getShieldingDynamics().equals("1")) {
                        ToastUtils.showShort("已屏蔽好友动态");
                    }
                }
                // Stores the returned value on the model and rebinds that row so it shows the new
                // state.
                if (data != null) {
                    model.setShieldingDynamics(data.getShieldingDynamics());
                    adapter.notifyItemChanged(position);
                }
            }
        }));
    }

    /**
     * 用来切换关注状态
     */
    public void toggleFollow(int position, final MemberAttentionModel model) {
        // Built the same way as toggleShieldingDynamics, but against the follow endpoint. The new
        // follow status comes back in the response.
        showProgressDialog();
        SessionManager session = SessionManager.getInstance();
        String memberId = session.getLoginInfo().getMemberId();

        UpdateMemberAttentionRequest request = new UpdateMemberAttentionRequest();
        request.setFriendMemberId(model.getFrientMenberId());  // 该用户的好友Id
        request.setMemberId(memberId); // 该用户Id

        NetworkApi api = new NetworkApi();
        showErrorDialog(api.updateMemberAttention(request, new UploadListener<UpdateMemberAttentionResponse>() {
            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }

            @Override
            public void onUploadFailed(String s1, String s2, boolean isNet) {
                dismissProgressDialog();
                // The failure message depends on the row's status before the call: "3" reports a
                // failed follow, anything else a failed unfollow.
                if (model != null && !TextUtils.isEmpty(model.getFollowStatus())) {
                    if (model.getFollowStatus().equals("3")) {
                        ToastUtils.showShort("关注失败");
                    } else {
                        ToastUtils.showShort("取消关注失败");
                    }
                }
            }

            @Override
            public void onUploadSuccess(UpdateMemberAttentionResponse data, String topCount, String code, String message) {
                dismissProgressDialog();
                // A returned status "3" is reported as unfollowed, any other status as followed. A
                // response without a status changes nothing in the list.
                if (data != null && !TextUtils.isEmpty(data.getFollowStatus())) {
                    if (data.getFollowStatus().equals("3")) {
                        ToastUtils.showShort("取消关注成功");
                    } else {
                        ToastUtils.showShort("关注成功");
                    }

                    // For example, list kind "1" with returned status "3" removes the row at
                    // position. Every other combination writes the status onto the model and
                    // replaces the row in place.
                    if ("1".equals(requestType) && data.getFollowStatus().equals("3")) {
                        // 取消了关注 直接删除用户
                        adapter.remove(position);
                    } else {
                        model.setFollowStatus(data.getFollowStatus());
                        adapter.set(position, model);
                    }
                }
            }
        }));
    }

    /**
     * Mode BOTH turns on both pull-down refresh and pull-up load-more for the frame.
     */
    private void setupRecycler() {
        mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setSwipeMenuItemClickListener(swipeItemClickListener);
        mRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        adapter = new MemberAttentionAdapter(itemListener, requestType);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(adapter);
    }

    /**
     * Scroll-state changes record whether the list is at its top, and the pull frame reads that
     * flag before allowing a refresh.
     */
    private void setupListeners() {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                atTop = false;
                // canScrollVertically(-1) is false when the list cannot move further up, i.e. it
                // is at the top. atTop starts false and changes only here, when the scroll state
                // changes.
                if (!recyclerView.canScrollVertically(-1)) {
                    atTop = true;
                }
            }
        });
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Uses the same last-page test as after a response. A short last page ends
                // load-more without a request; a full one fetches the next page, e.g. 10 of 10
                // rows requests currentPage + 1.
                if (loadedCount < Integer.valueOf(pageSize)) {
                    mPtrFrame.setIsLoadAll(true);
                } else {
                    currentPage++;
                    loadFriends();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Because the adapter is cleared before page 0 loads, a failed refresh leaves it
                // empty, and the failure callback then adds the EmptyPage row.
                adapter.clear();
                currentPage = 0;
                loadFriends();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (atTop) {
                    return true;
                }
                return false;
            }
        });
    }
}
