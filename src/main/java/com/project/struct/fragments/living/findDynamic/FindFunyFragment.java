/*
 * Hosts three pages in a pager linked to a sliding tab bar and starts on the middle page.
 * setupTabs builds the pages, the tab views and the first selection. The page listener sends the
 * user to login when the first page is chosen without a member id or with user type "4"; otherwise
 * it refreshes the chosen page after a short delay. The publish button applies the same login
 * check, and a "0019" RefreshEvent jumps to the first page.
 */
package com.project.struct.fragments.living.findDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.findDynamic.PublishDynamicActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindFunyFragment extends BaseStateFragment {
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.mTabLayoutStatic)
    HomeTaobaokeSlidingTabLayout mSlidingTabLayout;
    List<String> tabTitles = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * Tab selected on start and returned to when login is required; 1 is the second page.
     */
    private int currentTabIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        setupTabs();
    }

    @Override
    protected void initListener() {
        initPageListeners();
    }

    private void initPageListeners() {
        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                mSlidingTabLayout.setScrollOffset(position, 0);
                // The first page needs a logged-in member: with an empty member id or user type
                // "4", the tab is set back to currentTabIndex after 500 ms and the login screen
                // opens with resultLogin true.
                if (position == 0 && (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType()))) {
                    currentTabIndex = 1;
                    mSlidingTabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectCurrentTab();
                        }
                    }, 500);
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {
                    // The refresh is delayed by the same 500 ms and is bounds-checked, then calls
                    // the refresh method that matches the page's type.
                    mSlidingTabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pageFragments == null || position < 0 || pageFragments.size() <= position) {
                                return;
                            }
                            if (pageFragments.get(position) instanceof FindFunyRecommendFragment) {
                                ((FindFunyRecommendFragment) pageFragments.get(position)).refreshList();
                            } else if (pageFragments.get(position) instanceof FindFunyNoticeFragment) {
                                ((FindFunyNoticeFragment) pageFragments.get(position)).refresh();
                            } else if (pageFragments.get(position) instanceof FindFunySendCircleFragment) {
                                ((FindFunySendCircleFragment) pageFragments.get(position)).refresh();
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });
    }

    /**
     * getTabAt returns null for an index outside the tabs, so currentTabIndex must stay within the
     * three tabs.
     */
    public void selectCurrentTab() {
        mSlidingTabLayout.getTabAt(currentTabIndex).select();
        mSlidingTabLayout.setScrollOffset(currentTabIndex, 0);
    }

    /**
     * The notice page had nothing to show: back to the recommend page.
     */
    public void onNoticeEmpty() {
        currentTabIndex = 1;
        selectCurrentTab();
    }

    /**
     * Titles and pages are appended in the same order, so tab j shows title j for page j; each
     * call appends all three again.
     */
    public synchronized void setupTabs() {
        tabTitles.add("关注");
        tabTitles.add("推荐");
        tabTitles.add("发圈");
        mViewpager.setNoScroll(true);
        FindFunyNoticeFragment noticeFragment = new FindFunyNoticeFragment();
        Bundle noticeFragmentBundle = new Bundle();
        // The first page gets isLoadData false and the other two get true.
        noticeFragmentBundle.putBoolean("isLoadData", false);
        noticeFragment.setArguments(noticeFragmentBundle);
        FindFunyRecommendFragment recommendFragment = new FindFunyRecommendFragment();
        Bundle funBundle = new Bundle();
        funBundle.putBoolean("isLoadData", true);
        recommendFragment.setArguments(funBundle);

        FindFunySendCircleFragment sendCircleFragment = new FindFunySendCircleFragment();
        Bundle bundleSendCircle = new Bundle();
        bundleSendCircle.putBoolean("isLoadData", true);
        sendCircleFragment.setArguments(bundleSendCircle);
        pageFragments.add(noticeFragment);
        pageFragments.add(recommendFragment);
        pageFragments.add(sendCircleFragment);
        // The limit equals the page count of 3, so the pager keeps every page alive rather than
        // destroying offscreen ones.
        mViewpager.setOffscreenPageLimit(pageFragments.size());
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), pageFragments);
        mViewpager.setAdapter(pagerAdapter);
        mSlidingTabLayout.setupWithViewPager(mViewpager);
        mSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mSlidingTabLayout.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 2));
        for (int j = 0; j < mSlidingTabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(j);
            if (tab != null) {
                // Replaces the default tab content with item_select_find_fun, which shows the
                // title at index j.
                tab.setCustomView(createTabView(j));
            }
        }
        mSlidingTabLayout.getTabAt(currentTabIndex).select();
        mSlidingTabLayout.setScrollOffset(currentTabIndex, 0);
    }

    public View createTabView(int position) {
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_find_fun, null);
        TextView textViewTab1 = (TextView) tabView.findViewById(R.id.homeTitle);
        textViewTab1.setText(tabTitles.get(position));
        return tabView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while no view
        // is bound; goToNotice checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getView();
    }

    @OnClick({R.id.iv_publish_dynamic})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.iv_publish_dynamic: {
                // Same login rule as for the first page: an empty member id or user type "4" opens
                // login with resultLogin true instead of the publish screen.
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance().getUserType())) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the event must be
     * posted from the main thread to touch the tabs. When another page is showing, selecting tab 0
     * moves the pager, so onPageSelected applies its login check.
     */
    @Subscribe
    public void goToNotice(RefreshEvent event) {//跳转到发现关注列表
        if ("0019".equals(event.getType())) {
            if (mSlidingTabLayout != null) {
                mSlidingTabLayout.getTabAt(0).select();
                mSlidingTabLayout.setScrollOffset(0, 0);
            }
        }
    }
}
