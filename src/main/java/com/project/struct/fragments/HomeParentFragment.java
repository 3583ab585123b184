/*
 * Runs the home screen: a pager with one child page per category, a search bar with rotating hot
 * words, a nav bar with message and sign-in badges, a floating ad and a coupon rain banner.
 * Categories are read first from the local greenDAO table by SearchWordsTask, which then builds
 * the tabs. loadHomeData rewrites that table from the server and applies the response's font type,
 * plan type and background. EventBus events carry the coupon rain state, statistics keys, hot word
 * reloads and unread counts. The last coupon rain event is kept and replayed when the page becomes
 * visible, on resume and on a "0016" refresh. A handler ticks every child page once a second from
 * initView until onDestroy.
 */
package com.project.struct.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.listener.StatisticsListener;
import com.common.utils.ContextUtils;
import com.project.greendao.MainCategoryIdDao;
import com.project.struct.activities.RedBagRainGameActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.SimpleActionListener;
import com.project.struct.callbacks.TextPair;
import com.project.struct.callbacks.UnreadCountEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.VisibleHintEvent;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.CouponRainParticipateResponse;
import com.project.struct.models.ImageDownLoadBean;
import com.project.struct.network.GetImageCacheAsyncTask;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponRainParticipateRequest;
import com.project.struct.network.models.requests.HomeCategoryRequest;
import com.project.struct.network.models.requests.RandomHotSearchWordRequest;
import com.project.struct.network.models.requests.living.PushcodeRequest;
import com.project.struct.network.models.responses.GetFloatingWindowAdResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.MainCategoryId;
import com.project.struct.network.models.responses.RandomHotSearchWordResponse;
import com.project.struct.network.models.responses.SysConfigResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DaoManager;
import com.project.struct.utils.DensityUtils;
import com.project.struct.utils.ExecutorUtil;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.NavBarHome;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.project.struct.views.widget.dialog.CouponRainCountdownDialog;
import com.project.struct.views.widget.menu.CategoryPopupWindow;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reports to the statistics SDK by calling addPageName with currentStatKey in setUserVisibleHint.
 * getPageKey and getPageName both return empty strings.
 */
public class HomeParentFragment extends BaseStateFragment implements StatisticsListener {

      //0白字，1黑字
    private static int fontTypeWhite;
    /**
     * fontTypeWhite keeps the int default of 0. applyHomeData compares the server font type
     * against these two values, and any other value leaves the nav bar, status bar and tab colours
     * as they are.
     */
    private static int fontTypeBlack = 1;

