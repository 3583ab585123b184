/*
 * Hosts three child fragments in a pager with a fixed tab strip, and builds them only once,
 * through one of two paths. The first path is initData, taken when the "isLoadData" argument is
 * true. The second is the first refresh() call. pendingLoad records that the build has already
 * happened. When a page is selected, the pager listener tells that page's fragment to load. Only
 * the first child is created with isLoadData true, so the others fetch data on demand. Each tab
 * shows an inflated custom view whose text comes from tabTitles at the same index as its page in
 * fragments.
 */
package com.project.struct.fragments.living.findDynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class FindFunySendCircleFragment extends BaseStateFragment {

    @BindView(R.id.mTabLayoutStatic)
    TabLayout mSlidingTabLayout;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;

    private FragmentListAdapter pagerAdapter;
    /**
     * Titles by page index; initTabs fills them in the same order as fragments, and createTabView
     * reads them by tab position.
     */
    List<String> tabTitles = new ArrayList<>();

    /**
     * Empty until the first initTabs, which adds the three pages once; the page listener's bounds
     * check depends on this list.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Index of the tab selected at the end of initTabs; the shown code never changes it from 0, so
     * the first page opens.
     */
    private int selectedTab = 0;
    /**
     * 是否在初始化时加载数据
     */
    private boolean loadData = false;
    /**
     * 等待加载
     */
    private boolean pendingLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy_send_circle;
    }

    @Override
    protected void initData() {
        // loadData comes from the arguments read in initView; clearing pendingLoad here keeps a
        // later refresh() from building the tabs a second time.
        if (loadData) {
            initTabs();
            pendingLoad = false;
        }
    }

    @Override
    protected void initListener() {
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
            public void onPageSelected(int position) {
                // Before initTabs the list is empty, so any selection returns here instead of
                // indexing past the end.
                if (fragments == null || position < 0 || fragments.size() <= position) {
                    return;
                }

                // The two lazyLoad pages and the publicity page differ: refreshIfPending on the
                // publicity page fetches only the first time it is selected.
                if (fragments.get(position) instanceof FindFunySendCircleBusinessCollegeFragment) {//商学院
                    FindFunySendCircleBusinessCollegeFragment findFunySendCircleBusinessCollegeFragment = (FindFunySendCircleBusinessCollegeFragment) fragments.get(position);
                    findFunySendCircleBusinessCollegeFragment.lazyLoad();
                } else if (fragments.get(position) instanceof FindFunySendCircleDailyHotFragment) {
                    FindFunySendCircleDailyHotFragment findFunySendCircleDailyHotFragment = (FindFunySendCircleDailyHotFragment) fragments.get(position);
                    findFunySendCircleDailyHotFragment.lazyLoad();
                } else if (fragments.get(position) instanceof FindFunySendCirclePublicityMaterialFragment) {
                    FindFunySendCirclePublicityMaterialFragment findFunySendCirclePublicityMaterialFragment = (FindFunySendCirclePublicityMaterialFragment) fragments.get(position);
                    findFunySendCirclePublicityMaterialFragment.refreshIfPending();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Without arguments loadData stays false, and the tabs wait for refresh().
        if (getArguments() != null) {
            loadData = getArguments().getBoolean("isLoadData", false);
        }
    }

    public void initTabs() {
        mViewpager.setNoScroll(true);
        tabTitles.clear();
        tabTitles.add("每日爆款");
        tabTitles.add("宣传素材");
        tabTitles.add("商学院");

        FindFunySendCircleDailyHotFragment findFunySendCircleDailyHotFragment = new FindFunySendCircleDailyHotFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isLoadData", true);
        findFunySendCircleDailyHotFragment.setArguments(bundle1);

        FindFunySendCirclePublicityMaterialFragment findFunySendCirclePublicityMaterialFragment = new FindFunySendCirclePublicityMaterialFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isLoadData", false);
        findFunySendCirclePublicityMaterialFragment.setArguments(bundle2);

        FindFunySendCircleBusinessCollegeFragment findFunySendCircleBusinessCollegeFragment = new FindFunySendCircleBusinessCollegeFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isLoadData", false);
        findFunySendCircleBusinessCollegeFragment.setArguments(bundle3);

        // Pages are added only when the list is empty, so a repeated call keeps the first three
        // instances and the ones built above are dropped.
        if (fragments.isEmpty()) {
            fragments.add(findFunySendCircleDailyHotFragment);
            fragments.add(findFunySendCirclePublicityMaterialFragment);
            fragments.add(findFunySendCircleBusinessCollegeFragment);
        }

        // With a limit of 3 and only 3 pages, every page stays attached while switching tabs.
        mViewpager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);

        mViewpager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter here, so the custom views must be set afterwards or
        // they would be replaced.
        mSlidingTabLayout.setupWithViewPager(mViewpager);

        mSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tableTab = mSlidingTabLayout.getTabAt(i);
            if (tableTab != null) {
                tableTab.setCustomView(createTabView(i));
            }
        }

        // Safe to dereference because setupWithViewPager has just made three tabs and selectedTab
        // is 0.
        mSlidingTabLayout.getTabAt(selectedTab).select();
    }


    /**
     * tabIndex must be below tabTitles.size() (3 after initTabs); the view is inflated without a
     * parent and then attached by the tab.
     */
    public View createTabView(int tabIndex) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_find_fun_send_circle, null);
        TextView textView = view.findViewById(R.id.homeTitle);
        textView.setText(tabTitles.get(tabIndex));
        return view;
    }

    public void refresh() {
        // mViewpager is null until the views are bound and again after unbind, so early or late
        // calls do nothing.
        if (mViewpager == null) {
            return;
        }
        // The dialog is dismissed on every call, even when the tabs are already built.
        dismissProgressDialog();
        if (pendingLoad) {
            initTabs();
            pendingLoad = false;
        }
    }
}
