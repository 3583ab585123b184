/*
 * Fetches the product categories for DAILY_TYPE and builds one pager tab per category, or shows an
 * empty view when there are none. A failed request also shows a retry label. loadCategories runs
 * once from initViews and again on each retry tap, and every successful reply replaces the
 * fragments and titles lists and installs a new adapter. Separately, from initViews onward, a
 * handler calls refreshAdapter on every fragment once a second until onDestroy removes the
 * callbacks, whether or not categories have loaded yet.
 */
package com.project.struct.activities.memberShareProfit;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.memberShareProfit.GoodRecommendationFragment;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetProductCategoryManageRequest;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 好物推荐: one GoodRecommendationFragment tab per category from the server (daily type 3).
 */
public class GoodRecommendationActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mSlidingTabLayout)
    TabLayout mTab;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.emptyLayout)
    View emptyView;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    /**
     * The same value is sent to the request as the string "3" and to each fragment as the int 3.
     */
    private static final int DAILY_TYPE = 3;
    /**
     * fragments and titles are parallel lists: position i in both comes from category i of the
     * reply, and the adapter reads them by position.
     */
    private final List<GoodRecommendationFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_recommendation;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        mNavbar.setMiddleTitle("好物推荐");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        txtGoshopping.setText("点击刷新");
        // The label becomes a retry button; it is made visible only after a failed request, and
        // each tap repeats the category load.
        txtGoshopping.setOnClickListener(v -> loadCategories());
        loadCategories();
        // The first tick is posted one second after startup, whether or not the category request
        // has returned; with no fragments yet, the loop body simply does nothing.
        handler.postDelayed(refreshRunnable, 1000);
    }

    private void loadCategories() {
        showProgressDialog();
        GetProductCategoryManageRequest request = new GetProductCategoryManageRequest(String.valueOf(DAILY_TYPE));
        addSubscription(new NetworkApi().getProductCategoryManage(request, new UploadListener<List<GetProductCategoryManageListResponse>>() {
            @Override
            public void onUploadSuccess(List<GetProductCategoryManageListResponse> data, String s, String s1, String s2) {
                dismissProgressDialog();
                // A null or empty list shows the empty view without the retry label; only the
                // failure path below shows the label.
                if (data != null && data.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    txtGoshopping.setVisibility(View.GONE);
                    setupTabs(data);
                } else {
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
        // Clearing first means a repeated successful load replaces the tabs rather than appending
        // a second set.
        fragments.clear();
        titles.clear();
        for (int i = 0; i < tabs.size(); i++) {
            GoodRecommendationFragment fragment = new GoodRecommendationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("daily_type", DAILY_TYPE);
            bundle.putString("sourceProductTypeId", tabs.get(i).getSourceProductTypeId());
            // Only the first category's fragment gets loadFromParent set to true; the others get
            // false.
            bundle.putBoolean("loadFromParent", i == 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(tabs.get(i).getSourceProductTypeName());
        }
        mPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            // 不销毁页面
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        // With the empty destroyItem, every category page stays alive, so the once-a-second
        // refresh reaches fragments whose views still exist.
        mPager.setOffscreenPageLimit(fragments.size());
        // More than five categories switch the tabs to scrolling; for example six categories
        // scroll, while five share the width in fixed mode.
        mTab.setTabMode(fragments.size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        mTab.setupWithViewPager(mPager);
    }

    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on the UI thread.
     */
    Handler handler = new Handler();

    /**
     * Once a second the visible page refreshes its countdowns.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Walks every fragment in the list, so refreshAdapter runs for offscreen pages as well
            // as the visible one.
            for (GoodRecommendationFragment fragment : fragments) {
                fragment.refreshAdapter();
            }
            // The runnable reposts itself, so the loop stops only when onDestroy clears the
            // handler.
            handler.postDelayed(refreshRunnable, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes every pending post before teardown, so no tick runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
