/*
 * Shows three friend lists in a pager that cannot be swiped, with a custom sliding tab strip above
 * it. initViews sets up a transparent status bar and then calls setupTabs. setupTabs builds one
 * MyFriendsFragment per tab, attaches them through a fragment adapter and gives each tab a custom
 * title view. Selecting a tab recolours the titles, and selecting a page asks the matching
 * fragment to lazyLoad. The title list and the fragment list are paired by index, so they must be
 * kept in the same order.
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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.memberShareProfit.MyFriendsFragment;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class MyFriendsActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    HomeTaobaokeSlidingTabLayout mTabLayoutStatic;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Index i in this list matches index i in titles and tab position i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //5.0变成透明
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion > 19) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor exists only from API 21, hence the inner check.
            if (currentApiVersion >= 21) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);//更改状态栏字体颜色，针对黑色字体
        setupTabs();
    }

    @OnClick({R.id.iv_tab_back})
    public void clickmethod(View view) {
        switch (view.getId()) {
            // The back icon closes the screen.
            case R.id.iv_tab_back:
                finish();
                break;
        }
    }

    /**
     * Inflates with a null parent. Only position 0 starts in color_ff5050, matching the page
     * selected first; the other tabs keep the layout's colour until a selection happens.
     */
    public View createTabView(int position, String title) {
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        TextView tvTitle = (TextView) tabView.findViewById(R.id.homeTitle);
        tvTitle.setTextSize(15.0f);
        if (position == 0) {
            tvTitle.setTextColor(getResources().getColor(R.color.color_ff5050));
        }
        tvTitle.setText(title);
        return tabView;
    }

    public void setupTabs() {
        // Swiping is turned off, so pages change only through the tabs.
        viewPager.setNoScroll(true);
        mTabLayoutStatic.setTabMode(TabLayout.MODE_FIXED);

        mTabLayoutStatic.setLastTabVisible(false);
        mTabLayoutStatic.setTabVisibleCount(3);
        mTabLayoutStatic.setPaddingRightz(45);
        // Converts 200dp to pixels first; at a density of 3, for example, this gives 600.
        mTabLayoutStatic.setmScreenWidth(CommonUtils2.dpToPx(getActivity(), 200.0F));
        titles.add("关注");
        titles.add("粉丝");
        titles.add("推荐好友");
        // reqType is the 1-based tab index as a string ("1", "2", "3"). Only the first fragment
        // gets isLoadData true; the other two wait for lazyLoad from onPageSelected.
        for (int i = 1; i <= 3; i++) {
            Fragment fragment = new MyFriendsFragment();
            Bundle args = new Bundle();
            args.putString("reqType", i + "");
            args.putBoolean("isLoadData", i == 1 ? true : false);
            args.putString("type", "1");
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        // Reuses an existing adapter by swapping in the list; otherwise it creates one and
        // attaches it to the pager.
        if (null != pagerAdapter) {
            pagerAdapter.replaceFragments(this.fragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        // A limit equal to the page count keeps all three fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTabLayoutStatic.setupWithViewPager(viewPager);
        mTabLayoutStatic.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 40.0F), CommonUtils2.dpToPx(getActivity(), 2.0F));

        // The custom views are set after setupWithViewPager, which creates the tabs from the
        // adapter's pages.
        for (int i = 0; i < mTabLayoutStatic.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayoutStatic.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i, titles.get(i)));
            }
        }
        viewPager.setCurrentItem(0);
        // Tab 0 is selected before the listener below is added, so this selection does not run the
        // recolour code.
        mTabLayoutStatic.getTabAt(0).select();

        mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The loop is bounded by both the title count and the tab count, so a missing tab
                // is skipped. The selected title gets color_ff5050 and the rest get color_333333.
                for (int i = 0; i < MyFriendsActivity.this.titles.size(); i++) {
                    if (mTabLayoutStatic.getTabCount() > i) {
                        if (tab.getPosition() == i) {
                            ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(MyFriendsActivity.this.getResources().getColor(R.color.color_ff5050));
                        } else {
                            ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle)).setTextColor(MyFriendsActivity.this.getResources().getColor(R.color.color_333333));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index is checked before the cast. Every element is a MyFriendsFragment, so
                // the cast holds.
                if (null != fragments && position >= 0 && fragments.size() > position) {
                    ((MyFriendsFragment) fragments.get(position)).lazyLoad();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the scroll progress to the tab strip so its indicator follows the pager.
                mTabLayoutStatic.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


}
