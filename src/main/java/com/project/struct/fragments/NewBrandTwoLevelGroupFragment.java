/*
 * Shows a paged list of brand sale groups for the second-level product type ids passed in the
 * fragment arguments under "productType2Ids", fetched through NetworkApi.getCategoryBrandGroup and
 * fed into HomeBrandAdapter2. Loading starts from initView or from setUserVisibleHint once the
 * fragment is visible, has a view and holds no items. Pull-to-refresh, load-more, the empty-view
 * retry and a matching RefreshEvent all lead into loadBrandGroups, where the isLoading flag allows
 * one request at a time. currentPage, dataList, pageItemCount, totalItemCount and scrollPosition
 * are shared between the request callbacks and these listeners. Tapping a group either opens the
 * login screen or toggles a sale reminder, and selecting a group switches to a
 * TrailerItemNewFragment.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeBrandAdapter2;
import com.project.struct.callbacks.CategoryBrandListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandModel;
import com.project.struct.models.CategoryBrandGroupModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GroupTeMaiModle;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.BrandTeamTypeIdResquest;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.responses.CategoryBrandGroupResponse;
import com.project.struct.network.models.responses.NewBrandGroupResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewBrandTwoLevelGroupFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    @BindView(R.id.noMoreItem)
    TextView noMoreItem;
    HomeBrandAdapter2 brandAdapter;
    private View gotoTopLayout;

    /**
     * Zero-based page index sent with each request; load-more increments it and a failed request
     * steps it back, so the same page is asked for again next time.
     */
    private int currentPage = 0;
    /**
     * Item count of the last received page, compared with totalItemCount to decide whether
     * load-more may fetch another page.
     */
    private int pageItemCount = 0;
    /**
     * Parsed from the response code string with Integer.valueOf, which throws
     * NumberFormatException if that code is not numeric.
     */
    private int totalItemCount = 0;

    /**
     * Holds only the page being loaded: each success appends this list to the adapter, and every
     * refresh or load-more clears it first, so earlier pages are not added to the adapter twice.
     */
    private List<Object> dataList = new ArrayList<>();

    private boolean needRefresh = false;
    /**
     * Set while a request is in flight and reset in both callbacks, including the early return
     * taken when the views are already gone.
     */
    private boolean isLoading = false;
    private boolean isRefreshEnabled = false;
    /**
     * Adapter position of the last reminder toggle; a later reload scrolls back to it, and
     * pull-to-refresh or an emptied module resets it to 0.
     */
    private int scrollPosition = 0;

    private View emptyLayout;
    private TextView emptyActionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus only delivers events to the @Subscribe
        // method refreshData while the fragment is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onEmptyActionClick(View view) {
        reload();
    }

    String productTypeIds="";
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getArguments() != null){
            productTypeIds = getArguments().getString("productType2Ids");
        }
        if (isVisibleToUser && getView() != null && !TextUtils.isEmpty(productTypeIds)) {
            if (dataList.size() == 0) {
                reload();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newbrandgroup_two_level;
    }

    @Override
    protected void initView(View root) {
        if(getArguments() != null){
            productTypeIds = getArguments().getString("productType2Ids");
        }
        setupViews();
        setupRefreshListener();
        //加载数据
        if (needRefresh) {
            needRefresh = false;
            reload();
        }
        //第一次加载
        if (getUserVisibleHint() && !TextUtils.isEmpty(productTypeIds)) {
            if (dataList.size() == 0) {
                reload();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void reload() {
        loadBrandGroups();
    }

    ModuleListListener itemListener = new ModuleListListener() {
        @Override
        public void onModuleDecorated(ModuleMapListModel module, DecorateModuleListModel item) {

        }

        // Resets paging, the list, the adapter and the scroll position, then reloads from page 0,
        // the same steps as pull-to-refresh.
        @Override
        public void onModuleEmpty() {
            currentPage = 0;
            dataList.clear();
            brandAdapter.clear();
            scrollPosition = 0;
            reload();
        }

        @Override
        public void onModuleClick(ModuleMapListModel mdl) {
            String linkType = mdl.getLinkType();
            String linkValue = mdl.getLinkValue();
            String linkUrl = mdl.getLinkUrl();

            JumpHandler mJumpHandler = new JumpHandler();
            // linkType must be a numeric string, because Integer.valueOf throws on anything else.
            mJumpHandler.jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, mdl);
        }
    };

    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // Banner ads are read from the adapter's first item, and only when that item is a
            // NewBrandGroupResponse; otherwise the click does nothing. position indexes into that
            // item's ad list.
            Object itemObj = brandAdapter.get(0);
            if (itemObj instanceof NewBrandGroupResponse) {
                NewBrandGroupResponse result = (NewBrandGroupResponse) itemObj;

                AdBrandModel adModel = result.getAdList().get(position);

                String linkType = adModel.getLinkType();
                String linkValue = adModel.getLinkValue();

                JumpHandler mJumpHandler = new JumpHandler();
                mJumpHandler.jumpByType((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue);
            }
        }
    };

    /**
     * 加载品牌特卖组信息
     */
    private void loadBrandGroups() {
        // A call made while a request is in flight returns without doing anything, so a refresh or
        // load-more during loading is dropped.
        if (isLoading) {
            return;
        }

        isLoading = true;
        showProgressDialog();

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        BrandTeamTypeIdResquest request = new BrandTeamTypeIdResquest();
        // The brand team type id is sent empty, so the request is narrowed only by the product
        // type ids, the page and the member.
        request.setBrandTeamTypeId("");
        request.setProductType2Ids(productTypeIds);
        request.setCurrentPage(String.valueOf(currentPage));
        request.setMemberId(memberId);

        NetworkApi api = new NetworkApi();
        api.getCategoryBrandGroup(request, new UploadListener<CategoryBrandGroupResponse>() {
            @Override
            public void onUploadSuccess(CategoryBrandGroupResponse model, String code, String message, String extra) {
                // Bindings are set to null on unbind, so a response that arrives after the view is
                // gone only resets the loading state.
                if (mAutoLoadRecycler == null) {
                    isLoading = false;
                    dismissProgressDialog();
                    return;
                }
                pageItemCount = model.getDataList().size();
                totalItemCount = Integer.valueOf(code);

                dismissProgressDialog();
                mAutoLoadRecycler.finishLoadingMore();
                // An empty first page gets an EmptyPage item, which also leaves dataList with one
                // entry, so the empty-view branch below is skipped and the placeholder shows in
                // the list instead.
                if(currentPage==0&&model.getDataList().size() <= 0){
                    dataList.add(new EmptyPage());
                }



                dataList.addAll(model.getDataList());

                // A page with fewer items than the total marks the list as fully loaded, e.g. 10
                // items with code "25" sets load-all.
                if (pageItemCount < totalItemCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                }

                brandAdapter.addAll(dataList);

                if (currentPage == 0 && dataList.size() == 0) {
                    showEmptyView(false);
                } else {
                    hideEmptyView();
                }

                isLoading = false;

                // Restores the last toggled position after a reload that did not reset it, but
                // only when this load brought more than two items.
                if (scrollPosition > 0 && dataList.size() > 2) {
                    mAutoLoadRecycler.getRecycleView().scrollToPosition(scrollPosition);
                }
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isNet) {
                isLoading = false;
                dismissProgressDialog();
                // The page number is saved before the rollback so the empty-view check still knows
                // whether page 0 failed; e.g. page 3 failing sets currentPage to 2, and the next
                // load-more asks for page 3 again.
                int failedPage = currentPage;
                if (currentPage > 0) {
                    currentPage--;
                }
                if (mAutoLoadRecycler == null) {
                    return;
                }
                mAutoLoadRecycler.finishLoadingMore();

                brandAdapter.addAll(dataList);

                // With a first-page failure and nothing loaded, the empty view is shown with its
                // retry text visible.
                if (failedPage == 0 && dataList.size() == 0) {
                    showEmptyView(true);
                } else {
                    hideEmptyView();
                }
            }

            @Override
            public void onUploadProgress(long progress, long zong) {
                ProgressReporter.report(this, progress, zong);
            }
        });
    }

    CategoryBrandListener brandGroupListener = new CategoryBrandListener() {
        @Override
        public void onGroupClick(CategoryBrandGroupModel group, int position) {
            // Users without a member id, or whose user type is "3" or "4", go to the login screen
            // instead of changing a reminder.
            if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId()) || "4".equals(SessionManager.getInstance().getUserType()) || "3".equals(SessionManager.getInstance().getUserType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                // isExist holds the current reminder state and decides whether the cancel or the
                // add request is sent.
                if (group.isExist()) {
                    cancelRemindSale(group, position);
                } else {
                    addRemindSale(group, position);
                }
            }
        }

        @Override
        public void onGroupSelected(CategoryBrandGroupModel group) {
            // Opens the group's activity in a new TrailerItemNewFragment, with the area name and
            // activity id passed as arguments.
            TrailerItemNewFragment trailer = new TrailerItemNewFragment();

            Bundle args = new Bundle();
            args.putString("activityName", group.getActivityAreaName());
            args.putString("activityId", group.getActivityId());
            trailer.setArguments(args);

            switchFragment(getActivity(), trailer);
        }

        @Override
        public void onTeMaiClick(GroupTeMaiModle modle) {

        }
    };

    /*添加品牌专区活动提醒*/
    private void addRemindSale(CategoryBrandGroupModel group, int position) {
        // Remembered so a later reload can scroll back to the tapped group.
        scrollPosition = position;


        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        AddRemindSaleRes addRemindSaleRes = new AddRemindSaleRes();
        addRemindSaleRes.setRemindType("1");
        addRemindSaleRes.setMemberId(memberId);
        addRemindSaleRes.setRemindId(group.getActivityAreaId());

        NetworkApi networkApi = new NetworkApi();
        networkApi.addRemindSale(addRemindSaleRes, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String code, String message, String result, String extra) {

                // On success the flag is inverted, not set to a fixed value; the toast text
                // follows the new flag, and only the tapped position is rebound.
                if(group.isExist()){
                    group.setExist(false);
                }else {
                    group.setExist(true);
                }
                String str = group.isExist() ? "收藏成功" : "已取消收藏";

                ToastUtils.showShort(str);

                brandAdapter.notifyItemChanged(position);


            }

            // A failed request leaves the flag and the item as they were.
            @Override
            public void onUploadFailed(String code, String message, boolean showNetErr) {

            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }
        });

    }


    /*取消品牌专区活动提醒*/
    private void cancelRemindSale(CategoryBrandGroupModel group, int position) {
        scrollPosition = position;

        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        DelRemindSaleRequest deleteRemindSaleRequest = new DelRemindSaleRequest();
        deleteRemindSaleRequest.setType("1");
        deleteRemindSaleRequest.setMemberId(memberId);
        deleteRemindSaleRequest.setRemindId(group.getActivityAreaId());

        NetworkApi networkApi = new NetworkApi();
        networkApi.deleteRemindSale(deleteRemindSaleRequest, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String code, String message, String result, String extra) {

                // Same inversion as in addRemindSale, so a successful cancel that started from
                // true leaves the flag false.
                if(group.isExist()){
                    group.setExist(false);
                }else {
                    group.setExist(true);
                }
                String str = group.isExist() ? "收藏成功" : "已取消收藏";

                ToastUtils.showShort(str);

                brandAdapter.notifyItemChanged(position);

            }

            @Override
            public void onUploadFailed(String code, String message, boolean showNetErr) {

            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }
        });


    }

    private void setupViews() {
        // Needs the ButterKnife bindings in place. The three listener fields passed to the adapter
        // are set by field initializers, so they are non-null by the time initView runs.
        mNavbar.setVisibility(View.VISIBLE);
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setMiddleTitle("品牌特卖");
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                // The back icon closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        this.mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.brandAdapter = new HomeBrandAdapter2(this.itemListener, this.bannerListener, this.brandGroupListener);
        this.mAutoLoadRecycler.setAdapter(brandAdapter);
    }

    private void setupRefreshListener() {
        this.mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mAutoLoadRecycler.getLayoutManager();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition >= 0) {
                    //首先判断一下滑动距离dy
                    if (dy > CommonUtils.getScreenHeight(getActivity())) {
                        showGotoTopView();
                    } else {
                        hideGotoTopView();
                    }
                }
            }

            @Override
            public void onRefresh() {
                // The adapter is cleared as well as the list, because a successful load only
                // appends to the adapter.
                currentPage = 0;
                dataList.clear();
                brandAdapter.clear();
                scrollPosition = 0;
                reload();
            }

            @Override
            public void onLoadMore() {
                //当前页面数据小于总item数时不再执行加载操作
                if (pageItemCount < totalItemCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                } else {
                    currentPage++;
                    dataList.clear();
                    loadBrandGroups();
                }
            }
        });
    }

    /**
     * 显示回到顶部
     */
    private void showGotoTopView() {
        // A ViewStub can be inflated only once, so the first call inflates it and wires
        // scroll-to-top, and later calls only change the visibility of the inflated layout.
        if (gotoTopLayout != null) {
            gotoTopLayout.setVisibility(View.VISIBLE);
        } else {
            gotoTopLayout = viewstub_gotop.inflate();

            gotoTopLayout.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAutoLoadRecycler.scrollToTop();
                }
            });
        }
    }

    private void hideGotoTopView() {
        if (gotoTopLayout != null) {
            gotoTopLayout.setVisibility(View.GONE);
        }
    }

    private void showEmptyView(boolean isNetErr) {
        // Uses the same one-time inflation: the retry text is visible only when isNetErr is true,
        // and tapping it reloads through onEmptyActionClick.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            if (isNetErr && emptyActionText != null) {
                emptyActionText.setVisibility(View.VISIBLE);
            } else {
                emptyActionText.setVisibility(View.GONE);
            }
        } else {
            emptyLayout = emptyViewStub.inflate();
            emptyActionText = (TextView) emptyLayout.findViewById(R.id.txtGoshopping);
            if (isNetErr && emptyActionText != null) {
                emptyActionText.setVisibility(View.VISIBLE);
            } else {
                emptyActionText.setVisibility(View.GONE);
            }
            emptyActionText.setText("点击刷新");
            emptyActionText.setOnClickListener(v -> onEmptyActionClick(v));
        }
    }

    private void hideEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void refreshData(RefreshEvent event) {
        // Only events of type "0009" are handled, and only while isRefreshEnabled is true. Paging
        // restarts at page 0 but scrollPosition is kept, so the list can scroll back after
        // loading.
        if (event.getType().equals("0009")) {
            if (isRefreshEnabled){
                currentPage = 0;
                dataList.clear();
                brandAdapter.clear();
                reload();
            }

        }
    }
}
