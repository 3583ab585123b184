/*
 * Hosts a tabbed pager of list pages built from catalogs fetched over the network, with a nav bar
 * whose menu click either finishes the activity or calls pushPageTag. initView sets up the nav bar
 * and starts a one-second loop on the handler, and initData then requests the catalogs. On success
 * each catalog becomes a SingleExplosionListFragment with its own custom tab. An empty reply
 * inflates an empty view, and a failed request does the same but adds a retry button that requests
 * again. The loop asks the current page to refresh its times until onDestroy removes it, and the
 * statistics getters lazily cache the SDK's current page-view record.
 */
package com.project.struct.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.listener.StatisticsListener;
import com.project.struct.activities.HuaweiReceiveActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.OppoReceiveActivity;
import com.project.struct.activities.SingleExplosionNewActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.models.responses.CatalogResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class SingleExplosionNewFragment extends BaseStateFragment implements StatisticsListener {
    @BindView(R.id.mNavbar)           NavBar2 mNavbar;
    @BindView(R.id.mSlidingTabLayout) SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)        NoScrollViewPager mViewPager;
    @BindView(R.id.viewStub)          ViewStub stubEmpty;
    /**
     * Set only when the empty view is first inflated, then reused to toggle the retry button.
     */
    TextView refreshButton;

    private FragmentListAdapter pagerAdapter;

    /**
     * Filled from each successful load; tab i and page i are both built from element i.
     */
    private List<CatalogResponse> catalogs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page-view record cached from the statistics SDK by whichever getter first finds one.
     */
    private PageVisitRecord statInfo;
    View emptyView;

    /**
     * A no-argument Handler posts to the looper of the thread that creates the fragment;
     * refreshRunnable is both posted and removed through it.
     */
    Handler handler = new Handler();

    // Refreshes the times of the visible list page once a second.
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            int index = mViewPager.getCurrentItem();

            // Until loadCatalogs succeeds there is no adapter, so the loop only reschedules itself
            // and keeps polling every 1000 ms.
            if (pagerAdapter == null) {
                handler.postDelayed(this, 1000);
                return;
            }

            // The cast relies on every page being a SingleExplosionListFragment, which holds
            // because setupTabs creates only those.
            SingleExplosionListFragment fragment = (SingleExplosionListFragment) pagerAdapter.getItem(index);

            fragment.refreshCurrentTimes();

            // Reposting at the end keeps the loop alive; it stops only when onDestroy removes the
            // callback.
            handler.postDelayed(this, 1000);
        }
    };

    public SingleExplosionNewFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_explosion_new;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
        initUi();
        setupNavbar();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        loadCatalogs();
    }

    private void initUi() {
        mNavbar.setMiddleTitle(getResources().getString(R.string.app_dpbk));
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // Initial limit; setupTabs replaces it with the page count once catalogs arrive.
        mViewPager.setOffscreenPageLimit(4);
        if (handler != null) {
            // Clearing any earlier post first keeps a single loop running if the view is set up
            // again.
            handler.removeCallbacks(refreshRunnable);
        }

        handler.postDelayed(refreshRunnable, 1000);
    }

    private void setupNavbar() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                goBack();
            }
        });
    }

    /**
     * Any of the listed receiver activities, or the standalone activity, is finished outright; in
     * any other host the fragment calls pushPageTag instead.
     */
    void goBack() {
        if (getActivity() instanceof JupshReceiveActivity
                || getActivity() instanceof HuaweiReceiveActivity
                || getActivity() instanceof OppoReceiveActivity
                || getActivity() instanceof SingleExplosionNewActivity) {
            getActivity().finish();
        } else {
            pushPageTag();
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    /**
     * retry decides whether the refresh button shows: false for an empty reply, true after a
     * failed request.
     */
    private void showEmptyView(boolean retry) {
        // Without the bound stub there is nothing to inflate, so nothing is shown.
        if (stubEmpty == null) return;

        // A ViewStub can be inflated only once, so later calls reuse the inflated view and only
        // toggle the button.
        if (emptyView != null) {
            if (retry) {
                refreshButton.setVisibility(View.VISIBLE);
            } else {
                refreshButton.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        emptyView = stubEmpty.inflate();
        ImageView imageView = emptyView.findViewById(R.id.imageView50);
        TextView textView = emptyView.findViewById(R.id.textView191);
        refreshButton = emptyView.findViewById(R.id.txtGoshopping);

        imageView.setImageResource(R.mipmap.icon_empty);
        textView.setText("暂无数据");

        if (retry) {
            refreshButton.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.GONE);
        }
        refreshButton.setText("点击刷新");
        // A retry shows a progress dialog and calls loadCatalogs again.
        refreshButton.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        showProgressDialog("正在加载...");
        loadCatalogs();
    }

    private View createTabView(String tab) {
        // Inflated with a null parent, so the tab layout supplies layout params when it attaches
        // the view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.singleexploe_tab, null);
        TextView tvTab = view.findViewById(R.id.tvTabView);
        tvTab.setText(tab);

        return view;
    }

    private void setupTabs() {

        for (int i = 0; i < catalogs.size(); i++) {
            CatalogResponse item = catalogs.get(i);
            Fragment fragment = new SingleExplosionListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adCatalog", item.getAdCatalog());
            bundle.putString("adCataId", item.getId());
            // Only the first page is told to load at once; every other page gets false.
            if (i == 0) {
                bundle.putBoolean("loadDataFirst", true);
            } else {
                bundle.putBoolean("loadDataFirst", false);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The adapter and page limit are set only on the first successful load; the limit equals
        // the page count so all pages stay alive, e.g. 7 catalogs give a limit of 7.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setOffscreenPageLimit(fragments.size());
        }
        // Tabs are created from the adapter here, so custom views can only be set after this call.
        mSlidingTabLayout.setupWithViewPager(mViewPager);
        mSlidingTabLayout.setLastTabVisible(false);
        mSlidingTabLayout.setTabVisibleCount(6);
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 4));

        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                // Tab i takes the name of catalog i, which requires the tab count not to exceed
                // the catalog count.
                CatalogResponse item = catalogs.get(i);
                tab.setCustomView(createTabView(item.getName()));
            }
        }

        mSlidingTabLayout.refreshLayout();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator during a drag, using the fractional offset between position
                // and position + 1.
                mSlidingTabLayout.updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh loop so it no longer touches the pager once the fragment is gone.
        handler.removeCallbacks(refreshRunnable);
    }

    void loadCatalogs() {
        RequestApi.getCatalogs(new SubmitListener<List<CatalogResponse>>() {
            @Override
            public void onSubmit(List<CatalogResponse> data, String flag, String code, String message) {
                // Dismissed in both callbacks, so the retry dialog closes whatever the outcome.
                dismissProgressDialog();

                // A non-empty list hides any empty view and builds the tabs; an empty list shows
                // the empty view without retry.
                if (data.size() > 0) {
                    hideEmptyView();
                    catalogs.addAll(data);
                    setupTabs();
                } else {
                    showEmptyView(false);
                }
            }

            @Override
            public void onCancelled(String flag, String message) {
                dismissProgressDialog();
                // A failed request offers retry.
                showEmptyView(true);
            }
        });
    }

    @Override
    public String getSessionId() {
        // The SDK is asked only while nothing is cached, and a found record is kept for both
        // getters; with no record an empty id is returned.
        if (statInfo == null) {
            statInfo = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        }
        if (statInfo != null) {
            return statInfo.getSessionId();
        }

        return "";
    }

    @Override
    public String getRecordId() {
        if (statInfo == null) {
            statInfo = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        }
        if (statInfo != null) {
            return statInfo.getRecordId();
        }

        return "";
    }
}
