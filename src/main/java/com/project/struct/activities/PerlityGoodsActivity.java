/*
 * Loads the categories when the screen starts, and again from the retry text after a failed
 * request. From the list it builds one fragment per category, opens the pager on the category
 * whose productType1Id matches the intent extra, and puts a custom title view in each tab. A
 * Handler runs a one-second tick that calls notifyAdapterChanged on every fragment in tabItems;
 * onDestroy removes the pending tick. The spacer viewTop gets its height from the header once
 * layout has run.
 */
package com.project.struct.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.PerlityGoodsFragment;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetProductCategoryManageRequest;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选商品: one PerlityGoodsFragment tab per category from the server (daily type 1). The header
 * (nav bar and tabs) lies over the pages; a category with a banner scrolls under a transparent
 * header, one without keeps a spacer (viewTop) under a white header.
 */
public class PerlityGoodsActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.emptyLayout)
    View emptyView;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    /**
     * Sent as the type of the category request and passed to every fragment as daily_type.
     */
    private static final int DAILY_TYPE = 1;
    private String productType1Id;
    /**
     * setupTabs replaces this list instead of clearing it, so the running refreshRunnable picks up
     * the new fragments on its next tick.
     */
    private ArrayList<TabItem> tabItems = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    /**
     * The index of the page to open. It stays 0 when no category matches the extra. setupTabs
     * never resets it, so a match from an earlier load carries over to a reload.
     */
    private int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perlity_goods;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // On API levels above 19 the window draws behind a transparent status bar. That is why the
        // header lies over the content and a spacer is needed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        productType1Id = getIntent().getStringExtra("productType1Id");
        mNavbar.setMiddleTitle("优选商品");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        // The header starts white with dark text.
        applyStatusBarStyle(false);
        txtGoshopping.setText("点击刷新");
        // After a failure, tapping this text calls loadCategories again.
        txtGoshopping.setOnClickListener(v -> loadCategories());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator follows the drag by a fraction of the page. For example, position
                // 1 with offset 0.5 puts it halfway between tab 1 and tab 2.
                mSlidingTabLayout.updateIndicator(position, positionOffset);
            }
        });
        // The spacer keeps the pages below the header while no banner is shown.
        llHeader.post(() -> {
            // This runs after layout, so getHeaderHeight returns the measured height. Called
            // earlier, it would return 0 and the spacer would have no height.
            ViewGroup.LayoutParams params = viewTop.getLayoutParams();
            params.height = getHeaderHeight();
            viewTop.setLayoutParams(params);
        });
        loadCategories();
        // The first tick is posted before the categories arrive, so early ticks loop over an empty
        // list.
        handler.postDelayed(refreshRunnable, 1000);
    }

    /**
     * Height in pixels of the header (nav bar and tabs) that lies over the pages.
     */
    public int getHeaderHeight() {
        // Returns 0 before the header has been laid out and after unbinding, when llHeader is
        // null.
        return llHeader != null ? llHeader.getHeight() : 0;
    }

    /**
     * sticky: the page shows its banner under the header, which then is transparent with light
     * text; otherwise the header is white with dark text.
     */
    public void applyStatusBarStyle(boolean sticky) {
        // When sticky is true, the header becomes transparent with white text and light status bar
        // icons. Otherwise it becomes white with dark text and dark icons.
        if (sticky) {
            llHeader.setBackgroundColor(Color.TRANSPARENT);
            mNavbar.setTopBackGround(android.R.color.transparent);
            mNavbar.setTitleTextColor(getResources().getColor(R.color.white));
            StatusBarUtil.setStatusBarDarkMode(false, this, false);
        } else {
            llHeader.setBackgroundColor(getResources().getColor(R.color.white));
            mNavbar.setTopBackGround(R.color.white);
            mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
            StatusBarUtil.setStatusBarDarkMode(true, this, true);
        }
    }

    /**
     * GONE removes the spacer, so the first page starts at the top under the header. VISIBLE
     * pushes the page down by the header height.
     */
    public void setViewTopVisible(boolean visible) {
        viewTop.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadCategories() {
        // The dialog is shown on every load, and both the success and the failure callback dismiss
        // it.
        showProgressDialog();
        GetProductCategoryManageRequest request = new GetProductCategoryManageRequest(String.valueOf(DAILY_TYPE));
        addSubscription(new NetworkApi().getProductCategoryManage(request, new UploadListener<List<GetProductCategoryManageListResponse>>() {
            @Override
            public void onUploadSuccess(List<GetProductCategoryManageListResponse> data, String s, String s1, String s2) {
                dismissProgressDialog();
                // A non-empty list hides both the empty view and the retry text before the tabs
                // are built.
                if (data != null && data.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    txtGoshopping.setVisibility(View.GONE);
                    setupTabs(data);
                } else {
                    // Retrying would give the same empty list, so no refresh text.
                    emptyView.setVisibility(View.VISIBLE);
                    txtGoshopping.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                emptyView.setVisibility(View.VISIBLE);
                txtGoshopping.setVisibility(View.VISIBLE);
            }
        }));
    }

    private void setupTabs(List<GetProductCategoryManageListResponse> tabs) {
        tabItems = new ArrayList<>();
        // The first pass only finds selectedTab. If several categories carry the matching id, the
        // last one wins; for example, matches at index 0 and index 3 give selectedTab 3.
        for (int i = 0; i < tabs.size(); i++) {
            if (!TextUtils.isEmpty(productType1Id) && productType1Id.equals(tabs.get(i).getProductType1Id())) {
                selectedTab = i;
            }
        }
        // The second pass builds one fragment per category. Each fragment gets its own
        // sourceProductTypeId and daily_type.
        for (int i = 0; i < tabs.size(); i++) {
            GetProductCategoryManageListResponse tab = tabs.get(i);
            PerlityGoodsFragment fragment = new PerlityGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("daily_type", DAILY_TYPE);
            bundle.putString("sourceProductTypeId", tab.getSourceProductTypeId());
            // Only the first page shown loads at once; the others load when they become visible.
            bundle.putBoolean("loadFromParent", i == selectedTab);
            fragment.setArguments(bundle);
            tabItems.add(new TabItem(fragment, tab.getSourceProductTypeName()));
        }
        pagerAdapter = new PagerAdapter(tabItems);
        mPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page attached. Together with the empty
        // destroyItem, this means no page is torn down while the user swipes.
        mPager.setOffscreenPageLimit(tabItems.size());
        // The old tabs are removed before setup so that a reload does not add tabs after the old
        // ones.
        mSlidingTabLayout.removeAllTabs();
        mSlidingTabLayout.setupWithViewPager(mPager);
        mSlidingTabLayout.setIndicationColor(R.color.color_ff5050);
        mSlidingTabLayout.setIndicationHeight(CommonUtils2.dpToPx(getActivity(), 2.0F));
        // Each tab gets an inflated item_select_coupon view with its title. The index check skips
        // any tab that has no matching item.
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null && i < tabItems.size()) {
                View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);
                ((TextView) tabView.findViewById(R.id.homeTitle)).setText(tabItems.get(i).title);
                tab.setCustomView(tabView);
            }
        }
        mSlidingTabLayout.refreshLayout();
        // The page is selected last, after the tabs exist, so the tab strip shows the same
        // selection as the pager.
        mPager.setCurrentItem(selectedTab);
    }

    /**
     * Returns the fragments that were built in setupTabs instead of creating them in getItem, so
     * tabItems and the pages share the same instances.
     */
    private class PagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final ArrayList<TabItem> items;

        PagerAdapter(ArrayList<TabItem> items) {
            super(getSupportFragmentManager());
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        // 不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Pairs each page's fragment with the title shown in its tab.
     */
    private static class TabItem {
        private final PerlityGoodsFragment fragment;
        private final String title;

        TabItem(PerlityGoodsFragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }
    }

    /**
     * Created while the activity is being constructed, so it posts to the main thread that runs
     * the UI.
     */
    Handler handler = new Handler();

    /**
     * Once a second the visible page refreshes its countdowns.
     */
    Runnable refreshRunnable = new Runnable() {
        // Calls notifyAdapterChanged on every fragment, not only the visible one, and then posts
        // itself again. It keeps ticking every 1000 ms until onDestroy removes it.
        @Override
        public void run() {
            for (TabItem item : tabItems) {
                item.fragment.notifyAdapterChanged();
            }
            handler.postDelayed(refreshRunnable, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the loop stops and no longer reaches the fragments after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
