/*
 * Hosts four reminder pages in a NoScrollViewPager, driven by a SlidingTabLayout and topped by a
 * styled navbar. initView styles the navbar, then setupTabs wraps a list of TabItem entries in
 * TabPagerAdapter, opens on index 2, links the tab strip and gives each tab a custom title view.
 * initPageListener then feeds the pager's scroll progress into the tab indicator. The statistics
 * hooks return the fixed page type "41" and empty strings or null elsewhere.
 */
package com.project.struct.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.CollectActivity;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.viewpagerindicator.IconPagerAdapter;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class RemindSaleFragment extends BaseStatisticsFragment {

    /**
     * Pairs a child page fragment with its icon and title resource ids, and its position in the
     * list is its tab position.
     */
    private class TabItem {
        private int titleRes;
        private int iconRes;
        private Fragment fragment;

        public TabItem(Fragment fragment, int iconRes, int titleRes) {
            this.fragment = fragment;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }
    }

    /**
     * Serves pages from a TabItem list through the child fragment manager, so the pages are nested
     * in this fragment.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
        private ArrayList<TabItem> tabs;

        public TabPagerAdapter(ArrayList<TabItem> tabs) {
            super(getChildFragmentManager());

            this.tabs = tabs;
        }

        @Override
        public int getIconResId(int position) {
            // position must lie within 0 to size minus 1, otherwise ArrayList.get throws
            // IndexOutOfBoundsException.
            return tabs.get(position).iconRes;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            return tabs.get(position).fragment;
        }

        public int getTitleResId(int position) {
            return tabs.get(position).titleRes;
        }

        /**
         * The empty body skips FragmentPagerAdapter's default detaching of off-screen page
         * fragments, so they stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "41";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remind;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);

        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setMiddleTitle(getString(R.string.tab_mine_collect));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                // Back finishes the activity when it is a CollectActivity, and otherwise calls
                // pushPageTag.
                if (getActivity() instanceof CollectActivity) {
                    getActivity().finish();
                }else {
                    pushPageTag();
                }
            }

            @Override
            public void onRightMenuClick(View v) {
                super.onRightMenuClick(v);
            }
        });

        setupTabs();
        initPageListener();
    }

    private void initPageListener() {
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index and scroll fraction so the tab indicator follows the pager
                // as it moves.
                mSlidingTabLayout.updateIndicator(position,positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });
    }

    private void setupTabs() {

        mPager.setNoScroll(true);

        ArrayList<TabItem> mTabs = new ArrayList<>();
        mTabs.add(new TabItem(new ActiviteFragment(), R.drawable.tab_home, R.string.remind_activite));
        mTabs.add(new TabItem(new SingleGoodsFragment(), R.drawable.tab_preheating, R.string.remind_single));
        mTabs.add(new TabItem(new RemindShopmallFragment(), R.drawable.tab_preheating, R.string.remind_shopmall));
        mTabs.add(new TabItem(new RemindVideoFragment(), R.drawable.tab_preheating, R.string.remind_video));
        TabPagerAdapter mTabPagerAdapter = new TabPagerAdapter(mTabs);
        mPager.setAdapter(mTabPagerAdapter);
        // Starts on the third tab, index 2, which holds RemindShopmallFragment.
        mPager.setCurrentItem(2);
        // Linked after the adapter is set, so the loop below finds one tab per adapter page.
        mSlidingTabLayout.setupWithViewPager(mPager);

        //定制tabwidget
        mSlidingTabLayout.setLastTabVisible(false);
        mSlidingTabLayout.setTabVisibleCount(mTabs.size());
        // Both indicator metrics are given in dp, 30 and 2, converted to pixels for this
        // activity's display.
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30.0F), CommonUtils2.dpToPx(getActivity(), 2.0F));
        // Tab i gets the title of adapter page i, and tabs that come back null are skipped.
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(mTabPagerAdapter.getTitleResId(i)));
            }
        }
        mSlidingTabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()));
    }

    /**
     * 创建Tab视图
     */
    public View createTabView(int id) {
        // Inflated without a parent, and the title TextView is set from the string resource id
        // passed in.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);
        TextView textView = view.findViewById(R.id.homeTitle);
        textView.setText(id);
        return view;
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "";
    }

}
