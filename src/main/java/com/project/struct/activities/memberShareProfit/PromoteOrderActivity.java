/*
 * Shows commission orders in five swipeable tabs whose titles come from the all, paid, received,
 * settled and invalid string resources. addTab pairs each title with a PromoteOrderFragment
 * carrying a reqType from "0" to "4". Only the "0" tab loads on creation; the others load through
 * lazyLoad when their page is selected. initViews styles the status bar, builds the tabs and then
 * sets up the nav bar, whose left button closes the screen. Custom tab views and the tab-selected
 * listener handle the colouring of the selected tab.
 */
package com.project.struct.activities.memberShareProfit;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.memberShareProfit.PromoteOrderFragment;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提成订单
 */

public class PromoteOrderActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tab)
    HomeTaobaokeSlidingTabLayout mTab;
    @BindView(R.id.pager)
    NoScrollViewPager viewPager;

    private FragmentListAdapter tabPagerAdapter;
    /**
     * Kept in the same order as tabTitles; position i of the pager, the tab layout and both lists
     * must match.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>(); // 用于显示的标题

    private void setupTabs() {

        // Both lists are cleared first, so rerunning setupTabs rebuilds exactly five tabs instead
        // of appending to the old ones.
        tabTitles.clear();
        fragments.clear();
        viewPager.setNoScroll(false); // 订单列表， 支持滑动切换tab页
        mTab.setTabMode(TabLayout.MODE_FIXED);
        mTab.setTabGravity(HomeTaobaokeSlidingTabLayout.GRAVITY_FILL);
        mTab.setLastTabVisible(false);
        mTab.setTabVisibleCount(5);
        mTab.setPaddingRightz(0);

        // The position of each addTab call fixes both the tab index and which reqType that page
        // requests.
        addTab(R.string.all, "0");
        addTab(R.string.paid, "1");
        addTab(R.string.received, "2");
        addTab(R.string.settled, "3");
        addTab(R.string.invalid, "4");
        if (tabPagerAdapter != null) {
            tabPagerAdapter.replaceFragments(fragments);

        } else {
            tabPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(tabPagerAdapter);
        }
        // Hard-coded to 5, the number of tabs added above, so every page is kept alive once
        // created. Adding a tab means raising this value.
        viewPager.setOffscreenPageLimit(5);

        // 关联ViewPager与标签
        mTab.setupWithViewPager(viewPager);
        mTab.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 50), CommonUtils2.dpToPx(getActivity(), 2));
        // 设置默认选中值
        for (int i = 0; i < mTab.getTabCount(); i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(createTabView(i, tabTitles.get(i)));
            }
        }
        viewPager.setCurrentItem(0);
        // Tab 0 is selected before the listeners are added, so its initial red colour comes from
        // createTabView, not from onTabSelected.
        mTab.getTabAt(0).select();

        // 监听ViewPager切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the page being selected is asked to load. The cast holds because addTab
                // puts only PromoteOrderFragment instances in the list.
                if (null != fragments) {
                    if (position >= 0 && fragments.size() > position) {
                        ((PromoteOrderFragment) fragments.get(position)).lazyLoad();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTab.setScrollOffset(position, positionOffset);
            }
        });

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置选中时的文本颜色
                for (int i = 0; i < tabTitles.size(); i++) {
                    // Skips titles that have no matching tab, so getTabAt is never asked for a
                    // position that has no tab.
                    if (mTab.getTabCount() > i) {
                        if (tab.getPosition() == i) {
                            ((TextView) mTab.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(R.color.color_ff5050));
                        } else {
                            ((TextView) mTab.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(R.color.color_333333));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_order;
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setDefaultStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        setupTabs();

        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle(getString(R.string.promote_order));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                PromoteOrderActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public View createTabView(int position, String title) {
        //自定义View
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        //文本
        TextView tv = layout.findViewById(R.id.homeTitle);
        tv.setTextSize(14);
        if (position == 0) {
            tv.setTextColor(getResources().getColor(R.color.color_ff5050));
        }
        tv.setText(title);
        return layout;
    }

    public void addTab(int title, String reqType) {
        Fragment fragment = new PromoteOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reqType", reqType);
        // Example: addTab(R.string.all, "0") gets isLoadData true, while "1" to "4" get false and
        // wait for lazyLoad.
        bundle.putBoolean("isLoadData", reqType.equals("0")); // 第一个Tab默认需要加载数据
        fragment.setArguments(bundle);
        fragments.add(fragment);
        // The title is resolved from its resource id at this point, so tabTitles holds display
        // text.
        tabTitles.add(getString(title));
    }
}
