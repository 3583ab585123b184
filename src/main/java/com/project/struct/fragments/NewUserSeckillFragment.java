/*
 * Builds a seckill screen with a nav bar, an ad banner inside a collapsing app bar, and two tab
 * strips that both follow one pager of child list fragments. initView runs three steps in a fixed
 * order. initNavbarAndTabs creates the pager, the tab custom views and the banner helper.
 * setupListeners hooks up tab recoloring, pager scrolling and app bar offset handling. loadAdInfos
 * fetches the banner data. A loaded ad response is kept in adResponse and mirrored into
 * statisticsItems, so a later banner click can be matched to its view record.
 */
package com.project.struct.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.dialog.NewUserSkillRuleDialog;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/****
 * 新人秒杀页面
 */
public class NewUserSeckillFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.ll_ad)
    LinearLayout mllAd;//广告item
    @BindView(R.id.mTabLayoutStatic)
    HomeTaobaokeSlidingTabLayout mTabLayoutStatic;//静态TabLayout
    @BindView(R.id.ll_static_tablayout)
    LinearLayout ll_static_tablayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mSlidTabLayout)
    HomeTaobaokeSlidingTabLayout mSlidTabLayout;//顶部滑动 悬浮tablayout
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;

    /**
     * Created once and reused; a later call to initNavbarAndTabs replaces its fragments instead of
     * building a new adapter.
     */
    private FragmentListAdapter pageAdapter;
    /**
     * Page visit record fetched lazily from the statistics SDK, keyed by this fragment's hashCode;
     * it stays null until an ad response with items arrives.
     */
    private PageVisitRecord statisticsSession;
    /**
     * Holds one record per banner image, in banner order, and is rebuilt on each ad response so
     * banner click tracking sees the current set.
     */
    private List<ActionRecord> statisticsItems = new ArrayList<>();
    BannerHelper bannerHelper;
    /**
     * Shared by the adapter, the page-change listener and the app bar listener; the page-change
     * listener casts the selected entry to NewUserSeckillChildFragment.
     */
    private List<Fragment> pageFragments = new ArrayList<>();//fragment集合
    private List<String> tabTitles = new ArrayList<>();//tab集合
    private NewUserSkillRuleDialog ruleDialog;
    /**
     * Filled in initNavbarAndTabs and read by bindBannerData, so the tabs must be set up before
     * any ad response is bound.
     */
    int screenWidth = 0;

    /**
     * Set to true after any onSubmit, including an empty response, and to false after onCancelled;
     * only loadAdsIfNotLoaded reads it.
     */
    private boolean adLoaded = false;
    /**
     * Last bound response; OnBannerClick looks up the link type and link value here by banner
     * position.
     */
    AdInfosResponse adResponse;

    /**
     * 初始化NavBar和TabLayout
     */
    private void initNavbarAndTabs() {
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle("新人秒杀");
        mNavbar.setRightTxt("规则");
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                closePage();
            }

            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                showRuleDialog();
            }
        });
        viewPager.setNoScroll(false);
        mTabLayoutStatic.setTabMode(TabLayout.MODE_FIXED);// 固定模式
        mTabLayoutStatic.setLastTabVisible(false);// 最后一个是否不可见
        mTabLayoutStatic.setTabVisibleCount(2);// 可见的Tab个数
        mTabLayoutStatic.setPaddingRightz(20);

        // Cleared first so repeated calls keep exactly two titles instead of appending duplicates.
        tabTitles.clear();
        tabTitles.add("抢购中");
        tabTitles.add("秒杀预告");
        // The child fragment is created only while the list is empty, so a rerun keeps the
        // existing instance; its arguments pass reqType "3" and isLoadData true.
        if (pageFragments.isEmpty()) {
            NewUserSeckillChildFragment settingFragment = new NewUserSeckillChildFragment();
            Bundle splashData = new Bundle();
            splashData.putString("reqType", "3");
            splashData.putBoolean("isLoadData", true);
            settingFragment.setArguments(splashData);
            pageFragments.add(settingFragment);
        }

        // When this runs again on an existing adapter, the fragments are swapped in and the same
        // adapter is attached to the new pager rather than a second adapter being created.
        if (pageAdapter != null) {
            pageAdapter.replaceFragments(pageFragments);
        } else {
            pageAdapter = new FragmentListAdapter(getChildFragmentManager(), pageFragments);
        }
        // Each setupWithViewPager call below rebuilds that strip's tabs from this adapter, so the
        // adapter must be set first.
        viewPager.setAdapter(pageAdapter);
        viewPager.setOffscreenPageLimit( 2);
        mTabLayoutStatic.setupWithViewPager(viewPager);

        // The custom views set here replace the default tab views, and the selection listeners
        // later find R.id.homeTitle inside them to recolor the title.
        mTabLayoutStatic.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 40), CommonUtils2.dpToPx(getActivity(), 2));
        for (int i = 0; i < mTabLayoutStatic.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayoutStatic.getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(i, tabTitles.get(i));
                tab.setCustomView(tabView);
            }
        }
        // Page 0 and tab 0 are selected before setupListeners runs, so the starting red title
        // comes from createTabView, not from a selection callback.
        viewPager.setCurrentItem(0);
        mTabLayoutStatic.getTabAt(0).select();

        // The screen width and the banner helper are prepared here because loadAdInfos, called
        // after this method, uses both in bindBannerData.
        screenWidth = CommonUtils.getScreenWidth(getActivity());
        bannerHelper = new BannerHelper(getActivity(), mBanner);
        bannerHelper.setupDefaultBanner();
        bannerHelper.setIndicatorStyle(1);
        mBanner.setIndicatorGravity(7);

        // The second strip gets the same titles and custom views as the static one and is bound to
        // the same pager; it differs only in right padding.
        mSlidTabLayout.setTabMode(TabLayout.MODE_FIXED);// 固定模式
        mSlidTabLayout.setLastTabVisible(false);// 最后一个是否不可见
        mSlidTabLayout.setTabVisibleCount(2);// 可见的Tab个数
        mSlidTabLayout.setPaddingRightz(0);
        mSlidTabLayout.setupWithViewPager(viewPager);

        mSlidTabLayout.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 40), CommonUtils2.dpToPx(getActivity(), 2));
        for (int i = 0; i < mSlidTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidTabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(i, tabTitles.get(i));
                tab.setCustomView(tabView);
            }
        }
    }

    /**
     *  加载广告
     */
    private void loadAdInfos() {
        RequestApi.getAdInfos("9", "1", new SubmitListener<AdInfosResponse>() {
            @Override
            public void onSubmit(AdInfosResponse response, String reqType, String requestKey, String errorCode) {
                // The flag is set before the content is checked, so an empty response counts as
                // loaded and the banner is hidden rather than fetched again.
                adLoaded = true;
                LogUtils.logDebug("successAdInfosResponse", "success");
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    mBanner.setVisibility(View.VISIBLE);
                    bindBannerData(response);
                    // The session is requested only until one is obtained; if the SDK returns
                    // null, the banner still shows but no view records are made.
                    if (statisticsSession == null) {
                        statisticsSession = StatisticsSdk.getAnyInstance().getPageViewData(NewUserSeckillFragment.this.hashCode());
                    }
                    if (statisticsSession != null) {
                        List<BundlePictureResponse> datas = response.getData();
                        statisticsItems.clear();
                        for (int i = 0; i < datas.size(); i++) {
                            BundlePictureResponse data = datas.get(i);
                            // Each record carries the member id, the session's record id, the
                            // fixed type "4", the picture id, its position as text ("0", "1", …),
                            // the registration id and the picture itself.
                            ActionRecord item = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),
                                    statisticsSession.getRecordId(),
                                    "4",
                                    data.getId(),
                                    i + "",
                                    SessionManager.getInstance().getRegistrationId(),
                                    data);
                            StatisticsSdk.getAnyInstance().trackPageViewDetail(item);
                            statisticsItems.add(item);
                        }
                    }
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(String reqType, String requestKey) {
                // Cleared so that loadAdsIfNotLoaded will request the ads again.
                adLoaded = false;
                if (mBanner != null) {
                    mBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 绑定广告数据
     */
    private void bindBannerData(final AdInfosResponse response) {
        // Stored before binding so OnBannerClick resolves positions against the same list the
        // banner shows.
        adResponse = response;
        // screenWidth divided by 2.7 is turned into text and cut at the decimal point, which
        // truncates instead of rounding: a 720 px width gives 266.66… and then "266", the value
        // passed to setWidth.
        String heitht = screenWidth / 2.7 + "";
        if (heitht.indexOf(".") > 0) {
            heitht = heitht.substring(0, heitht.indexOf("."));
        }
        bannerHelper.setOnBannerListener(bannerListener);
        bannerHelper.setWidth(Integer.valueOf(heitht));
        // Each picture is copied into a CopyAdinfoModel, so the banner receives BannerItem objects
        // in the same order as response.getData().
        List<BannerItem> images = new ArrayList<>();
        for (BundlePictureResponse data : response.getData()) {
            CopyAdinfoModel copyAdinfoModel = new CopyAdinfoModel();
            copyAdinfoModel.copy(data);
            images.add(copyAdinfoModel);
        }
        bannerHelper.updateImages(images);

    }

    //创建tab
    public View createTabView(int position, String text) {
        // Only position 0 starts in color_ff5050 because tab 0 is the one selected when the tabs
        // are built; the other titles keep the layout's color until a selection callback recolors
        // them.
        @SuppressLint("InflateParams") View tabRoot = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        TextView title = tabRoot.findViewById(R.id.homeTitle);
        title.setTextSize(15);
        if (position == 0) {
            title.setTextColor(getResources().getColor(R.color.color_ff5050));
        }
        title.setText(text);
        return tabRoot;
    }

    /**
     * 设置Tab和Fragment的监听器
     */
    private void setupListeners() {
        // On selection, loops over every title index that has a tab, paints the selected title
        // color_ff5050 and all the others color_333333; the index is bounded by both tabTitles and
        // the tab count.
        mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (mTabLayoutStatic.getTabCount() > i) {
                        if (tab.getPosition() == i) {
                            // getCustomView() is the custom view set in initNavbarAndTabs. Tabs
                            // created without one would return null here.
                            TextView title = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                            title.setTextColor(getResources().getColor(R.color.color_ff5050));
                        } else {
                            TextView title = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                            title.setTextColor(getResources().getColor(R.color.color_333333));
                        }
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

        // Applies the same recoloring to the sliding strip; each listener recolors only its own
        // strip, and both are driven by the shared pager.
        mSlidTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (mSlidTabLayout.getTabCount() > i) {
                        if (tab.getPosition() == i) {
                            TextView title = mSlidTabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                            title.setTextColor(getResources().getColor(R.color.color_ff5050));
                        } else {
                            TextView title = mSlidTabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                            title.setTextColor(getResources().getColor(R.color.color_333333));
                        }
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

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards the scroll offset to both strips so their indicators move in step with
                // the pager.
                mTabLayoutStatic.setScrollOffset(position, positionOffset);
                mSlidTabLayout.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check skips positions that have no fragment; otherwise lazyLoad is
                // called on the selected child.
                if (pageFragments != null && position >= 0 && pageFragments.size() > position) {
                    NewUserSeckillChildFragment fragment = (NewUserSeckillChildFragment) pageFragments.get(position);
                    fragment.lazyLoad();
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // A zero scroll range is skipped so that the division below never divides by zero.
                if (appBarLayout != null && appBarLayout.getTotalScrollRange() != 0) {
                    // offsetValue is the collapsed fraction: with a scroll range of 300 and an
                    // offset of -150 it is 0.5, and it is 0 only when the app bar is fully
                    // expanded.
                    float offsetValue = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                    int f = CommonUtils2.dpToPx(getActivity(), 40) / appBarLayout.getTotalScrollRange();
                    // When the app bar is fully expanded, finishLoadMore(true) goes to every child
                    // fragment; any other offset sends false.
                    if (offsetValue == 0.0f) {
                        for (int r = 0; r < pageFragments.size(); r++) {
                            if (pageFragments.get(r) instanceof NewUserSeckillChildFragment) {
                                ((NewUserSeckillChildFragment)pageFragments.get(r)).finishLoadMore(true);
                            }
                        }
                    } else {
                        for (int r = 0; r < pageFragments.size(); r++) {
                            if (pageFragments.get(r) instanceof NewUserSeckillChildFragment) {
                                ((NewUserSeckillChildFragment)pageFragments.get(r)).finishLoadMore(false);
                            }
                        }
                    }
                }
            }
        });
    }

    //广告页面的跳转
    OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // Ignores clicks that come before any ad response and positions beyond the current
            // list.
            if (adResponse != null) {
                List<BundlePictureResponse> datas = adResponse.getData();
                if (datas != null && datas.size()>position){
                    JumpHandler jumpHandler = new JumpHandler();
                    // getActivity() is assumed to be a BaseActivity. A different host activity
                    // would throw ClassCastException.
                    jumpHandler.jumpByType(((BaseActivity) getActivity()), adResponse.getData().get(position).getLinkType(), adResponse.getData().get(position).getLinkValue());
                    //统计点击跳转
                    StatisticsSdk.getAnyInstance().trackPageViewDetailClick(statisticsItems, datas.get(position));
                }

            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newuser_seckill;
    }

    /**
     * The order matters: the tabs and the banner helper must exist before the listeners read tab
     * custom views and before the ad callback uses bannerHelper and screenWidth.
     */
    @Override
    protected void initView(View view) {
        initNavbarAndTabs();
        setupListeners();
        loadAdInfos();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Retries the ad request only after a cancellation or before the first result; after any
     * onSubmit it does nothing, whatever that response held.
     */
    public void loadAdsIfNotLoaded() {
        if (!adLoaded) {
            loadAdInfos();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 秒杀规则Dialog
     */
    public void showRuleDialog() {
        // The dialog is built on first use and then reused, so later taps show the same instance.
        if (ruleDialog == null) {
            ruleDialog = new NewUserSkillRuleDialog(getActivity());
            ruleDialog.show();
        } else {
            ruleDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Finishes the host activity, which ends this page as well; it relies on the fragment still
     * being attached.
     */
    void closePage() {
        getActivity().finish();
    }

}
