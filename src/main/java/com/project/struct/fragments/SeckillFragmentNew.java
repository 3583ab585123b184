/*
 * Shows a set of seckill time slots as pages of SeckillListFragment in a ViewPager, with a tab
 * strip above them and a banner carousel. requestData fetches the slots and banner pictures and
 * stores them in timeTabMode. It then chooses selectedIndex, builds the banner once and starts
 * refreshTask, which calls setupTabs every second on the handler. setupTabs moves each slot's
 * clock forward by the time since lastRequestTime and builds the pages and tabs. It requests the
 * data again, at most 11 times per slot begin time, when a slot has under one second left or its
 * curturnType no longer contains its resource type. When the reply has no banner pictures, a
 * second tab strip inflated from mViewStub replaces the main one, and the pager's scroll listener
 * moves the indicators of both strips together.
 */
package com.project.struct.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.HuaweiReceiveActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.OppoReceiveActivity;
import com.project.struct.activities.SeckillActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.AdBrandAdapter;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.SeckillListMode;
import com.project.struct.models.SeckillTimeTab;
import com.project.struct.models.SeckillTimeTabMode;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.widget.MyRollPagerView;
import com.project.struct.views.widget.NavBarSeckill;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeckillFragmentNew extends BaseStatisticsFragment {

    @BindView(R.id.mNavbar)
    NavBarSeckill mNavbar;
    @BindView(R.id.roll_view_pager)
    MyRollPagerView mRollPagerView;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relaEmpty)
    FrameLayout relaEmpty;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewStub)
    ViewStub mViewStub;
    /**
     * Root of the inflated mViewStub; stays null until the first reply without banner pictures,
     * after which it is only shown or hidden.
     */
    private View stubView;
    /**
     * Tab strip inside stubView; every use checks it for null because it exists only after
     * showStubTabs has inflated the stub.
     */
    private SlidingTabLayout tabLayout;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;

    /**
     * Null until setupTabs builds the pages; it is reset to null when a reply brings a different
     * number of slots, so the next tick builds a new one.
     */
    private FragmentListAdapter pagerAdapter;
    /**
     * Holds one page per slot, in the same order as timeTabMode.getData(); setupTabs uses a size
     * mismatch between the two as the signal to build pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AdBrandAdapter bannerAdapter;
    private SeckillTimeTabMode timeTabMode;
    private int currentIndex = 0;
    /**
     * When true, the next setupTabs tick reattaches the tab strips to the pager and redraws the
     * tab views; a successful reply sets it and the rebinding clears it.
     */
    private boolean needReload = false;
    /**
     * Elapsed-realtime in milliseconds of the last successful reply; setupTabs measures every
     * slot's clock advance from it.
     */
    private long lastRequestTime = -1000;
    /**
     * Slot index the pager jumps to after each rebinding of the tabs, taken from the latest reply.
     */
    private int selectedIndex = 0;
    private String isSpop;

    /**
     * Pager position last scrolled to or tapped; -1 means none yet, in which case setupTabs takes
     * the first slot the server marked as selected.
     */
    private  int currentPosition = -1;

    /**
     * 标记用户选中的那个block的开始时间
     */
    private long selectedBeginTime = 0;


    /**
     * With counts starting at 0 and the check count <= maxRetry, each begin time can trigger up to
     * 11 reloads.
     */
    private int maxRetry = 10;

    /**
     * Reload attempts per slot begin time; it is never cleared, so the limit holds across all
     * replies for the life of the fragment.
     */
    private HashMap<Long, Integer> retryCounts = new HashMap<>();


    Handler handler = new Handler();
    /**
     * Runs every second while timeTabMode is set; it re-posts itself, so it only stops when
     * removed in startCountdown or onDestroy.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (timeTabMode == null) {
                return;
            }
            setupTabs();
            handler.postDelayed(this, 1000);

        }
    };
    private PageVisitRecord statSession;
    private List<ActionRecord> statList = new ArrayList<>();
    /**
     * Only onBannerClick does work here. linkType must be a decimal integer string because
     * Integer.valueOf parses it, and the click is reported against the records collected in
     * statList.
     */
    SeckillListener adBrandListener = new SeckillListener() {

        @Override
        public void onSeckillItemClick(SeckillListMode seckillModel) {
        }

        @Override
        public void onSeckillTab(String beginTime) {
        }

        @Override
        public void onSeckillEmpty() {

        }

        @Override
        public void onBannerClick(AdBrandListModel model) {
            if (!TextUtils.isEmpty(model.getLinkType())) {
                new JumpHandler().jumpByType(((BaseActivity)getActivity()), Integer.valueOf(model.getLinkType()),
                        model.getLinkValue());
            }
            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(statList, model);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seckill_new;
    }

    @Override
    protected String getPageType() {
        return "1";
    }

    @Override
    protected String getTargetId() {
        return "7";
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected void initView(View view) {
        // The arguments are read before loadData so that isSpop is known when setupTabs copies it
        // into each page's arguments.
        if (getArguments() != null) {
            isSpop = getArguments().getString("isSpop");
        }
        initViews();
        bindListeners();
        loadData();
    }

    protected void loadData() {
        requestData();
    }


    /**
     * Shows the progress dialog and fetches the slots; every path that handles a reply dismisses
     * the dialog again.
     */
    private void requestData() {
        showProgressDialog();
        RequestApi.getSeckillTimeTabs(new SubmitListener<SeckillTimeTabMode>() {
            @Override
            public void onCancelled(String code, String msg) {
                // On failure the empty view is shown and needReload is cleared, so any running
                // tick keeps the current tabs unchanged.
                if (relaEmpty != null) {
                    relaEmpty.setVisibility(View.VISIBLE);
                }
                needReload = false;
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(SeckillTimeTabMode mode, String status, String message, String timeStamp) {
                // The time and needReload are recorded before the view check, so a reply that
                // arrives after the view is gone still marks the tabs for rebinding.
                lastRequestTime = SystemClock.elapsedRealtime();
                needReload = true;
                if (getView() == null) {
                    return;
                }
                // An empty slot list returns before timeTabMode is replaced, so any previous data
                // and the running countdown stay as they were.
                if (mode.getData().size() == 0) {
                    relaEmpty.setVisibility(View.VISIBLE);
                    mSlidingTabLayout.setVisibility(View.GONE);
                    dismissProgressDialog();
                    return;
                } else {
                    mSlidingTabLayout.setVisibility(View.VISIBLE);
                    relaEmpty.setVisibility(View.GONE);
                }
                // Without banner pictures the main strip is hidden along with the banner and the
                // stub strip is used instead; otherwise the stub is hidden.
                if (mode.getTopPic().size() <= 0) {
                    mRollPagerView.setVisibility(View.GONE);
                    mSlidingTabLayout.setVisibility(View.GONE);
                    showStubTabs();
                } else {
                    mRollPagerView.setVisibility(View.VISIBLE);
                    mSlidingTabLayout.setVisibility(View.VISIBLE);
                    hideStubView();
                }
                timeTabMode = mode;
                // currentCopyTime keeps the server time of this reply, and setupTabs adds the
                // elapsed seconds to it on every tick. On the first load selectedBeginTime is 0,
                // so the slot the server flags is chosen; later loads keep the slot whose begin
                // time the user last scrolled to.
                for (int i = 0; i < timeTabMode.getData().size(); i++) {
                    SeckillTimeTab tab = timeTabMode.getData().get(i);
                    tab.setCurrentCopyTime(tab.getCurrentTime());
                    if (selectedBeginTime == 0) {
                        if (tab.isSelected()) {
                            selectedIndex = i;
                        }
                    } else {
                        if (tab.getBeginTime() == selectedBeginTime) {
                            selectedIndex = i;
                        }
                    }
                }
                setupBanner();
                // startCountdown posts refreshTask, so the pages and tabs are built on the next
                // handler turn and not inside this callback.
                startCountdown();

				dismissProgressDialog();
            }
        });
    }

    private void bindListeners() {
        mNavbar.setOnMenuClickListener(new NavBarSeckill.SeckillMenuListener() {
            @Override
            public void onLeftMenuClick5(View v) {
                super.onLeftMenuClick5(v);
                goBack();
            }
        });
        txtGoshopping.setOnClickListener(v -> onShoppingClick(v));
        // The cast assumes every page is a SeckillListFragment, which holds because setupTabs
        // builds only those.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh only reloads the visible list; finishRefresh(5000) caps the spinner at
                // five seconds if finishRefresh is never called.
                if (viewPager == null) return;
                int index = viewPager.getCurrentItem();
                if (pagerAdapter == null) return;
                refreshLayout.finishRefresh(5000);
                SeckillListFragment fragment = ((SeckillListFragment) pagerAdapter.getItem(index));
                fragment.reload();

            }

        });

        //监听viewpager 实现 tabLayout指示器的联动效果
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                // The begin time of the scrolled-to slot is remembered so the next reply can
                // select the same slot even if the slot order has changed.
                selectedBeginTime = timeTabMode.getData().get(currentPosition).getBeginTime();
                mSlidingTabLayout.updateIndicator(position, positionOffset);
                if ((tabLayout != null)) {
                    tabLayout.updateIndicator(position, positionOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }

        });
        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every slot with the tapped slot's begin time is flagged as selected and all
                // others are cleared; setupTabs reads these flags to choose position.
                int  pos = tab.getPosition();
                currentPosition = pos;
                List<SeckillTimeTab> list = timeTabMode.getData();
                SeckillTimeTab tab1 = timeTabMode.getData().get(pos);
                for (SeckillTimeTab tab2 : list) {
                    if (tab2.getBeginTime() == tab1.getBeginTime()) {
                        tab2.setSelected(true);
                        continue;
                    }
                    tab2.setSelected(false);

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
     * 设置广告条item
     */
    private void setupBanner() {
        // Runs its body only on the first call: once bannerAdapter exists, later replies leave the
        // banner and its pictures unchanged.
        if (timeTabMode == null) return;
        if (bannerAdapter == null) {
            bannerAdapter = new AdBrandAdapter(getActivity(), adBrandListener);
            // Banner height is screen width divided by 2.7 with the fractional digits cut from its
            // text form; for example, a value printed as 400.0 becomes 400.
            String  bannerHeightStr = String.valueOf(CommonUtils.getScreenWidth(getActivity()) / 2.7);
            int pointPos = bannerHeightStr.indexOf(".");
            String bannerHeight = bannerHeightStr;
            if(pointPos>0){
                bannerHeight = bannerHeightStr.substring(0,bannerHeightStr.indexOf("."));
            }

            mRollPagerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Integer.valueOf(bannerHeight)));
            mRollPagerView.setPlayDelay(2000);
            mRollPagerView.setAnimationDurtion(1000);
            mRollPagerView.setAdapter(bannerAdapter);
            mRollPagerView.setHintView(new ColorPointHintView(getActivity(), Color.RED, Color.WHITE));
            List<AdBrandListModel> brands = timeTabMode.getTopPic();
            bannerAdapter.setBrands(brands);
            //广告点击统计
            if (statSession == null) {
                statSession = StatisticsSdk.getAnyInstance().getPageViewData(this.hashCode());
            }
            if (statSession != null) {
                statList.clear();
                for (int i = 0; i < brands.size(); i++) {
                    AdBrandListModel brand = brands.get(i);
                    ActionRecord action = ActionRecord.create(SessionManager.getInstance().getLoginInfo().getMemberId(),
                            statSession.getRecordId(), "4", brand.getId(), "" + i,
                            SessionManager.getInstance().getRegistrationId(),brand);
                    StatisticsSdk.getAnyInstance().trackPageViewDetail(action);
                    statList.add(action);
                }
            }
        }
    }

    /**
     * 设置秒杀频道tab， TabLayout+ViewPager
     */
    private void setupTabs() {
        // Called every second: advances countdowns, builds pages once (again when a reload brings
        // another number of slots), rebinds tabs when needReload is set, then checks whether any
        // slot has run out.
        if (timeTabMode == null) return;
        // Every step below indexes into this list, so it must not be empty. requestData never
        // stores an empty list.
        List<SeckillTimeTab> list = timeTabMode.getData();
        // A reload with another number of slots drops the old pages, so the pages below are built
        // afresh, one per slot, under a new adapter, and the chosen slot comes from the new data.
        if (pagerAdapter != null && fragments.size() != list.size()) {
            for (Fragment page : fragments) {
                getChildFragmentManager().beginTransaction().remove(page).commitNowAllowingStateLoss();
            }
            fragments.clear();
            pagerAdapter = null;
            currentPosition = -1;
        }
        int position = 0;
        // Clocks advance in whole seconds. For example, lastRequestTime 100500 ms gives 100 s and
        // a current time of 103200 ms gives 103 s, so currentTime becomes currentCopyTime + 3000.
        for (int i = 0; i < list.size(); i++) {
            SeckillTimeTab seckill = list.get(i);
            //下次开始后, 校准时间 为正式计算时间
            long currentTime = SystemClock.elapsedRealtime() / 1000;
            long intervalTime = currentTime - lastRequestTime / 1000;
            seckill.setCurrentTime(seckill.getCurrentCopyTime() + intervalTime * 1000);
            // position is the first slot flagged as selected while currentPosition is -1, and
            // afterwards follows currentPosition.
            if(seckill.isSelected()){
                if(currentPosition<0){
                    currentPosition = i;
                    position = i;
                }else{
                    position = currentPosition;
                }
            }
            // Pages are created only while the page list is shorter than the slot list, so after
            // the first full build this loop only advances clocks.
            if (fragments.size() != list.size()) {
                Fragment fragment = new SeckillListFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("beginTime", seckill.getBeginTime());
                bundle.putInt("type", seckill.getType());
                bundle.putString("isSpop", isSpop);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        // The first build creates the adapter; later rebinds reattach the strip, and
        // setupWithViewPager recreates its tabs from the adapter, so the custom tab views below
        // must be set again each time.
        if (pagerAdapter == null || needReload) {
            if (pagerAdapter == null) {
                pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
                viewPager.setAdapter(pagerAdapter);
                mSlidingTabLayout.setupWithViewPager(viewPager);
                mSlidingTabLayout.setLastTabVisible(false);
                mSlidingTabLayout.setTabVisibleCount(timeTabMode.getData().size());
                mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 4));
            } else {
                mSlidingTabLayout.setupWithViewPager(viewPager);
                mSlidingTabLayout.setLastTabVisible(false);
                mSlidingTabLayout.setTabVisibleCount(timeTabMode.getData().size());
                mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 4));
            }

            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setLastTabVisible(false);
                tabLayout.setTabVisibleCount(timeTabMode.getData().size());
                tabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 4));
            }

            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
                if (tabLayout != null) {
                    TabLayout.Tab tab2 = tabLayout.getTabAt(i);
                    if (tab2 != null) {
                        // Each tab's parent view is tagged with its index, for both the stub strip
                        // and the main strip.
                        tab2.setCustomView(createTabView(i));
                        if (tab2.getCustomView() != null) {
                            View view = (View) tab2.getCustomView().getParent();
                            view.setTag(i);
                        }

                    }
                }
                if (tab != null) {
                    tab.setCustomView(createTabView(i));

                    if (tab.getCustomView() != null) {
                        View view = (View) tab.getCustomView().getParent();
                        view.setTag(i);
                    }
                }
            }
            mSlidingTabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()));
            needReload = false;
            // The current page is asked to refresh if idle before the pager jumps to
            // selectedIndex.
            BaseStateFragment fragment = (BaseStateFragment) fragments.get(viewPager.getCurrentItem());
            if (fragment instanceof SeckillListFragment) {
                ((SeckillListFragment) fragment).refreshIfIdle();
            }
            viewPager.setCurrentItem(selectedIndex);

        }

        // A stub strip that is inflated after the adapter already exists has no tabs, so it is
        // attached here and its indicator is moved to position.
        if(tabLayout!=null && ( tabLayout.getTabCount()== 0) ){
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setLastTabVisible(false);
            tabLayout.setTabVisibleCount(timeTabMode.getData().size());
            tabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 4));
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (tabLayout != null) {
                    TabLayout.Tab tab2 = tabLayout.getTabAt(i);
                    if (tab2 != null) {
                        tab2.setCustomView(createTabView(i));
                        if (tab2.getCustomView() != null) {
                            View  view = (View) tab2.getCustomView().getParent();
                            view.setTag(i);
                            if( position == i ) {
                                tabLayout.updateIndicator(position,0 );
                            }
                        }

                    }
                }
            }
        }
        // The slot whose begin time matches position also hands its tab to the current page. For
        // every slot, a remaining time under one second or a curturnType lacking the slot's
        // resource type triggers a reload while that begin time has fewer than 11 attempts. Each
        // check counts as an attempt, even when no request is sent.
        for (SeckillTimeTab tab : list) {
            if (tab.getBeginTime() == list.get(position).getBeginTime()) {
                long recLen = list.get(position).getLastTime().getRecLen() / 1000;
                int type = list.get(position).getLastTime().getType();
                String  curturnType = list.get(position).getLastTime().getCurturnType();
                int index = viewPager.getCurrentItem();
                ((SeckillListFragment) pagerAdapter.getItem(index)).setTimeTab(tab);
                if (recLen != 0 && curturnType.contains(tab.getResourceType())) {
                    continue;
                }

                if (!retryCounts.containsKey(tab.getBeginTime())) {
                    retryCounts.put(tab.getBeginTime(), 0);
                }
                int count = retryCounts.get(tab.getBeginTime());

                if (count <= maxRetry) {
                    needReload = true;
                    requestData();

                }
                retryCounts.put(tab.getBeginTime(), ++count);

            } else {
                long recLen = tab.getLastTime().getRecLen() / 1000;
                int type = tab.getLastTime().getType();
                String  curturnType = tab.getLastTime().getCurturnType();

                if (recLen != 0 && curturnType.contains(tab.getResourceType())) {
                    continue;
                }

                if (!retryCounts.containsKey(tab.getBeginTime())) {
                    retryCounts.put(tab.getBeginTime(), 0);
                }
                int count = retryCounts.get(tab.getBeginTime());

                if (count <= maxRetry) {
                    needReload = true;
                    requestData();

                }
                retryCounts.put(tab.getBeginTime(), ++count);
            }
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // The task is removed before it is posted again, so repeated replies never start a second
        // ticking chain.
        if (timeTabMode == null) return;
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler.post(refreshTask);
        }


    }


    private void onShoppingClick(View v) {
        loadData();
    }


    /**
     * 初始化 View
     */
    private void initViews() {

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // Up to four pages on each side stay attached, so switching tabs nearby keeps their loaded
        // lists.
        viewPager.setOffscreenPageLimit(4);
        hideStubView();
    }


    @Override
    protected void initData() {
        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting task so that it no longer runs setupTabs after the fragment is
        // destroyed.
        handler.removeCallbacks(refreshTask);

    }

    /**
     * 刷新完成
     */
    public void finishRefresh() {
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
    }

    /**
     * 获取秒杀类型
     *
     * @return
     */
    public int getCurrentType() {
        // Returns 2 when no data has arrived yet; otherwise it returns the type of the slot shown
        // in the pager.
        return timeTabMode != null ? timeTabMode.getData().get(viewPager.getCurrentItem()).getType() : 2;
    }

    /**
     * 获取 isSpop 参数
     *
     * @return
     */
    public String getIsSpop() {
        return isSpop;
    }

    /**
     * 获取当前标签
     *
     * @return
     */
    public SeckillTimeTab getCurrentTab() {

        // When no data is present this starts a reload and returns null, so callers must handle a
        // null tab.
        if (timeTabMode == null || timeTabMode.getData() == null) {
            needReload = true;
            requestData();
            return null;
        } else {
            return timeTabMode.getData().get(viewPager.getCurrentItem());
        }

    }

    /**
     * 创建 Tab title Item View
     *
     * @param position
     * @return tab view
     */
    public View createTabView(int position) {
        // Needs timeTabMode to be set and position to be a valid slot index. The layout is
        // inflated without a parent, so its size comes from the tab that holds it.
        View convertView = LayoutInflater.from(getActivity()).inflate(
                R.layout.item_seelct_seckill_textview, null);
        TextView homeTitle = (TextView) convertView
                .findViewById(R.id.homeTitle);
        TextView tv_starthoursmin = (TextView) convertView
                .findViewById(R.id.tv_starthoursmin);
        homeTitle.setText(timeTabMode.getData().get(position).getBeginTimeStr());
        tv_starthoursmin.setText(timeTabMode.getData().get(position).getStartHoursMin());
        return convertView;
    }

    /**
     * 隐藏加载框
     */
    public void reload() {

        dismissProgressDialog();

    }

    /**
     * 隐藏占位view
     */
    void hideStubView() {
        if (stubView != null) {
            stubView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示占位 TabLayout
     */
    void showStubTabs() {
        // A ViewStub can be inflated only once, so later calls only show the stored stubView. The
        // listener copies the main strip's selection handling so that taps on either strip set the
        // same flags.
        if (stubView != null) {
            stubView.setVisibility(View.VISIBLE);
        } else {
            stubView = mViewStub.inflate();
            tabLayout = (SlidingTabLayout) stubView.findViewById(R.id.mSlidingTabLayout);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int  pos = tab.getPosition();
                    currentPosition = pos;
                    List<SeckillTimeTab> list = timeTabMode.getData();
                    SeckillTimeTab tab1 = timeTabMode.getData().get(pos);
                    for (SeckillTimeTab tab2 : list) {
                        if (tab2.getBeginTime() == tab1.getBeginTime()) {
                            tab2.setSelected(true);
                            continue;
                        }
                        tab2.setSelected(false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

            });
            stubView.setVisibility(View.VISIBLE);
        }
    }

    void goBack() {
        // When hosted by one of the four listed activity types, the activity is closed; any other
        // host gets pushPageTag from the base class.
        if (getActivity() instanceof JupshReceiveActivity || getActivity() instanceof HuaweiReceiveActivity
                || getActivity() instanceof OppoReceiveActivity || getActivity() instanceof SeckillActivity) {
            getActivity().finish();
        } else {
            pushPageTag();
        }

    }
}
