/*
 * Shows the user's orders in five tabs joined to a ViewPager, with each page a separate fragment
 * chosen by position. The starting tab comes from the curturnPage extra and goes through
 * switchTab, which ignores indexes outside the tab range. The public updateTab and setCurrentTab
 * both end in switchTab as well.
 */
package com.project.struct.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.fragments.CommentFragment;
import com.project.struct.fragments.MyOrderAllFragment;
import com.project.struct.fragments.ReceivingFragment;
import com.project.struct.fragments.UnpaidFragment;
import com.project.struct.fragments.WaitingDeliveryFragment;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单：全部 / 待付款 / 待发货 / 待收货 / 待评价；extra curturnPage = the tab to open.
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Its length sets the page count, the offscreen limit and the tab labels, and its order must
     * match the cases in getItem.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mSlidingTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle("我的订单");
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });
        // With a limit of five for five pages, every fragment stays alive once created, so
        // switching tabs does not rebuild any of them.
        mPager.setOffscreenPageLimit(TITLES.length);
        // Only the visible fragment reaches the resumed state; the others stay at most started.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position outside 1 to 4, including 0, gives the all-orders fragment.
                switch (position) {
                    case 1:
                        return new UnpaidFragment();
                    case 2:
                        return new WaitingDeliveryFragment();
                    case 3:
                        return new ReceivingFragment();
                    case 4:
                        return new CommentFragment();
                    default:
                        return new MyOrderAllFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mPager);
        // With no extra this opens tab 0; an extra of 3 opens 待收货.
        switchTab(getIntent().getIntExtra("curturnPage", 0));
    }

    /**
     * 切换到指定的订单 tab
     */
    public void switchTab(int index) {
        // Out-of-range values such as -1 or 5 are ignored and the current tab stays; valid
        // switches are not animated.
        if (index >= 0 && index < TITLES.length) {
            mPager.setCurrentItem(index, false);
        }
    }

    /**
     * The refresh label is posted before switching, so it goes out even when index is out of range
     * and no switch happens.
     */
    public void updateTab(int index) {
        EventBus.getDefault().post(new OptionalLabel("ORDERLISTREFRESH", true));
        switchTab(index);
    }

    public void setCurrentTab(int index) {
        switchTab(index);
    }
}
