/*
 * Drives the home page RecyclerView from one mixed List<Object>. getItemViewType maps each entry's
 * runtime class, or the module type string of a DecorateModuleListModel, to a view type, and
 * onBindViewHolder branches on the same checks, so both must stay in step for the holder casts to
 * succeed. Most rows forward clicks to the shared DecorateModuleListener. Two rows host WebViews
 * whose load failures are tracked in isFailedLoad1 and isFailedLoad2, and which only reload while
 * reloadH5 or reloadThemePavilion is set. Adapter fields keep state across rebinds: the seckill
 * and navigation child adapters with their saved scroll positions, the floor row position that
 * tickCountdown updates, and the tab layout of the special menu row.
 */
package com.project.struct.adapters;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.google.android.material.tabs.TabLayout;
import com.common.utils.ContextUtils;
import com.project.struct.MyApplication;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.HomeBrandViewHold;
import com.project.struct.adapters.viewholder.HomeBulletinViewHold;
import com.project.struct.adapters.viewholder.HomeCustomListViewHold;
import com.project.struct.adapters.viewholder.HomeFloorViewHold;
import com.project.struct.adapters.viewholder.HomePopularBrandViewHold;
import com.project.struct.adapters.viewholder.SeeMoreViewHold;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.callbacks.ScaleListener;
import com.project.struct.callbacks.TaggedBitmapTarget;
import com.project.struct.config.AppPaths;
import com.project.struct.manager.H5JsBridge;
import com.project.struct.manager.JsScriptBuilder;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleNavigationModel;
import com.project.struct.models.DecorateModuleSeckillModel;
import com.project.struct.models.DecorateModuleSeckillProductInfoModel;
import com.project.struct.models.DecorateModuleSeckillTimeModel;
import com.project.struct.models.DecorateModuleSkillAndNewPeopleModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.HomeBundleList;
import com.project.struct.models.HomeSeeMoreView;
import com.project.struct.models.HomeXsqgAdModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.QiNiuImage;
import com.project.struct.models.RecycleScrollEntity;
import com.project.struct.models.ThemePavilionModel;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.MainCategoryResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.RecyclerViewScrollBar;
import com.project.struct.views.horizontalScrollRecycle.HorizontalScrollInsideRecycleView;
import com.project.struct.views.widget.DrawPathView;
import com.project.struct.views.widget.RecyclerViewFitWebSlidingView;
import com.project.struct.views.widget.RecyclerViewFitWebView;
import com.project.struct.views.widget.SlidingTabLayout;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds a single reference to the host activity, used for inflating, resources, Glide and starting
 * WebActivity. It also creates child adapters for the seckill and navigation rows and caches them
 * in fields, so one instance of each is shared by whichever holder last bound those rows.
 */
