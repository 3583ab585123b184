/*
 * Shows a paged list of brand groups preceded by an ad banner and decorated modules, and lets the
 * user toggle sale reminders on groups. A load starts in requestNewBrandGroups, which fetches the
 * header, adds its rows to items and, on success or failure, calls loadBrandGroups for page
 * currentPage. That call appends a title or empty row and the page's groups, and mergeItems
 * splices in map entries keyed by position before handing items to the HomeBrandAdapter2. The
 * loading flag is set at the start of that chain and cleared only in loadBrandGroups' callbacks,
 * so requestNewBrandGroups cannot start a second chain while one runs. Ad and group impressions
 * and clicks are recorded through StatisticsSdk, and the fragment stays registered on EventBus
 * from onCreate to onDestroy.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeBrandAdapter2;
import com.project.struct.callbacks.CategoryBrandListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.ReadyFlag;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.TextPair;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandModel;
import com.project.struct.models.CategoryBrandGroupModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GroupTeMaiModle;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NewBrandTitleModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.BrandTeamTypeIdResquest;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.NewBrandGroupRequest;
import com.project.struct.network.models.responses.CategoryBrandGroupResponse;
import com.project.struct.network.models.responses.NewBrandGroupResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBrandGroupFragment extends BaseStatisticsFragment {

    /**
     * Read from the arguments; a non-empty value makes getPageType return its non-empty type.
     */
    private String productTypeId;
    HomeBrandAdapter2 adapter;
    /**
     * Sent with both the header request and every page request; while it is empty, becoming
     * visible does not start a load.
     */
    private String brandTeamTypeId;
    private View emptyView;
    private View goTopView;

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.noMoreItem)
    TextView noMoreItem;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Both are null after releaseBitmaps, which nulls each one after recycling it, so a second
     * release call does nothing.
     */
    private Bitmap couponReceivedBitmap;
    private Bitmap couponNoStockBitmap;

    /**
     * One record per ad from the latest header load; the list is cleared before it is rebuilt and
     * is passed whole with the clicked model when a banner is tapped.
     */
    private List<ActionRecord> adTrackItems = new ArrayList<>();
    /**
     * One record per brand group shown; its size is the position given to the next group's record,
     * so numbering continues across pages.
     */
    private List<ActionRecord> brandGroupTrackItems = new ArrayList<>();

    /**
     * Zero-based page number sent to the server; it is reset to 0 by every full reload and
     * incremented by onLoadMore.
     */
    private int currentPage = 0;
    /**
     * currentCount is the number of groups in the last page; totalCount is parsed from the tips
     * string of the page response.
     */
    private int currentCount = 0;
    private int totalCount = 0;

    /**
     * Keys are decimal strings of absolute positions (page times 10 plus index); the map is
     * replaced only by a page-0 response, and merged keys are removed from it.
     */
    private HashMap<String, List<GroupTeMaiModle>> brandGroupMap = new HashMap<>();
    /**
     * Staging list for the rows of the current load, handed to adapter.addAll; it is cleared
     * before each new page, so on later pages it holds only that page's rows.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Set by markNeedRefresh and consumed only in initView.
     */
    private boolean needRefresh = false;
    private boolean loading = false;
    private boolean isTrail = false;
    /**
     * Adapter position of the last reminder tap; after a page loads with more than two rows, the
     * list scrolls back to it when it is above 0.
     */
    private int scrollPosition = 0;
    /**
     * Number of rows placed ahead of the brand groups on page 0: adCount is 0 or 1 because the
     * whole header response is one row, moduleCount is one per decorate module, and titleCount is
     * 0 or 1. mergeItems shifts its page-0 inserts by their sum.
     */
    int adCount = 0, moduleCount = 0, titleCount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Re-reads the arguments on each call and, when brandTeamTypeId is set, posts it on EventBus
     * paired with this fragment's hash code as a side effect of the call.
     */
    @Override
    protected String getPageType() {
        if (getArguments() != null) {
            brandTeamTypeId = getArguments().getString("brandTeamTypeId");
            productTypeId = getArguments().getString("productTypeId");
        }
        if (!TextUtils.isEmpty(brandTeamTypeId)) {
            EventBus.getDefault().post(new TextPair(brandTeamTypeId, String.valueOf(hashCode())));
        }
        if (!TextUtils.isEmpty(productTypeId)) {
            return "60";
        }
        return "";
    }

    @Override
    protected String getPageName() {
        return productTypeId;
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newbrandgroup;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so the subscribers below also receive events while
        // the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bitmaps are released before unregistering; both steps run after the superclass teardown.
        releaseBitmaps();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getTargetId() {
        return "17";
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    /**
     * Becoming visible with a view, a brandTeamTypeId and an empty adapter triggers a fresh page-0
     * load; a fragment that already shows rows is not reloaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getArguments() != null) {
            brandTeamTypeId = getArguments().getString("brandTeamTypeId");
        }
        if (isVisibleToUser && getView() != null) {
            if (!TextUtils.isEmpty(this.brandTeamTypeId)) {
                if (adapter != null && adapter.getItems().size() == 0) {
                    currentPage = 0;
                    items.clear();
                    adapter.clearItems();
                    requestNewBrandGroups();
                }
            }
        }
        // On hiding, each tracked image view is passed to Glide.clear; on showing again, the loaded
        // rows are refreshed.
        if (!isVisibleToUser) {
            if (adapter != null && adapter.getImageViews() != null && adapter.getImageViews().size() > 0) {
                for (int i = 0; i < adapter.getImageViews().size(); i++) {
                    if (adapter.getImageViews().get(i) != null) {
                        Glide.clear((View) adapter.getImageViews().get(i));
                    }
                }
            }
        } else {
            if (adapter != null && adapter.getItems().size() > 0) {
                adapter.refreshItems();
            }
        }
    }

    /**
     * Delivered on the main thread; a ready flag resumes the base class's timing and any other
     * flag adds the elapsed time to the accumulated duration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeFragmentIsVisibleToUser(ReadyFlag readyFlag) {
        if (readyFlag.getReady()) {
            resumeTiming();
        } else {
            accumulateDuration();
        }
    }

    /**
     * The list and its listeners are built before any request is made, because the request
     * callbacks use adapter and mAutoLoadRecycler.
     */
    @Override
    protected void initView(View inflate) {
        if (getArguments() != null) {
            brandTeamTypeId = getArguments().getString("brandTeamTypeId");
            productTypeId = getArguments().getString("productTypeId");
            isTrail = getArguments().getBoolean("istrail");
            isTrail = getArguments().getBoolean("istrail");
        }
        initRecyclerView();
        initRefresh();
        if (needRefresh) {
            needRefresh = false;
            requestNewBrandGroups();
        }
        // When needRefresh has already started a load, this second call returns early because the
        // loading flag is still set.
        if (getUserVisibleHint() && !TextUtils.isEmpty(this.brandTeamTypeId)) {
            if (items.size() == 0) {
                requestNewBrandGroups();
            }
        }
        // Allows up to 10 recycled brand-group rows to be kept for reuse in the pool.
        RecyclerView.RecycledViewPool pool = mAutoLoadRecycler.getRecycleView().getRecycledViewPool();
        pool.setMaxRecycledViews(HomeBrandAdapter2.viewTypeBrandGroup, 10);
        mAutoLoadRecycler.getRecycleView().setRecycledViewPool(pool);
    }

    /**
     * Registered without a thread mode, so it runs on the thread that posts the event; only the
     * given code on a fragment opened with the istrail argument resets and reloads the list.
     */
    @Subscribe
    public void refreshData(RefreshEvent event) {
        if (event.getCode().equals("0009") && isTrail) {
            currentPage = 0;
            items.clear();
            adapter.clearItems();
            scrollPosition = 0;
            requestNewBrandGroups();
        }
    }

    /**
     * Recycle failures are swallowed, so this can be called at any point in the lifecycle.
     */
    public void releaseBitmaps() {
        try {
            if (couponReceivedBitmap != null) {
                couponReceivedBitmap.recycle();
                couponReceivedBitmap = null;
            }
            if (couponNoStockBitmap != null) {
                couponNoStockBitmap.recycle();
                couponNoStockBitmap = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only read by initView, so a call made after the view is built has no effect until the view
     * is created again.
     */
    public void markNeedRefresh() {
        needRefresh = true;
    }

    /**
     * Countdown refreshes reach the adapter only while the fragment is visible to the user.
     */
    public void refreshAds() {
        if (adapter != null && getUserVisibleHint()) {
            adapter.refreshCountdown();
        }
    }

    /**
     * The progress dialog shown here is dismissed in mergeItems or in the page-failure path, since
     * both header outcomes go on to loadBrandGroups.
     */
    private void requestNewBrandGroups() {
        if (loading) {
            return;
        }
        loading = true;
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        NewBrandGroupRequest request = new NewBrandGroupRequest();
        request.setBrandTeamTypeId(brandTeamTypeId);
        request.setMemberId(memberId);

        NetworkApi api = new NetworkApi();
        addSubscription(api.getNewBrandGroupCategory(request, new UploadListener<NewBrandGroupResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(NewBrandGroupResponse response, String tips, String errorCode, String extra) {
                if (adapter != null) {
                    adapter.setBindBanner(true);
                }
                // Counts are reset on each header success so that mergeItems offsets reflect only
                // this response.
                adCount = 0;
                moduleCount = 0;
                // The whole response becomes the first row when it carries ads; the banner
                // listener reads it back from adapter position 0.
                if (response.getAdList().size() > 0) {
                    adCount = 1;
                    items.add(response);

                    PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
                    List<AdBrandModel> adList = response.getAdList();

                    // Impressions are recorded only when a page-visit record exists; each ad's
                    // index in the ad list becomes its position string.
                    if (record != null) {
                        adTrackItems.clear();
                        for (int i = 0; i < adList.size(); i++) {
                            AdBrandModel model = adList.get(i);
                            ActionRecord r = ActionRecord.create(
                                    SessionManager.getInstance().getLoginInfo().getMemberId(),
                                    record.getRecordId(),
                                    "5",
                                    model.getId(),
                                    String.valueOf(i),
                                    SessionManager.getInstance().getRegistrationId(),
                                    model
                            );
                            StatisticsSdk.getAnyInstance().trackPageViewDetail(r);
                            adTrackItems.add(r);
                        }
                    }
                }

                List<DecorateAreaListModel> decorateAreaListModelList;
                List<DecorateModuleListModel> decorateModuleLists;
                decorateAreaListModelList = response.getDecorateInfoMap().getDecorateAreaList();
                // Every module of every area becomes its own row, in order, after the ad row.
                for (DecorateAreaListModel r : decorateAreaListModelList) {
                    //装修楼层
                    decorateModuleLists = r.getDecorateModuleList();
                    for (DecorateModuleListModel m : decorateModuleLists) {
                        items.add(m);
                        moduleCount++;
                    }
                }
                // Both bitmaps are decoded in initRecyclerView and recycled in onDestroy, so they
                // are handed over only while still held.
                if (couponReceivedBitmap != null) {
                    adapter.setTopBitmap(couponReceivedBitmap);
                }
                if (couponNoStockBitmap != null) {
                    adapter.setBottomBitmap(couponNoStockBitmap);
                }
                // elapsedRealtime is a monotonic clock, so the stored tick is not changed by
                // adjustments to the device clock.
                adapter.setLastTickTime(SystemClock.elapsedRealtime());
                // Groups are loaded only after the header rows are in items, which keeps the ads
                // and modules ahead of the title row.
                loadBrandGroups();
            }

            @Override
            public void onUploadFailed(String tips, String errorCode, boolean inProgress) {
                // A failed header still loads the groups, so the list can show without ads or
                // modules.
                loadBrandGroups();
            }
        }));
    }

    ModuleListListener moduleListener = new ModuleListListener() {
        @Override
        public void onModuleClick(ModuleMapListModel model) {

        }

        @Override
        public void onModuleDecorated(ModuleMapListModel model, DecorateModuleListModel decorateModel) {
            // Items without a link type are ignored; otherwise the type is parsed with
            // Integer.valueOf, which throws NumberFormatException for non-numeric text.
            String type = model.getLinkType();
            String linkValue = model.getLinkValue();
            String linkUrl = model.getLinkUrl();
            if (TextUtils.isEmpty(type)) {
                return;
            }
            new JumpHandler().jumpByModel((BaseActivity) getActivity(), Integer.valueOf(type),
                    linkValue, linkUrl, model);
        }

        // Performs the same full reset as pull-to-refresh: page 0, empty lists, no saved scroll,
        // then a new request.
        @Override
        public void onModuleEmpty() {
            currentPage = 0;
            items.clear();
            adapter.clearItems();
            scrollPosition = 0;
            requestNewBrandGroups();
        }
    };

    /**
     * Both callbacks dismiss the progress dialog; the success toast appears only when the response
     * is both marked and receivable, otherwise the server's content text is shown.
     */
    TextResultListener<ReceiveCouponResponse> couponListener = new TextResultListener<ReceiveCouponResponse>() {
        @Override
        public void onTextChanged(String originText, String newText) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(ReceiveCouponResponse response) {
            dismissProgressDialog();
            if (response.isMark() && response.isCanReceive()) {
                ToastUtils.showShort("优惠券领取成功");
            } else {
                ToastUtils.showShort(response.getContent());
            }
        }
    };

    /**
     * Acts only when adapter row 0 is the header response, which exists only when ads were
     * returned; the banner index selects the ad and its click is recorded against adTrackItems.
     */
    OnBannerListener adListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int index) {
            Object v = adapter.get(0);
            if (v instanceof NewBrandGroupResponse) {
                NewBrandGroupResponse response = (NewBrandGroupResponse) v;
                AdBrandModel model = response.getAdList().get(index);
                if (!TextUtils.isEmpty(model.getLinkType())) {
                    new JumpHandler().jumpByType((BaseActivity) getActivity(), Integer.valueOf(model.getLinkType()), model.getLinkValue());
                }
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(adTrackItems, model);
            }
        }
    };

    CategoryBrandListener itemListener = new CategoryBrandListener() {
        @Override
        public void onGroupClick(CategoryBrandGroupModel model, int position) {
            // An empty member id or user type "4" or "3" opens the login screen with resultLogin
            // set instead of changing a reminder.
            if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId()) || "4".equals(SessionManager.getInstance().getUserType()) || "3".equals(SessionManager.getInstance().getUserType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }
            // The group's current isExist flag chooses between deleting and adding the reminder.
            if (model.isExist()) {
                cancelRemind(model, position);
            } else {
                addRemind(model, position);
            }
        }

        @Override
        public void onTeMaiClick(GroupTeMaiModle modle) {
            // Opens the group's detail fragment with its activityBrandGroupId and name.
            TemaiGroupFragment fragment = new TemaiGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putString("activityBrandGroupId", modle.getActivityBrandGroupId());
            bundle.putString("gropName", modle.getName());
            fragment.setArguments(bundle);
            switchFragment(getActivity(), fragment);
        }

        @Override
        public void onGroupSelected(CategoryBrandGroupModel model) {
            // Opens the group's activity fragment with its area name and activity id, then records
            // the click against brandGroupTrackItems.
            TrailerItemNewFragment fragment = new TrailerItemNewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("activityName", model.getActivityAreaName());
            bundle.putString("activityId", model.getActivityId());
            fragment.setArguments(bundle);
            switchFragment(getActivity(), fragment);
            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(brandGroupTrackItems, model);
        }
    };

    /**
     * Requests page currentPage; every callback path clears the loading flag set by
     * requestNewBrandGroups.
     */
    private void loadBrandGroups() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        BrandTeamTypeIdResquest request = new BrandTeamTypeIdResquest();
        request.setBrandTeamTypeId(brandTeamTypeId);
        request.setCurrentPage(String.valueOf(currentPage));
        request.setMemberId(memberId);

        NetworkApi api = new NetworkApi();
        addSubscription(api.getCategoryBrandGroup(request, new UploadListener<CategoryBrandGroupResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(CategoryBrandGroupResponse response, String tips, String errorCode, String extra) {
                // When the list view field is null, only the loading flag is cleared and the
                // response is dropped.
                if (mAutoLoadRecycler == null) {
                    loading = false;
                    return;
                }
                currentCount = response.getDataList().size();
                // tips is parsed as an integer, so non-numeric text throws NumberFormatException
                // here.
                totalCount = Integer.valueOf(tips);
                // Only page 0 sets the aspect ratio and adds a title row, or an EmptyPage row when
                // the page has no groups.
                if (currentPage == 0) {
                    if (!TextUtils.isEmpty(response.getAspectRatio())) {
                        adapter.setAspectRatio(response.getAspectRatio());
                    }
                    titleCount = 0;
                    if (response.getDataList().size() > 0) {
                        titleCount = 1;
                        NewBrandTitleModel titleModel = new NewBrandTitleModel();
                        items.add(titleModel);
                    } else {
                        EmptyPage emptyPage = new EmptyPage();
                        items.add(emptyPage);
                    }
                }
                items.addAll(response.getDataList());
                // The same check onLoadMore makes: for example, 8 groups returned against a total
                // of 20 sets load-all.
                if (currentCount < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                if (currentPage == 0 && response.getBrandGroupMap() != null) {
                    brandGroupMap = response.getBrandGroupMap();
                }
                if (currentPage == 0 && items.size() == 0) {
                    showEmptyView(false);
                } else {
                    hideEmptyView();
                }
                // mergeItems hands the rows to the adapter, and loading is cleared only after
                // that, so no new chain starts while the merge runs.
                mergeItems();
                loading = false;
                if (NewBrandGroupFragment.this.scrollPosition > 0 && items.size() > 2) {
                    NewBrandGroupFragment.this.mAutoLoadRecycler.getRecycleView().scrollToPosition(NewBrandGroupFragment.this.scrollPosition);
                }

                PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
                if (record != null) {
                    List<CategoryBrandGroupModel> groups = response.getDataList();

                    // Positions continue from earlier pages: with 10 records already held, the
                    // first group of this page is recorded as "10".
                    int insertPos = brandGroupTrackItems.size();
                    for (int i = 0; i < groups.size(); i++) {
                        CategoryBrandGroupModel model = groups.get(i);
                        ActionRecord r = ActionRecord.create(
                                SessionManager.getInstance().getLoginInfo().getMemberId(),
                                record.getRecordId(),
                                "2",
                                model.getActivityId(),
                                String.valueOf(insertPos + i),
                                SessionManager.getInstance().getRegistrationId(),
                                model
                        );
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(r);
                        brandGroupTrackItems.add(r);
                    }
                }
            }

            @Override
            public void onUploadFailed(String tips, String errorCode, boolean inProgress) {
                // Whatever items holds, such as header rows from a successful header, is still
                // handed to the adapter; the empty view with its refresh button appears only when
                // page 0 has no rows at all.
                loading = false;
                if (mAutoLoadRecycler == null) {
                    return;
                }
                dismissProgressDialog();
                mAutoLoadRecycler.finishLoadingMore();
                adapter.addAll(items);
                if (currentPage == 0 && items.size() == 0) {
                    showEmptyView(true);
                } else {
                    hideEmptyView();
                }
            }
        }));
    }

    private void initRefresh() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float dy) {
                // A negative first visible position means no row is laid out, so the button is
                // left as it is.
                if (((LinearLayoutManager) mAutoLoadRecycler.getLayoutManager()).findFirstVisibleItemPosition() < 0) {
                    return;
                }
                // The back-to-top button shows once the scroll value exceeds one screen height and
                // hides below it.
                if (dy > CommonUtils.getScreenHeight(getActivity())) {
                    showGoTopView();
                } else {
                    hideGoTopView();
                }
            }

            @Override
            public void onRefresh() {
                currentPage = 0;
                items.clear();
                adapter.clearItems();
                scrollPosition = 0;
                requestNewBrandGroups();
            }

            @Override
            public void onLoadMore() {
                // The same check loadBrandGroups applies; when it holds, no further page is
                // requested.
                if (currentCount < totalCount) {
                    mAutoLoadRecycler.setLoadAll(true);
                    return;
                }
                currentPage += 1;
                // items is cleared so that only the next page's rows are staged for the adapter.
                items.clear();
                loadBrandGroups();
            }
        });
    }

    private void initRecyclerView() {
        // Decoded on every view creation and released only in releaseBitmaps.
        couponReceivedBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_coupon_already_receive);
        couponNoStockBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_coupon_no_stock);
        mNavbar.setVisibility(View.GONE);
        // Turning off change animations and zeroing their duration makes notifyItemChanged after a
        // reminder toggle redraw the row without a cross-fade.
        if (mAutoLoadRecycler.getRecycleView().getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        mAutoLoadRecycler.getRecycleView().setItemViewCacheSize(30);
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here, before any request, with the module, banner and group
        // listeners it calls back into.
        mAutoLoadRecycler.setAdapter(adapter = new HomeBrandAdapter2(moduleListener, adListener, itemListener));
        // Nested scrolling ends up enabled; the earlier disable is overridden by this line.
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(true);
    }

    private void addRemind(CategoryBrandGroupModel groupModel, int position) {
        // Saved so that a later reload scrolls back to the tapped row.
        scrollPosition = position;
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AddRemindSaleRes request = new AddRemindSaleRes();
        request.setRemindType("1");
        request.setMemberId(memberId);
        request.setRemindId(groupModel.getActivityAreaId());
        NetworkApi api = new NetworkApi();
        // Failures are ignored, so the row keeps its old state; on success isExist is flipped and
        // only that row is redrawn.
        api.addRemindSale(request, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(String s, String s2, String s3, String s4) {
                if (groupModel.isExist()) {
                    groupModel.setExist(false);
                } else {
                    groupModel.setExist(true);
                }
                ToastUtils.showShort(groupModel.isExist() ? "收藏成功" : "已取消收藏");
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onUploadFailed(String s, String s2, boolean b) {
            }
        });
    }

    private void cancelRemind(CategoryBrandGroupModel groupModel, int position) {
        // Mirrors addRemind with a delete request, the same remind id and the same flip of isExist
        // on success.
        scrollPosition = position;
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        DelRemindSaleRequest request = new DelRemindSaleRequest();
        request.setType("1");
        request.setMemberId(memberId);
        request.setRemindId(groupModel.getActivityAreaId());
        NetworkApi api = new NetworkApi();
        api.deleteRemindSale(request, new UploadListener<String>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(String s, String s2, String s3, String s4) {
                if (groupModel.isExist()) {
                    groupModel.setExist(false);
                } else {
                    groupModel.setExist(true);
                }
                ToastUtils.showShort(groupModel.isExist() ? "收藏成功" : "已取消收藏");
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onUploadFailed(String s, String s2, boolean b) {
            }
        });
    }

    // Inserts the brand groups keyed by list position into the loaded items, then shows them.
    private void mergeItems() {
        List<String> toRemove = new ArrayList<>();
        int offset = 0;

        // items grows as groups are inserted, so the bound is re-read on each pass and the last
        // pass checks the position just past the end.
        for (int i = 0; i <= items.size(); i++) {
            // Keys are absolute: index 3 on page 1 looks up "13".
            int index = currentPage * 10 + i;
            String key = String.valueOf(index);
            int authorType = index / 10;
            int countType = index % 10;
            // Indexes in the current tens block always pass; beyond it, only multiples of 10 do.
            // On page 0, i = 15 gives 15 / 10 = 1 and 15 % 10 = 5, so it is skipped, while i = 20
            // gives 2 and 0, so it passes.
            boolean can = (authorType != currentPage && countType != 0) ? false : true;

            if (brandGroupMap.containsKey(key) && can) {
                toRemove.add(key);
                List<GroupTeMaiModle> keyItems = brandGroupMap.get(key);

                int size = items.size();
                if (size >= i + offset) {
                    // On page 0 the header rows come first: with 1 ad row, 2 modules and 1 title,
                    // key "3" is inserted at 3 + 0 + 4 = 7, after the fourth group.
                    if (currentPage == 0 && adCount + moduleCount + titleCount > 0) {
                        items.addAll(i + offset + adCount + moduleCount + titleCount, keyItems);
                    } else {
                        items.addAll(i + offset, keyItems);
                    }
                    // Later inserts move right by the number of rows already inserted in this
                    // pass.
                    offset += keyItems.size();
                }
            }
        }

        // Merged keys are dropped after the loop so that a later page cannot insert them again.
        for (String key : toRemove) {
            brandGroupMap.remove(key);
        }
        adapter.addAll(items);
        mAutoLoadRecycler.finishLoadingMore();
        dismissProgressDialog();
    }

    /**
     * The stub is inflated once; later calls only make it visible again, so isShowBtn takes effect
     * only on the first call.
     */
    private void showEmptyView(boolean isShowBtn) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView = emptyViewStub.inflate();
        ImageView ivEmpty = emptyView.findViewById(R.id.imageView50);
        TextView txtGoshopping = emptyView.findViewById(R.id.txtGoshopping);
        txtGoshopping.setVisibility(View.VISIBLE);
        if (isShowBtn) {
            txtGoshopping.setVisibility(View.VISIBLE);
        } else {
            txtGoshopping.setVisibility(View.GONE);
        }
        txtGoshopping.setText("点击刷新");
        ivEmpty.setImageResource(R.mipmap.icon_empty);
        // The refresh button clears the adapter and items and starts a new page-0 load.
        txtGoshopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    adapter.clearItems();
                }
                currentPage = 0;
                items.clear();
                requestNewBrandGroups();
            }
        });
    }

    /**
     * Does nothing before the empty view has been inflated.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The stub is inflated on first use and then only shown or hidden; its button scrolls the list
     * back to the top.
     */
    private void showGoTopView() {
        if (goTopView != null) {
            goTopView.setVisibility(View.VISIBLE);
            return;
        }
        goTopView = viewstub_gotop.inflate();
        goTopView.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAutoLoadRecycler.scrollToTop();
            }
        });
    }

    /**
     * Does nothing until the button has first been shown.
     */
    private void hideGoTopView() {
        if (goTopView != null) {
            goTopView.setVisibility(View.GONE);
        }
    }
}
