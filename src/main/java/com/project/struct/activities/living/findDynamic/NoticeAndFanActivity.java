/*
 * Shows a member's follow and fan lists as two tabs, each backed by a MyFriendsFragment. The
 * member id, title nick and starting tab come from the Intent extras. onCreate calls setUpViews,
 * which finds the views and calls initData; initData reads the extras, styles the status bar and
 * title, and then calls setupTabs to build the pages. The type value "2" makes the second tab the
 * selected one and the only page that loads data immediately; any other value, including null,
 * selects the first tab. The second page loads through lazyLoad when it is selected.
 */
package com.project.struct.activities.living.findDynamic;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.memberShareProfit.MyFriendsFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注粉丝
 */
public class NoticeAndFanActivity extends BaseActivity {
    HomeTaobaokeSlidingTabLayout tabLayout;
    NoScrollViewPager viewPager;
    NavBar2 navBar;
    /**
     * The default "1" is replaced in initData by the Intent extra, which may be null. Every check
     * compares against "2" null-safely.
     */
    String type = "1";
    private FragmentListAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private String releaseMemberId;
    private String nick;

    private void setUpViews() {
        tabLayout = (HomeTaobaokeSlidingTabLayout) findViewById(R.id.mTabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        navBar = (NavBar2) findViewById(R.id.mNavbar);
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_and_fan);
        setUpViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public View createTabView(int position, String title) {
        // The initially selected index is 1 when type is "2" and 0 otherwise. That tab gets the
        // dark title color and the other gets grey, until onTabSelected recolors them.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.homeTitle);
        tv.setTextSize(15);
        if (position == (type != null && type.equals("2") ? 1 : 0)) {
            tv.setTextColor(getResources().getColor(R.color.color_FF222222));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_ff999999));
        }
        tv.setText(title);
        return v;
    }

    //自定义viewPager的tab样式
    public void setupTabs() {
        viewPager.setNoScroll(false);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setLastTabVisible(false);
        tabLayout.setTabVisibleCount(3);
        tabLayout.setPaddingRightz(45);
        tabLayout.setmScreenWidth(CommonUtils2.dpToPx(getActivity(), 200f));

        tabTitles.add("关注");
        tabTitles.add("粉丝");
        // i runs 1 and 2, giving reqType "1" for the first tab and "2" for the second.
        for (int i = 1; i <= 2; i++) {
            Fragment fragment = new MyFriendsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("reqType", i + "");
            // Only the fragment for the starting tab loads at once. For example, type "2" gives
            // isLoadData true to i == 2 (index 1) and false to i == 1.
            if (type != null && type.equals("2")) {
                bundle.putBoolean("isLoadData", i == 2);
            } else {
                bundle.putBoolean("isLoadData", i == 1);
            }
            bundle.putString("releaseMemberId", releaseMemberId);
            bundle.putString("type", "2");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // An existing adapter gets the new fragment list; otherwise an adapter is created and
        // attached once.
        if (pagerAdapter != null) {
            pagerAdapter.replaceFragments(fragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        // The limit equals the fragment count, so both pages stay alive when switching between
        // them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        //增加个性化选项卡
        tabLayout.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 40f), CommonUtils2.dpToPx(getActivity(), 2f));
        // Custom views are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i, tabTitles.get(i)));
            }
        }
        if (type != null && type.equals("2")) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
        } else {
            viewPager.setCurrentItem(0);
            tabLayout.getTabAt(0).select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tabf) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On each selection every tab is recolored: the selected position is dark and all
                // others are grey.
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (tabLayout.getTabCount() > i) {
                        View v = tabLayout.getTabAt(i).getCustomView();
                        if (tab.getPosition() == i) {
                            ((TextView) v.findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(R.color.color_FF222222));
                        } else {
                            ((TextView) v.findViewById(R.id.homeTitle)).setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabf) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The page scroll position and offset are passed to the tab layout, which uses
                // them to move its indicator.
                tabLayout.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (fragments == null) {
                    return;
                }
                // Selecting a page calls lazyLoad on its fragment, so the page not loaded at start
                // fetches its data when first shown.
                if (position >= 0 && fragments.size() > position) {
                    ((MyFriendsFragment) fragments.get(position)).lazyLoad();
                }
            }
        });
    }

    public void initData() {
        releaseMemberId = getIntent().getStringExtra("releaseMemberId");
        nick = getIntent().getStringExtra("nick");
        type = getIntent().getStringExtra("type");
        // On versions above KitKat, the layout draws under the status bar, which is made
        // transparent on Lollipop and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //保证activity全屏显示
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏的颜色
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            //设置状态栏的状态
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        //标题栏的显示
        if (TextUtils.isEmpty(nick)) {
            nick = "";
        }
        // The title is left blank when no nick was passed, or when the logged-in member id equals
        // releaseMemberId, which means the user is viewing their own lists.
        String z_id = SessionManager.getInstance().getLoginInfo().getMemberId();
        if (!TextUtils.isEmpty(z_id) && z_id.equals(releaseMemberId)) {
            nick = "";
        }
        navBar.setMiddleTitle("" + nick);
        navBar.setLeftMenuIcon(R.drawable.icon_back_login);
        navBar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }

        });
        setupTabs();
    }
}
