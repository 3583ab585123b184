/*
 * Builds the home feed: a RecyclerView driven by HomeAdapter3, with a floating menu tab strip,
 * pull-to-refresh and load-more. On view creation a background task replays greenDAO caches into
 * the adapter and then sets dataReady; only after that can refreshData start the network chain.
 * The chain runs banner pictures (loadHomeData), then categories and decorate modules (loadHome),
 * then the paged activity list (loadActivities). Each step fills the shared homeItems list, hands
 * it to the adapter and, on page 0, rewrites its cache. Adapter clicks arrive through itemListener
 * and drive navigation, seckill, brand and menu reloads. Network events, visibility changes,
 * pull-to-refresh and the seckill countdown all restart at page 0 through refreshData.
 */
package com.project.struct.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.greendao.BundlePictureResponseDao;
import com.project.greendao.CustomListResponseDao;
import com.project.greendao.DecorateInfoDao;
import com.project.greendao.MainCategoryIdDao;
import com.project.greendao.MainCategoryResponseDao;
import com.project.greendao.ThemePavilionModelDao;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SeckillActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeAdapter3;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.callbacks.ReadyFlag;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.TextPair;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdTwoMapModel;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleNavigationModel;
import com.project.struct.models.DecorateModuleSeckillProductInfoModel;
import com.project.struct.models.DecorateModuleSeckillTimeModel;
import com.project.struct.models.DecorateModuleSkillAndNewPeopleModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.HomeBundleList;
import com.project.struct.models.HomeSeeMoreView;
import com.project.struct.models.HomeXsqgAdModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.ThemePavilionModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.FindHotBrandResquest;
import com.project.struct.network.models.requests.FindTodayPreferentialActivityResquest;
import com.project.struct.network.models.requests.GetTopSecKillProductListRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.DecorateInfo;
import com.project.struct.network.models.responses.GetTopSecKillProductListResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.HomeDecorateInfoResponse;
import com.project.struct.network.models.responses.MainCategoryResponse;
import com.project.struct.receivers.NetWorkChangReceiver;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.ExecutorUtil;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.smartRefreshLayout.WrapContentLinearLayoutManager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wangyi.jufeng.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 新版首页
* */
public class NewHomeFragment extends BaseStatisticsFragment {

    /**
     * Back-to-top button. The scroll listener shows it once the accumulated scroll distance passes
     * one screen height, and setGototop hides the reason for it by resetting that distance.
     */
    @BindView(R.id.gototop)
    RelativeLayout gototop;

    /**
     * Feed list whose adapter receives homeItems. The list success callback also checks it for
     * null to tell whether the view is still bound before touching the adapter.
     */
    @BindView(R.id.mAutoLoadRecycler)
    RecyclerView mAutoLoadRecycler;//首页内容RecycleView
    /**
     * Floating copy of the recommend-menu tabs. It is visible only while the first visible row has
     * adapter view type 5, 12 or 13 and hasMenuModule is true; otherwise it is INVISIBLE, so it
     * keeps its layout space.
     */
    @BindView(R.id.mTabLayoutStatic)
    SlidingTabLayout mTabLayoutStatic;//首页浮动顶部的菜单
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout rerefreshLayout;//刷新控件
    /**
     * Stub for the empty state. showEmpty inflates it at most once and then keeps the inflated
     * view in emptyView.
     */
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;

    /**
     * Re-read from the session on every visibility change, and filled lazily before each request
     * when empty. It is appended to the web area URL and written into every tracking record.
     */
    private String memberId;//用户id
    /**
     * The six DAOs stay null until LoadHomeDataTask assigns them on a background thread, so every
     * cache write below checks them for null first.
     */
    private BundlePictureResponseDao bundlePictureDao;//首页banner数据缓存
    private MainCategoryIdDao categoryIdDao;//分类数据缓存
    private MainCategoryResponseDao mainCategoryDao;//分类banner数据缓存
    private ThemePavilionModelDao themePavilionDao;//主题馆数据缓存
    private CustomListResponseDao customListDao;//首页活动列表数据缓存
    /**
     * Holds one JSON row per kept decorate module, keyed by the module's index in the server list.
     * The startup replay reads these rows back in that order.
     */
    private DecorateInfoDao decorateInfoDao;//首页模块数据缓存
    /**
     * Rebuilt on each banner result when a page-visit record exists. A banner click passes it to
     * trackPageViewDetailClick together with the clicked banner.
     */
    private List<ActionRecord> bundleTrackList = new ArrayList<>();//轮播
    /**
     * Grows across list pages and is not cleared here. Its size before each page becomes the
     * starting position index for that page's records.
     */
    private List<ActionRecord> customListTrackList = new ArrayList<>();//活动列表
    private HomeAdapter3 adapter;//首页
    /**
     * The menu list last passed to setupTabs. onTabSelected walks it to restyle every tab.
     */
    List<DecorateModuleListModel.ActivityRecommendMenu> tabMenus;

    //菜单
    private List<DecorateModuleListModel.ActivityRecommendMenu> menuItems = new ArrayList<>();
    /**
     * Sent as the list request's menuId, with an empty value meaning no menu. loadHome sets it to
     * the first menu's id whenever a menu module exists.
     */
    public String selectedMenuId = "";
    /**
     * Index in homeItems of the recommend-menu module, or -1 when there is none. It is used for
     * scrollToMenu and for deciding whether an empty page 0 gets an EmptyPage row.
     */
    public int menuPosition = -1;
    boolean hasMenuModule = false;//判断是否含有专享推荐菜单模块,没有则顶部菜单不显示
    /**
     * setupTabs sets this to its firstInitialization argument. While it is false, the next tab
     * selection skips loading and sets it back to true.
     */
    boolean tabSelectionEnabled = true;//菜单选中时是否加载对应列表
    /**
     * Time of the last accepted setupTabs call in milliseconds, used for its 200 ms debounce. The
     * value -1 means no call has been accepted yet.
     */
    long lastTabSwitchTime = -1;
    /**
     * Set when setupTabs selects a tab on the user's behalf. The list has already been reloaded in
     * that case, so the listener must not load it a second time.
     */
    public boolean tabSwitching = false;
    private View emptyView;