public class HomeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. Each must
     * be distinct. An id with no matching case, including 0 from the superclass, gets a
     * NullViewHolder.
     */
    private static final int SPECIAL_RECOMMENDED_MENU_MODULE = 12;//专享推荐菜单模块
    private static final int EMPTY_VIEW = 13;//空视图
    private static final int SEEMORE_VIEW = 14;//查看更多
    private static final int BALANCE_VIEW = 15;
    /**
     * Used for a DecorateModuleListModel whose module type matches none of the known module
     * constants, so the row inflates the null layout instead of failing a cast.
     */
    private static final int TYPE_NULL = 1001;
    private static final int TYPE_BUNDLE = 1;
    private static final int TYPE_CATALOG = 2;
    private static final int TYPE_CRAZY_AD = 3;    // 疯狂广告区
    private static final int TYPE_PPTJ = 4;
    private static final int TYPE_CUSTOM_LIST = 5; // 自定义模块
    private static final int TYPE_DECORATE = 6;    // DECORATE_NAVIGATION
    private static final int TYPE_SECKILL = 7;    //秒杀
    private static final int TYPE_IMAGE = 8;       // DECORATE_IMAGE
    private static final int TYPE_BULLETIN = 9;       // 快报
    private static final int TYPE_FLOOR = 10;       // 秒杀新人
    private static final int TYPE_POPULAR_BRAND = 11;// 品牌推荐
    private MainActivity activity;
    /**
     * The adapter's own list. The constructor copies the caller's entries into it, and later
     * changes come through appendItems, replaceItems, the page-failure removals and clearItems,
     * each paired with the matching notify call.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Screen width in pixels, given by the caller. Only the banner row reads it; other rows query
     * CommonUtils.getScreenWidth themselves.
     */
    private int screenWidth = 0;
    DecorateModuleListener listener;
    private Handler handler;
    /**
     * One-shot reload flags for the two web rows. setWebReloadEnabled and onStepChanged set them,
     * and the bind code clears each one right after calling loadUrl, so ordinary rebinds reuse the
     * page already loaded.
     */
    private boolean reloadH5 = false;
    private boolean reloadThemePavilion = false;
    /**
     * Set by the error callbacks of the new-user page (1) and the theme page (2). onPageFinished
     * reads them to drop the row. appendItems is the only place that resets them to false.
     */
    private boolean isFailedLoad1 = false;
    private boolean isFailedLoad2 = false;
    /**
     * Whether ppjContainer in the theme row is hidden; it is applied on every bind path of that
     * row.
     */
    private boolean isPPJHide = false;
    private OnBannerListener bannerListener;
    /**
     * Set true when the new-user page binds or finishes cleanly, and false when it finishes with a
     * failure or an empty URL. It is exposed through isNewUserWebVisible.
     */
    private boolean h5Visible1 = true;//是否显示web视图
    private DecorateModuleSeckillTimeModel currentSeckillTime;
    private SeckillTimeAdapter2 seckillTimeAdapter;
    private DecorateSeckillAdapter seckillProductAdapter;
    private List<DecorateModuleSeckillProductInfoModel> seckillProducts;
    /**
     * Index of the selected seckill time slot. -1 means none is chosen yet; the first seckill bind
     * picks one. It is kept across rebinds until clearItems resets it.
     */
    private int seckillIndex = -1;
    /**
     * Adapter position of the seckill row, recorded at bind so the time adapter's callback can
     * rebind that row after a slot change.
     */
    private int seckillPosition;
    /**
     * Menus shown as tabs. bindTabs stores them, and tabSelectListener looks them up by tab
     * position.
     */
    List<DecorateModuleListModel.ActivityRecommendMenu> activityMenus;//活动菜单


    /**
     * Saved first position and pixel offset of the navigation strip. A rebind that finds its
     * adapter still attached restores it. clearItems sets it to null so the next bind starts at 0,
     * 0.
     */
    private RecycleScrollEntity navScrollEntity;
    private NavigationAdapter navigationAdapter;
    /**
     * The same scroll memory for the seckill product strip, updated only when a scroll comes to
     * rest.
     */
    private RecycleScrollEntity seckillScrollEntity;


    /**
     * mActivity must be a MainActivity, or the cast throws ClassCastException. datas is copied
     * entry by entry into the adapter's own list.
     */
    public HomeAdapter3(BaseActivity mActivity, List<Object> datas, int width, DecorateModuleListener listener, Handler mHandler, OnBannerListener bannerListener) {
        this.activity = (MainActivity) mActivity;
        this.items.addAll(datas);
        screenWidth = width;
        this.listener = listener;
        this.handler = mHandler;
        this.bannerListener = bannerListener;
    }

    /**
     * The banner is built once per holder. Per-bind values such as the listener, width and images
     * are set in onBindViewHolder.
     */
    class BundleViewHolder extends RecyclerView.ViewHolder {
        BannerHelper banner;

        public BundleViewHolder(View itemView) {
            super(itemView);
            Banner mBanner = (Banner) itemView.findViewById(R.id.mBanner);
            banner = new BannerHelper(activity, mBanner);

            banner.setupDefaultBanner();//默认元素
            banner.setIndicatorStyle(1);//指示器样式
            mBanner.setIndicatorGravity(6);
        }
    }

    /**
     * Holder for MainCategoryResponse rows. Its sliding web view is set up and loaded in the
     * TYPE_CATALOG bind branch.
     */
    class NewUserWebViewHolder extends RecyclerView.ViewHolder {

        public RecyclerViewFitWebSlidingView webView;

        public NewUserWebViewHolder(View itemView) {
            super(itemView);
            webView = (RecyclerViewFitWebSlidingView) itemView.findViewById(R.id.newUserWebview);
        }
    }

    /**
     * Four fixed image slots for a HomeXsqgAdModel. Each slot gets its own image and its own
     * listener callback at bind.
     */
    class CrazyAdViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftImage;
        public ImageView rightTopImage;
        public ImageView rightLeftImage;
        public ImageView rightRightImage;

        public CrazyAdViewHolder(View itemView) {
            super(itemView);
            leftImage = (ImageView) itemView.findViewById(R.id.imgLeft);
            rightTopImage = (ImageView) itemView.findViewById(R.id.imgRightTop);
            rightLeftImage = (ImageView) itemView.findViewById(R.id.imgRightLeft);
            rightRightImage = (ImageView) itemView.findViewById(R.id.imgRightRight);
        }
    }

    /**
     * Holds the theme web view plus the webContainer and ppjContainer layouts. Only ppjContainer
     * visibility is toggled in bind.
     */
    public class ThemePavilionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewFitWebView webView;
        public RelativeLayout webContainer;
        public RelativeLayout ppjContainer;

        public ThemePavilionViewHolder(View itemView) {
            super(itemView);
            webView = (RecyclerViewFitWebView) itemView.findViewById(R.id.webview);
            webContainer = (RelativeLayout) itemView.findViewById(R.id.relaWebView);
            ppjContainer = (RelativeLayout) itemView.findViewById(R.id.relaPPJ);
        }
    }


    /**
     * Two horizontal lists, seckill time slots and seckill products, plus two "more" controls that
     * both call onTitleChanged.
     */
    public class SeckillViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView timeRecycler;
        public RecyclerView productRecycler;
        public ImageView moreIcon;
        public TextView moreText;

        public SeckillViewHolder(View itemView) {
            super(itemView);
            timeRecycler = (RecyclerView) itemView.findViewById(R.id.rv_home_seckill_time);
            productRecycler = (RecyclerView) itemView.findViewById(R.id.rv_home_seckill_product);
            moreIcon = (ImageView) itemView.findViewById(R.id.iv_seckill_more);
            moreText = (TextView) itemView.findViewById(R.id.tv_seckill_more);
        }
    }

    /**
     * Horizontal navigation grid with a scroll bar that is only shown when some navigation list
     * has more than five entries.
     */
    public class NavigationViewHolder extends RecyclerView.ViewHolder {
        public HorizontalScrollInsideRecycleView navRecycler;
        public RecyclerViewScrollBar navScrollBar;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            navRecycler = (HorizontalScrollInsideRecycleView) itemView.findViewById(R.id.rv_home_navigation);
            navScrollBar = (RecyclerViewScrollBar) itemView.findViewById(R.id.rvsb_home_navigation);
        }
    }

    /**
     * drawPathView draws the decorated image with its clickable areas. gifView sits over it and is
     * made visible only for .gif sources.
     */
    public class DecorateImageViewHolder extends RecyclerView.ViewHolder {
        public DrawPathView drawPathView;
        public GifImageView gifView;

        public DecorateImageViewHolder(View itemView) {
            super(itemView);
            drawPathView = (DrawPathView) itemView.findViewById(R.id.mDrawPathView);
            gifView = (GifImageView) itemView.findViewById(R.id.mGifImageView);
        }
    }

    /**
     * Only called from the CustomListResponse bind branch, so the cast holds. The position is the
     * one captured when the row was bound, and the view argument is not passed on.
     */
    private void onCustomItemClick(int position, Object data, View view) {
        if (null != listener) {
            listener.onCustomListLoaded(position, (CustomListResponse) data);
        }
    }

    /**
     * Injects a script built from the session's member id and token into an already-loaded page.
     * Both web rows call it from onProgressChanged once progress passes 99, so it runs after each
     * load that reports full progress.
     */
    private void loadH5Page(WebView webview) {
        // 设置token
        webview.loadUrl(JsScriptBuilder.buildMemberIdScript(SessionManager.getInstance().getMemberId8(), SessionManager.getInstance().getToken2(), "Android", "Android"));
    }

    /**
     * Arms both web rows to call loadUrl on their next bind. The caller still has to trigger that
     * bind, for example with notifyItemChanged.
     */
    public void setWebReloadEnabled(boolean enabled) {
        reloadThemePavilion = enabled;
        reloadH5 = enabled;
    }

    //初始化倒计时
    public void initCountdown(DecorateModuleSkillAndNewPeopleModel.SeckillInfo mSeckillInfo){
        // Type "1" counts down to the end time and type "2" to the begin time, both measured from
        // the server's systemCurrentTime. A value is only stored when the countdown is still unset
        // (-1) and the gap is positive. For example, end 10000 and current 4000 give a countdown
        // of 6000. Any other type, or a time already passed, leaves it at -1.
        if ("1".equals(mSeckillInfo.getType())){
            long countDownTime = mSeckillInfo.getEndTime() - mSeckillInfo.getSystemCurrentTime();
            if (countDownTime>0&&mSeckillInfo.getCountDown()==-1){
                mSeckillInfo.setCountDown(countDownTime);
            }
        }else if ("2".equals(mSeckillInfo.getType())){
            long countDownTime = mSeckillInfo.getBeginTime()- mSeckillInfo.getSystemCurrentTime();
            if (countDownTime>0&&mSeckillInfo.getCountDown()==-1){
                mSeckillInfo.setCountDown(countDownTime);
            }
        }
    }

    /**
     * elapsedRealtime of the previous tick, or -1 while the countdown is stopped. tickCountdown
     * subtracts it from the current elapsedRealtime, so any value given to setTickStartTime must
     * come from SystemClock.elapsedRealtime.
     */
    private long countdownTickTime = -1;//倒计时时间

    /**
     * Starts or restarts ticking. Until this is called with a value other than -1, tickCountdown
     * returns immediately.
     */
    public void setTickStartTime(long tickTime){
        countdownTickTime = tickTime;
    }

    /**
     * Subtracts the time since the previous tick from the floor row's countdown and rebinds that
     * row. For example, previous tick 1000, now 2000 and countdown 6000 give a new countdown of
     * 5000. When the countdown reaches 0 or less, ticking stops and the listener's onItemSelected
     * is asked to reload the activity time.
     */
    public void tickCountdown(){
        if (countdownTickTime==-1){
            return;
        }
        // floorPosition is only valid after the floor row has bound visibly. Hiding it sets -1,
        // which makes every tick return here.
        if(floorPosition == -1 || items.size() <= floorPosition )return;
        if (!(items.get(floorPosition) instanceof DecorateModuleListModel))return;
        long currentTime = SystemClock.elapsedRealtime();
        long tick = currentTime-countdownTickTime;
        DecorateModuleListModel moduleListModel = (DecorateModuleListModel) items.get(floorPosition);
        if (DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(moduleListModel.getModuleType())&&moduleListModel.getSeckillNewPeopleModuleView()!=null&&moduleListModel.getSeckillNewPeopleModuleView().getSeckillInfo()!=null) {
            if (moduleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().getCountDown()==-1){
                initCountdown(moduleListModel.getSeckillNewPeopleModuleView().getSeckillInfo());
            }
            // initCountdown could not set a value (unknown type, or the start or end already
            // passed), so ticking stops instead of subtracting from -1.
            if (moduleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().getCountDown()==-1){
                countdownTickTime = -1;
                return;
            }
            long countDownTime = moduleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().getCountDown()- tick;
            moduleListModel.getSeckillNewPeopleModuleView().getSeckillInfo().setCountDown(countDownTime);
            items.set(floorPosition,moduleListModel);
            if (countDownTime<=0){
                countdownTickTime = -1;
                //倒计时结束，需要重新加载活动时间
                if (listener!=null){
                    listener.onItemSelected(moduleListModel.getSeckillNewPeopleModuleView(),floorPosition);
                }
            }
        }
        // Resets the base so the next call subtracts only the interval since this one and does not
        // count time twice.
        countdownTickTime = currentTime;
        if(items.size() <= floorPosition )return;
        // The payload "1" still leads to a full onBindViewHolder, because only the two-argument
        // bind is overridden and the default payload overload delegates to it.
        notifyItemChanged(floorPosition, "1");
    }


    /**
     * Monitor for edits and scans of items in appendItems, replaceItems and findSpecialMenuIndex.
     * Those methods are also synchronized on the adapter itself, so two monitors are held in turn.
     */
    private final Object lock = new Object();

    /**
     * 追加数据
     */
    public synchronized void appendItems(List<Object> newData) {
        // Clears both page-failure flags so re-added web rows are judged afresh. It refreshes
        // everything when the list was empty or now holds 9 or fewer entries, and otherwise
        // notifies only the new range. For example, 20 existing plus 5 new notifies an insert at
        // 20 of count 5.
        synchronized (lock) {
            isFailedLoad1 = false;
            isFailedLoad2 = false;
            int lastIndex = items.size();
            items.addAll(newData);
            if (lastIndex == 0 || items.size() <= 9*1) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(items.size() - newData.size(), newData.size());
            }
        }
    }

    /**
     * Takes effect on the next bind of the theme row, which shows or hides ppjContainer from this
     * value.
     */
    public void setThemeHidden(boolean status) {
        isPPJHide = status;
    }

    /**
     * While true, the next bindTabs clears the tab layout, sets its width to the screen width and
     * cancels any pending tab scroll, then sets this back to false.
     */
    private boolean isFirstTabLayout = true;//是否为第一个tabLayout，第一次时初始化位置

    /**
     * Passing true makes the next bindTabs rebuild the tabs. That is the only way new menu lists
     * replace tabs already created.
     */
    public void setFirstTabLayoutPending(boolean isFirstTabLayout) {
        this.isFirstTabLayout = isFirstTabLayout;
    }

    /**
     * When not -1, findSpecialMenuIndex returns this value without scanning the list.
     */
    int specialMenuIndex = -1;

    public void setSpecialMenuIndex(int index) {
        specialMenuIndex = index;
    }

    /**
     * Adds products both to the cached list and to the product adapter. It must run after the
     * seckill row has bound once, because it calls seckillProductAdapter without a null check.
     * When no list is cached yet, the caller's list itself becomes the cache.
     */
    public void setSeckillProducts(List<DecorateModuleSeckillProductInfoModel> seckillProducts) {
        if (this.seckillProducts!=null){
            this.seckillProducts.addAll(seckillProducts);
            seckillProductAdapter.addAll(seckillProducts);
        }else {
            this.seckillProducts = seckillProducts;
            seckillProductAdapter.addAll(seckillProducts);
        }
    }

    /**
     * Binds the special menu row to a tab layout. The first call, or the first after
     * setFirstTabLayoutPending(true), resets the layout. Tabs are created only while the layout
     * has none, so later calls with other menus keep the existing tabs. Finally, a pending
     * scrollToMenu request selects its tab.
     */
    public void bindTabs(List<DecorateModuleListModel.ActivityRecommendMenu> activityRecommendMenuViewList, SlidingTabLayout tabLayout) {
        activityMenus = activityRecommendMenuViewList;
        this.tabLayout = tabLayout;
        if(isFirstTabLayout){
            if (tabLayout.getTabCount() > 0) {
                tabLayout.removeAllTabs();
            }
            ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
            params.width = CommonUtils.getScreenWidth(activity);
            tabLayout.setLayoutParams(params);
            needScrollToTab = false;
            isFirstTabLayout = false;
        }
        // Builds one custom tab view per menu and selects the first tab on creation. The selection
        // listener is added in the same block, so it is registered once per set of tabs.
        if (tabLayout.getTabCount() <= 0) { //只需要创建一次即可
            tabLayout.setTabTextColors(CommonUtils2.dpToPx(activity, 0.0F), CommonUtils2.dpToPx(activity, 0.0F));
            for (int i = 0; i < activityRecommendMenuViewList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(createMenuTabView(i, activityRecommendMenuViewList.get(i))), i == 0);
            }
            tabLayout.addOnTabSelectedListener(tabSelectListener);
            tabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(activity));
        }

        // Selecting the tab fires onTabSelected, or onTabReselected if it is already current. Both
        // report to the listener and clear needScrollToTab, so the request is served once.
        if (needScrollToTab) {
            if (tabLayout.getTabCount() > menuScrollIndex){
                TabLayout.Tab tab = tabLayout.getTabAt(menuScrollIndex);
                tab.select(); // 列表切换菜单
            }
        }
    }

    /**
     * One-shot flag. When set, the next bind of the theme row only updates ppjContainer and skips
     * the web setup, then clears the flag.
     */
    private boolean isThemePavilionLoaded = false;
    /**
     * Rebinds only the first ThemePavilionModel row, with the flag set so the page is not
     * reconfigured or reloaded.
     */
    synchronized public void refreshThemePavilion() {
        isThemePavilionLoaded = true;
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index) instanceof ThemePavilionModel) {
                notifyItemChanged(index, "1");
                break;
            }
        }
    }


    /**
     * 设置热销品牌组件
     */
    public void setPopularBrands(int position, List<DecorateModuleListModel.BrandView> hotBrandviewList){
        // Ignores positions outside the list, entries that are not DecorateModuleListModel, and
        // modules of any type other than popular brand.
        if (items.size() <= position || position < 0) {
            return;
        }
        if (!(items.get(position) instanceof DecorateModuleListModel)) {
            return;
        }
        DecorateModuleListModel mDecorateModuleListModel = (DecorateModuleListModel) items.get(position);
        if (DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(mDecorateModuleListModel.getModuleType())) {
            mDecorateModuleListModel.setHotBrandViewList(hotBrandviewList);
            items.set(position,mDecorateModuleListModel);
            notifyItemChanged(position, "1");
        }
    }

    /**
     * 插入数据
     */
    public synchronized void replaceItems(List<Object> newData, boolean isInsert) {
        // With no special menu row, this behaves exactly like appendItems. Otherwise it rebuilds
        // the list under lock: a copy of the current entries, filtered when isInsert is true,
        // followed by newData.
        int menuIndex = findSpecialMenuIndex();
        if (menuIndex == -1) {
            appendItems(newData);
            return;
        }

        synchronized (lock) {
            List<Object> result = new ArrayList<>();
            result.addAll(items);
            // Drops every HomeSeeMoreView, CustomListResponse, NomoreData and EmptyPage in the
            // whole list, wherever it sits, before the new tab's data is appended.
            if (isInsert) { //清除展示更多等
                ListIterator<Object> iterator = result.listIterator();
                while (iterator.hasNext()) {
                    Object tempObj = iterator.next();
                    if (tempObj instanceof HomeSeeMoreView ||
                            tempObj instanceof CustomListResponse ||
                            tempObj instanceof NomoreData ||
                            tempObj instanceof EmptyPage
                    ) {
                        iterator.remove();
                    }
                }
            }

            int lastIndex = items.size();
            List<Object> sps = new ArrayList<>();
            sps.addAll(newData);
            result.addAll(sps); //追加数据
            items.clear();
            items.addAll(result);

            // Tab switch: every row after the menu is reported removed, then every row now after
            // it is reported inserted. For example, with menuIndex 3 and 10 old rows, rows 4 to 9
            // are removed. If 9 rows remain afterwards, 5 rows are inserted at 4.
            if (isInsert) {  // tab 切换
                notifyItemRangeRemoved(menuIndex + 1, lastIndex - menuIndex - 1);
                notifyItemRangeInserted(menuIndex + 1, items.size() - menuIndex - 1);
            } else { // 展示更多
                // See-more case: nothing was filtered, so the new entries are reported at the old
                // end.
                notifyItemRangeInserted(lastIndex, newData.size());
            }
        }
    }

    /**
     * 秒杀倒计时更新
     */
    public void updateSeckill(DecorateModuleSkillAndNewPeopleModel.SeckillInfo mSeckillInfo){
        // Replaces the seckill info of the floor row and sets floorNeedShow, so the next bind
        // passes true to the floor view once. It does nothing if the floor row has not bound
        // visibly.
        if (floorPosition < 0 || items.size() <= floorPosition) {
            return;
        }
        if (!(items.get(floorPosition) instanceof DecorateModuleListModel)) {
            return;
        }
        DecorateModuleListModel mDecorateModuleListModel = (DecorateModuleListModel) items.get(floorPosition);
        if (DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(mDecorateModuleListModel.getModuleType())) {
            mDecorateModuleListModel.getSeckillNewPeopleModuleView().setSeckillInfo(mSeckillInfo);
            floorNeedShow = true;
            items.set(floorPosition,mDecorateModuleListModel);
            notifyItemChanged(floorPosition, "1");
        }
    }

    /**
     * Builds one tab view with the title cut to 4 characters and the introduction cut to 6, so
     * "ABCDEFG" shows as "ABCD". Position 0 gets the selected styling up front, because that tab
     * is added already selected.
     */
    public View createMenuTabView(int position, final DecorateModuleListModel.ActivityRecommendMenu mActivityRecommendMenu) {
        View mView = LayoutInflater.from(activity).inflate(R.layout.item_special_recommended_menu, null);
        TextView title = (TextView) mView.findViewById(R.id.homeTitle);
        TextView describe = (TextView) mView.findViewById(R.id.homeDescribe);

        if (position == 0) {
            title.setTextColor(activity.getResources().getColor(R.color.white));
            title.setBackgroundResource(R.drawable.bg_home_static_table_menu);
            describe.setTextColor(activity.getResources().getColor(R.color.color_FFF43A36));
        }
        title.setText(
                "" + ((mActivityRecommendMenu.getMenuName().length() > 4) ? mActivityRecommendMenu.getMenuName().substring(0, 4) : mActivityRecommendMenu.getMenuName()));
        describe.setText(
                "" + ((mActivityRecommendMenu.getMenuIntroduction().length() > 6) ? mActivityRecommendMenu.getMenuIntroduction().substring(0, 6) : mActivityRecommendMenu.getMenuIntroduction()));
        return mView;
    }

    SlidingTabLayout tabLayout;

    /**
     * Restyles the tabs and reports the chosen menu. It passes the current needScrollToTab value
     * along and then clears it, so only the first callback after scrollToMenu reports true.
     */
    TabLayout.OnTabSelectedListener tabSelectListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

            // Reselection of the current tab also reaches the listener, which covers scrollToMenu
            // asking for the tab that is already selected.
            if (listener != null && tab != null && tab.getPosition() >= 0) {
                if (activityMenus != null && activityMenus.size() > tab.getPosition()) {
                    listener.onObjectChanged(activityMenus.get(tab.getPosition()), tab.getPosition(), needScrollToTab);
                    if (needScrollToTab) {
                        needScrollToTab = false;
                    }
                }
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Walks every menu index and gives the selected tab white text on the menu background,
            // and the rest dark text on transparent. The getTabCount guard skips indexes without a
            // tab.
            for (int i = 0; i < activityMenus.size(); i++) {
                if (i == tab.getPosition()) {
                    if (tabLayout.getTabCount() > i) {
                        TextView title = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                        TextView describe = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeDescribe);
                        title.setTextColor(activity.getResources().getColor(R.color.white));
                        title.setBackgroundResource(R.drawable.bg_home_static_table_menu);
                        describe.setTextColor(activity.getResources().getColor(R.color.color_FFF43A36));
                    }
                } else {
                    if (tabLayout.getTabCount() > i) {
                        TextView title = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                        TextView describe = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeDescribe);
                        title.setTextColor(activity.getResources().getColor(R.color.color_222222));
                        title.setBackgroundResource(R.color.transparent);
                        describe.setTextColor(activity.getResources().getColor(R.color.color_FF9A9A9A));
                    }
                }
            }
            if (listener != null && activityMenus.size() > tab.getPosition() && tab.getPosition() >= 0) {
                listener.onObjectChanged(activityMenus.get(tab.getPosition()), tab.getPosition(), needScrollToTab);
                if (needScrollToTab) {
                    needScrollToTab = false;
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Records the target tab and rebinds the menu row, so bindTabs selects that tab. Nothing
     * happens if no menu row is found, but the request stays pending for a later bindTabs.
     */
    public void scrollToMenu(int index, int adviceScrollH) {
        menuScrollIndex = index;
        needScrollToTab = true;
        int position = findSpecialMenuIndex();
        if (position != -1)
            notifyItemChanged(position);
    }

    private int menuScrollIndex = 0;
    /**
     * True between scrollToMenu and the next tab callback. It is also cleared when the tab layout
     * is first set up.
     */
    boolean needScrollToTab = false;
    /**
     * Position of the visible seckill-and-new-user floor row, or -1. tickCountdown and
     * updateSeckill both target this position.
     */
    private int floorPosition = -1;
    /**
     * True means the next floor bind passes true to setData, after which it becomes false.
     * updateSeckill and clearItems set it back to true.
     */
    private boolean floorNeedShow = true;

    /**
     * Callbacks from the JavaScript bridge of the new-user page. The theme page's bridge is
     * created without this listener.
     */
    ScaleListener webEventListener = new ScaleListener() {
        @Override
        public void onScaled(float scale) {

        }

        @Override
        public void onViewClick(String type, View mView) {
            // Type "1" lets the sliding web view handle sideways swipes itself; any other type
            // turns that off.
            if (mView instanceof RecyclerViewFitWebSlidingView){
                RecyclerViewFitWebSlidingView sildingView = (RecyclerViewFitWebSlidingView)mView;
                if ("1".equals(type)){
                    sildingView.setNeedSlidingAround(true);
                }else{
                    sildingView.setNeedSlidingAround(false);
                }
            }
        }

        @Override
        public void onStepChanged(int i) {
            // Arms both reloads and rebinds every web row, so each calls loadUrl again on that
            // bind.
            reloadH5 = true;
            reloadThemePavilion = true;
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index) instanceof MainCategoryResponse || items.get(index) instanceof ThemePavilionModel) {
                    notifyItemChanged(index);
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        // Counts every entry, including rows that will inflate the null layout.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Dispatches on runtime class, and for DecorateModuleListModel on the module type string.
        // Any class not listed returns the superclass value 0, which onCreateViewHolder turns into
        // a NullViewHolder.
        Object obj = items.get(position);
        if (obj instanceof HomeBundleList) {
            return TYPE_BUNDLE;
        } else if (obj instanceof MainCategoryResponse) {
            return TYPE_CATALOG;
        } else if (obj instanceof HomeXsqgAdModel) {
            return TYPE_CRAZY_AD;
        } else if (obj instanceof ThemePavilionModel) {
            return TYPE_PPTJ;
        } else if (obj instanceof CustomListResponse) {
            // A CustomListResponse with an empty position uses the custom list view. One with a
            // position uses the brand view, and bind follows the same test.
            if(TextUtils.isEmpty(((CustomListResponse) obj).getPosition())){
                return TYPE_CUSTOM_LIST;
            }else{
                return BALANCE_VIEW;
            }
        } else if (obj instanceof DecorateModuleListModel) {
            DecorateModuleListModel mDecorateModuleListModel = (DecorateModuleListModel) obj;
            if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(mDecorateModuleListModel.getModuleType())) {
                return TYPE_IMAGE;
            }else if (DecorateModuleListModel.MODULETYPE_SECKILL.equals(mDecorateModuleListModel.getModuleType())){
                return TYPE_SECKILL;
            }else if (DecorateModuleListModel.MODULETYPE_NAVIGATION.equals(mDecorateModuleListModel.getModuleType())) {
                return TYPE_DECORATE;
            }else if (DecorateModuleListModel.MODULETYPE_BULLETIN.equals(mDecorateModuleListModel.getModuleType())) {
                return TYPE_BULLETIN;
            }else if (DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(mDecorateModuleListModel.getModuleType())){
                return TYPE_FLOOR;
            }else if (DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(mDecorateModuleListModel.getModuleType())){
                return TYPE_POPULAR_BRAND;
            }else if (DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(mDecorateModuleListModel.getModuleType())){
                return SPECIAL_RECOMMENDED_MENU_MODULE;
            } else {
                return TYPE_NULL;
            }
        } else if (obj instanceof EmptyPage) {
            return EMPTY_VIEW;
        } else if (obj instanceof HomeSeeMoreView) {
            return SEEMORE_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The branches below repeat the checks in getItemViewType. A holder is cast to the class
        // created for that type, so any change must be made in both places.
        final Object mData = items.get(position);

        if (mData instanceof HomeBundleList) {
            // The banner size is screenWidth / 2.2 with the fraction cut off through its string
            // form. For example, 1080 gives 490.909... and then 490, which is passed to setWidth.
            String bannerHeight = String.valueOf(((double) screenWidth / 2.2));
            bannerHeight = (bannerHeight.indexOf(".") > 0) ? bannerHeight.substring(0, bannerHeight.indexOf(".")) : bannerHeight;

            ((BundleViewHolder) holder).banner.setOnBannerListener(bannerListener);
            ((BundleViewHolder) holder).banner.setWidth(Integer.parseInt(bannerHeight));//Banner条目宽度
            ((BundleViewHolder) holder).banner.setIndicatorPosition(6);//指示器位置
            List<BundlePictureResponse> bannerList = ((HomeBundleList) mData).getMlistBundle();
            // This local list shadows the adapter's items field for the rest of the banner branch.
            List<BannerItem> items = new ArrayList<>();
            // Each picture response is copied into a CopyAdinfoModel, the BannerItem type the
            // banner accepts.
            for (BundlePictureResponse mBundlePictureResponse:bannerList){
                CopyAdinfoModel mBannerItem = new CopyAdinfoModel();
                mBannerItem.copy(mBundlePictureResponse);
                items.add(mBannerItem);
            }
            ((BundleViewHolder) holder).banner.updateImages(items);
        } else if (mData instanceof MainCategoryResponse) {
            // With no network the page is hidden and nothing else is configured or loaded. A later
            // bind with network restores it.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance().getApplicationContext())) {
                ((NewUserWebViewHolder) holder).webView.setVisibility(View.GONE);
                return;
            }
            ((NewUserWebViewHolder) holder).webView.setVisibility(View.VISIBLE);
            h5Visible1 = true;
            // Settings, bridge and clients are applied again on every bind of this row. The page
            // itself only loads when reloadH5 is set.
            final WebSettings webSettings = ((NewUserWebViewHolder) holder).webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);

            webSettings.setSavePassword(false);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);

            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // The app's agent suffix is appended to whatever agent string the view currently
            // reports.
            webSettings.setUserAgentString(((NewUserWebViewHolder) holder).webView.getSettings().getUserAgentString() + AppPaths.userAgent);

            ((NewUserWebViewHolder) holder).webView.addJavascriptInterface(new H5JsBridge(activity, webEventListener, ((NewUserWebViewHolder) holder).webView), "H5PluginManager");

            ((NewUserWebViewHolder) holder).webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // A page title equal to either browser error title, or containing "rror"
                    // (which matches both "Error" and "error"), hides the view; any other title
                    // shows it.
                    super.onPageStarted(view, url, favicon);
                    if (view != null && view.getTitle() != null) {
                        String str = view.getTitle();
                        if (str.equals("网页无法打开") || str.contains("rror") || str.equals("找不到网页")) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Half a second after each page finish, the bridge turns off image clicks in
                    // that page.
                    if(handler != null){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                H5JsBridge.disableImageClick(view);
                            }
                        },500);
                    }
                    // Looks up the row by equality instead of the bound position, since rows may
                    // have moved since bind. A failed load removes the row from the list.
                    int index = items.indexOf(mData);
                    if (isFailedLoad1 && index != -1) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }

                    // After a clean load, a script calls the bridge's resize with the page body
                    // height after one second, so the view can size itself to the content.
                    if (!isFailedLoad1 && !TextUtils.isEmpty(url)) {
                        ((NewUserWebViewHolder) holder).webView.setVisibility(View.VISIBLE);
                        h5Visible1 = true;
                        if (handler != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((NewUserWebViewHolder) holder).webView.loadUrl("javascript:H5PluginManager.resize(document.body.getBoundingClientRect().height)");
                                }
                            }, 1000);
                        }
                    } else {
                        h5Visible1 = false;
                        ((NewUserWebViewHolder) holder).webView.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    // On API 23 and above, the request-based overload sets the flag for main-frame
                    // errors, so this legacy overload returns early there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        return;
                    }
                    isFailedLoad1 = true;
                }

                @Override
                @TargetApi(23)
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Failures of sub-resources such as images or scripts are ignored; only the
                    // main document marks the page failed.
                    if (request.isForMainFrame()) {
                        isFailedLoad1 = true;
                    }
                }

                @Override
                @TargetApi(23)
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    int errorCode = errorResponse.getStatusCode();
                    if (request.isForMainFrame()) {
                        // Only 403 and 404 for the main document count as a failed load; other
                        // HTTP errors leave the flag unchanged.
                        if (errorCode == 403 || errorCode == 404) {
                            isFailedLoad1 = true;
                            LogUtils.logDebug("statusCode", "statusCode" + errorCode);
                        }
                    }
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is consumed here. With no page address, links simply do
                    // nothing. Otherwise any URL other than the page's own opens WebActivity with
                    // "?type=2" appended. For a page address P and member id M, the own address is
                    // P?sys=android&memberId=M, and that one is also consumed without loading.
                    String memberId = SessionManager.getInstance().getMemberId8();
                    if (TextUtils.isEmpty(((MainCategoryResponse) mData).getNewUserEnjoyPic())) {
                        return true;
                    }
                    if (!TextUtils.equals(url, ((MainCategoryResponse) mData).getNewUserEnjoyPic() + "?sys=android" + "&memberId=" + memberId)) {
                        Intent page = new Intent(activity, WebActivity.class);
                        page.putExtra("ActionbarTitle", "");
                        page.putExtra("URL", url + "?type=2");
                        activity.startActivity(page);
                    }
                    return true;
                }
            });
            ((NewUserWebViewHolder) holder).webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int i) {
                    super.onProgressChanged(view, i);
                    // Progress above 99 means the load is complete; the token script is injected
                    // only into pages that neither failed nor report an empty URL.
                    if (i > 99 && !isFailedLoad1 && !TextUtils.isEmpty(view.getUrl())) {
                        loadH5Page(((NewUserWebViewHolder) holder).webView);
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    // The same error titles as in onPageStarted mark the page failed, so
                    // onPageFinished removes the row.
                    if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                        isFailedLoad1 = true;
                    }
                }

            });

            // The flag is only cleared once an address exists, so a row bound before its address
            // arrives loads on a later bind.
            if (reloadH5) {
                if (!TextUtils.isEmpty(((MainCategoryResponse) mData).getNewUserEnjoyPic())) {
                    String memberId = SessionManager.getInstance().getMemberId8();
                    ((NewUserWebViewHolder) holder).webView.loadUrl(((MainCategoryResponse) mData).getNewUserEnjoyPic() + "?sys=android" + "&memberId=" + memberId);
                    reloadH5 = false;
                }
            }

        } else if (mData instanceof HomeXsqgAdModel) {
            // Each image loads only when its map is present; a missing map leaves whatever image
            // the recycled holder last showed.
            HomeXsqgAdModel mHomeXsqgAdModel = (HomeXsqgAdModel) mData;
            CrazyAdViewHolder adPoltViewHolder = ((CrazyAdViewHolder) holder);
            if (mHomeXsqgAdModel.getLimitedSpikeMap() != null) {
                ImageLoader.loadImageDefault(mHomeXsqgAdModel.getLimitedSpikeMap().getLimitedSpikePic(),adPoltViewHolder.leftImage);
            }
            if (mHomeXsqgAdModel.getExplosionMap() != null) {
                ImageLoader.loadImageDefault(mHomeXsqgAdModel.getExplosionMap().getExplosionPic(), adPoltViewHolder.rightTopImage);
            }
            if (mHomeXsqgAdModel.getAdClearanceMap() != null) {
                ImageLoader.loadImageDefault(mHomeXsqgAdModel.getAdClearanceMap().getPic(), adPoltViewHolder.rightLeftImage);
            }
            if (mHomeXsqgAdModel.getAdIntegralMallList() != null) {
                ImageLoader.loadImageDefault(mHomeXsqgAdModel.getAdIntegralMallList().getPic(), adPoltViewHolder.rightRightImage);
            }
            // Each of the four images forwards the same model to a different listener method.
            adPoltViewHolder.leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onXsqgAdRemoved((HomeXsqgAdModel) mData);
                    }
                }
            });
            adPoltViewHolder.rightTopImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onXsqgAdClick((HomeXsqgAdModel) mData);
                    }
                }
            });
            adPoltViewHolder.rightLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onXsqgAdLoaded((HomeXsqgAdModel) mData);
                    }
                }
            });
            adPoltViewHolder.rightRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onXsqgAdShow((HomeXsqgAdModel) mData);
                    }
                }
            });

        } else if (mData instanceof ThemePavilionModel) {
            // Refresh path from refreshThemePavilion: only the container visibility is updated,
            // and the one-shot flag is consumed.
            if(isThemePavilionLoaded){
                if (isPPJHide) {
                    ((ThemePavilionViewHolder) holder).ppjContainer.setVisibility(View.GONE);
                } else {
                    ((ThemePavilionViewHolder) holder).ppjContainer.setVisibility(View.VISIBLE);
                }
                isThemePavilionLoaded = false;
                return;
            }
            // With no network the page is hidden but the container visibility is still applied
            // before returning.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance().getApplicationContext())) {
                ((ThemePavilionViewHolder) holder).webView.setVisibility(View.GONE);
                if (isPPJHide) {
                    ((ThemePavilionViewHolder) holder).ppjContainer.setVisibility(View.GONE);
                } else {
                    ((ThemePavilionViewHolder) holder).ppjContainer.setVisibility(View.VISIBLE);
                }
                return;
            }

            ((ThemePavilionViewHolder) holder).webView.setVisibility(View.VISIBLE);

            // Same settings as the new-user page, minus the popup and file URL options. The bridge
            // here has no event listener.
            WebSettings webSettings = ((ThemePavilionViewHolder) holder).webView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSavePassword(false);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);

            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webSettings.setUserAgentString(((ThemePavilionViewHolder) holder).webView.getSettings().getUserAgentString() + AppPaths.userAgent);
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            ((ThemePavilionViewHolder) holder).webView.addJavascriptInterface(new H5JsBridge(activity), "H5PluginManager");

            ((ThemePavilionViewHolder) holder).webView.setWebViewClient(new WebViewClient() {

                // Mirrors the new-user page: a flagged failure removes the row, and a clean load
                // schedules the resize script one second later.
                @Override
                public void onPageFinished(WebView view, String url) {

                    super.onPageFinished(view, url);
                    int index = items.indexOf(mData);
                    if (isFailedLoad2 && index != -1) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }

                    if (!isFailedLoad2 && !TextUtils.isEmpty(url)) {
                        ((ThemePavilionViewHolder) holder).webView.setVisibility(View.VISIBLE);
                        if (handler!=null){
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((ThemePavilionViewHolder)holder).webView.loadUrl("javascript:H5PluginManager.resize(document.body.getBoundingClientRect().height)");
                                }
                            }, 1000);
                        }
                    } else {
                        ((ThemePavilionViewHolder) holder).webView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The same title checks as the other page decide visibility when loading
                    // starts.
                    String str = view.getTitle();
                    if (str != null && (str.equals("网页无法打开") || str.contains("rror") || str.equals("找不到网页"))) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Certificate errors cancel this page's load too.
                    handler.cancel();
                }

                @Override
                @TargetApi(24)
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation from this page, including its own address, opens
                    // WebActivity with the URL unchanged and is consumed here.
                    Intent page = new Intent(activity, WebActivity.class);
                    page.putExtra("ActionbarTitle", "");
                    page.putExtra("URL", url);
                    activity.startActivity(page);
                    return true;
                }

                @Override
                @TargetApi(23)
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    LogUtils.logDebug("onReceivedError", "onReceivedError");
                    // Only main-document failures mark the theme page failed.
                    if (request.isForMainFrame()) {
                        isFailedLoad2 = true;
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // On API 23 and above, the request-based overload reports main-frame errors,
                    // so this one returns early.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        return;
                    }
                    isFailedLoad2 = true;
                }
            });
            ((ThemePavilionViewHolder) holder).webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int i) {
                    super.onProgressChanged(view, i);
                    // Unlike the new-user page, there is no empty-URL check before injecting the
                    // token script.
                    if (i > 99 && !isFailedLoad2) {
                        loadH5Page(((ThemePavilionViewHolder) holder).webView);
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    // Error titles hide the view at once as well as marking the page failed.
                    if (title.equals("网页无法打开") || title.contains("rror") || title.equals("找不到网页")) {
                        ((ThemePavilionViewHolder) holder).webView.setVisibility(View.GONE);
                        isFailedLoad2 = true;
                    }
                }
            });

            // The page loads only when armed; the address gets "?sys=android" appended.
            if (reloadThemePavilion) {
                ((ThemePavilionViewHolder) holder).webView.loadUrl(((ThemePavilionModel) mData).getThemePavilions() + "?sys=android");
                reloadThemePavilion = false;
            }

            if (isPPJHide) {
                ((ThemePavilionViewHolder) holder).ppjContainer.setVisibility(View.GONE);
            } else {
                ((ThemePavilionViewHolder) holder).ppjContainer.setVisibility(View.VISIBLE);
            }
        } else if (mData instanceof CustomListResponse) {

            // Binds the custom list or brand view, using the same position test as
            // getItemViewType.
            if(TextUtils.isEmpty(((CustomListResponse) mData).getPosition())) {
                ((HomeCustomListViewHold) holder.itemView).bindData((CustomListResponse) mData, position, listener);
            }else{
                ((HomeBrandViewHold) holder.itemView).bindCustomEntry((CustomListResponse) mData);
            }
            // The click reports the position captured at this bind.
            holder.itemView.setOnClickListener(v -> {
                onCustomItemClick(position, mData, v);
            });
        } else if (mData instanceof DecorateModuleListModel) {
            DecorateModuleListModel mDecorateModuleListModel = (DecorateModuleListModel) mData;
            if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(mDecorateModuleListModel.getModuleType())) {
                // The instanceof check guards the cast, so a mismatched holder is left unbound.
                if (holder instanceof DecorateImageViewHolder) {
                    final DecorateImageViewHolder  mDecorateImageViewHolder = (DecorateImageViewHolder) holder;
                    mDecorateImageViewHolder.gifView.setVisibility(View.GONE);

                    // The image URL is stored as a tag so the async callbacks can tell whether
                    // this holder now shows a different item.
                    mDecorateImageViewHolder.drawPathView.setTag(R.id.tag_image_url, mDecorateModuleListModel.getDecorateModulePic());
                    mDecorateImageViewHolder.drawPathView.setType("3");
                    // Both overlay bitmaps are decoded from resources again on every bind.
                    mDecorateImageViewHolder.drawPathView.setBitmapAlreadyReceived(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_coupon_already_receive));
                    mDecorateImageViewHolder.drawPathView.setDecorateModuleListModel(mDecorateModuleListModel);
                    mDecorateImageViewHolder.drawPathView.setBitmapNoStock(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_coupon_no_stock));
                    mDecorateImageViewHolder.gifView.setTag(R.id.tag_image_url, mDecorateModuleListModel.getDecorateModulePic());
                    final List<ModuleMapListModel> moduleListModels = mDecorateModuleListModel.getModuleMapList();
                    // The target carries the URL it was requested with. Each callback compares it
                    // with the holder's current tag and ignores results for an item the holder no
                    // longer shows.
                    final TaggedBitmapTarget target = new TaggedBitmapTarget(mDecorateModuleListModel.getDecorateModulePic()) {
                        @Override
                        public void onLoadFailedWithTag(Exception e, Drawable errorDrawable, String tag) {
                            if (!tag.equals(mDecorateImageViewHolder.drawPathView.getTag(R.id.tag_image_url))) {
                                //当前holder 已复用，不做任何操作
                                return;
                            }
                            mDecorateImageViewHolder.gifView.setVisibility(View.GONE);
                            mDecorateImageViewHolder.drawPathView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReadyWithTag(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation, String tag) {
                            if (!tag.equals(mDecorateImageViewHolder.drawPathView.getTag(R.id.tag_image_url))) {
                                //当前holder 已复用，不做任何操作
                                return;
                            }
                            mDecorateImageViewHolder.drawPathView.setBitmapAndModules(resource, moduleListModels);
                            mDecorateImageViewHolder.drawPathView.updateLayoutSize();
                            // For a .gif source, the GIF view's height is set to the screen width
                            // divided by the bitmap's width-to-height ratio. For example, a 600 by
                            // 300 bitmap on a 1080 screen has ratio 2 and gives height 540. The
                            // animated file is then loaded into gifView.
                            if (tag.indexOf(".gif")>0){
                                ViewGroup.LayoutParams params = mDecorateImageViewHolder.gifView.getLayoutParams();
                                float  wHScale = (float) resource.getWidth() / (float) resource.getHeight();
                                params.height = (int) (CommonUtils.getScreenWidth(activity) / wHScale);
                                mDecorateImageViewHolder.gifView.setLayoutParams(params);
                                ImageLoader.loadImageDefault(mDecorateModuleListModel.getDecorateModulePic(), mDecorateImageViewHolder.gifView);
                                mDecorateImageViewHolder.gifView.setVisibility(View.VISIBLE);
                            }else {
                                mDecorateImageViewHolder.gifView.setVisibility(View.GONE);
                            }
                        }
                    };
                    // Glide is skipped when the activity context is no longer valid, so the image
                    // stays unset.
                    if (ContextUtils.isContextValid(activity)) {
                        // In Glide 3, GIFs cache the source bytes, while other images cache the
                        // decoded result.
                        if (mDecorateModuleListModel.getDecorateModulePic().indexOf(".gif")>0){
                            com.bumptech.glide.Glide.with(activity).load(new QiNiuImage(mDecorateModuleListModel.getDecorateModulePic())).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(target);
                        }else {
                            com.bumptech.glide.Glide.with(activity).load(new QiNiuImage(mDecorateModuleListModel.getDecorateModulePic())).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT).into(target);
                        }
                    }
                    // Area taps and decorated areas on the drawn image are forwarded to the shared
                    // listener.
                    mDecorateImageViewHolder.drawPathView.setOnSelectAreaClickListener(new ModuleListListener() {
                        @Override
                        public void onModuleEmpty() {
                        }

                        @Override
                        public void onModuleClick(ModuleMapListModel moduleListModel) {
                            if (null != listener) {
                                listener.onModuleMapSelected(moduleListModel);
                            }
                        }

                        @Override
                        public void onModuleDecorated(ModuleMapListModel moduleListModel, DecorateModuleListModel decorateModuleListModel) {
                            if (listener != null) {
                                listener.onDecorateModuleLoaded(moduleListModel, decorateModuleListModel);
                            }
                        }
                    });
                }
            }else if (DecorateModuleListModel.MODULETYPE_SECKILL.equals(mDecorateModuleListModel.getModuleType())){
                // The product strip height is a quarter of the screen width less 62dp, plus 25dp.
                // For example, at 1080px and density 3 that is (1080 - 186) / 4 = 223, plus 75,
                // giving 298.
                SeckillViewHolder seckillViewHolder = (SeckillViewHolder) holder;
                int height = (CommonUtils.getScreenWidth(activity)-CommonUtils2.dpToPx(activity,62.0F))/4+CommonUtils2.dpToPx(activity,25.0F);
                ViewGroup.LayoutParams params = seckillViewHolder.productRecycler.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = height;
                seckillViewHolder.productRecycler.setLayoutParams(params);
                DecorateModuleSeckillModel mDecorateModuleSeckillModel = mDecorateModuleListModel.getSecKillMap();
                seckillPosition = position;
                if (mDecorateModuleSeckillModel != null) {
                    if (mDecorateModuleSeckillModel.getProductInfoList()!=null) {
                        // If this holder already shows the cached product adapter, only the saved
                        // scroll position is restored; the adapter and listeners from the earlier
                        // bind stay in place.
                        if (seckillViewHolder.productRecycler.getAdapter()!=null&&seckillProductAdapter.equals(seckillViewHolder.productRecycler.getAdapter())&&seckillScrollEntity!=null){

                            RecyclerView.LayoutManager mLayoutManager = seckillViewHolder.productRecycler.getLayoutManager();
                            LinearLayoutManager linearLayoutManager = null;
                            if (mLayoutManager instanceof LinearLayoutManager) {
                                linearLayoutManager = (LinearLayoutManager) mLayoutManager;
                            }
                            if (seckillScrollEntity.scrollOffset > 0&&linearLayoutManager!=null){
                                linearLayoutManager.scrollToPositionWithOffset(seckillScrollEntity.scrollPosition, seckillScrollEntity.scrollOffset);
                            }
                        }else {
                            // First bind, or a holder without the cached adapter: it builds a
                            // horizontal list, creates the product adapter over the cached list
                            // and attaches the scroll-memory listener.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            seckillViewHolder.productRecycler.setLayoutManager(linearLayoutManager);
                            seckillViewHolder.productRecycler.setItemAnimator(null);

                            if (seckillScrollEntity == null) {
                                seckillScrollEntity = new RecycleScrollEntity(0, 0);
                            }

                            if (seckillScrollEntity.scrollOffset > 0) {
                                linearLayoutManager.scrollToPositionWithOffset(seckillScrollEntity.scrollPosition, seckillScrollEntity.scrollOffset);
                            }

                            if (seckillProducts==null){
                                seckillProducts = new ArrayList<>();
                            }
                            seckillProductAdapter = new DecorateSeckillAdapter(activity, seckillProducts, new DecorateSeckillAdapter.ProductClickListener() {
                                @Override
                                public void onProductClick(DecorateModuleSeckillProductInfoModel model) {
                                    if (listener != null) {
                                        listener.onSeckillProductClick(model);
                                    }
                                }
                            });
                            seckillViewHolder.productRecycler.setAdapter(seckillProductAdapter);
                            seckillViewHolder.productRecycler.setNestedScrollingEnabled(false);
                            LinearLayoutManager finalLinearLayoutManager = linearLayoutManager;

                            seckillViewHolder.productRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                private int rightMargin;
                                private int lastItemWidth;
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                                }

                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    // When scrolling stops on the last product, onSeckillTimeReset
                                    // is called with the selected time slot.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                                        int lastVisibleItem = -1;
                                        if (mLayoutManager instanceof LinearLayoutManager) {
                                            lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                                        }

                                        if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                                            if (listener != null) {
                                                listener.onSeckillTimeReset(currentSeckillTime,"");
                                            }
                                        }

                                        if (seckillScrollEntity != null) {
                                            int offset = recyclerView.computeHorizontalScrollOffset();
                                            // Saves the item after the first visible one and an
                                            // offset for restoring it. For example, with item
                                            // width 200, right margin 10, scroll offset 450 and
                                            // first visible 2, the position is 3 and the offset is
                                            // 200 - 50 + 3 * 10 = 180.
                                            seckillScrollEntity.scrollPosition = finalLinearLayoutManager.findFirstVisibleItemPosition() < 0 ? seckillScrollEntity.scrollPosition : finalLinearLayoutManager.findFirstVisibleItemPosition()+1;
                                            // Item width and margin are measured once, from the
                                            // first saved position that has a view.
                                            if (lastItemWidth<=0) {
                                                View view = finalLinearLayoutManager.findViewByPosition(seckillScrollEntity.scrollPosition);
                                                if(view!=null){
                                                    RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                                                    lastItemWidth = view.getWidth();
                                                    rightMargin = marginLayoutParams.rightMargin;
                                                }
                                            }
                                            if (offset > 0&&lastItemWidth>0) {
                                                seckillScrollEntity.scrollOffset = lastItemWidth - offset % lastItemWidth + seckillScrollEntity.scrollPosition*(rightMargin);
                                            }
                                        }
                                    }
                                }
                            });



                            RecyclerView.RecycledViewPool viewPool = seckillViewHolder.productRecycler.getRecycledViewPool();
                            // Keeps up to 10 recycled product views of view type 0.
                            viewPool.setMaxRecycledViews(0, 10);
                            seckillViewHolder.productRecycler.setRecycledViewPool(viewPool);//设置重用
                        }
                    }
                    // If the holder already shows the time adapter and a slot is chosen, it only
                    // re-marks the slot and returns. That skips the time setup below, including
                    // the slot report and the "more" listeners.
                    if (seckillViewHolder.timeRecycler.getAdapter()!=null&&seckillTimeAdapter.equals(seckillViewHolder.timeRecycler.getAdapter())){
                        if (seckillIndex>-1){
                            seckillTimeAdapter.setSelectedIndex(seckillIndex);
                            return;
                        }
                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    seckillViewHolder.timeRecycler.setLayoutManager(linearLayoutManager);
                    seckillViewHolder.timeRecycler.setItemAnimator(null);
                    List<DecorateModuleSeckillTimeModel> times = mDecorateModuleSeckillModel.getSeckillList();
                    int size = times.size();
                    // Picks the last slot whose currentTime is past its beginTime. For example,
                    // begins 10, 20, 30 with current 25 give slot 1. If slot 0 has not begun, slot
                    // 0 is chosen and the loop stops. An empty list leaves the index at -1.
                    if (seckillIndex<0){
                        for (int i=0;i<size;i++){
                            DecorateModuleSeckillTimeModel temp = times.get(i);
                            if (temp.getCurrentTime() > temp.getBeginTime()) {
                                seckillIndex = i;
                            }else if (seckillIndex<0){
                                seckillIndex = 0;
                                break;
                            }
                        }
                    }

                    // Reports the chosen slot on each full setup. The index must be below the size
                    // of this time list.
                    if (seckillIndex>-1){
                        DecorateModuleSeckillTimeModel mTimeModel = times.get(seckillIndex);
                        currentSeckillTime = mTimeModel;
                        if (listener!=null){
                            listener.onSeckillTimeSelected(mTimeModel,"");
                        }
                    }
                    // A new slot choice is stored and reported, then the row is rebound so the
                    // early-return path marks it, and the cached products are cleared. None of
                    // this runs when there is no listener.
                    seckillTimeAdapter = new SeckillTimeAdapter2(activity, times, seckillIndex, new SeckillTimeAdapter2.SeckillTimeListener() {
                        @Override
                        public void onItemSelected(DecorateModuleSeckillTimeModel model, int index) {
                            if (listener!=null){
                                currentSeckillTime = model;
                                seckillIndex = index;
                                listener.onSeckillTimeChanged(model,"");
                                notifyItemChanged(seckillPosition);
                                clearSeckillProducts();
                            }
                        }
                    });
                    seckillViewHolder.timeRecycler.setAdapter(seckillTimeAdapter);
                    RecyclerView.RecycledViewPool viewPool = seckillViewHolder.timeRecycler.getRecycledViewPool();
                    // Keeps up to 100 recycled time views of view type 0.
                    viewPool.setMaxRecycledViews(0, 100);
                    seckillViewHolder.timeRecycler.setRecycledViewPool(viewPool);//设置重用

                    // The icon and the text both call onTitleChanged with an empty string.
                    seckillViewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(listener != null){
                                listener.onTitleChanged("");
                            }
                        }
                    });

                    seckillViewHolder.moreText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(listener != null){
                                listener.onTitleChanged("");
                            }
                        }
                    });

                }
            } else if (DecorateModuleListModel.MODULETYPE_NAVIGATION.equals(mDecorateModuleListModel.getModuleType())) {
                NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
                if (mDecorateModuleListModel != null) {
                    // A holder still showing the cached navigation adapter only restores the saved
                    // scroll position and returns, leaving the grid's items unchanged.
                    if (null != navigationViewHolder.navRecycler.getAdapter() && navigationAdapter.equals(navigationViewHolder.navRecycler.getAdapter()) && navScrollEntity != null) {
                        if (navScrollEntity.scrollOffset > 0) {
                            RecyclerView.LayoutManager mLayoutManager = navigationViewHolder.navRecycler.getLayoutManager();
                            GridLayoutManager gridLayoutManager = null;
                            if (mLayoutManager instanceof GridLayoutManager) {
                                gridLayoutManager = (GridLayoutManager) mLayoutManager;
                            }
                            if (null != gridLayoutManager) {
                                gridLayoutManager.scrollToPositionWithOffset(navScrollEntity.scrollPosition, navScrollEntity.scrollOffset);
                            }
                        }
                        return;
                    }

                    // This local list shadows the adapter's items field for the rest of the
                    // navigation branch.
                    List<DecorateModuleNavigationModel> items = new ArrayList<>();
                    int num1 = 0;
                    int num2 = 0;
                    int num3 = 0;
                    int maxNum = 0;
                    int range = 0;
                    // range counts the non-empty lists, which become the grid's rows, and maxNum
                    // is the length of the longest list, which is the number of columns.
                    if (mDecorateModuleListModel.getModuleNavigationList1() != null) {
                        num1 = mDecorateModuleListModel.getModuleNavigationList1().size();
                        maxNum = num1;
                        if (num1>0){
                            range = 1;
                        }
                    }else{
                        range = 0;
                        num1 = 0;
                    }
                    if (mDecorateModuleListModel.getModuleNavigationList2() != null) {
                        num2 = mDecorateModuleListModel.getModuleNavigationList2().size();
                        if (num2>0){
                            range = range+1;
                        }
                        if (num2 > maxNum) {
                            maxNum = num2;
                        }
                    }else{
                        num2 = 0;
                    }
                    if (mDecorateModuleListModel.getModuleNavigationList3() != null) {
                        num3 = mDecorateModuleListModel.getModuleNavigationList3().size();
                        if (num3>0){
                            range = range+1;
                        }
                        if (num3 > maxNum) {
                            maxNum = num3;
                        }
                    }else{
                        num3 = 0;
                    }

                    // Interleaves the lists column by column and pads shorter non-empty lists with
                    // empty models. For example, lists of 3 and 2 with an empty third give a0, b0,
                    // a1, b1, a2, blank. A horizontal grid with 2 spans then puts list 1 in the
                    // top row and list 2 in the bottom row.
                    for (int i = 0; i < maxNum; i++) {
                        if (mDecorateModuleListModel.getModuleNavigationList1() != null && num1 > i) {
                            items.add(mDecorateModuleListModel.getModuleNavigationList1().get(i));
                        }else if (num1>0){
                            items.add(new DecorateModuleNavigationModel());
                        }

                        if (mDecorateModuleListModel.getModuleNavigationList2() != null && num2 > i) {
                            items.add(mDecorateModuleListModel.getModuleNavigationList2().get(i));
                        }else if (num2 > 0){
                            items.add(new DecorateModuleNavigationModel());
                        }

                        if (mDecorateModuleListModel.getModuleNavigationList3() != null && num3 > i) {
                            items.add(mDecorateModuleListModel.getModuleNavigationList3().get(i));
                        }else if (num3 > 0){
                            items.add(new DecorateModuleNavigationModel());
                        }
                    }
                    // With all three lists empty, the grid is emptied if it shows the cached
                    // adapter, and nothing else is set up.
                    if (range == 0) {
                        if (null != navigationViewHolder.navRecycler.getAdapter() && navigationAdapter.equals(navigationViewHolder.navRecycler.getAdapter())) {
                            navigationAdapter.clearItems();
                        }
                        return;
                    }
                    //超过5个就流动 不超过5个就静态
                    if (num1 > 5 || num2 > 5 || num3 > 5) {
                        // The scroll bar shows when any list has more than five entries, which is
                        // when the grid can scroll sideways.
                        navigationViewHolder.navScrollBar.setVisibility(View.VISIBLE);
                    } else {
                        navigationViewHolder.navScrollBar.setVisibility(View.GONE);
                    }
                    //添加上条目
                    final int finalRange = range;
                    // Span count equals the number of non-empty lists, so each list fills one row
                    // of the horizontal grid.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, finalRange);
                    gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    navigationViewHolder.navRecycler.setLayoutManager(gridLayoutManager);
                    navigationViewHolder.navRecycler.setItemAnimator(null);
                    navigationAdapter = new NavigationAdapter(activity, items, new NavigationAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(DecorateModuleNavigationModel model) {
                            if (listener!=null){
                                listener.onNavigationClick(model);
                            }
                        }
                    });

                    navigationViewHolder.navRecycler.setAdapter(navigationAdapter);

                    // The grid starts at 0, 0 unless a saved position exists from an earlier bind.
                    if (navScrollEntity == null) {
                        navScrollEntity = new RecycleScrollEntity(0, 0);
                    }

                    if (navScrollEntity.scrollOffset > 0) {
                        gridLayoutManager.scrollToPositionWithOffset(navScrollEntity.scrollPosition, navScrollEntity.scrollOffset);
                    }

                    navigationViewHolder.navRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        private int rightMargin;
                        private int lastItemWidth;
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                                if (navScrollEntity != null) {
                                    int offset = recyclerView.computeHorizontalScrollOffset();
                                    // Saves the first item of the next column (first visible plus
                                    // range) and an offset, using the same formula as the seckill
                                    // strip.
                                    navScrollEntity.scrollPosition = gridLayoutManager.findFirstVisibleItemPosition() < 0 ? navScrollEntity.scrollPosition: gridLayoutManager.findFirstVisibleItemPosition()+ finalRange;
                                    if (lastItemWidth<=0) {
                                        View view = gridLayoutManager.findViewByPosition(navScrollEntity.scrollPosition);
                                        if(view!=null){
                                            RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                                            lastItemWidth = view.getWidth();
                                            rightMargin = marginLayoutParams.rightMargin;
                                        }
                                    }
                                    if (offset > 0&&lastItemWidth>0) {
                                        navScrollEntity.scrollOffset = lastItemWidth - offset % lastItemWidth + navScrollEntity.scrollPosition*(rightMargin);
                                    }
                                }
                            }
                        }

                        // While the last child's bottom equals the list's bottom minus its padding
                        // and that child is the last item, sideways sliding is handed back to the
                        // parent; otherwise the grid keeps it.
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            //当水平还没有滚到最后一个item时
                            View view = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                            if(view == null){
                                return;
                            }
                            int bottomPadding = view.getBottom();
                            int bottomPadding2 = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                            int lastPosition = recyclerView.getLayoutManager().getPosition(view);
                            if(bottomPadding==bottomPadding2&&lastPosition==recyclerView.getLayoutManager().getItemCount()-1){
                                ((NavigationViewHolder) holder).navRecycler.setNeedSlidingAround(false);
                            }else{
                                ((NavigationViewHolder) holder).navRecycler.setNeedSlidingAround(true);
                            }
                        }
                    });
                    navigationViewHolder.navScrollBar.setRecyclerView(navigationViewHolder.navRecycler);
                    // Caches up to 40 off-screen item views and keeps up to 100 recycled views of
                    // type 0.
                    navigationViewHolder.navRecycler.setItemViewCacheSize(40);
                    navigationViewHolder.navRecycler.setNestedScrollingEnabled(false);
                    RecyclerView.RecycledViewPool viewPool = navigationViewHolder.navRecycler.getRecycledViewPool();
                    viewPool.setMaxRecycledViews(0, 100);
                    navigationViewHolder.navRecycler.setRecycledViewPool(viewPool);//设置重用


                }

            } else if (DecorateModuleListModel.MODULETYPE_BULLETIN.equals(mDecorateModuleListModel.getModuleType())) {
                ((HomeBulletinViewHold) holder.itemView).setData(mDecorateModuleListModel.getExpressNewsViewList(),listener);
            } else if (DecorateModuleListModel.MODULETYPE_SECKILL_AND_NEW_USER.equals(mDecorateModuleListModel.getModuleType())) {

                // A shown floor row records its position for tickCountdown and updateSeckill. A
                // hidden one resets that position to -1, which stops those methods from targeting
                // it.
                if (mDecorateModuleListModel.getSeckillNewPeopleModuleView()!=null&&mDecorateModuleListModel.getSeckillNewPeopleModuleView().isNeedShow()){

                    floorPosition = position;
                    ((HomeFloorViewHold) holder.itemView).getmRoot().setVisibility(View.VISIBLE);
                    ((HomeFloorViewHold) holder.itemView).setData(mDecorateModuleListModel.getSeckillNewPeopleModuleView(),listener,floorNeedShow);
                    // The show signal is passed to setData once, then lowered until updateSeckill
                    // or clearItems raises it again.
                    if (floorNeedShow){
                        floorNeedShow = false;
                    }
                }else {
                    ((HomeFloorViewHold) holder.itemView).getmRoot().setVisibility(View.GONE);
                    floorPosition = -1;
                }
            }else if (DecorateModuleListModel.MODULETYPE_POPULAR_BRAND.equals(mDecorateModuleListModel.getModuleType())) {
                ((HomePopularBrandViewHold) holder.itemView).bindData(mDecorateModuleListModel,position,listener);
            }else if (DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(mDecorateModuleListModel.getModuleType())){
                // Hands the holder's tab layout and this module's menus to bindTabs, which keeps
                // the layout for the tab listener.
                SpecialMenuViewHolder specialMenuViewHolder = (SpecialMenuViewHolder) holder;
                bindTabs(mDecorateModuleListModel.getActivityRecommendMenuViewList(), specialMenuViewHolder.tabLayout);
            }
        }else if (mData instanceof EmptyPage){
            // The empty placeholder height is the screen width minus 60dp.
            ViewGroup.LayoutParams params = ((EmptyViewHold) holder.itemView).getRlRoot().getLayoutParams();
            params = ((EmptyViewHold) holder.itemView).getRlRoot().getLayoutParams();
            params.height = CommonUtils.getScreenWidth(activity)-CommonUtils2.dpToPx(activity,60.0F);
            ((EmptyViewHold) holder.itemView).getRlRoot().setLayoutParams(params);
            ((EmptyViewHold) holder.itemView).setDescription("暂无数据");
        }else if (mData instanceof HomeSeeMoreView){
            ((SeeMoreViewHold) holder.itemView).setOnSeeMoreListener(listener);
        }
    }

    /**
     * Empties the list and resets every cached row state. This includes the floor position, the
     * seckill slot, products and scroll memory, and the navigation scroll memory, so the next
     * binds set up those rows from scratch.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
        isThemePavilionLoaded = false;
        floorPosition = -1;
        seckillIndex = -1;
        floorNeedShow = true;
        if (this.seckillProducts!=null){
            this.seckillProducts.clear();
            this.seckillProducts = null;
        }
        if (navScrollEntity!=null){
            navScrollEntity = null;
        }
        if (seckillScrollEntity!=null){
            seckillScrollEntity = null;
        }
    }

    /**
     * Does nothing until the seckill row has created its product adapter. Otherwise it empties
     * both the cached list and the adapter.
     */
    public void clearSeckillProducts() {
        if (seckillProductAdapter != null) {
            if (this.seckillProducts != null) {
                this.seckillProducts.clear();
            }
            seckillProductAdapter.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BUNDLE:
                return new BundleViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_mybundle, parent, false));
            case TYPE_CATALOG:
                return new NewUserWebViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_catalog, parent, false));
            case TYPE_CRAZY_AD:
                return new CrazyAdViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_home_crazy, parent, false));
            case TYPE_PPTJ:
                return new ThemePavilionViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_home_pptj, parent, false));
            case TYPE_CUSTOM_LIST:
                return new RecyclerView.ViewHolder(new HomeCustomListViewHold(activity)) {
                };
            case TYPE_DECORATE:
                return new NavigationViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_navigation, parent, false));
            case TYPE_SECKILL:
                return new SeckillViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_seckill, parent, false));
            case TYPE_IMAGE:
                return new DecorateImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_decorate, parent, false));
            case TYPE_BULLETIN:
                return new RecyclerView.ViewHolder(new HomeBulletinViewHold(activity)) {
                };
            case TYPE_FLOOR:
                return new RecyclerView.ViewHolder(new HomeFloorViewHold(activity)) {
                };
            case TYPE_POPULAR_BRAND:
                return new RecyclerView.ViewHolder(new HomePopularBrandViewHold(activity)) {
                };
            case SPECIAL_RECOMMENDED_MENU_MODULE:
                return new SpecialMenuViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_viewhold_special_recommended_menu, parent, false));
            case TYPE_NULL:
                return new NullViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_null, parent, false));
            case EMPTY_VIEW:
                return new RecyclerView.ViewHolder(new EmptyViewHold(activity)) {
                };
            case SEEMORE_VIEW:
                return new RecyclerView.ViewHolder(new SeeMoreViewHold(activity)) {
                };
            case BALANCE_VIEW:
                return new RecyclerView.ViewHolder(new HomeBrandViewHold(activity)) {
                };
            default:
                break;
        }
        // Reached for view type 0 and any other id without a case.
        return new NullViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_null, parent, false));

    }
    /**
     * Empty holder for the null layout; nothing is bound to it.
     */
    public class NullViewHolder extends RecyclerView.ViewHolder {
        public NullViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reflects the last bind or page finish of the new-user page, not whether the row is on
     * screen.
     */
    public boolean isNewUserWebVisible() {
        return h5Visible1;
    }

    /**
     * Static, because it only reads its own view. bindTabs receives its tab layout at bind.
     */
    public static class SpecialMenuViewHolder extends RecyclerView.ViewHolder {
        public final SlidingTabLayout tabLayout;

        public SpecialMenuViewHolder(View itemView) {
            super(itemView);
            tabLayout = (SlidingTabLayout) itemView.findViewById(R.id.mTabLayoutStatic);
        }
    }

    /**
     * Returns the banner data only when it is the first entry; otherwise it returns null.
     */
    public HomeBundleList getBundleList() {
        if (items.size() > 0 && items.get(0) instanceof HomeBundleList) {
            return (HomeBundleList) items.get(0);
        }
        return null;
    }

    /**
     * -1 until the floor row binds visibly, and again after it is hidden or clearItems runs.
     */
    public int getFloorPosition() {
        return floorPosition;
    }
    /**
     * Returns the index set through setSpecialMenuIndex when there is one. Otherwise it scans
     * under lock for the first special menu module and returns -1 if none exists.
     */
    public int findSpecialMenuIndex(){
        if(specialMenuIndex!=-1){
            return specialMenuIndex;
        }

        synchronized (lock){
            int specialIndex = -1;
            for(int i = 0; i<items.size();i++){
                if(items.get(i) instanceof DecorateModuleListModel){
                    DecorateModuleListModel mDecorateModuleListModel = (DecorateModuleListModel) items.get(i);
                    if(DecorateModuleListModel.MODULETYPE_SPECIAL_RECOMMENDED_MENU_MODULE.equals(mDecorateModuleListModel.getModuleType()) ) {
                        specialIndex = i;
                        break;
                    }
                }
            }
            if(specialIndex == -1){
                return specialMenuIndex;
            }else{
                return specialIndex;
            }
        }

    }
}