    @BindView(R.id.relaSearch)
    RelativeLayout relaSearch;
    @BindView(R.id.marquee_view)
    ViewFlipper marqueeView;
    @BindView(R.id.txtSearchMsg)
    EditText txtSearchMsg;
    @BindView(R.id.mNavbar)
    NavBarHome mNavbar;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    /**
     * Swiping is switched on and off by onAppBarOffsetChanged and focusSecondTab. It is allowed
     * only while the app bar is fully expanded.
     */
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;
    /**
     * A ViewStub can be inflated only once, so showEmptyView inflates it on first need and keeps
     * the result in emptyLayoutView for later show and hide calls.
     */
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    //底部红包雨
    @BindView(R.id.redBagRain)
    View redBagRain;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_redbagrain)
    TextView tvRedbagrain;
    @BindView(R.id.tv_redbagrain_text)
    TextView tvRedbagrainText;
    @BindView(R.id.tv_redbagrain_click_text)
    TextView tv_redbagrainClickText;
    @BindView(R.id.ivTablayoutMore)
    ImageView ivTablayoutMore;
    @BindView(R.id.relaTabStatic)
    RelativeLayout relaTabStatic;
    /**
     * Hidden whenever the coupon rain banner is shown. It is shown again only when a loaded ad's
     * position contains "1".
     */
    @BindView(R.id.imgFloatingAd)
    FloatingImageView imgFloatingAd;
    @BindView(R.id.iv_redbagrain)
    ImageView ivRedbagrain;
    /**
     * Holds relaSearch while the app bar is not fully collapsed. When the bar is fully collapsed,
     * relaSearch is moved into mNavbar, so a view has only one parent at a time.
     */
    @BindView(R.id.fl_bar_search)
    FrameLayout flBarSearch;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Created on the first successful setupTabsAndPagers and kept afterwards. A count above zero
     * makes later setup calls return at once, so the tabs are built once per adapter.
     */
    private FragmentListAdapter pagerAdapter;
    private View emptyLayoutView;
    /**
     * Set at the start of initView, before SearchWordsTask reads it on a background thread.
     * loadHomeData also uses it on the main thread to replace the stored rows.
     */
    private MainCategoryIdDao categoryDao;

    /**
     * Tabs, pages, the popup menu and the stat-key lookup all index into this list by position.
     * setupTabsAndPagers removes entries with an empty type, so that positions line up with
     * fragments.
     */
    private List<MainCategoryId> categories = new ArrayList<>();

    /**
     * Selects the top bar mode in updateTopBarAlpha ("1", "2" or "3"). Because it starts at "2",
     * the tab strip background is shown once categories exist, even before any server data
     * arrives.
     */
    private String planType = "2";

    /**
     * Built in the same order as categories, one page per category. refreshRunnable walks it every
     * second to tick each page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int pendingTabIndex = 0;
    /**
     * Only ever set to true, in onAttach. setUserVisibleHint needs it to be true before it touches
     * views or starts requests.
     */
    private boolean attached = false;
    /**
     * Filled from the flipper's displayed child when search opens. The initial -1 fails the range
     * check in openSearchFragment.
     */
    private int marqueeIndex = -1;


    private List<RandomHotSearchWordResponse> hotSearchWords = new ArrayList<>();
    /**
     * true after the hot words were loaded from the server, false while only the default word is shown
     */
    private boolean hotSearchLoaded = false;


    /**
     * Starts as fontTypeWhite (0) and is replaced by the server's font type in applyHomeData.
     */
    private int fontType = fontTypeWhite;

    /**
     * Reset to 0 whenever the tabs are rebuilt. After that it is updated in a posted runnable on
     * tab selection, so it changes only after the current selection pass has finished.
     */
    public int currentTabPosition = 0;

    /**
     * The last collapse fraction seen by onAppBarOffsetChanged. An unchanged fraction skips moving
     * the search view again. For example, a 300px scroll range at offset -150 gives 0.5.
     */
    private double lastScrollOffset = 0;
    //日志所需Key
    private String currentStatKey;
    /**
     * The stat key for pages whose category type is "1". It comes from a TextPair whose first part
     * is empty.
     */
    private String defaultStatKey;
    /**
     * Maps a category id to its page's stat key. An entry is added only when a TextPair has both
     * parts non-empty, so a lookup may return null until that page has reported its key.
     */
    private Map<String, String> brandPageKeys = new HashMap<>();
    //红包雨以及弹窗数据

    private CouponRainCountdownDialog redBagDialog;
    /**
     * Last coupon rain event received. It is replayed when the page becomes visible again, on a
     * "0016" refresh event and from onResume(), so the banner catches up with events that came
     * while hidden.
     */
    private CouponRainEvent pendingRedBagEvent;

    /**
     * The last response from getHomeCategory, stored even when it is null. refreshHomeData
     * reapplies it only when it is non-null.
     */
    private HomeDataResponse homeData;

    /**
     * Given to mNavbar in setupNavBar, so a search action in the nav bar opens the same search
     * page as a tap on fl_bar_search.
     */
    SimpleActionListener navBarListener = new SimpleActionListener() {
        @Override
        public void onAction() {
            openSearchFragment();
        }
    };

    /**
     * One dialog is created lazily and reused for every later event. When a new event carries a
     * coupon with a different id, only the coupon info is swapped in. For example, a dialog built
     * for id "A" that then receives id "B" calls setCouponInfo(B) and keeps the same dialog.
     */
    private void showRedBagDialog(CouponRainEvent event) {
        // Does nothing when isVisible() is false. Nothing is stored, so a later replay of the
        // pending event must try again.
        if (!isVisible()) {
            return;
        }
        if (redBagDialog == null) {
            // Built with the first event's info and with redRainCallback, so confirming in the
            // dialog calls participateCouponRain.
            redBagDialog = new CouponRainCountdownDialog(getActivity(), event.info, redRainCallback);
        }
        // The id comparison calls equals on the stored info's id, so that id must be non-null.
        if (!redBagDialog.getCouponInfo().getId().equals(event.info.getId())) {
            redBagDialog.setCouponInfo(event.info);
        }
        // show() runs only when the dialog is not already showing, so replayed events never stack
        // a second show call.
        if (!redBagDialog.isShowing()) {
            redBagDialog.show();
        }
    }

    /**
     * Given to CategoryPopupWindow. Choosing item i moves the pager to page i, and
     * setupWithViewPager keeps the tab strip's selection in step with it.
     */
    GenericItemListener tabSelectListener = new GenericItemListener<MainCategoryId>() {
        @Override
        public void onItemChanged(int i, MainCategoryId itemData) {
            mViewpager.setCurrentItem(i);
        }

        @Override
        public void onItemSelected(MainCategoryId itemData) {
        }
    };


    /**
     * Set to true on the first download attempt. No code in this class sets it back, so each
     * fragment instance starts at most one background download.
     */
    private boolean downloadInProgress = false;

    /**
     * download the image by its url
     *
     * @param bgUrl   image link
     * @param imgType "0001": tab strip background, "0002": second background
     * @param folder  save path folder
     */
    public void downloadBackgroundImage(String bgUrl, String imgType, String folder) {

        // Returns early without a host activity, because the permission check and the task
        // callback both need getActivity().
        if (getActivity() == null) {
            return;
        }
        if (downloadInProgress) {
            return;
        }
        // The flag is set before the permission check, so a call made without storage permission
        // still blocks later calls.
        downloadInProgress = true;
        /**download the home top image*/
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The download runs only when both storage permissions are already granted. This method
        // does not ask for them.
        if (PermissionUtils.hasPermissions(getActivity(), perms)) {
            ImageDownLoadBean downloadBean = new ImageDownLoadBean();
            downloadBean.setUrl(bgUrl);
            downloadBean.setType(imgType);
            downloadBean.setPath(folder);
            // executeOnExecutor runs the task on the shared pool instead of AsyncTask's default
            // serial executor, so it does not queue behind tasks started with execute(), such as
            // SearchWordsTask.
            new GetImageCacheAsyncTask(new GetImageCacheAsyncTask.ImageCacheCallback() {
                @Override
                public void onImageCached(String type, String path) {
                    // Only the "0001" result updates any views. A cached "0002" image changes
                    // nothing here.
                    if ("0001".equals(type)) {
                        //动态更新ivTopBg
                        if (ivTopBg == null) {
                            return;
                        }
                        if (ImageUtils.fileExists(path)) {
                            // The callback can arrive after the fragment has been detached, so the
                            // activity and the fragment are checked before any Glide load.
                            if (ContextUtils.isContextAndFragmentValid(getActivity(), HomeParentFragment.this)) {
                                ImageLoader.loadFileWithFallback(new File(path), ivTopBg, R.mipmap.bg_home_top);
                                // The same file is loaded twice: once into ivTopBg with the
                                // default image as fallback, and once as a drawable to become
                                // relaTabStatic's background.
                                Glide.with(relaTabStatic.getContext()).load(new File(path)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        relaTabStatic.setBackgroundResource(R.mipmap.bg_home_top);
                                    }

                                    @Override
                                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                                        // If the saved location is empty when the image is ready,
                                        // relaTabStatic gets the default background instead of the
                                        // downloaded one.
                                        if (TextUtils.isEmpty(SessionManager.getInstance().getLocation())) {
                                            //获取数据为空，恢复默认背景图
                                            relaTabStatic.setBackgroundResource(R.mipmap.bg_home_top);
                                        } else {
                                            relaTabStatic.setBackground(resource);
                                        }
                                    }
                                });
                            }
                        }

                    }
                }
            }).executeOnExecutor(ExecutorUtil.getThreadPoolExecutor(), downloadBean);
        }
    }

    /**
     * 更新背景图
     *
     * @param bgUrl
     */
    private void updateBackgroundImage(String bgUrl, String folder, String imgType) {
        //taroBg首页通栏标签背景图
        final String taroBg;
        // taroBg is the locally saved path for this image type. Any type other than "0001" or
        // "0002" gets an empty path, which always leads to a download.
        if ("0001".equals(imgType)) {
            taroBg = SessionManager.getInstance().getLocation();
        } else if ("0002".equals(imgType)) {
            taroBg = SessionManager.getInstance().getTabBgPath();
        } else {
            taroBg = "";
        }

        // An empty url returns before anything is compared or cleared, so the saved path stays as
        // it is.
        if (TextUtils.isEmpty(bgUrl)) {
            return;
        }
        //首页taroBg为空，则直接下载
        if (TextUtils.isEmpty(taroBg)) {
            downloadBackgroundImage(bgUrl, imgType, folder);
        } else {
            // Compares only the file names after the last slash. For example, url
            // ".../img/bg_12.png" and saved "/cache/bg_12.png" have the same name, so nothing is
            // downloaded; "bg_13.png" would download.
            if (ImageUtils.fileExists(taroBg)) {
                int postTaroBgSlash = taroBg.lastIndexOf("/");
                int postBgSlash = bgUrl.lastIndexOf("/");
                // Both strings need a slash past index 0. Otherwise the saved value for the type
                // is cleared and the image is downloaded again.
                if (postTaroBgSlash > 0 && postBgSlash > 0) {
                    if (!bgUrl.substring(postBgSlash + 1).equals(taroBg.substring(postTaroBgSlash + 1))) {
                        downloadBackgroundImage(bgUrl, imgType, folder);
                    }
                } else {
                    if ("0001".equals(imgType)) {
                        SessionManager.getInstance().setAddress("");
                    } else if ("0002".equals(imgType)) {
                        SessionManager.getInstance().setTabBgPath("");
                    }
                    downloadBackgroundImage(bgUrl, imgType, folder);
                }
            } else {
                // The saved file no longer exists on disk, so the saved value is cleared before
                // downloading again.
                if ("0001".equals(imgType)) {
                    SessionManager.getInstance().setAddress("");
                } else if ("0002".equals(imgType)) {
                    SessionManager.getInstance().setTabBgPath("");
                }
                downloadBackgroundImage(bgUrl, imgType, folder);
            }
        }
    }

    /**
     * Requests the floating ad. It shows the image only when the ad's position string contains
     * "1", and hides it on any other success.
     */
    private void loadFloatingAd() {
        PushcodeRequest requestModel = new PushcodeRequest();
        new NetworkApi().getFloatingWindowAd(requestModel, new UploadListener<GetFloatingWindowAdResponse>() {
            /**
             * 打开悬浮窗广告链接
             *
             * @param response
             */
            private void openFloatingAd(GetFloatingWindowAdResponse response, View v) {
                // The link type string is parsed to an int and passed with the link value to
                // JumpHandler, which decides where to navigate.
                new JumpHandler().jumpByType((BaseActivity) getActivity(),
                        Integer.parseInt(response.getLinkType()),
                        response.getLinkValue()
                );
            }

            @Override
            public void onUploadSuccess(GetFloatingWindowAdResponse getFloatingWindowAdResponse, String s, String msg, String extend) {
                // This is a substring test, so a position of "1,3" shows the ad and "2" hides it.
                // A null response or a null position also hides it.
                if (getFloatingWindowAdResponse != null && getFloatingWindowAdResponse.getPosition() != null && getFloatingWindowAdResponse.getPosition().contains("1")) {
                    ImageLoader.loadImageDefault(getFloatingWindowAdResponse.getPic(), imgFloatingAd);
                    imgFloatingAd.setVisibility(View.VISIBLE);
                    imgFloatingAd.setOnClickListener(v -> openFloatingAd(getFloatingWindowAdResponse, v));

                } else {
                    imgFloatingAd.setVisibility(View.GONE);
                }
            }

            // On failure the ad view keeps whatever visibility it already had.
            @Override
            public void onUploadFailed(final String s, final String errorMsg, final boolean isNetWorkError) {
            }
        });
    }

    /**
     * Requests categories and page settings for the logged-in member. On success it stores the
     * data, replaces the category table, applies the styling and, if no tabs exist yet, builds
     * them from the new rows.
     */
    private void loadHomeData() {
        HomeCategoryRequest homeCategoryRequest = new HomeCategoryRequest(SessionManager.getInstance().getLoginInfo().getMemberId());
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getHomeCategory(homeCategoryRequest, new UploadListener<HomeDataResponse>() {
            @Override
            public void onUploadSuccess(HomeDataResponse response, String s, String msg, String extend) {
                // Stored before the null check, so a null response clears the data that
                // refreshHomeData would reapply.
                homeData = response;
                hideEmptyView();
                dismissProgressDialog();
                /**HomeDataResponse不为空*/
                if (response != null) {
                    // The table is replaced only when the server sends at least one category. An
                    // empty or null list keeps the cached rows.
                    if (response.getCategoryList() != null && response.getCategoryList().size() > 0) {
                        // All rows are deleted before the insert, so the table mirrors the latest
                        // list exactly.
                        if (categoryDao.queryBuilder().count() > 0) {
                            categoryDao.deleteAll();
                        }
                        categoryDao.insertInTx(response.getCategoryList());
                    }
                    /** 接口请求返回的FontType字段控制首页通栏字体颜色与工具栏消息图标*/
                    refreshHomeData(true);
                    // When no categories were loaded yet (for example, on a first launch with an
                    // empty table), the task runs again to read the rows just inserted and build
                    // the tabs. If categories are already loaded, the new rows are read on a later
                    // load.
                    if (categories.size() <= 0) {
                        new SearchWordsTask(true).execute("");
                    }
                }
            }

            @Override
            public void onUploadFailed(final String s, final String errorMsg, final boolean isNetWorkError) {
                dismissProgressDialog();
                // On failure the empty view appears only when there are no tabs yet. showEmptyView
                // also hides it whenever categories exist.
                if (mSlidingTabLayout.getTabCount() <= 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        }));
    }

    private void hideEmptyView() {
        if (emptyLayoutView != null) {
            emptyLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Never shows the empty view while categories exist. The stub is inflated on first use, and
     * its refresh text gets a click handler that retries loadHomeData.
     */
    private void showEmptyView() {
        if (categories.size() > 0) {
            hideEmptyView();
            return;
        }
        if (emptyLayoutView != null) {
            emptyLayoutView.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayoutView = stubEmpty.inflate();
        ImageView emptyImage = (ImageView) emptyLayoutView.findViewById(R.id.imageView50);
        TextView refreshText = (TextView) emptyLayoutView.findViewById(R.id.txtGoshopping);
        refreshText.setVisibility(View.VISIBLE);
        refreshText.setText("点击刷新");
        emptyImage.setImageResource(R.mipmap.icon_empty);
        // A tap shows a progress dialog and retries. Success or failure in loadHomeData dismisses
        // the dialog and hides or re-shows this view.
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("正在加载...");
                loadHomeData();
            }
        });
    }

    /**
     * Wires the app bar offset, the pager's page events and the tab strip's selection events. It
     * is called once from initListener.
     */
    private void bindListeners() {

        //AppBar滚动时切换搜索栏位置
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                // The indicator follows the finger on every scroll frame, using the page index and
                // the fraction of the scroll between pages.
                mSlidingTabLayout.updateIndicator(i, positionOffset);
                // Guards against a page index that has no category, which can happen before the
                // categories and pages line up.
                if (categories.size() <= i) return;
                // Type "1" pages use the default key. Other pages look up their category id in
                // brandPageKeys, which yields null if that page has not reported a key yet.
                if (categories.get(i).getType().equals("1")) {
                    currentStatKey = defaultStatKey;
                } else {
                    String statKey = categories.get(i).getId();
                    currentStatKey = brandPageKeys.get(statKey);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected sets only the fake bold flag. Text size and the dot are changed
                // by the tab selection listener.
                updateTabBoldStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Restyles every tab: the selected one becomes 15sp and bold with its dot shown,
                // the rest become 14sp with no dot. This branch does not clear bold;
                // updateTabBoldStyle does that.
                for (int tabPositions = 0; tabPositions < categories.size(); tabPositions++) {
                    if (tabPositions == tab.getPosition()) {
                        if (mSlidingTabLayout.getTabCount() > tabPositions && mSlidingTabLayout.getTabAt(tabPositions) != null && mSlidingTabLayout.getTabAt(tabPositions).getCustomView() != null) {
                            View view = mSlidingTabLayout.getTabAt(tabPositions).getCustomView();
                            TextView tabsText = (TextView) view.findViewById(R.id.homeTitle);
                            ImageView bottomIcon = (ImageView) view.findViewById(R.id.iv_point);
                            tabsText.getPaint().setFakeBoldText(true);
                            tabsText.setTextSize(15);
                            bottomIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mSlidingTabLayout.getTabCount() > tabPositions && mSlidingTabLayout.getTabAt(tabPositions) != null && mSlidingTabLayout.getTabAt(tabPositions).getCustomView() != null) {
                            View view = mSlidingTabLayout.getTabAt(tabPositions).getCustomView();
                            TextView tabsText = (TextView) view.findViewById(R.id.homeTitle);
                            ImageView bottomIcon = (ImageView) view.findViewById(R.id.iv_point);
                            tabsText.setTextSize(14);
                            bottomIcon.setVisibility(View.GONE);
                        }
                    }

                    // The update is posted inside the loop, so one runnable may be queued per
                    // category, and each one writes the same position.
                    if (currentTabPosition != tab.getPosition()) {
                        mSlidingTabLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                currentTabPosition = tab.getPosition();
                            }
                        });
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * Asks for random hot search words for the home search page. The result, or the default word,
     * is then rotated in the search bar through refreshMarquee.
     */
    private void loadHotSearchWords() {
        RandomHotSearchWordRequest randomHotSearchWordRequest = new RandomHotSearchWordRequest();
        randomHotSearchWordRequest.setHostSearchPage("1");
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.randomHotSearchWord(randomHotSearchWordRequest, new UploadListener<List<RandomHotSearchWordResponse>>() {
            @Override
            public void onUploadSuccess(List<RandomHotSearchWordResponse> response, String s, String msg, String extend) {
                // The callback can run after detach. Without an activity, the default word's
                // string resource cannot be read.
                if (getActivity() == null) {
                    return;
                }
                hotSearchLoaded = true;
                // An empty answer still counts as loaded, so setUserVisibleHint will not ask again.
                // Only the default word is shown.
                if (response == null || response.size() == 0) {
                    hotSearchWords.clear();
                    RandomHotSearchWordResponse defaultWord = new RandomHotSearchWordResponse();
                    defaultWord.setSearchName(getActivity().getString(R.string.search_key_default));
                    hotSearchWords.add(defaultWord);
                    refreshMarquee();
                } else {
                    hotSearchWords.clear();
                    hotSearchWords.addAll(response);
                    refreshMarquee();
                }
            }

            @Override
            public void onUploadFailed(final String s, final String errorMsg, final boolean isNetWorkError) {
                if (marqueeView == null) {
                    return;
                }

                // On failure hotSearchLoaded stays false and only the default word remains.
                // setUserVisibleHint treats exactly that state as a reason to request again.
                hotSearchLoaded = false;
                hotSearchWords.clear();
                RandomHotSearchWordResponse defaultWord = new RandomHotSearchWordResponse();
                defaultWord.setSearchName(getActivity().getString(R.string.search_key_default));
                hotSearchWords.add(defaultWord);
                refreshMarquee();
            }
        }));
    }

    /**
     * Inflates one custom tab view. Titles longer than four characters are cut, so "Electronics"
     * becomes "Elec". Position 0 starts in the selected style because every rebuild resets
     * currentTabPosition to 0.
     */
    public View createTabView(final int position) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.item_select_home, null);

        TextView tabsText = (TextView) view.findViewById(R.id.homeTitle);
        ImageView bottomIcon = (ImageView) view.findViewById(R.id.iv_point);
        tabsText.setTextColor(getResources().getColor(R.color.selector_tab_home));
        String currentTabTitle = categories.get(position).getName();
        if (currentTabTitle.length() > 4) {
            currentTabTitle = currentTabTitle.substring(0, 4);
        }
        if (position == 0) {
            tabsText.getPaint().setFakeBoldText(true);
            tabsText.setTextSize(15);
            bottomIcon.setVisibility(View.VISIBLE);
        } else {
            tabsText.setTextSize(14);
            bottomIcon.setVisibility(View.GONE);
        }
        tabsText.setText(currentTabTitle);
        return view;
    }

    /**
     * Toggles only the fake bold flag, on the tab at position and off on all others. Tabs without
     * a custom view are skipped.
     */
    private void updateTabBoldStyle(int position) {
        for (int tabPositions = 0; tabPositions < categories.size(); tabPositions++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(tabPositions);
            if (tab == null) continue;
            View view = tab.getCustomView();
            if (view == null) continue;
            TextView tabsText = (TextView) view.findViewById(R.id.homeTitle);
            TextPaint tp = tabsText.getPaint();
            if (tabPositions == position) {// 选中状态
                tp.setFakeBoldText(true);
            } else {// 未选中状态
                tp.setFakeBoldText(false);
            }
        }
    }

    /**
     * Opens the search page on top of the host's container. It passes the hot word currently shown
     * in the flipper, or an empty string when no matching word exists.
     */
    void openSearchFragment() {
        ShoppingmallSearchFragment shoppingmallSearchFragment = new ShoppingmallSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromtype", "101");
        bundle.putString("searchNameFromList", "");
        //index在有效范围内
        marqueeIndex = marqueeView.getDisplayedChild();
        if (marqueeIndex != -1 && hotSearchWords.size() > marqueeIndex) {
            bundle.putString("searchNameFromList", "" + hotSearchWords.get(marqueeIndex).getSearchName());
        }
        shoppingmallSearchFragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Added to the host activity's container and put on the back stack, so back returns here.
        // commitAllowingStateLoss does not throw if the state was already saved.
        transaction.add(R.id.container, shoppingmallSearchFragment, ShoppingmallSearchFragment.class.getName());
        transaction.addToBackStack("ShoppingmallSearchFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Marks that the fragment now has a host, which setUserVisibleHint checks before touching
     * views.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
    }

    /**
     * EventBus is registered here and unregistered in onDestroy, so events also arrive while no
     * view exists. That is why the handlers check getView() and the views before using them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Removes pending refreshRunnable posts so that the one-second loop stops with the
        // fragment.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        // Stops the hot word rotation and drops its child views.
        if (mNavbar != null && marqueeView != null) {
            marqueeView.stopFlipping();
            marqueeView.removeAllViews();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the coupon rain dialog when leaving the screen. The pending event is replayed in
     * onResume and may show the dialog again.
     */
    @Override
    public void onPause() {
        super.onPause();
        Dialog dialog = redBagDialog;
        if (dialog != null && dialog.isShowing()) {
            redBagDialog.dismiss();
        }
    }

    /**
     * Runs when the pager marks this page visible or hidden. On becoming visible with a view and a
     * host, it refreshes the badges, retries home data and hot words if they are missing, and
     * replays the last coupon rain event.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() and attached must both hold before the views are used.
        if (isVisibleToUser && getView() != null && attached) {
            updateMessageBadge();
            refreshMessageIcon();
            // No tabs means the home data never arrived, so it is requested again.
            if (mSlidingTabLayout.getTabCount() <= 0) {
                loadHomeData();
            }
            // Retries only when the list holds exactly the single default word, which is the state
            // a failed or never-finished request leaves.
            if (!hotSearchLoaded) {
                List<RandomHotSearchWordResponse> words = hotSearchWords;
                //仅显示默认热词时重新请求
                if (words != null && words.size() == 1
                        && getString(R.string.search_key_default).equals(hotSearchWords.get(0).getSearchName())) {
                    loadHotSearchWords();
                }
            }
            if (pendingRedBagEvent != null) {
                handleRedBagEvent(pendingRedBagEvent);
            }
        }
        // The stat key is reported on every visible hint that has a key, even when the view does
        // not exist.
        if (isVisibleToUser && !TextUtils.isEmpty(currentStatKey)) {
            StatisticsSdk.getAnyInstance().addPageName(currentStatKey);
        }
        // Child pages receive this visibility change through EventBus.
        EventBus.getDefault().post(new VisibleHintEvent(isVisibleToUser));
    }

    /**
     * Hides and empties the flipper at once, then refills it after 250ms. Calls made in quick
     * succession therefore each trigger their own refill.
     */
    public synchronized void refreshMarquee() {
        if (mNavbar == null || marqueeView == null) {
            return;
        }
        marqueeView.setVisibility(View.INVISIBLE);
        marqueeView.removeAllViews();
        marqueeView.postDelayed(() -> fillMarqueeViews(), 250L);
    }

    /**
     * Builds one text child per hot word in list order. It stops if the views or the host are gone
     * by the time the delayed call runs.
     */
    private void fillMarqueeViews() {
        if (mNavbar == null || marqueeView == null) {
            return;
        }
        if (!ContextUtils.isContextAndFragmentValid(getActivity(), this)) {
            return;
        }
        marqueeView.setVisibility(View.VISIBLE);
        for (int i = 0; i < hotSearchWords.size(); i++) {
            View view = View.inflate(getActivity(), R.layout.noticelayout_home_search, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_noticelayout_home);
            textView.setText("" + hotSearchWords.get(i).getSearchName());
            marqueeView.addView(view);
        }
    }

    /**
     * As a sticky subscriber, it receives the latest posted CouponRainEvent when it registers in
     * onCreate, before the view exists. handleRedBagEvent then skips it, and the stored copy is
     * replayed later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponRainEvent event) {
        pendingRedBagEvent = event;
        handleRedBagEvent(event);
    }

    /**
     * Switches the banner by event id. TYPE_1002 shows the countdown, TYPE_1003 shows the
     * tap-to-join text with a clickable banner, and any other id hides the banner and reloads the
     * floating ad.
     */
    private void handleRedBagEvent(CouponRainEvent event) {
        if (event == null) {
            return;
        }
        // Skipped when getView() is null; the event stays pending for the next replay.
        if (getView() == null) {
            return;
        }
        if (CouponRainEvent.TYPE_1002.equals(event.id)) {
            // The animation is created and started only while no drawable is set, so countdown
            // updates do not restart it.
            if (ivRedbagrain.getDrawable() == null) {
                Drawable drawable = getResources().getDrawable(R.drawable.gif_redbagrain);
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                ivRedbagrain.setImageDrawable(animationDrawable);
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                redBagRain.setVisibility(View.VISIBLE);
            } else {
                redBagRain.setVisibility(View.VISIBLE);
            }
            imgFloatingAd.setVisibility(View.GONE);
            showRedBagTextCount();
            tvRedbagrain.setText(CommonUtils.formatCountdown(event.time));
            // Once the event's time drops below 1000, the dialog opens during the countdown.
            if (event.time < 1000) {
                showRedBagDialog(event);
            }
            // During the countdown the banner gets a no-op click listener, so a tap does nothing.
            redBagRain.setOnClickListener(v -> {});
        } else if (CouponRainEvent.TYPE_1003.equals(event.id)) {
            ivRedbagrain.clearAnimation();
            Drawable drawable = getResources().getDrawable(R.drawable.gif_redbagrain);
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            ivRedbagrain.setImageDrawable(animationDrawable);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            redBagRain.setVisibility(View.VISIBLE);
            imgFloatingAd.setVisibility(View.GONE);
            showRedBagClickText();
            redBagRain.setOnClickListener(v -> onRedBagClick(event, v));
            // The first popup wins over the second. Each flag is cleared only when isVisible()
            // allowed the dialog, so a blocked popup is offered again on the next replay.
            if (SessionManager.getInstance().isDebugMode()) {
                showRedBagDialog(event);
                if (isVisible()) {
                    SessionManager.getInstance().setDebugMode(false);
                }
            } else if (SessionManager.getInstance().isRealNameVerified()) {
                showRedBagDialog(event);
                if (isVisible()) {
                    SessionManager.getInstance().setGuideShown(false);
                }
            }
        } else {
            // This covers TYPE_1004, which is posted after joining, as well as any unknown id. The
            // floating ad takes the banner's place if the server allows it.
            redBagRain.setVisibility(View.GONE);
            redBagRain.setOnClickListener(v -> {});
            loadFloatingAd();
        }
    }

    /**
     * A "0016" refresh replays the stored coupon rain event. All other refresh types are ignored
     * here.
     */
    @Subscribe
    public void todoRedRain(RefreshEvent event) {
        if (event == null) {
            return;
        }
        if (!"0016".equals(event.getType())) {
            return;
        }
        if (pendingRedBagEvent != null) {
            handleRedBagEvent(pendingRedBagEvent);
        }
    }

    /**
     * A banner tap reopens the dialog with the event that was current when the listener was set.
     */
    private void onRedBagClick(CouponRainEvent event, View v) {
        showRedBagDialog(event);
    }

    /**
     * The dialog calls this with the coupon it shows, which starts the join request.
     */
    private CouponRainListener redRainCallback = model -> participateCouponRain(model);

    /**
     * Joins the coupon rain for the logged-in member. On success it posts a sticky TYPE_1004 event
     * and, when a record id is returned, starts the game screen with the coupon, record id and
     * rain type.
     */
    private void participateCouponRain(CouponRainInfoModel info) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponRainParticipateRequest participateRequest = new CouponRainParticipateRequest(memberId, info.getId());
        NetworkApi networkApi = new NetworkApi();
        showErrorDialog(networkApi.couponRainParticipate(participateRequest, new UploadListener<CouponRainParticipateResponse>() {
            @Override
            public void onUploadSuccess(
                    CouponRainParticipateResponse response,
                    String s,
                    String msg,
                    String extend
            ) {

                dismissProgressDialog();
                // postSticky keeps only the latest event of this class, so a TYPE_1004 replaces
                // the earlier sticky event. This fragment and any later sticky subscriber
                // therefore hide the banner.
                EventBus.getDefault().postSticky(new CouponRainEvent(0L, CouponRainEvent.TYPE_1004, null));
                // Without a non-empty record id, the game screen is not started, but the TYPE_1004
                // event has already been posted.
                if (response != null && !TextUtils.isEmpty(response.getRecordId())) {
                    Intent intent = new Intent(getActivity(), RedBagRainGameActivity.class);
                    intent.putExtra("CouponRainInfoModel", info);
                    intent.putExtra("recordId", response.getRecordId());
                    intent.putExtra("rainType", response.getRainType());
                    startActivity(intent);
                }
            }

            @Override
            public void onUploadFailed(final String s, final String errorMsg, final boolean isNetWorkError) {
                dismissProgressDialog();
                // On failure only the banner is hidden. pendingRedBagEvent is unchanged, so a
                // replay can show it again.
                redBagRain.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * The popup is built once, with the categories present at that moment and a height equal to
     * the content area minus the nav bar height. Later opens only update which item is selected.
     */
    private void showTabMenu() {
        if (tabMenu == null) {
            FrameLayout rootContent = (FrameLayout) ((BaseActivity) getContext()).findViewById(android.R.id.content);
            tabMenu = new CategoryPopupWindow((BaseActivity) getActivity(), 0,
                    rootContent.getHeight() - mNavbar.getHeight(), tabSelectListener);
            tabMenu.configure();
            tabMenu.setItems(categories);
        }
        tabMenu.setSelectedIndex(mViewpager.getCurrentItem());
        // The popup is shown from a runnable posted to the nav bar's queue, anchored below
        // mNavbar.
        mNavbar.post(() -> showTabMenuBelowNavbar());
    }

    CategoryPopupWindow tabMenu;

    private void showTabMenuBelowNavbar() {
        tabMenu.showBelow(mNavbar, 0, 0);
    }

    /**
     * Sets up the nav bar from the saved system config and session. It then loads the saved top
     * background, or the default when no saved file exists.
     */
    private void setupNavBar() {
        SysConfigResponse resp = SessionManager.getInstance().getSysConfig();

        mNavbar.setTopLogo(resp.getHomeTopLogo());
        mNavbar.setListener(navBarListener);
        mNavbar.getItemIconMessage().setBottomText("消息");
        // The sign-in icon is shown only when a session key exists. An empty getMemberId8 also
        // shows the 99 badge.
        if (TextUtils.isEmpty(SessionManager.getInstance().getSessionKey())) {
            mNavbar.getItemIconSign().setVisibility(View.GONE);
        } else {
            mNavbar.getItemIconSign().setVisibility(View.VISIBLE);
            mNavbar.getItemIconSign().setBottomTextviewVisiable(View.GONE);
            mNavbar.getItemIconSign().setImageViewBackGround(R.mipmap.icon_signin);
            mNavbar.getItemIconSign().setCicleBackGround(R.drawable.shape_cicle_white_point);
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                //提示小红点
                mNavbar.setCicleText(99);
            }
        }
        // One page on each side of the current page is kept alive by the pager.
        mViewpager.setOffscreenPageLimit(1);
        // The search text field cannot take focus, so tapping it does not open the keyboard.
        txtSearchMsg.setFocusable(false);


        // An empty saved path, or a path whose file is missing, falls back to the bundled default
        // image for both views.
        String bgDrawablePath = SessionManager.getInstance().getLocation();
        if (TextUtils.isEmpty(bgDrawablePath)) {
            ImageLoader.loadResourceImage(R.mipmap.bg_home_top, ivTopBg);
            relaTabStatic.setBackgroundResource(R.mipmap.bg_home_top);
        } else {
            if (ImageUtils.fileExists(bgDrawablePath)) {
                ImageLoader.loadFileWithFallback(new File(bgDrawablePath), ivTopBg, R.mipmap.bg_home_top);
                // Same two-step load as the download callback: ivTopBg gets the file with a
                // fallback, and relaTabStatic gets it as its background drawable.
                Glide.with(relaTabStatic.getContext()).load(new File(bgDrawablePath)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT).into(new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        relaTabStatic.setBackgroundResource(R.mipmap.bg_home_top);
                    }

                    @Override
                    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                        if (TextUtils.isEmpty(SessionManager.getInstance().getLocation())) {
                            //获取数据为空，恢复默认背景图
                            relaTabStatic.setBackgroundResource(R.mipmap.bg_home_top);
                        } else {
                            relaTabStatic.setBackground(resource);
                        }
                    }
                });
            } else {
                ImageLoader.loadResourceImage(R.mipmap.bg_home_top, ivTopBg);
                relaTabStatic.setBackgroundResource(R.mipmap.bg_home_top);
            }
        }
        refreshMessageIcon();
    }

    /**
     * Switches the banner text to its tap prompt, used for TYPE_1003.
     */
    private void showRedBagClickText() {
        tvRedbagrain.setVisibility(View.GONE);
        tvRedbagrainText.setVisibility(View.GONE);
        tv_redbagrainClickText.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the banner text back to the countdown, used for TYPE_1002.
     */
    private void showRedBagTextCount() {
        tvRedbagrain.setVisibility(View.VISIBLE);
        tvRedbagrainText.setVisibility(View.VISIBLE);
        tv_redbagrainClickText.setVisibility(View.GONE);
    }

    /**
     * Moves the search view according to how far the app bar has collapsed. For example, range 300
     * with offset 0 gives 0 (expanded), -300 gives 1 (collapsed) and -120 gives 0.4 (in between).
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // A zero scroll range would make the fraction a division by zero, so the method returns.
        if (appBarLayout == null || appBarLayout.getTotalScrollRange() == 0) {
            return;
        }
        float currOP = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        if (lastScrollOffset == currOP) {
            return;
        }
        lastScrollOffset = currOP;
        // Fully expanded: the search view sits in flBarSearch and swiping between pages is
        // allowed.
        if (currOP == 0F) {
            mNavbar.removeSearchView(relaSearch);
            flBarSearch.removeAllViews();
            flBarSearch.addView(relaSearch);
            //恢复viewpager可滑动状态
            mViewpager.setNoScroll(false);
        } else if (currOP == 1F) {
            // Fully collapsed: the search view moves into the nav bar. flBarSearch is emptied
            // first so that the view has no parent when it is added.
            flBarSearch.removeAllViews();
            mNavbar.addSearchView(relaSearch);
            //禁止viewpager滑动
            mViewpager.setNoScroll(true);
        } else {
            // Partly collapsed: the search view stays in flBarSearch, but swiping between pages is
            // blocked.
            mNavbar.removeSearchView(relaSearch);
            flBarSearch.removeAllViews();
            flBarSearch.addView(relaSearch);
            //禁止viewpager滑动
            mViewpager.setNoScroll(true);
        }
    }

    /**
     * Runs on SearchWordsTask's background thread. It is synchronized on the fragment, like
     * setupTabsAndPagers, so the list is not rebuilt while the tabs are being built from it.
     */
    private synchronized void reloadCategoriesFromDb() {
        if (categories.size() > 0) {
            categories.clear();
        }
        categories.addAll(categoryDao.loadAll());
    }

    /**
     * Applies one colour resource to every tab title. Passing -1 changes nothing.
     */
    private void updateTabTextColor(int needChangeTextColorId) {
        for (int tabPositions = 0; tabPositions < categories.size(); tabPositions++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(tabPositions);
            if (tab == null) continue;
            View view = tab.getCustomView();
            if (view == null) continue;
            TextView tabsText = (TextView) view.findViewById(R.id.homeTitle);
            if (needChangeTextColorId != -1) {
                tabsText.setTextColor(getResources().getColor(needChangeTextColorId));
            }
        }
    }

    /**
     * Builds one page and one custom tab per usable category. It does nothing when the fragment is
     * not added or when the adapter already has pages.
     */
    private synchronized void setupTabsAndPagers() {
        // Only runs while isAdded() is true.
        if (!isAdded()) return;
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) return;
        if (pagerAdapter != null) {
            pagerAdapter.removeAllFragments();
            fragments.clear();
        }
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.removeAllTabs();
        }

        // Categories with an empty type are removed from the end backwards. For example, empties
        // at 1 and 3 are removed as 3 first and then 1, so the earlier index does not shift.
        List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            if (TextUtils.isEmpty(categories.get(i).getType())) {
                indexList.add(i);
            }
        }
        //从后往前删除，避免下标错位
        for (int k = indexList.size() - 1; k >= 0; k--) {
            int index = indexList.get(k);
            if (index < categories.size())
                categories.remove(index);
        }
        indexList.clear();

        for (int i = 0; i < categories.size(); i++) {
            // Type "1" gets the home page. Every other type gets the brand group page with its
            // ids, and "3" also sets istrail to true.
            if (categories.get(i).getType().equals("1")) {
                Fragment fg = new NewHomeFragment();
                fg.setArguments(new Bundle());
                fragments.add(fg);
            } else {
                Fragment fg = new NewBrandGroupFragment();
                Bundle bundle = new Bundle();
                bundle.putString("brandTeamTypeId", categories.get(i).getId());
                bundle.putString("productTypeId", categories.get(i).getProductTypeId());
                bundle.putBoolean("istrail", categories.get(i).getType().equals("3") ? true : false);
                fg.setArguments(bundle);
                fragments.add(fg);
            }
        }

        // The first build creates the adapter on the child fragment manager, so the pages are
        // owned by this fragment.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            mViewpager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.replaceFragments(fragments);
        }
        // Text colours come from the custom tab views, not from the tab strip.
        mSlidingTabLayout.setTabTextColors(0, 0);
        currentTabPosition = 0;
        // setupWithViewPager creates one tab per page. Those tabs get their custom views right
        // after.
        mSlidingTabLayout.setupWithViewPager(mViewpager);
        mSlidingTabLayout.setIndicationColor(R.color.translucent);

        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }

        // The tab strip's usable width is the screen width minus 45dp. For example, 1080px at
        // density 3 gives 1080 − 135 = 945px.
        mSlidingTabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 45.0F));
    }

    /**
     * Child pages post their stat keys here. An empty first part sets the default key and makes it
     * current; otherwise the pair is stored by category id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChildFragmentKey(TextPair textPair) {
        if (TextUtils.isEmpty(textPair.getFirst())) {
            if (!TextUtils.isEmpty(textPair.getSecond())) {
                defaultStatKey = textPair.getSecond();
                currentStatKey = defaultStatKey;
            }
        } else {
            if (!TextUtils.isEmpty(textPair.getFirst()) &&
                    !TextUtils.isEmpty(textPair.getSecond())) {
                brandPageKeys.put(textPair.getFirst(), textPair.getSecond());
            }
        }
    }

    /**
     * Created with the fragment, on the looper of the thread that constructs it. It drives the
     * one-second refreshRunnable loop.
     */
    Handler uiHandler = new Handler();
    /*1s延迟相关操作*/
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {

            // Calls each child page's tick by its type, for example the countdown on the home page
            // and the ad refresh on brand group pages.
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof NewBrandGroupFragment) {
                        ((NewBrandGroupFragment) fragments.get(i)).refreshAds();
                    } else if (fragments.get(i) instanceof NewHomeFragment) {
                        ((NewHomeFragment) fragments.get(i)).countdownTick();
                    } else if (fragments.get(i) instanceof HomeSelfProductFragment) {
                        ((HomeSelfProductFragment) fragments.get(i)).onCountdownTick();
                    }
                }
            }
            // Reschedules itself every 1000ms until onDestroy removes the handler's callbacks.
            if (uiHandler != null) {
                uiHandler.postDelayed(refreshRunnable, 1000L);
            }
        }
    };

    /**
     * A tap on the search frame opens search, and a tap on the more icon opens the category popup.
     */
    @OnClick({R.id.fl_bar_search, R.id.ivTablayoutMore})
    public void gotoRule(View v) {
        switch (v.getId()) {
            case R.id.fl_bar_search: {
                openSearchFragment();
            }
            break;
            case R.id.ivTablayoutMore: {
                showTabMenu();
            }
            break;
        }
    }


    /**
     * The layout that holds every bound view above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_parent;
    }

    /**
     * The DAO must be set before SearchWordsTask reads it. The nav bar is set up next, and the
     * one-second tick starts last.
     */
    @Override
    protected void initView(View rootView) {
        categoryDao = DaoManager.getInstance().getDaoSession().getMainCategoryIdDao();
        new SearchWordsTask(false).execute("");
        setupNavBar();
        if (uiHandler != null) {
            uiHandler.postDelayed(refreshRunnable, 1000L);
        }
    }

    /**
     * Home data and hot words are requested in parallel. The callbacks for each run independently.
     */
    @Override
    protected void initData() {
        loadHomeData();
        loadHotSearchWords();
    }

    /**
     * Registers the app bar, pager and tab listeners.
     */
    @Override
    protected void initListener() {
        bindListeners();
    }


    /**
     * 更新首页-TopBar栏的透明度
     *
     * @param alpha
     */
    public void updateTopBarAlpha(float alpha) {
        // The alpha is used only for plan "1". Plan "2" forces full opacity and shows the strip
        // only when categories exist, and plan "3" hides the strip.
        if (planType.equals("1")) {
            relaTabStatic.setVisibility(View.GONE);
            mSlidingTabLayout.setAlpha(alpha);
        }
        /**planType="2"背景*/
        else if (planType.equals("2")) {
            if (categories.size() > 0) {
                relaTabStatic.setVisibility(View.VISIBLE);
                relaTabStatic.setAlpha(1);
                mSlidingTabLayout.setAlpha(1);
            } else {
                relaTabStatic.setVisibility(View.GONE);
            }
        }
        /**planType="3"无背景*/
        else if (planType.equals("3")) {
            relaTabStatic.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the stored home data. canUpdate controls whether the background image may be
     * re-checked.
     */
    public void refreshHomeData(boolean canUpdate) {
        // getActivity() null means no host, so nothing is applied.
        if (getActivity() == null) return;
        if (homeData != null) {
            applyHomeData(homeData, canUpdate);
        }
    }

    /**
     * homeData must be non-null, since its fields are read directly. A passed response also
     * replaces the stored one.
     */
    public void applyHomeData(HomeDataResponse response, boolean canUpdate) {
        if (homeData != response) {
            homeData = response;
        }

        /**fontType明暗显示介绍
         * 控制首页通栏字体与消息
         * 1.消息icon显示改变字体颜色
         * 2.修改对应字体样式颜色
         * 3.修改对应状态通知栏模式*/
        fontType = homeData.getFontType();
        // Black font uses dark status bar icons and the black tab colours. White uses light icons
        // and the white tab colours.
        if (fontType == fontTypeBlack) {
            mNavbar.getItemIconMessage().setImageViewBackGround(R.mipmap.icon_home_message);
            mNavbar.getItemIconMessage().setCicleBackGround(R.drawable.shape_cicle_red_point);
            mNavbar.getItemIconMessage().setBottomTextviewVisiable(View.GONE);
            //将状态栏图标设置成黑色：true
            StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
            mSlidingTabLayout.setTabTextColors(0, 0);
            /** 设置三角倒位图*/
            ivTablayoutMore.setImageResource(R.mipmap.icon_home_menu_down);
            /**1更改tab active item 颜色*/
            updateTabTextColor(R.color.selector_tab_home_black);
        } else if (fontType == fontTypeWhite) {
            mNavbar.getItemIconMessage().setImageViewBackGround(R.mipmap.icon_home_message);
            mNavbar.getItemIconMessage().setCicleBackGround(R.drawable.shape_cicle_red_point);
            mNavbar.getItemIconMessage().setBottomTextviewVisiable(View.GONE);
            //将状态栏图标设置成白色：false
            StatusBarUtil.setStatusBarDarkMode(false, getActivity(), false);
            mSlidingTabLayout.setTabTextColors(0, 0);
            /** 设置三角倒位图*/
            ivTablayoutMore.setImageResource(R.drawable.icon_down_white);
            /**2更改tablayout字体颜色为白色*/
            updateTabTextColor(R.color.selector_tab_home_white);
        }
        /**设置签到小红点*/
        if (mNavbar.getItemIconSign() != null) {
            // A non-empty sign-in url is saved to the session and shows the sign-in icon. An empty
            // url hides it.
            if (TextUtils.isEmpty(homeData.getSignInUrl())) {
                //隐藏签到组件
                mNavbar.getItemIconSign().setVisibility(View.GONE);
            } else {
                //记录签到链接
                SessionManager.getInstance().setWatchToken(homeData.getSignInUrl());
                mNavbar.getItemIconSign().setVisibility(View.VISIBLE);
                mNavbar.getItemIconSign().setImageViewBackGround(R.mipmap.icon_signin);
                mNavbar.getItemIconSign().setBottomTextviewVisiable(View.GONE);
                mNavbar.getItemIconSign().setCicleBackGround(R.drawable.shape_cicle_red_point);
            }

            // With no red dot, the badge is cleared and the server's current date is saved.
            // Otherwise the badge is set to 99.
            if (!homeData.isRedDot()) {
                mNavbar.setCicleText(0);
                SessionManager.getInstance().setLastPlayTime(homeData.getCurrentDate());
            } else {
                mNavbar.setCicleText(99);
            }
        }
        // Only "2" and "3" restyle the top bar here. Plan "1", or null, leaves it as it was.
        planType = homeData.getPlanType();
        //=2tablayout背景
        if (planType != null && planType.equals("2")) {
            updateTopBarAlpha(1.0f);
            //=3无tablayout背景
        } else if (planType != null && planType.equals("3")) {
            updateTopBarAlpha(0.0f);
        }
        //首页taroBg背景标签背景图
        if (!TextUtils.isEmpty(homeData.getBgPic()) && canUpdate) {
            // Only loadHomeData passes true, so reapplying the data does not re-check the
            // background.
            updateBackgroundImage(homeData.getBgPic(), AppPaths.cacheDir, "0001");
        }
    }

    /**
     * Needs at least two tabs. It selects the second tab, returns the search view to flBarSearch
     * and re-enables swiping.
     */
    public void focusSecondTab() {
        if (mSlidingTabLayout != null && mSlidingTabLayout.getTabCount() > 1 && mSlidingTabLayout.getTabAt(1) != null) {
            mViewpager.setNoScroll(false);
            mSlidingTabLayout.getTabAt(1).select();

            mNavbar.removeSearchView(relaSearch);
            flBarSearch.removeAllViews();
            flBarSearch.addView(relaSearch);

            mViewpager.setNoScroll(false);
        }
    }

    /**
     * Refreshes the badges and replays the last coupon rain event each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateMessageBadge();
        refreshMessageIcon();
        if (pendingRedBagEvent != null) {
            handleRedBagEvent(pendingRedBagEvent);
        }
    }

    /**
     * Shows 0 when the saved timestamp falls on the same day as now, and 99 on another day or when
     * it is -1. An empty getMemberId8 always forces 99.
     */
    public void updateMessageBadge() {
        if (mNavbar.getItemIconSign() != null) {
            /**签到小红点，每天登录控住一次*/
            long lastSignIn = SessionManager.getInstance().getTimestamp();
            if (lastSignIn != -1) {
                String todayStr = String.valueOf(System.currentTimeMillis());
                if (CommonUtils.isSameDay(todayStr, String.valueOf(lastSignIn))) {
                    mNavbar.setCicleText(0);
                } else {
                    mNavbar.setCicleText(99);
                }
            } else {
                //提示小红点
                mNavbar.setCicleText(99);
            }
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                //提示小红点
                mNavbar.setCicleText(99);
            }
        }
    }

    /**
     * Only a "0017" event whose value is "0" triggers a new hot word request.
     */
    @Subscribe
    public void updateSearchKey(RefreshEvent event) {
        if ("0017".equals(event.getType())) {
            /** "0": reload the hot words from the network */
            if ("0".equals(event.getValue())) {
                loadHotSearchWords();
            }
        }
    }

    /**
     * The unread count itself is not read here. The message icon's refreshCicleVisibility decides
     * what to show.
     */
    @Subscribe
    public void getUncount(UnreadCountEvent event) {
        // This subscriber runs on the posting thread, so the badge refresh is moved to the UI
        // thread. getActivity() must be non-null when the event arrives.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshMessageIcon();
            }
        });
    }

    /**
     * Delegates to the message item, which updates its own dot.
     */
    public void refreshMessageIcon() {
        /**
         * 数据刷新
         * 刷新消息icon
         */
        if (mNavbar.getItemIconMessage() != null) {
            mNavbar.getItemIconMessage().refreshCicleVisibility();
        }
    }

    /**
     * Reads categories from the local table in the background, then builds the tabs on the main
     * thread. The fromNetwork flag is stored but never read in this class.
     */
    class SearchWordsTask extends AsyncTask<String, Void, String> {
        boolean fromNetwork = false;

        public SearchWordsTask(boolean fromNetwork) {
            this.fromNetwork = fromNetwork;
        }

        @Override
        protected String doInBackground(String... arr) {
            // Returns early when categories already exist. The returned value is not used by
            // onPostExecute.
            if (categories.size() > 0) {
                return "";
            }
            //首先从本地加载标签，防止首次网络延时
            if (categoryDao.queryBuilder().count() > 0) {
                reloadCategoriesFromDb();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);

            // Applies the current plan's top bar mode once categories exist, before the tabs are
            // built.
            if (categories.size() > 0 && relaTabStatic != null) {
                if (planType != null && planType.equals("2")) {
                    updateTopBarAlpha(1.0f);
                    //=3无tablayout背景
                } else if (planType != null && planType.equals("3")) {
                    updateTopBarAlpha(0.0f);
                }
            }
            // Always tries the build, which returns early when the fragment is not added or the
            // pages already exist.
            setupTabsAndPagers();
        }
    }

    /**
     * Returns an empty key. The pages are reported through currentStatKey instead.
     */
    @Override
    public String getPageKey() {
        return "";
    }

    /**
     * Returns an empty name.
     */
    @Override
    public String getPageName() {
        return "";
    }

}
