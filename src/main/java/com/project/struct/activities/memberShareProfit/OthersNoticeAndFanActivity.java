/*
 * Shows another user's following and fans lists as two tabs, keyed by the friend_id extra from the
 * launching Intent. initViews sets up a transparent status bar and then builds the tabs. Each tab
 * is a MyFriendsFragment whose arguments carry a request type, the friend id and a load-on-start
 * flag. Only the first tab loads at once; the second loads through lazyLoad when its page is
 * selected. Tab titles are drawn with custom views whose colour the tab-selected listener updates,
 * and the back icon closes the screen.
 */
package com.project.struct.activities.memberShareProfit;

import android.content.Intent;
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

public class OthersNoticeAndFanActivity extends BaseActivity {
    private FragmentListAdapter tabPagerAdapter;
    /**
     * Read once in initViews. It stays null if the Intent has no friend_id extra and is copied as
     * is into both fragments' arguments.
     */
    private String friendId;
    @BindView(R.id.mTabLayout)
    HomeTaobaokeSlidingTabLayout mTabLayoutStatic;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Index i of fragments, tabTitles and the tab layout must refer to the same tab. setupTabs
     * appends to both lists without clearing them, so it expects a single call.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>(); // 用于显示的标题

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        friendId = intent.getStringExtra("friend_id");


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
    }

    @OnClick({R.id.iv_tab_back})
    public void clickmethod(View v) {
        switch (v.getId()) {
            case R.id.iv_tab_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 生成自定义View
     */
    public View createTabView(int position, String title) {
        //自定义View
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        //文本
        TextView tv = layout.findViewById(R.id.homeTitle);
        // Tab 0 is selected before the tab listener is registered, so its red colour on start
        // comes only from this branch. Other tabs keep the layout's default colour until a
        // selection occurs.
        tv.setTextSize(15);
        if (position == 0) {
            tv.setTextColor(getResources().getColor(R.color.color_ff5050));
        }
        tv.setText(title);
        return layout;
    }

    public void setupTabs() {
        // The order screen sets this flag to false to allow swiping between tabs; here it is
        // turned on.
        viewPager.setNoScroll(true);
        mTabLayoutStatic.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutStatic.setLastTabVisible(false);
        mTabLayoutStatic.setTabVisibleCount(3);
        mTabLayoutStatic.setPaddingRightz(45);
        mTabLayoutStatic.setmScreenWidth(CommonUtils2.dpToPx(getActivity(), 200));

        tabTitles.add("Ta关注");
        tabTitles.add("Ta粉丝");


        Fragment fragment = null;
        Bundle bundle;
        // Produces two fragments with reqType "4" and "5", in the same order as the titles above;
        // only reqType 4 gets isLoadData true.
        for (int i = 4; i <= 5; i++) {
            fragment = new MyFriendsFragment();

            bundle = new Bundle();
            bundle.putString("reqType", "" + i);
            bundle.putBoolean("isLoadData", i == 4); // 第一个Tab默认需要加载数据
            bundle.putString("friend_id", friendId);
            bundle.putString("type", "2");
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }
        // On the first call the adapter is null and a new one is attached; replaceFragments
        // applies only if setupTabs runs again.
        if (tabPagerAdapter != null) {
            tabPagerAdapter.replaceFragments(fragments);
        } else {
            tabPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(tabPagerAdapter);
        }
        // A limit equal to the fragment count (2) keeps both pages alive, so switching back does
        // not recreate the first list.
        viewPager.setOffscreenPageLimit(fragments.size());

        // 关联ViewPager与标签
        mTabLayoutStatic.setupWithViewPager(viewPager);
        mTabLayoutStatic.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 40), CommonUtils2.dpToPx(getActivity(), 2));
        // 设置默认选中值
        for (int i = 0; i < mTabLayoutStatic.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayoutStatic.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(createTabView(i, tabTitles.get(i)));
            }
        }
        viewPager.setCurrentItem(0);
        // Tab 0 is selected here before the listener below is added, so no recolouring runs for
        // it.
        mTabLayoutStatic.getTabAt(0).select();

        mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置选中时的文本颜色
                for (int i = 0; i < tabTitles.size(); i++) {
                    // Keeps getTabAt from being asked for a position that has no tab when there
                    // are more titles than tabs.
                    if (mTabLayoutStatic.getTabCount() > i) {
                        if (tab.getPosition() == i) {
                            ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView()
                                    .findViewById(R.id.homeTitle))
                                    .setTextColor(getResources().getColor(R.color.color_ff5050));
                        } else {
                            ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView()
                                    .findViewById(R.id.homeTitle))
                                    .setTextColor(getResources().getColor(R.color.color_333333));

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
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page triggers lazyLoad on its fragment. The cast holds because every
                // fragment in the list is a MyFriendsFragment.
                if (null != fragments) {
                    if (position >= 0 && fragments.size() > position) {
                        ((MyFriendsFragment) fragments.get(position)).lazyLoad();
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Passes the page index and scroll fraction to the tab layout while the pager
                // moves.
                mTabLayoutStatic.setScrollOffset(position, positionOffset);
            }
        });
    }
}
