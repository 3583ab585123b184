/*
 * Shows two record lists as tabs whose titles use a custom layout, so the selected title can be
 * coloured. initViews makes the status bar transparent and creates one DetailRecordFragment per
 * title, with reqType equal to the title's 1-based position. It attaches the fragments to a pager
 * that cannot be swiped and replaces each tab's view with an inflated item, whose text colour the
 * selection listener switches. The titles list both builds the fragments and labels the tabs, so
 * its order fixes which reqType each tab shows.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.memberShareProfit.DetailRecordFragment;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细记录, from the withdrawal page: balance details (reqType "1") and withdrawal details
 * (reqType "2") as two tabs of DetailRecordFragment.
 */
public class DetailRecordActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    HomeTaobaokeSlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // After KitKat the translucent-status flag is cleared and content is laid out under the
        // status bar; the transparent colour is set only from Lollipop, where setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Dark status-bar mode is applied on every version, after the branch above.
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        titles.add("余额明细");
        titles.add("提现明细");
        // Counting from 1 gives reqType "1" for the first title and "2" for the second; a third
        // title would get "3".
        for (int i = 1; i <= titles.size(); i++) {
            DetailRecordFragment fragment = new DetailRecordFragment();
            Bundle args = new Bundle();
            args.putString("reqType", String.valueOf(i));
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // Swiping is turned off, so pages change only by tapping a tab.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // All pages are kept in memory, so switching tabs does not rebuild the other list.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(viewPager);
        // This must run after setupWithViewPager, because that call creates the tabs; before it,
        // getTabCount would be 0 and no custom view would be set.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
                TextView tvTitle = tabView.findViewById(R.id.homeTitle);
                tvTitle.setText(titles.get(i));
                // The first tab starts highlighted because the pager opens at position 0; from
                // then on the listener keeps exactly one title highlighted.
                tvTitle.setTextColor(getResources().getColor(i == 0 ? R.color.color_ff5050 : R.color.color_333333));
                tab.setCustomView(tabView);
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabColor(tab, R.color.color_ff5050);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabColor(tab, R.color.color_333333);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A tab without a custom view is skipped; only the homeTitle text inside the custom view
     * changes colour.
     */
    private void setTabColor(TabLayout.Tab tab, int colorId) {
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(colorId));
        }
    }

    /**
     * The back button only finishes the activity.
     */
    @OnClick(R.id.iv_tab_back)
    public void clickmethod(View view) {
        finish();
    }
}
