/*
 * Builds a tabbed video area from menus fetched from the server. The first non-empty menu reply
 * fills menuList and adds one fragment per menu to fragmentList: a live list for type "0" and a
 * video list for any other type. setupTabs then wraps the fragments in a pager, adds a custom tab
 * view per menu and opens the menu flagged as selected. When a load fails before any menus exist,
 * an empty view with a tap-to-refresh link appears and runs the same request again. Statistics
 * calls get the session and record ids of the page-view record that the statistics SDK reports.
 */
package com.project.struct.activities.videoarea;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.listener.StatisticsListener;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.video.LivingListFragment;
import com.project.struct.fragments.video.VideoListFragment;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.responses.VideolistMenu;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class VideAreaActivity extends BaseActivity implements StatisticsListener {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;

    @BindView(R.id.mViewStub)
    ViewStub mViewStub;

    private FragmentListAdapter pagerAdapter;

    private View emptyLayout;
    private TextView refreshText;

    /**
     * Fetched from the statistics SDK on first use by getPageName or getToolbarTitle, then reused.
     * If the SDK returns null, both methods return "" and the fetch is tried again on the next
     * call.
     */
    private PageVisitRecord statisticsInfo;

    /**
     * Kept in step with fragmentList: index i in both lists refers to the same menu. createTabView
     * reads titles from menuList by tab index.
     */
    List<VideolistMenu> menuList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_videoarea;
    }

    @Override
    protected void initView() {
        super.initView();
        /**
         * setup statusbar
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        // Starts the asynchronous menu request before the nav bar and pager are configured and the
        // listeners are set.
        requestData();//加载数据
        initNavBarAndPager();//初始化navbar和viewpager
        setupListeners();
    }

    private void requestData() {
        loadMenus();
    }

    /**
     * 初始化事件
     */
    private void setupListeners() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the scroll offset to the tab layout so its indicator moves with the drag.
                mSlidingTabLayout.updateIndicator(position, positionOffset);
            }
        });
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
    }

    /**
     * 初始化TabLayout
     */
    private void setupTabs(int index) {
        // The pager and tabs are built only once. Once pagerAdapter exists, later calls change
        // nothing.
        if (pagerAdapter == null) {
            /**
             * 传入fragmentList
             */
            pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentList);
            mViewpager.setAdapter(pagerAdapter);
            mSlidingTabLayout.setupWithViewPager(mViewpager);
            mSlidingTabLayout.setIndicationColor(R.color.colorPrimary);

            // The indicator is 30 dp wide and 2 dp tall, converted to pixels for this screen.
            int txtWidth = CommonUtils2.dpToPx(getActivity(), 30);
            int txtHeight = CommonUtils2.dpToPx(getActivity(), 2);
            mSlidingTabLayout.setIndicatorMetrics(txtWidth, txtHeight);

            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
                if (tab != null) {
                    // Each tab's title comes from menuList.get(i). This holds only while the tab
                    // count equals the number of menus, which one fragment per menu ensures.
                    tab.setCustomView(createTabView(i));
                }
            }
            mSlidingTabLayout.refreshLayout();
            // Moves to the menu that was flagged as selected after the tabs are laid out, so the
            // right tab is shown first.
            mViewpager.setCurrentItem(index);

        }
    }

    /**
     * 初始化Navbar和ViewPager
     */
    private void initNavBarAndPager() {
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        // Keeps one page on each side of the current one alive while the user swipes.
        mViewpager.setOffscreenPageLimit(1);
    }

    /**
     * Requests the video column menus, with no loading dialog of its own. onRetryClick shows one
     * before it calls this method, and both callbacks dismiss it.
     */
    private void loadMenus() {

        NetworkApi api = new NetworkApi();
        api.getVideoColumnMenu(new UploadListener<List<VideolistMenu>>() {
            @Override
            public void onUploadFailed(String message, String errorType, boolean connectionError) {
                dismissProgressDialog();
                // The retry empty view appears only if no menus were ever loaded, so a failed
                // refresh leaves existing tabs in place.
                if (menuList.size() == 0) {
                    showEmptyView(true);
                }
            }

            @Override
            public void onUploadSuccess(List<VideolistMenu> heritage, String s1, String errorType, String extra) {
                dismissProgressDialog();
                int selectPosition = 0;
                if (heritage.size() == 0) {
                    // An empty menu reply shows the empty view without the refresh link.
                    showEmptyView(false);
                } else {
                    Bundle bundle;
                    hideEmptyView();
                    // Only the first non-empty reply builds fragments. Later successful replies
                    // hide the empty view but add no duplicate tabs.
                    if (menuList.size() == 0) {
                        menuList.addAll(heritage);
                        for (int i = 0; i < menuList.size(); i++) {
                            VideolistMenu mune = menuList.get(i);
                            // Both fragment kinds get the menu's name, its selected flag and the
                            // menu itself as arguments. Only the fragment class depends on the
                            // type.
                            if ("0".equals(mune.getType())) {
                                Fragment f = new LivingListFragment();
                                bundle = new Bundle();
                                bundle.putString("titalName", mune.getName());
                                bundle.putBoolean("selectPosition", mune.isSelected());
                                bundle.putParcelable("VideoMenu",mune);
                                f.setArguments(bundle);
                                fragmentList.add(f);
                            } else {
                                Fragment f = new VideoListFragment();
                                bundle = new Bundle();
                                bundle.putString("titalName", mune.getName());
                                bundle.putBoolean("selectPosition", mune.isSelected());
                                bundle.putParcelable("VideoMenu",mune);
                                f.setArguments(bundle);
                                fragmentList.add(f);
                            }
                            // If several menus are flagged selected, the last one wins. For
                            // example, with flags false, true, true the pager opens at index 2. If
                            // none is flagged, it opens at 0.
                            if (mune.isSelected()) {
                                selectPosition = i;
                            }
                        }
                        setupTabs(selectPosition);
                    }
                }
            }
        });

    }

    /**
     * retry controls whether the "点击刷新" link is visible. The first call inflates the stub, sets
     * the text and image, and attaches the click handler once. Later calls only toggle visibility
     * on the cached layout.
     */
    private void showEmptyView(boolean retry) {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);

            if (retry && refreshText != null)
                refreshText.setVisibility(View.VISIBLE);
            else
                refreshText.setVisibility(View.GONE);
        } else {
            // A ViewStub inflates only once, so the result is cached in emptyLayout for every
            // later call.
            emptyLayout = mViewStub.inflate();
            ImageView imgEmpty = emptyLayout.findViewById(R.id.imageView50);
            TextView txtEmptyMsg = emptyLayout.findViewById(R.id.textView191);
            refreshText = emptyLayout.findViewById(R.id.txtGoshopping);
            txtEmptyMsg.setText("暂无数据");
            refreshText.setText("点击刷新");
            imgEmpty.setImageResource(R.mipmap.icon_empty);
            if (retry && refreshText != null)
                refreshText.setVisibility(View.VISIBLE);
            else
                refreshText.setVisibility(View.GONE);
            refreshText.setOnClickListener(view -> onRetryClick(view));
        }

    }

    private void hideEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading dialog and sends the menu request again. A success then hides the empty view
     * and builds the tabs if none exist yet.
     */
    private void onRetryClick(View view) {
        showProgressDialog("正在加载...");
        loadMenus();
    }

    public View createTabView(int i) {
        // Inflated with no parent, so the tab takes the view as its custom view directly.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);
        TextView homeThree = v.findViewById(R.id.homeTitle);
        homeThree.setText(menuList.get(i).getName());
        return v;

    }

    @Override
    public String getPageName() {
        if (statisticsInfo == null) {
            statisticsInfo = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        }

        if (statisticsInfo != null)
            return statisticsInfo.getSessionId();
        else
            return "";
    }

    @Override
    public String getToolbarTitle() {
        if (statisticsInfo == null) {
            statisticsInfo = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        }

        if (statisticsInfo != null)
            return statisticsInfo.getRecordId();
        else
            return "";
    }
}
