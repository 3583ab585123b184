/*
 * Shows a list of rights items fetched from the network as a row of custom tabs above a looping
 * pager, and keeps the tab selection, each item's select flag and the current page in step.
 * onInitialize reads an optional id extra, styles the window and nav bar, then requests the list.
 * On success the item whose id matches the extra (or else the first) is flagged and its index
 * stored in selectedIndex, and tabs, adapter and pager are built from the shared rights list in
 * that order. Selecting a tab recolors the titles and jumps the pager, and selecting a page
 * updates the flags and selects the matching tab. An empty list or a failed request shows the
 * empty view instead.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.SvipRightsPagerAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.responses.SvipRightsInfomationItemResponse;
import com.project.struct.network.models.responses.SvipRightsInfomationResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.LoopViewPager.LoopViewPager;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class SvipRightActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.looviewpager)
    LoopViewPager loopViewPager;
    @BindView(R.id.mTabLayoutStatic)
    HomeTaobaokeSlidingTabLayout mTabLayoutStatic;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    /**
     * Null until the first call to showEmptyView inflates the stub.
     */
    private View emptyView;

    /**
     * Filled from the response and handed to the adapter, so later changes to its select flags are
     * made on the same objects the adapter holds.
     */
    ArrayList<SvipRightsInfomationItemResponse> rights = new ArrayList<>();
    SvipRightsPagerAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Passed to the adapter and used for the delayed tab selection; everything posted to it is
     * dropped in onDestroy.
     */
    Handler handler = new Handler();
    /**
     * -1 means no response has been handled yet; a successful response sets it to the matched
     * index, or to 0 when nothing matches.
     */
    private int selectedIndex = -1;
    private String rightId;


    /**
     * A ViewStub can be inflated only once, so later calls just make the stored view visible
     * again.
     */
    private void showEmptyView() {
        if(null!=emptyView){
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView = stubEmpty.inflate();
    }

    private void bindNavBarListener() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
    }

    private void setUpViews() {

        // 设置状态栏样式
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lets content draw under the status bar; on Lollipop and later the bar itself is then
            // made transparent.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));


        // 创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Looks the pager up again by the same id the binding already used.
        loopViewPager = findViewById(R.id.looviewpager);

    }

    private void prepareData() {
        requestRights();
    }

    public void selectTab(int position) {
        // Out-of-range positions are ignored: with 3 tabs, position 3 does nothing. A valid select
        // fires the tab listener, which recolors titles and moves the pager.
        if (mTabLayoutStatic != null && mTabLayoutStatic.getTabCount() > position) {
            TabLayout.Tab tab = mTabLayoutStatic.getTabAt(position);
            tab.select(); // 会调用跳转
        }
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // Null when the extra is absent, in which case the first item ends up selected.
        rightId = getIntent().getStringExtra("svip_right_id");
        setUpViews();
        prepareData();
        bindNavBarListener();
    }

    public void setupTabs(final List<SvipRightsInfomationItemResponse> items) {
        mTabLayoutStatic.setPaddingRightz(0);
        // Must run before the tabs are added so the mode fits the item count.
        configureTabMode(items.size());
        mTabLayoutStatic.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 0), CommonUtils2.dpToPx(getActivity(), 0));
        for (int i = 0; i < items.size(); i++) {
            TabLayout.Tab tabb = mTabLayoutStatic.newTab().setCustomView(createTabView(i, items.get(i)));


            // 设置默认选中第一个
            mTabLayoutStatic.addTab(tabb, i == 0);
        }
        mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The title at the selected position gets the highlight color and every other
                // title the grey one.
                for (int i = 0; i < items.size(); i++) {
                    if (i == tab.getPosition()) {
                        if (mTabLayoutStatic.getTabCount() > i) {
                            ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.tv_title))
                                    .setTextColor(getResources().getColor(R.color.color_C5833D));
                        }
                    } else {
                        if (mTabLayoutStatic.getTabCount() > i) {
                            ((TextView) mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.tv_title))
                                    .setTextColor(getResources().getColor(R.color.color_666666));
                        }
                    }
                }

                // Jumps without animation, and only when the adapter has a page at that position.
                if (loopViewPager.getAdapter().getCount() > tab.getPosition()) {
                    loopViewPager.setCurrentItem(tab.getPosition(), false);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }
        });
        // Runs 100 ms later, after the tabs are laid out. Example: rightId matches the third item,
        // so selectedIndex is 2 and tab 2 is selected, which moves the pager through the listener.
        // Index 0 is skipped because the first tab is already selected.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedIndex == -1) {
                    selectedIndex = 0;
                }
                if (selectedIndex != 0) {
                    selectTab(selectedIndex);
                }
            }
        }, 100);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Removes the pending delayed selection and anything else posted to this handler, so
            // none of it runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_svip_right;
    }


    public void requestRights() {


        EmptyResquest request = new EmptyResquest();
        new NetworkApi().findRightsCard(request, new UploadListener<SvipRightsInfomationResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(SvipRightsInfomationResponse response, String code, String desc, String userToken) {
                // A null or empty list is treated the same as a failure and shows the empty view.
                if (response.getPrivilegeList() != null && response.getPrivilegeList().size() > 0) {
                    // Appends to whatever the list already holds.
                    rights.addAll(response.getPrivilegeList());

                    boolean setSelect = false;
                    if (!TextUtils.isEmpty(rightId)) {
                        for (int i = 0; i < rights.size(); i++) {
                            // The first item whose id equals the extra is flagged; break stops at
                            // that match, so a later duplicate id is not flagged.
                            if (rightId.equals(rights.get(i).getId())) {
                                rights.get(i).setSelect(true);
                                selectedIndex = i;
                                setSelect = true;
                                break;
                            }
                        }
                    }

                    // Without a match the first item is flagged, so exactly one item starts
                    // selected.
                    if (!setSelect){
                        if (rights.size() > 0) {
                            selectedIndex = 0;
                            rights.get(0).setSelect(true);
                        }
                    }

                    // Flags must be set before this call, because createTabView colors each title
                    // from isSelect; the adapter is built afterwards with the final selectedIndex.
                    setupTabs(rights);
                    adapter = new SvipRightsPagerAdapter(SvipRightActivity.this, rights , handler, selectedIndex);
                    setupViewPager();
                }else {
                    showEmptyView();
                }
            }

            @Override
            public void onUploadFailed(String errorCode, String desc, boolean noMoreData) {
                showEmptyView();
            }
        });
    }

    public View createTabView(final int position, SvipRightsInfomationItemResponse response) {
        View view = LayoutInflater.from(this).inflate(R.layout.adapter_svip_right_bottom_picture_picture, null);
        ImageView iv = view.findViewById(R.id.iv_picture);
        TextView tv = view.findViewById(R.id.tv_title);
        // An empty picture URL falls back to the default drawable.
        if (!TextUtils.isEmpty(response.getPic())) {
            ImageLoader.loadImageDefault(response.getPic(),iv);
        } else {
            iv.setImageResource(R.drawable.defaultmage);
        }
        if (response.isSelect()) {
            tv.setTextColor(getResources().getColor(R.color.color_C5833D));
        }else {
            tv.setTextColor(getResources().getColor(R.color.color_666666));
        }
        // An empty description shows blank text.
        if (TextUtils.isEmpty(response.getPicDesc())) {
            tv.setText("");
        }else {
            tv.setText(response.getPicDesc());
        }
        return view;
    }

    void setupViewPager() {
        // Keeps as many pages alive as there are rights.
        loopViewPager.setOffscreenPageLimit(rights.size());
        loopViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // position is the page's offset from the current page: 0 is centered, 1 is one page to the
        // right, and -1 is one page to the left.
        loopViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            float minScale = .81f;

            @Override
            public void transformPage(View page, float position) {
                if (position >= 0 && position <= 1) {
                    // Height scales linearly from 1.0 at position 0 to 0.81 at position 1; at 0.5
                    // it is 0.81 + 0.19 × 0.5 = 0.905. The page dims to 0.25 once it is more than
                    // half a page to the right.
                    page.setScaleY(minScale + ((float) 1 - minScale) * (1 - position));
                    if (0.5 < position && position <= 1) {
                        page.setAlpha(0.25f);
                    } else {
                        page.setAlpha(1.0f);
                    }
                } else if (position > -1 && position < 0) {
                    // Mirrors the right side: at -0.5 the scale is 1 − 0.5 × 0.19 = 0.905. The
                    // page dims once it is half a page or more to the left.
                    page.setScaleY(1 + position * (1 - minScale));
                    if (0 > position && position > -0.5) {
                        page.setAlpha(1.0f);
                    } else {
                        page.setAlpha(0.25f);
                    }
                } else {
                    // Pages a full page or more away stay at the minimum height and dim.
                    page.setScaleY(minScale);
                    page.setAlpha(0.25f);
                }
                // Pages resting at whole positions get their content loaded
                if (position == 0 || position == 1 || position == -1 || position == -2 || position == 2) {
                    // Guards against transform calls made while the adapter field is still null.
                    if (null != adapter) {
                        adapter.loadRichContent(page);
                    }
                }
            }
        });

        loopViewPager.setAutoScrollEnabled(false);
        loopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {

                // Exactly one item, the one at the new page, keeps its select flag.
                for (int i = 0; i < rights.size(); i++) {
                    if (i == position) {
                        rights.get(i).setSelect(true);
                    } else {
                        rights.get(i).setSelect(false);
                    }
                }

                selectTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Attached after the transformer and listener are in place.
        loopViewPager.setAdapter(adapter);

        // The pager starts at page 0, so it only needs to jump for a nonzero index.
        if (selectedIndex != -1 && selectedIndex != 0) {
            loopViewPager.setCurrentItem(selectedIndex, false);
        }
    }


    public void configureTabMode(int count) {
        // More than four items scroll. Four or fewer are fixed, with the visible count set to the
        // item count; for example, 3 items give 3 fixed tabs.
        if (count > 4) {
            mTabLayoutStatic.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayoutStatic.setTabMode(TabLayout.MODE_FIXED);
            mTabLayoutStatic.setLastTabVisible(false);
            mTabLayoutStatic.setTabVisibleCount(count);
        }
    }
}