    //首页参数
    private NetWorkChangReceiver networkReceiver;//网络监听
    /**
     * Set by refreshData and cleared at the end of a list success. While it is true, tab
     * selections do not load, and setupTabs rebuilds the tabs.
     */
    private boolean refreshing = false;//是否正在刷新
    /**
     * Makes the page-0 list be written to the cache only once. Only onRefresh resets it, so a
     * pull-to-refresh causes one more write.
     */
    private boolean dbCached = false;//数据缓存
    /**
     * Page number for hot brands. refreshData resets it to 1, and each successful brand load
     * increments it.
     */
    public int brandPage = 1;//热门活动品牌页面
    /**
     * Page 0 means a fresh feed. Callbacks test it to decide whether to clear caches and the
     * adapter or to append to them.
     */
    private int currentPage = 0;//当前页面
    /**
     * Holds the size of the latest list page; refreshData and onRefresh reset it to 0. Compared
     * with pageSize, it decides whether the see-more footer and the no-more-data state apply.
     */
    private int loadedCount = 0;//已加载数量
    /**
     * Kept as a string and parsed with Integer.valueOf at each comparison. At startup it becomes
     * the number of cached list rows; after each list success it takes the server-supplied value.
     */
    private String pageSize = String.valueOf(10);//当前页面数据数量
    /**
     * Working list shared by every loading step and given to the adapter at construction. Each
     * step clears or extends it and then passes it to appendItems or replaceItems.
     */
    private List<Object> homeItems = new ArrayList<>();//滚动区域
    /**
     * Filled only by LoadHomeDataTask. Its order matches the live feed: banner, modules, category,
     * theme pavilion, list rows.
     */
    private List<Object> cachedItems = new ArrayList<>();//首次加载滚动区域缓存数据
    /**
     * Set once the cache replay has reached the adapter. refreshData does nothing before that, so
     * network results cannot be overwritten by the later cache replay.
     */
    private boolean dataReady;//缓存数据加载完毕
    private boolean receiverRegistered = false;//网络监听是否已注册
    /**
     * Guards against overlapping chains. It is true from refreshData or onLoadMore until the list
     * request succeeds, fails or ends in showEmpty.
     */
    private boolean loading = false;
    /**
     * Passed to the adapter. onDestroy drops all of its pending messages.
     */
    private Handler handler = new Handler();
    /**
     * Page index for seckill products. It is 0 when switching sessions, which clears the products;
     * a reset-time callback increments it; pull-to-refresh sets it back to 1.
     */
    private long secKillTick = 1;
    /**
     * Set to false while a seckill request is in flight. It becomes true again on failure, or when
     * the last response held exactly 10 products.
     */
    private boolean secKillHasMore = true;
    /**
     * Serialises the banner, home and list callbacks while they rebuild homeItems and rewrite the
     * caches.
     */
    private Object lock = new Object();
    /**
     * Running sum of vertical scroll deltas. Only the back-to-top click resets it.
     */
    private int scrollDistance = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "1";
    }

    @Override
    protected String getPageType() {
        // Besides returning the page type, posts a TextPair carrying this fragment's hashCode. The
        // same hashCode is the key used later with getPageViewData for tracking records.
        EventBus.getDefault().post(new TextPair("", String.valueOf(hashCode())));
        return "34";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //网络监听注册
        if (!receiverRegistered) {
            // The receiver listens for Wi-Fi state, network state and connectivity changes.
            // EventBus registration sits inside the same one-time guard, so netChange and
            // getHomeFragmentIsVisibleToUser get events only after this point.
            networkReceiver = new NetWorkChangReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkReceiver, filter);
            receiverRegistered = true;
            EventBus.getDefault().register(this);
        }
    }

    /**
     * setupRecycler must run first: the listeners use layoutManager and adapter, and the cache
     * task's onPostExecute writes into the adapter. The cache task then calls refreshData itself,
     * which starts the network load.
     */
    @Override
    protected void initView(View view) {
        //设置数据
        setupRecycler();
        //设置点击监听和刷新监听
        setupListeners();
        //请求数据
        new LoadHomeDataTask().executeOnExecutor(ExecutorUtil.getThreadPoolExecutor());
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    /*
     * 读取缓存数据
     * */
    @SuppressLint("StaticFieldLeak")
    class LoadHomeDataTask extends AsyncTask<String, Void, String> {

        /**
         * Runs on the executor's thread, so the DAOs and cachedItems are set off the main thread.
         * The fragment sees them only after onPostExecute.
         */
        @Override
        protected String doInBackground(String... strings) {
            bundlePictureDao = DaoManager.getInstance().getDaoSession().getBundlePictureResponseDao();
            categoryIdDao = DaoManager.getInstance().getDaoSession().getMainCategoryIdDao();
            mainCategoryDao = DaoManager.getInstance().getDaoSession().getMainCategoryResponseDao();
            themePavilionDao = DaoManager.getInstance().getDaoSession().getThemePavilionModelDao();
            customListDao = DaoManager.getInstance().getDaoSession().getCustomListResponseDao();
            decorateInfoDao = DaoManager.getInstance().getDaoSession().getDecorateInfoDao();
            // The cache is replayed only for a fresh feed. On any other page this returns without
            // reading.
            if (currentPage == 0) {
                //首页滚动模块
                cachedItems.clear();
                //轮播图
                HomeBundleList homeBundleList = new HomeBundleList(bundlePictureDao.queryBuilder().list());
                // An empty banner table adds nothing, so the feed does not start with a blank
                // carousel.
                if (homeBundleList.getMlistBundle().size() > 0) {
                    cachedItems.add(homeBundleList);
                }
                //新版首页模块
                List<DecorateInfo> infoList = decorateInfoDao.queryBuilder().list();
                if (infoList.size() > 0) {
                    for (DecorateInfo info : infoList) {
                        // Each row is JSON written by loadHome and is parsed back into a module
                        // model. Row order follows the DAO's default query order.
                        DecorateModuleListModel bean = CommonUtils.parseJson(info.getDecorateInfo(), DecorateModuleListModel.class);
                        cachedItems.add(bean);
                    }
                }
                //分类和主题馆
                List<MainCategoryResponse> cateList = mainCategoryDao.queryBuilder().list();
                List<ThemePavilionModel> themenList = themePavilionDao.queryBuilder().list();
                if (cateList.size() > 0) {
                    // Only the first category row and the first theme row are used; loadHome keeps
                    // a single row in each of these tables.
                    cachedItems.add(cateList.get(0));
                }
                if (themenList.size() > 0) {
                    cachedItems.add(themenList.get(0));
                }
                //活动列表
                cachedItems.addAll(customListDao.loadAll());
                // Sets both page counters from the number of cached list rows. For example, 7
                // cached rows give pageSize "7" and loadedCount 7.
                pageSize = String.valueOf(customListDao.queryBuilder().list().size());
                loadedCount = Integer.valueOf(pageSize);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs on the main thread. The countdown start is stamped and the adapter is reset
            // before the cached rows are appended, then dataReady is opened and the network
            // refresh starts.
            adapter.setTickStartTime(SystemClock.elapsedRealtime());
            adapter.clearItems();
            adapter.setSpecialMenuIndex(-1);
            adapter.setFirstTabLayoutPending(true);
            adapter.appendItems(cachedItems);
            dataReady = true;
            refreshData();
        }
    }

    //网路数据变化监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(RefreshEvent refreshEvent) {
        // Only the event code "0001" triggers a reload, and only once the adapter exists and its
        // new-user web view is not visible. The reload always restarts at page 0.
        if (refreshEvent != null && "0001".equals(refreshEvent.getCode())) {
            if (adapter != null) {
                if (!adapter.isNewUserWebVisible()) {
                    currentPage = 0;
                    refreshData();
                }
            }
        }
    }

    //首页可见状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeFragmentIsVisibleToUser(ReadyFlag homeBool) {
        // A true flag resumes the visit timer and a false one adds the elapsed time, both through
        // the statistics base class.
        if (homeBool.getReady()) {
            resumeTiming();
        } else {
            accumulateDuration();
        }
    }

    @Override
    public void onDestroy() {
        // Removing all messages from refreshHandler stops the one-second countdown loop. The
        // receiver is unregistered only if onCreate registered it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        if (receiverRegistered) {
            receiverRegistered = false;
            getActivity().unregisterReceiver(networkReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //菜单标签布局
    public View createTabView(int position, DecorateModuleListModel.ActivityRecommendMenu menu) {
        // Inflates one custom tab view. Position 0 gets the selected styling up front because
        // addTab in setupTabs selects the first tab.
        View vHomeLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_special_recommended_menu_top, null);
        TextView tvHomeMenu = vHomeLayout.findViewById(R.id.homeTitle);
        if (position == 0) {
            tvHomeMenu.setTextColor(getResources().getColor(R.color.white));
            tvHomeMenu.setBackgroundResource(R.drawable.bg_home_static_table_menu);
        }
        // Menu names longer than four characters are cut to their first four. For example, a
        // six-character name shows only its first four.
        tvHomeMenu.setText("" + (menu.getMenuName().length() > 4 ? menu.getMenuName().substring(0, 4) : menu.getMenuName()));
        return vHomeLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Runs on every visibility change, even before the view exists; the reload also needs the
        // adapter. A visible fragment is not reloaded when the adapter already has rows and its
        // new-user web view is showing.
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        if (isVisible) {
            if (adapter != null) {
                if (!(adapter.getItemCount() > 0 && adapter.isNewUserWebVisible())) {
                    currentPage = 0;
                    refreshData();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
    * 轮播监听
    * */
    OnBannerListener bannerListener = position -> {
        // The carousel position is checked against the adapter's current banner list, so a click
        // that arrives after the list shrank is ignored instead of indexing past the end.
        HomeBundleList lists = adapter.getBundleList();
        if (lists == null) {
            return;
        }
        List<BundlePictureResponse> bundles = lists.getMlistBundle();
        if (bundles.size() <= position) {
            return;
        }
        BundlePictureResponse bundle = bundles.get(position);
        new JumpHandler().jumpByType((BaseActivity) getActivity(), bundle.getLinkType(), bundle.getLinkValue());

        // Records the click against the records built in homeBundleCallback for the same banner
        // list.
        StatisticsSdk.getAnyInstance().trackPageViewDetailClick(bundleTrackList, bundle);
    };
    /*
    * 其他监听
    * */
    DecorateModuleListener itemListener = new DecorateModuleListener() {
        //加载二屏
        @Override
        public void onDecorateRefresh() {
            // Delegates to the parent fragment only when it is a HomeParentFragment.
            if (getParentFragment() instanceof HomeParentFragment) {
                ((HomeParentFragment) getParentFragment()).focusSecondTab();
            }
        }

        //点击首页滚动模块
        @Override
        public void onModuleMapSelected(ModuleMapListModel module) {
            String linkType = module.getLinkType();
            String linkValue = module.getLinkValue();
            String linkUrl = module.getLinkUrl();
            // A module without a link type does nothing. Any other value is parsed with
            // Integer.valueOf before the jump.
            if (TextUtils.isEmpty(linkType)) {
                return;
            }
            new JumpHandler().jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, module);
        }

        @Override
        public void onDecorateModuleLoaded(ModuleMapListModel module, DecorateModuleListModel item) {
        }

        //加载更多品牌
        @Override
        public void onTabChanged(int position) {
            // Loads the next hot-brand page for the tab position the adapter reports.
            loadBrands(position);
        }

        //加载秒杀
        @Override
        public void onItemSelected(Object item, int position) {
            loadSeckill();
        }

        //列表跳转
        @Override
        public void onCustomListLoaded(int position, CustomListResponse item) {
            // An empty position field means a plain activity. Source "1" opens a web page whose
            // URL ends with memberId, source "2" opens the trailer list, and the click is tracked
            // either way. A non-empty position opens a brand group, but only when a group id is
            // present.
            if (TextUtils.isEmpty(item.getPosition())) {
                if (item.getSource().equals("1")) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("activityAreaId", item.getActivityAreaId() + "");
                    intent.putExtra("show_share", "1");
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", item.getAreaUrl() + memberId);
                    startActivity(intent);
                } else if (item.getSource().equals("2")) {
                    TrailerItemNewFragment fragment = new TrailerItemNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName", item.getName());
                    bundle.putString("activityId", item.getActivityId());
                    fragment.setArguments(bundle);
                    switchFragment(getActivity(), fragment);
                }
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(customListTrackList, item);
            } else {
                if (!TextUtils.isEmpty(item.getActivityBrandGroupId())) {
                    TemaiGroupFragment temaiGroupFragment = new TemaiGroupFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityBrandGroupId", item.getActivityBrandGroupId());
                    bundle.putString("gropName", item.getName());
                    temaiGroupFragment.setArguments(bundle);
                    switchFragment(getActivity(), temaiGroupFragment);
                }
            }
        }

        //加载更多秒杀商品
        @Override
        public void onSeckillTimeReset(DecorateModuleSeckillTimeModel time, String nextTime) {
            // Loads more products for the current session only when the previous page was full and
            // a session is given. For example, a tick of 1 becomes 2 before the request.
            if (!secKillHasMore || time == null) {
                return;
            }
            secKillTick = secKillTick + 1;
            loadSecKillProducts(time);
        }

        //点击秒杀商品
        @Override
        public void onSeckillProductClick(DecorateModuleSeckillProductInfoModel productInfo) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", productInfo.getProductId());
            startActivity(intent);
        }

        //切换秒杀场次
        @Override
        public void onSeckillTimeSelected(DecorateModuleSeckillTimeModel secKillSubModel, String nextTime) {
            // A tick of 0 makes loadSecKillProducts clear the shown products first. Unlike
            // onSeckillTimeChanged, secKillHasMore is left as it is.
            secKillTick = 0;
            loadSecKillProducts(secKillSubModel);
        }

        //打开秒杀页面
        @Override
        public void onTitleChanged(String position) {
            Intent i = new Intent(getActivity(), SeckillActivity.class);
            getActivity().startActivity(i);
        }

        //重新加载秒杀场次
        @Override
        public void onSeckillTimeChanged(DecorateModuleSeckillTimeModel secKillSubModel, String nextTime) {
            // Restarts the session from scratch: the first page, the shown products cleared, and
            // loading more allowed again.
            secKillTick = 0;
            secKillHasMore = true;
            loadSecKillProducts(secKillSubModel);
        }

        //打开单品爆款页
        @Override
        public void onXsqgAdClick(HomeXsqgAdModel homeXsqgAdModel) {
            switchFragment(getActivity(), new SingleExplosionNewFragment());
        }

        //积分商城广告
        @Override
        public void onXsqgAdShow(HomeXsqgAdModel homeXsqgAdModel) {
            // A missing integral-mall map makes the click do nothing.
            AdTwoMapModel adIntegralMallList = homeXsqgAdModel.getAdIntegralMallList();
            if (adIntegralMallList == null) {
                return;
            }
            new JumpHandler().jumpByType((BaseActivity) getActivity(), adIntegralMallList.getLinkType(), adIntegralMallList.getLinkvalue());
        }

        //清仓广告
        @Override
        public void onXsqgAdLoaded(HomeXsqgAdModel homeXsqgAdModel) {
            // Jumps with the link type and link value of the clearance ad map.
            AdTwoMapModel adClearanceMap = homeXsqgAdModel.getAdClearanceMap();
            new JumpHandler().jumpByType((BaseActivity) getActivity(), adClearanceMap.getLinkType(), adClearanceMap.getLinkvalue());
        }

        //打开秒杀页
        @Override
        public void onXsqgAdRemoved(HomeXsqgAdModel homeXsqgAdModel) {
            switchFragment(getActivity(), new SeckillFragmentNew());
        }

        //专享推荐菜单切换
        @Override
        public void onObjectChanged(Object item, int position, boolean isOne) {
            // Only a change with isOne false reloads. The list restarts at page 0 for the chosen
            // menu, then setupTabs selects the same position with userTriggered true, so the
            // listener sees tabSwitching and does not load a second time.
            if (!isOne) {
                currentPage = 0;
                if (item instanceof DecorateModuleListModel.ActivityRecommendMenu) {
                    selectedMenuId = ((DecorateModuleListModel.ActivityRecommendMenu) item).getId();
                }
                loadActivities(false);
                setupTabs(menuItems, position, true, false);
            }
        }

        //点击播报
        @Override
        public void onItemRemoved(Object item, int postion) {
            //播报
            if (item instanceof DecorateModuleListModel.ExpressNewsView) {
                // Copies the news item's message and record types into a fresh module model, and
                // tags the jump with a from-source value so the jump can tell where it came from.
                DecorateModuleListModel.ExpressNewsView data = (DecorateModuleListModel.ExpressNewsView) item;
                ModuleMapListModel moduleMapListModel = new ModuleMapListModel();
                moduleMapListModel.setMsgType(data.getMsgType());
                moduleMapListModel.setRecType(data.getRecType());
                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.setFromSource("from_home_express_news");
                jumpHandler.jumpByModel((BaseActivity) getActivity(),
                        data.getLinkType(), data.getLinkValue(),
                        data.getLinkUrl(), moduleMapListModel);
            }
        }

        //点击品牌，按关键词搜索
        @Override
        public void onObjectLoaded(Object item) {
            // Only brand views are handled; their keyword opens the product search.
            if (item instanceof DecorateModuleListModel.BrandView) {
                DecorateModuleListModel.BrandView model = (DecorateModuleListModel.BrandView) item;
                openSearch(model.getKeyword());
            }
        }

        @Override
        public void onNavigationClick(DecorateModuleNavigationModel model) {
            if (model != null) {
                ModuleMapListModel moduleMapListModel = new ModuleMapListModel();
                // The navigation jump always carries the fixed msgType "-999", with the link
                // fields taken from the navigation model.
                moduleMapListModel.setMsgType("-999");
                new JumpHandler().jumpByModel((BaseActivity) getActivity(), model.getLinkType(), model.getLinkValue(), model.getLinkUrl(), moduleMapListModel);
            }
        }

        @Override
        public void onBundlePictureLoaded(BundlePictureResponse item) {
            // A null picture is ignored; otherwise the jump uses the picture's link type and
            // value.
            if (item == null) {
                return;
            }
            new JumpHandler().jumpByType((BaseActivity) getActivity(), item.getLinkType(), item.getLinkValue());
        }
    };

    /*
     * 搜索
     * */
    void openSearch(String sarchName) {
        // Opens the shop list in search mode. A null or empty keyword is passed as an empty
        // string, so the target always finds a searchName argument.
        ShopMallListFragment fragment = new ShopMallListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromtype", "101");
        bundle.putBoolean("isLoadSearchName", true);
        if (TextUtils.isEmpty(sarchName)) {
            bundle.putString("searchName", "");
        } else {
            bundle.putString("searchName", sarchName);
        }
        fragment.setArguments(bundle);
        switchFragment(getActivity(), fragment);
    }

    /*
    * 轮播
    * */
    TextResultListener homeBundleCallback = new TextResultListener<List<BundlePictureResponse>>() {
        @Override
        public void onTextChanged(String oldText, String newText) {
            // When this path runs there are no banner rows to add. Page-0 items are still cleared
            // and loadHome runs, so the rest of the chain goes on without a banner.
            if (currentPage == 0) {
                homeItems.clear();
            }
            loadHome();
        }

        @Override
        public void onResult(List<BundlePictureResponse> response) {
            // Runs under the lock because the home and list callbacks rebuild the same homeItems
            // and rewrite related caches.
            synchronized (lock) {
                if (currentPage == 0) {
                    homeItems.clear();
                    //存储首页Bundle数据
                    if (bundlePictureDao != null) {
                        // On page 0 the banner table is emptied and refilled with this response,
                        // so the next cold start replays exactly these pictures.
                        if (bundlePictureDao.queryBuilder().count() > 0) {
                            bundlePictureDao.deleteAll();
                        }
                        bundlePictureDao.insertInTx(response);
                    }
                }
                HomeBundleList lists = new HomeBundleList(response);
                if (lists.getMlistBundle().size() > 0) {
                    homeItems.add(lists);
                }
                // Tracking records are built only when a page-visit record exists for this
                // fragment's hashCode. Each banner's index becomes its position, so the third
                // banner gets "2".
                PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
                if (record != null) {
                    bundleTrackList.clear();
                    for (int i = 0; i < response.size(); i++) {
                        BundlePictureResponse response1 = response.get(i);
                        ActionRecord actionRecord = ActionRecord.create(memberId, record.getRecordId(), "4", response1.getId(),
                                String.valueOf(i), SessionManager.getInstance().getRegistrationId(), response1);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        bundleTrackList.add(actionRecord);
                    }
                }
                // Continues the chain whether or not tracking ran.
                loadHome();
            }
        }
    };

    /**
     * 首页数据
     */
    private void loadHomeData() {
        // First link of the refresh chain: the banner callback calls loadHome, which in turn calls
        // loadActivities.
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        }
        //加载bundle
        RequestApi.getBundlePictures("1", "1", "1",
                new ResponseSubscriber<>().buildSimpleSubscriber(homeBundleCallback));
    }

    /*
    * 首页活动列表
    * */
    private synchronized void loadActivities(boolean isTabClick) {
        // Clears homeItems at the start, because by now the banner and module rows have already
        // reached the adapter. From here on homeItems holds only list rows for replaceItems.
        homeItems.clear();
        if (TextUtils.isEmpty(memberId)) {
            memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        }
        //请求数据
        FindTodayPreferentialActivityResquest mResquest = new FindTodayPreferentialActivityResquest();
        // The page number is sent as a string; 0 asks for the first page.
        mResquest.setCurrentPage(String.valueOf(currentPage));
        if (!TextUtils.isEmpty(selectedMenuId)) {
            mResquest.setMenuId(selectedMenuId);
        } else {
            mResquest.setMenuId("");
        }
        showErrorDialog(new NetworkApi().findTodayPreferentialActivity(mResquest, new UploadListener<List<CustomListResponse>>() {
            @Override
            public void onUploadFailed(String resCode, String resMessage, boolean isSystemError) {
                // On failure page 0 goes to showEmpty, which keeps the list visible when the
                // adapter still has rows. Later pages just show the list. In both cases loading
                // ends and the footer is marked as having no more data.
                dismissProgressDialog();
                dismissProgressDialog();
                if (currentPage == 0) {
                    showEmpty();
                } else {
                    showList();
                }
                loading = false;
                finishRefresh(true);
            }

            @Override
            public void onUploadSuccess(List<CustomListResponse> responseList, String total, String resMessage, String resCode) {
                // Taken under the lock so these rows are not mixed with a banner or home rebuild
                // running at the same time.
                synchronized (lock) {
                    loading = false;
                    // pageSize now holds the page size the server returns (its returnSize, "10"
                    // when missing).
                    pageSize = total;
                    // An unbound view ends the callback here, after loading is cleared. Returning
                    // also skips the tab scroll and the refreshing reset at the end.
                    if (mAutoLoadRecycler == null) {
                        return;
                    }
                    dismissProgressDialog();
                    //默认栏目列表数据
                    if (currentPage == 0 && !dbCached) {
                        //存储列表数据
                        if (customListDao != null) {
                            // The list table is emptied and refilled with this first page,
                            // whichever menu id it was requested with. LoadHomeDataTask replays it
                            // on the next cold start.
                            if (customListDao.queryBuilder().count() > 0) {
                                customListDao.deleteAll();
                            }
                            if (responseList != null) {
                                customListDao.insertInTx(responseList);
                            }
                        }
                        dbCached = true;
                    }
                    if (responseList != null) {
                        // This is the size of the current page only, not a running total. The
                        // see-more footer therefore appears once a page is shorter than the page
                        // size, that is on the last page.
                        loadedCount = responseList.size();
                        // On page 0 with no menu, the theme pavilion is hidden only when the list
                        // is empty. On page 0 with a menu it is always hidden. Later pages leave
                        // the flag as it is before the adapter refreshes the pavilion.
                        if (currentPage == 0 && adapter != null && TextUtils.isEmpty(selectedMenuId)) {
                            if (responseList.size() == 0) {
                                adapter.setThemeHidden(true);
                            } else {
                                adapter.setThemeHidden(false);
                            }
                        } else if (currentPage == 0 && adapter != null && !TextUtils.isEmpty(selectedMenuId)) {
                            adapter.setThemeHidden(true);
                        }
                        if (adapter != null) {
                            adapter.refreshThemePavilion();
                        }
                        homeItems.addAll(responseList);
                        if (currentPage == 0) {
                            // An empty first page adds an EmptyPage row only when a menu module
                            // exists. showEmpty then shows the list again whenever the adapter has
                            // rows.
                            if (responseList.size() <= 0 && (menuPosition != -1)) {
                                homeItems.add(new EmptyPage());
                                showEmpty();
                            } else {
                                showList();
                            }
                            // The see-more footer is added when the page is shorter than the page
                            // size (the last page). For example, 7 loaded with a page size of 10
                            // adds it.
                            if (loadedCount < Integer.valueOf(pageSize)) {
                                homeItems.add(new HomeSeeMoreView());
                            }
                            if (adapter != null) {
                                // Page 0 calls replaceItems with true and later pages with false,
                                // each time with only this page's rows and any footer.
                                adapter.replaceItems(homeItems, true);
                            }
                        } else {
                            if (loadedCount < Integer.valueOf(pageSize)) {
                                homeItems.add(new HomeSeeMoreView());
                            }
                            if (adapter != null) {
                                adapter.replaceItems(homeItems, false);
                            }
                        }
                        // A page shorter than the page size is the last: the refresh layout is
                        // marked as having no more data; after a full page load-more stays on.
                        if (loadedCount < Integer.valueOf(pageSize)) {
                            if (mAutoLoadRecycler != null) {
                                finishRefresh(true);
                            }
                        } else {
                            if (mAutoLoadRecycler != null) {
                                finishRefresh(false);
                            }
                        }
                        PageVisitRecord record = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
                        if (record != null) {
                            // Positions continue from the records already tracked. For example,
                            // with 10 records already made, a new page of 10 gets positions 10 to
                            // 19.
                            int clear = customListTrackList.size();
                            for (int i = 0; i < responseList.size(); i++) {
                                CustomListResponse response = responseList.get(i);
                                ActionRecord actionRecord = null;
                                // Source "1" is tracked with the area id and type "1", source "2"
                                // with the activity id and type "2".
                                if (response.getSource().equals("1")) {
                                    actionRecord = ActionRecord.create(memberId, record.getRecordId(), "1", response.getActivityAreaId(),
                                            String.valueOf(clear + i), SessionManager.getInstance().getRegistrationId(), response);
                                } else if (response.getSource().equals("2")) {
                                    actionRecord = ActionRecord.create(memberId, record.getRecordId(), "2", response.getActivityId(),
                                            String.valueOf(clear + i), SessionManager.getInstance().getRegistrationId(), response);
                                }
                                StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                                customListTrackList.add(actionRecord);
                            }

                        }
                    }
                }
                // After a tab click outside a refresh, scrolls so the menu module's row sits at
                // the top, but only when the floating tabs are showing and the adapter knows where
                // the menu is.
                if (!refreshing && isTabClick) {
                    if (adapter.findSpecialMenuIndex() != -1 && mTabLayoutStatic.getVisibility() == View.VISIBLE) {
                        layoutManager.scrollToPositionWithOffset(adapter.findSpecialMenuIndex(), 0);
                    }
                }
                // A refresh ends here, once the first list page has been handled; this lets tab
                // selections load again.
                if (refreshing) {
                    refreshing = false;
                }
            }
        }));
    }

    /*
    * 首页秒杀专场
    * */
    private void loadSeckill() {
        // Reloads the whole seckill block and passes it to the adapter only while the adapter
        // reports a floor position other than -1.
        showProgressDialog();
        EmptyResquest resquest = new EmptyResquest();
        showErrorDialog(new NetworkApi().getDecorateSeckillInfo(resquest, new UploadListener<DecorateModuleSkillAndNewPeopleModel.SeckillInfo>() {
            @Override
            public void onUploadFailed(String resCode, String resMessage, boolean isSystemError) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(DecorateModuleSkillAndNewPeopleModel.SeckillInfo data, String resCode, String resMessage, String protocolString) {
                if (adapter != null && adapter.getFloorPosition() != -1) {
                    adapter.updateSeckill(data);
                }
                dismissProgressDialog();
            }
        }));
    }

    /*
    * 加载分类和模块数据
    * */
    private void loadHome() {
        // Second link of the chain. Both callback paths append homeItems to the adapter and then
        // call loadActivities.
        RequestApi.getHomeCategory(new TextResultListener<HomeDataResponse>() {
            @Override
            public void onTextChanged(String oldText, String newText) {
                // On this path page 0 resets the adapter, hides the theme pavilion and appends
                // only what the banner step left in homeItems.
                if (currentPage == 0) {
                    if (adapter != null) {
                        adapter.clearItems();
                        adapter.setSpecialMenuIndex(-1);
                        adapter.setFirstTabLayoutPending(true);
                        adapter.setThemeHidden(true);
                    }
                }
                if (adapter != null) {
                    adapter.appendItems(homeItems);
                }
                loadActivities(false);
            }

            @Override
            public void onResult(HomeDataResponse response) {
                synchronized (lock) {
                    // The category table is rewritten only when the response has categories, so an
                    // empty list keeps the previous cache.
                    if (response.getCategoryList() != null && response.getCategoryList().size() > 0) {
                        if (categoryIdDao != null) {
                            if (categoryIdDao.queryBuilder().count() > 0) {
                                categoryIdDao.deleteAll();
                            }
                            categoryIdDao.insertInTx(response.getCategoryList());
                        }
                    }
                    if (adapter != null) {
                        if (currentPage == 0) {
                            // A fresh feed drops the previously loaded seckill products; the new
                            // module data replaces them.
                            adapter.clearSeckillProducts();
                        }
                    }
                    // The parent home fragment receives the whole response when it is a
                    // HomeParentFragment.
                    BaseStateFragment fragment = (BaseStateFragment) getParentFragment();
                    if (fragment instanceof HomeParentFragment) {
                        ((HomeParentFragment) fragment).applyHomeData(response, true);
                    }
                    //首页滚动模块
                    DecorateModuleListModel tabs = null;
                    HomeDecorateInfoResponse decorateInfo = response.getDecorateInfo();
                    if (decorateInfo != null) {
                        List<DecorateAreaListModel> areaListModels = decorateInfo.getDecorateAreaList();
                        if (areaListModels != null && areaListModels.size() > 0) {
                            // Only the first decorate area is used; any later areas are ignored.
                            DecorateAreaListModel item = areaListModels.get(0);
                            if (item != null) {
                                List<DecorateModuleListModel> moduleListModels = item.getDecorateModuleList();
                                if (decorateInfoDao != null) {
                                    // The old module rows are removed before the loop writes the
                                    // current ones, so modules that are no longer sent disappear
                                    // from the cache.
                                    if (decorateInfoDao.queryBuilder().count() > 0) {
                                        decorateInfoDao.deleteAll();
                                    }
                                }
                                for (int i = 0; i < moduleListModels.size(); i++) {
                                    DecorateModuleListModel model = moduleListModels.get(i);
                                    if (model != null) {
                                        // Six module types are kept: each is cached by its index
                                        // and added to homeItems. The recommend-menu module is
                                        // held back in tabs and added after the category and theme
                                        // rows. All other types are dropped.
                                        if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(model.getModuleType()) ||
                                                DecorateModuleListModel.MODULETYPE_SECKILL.equals(model.getModuleType())
                                                || DecorateModuleListModel.MODULETYPE_NAVIGATION.equals(model.getModuleType())
                                                || DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(model.getModuleType()) ||
                                                DecorateModuleListModel.MODULETYPE_BULLETIN.equals(model.getModuleType()) ||
                                                DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(model.getModuleType())) {
                                            String json = CommonUtils.toJson(model);
                                            DecorateInfo info = new DecorateInfo(Long.valueOf(i), json);
                                            if (decorateInfoDao != null) {
                                                decorateInfoDao.insert(info);
                                            }
                                            homeItems.add(model);
                                            //首页倒计时
                                            if (model.getModuleType() != null
                                                    && model.getModuleType()
                                                    .equals(DecorateModuleListModel.MODULETYPE_SECKILL)
                                                    && model.getSecKillMap() != null) {
                                                List<DecorateModuleSeckillTimeModel> seckillList =
                                                        model.getSecKillMap().getSeckillList();
                                                // The countdown is set from the first session that
                                                // has not started yet, in whole seconds. For
                                                // example, a begin time of 1 000 000 ms with a
                                                // current time of 940 000 ms gives 60.
                                                for (int j = 0; j < seckillList.size(); j++) {
                                                    DecorateModuleSeckillTimeModel timeModel =
                                                            seckillList.get(j);
                                                    if (timeModel != null &&
                                                            timeModel.getCurrentTime() < timeModel.getBeginTime()) {
                                                        secKillCountdown =
                                                                (int) ((timeModel.getBeginTime() - timeModel.getCurrentTime()) / 1000);
                                                        break;
                                                    }
                                                }
                                            }
                                        } else if (DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(model.getModuleType())) {
                                            tabs = model;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Restarts the adapter's countdown reference before the new module rows are
                    // shown.
                    adapter.setTickStartTime(SystemClock.elapsedRealtime());
                    // The category row carries only the marketing picture and the theme row only
                    // the pavilion list. Each table is reduced to this single row, and that row is
                    // what the startup replay reads back.
                    MainCategoryResponse categoryResponse = new MainCategoryResponse();
                    categoryResponse.setNewUserEnjoyPic(response.getMarketing());
                    ThemePavilionModel themePavilionModel = new ThemePavilionModel();
                    themePavilionModel.setThemePavilions(response.getThemePavilions());
                    if (mainCategoryDao != null) {
                        if (mainCategoryDao.queryBuilder().count() > 0) {
                            mainCategoryDao.deleteAll();
                        }
                        mainCategoryDao.insert(categoryResponse);
                    }
                    homeItems.add(categoryResponse);
                    if (themePavilionDao != null) {
                        if (themePavilionDao.queryBuilder().count() > 0) {
                            themePavilionDao.deleteAll();
                        }
                        themePavilionDao.insert(themePavilionModel);
                    }
                    homeItems.add(themePavilionModel);
                    // A menu module is added only when it has menus. It becomes the last item, so
                    // menuPosition is its index; for example, banner, three modules, category and
                    // theme put it at 6. The first menu is selected, and setupTabs builds the tabs
                    // without selecting one programmatically.
                    if (tabs != null && tabs.getActivityRecommendMenuViewList().size() > 0) {
                        homeItems.add(tabs);
                        selectedMenuId = tabs.getActivityRecommendMenuViewList().get(0).getId();
                        //首页会场的菜单和逻辑
                        menuPosition = homeItems.size() - 1;
                        hasMenuModule = true;
                        menuItems = tabs.getActivityRecommendMenuViewList();
                        setupTabs(tabs.getActivityRecommendMenuViewList(), 0, false, true);
                    } else {
                        // Without a menu module the floating tabs are kept hidden, and the list is
                        // requested without a menu id.
                        menuPosition = -1;
                        hasMenuModule = false;
                        selectedMenuId = "";
                    }
                    // A background picture makes clearCachedImage check the cached local file for
                    // code "0001". With no picture, the address field is cleared.
                    if (!TextUtils.isEmpty(response.getBgPic())) {
                        //检查背景图关联地址
                        clearCachedImage(response.getBgPic(), "0001");
                    } else {
                        SessionManager.getInstance().setAddress("");
                    }
                    if (!TextUtils.isEmpty(response.getSignInUrl())) {
                        SessionManager.getInstance().setWatchToken(response.getSignInUrl());
                    }
                    // The current date is stored only when the response has no red dot.
                    if (!response.isRedDot()) {
                        SessionManager.getInstance().setLastPlayTime(response.getCurrentDate());
                    }
                }
                // A fresh feed resets the adapter before the rebuilt rows are appended. The web
                // reload flag is switched on only on this path.
                if (currentPage == 0 && adapter != null) {
                    adapter.setWebReloadEnabled(true);
                    adapter.clearItems();
                    adapter.setSpecialMenuIndex(-1);
                    adapter.setFirstTabLayoutPending(true);
                    adapter.setThemeHidden(true);
                }
                if (adapter != null) {
                    adapter.appendItems(homeItems);
                }
                loadActivities(false);
            }
        });
    }

    /*
     * 重新请求品牌专场
     * */
    private void loadBrands(int position) {
        // Sends brandPage and increments it only after a success, so a failed request retries the
        // same page. A position of -1 skips the adapter update.
        showProgressDialog();
        FindHotBrandResquest resquest = new FindHotBrandResquest();
        resquest.setCurrentPage(String.valueOf(brandPage));
        showErrorDialog(new NetworkApi().findHotBrand(resquest, new UploadListener<List<DecorateModuleListModel.BrandView>>() {
            @Override
            public void onUploadFailed(String resCode, String resMessage, boolean isSystemError) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(List<DecorateModuleListModel.BrandView> data, String resCode, String resMessage, String protocolString) {
                if (adapter != null) {
                    if (position != -1) {
                        adapter.setPopularBrands(position, data);
                    }
                }
                dismissProgressDialog();
                brandPage++;
            }
        }));
    }

    /*
     * 加载倒计时秒杀商品数据
     * */
    private Subscription secKillSubscription;

    private void loadSecKillProducts(DecorateModuleSeckillTimeModel item) {
        if (item == null) {
            return;
        }
        if (secKillSubscription != null && !secKillSubscription.isUnsubscribed()) {
            secKillSubscription.unsubscribe();
        }
        // Cleared before the request so repeated reset-time callbacks do not stack loads. Only the
        // response or a failure sets it again.
        secKillHasMore = false;
        // Asks for one page of the session, identified by its begin time and by secKillTick.
        GetTopSecKillProductListRequest request = new GetTopSecKillProductListRequest(String.valueOf(item.getBeginTime()), String.valueOf(secKillTick));
        if (adapter != null) {
            // Only a tick of 0, a session switch or restart, clears the products already shown;
            // later pages add to them.
            if (secKillTick == 0) {
                adapter.clearSeckillProducts();
            }
        }
        showErrorDialog(secKillSubscription = new NetworkApi().getTopSecKillProductList(request, new UploadListener<GetTopSecKillProductListResponse>() {
            @Override
            public void onUploadFailed(String resCode, String resMessage, boolean isSystemError) {
                secKillHasMore = true;
            }

            @Override
            public void onUploadSuccess(GetTopSecKillProductListResponse data, String resCode, String resMessage, String protocolString) {
                List<DecorateModuleSeckillProductInfoModel> infos = data.getProductInfoList();
                if (adapter != null) {
                    adapter.setSeckillProducts(infos);
                }
                // A full page of exactly 10 means more may exist. For example, 7 products stop
                // further loads until the session is reset.
                secKillHasMore = infos.size() == 10;
            }
        }));
    }

    /*
    * 设置数据监听
    * */
    private void setupListeners() {
        //刷新监听
        rerefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after five seconds at the latest; finishRefresh closes it
                // earlier when the list arrives.
                refreshLayout.finishRefresh(5 * 1000);
                currentPage = 0;
                loadedCount = 0;
                // Clearing dbCached lets the coming page-0 list overwrite the list cache once
                // more.
                dbCached = false;
                refreshData();
                // The seckill counters are reset after refreshData. That call only starts
                // asynchronous requests, so the order does not change what they send.
                secKillTick = 1;
                secKillHasMore = true;

                //通知刷新
                EventBus.getDefault().post(new RefreshEvent("0017", "", "0"));
            }
        });

        //加载监听
        rerefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        //滚动事件监听
        mAutoLoadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds each vertical delta and compares the running total with the screen height
                // to show or hide the back-to-top button.
                scrollDistance += dy;
                if (scrollDistance > CommonUtils.getScreenHeight(getActivity())) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.GONE);
                }
                //滚动和监听最上部的菜单切换显示隐藏
                int pos = layoutManager.findFirstVisibleItemPosition();
                // The floating tabs appear only when the first visible row has view type 5, 12 or
                // 13 and the feed has a menu module. An empty or out-of-range position hides them.
                if (pos >= 0 && (adapter.getItemCount() > pos)) {
                    if (((adapter.getItemViewType(pos) == 5) || (adapter.getItemViewType(pos) == 13)
                            || (adapter.getItemViewType(pos) == 12)) && hasMenuModule) {
                        mTabLayoutStatic.setVisibility(View.VISIBLE);
                    } else {
                        mTabLayoutStatic.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mTabLayoutStatic.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.gototop})
    void setGototop() {
        // Resets the accumulated distance so the button hides on the next scroll, then jumps to
        // the top and stops any fling.
        scrollDistance = 0;
        mAutoLoadRecycler.scrollToPosition(0);
        mAutoLoadRecycler.stopScroll();
    }

    /**
     * Moves to the next page only when no chain is running. The footer is always given a
     * five-second limit, so an ignored pull does not hang.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (!loading) {
            homeItems.clear();
            currentPage++;
            loading = true;
            loadActivities(false);
        }
        refreshLayout.finishLoadMore(5 * 1000);
    }

    private void onRetryClick(View v) {
        // Retries through refreshData, so the retry does nothing while a load is running or before
        // the cache replay has finished.
        showProgressDialog("正在加载...");
        refreshData();
    }

    /**
     * Entry point for every reload. It runs only when idle and after the cache replay; it marks
     * the refresh, resets the page counters and starts the banner request.
     */
    private void refreshData() {
        if (!loading) {
            if (dataReady) {
                loading = true;
                loadedCount = 0;
                refreshing = true;
                brandPage = 1;
                loadHomeData();
            }
        }
    }

    /*
 * 设置Recycler
 * */
    WrapContentLinearLayoutManager layoutManager;

    private void setupRecycler() {
        gototop.setVisibility(View.GONE);
        // The screen width is passed to the adapter, which sizes its rows with it.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        adapter = new HomeAdapter3((BaseActivity) getActivity(), homeItems, width, itemListener, handler, bannerListener);
        mAutoLoadRecycler.setAdapter(adapter);

        mAutoLoadRecycler.setNestedScrollingEnabled(true);
        RecyclerView.ItemAnimator itemAnimator = mAutoLoadRecycler.getItemAnimator();
        // Change animations are turned off and their duration set to 0, so items updated in place,
        // such as countdown rows, do not flicker.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mAutoLoadRecycler.getItemAnimator().setChangeDuration(0L);
        mAutoLoadRecycler.setNestedScrollingEnabled(true);
        mAutoLoadRecycler.setItemViewCacheSize(30);

        // The shared pool keeps one recycled view for each of view types 1 to 7, and up to 30 for
        // type 8, in addition to the 30-item view cache.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(1, 1);
        pool.setMaxRecycledViews(2, 1);
        pool.setMaxRecycledViews(3, 1);
        pool.setMaxRecycledViews(4, 1);
        pool.setMaxRecycledViews(5, 1);
        pool.setMaxRecycledViews(6, 1);
        pool.setMaxRecycledViews(7, 1);
        pool.setMaxRecycledViews(8, 30);
        mAutoLoadRecycler.setRecycledViewPool(pool);

        // Starts the one-second countdown loop one second after the list is set up.
        if (refreshHandler != null) {
            refreshHandler.postDelayed(refreshTask, 1000);
        }

    }

    Handler refreshHandler = new Handler();

    /**
     * Reposts itself every second and asks the adapter to advance its countdowns. onDestroy stops
     * it by clearing refreshHandler's messages.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                adapter.tickCountdown();
            }
            if (refreshHandler != null) {
                refreshHandler.postDelayed(refreshTask, 1000);
            }
        }
    };

    /*
    * 菜单选中状态监听
    * */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // A load happens only for a real user selection. A selection made while tabs are
            // switching, while loading is disabled, or during a refresh does not reload the list;
            // it only re-enables loading and ends the switch.
            if (tabSelectionEnabled && !tabSwitching && !refreshing) {
                if (menuItems.size() > tab.getPosition()) {
                    // Scrolls the feed to the tapped menu within the module at menuPosition, then
                    // reloads page 0 with that menu's id.
                    adapter.scrollToMenu(tab.getPosition(), menuPosition);
                    currentPage = 0;
                    selectedMenuId = menuItems.get(tab.getPosition()).getId();
                    loadActivities(true);
                }
            } else {
                tabSelectionEnabled = true;
                tabSwitching = false;
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Restyles every tab: the selected one gets white text on the menu background, the
            // others color_222222 on transparent. The tab count bounds the loop in case tabMenus
            // is longer than the strip.
            for (int i = 0; i < tabMenus.size(); i++) {
                if (i == tab.getPosition()) {
                    //菜单点击背景颜色
                    if (mTabLayoutStatic.getTabCount() > i) {
                        TextView view = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                        view.setTextColor(getResources().getColor(R.color.white));
                        view.setBackgroundResource(R.drawable.bg_home_static_table_menu);
                    }
                } else {
                    if (mTabLayoutStatic.getTabCount() > i) {
                        TextView view = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                        view.setTextColor(getResources().getColor(R.color.color_222222));
                        view.setBackgroundResource(R.color.transparent);
                    }
                }
            }

            // Uses the same gate as a reselect, but here tabSwitching is cleared whether or not
            // the list loaded.
            if (tabSelectionEnabled && !tabSwitching && !refreshing) {
                if (menuItems.size() > tab.getPosition()) {
                    adapter.scrollToMenu(tab.getPosition(), menuPosition);
                    currentPage = 0;
                    selectedMenuId = menuItems.get(tab.getPosition()).getId();
                    loadActivities(true);
                }
            } else {
                tabSelectionEnabled = true;
            }
            if (tabSwitching) {
                tabSwitching = false;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    public void setupTabs(List<DecorateModuleListModel.ActivityRecommendMenu> menus, int position,
                          boolean userTriggered, boolean firstInitialization) {
        // Calls within 200 ms of the last accepted one return without changing anything. For
        // example, a call at 1000 ms is accepted and one at 1150 ms is ignored.
        long currentTime = System.currentTimeMillis();
        if (lastTabSwitchTime != -1) {
            long timeDiff = currentTime - lastTabSwitchTime;
            if (timeDiff < 200) {
                return;
            }
        }
        lastTabSwitchTime = currentTime;
        // A first build leaves selection loading on, while a user-driven switch turns it off and
        // marks the switch so the resulting selection does not reload.
        tabSelectionEnabled = firstInitialization;
        tabSwitching = userTriggered;
        tabMenus = menus;

        // During a refresh the existing tabs are removed so the new menu list replaces them.
        if (refreshing && mTabLayoutStatic.getTabCount() > 0) {
            mTabLayoutStatic.removeAllTabs();
        }

        // Tabs are created only when the strip is empty. addTab selects the first one, and the
        // listener is attached in the same step.
        if (mTabLayoutStatic.getTabCount() <= 0 && menus.size() > 0) {
            for (int i = 0; i < menus.size(); i++) {
                TabLayout.Tab tag = mTabLayoutStatic.newTab().setCustomView(createTabView(i, menus.get(i)));
                mTabLayoutStatic.addTab(tag, i == 0);
            }
            mTabLayoutStatic.setTabTextColors(CommonUtils2.dpToPx(getActivity(), 0.0F), CommonUtils2.dpToPx(getActivity(), 0.0F));
            mTabLayoutStatic.addOnTabSelectedListener(tabSelectedListener);
            mTabLayoutStatic.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()));
        }

        // Only a user-driven call selects the given position, and only when that tab exists.
        if (userTriggered && mTabLayoutStatic.getTabCount() > position) {
            mTabLayoutStatic.getTabAt(position).select();
        }
    }

    /**
     * Shows the list and hides the empty view if it was inflated.
     */
    private void showList() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmpty() {
        // Clears loading so a retry or pull can start again. An adapter that still has rows keeps
        // the list on screen instead of the empty state.
        loading = false;
        if (adapter.getItemCount() > 0) {
            showList();
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            } else if (stubEmpty != null) {
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setVisibility(View.INVISIBLE);
                }
                // The first time, the list is hidden, the stub is inflated and its button is wired
                // to retry. Later calls only make the kept view visible again.
                emptyView = stubEmpty.inflate();
                ImageView imgEmptyIcon = (ImageView) emptyView.findViewById(R.id.imageView50);
                TextView txtEmptyButton = (TextView) emptyView.findViewById(R.id.txtGoshopping);
                txtEmptyButton.setVisibility(View.VISIBLE);
                txtEmptyButton.setText("点击刷新");
                imgEmptyIcon.setImageResource(R.mipmap.icon_empty);
                txtEmptyButton.setOnClickListener(view -> onRetryClick(view));
            }
        }
    }

    /**
     * 本地图片不存在或路径无效时，清空对应img类型的关联地址
     */
    private void clearCachedImage(String cloudPath, String otherId) {
        // Code "0001" checks the path from getLocation and clears the address; code "0002" checks
        // the tab background path and clears it. Any other code has no local path, so nothing
        // changes.
        String localFilePath = "";
        if ("0001".equals(otherId)) {
            localFilePath = SessionManager.getInstance().getLocation();
        } else if ("0002".equals(otherId)) {
            localFilePath = SessionManager.getInstance().getTabBgPath();
        }
        if (TextUtils.isEmpty(cloudPath))
            return;
        if (!TextUtils.isEmpty(localFilePath)) {
            // A missing local file clears the setting. So does an existing file when either path
            // has no "/" after its first character; for example, "bg.png" gives index -1 and is
            // cleared.
            if (ImageUtils.fileExists(localFilePath)) {

                int localpathIndex = localFilePath.lastIndexOf("/");

                int cloudpathIndex = cloudPath.lastIndexOf("/");

                if (localpathIndex <= 0 || cloudpathIndex <= 0) {
                    //以下清空关联Model对象
                    if ("0001".equals(otherId)) {
                        SessionManager.getInstance().setAddress("");
                    } else if ("0002".equals(otherId)) {
                        SessionManager.getInstance().setTabBgPath("");
                    }
                }
            } else {
                //以下清空关联Model对象
                if ("0001".equals(otherId)) {
                    SessionManager.getInstance().setAddress("");
                } else if ("0002".equals(otherId)) {
                    SessionManager.getInstance().setTabBgPath("");
                }
            }
        }
    }

    //首页秒杀倒计时
    private int secKillCountdown = -1;

    /**
     * Counts down once per call and refreshes page 0 when the count reaches 0. For example, 2 then
     * 1 then 0 refreshes; the next call drops to -1, so the refresh happens once per countdown.
     */
    public void countdownTick() {
        if (secKillCountdown > -1) {
            secKillCountdown--;
        }

        if (secKillCountdown == 0) {
            currentPage = 0;
            refreshData();
        }
    }

    /**
     * Closes whichever of header or footer is active. With noMoreData true the footer also
     * switches to its no-more-data state, so load-more stops.
     */
    public void finishRefresh(boolean noMoreData) {
        if (rerefreshLayout == null) {
            return;
        }
        if (rerefreshLayout.getState() == RefreshState.Refreshing) {
            rerefreshLayout.finishRefresh();
        }
        if (rerefreshLayout.getState() == RefreshState.Loading) {
            rerefreshLayout.finishLoadMore();
        }
        if (noMoreData) {
            rerefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
