/*
 * Shows two coupon status lists in tabs, one CouponOtherStatusFragment per status, inside a pager
 * that cannot be swiped. initViews styles the status bar and nav bar, then setupTabs builds the
 * fragments, the adapter and the custom tab views. It links the pager and TabLayout in both
 * directions. Each tab view has an indicator that is shown for the selected tab and hidden for the
 * others.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.CouponOtherStatusFragment;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.viewpagerindicator.IconPagerAdapter;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class CouponOherStatusActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;

    /**
     * The order of this list sets both the pager position and the tab position, and index 0 starts
     * selected.
     */
    private ArrayList<TabItem> tabItems;

    /**
     * Inflates one tab view with its title; the indicator is made visible only for the checked tab
     * and is otherwise left as the layout sets it.
     */
    private View createTabView(int tabTitle, boolean checked) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.item_textview_tab_title_indicator_fit_title, null);
        TextView tabTitleTv = (TextView) view.findViewById(R.id.homeTitle);
        tabTitleTv.setText(tabTitle);
        View indicator = view.findViewById(R.id.tab_item_indicator);
        if (checked) {
            indicator.setVisibility(View.VISIBLE);
        }
        return view;
    }


    private void setupTabs() {
        // Swiping is off, so pages change only through tab selection.
        mPager.setNoScroll(true);
        tabItems = new ArrayList<>();

        // Each fragment gets its status code as the string argument couponStatus.
        Fragment usedFragment = new CouponOtherStatusFragment();
        Bundle usedBundle=new Bundle();
        usedBundle.putString("couponStatus","2");//2：已使用、3：已过期
        usedFragment.setArguments(usedBundle);

        Fragment timeOutFragment=new CouponOtherStatusFragment();
        Bundle pastBundle=new Bundle();
        pastBundle.putString("couponStatus","3");
        timeOutFragment.setArguments(pastBundle);

        TabItem usedItem=new TabItem(usedFragment, R.string.coupon_userd);
        tabItems.add(usedItem);

        TabItem timeoutitem=new TabItem(timeOutFragment,R.string.coupon_timetout);
        tabItems.add(timeoutitem);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabItems);
        mPager.setAdapter(adapter);

        // add tab mannually
        for (int i = 0; i < adapter.getCount(); i++) {
            // Tabs are added by hand with custom views; the second argument selects only position
            // 0, matching the indicator shown by createTabView.
            mTab.addTab(mTab.newTab().setCustomView(createTabView(adapter.getTitleRes(i), (i == 0))), (i == 0));
        }
        // bind view pager
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Keeps the tab row in step whenever the pager changes page.
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);

                mTab.getTabAt(i).select();
            }
        });

        // set tab layout listener
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager, then shows the tab's indicator; a tab without a
                // custom view stops after moving the pager.
                mPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                view.findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                View label = view.findViewById(R.id.tab_item_indicator);
                // INVISIBLE hides the indicator but keeps its space, so the tab's layout does not
                // shift.
                label.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Same status bar handling as the other coupon screen: transparent from API 21, content
        // under the bar above API 19, dark icons on every version.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion > 19) {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (currentapiVersion >= 21) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // Nav bar styled for a white background with dark text; only the left button has an
        // action, which closes the activity.
        mNavbar.setMiddleTitle("不可用优惠券");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setRightTxtColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });
        setupTabs();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_ohter_status;
    }

    /**
     * Pairs a page fragment with the string resource used for its tab title.
     */
    private class TabItem {

        private Fragment fragment;
        private int titleRes;

        public TabItem(Fragment fragment, int titleRes) {
            this.fragment = fragment;
            this.titleRes = titleRes;
        }
    }

    /**
     * Serves pages from the prebuilt TabItem list, so getItem returns the same fragment instance
     * each time for a given position.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        private ArrayList<TabItem> items;

        public TabPagerAdapter(FragmentManager fm, ArrayList<TabItem> items){
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).fragment;
        }

        public int getTitleRes(int position) {
            return items.get(position).titleRes;
        }

        /**
         * With an empty body, FragmentPagerAdapter's detach step is skipped, so a page's fragment
         * stays attached after the user leaves it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // do nothing
        }

        /**
         * No tab icons are used, so 0 is returned for every index.
         */
        @Override
        public int getIconResId(int index) {
            return 0;
        }
    }
}
