/*
 * Shows a paged, pull-to-refresh list of carousel entries for the scene given in the "liveSceneId"
 * argument. Tapping a row toggles its status, swiping deletes it, and the title bar opens a create
 * screen. initData loads page 0, and pull-to-refresh, load-more and a "0020" RefreshEvent all lead
 * to loadCarouselList, which a loading flag limits to one request at a time. Tap and swipe
 * handlers store the chosen row in selectedItem and selectedPosition, which the toggle and delete
 * requests and their success callbacks then read.
 */
package com.project.struct.fragments.living;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.adapters.living.LiveCarouseBarAdapter;
import com.project.struct.adapters.living.listeners.AnchorCallback;
import com.project.struct.adapters.living.listeners.ListenerHelper;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.GetLiveAnchorOrCardingListRequest;
import com.project.struct.network.models.requests.living.LiveCreateAnchorInfoRequest;
import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCarouselBarFragment extends BaseStateFragment {


    @BindView(R.id.mTitleBar)
    EaseCommonTitleBar commonTitleBar;
    @BindView(R.id.mRecycleView)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * Scene id from the fragment arguments, or null if none were given. It is passed as is to the
     * list, toggle and create requests.
     */
    private String liveSceneId;
    private LiveCarouseBarAdapter adapter;
    /**
     * Row picked by the last tap or swipe. toggleCarouselStatus and deleteCarousel read this pair
     * instead of taking parameters, so it has to be set before either is called.
     */
    private GetLiveAnchorOrCardingResponse selectedItem;
    // 当前是第几页
    int currentPage = 0;
    /**
     * True from the start of loadCarouselList until either network callback runs. While it is set,
     * further load calls return without sending a request.
     */
    private boolean loading = false;
    /**
     * Starts at -1 until a row is picked. It is used as the adapter index for updateItem and
     * remove after a successful request.
     */
    private int selectedPosition = -1;

    /**
     * Adapter callback for a row tap: it records the row and position, then sends the status
     * toggle request for that row.
     */
    private AnchorCallback itemActionListener = new AnchorCallback() {
        @Override
        public void onAnchorClick(GetLiveAnchorOrCardingResponse  item,int position) {

            selectedItem=item;
            selectedPosition=position;
            toggleCarouselStatus();
        }

        @Override
        public void release() {
            ListenerHelper.attach(this);
        }


    };

    /**
     * Builds the swipe menu for each row. Only view type 1 gets a right-side delete button, 75dp
     * wide; rows of any other view type get no swipe menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_75);

            if (viewType == 1) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.live_delete_selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(Color.WHITE);
                swipeRightMenu.addMenuItem(deleteItem);

            }

       }
    };

    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int menuPosition = menuBridge.getDirection();
            int position = menuBridge.getAdapterPosition();
            if(menuPosition == -1) {
                // 右侧菜单
                if (adapter.getItems().size() <= position) {
                    return;
                }

                if(!(adapter.getItems().get(position) instanceof GetLiveAnchorOrCardingResponse)){
                    return;
                }

                selectedItem= (GetLiveAnchorOrCardingResponse) adapter.getItems().get(position);
                selectedPosition=position;
                deleteCarousel();

            }



        }
    };

    // 刷新列表
    private void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 0. finishRefresh(5000) schedules the header to close after 5000 ms even if
        // no response comes, while finishRefreshLoad closes it as soon as a response arrives.
        reloadFirstPage();
        refreshLayout.finishRefresh(5000);
    }

    // 加载
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page number before requesting, so page 0 is the first page and each pull-up
        // asks for the next one. The footer is likewise scheduled to close after 5000 ms.
        currentPage ++;
        loadCarouselList();
        refreshLayout.finishLoadMore(5000);
    }

    private void onBackClicked(View view) {
        pushPageTag();
    }

    @Override
    protected void initView(View view) {


        // Registers for RefreshEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // The arguments are optional here; without them liveSceneId stays null.
        if (getArguments()!=null){
            liveSceneId=getArguments().getString("liveSceneId");
        }


        initViews();
    }

    @Override
    protected void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResult(RefreshEvent refreshEvent) {

        if (refreshEvent.getCode().equals("0020")) {
            currentPage=0;
            loadCarouselList();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        reloadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_carouse_bar;
    }


    /**
     * Sends a delete request (isDel "1") for selectedItem's id. Only success removes the row at
     * selectedPosition; on failure the dialog closes and the row stays.
     */
    public void deleteCarousel(){
        showProgressDialog();
        LiveCreateAnchorInfoRequest liveCreateAnchorInfoRequest=new LiveCreateAnchorInfoRequest();
        liveCreateAnchorInfoRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        liveCreateAnchorInfoRequest.setId(selectedItem.getId());
        liveCreateAnchorInfoRequest.setIsDel("1");

        NetworkApi api=new NetworkApi();
        api.createAnchorOrCarding(liveCreateAnchorInfoRequest, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needCheckApiStatus) {
                dismissProgressDialog();

            }

            @Override
            public void onUploadSuccess(String data, String errorCode, String errorMsg, String jsonData) {
                ToastUtils.showShort("删除成功");
                adapter.remove(selectedPosition);
                dismissProgressDialog();

            }

            @Override
            public void onUploadProgress(long currentCount, long totalCount) {
                ProgressReporter.report(this, currentCount, totalCount);
            }
        });

    }


    /**
     * Called from initView, so the title bar, refresh listeners, swipe menu and adapter all exist
     * before initData triggers the first load. The adapter receives itemActionListener, which is
     * how row taps reach toggleCarouselStatus.
     */
    public void initViews(){

        setupTitleBar(commonTitleBar,"轮播条",true);

        commonTitleBar.setRightTextContent("创建");
        commonTitleBar.setRightTextSize(15);
        commonTitleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached, and switchFragment needs
                // the activity.
                if (getActivity() == null) {
                    return;
                }
                LiveCreateCarouseBarFragment liveCreateAnchorInfoFragment = new LiveCreateCarouseBarFragment();
                Bundle bundle = new Bundle();
                bundle.putString("liveSceneId",liveSceneId);
                liveCreateAnchorInfoFragment.setArguments(bundle);
                switchFragment(getActivity(),liveCreateAnchorInfoFragment);
            }
        });


        // 上拉加载下拉刷新
        mSmartRefreshLayout.setDragRate(0.7f);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        adapter = new LiveCarouseBarAdapter(itemActionListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a type "2" list request for the current page and scene, then fills the adapter from
     * the response.
     */
    public void loadCarouselList(){


        if (loading) {
            return;
        }

        loading = true;

        showProgressDialog();
        GetLiveAnchorOrCardingListRequest getLiveAnchorOrCardingListRequest=new GetLiveAnchorOrCardingListRequest();
        getLiveAnchorOrCardingListRequest.setLiveSceneId(liveSceneId);
        getLiveAnchorOrCardingListRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        getLiveAnchorOrCardingListRequest.setType("2");
        getLiveAnchorOrCardingListRequest.setCurrentPage(String.valueOf(currentPage));

        NetworkApi api=new NetworkApi();
        api.getLiveAnchorOrCardingList(getLiveAnchorOrCardingListRequest, new UploadListener<List<GetLiveAnchorOrCardingResponse>>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needCheckApiStatus) {
                loading = false;
                if (adapter == null) {
                    return;
                }

                // On failure, the placeholder appears only if page 0 was requested and the list is
                // empty. A failed later page leaves the rows already loaded untouched.
                if ((currentPage == 0) && adapter.getItems().size() == 0) {
                    adapter.clear();
                    List<Object> mData = new ArrayList<>();
                    mData.add(new EmptyData());
                    adapter.addAll(mData);
                }

                finishRefreshLoad(true);
                dismissProgressDialog();

            }

            @Override
            public void onUploadSuccess(List<GetLiveAnchorOrCardingResponse> data, String errorCode, String errorMsg, String jsonData) {
                loading = false;
                if (adapter == null) {
                    return;
                }

                dismissProgressDialog();


                List<Object> mData = new ArrayList<>();
                // Page 0 replaces the list and shows the EmptyData placeholder when the response
                // is empty. Later pages only append, and an empty later page appends nothing.
                if (currentPage == 0) {
                    // 清空缓存
                    adapter.clear();
                    if (data == null || data.size() == 0) {
                        // 显示站位图片
                        mData.add(new EmptyData());
                    }
                }

                if (data != null && data.size() > 0) {
                    mData.addAll(data);
                }

                adapter.addAll(mData);
                // errorCode is read as a number to decide paging. If it exceeds this page's row
                // count, finishRefreshLoad(true) is called. Otherwise, a present errorCode or a
                // page of 10 or more rows gives false, and anything else gives true. For example,
                // "25" with 10 rows gives true, "5" with 5 rows gives false, and null with 3 rows
                // gives true.
                int pageSize = (data == null) ? 0 : data.size();
                if ((errorCode != null) && (!"null".equals(errorCode)) && (Integer.valueOf(errorCode) > 0) && (Integer.valueOf(errorCode) > pageSize)) {
                    // 有下一页，重置刷新组件
                    finishRefreshLoad(true);
                } else if ((errorCode != null && !"null".equals(errorCode)) || (pageSize >= 10)) {
                    finishRefreshLoad(false);
                } else {
                    finishRefreshLoad(true);
                }
            }

            @Override
            public void onUploadProgress(long currentCount, long totalCount) {
                ProgressReporter.report(this, currentCount, totalCount);
            }
        });

    }

    protected void reloadFirstPage() {
        currentPage = 0;
        loadCarouselList();
    }

    /**
     * Closes the refresh header or the load-more footer if either is active. A true argument also
     * calls finishLoadMoreWithNoMoreData, which stops further load-more pulls; false leaves
     * load-more enabled.
     */
    public void finishRefreshLoad(boolean hasMore) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if(mSmartRefreshLayout.getState() == RefreshState.Loading){
            mSmartRefreshLayout.finishLoadMore();
        }
        if (hasMore) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The back arrow's visibility follows isLeft, but the left area's click handler, which calls
     * pushPageTag, is set either way.
     */
    public void setupTitleBar(EaseCommonTitleBar title,String titleStr,boolean isLeft){

        title.setTitle(titleStr);
        title.setTitleColor(R.color.color_333333);
        if (isLeft){
            title.setLeftImageVisable(View.VISIBLE);
        }else {
            title.setLeftImageVisable(View.GONE);
        }
        title.setLeftLayoutClickListener(v -> {
            onBackClicked(v);
        });

    }

    /**
     * Requests the opposite of selectedItem's status: "1" becomes "0", and any other value, null
     * included, becomes "1".
     */
    public void toggleCarouselStatus(){

        showProgressDialog();

        LiveCreateAnchorInfoRequest liveCreateAnchorInfoRequest=new LiveCreateAnchorInfoRequest();
        liveCreateAnchorInfoRequest.setLiveSceneId(liveSceneId);
        liveCreateAnchorInfoRequest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        liveCreateAnchorInfoRequest.setType("2");
        liveCreateAnchorInfoRequest.setId(selectedItem.getId());

        if ("1".equals(selectedItem.getStatus())) {
            //启用
            liveCreateAnchorInfoRequest.setStatus("0");
        } else {
            //未启用
            liveCreateAnchorInfoRequest.setStatus("1");
        }
        NetworkApi api=new NetworkApi();
        api.createAnchorOrCarding(liveCreateAnchorInfoRequest, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean needCheckApiStatus) {
                dismissProgressDialog();

            }

            @Override
            public void onUploadSuccess(String data, String errorCode, String errorMsg, String jsonData) {
                // selectedItem still holds its old status here, so this applies the same flip
                // locally. For example, an item at "1" becomes "0", and the row at
                // selectedPosition is redrawn. A failed request leaves both the item and the row
                // unchanged.
                if ("1".equals(selectedItem.getStatus())) {
                    // 取消启用
                    selectedItem.setStatus("0");
                    ToastUtils.showShort("取消启用");
                } else {
                    // 启用成功
                    selectedItem.setStatus("1");
                    ToastUtils.showShort("启用成功");
                }
                adapter.updateItem(selectedPosition,selectedItem);
                dismissProgressDialog();

            }

            @Override
            public void onUploadProgress(long currentCount, long totalCount) {
                ProgressReporter.report(this, currentCount, totalCount);
            }
        });

    }

}
