/*
 * Shows one product category tab per entry fetched for the intent's daily_type, with each tab
 * hosting a DailyFragment in a ViewPager linked to a SlidingTabLayout. initPage reads the intent
 * extras, wires the nav bar, the retry text and the pager listeners, then loads the categories and
 * starts a once-per-second timer. A successful load builds tabItems, the pager adapter and the
 * custom tab views, then selects the tab whose productType1Id matches the intent. The timer asks
 * every DailyFragment to refresh its adapter until onDestroy removes the callbacks. The class also
 * supplies page and member details through MemberProvider.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.DailyFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetProductCategoryManageRequest;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBarDaily;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyActivity extends BaseActivity implements MemberProvider {

    @BindView(R.id.mNavbar)
    NavBarDaily mNavbar;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.emptyLayout)
    View emptyView;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;


    /**
     * Null until the first successful load; setupTabs rebuilds it, and updateTabTitleStyle and
     * setupSlidingTabs index it in step with the tab layout.
     */
    private ArrayList<TabItem> tabItems;
    DailyPagerAdapter pagerAdapter;
    private int dailyType;
    /**
     * Compared with each category's productType1Id to choose the opening tab.
     */
    private String productType1Id;// 大类Id
    /**
     * Index of the tab to open. It stays 0 when no category matches productType1Id, and it keeps
     * an earlier choice across reloads.
     */
    int selectedTab = 0;

    @Override
    protected void initPage() {
        super.initPage();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除半透明状态栏标志
            getCurrentActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getCurrentActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getCurrentActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(false, this, false);
        // daily_type defaults to 0 when absent; it goes into the category request, every tab
        // fragment and getPageCode.
        dailyType = getIntent().getIntExtra("daily_type", 0);
        productType1Id = getIntent().getStringExtra("productType1Id");
        mNavbar.setLeftImageView(R.drawable.back_icon);
        mNavbar.setMiddleImageView(R.drawable.ico_daily_shops_white);
        // The empty view's button is reused as a retry that calls loadCategories again.
        txtGoshopping.setText("点击刷新");
        txtGoshopping.setVisibility(View.VISIBLE);
        txtGoshopping.setOnClickListener(this::onRefreshClick);

        mNavbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                mSlidingTabLayout.updateIndicator(i, v);//菜单栏跟随滑动
            }

            @Override
            public void onPageSelected(int position) {
                // Bolds the newly selected tab's title and un-bolds the others.
                updateTabTitleStyle(position);
            }
        });
        // The handler is created during construction, so the null check passes here and the
        // refresh timer starts one second after the load is requested.
        loadCategories();
        if (handler != null)
            handler.postDelayed(refreshRunnable, 1000);
    }


    private void loadCategories() {
        showProgressDialog("正在加载...");
        GetProductCategoryManageRequest request = new GetProductCategoryManageRequest(String.valueOf(dailyType));
        NetworkApi api = new NetworkApi();
        addSubscription(api.getProductCategoryManage(request, new UploadListener<List<GetProductCategoryManageListResponse>>() {
            @Override
            public void onUploadFailed(String code, String msg, boolean showDialog) {
                dismissProgressDialog();
                // On failure, both the empty view and its retry text are shown.
                emptyView.setVisibility(View.VISIBLE);
                txtGoshopping.setVisibility(View.VISIBLE);

            }

            @Override
            public void onUploadSuccess(List<GetProductCategoryManageListResponse> data, String count, String msg, String code) {
                dismissProgressDialog();
                // An empty result shows the empty view but hides the retry text, so that state
                // offers no refresh button.
                if (data.size() > 0) {
                    setupTabs(data);
                    emptyView.setVisibility(View.GONE);

                } else {
                    emptyView.setVisibility(View.VISIBLE);

                    txtGoshopping.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);

            }

        }));
    }


    private void setupTabs(List<GetProductCategoryManageListResponse> tabs) {

        // Replaces any previous tabs; fragments from an earlier load are not reused.
        tabItems = new ArrayList<>();
        int count = tabs.size();
        for (int i = 0; i < count; i++) {
            GetProductCategoryManageListResponse tab = tabs.get(i);
            // When several categories match, the last one wins.
            if (!TextUtils.isEmpty(productType1Id) && productType1Id.equals(tab.getProductType1Id())) {
                selectedTab = i;
            }
        }
        for (int i = 0; i < count; i++) {
            GetProductCategoryManageListResponse tab = tabs.get(i);
            // Only the selected tab's fragment gets loadFromParent set to true.
            addTabFragment(tabItems, tab, selectedTab == i);
        }
        pagerAdapter = new DailyPagerAdapter(tabItems);
        mPager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen, and together with the empty destroyItem, pages are
        // not torn down when the user swipes away.
        mPager.setOffscreenPageLimit(tabItems.size());
        // Tabs are created from the pager, so the adapter must be set before this call.
        setupSlidingTabs(tabItems);
        // false jumps straight to the tab with no scroll animation. The explicit style update
        // covers the case where no page-change callback fires, such as selectedTab 0 on a pager
        // already at 0.
        mPager.setCurrentItem(selectedTab, false);
        updateTabTitleStyle(selectedTab);


    }

    private void addTabFragment(ArrayList<TabItem> tabItems, GetProductCategoryManageListResponse tab, boolean loadFromParent) {
        Fragment fragment = new DailyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("daily_type", dailyType);
        bundle.putString("sourceProductTypeId", tab.getSourceProductTypeId());
        // DailyFragment receives these three arguments; the tab title comes from the category's
        // source type name.
        bundle.putBoolean("loadFromParent", loadFromParent);
        fragment.setArguments(bundle);
        tabItems.add(new TabItem(fragment, tab.getSourceProductTypeName()));


    }

    private void updateTabTitleStyle(int position) {
        // Walks every tab and sets fake bold on the selected one only, skipping tabs without a
        // custom view; tabItems must already be built.
        for (int i = 0; i < tabItems.size(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View customView = tab.getCustomView();
                TextView tvTitle = (TextView) customView.findViewById(R.id.homeTitle);
                if (i == position) {
                    tvTitle.getPaint().setFakeBoldText(true); // 加粗
                } else {
                    tvTitle.getPaint().setFakeBoldText(false); // 取消加粗
                }
            }
        }
    }

    /**
     * Serves the prebuilt fragments from tabItems by position.
     */
    private class DailyPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private ArrayList<TabItem> fragmentItems;

        public DailyPagerAdapter(ArrayList<TabItem> fragmentItems) {
            super(getSupportFragmentManager());
            this.fragmentItems = fragmentItems;
        }

        @Override
        public int getCount() {
            return fragmentItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentItems.get(position).fragment;
        }

        // 不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    private void onRefreshClick(View view) {
        loadCategories();

    }

    /**
     * Pairs a tab fragment with the title shown in its custom tab view.
     */
    private class TabItem {
        private Fragment fragment;
        private String title;

        public TabItem(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }
    }

    /**
     * Created on the thread that constructs the activity, and used only to post refreshRunnable.
     */
    Handler handler = new Handler();

    /**
     * Reposts itself every 1000 ms for the life of the activity. Before the first successful load,
     * pagerAdapter is null and each tick only reschedules.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {

            if (pagerAdapter != null && pagerAdapter.fragmentItems != null && pagerAdapter.fragmentItems.size() > 0) {
                for (int i = 0; i < pagerAdapter.fragmentItems.size(); i++) {
                    if (pagerAdapter.fragmentItems.get(i).fragment instanceof DailyFragment) {
                        ((DailyFragment) pagerAdapter.getItem(i)).refreshAdapter();
                    }
                }
            }

            // Rescheduling here is what makes the timer repeat; onDestroy cancels the pending
            // post.
            if (handler != null)
                handler.postDelayed(refreshRunnable, 1000);
        }
    };

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public String getPageCode() {
        // Re-reads daily_type from the intent: 2 gives "78", and any other value, including the
        // default 0, gives "77".
        int dailyType = getIntent().getIntExtra("daily_type", 0);
        String code = "77";
        if (dailyType != 2) {
            code = "77";
        } else {
            code = "78";
        }
        return code;
    }

    @Override
    public String getPageType() {
        return "16";
    }

    @Override
    public String getPageParam() {
        return "";
    }

    @Override
    public String getSourceName() {
        return "";
    }

    @Override
    public String getExtraInfo() {
        return "";
    }

    @Override
    public JSONObject getJsonParams() throws JSONException {
        return null;
    }

    @Override
    public String getReferrerPage() {
        // Reports the session's registration id as the referrer page.
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getMemberId() {
        // Requires login info in SessionManager.
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    /**
     * Lets the tab layout create one tab per pager page, then gives each tab a custom view; list
     * must hold at least as many items as the layout has tabs.
     */
    public void setupSlidingTabs(List<TabItem> list) {
        mSlidingTabLayout.removeAllTabs();
        mSlidingTabLayout.setupWithViewPager(mPager);
        mSlidingTabLayout.setIndicationColor(R.color.white);
        // The indicator metrics are 30 dp and 2 dp converted to pixels for the current display.
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getCurrentActivity(), 30.0F), CommonUtils2.dpToPx(getCurrentActivity(), 2.0F));

        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i, list.get(i)));
            }
        }

        mSlidingTabLayout.refreshLayout();
    }

    public View createTabView(int pos, TabItem tab) {
        View mTabView;
        // Inflated with no parent view; the title goes into its homeTitle text view in white.
        mTabView = LayoutInflater.from(getCurrentActivity()).inflate(R.layout.item_select_coupon, null);
        TextView tvTitle = (TextView) mTabView.findViewById(R.id.homeTitle);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText(tab.title);
        return mTabView;
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops refreshRunnable from rescheduling itself after the
        // activity is gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }
}
