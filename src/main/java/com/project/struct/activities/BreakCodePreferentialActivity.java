/*
 * Shows discount products for one daily type, split into category tabs. init sets up the status
 * bar, nav bar and pager, then calls loadProductCategories. On success, setupTabs builds one
 * BreakCodePreferentialFragment per category into a TabPagerAdapter, and populateTabs rebuilds the
 * TabLayout tabs to match. From one second after init, refreshTask runs on the main-thread handler
 * once a second and calls refreshIfVisible on every category fragment. It keeps running until
 * onDestroy clears the handler. The activity also acts as a MemberProvider, giving the member and
 * registration ids from SessionManager and fixed page type and id strings.
 */
package com.project.struct.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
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
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.BreakCodePreferentialFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetProductCategoryManageRequest;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 断码特惠
 */
public class BreakCodePreferentialActivity extends BaseActivity implements com.rentetec.statisticaldata.android.sdk.j.MemberProvider {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.mSlidingTabLayout)
    TabLayout mTab;

    @BindView(R.id.emptyLayout)
    View emptyView;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    /**
     * Defaults to 6 and is replaced by the "daily_type" intent extra in init. It is sent as a
     * string in the category request and passed to every fragment.
     */
    private int dailyType = 6;
    /**
     * Stays null until the first successful non-empty load. Each later load replaces it with a new
     * adapter and new fragments.
     */
    TabPagerAdapter pagerAdapter;

    Handler handler = new Handler();
    /**
     * Posts itself again at the end of every run, so one postDelayed in init is enough to make it
     * repeat every second. The null and size checks let it tick harmlessly before any categories
     * have loaded. It tests the fragment stored in tabItems but casts getItem(i); both return the
     * same object for the same index.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // 每秒通知各个类目fragment刷新
            if (pagerAdapter != null && pagerAdapter.tabItems != null && pagerAdapter.tabItems.size() > 0) {
                for (int i = 0; i < pagerAdapter.tabItems.size(); i++) {
                    if (pagerAdapter.tabItems.get(i).fragment instanceof BreakCodePreferentialFragment) {
                        ((BreakCodePreferentialFragment) pagerAdapter.getItem(i)).refreshIfVisible();
                    }
                }
            }

            if (handler != null) {
                handler.postDelayed(refreshTask, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_break_code_preferential;
    }

    @Override
    protected void init() {
        super.init();

        // Only runs above KitKat. It drops the translucent status flag, lets the layout extend
        // under the status bar, and makes the bar transparent on Lollipop and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);

        dailyType = getIntent().getIntExtra("daily_type", 6);

        // nav
        mNavbar.setMiddleTitle("断码特惠");
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });

        // Moving the pager by swipe selects the tab at the same index, so the tab highlight
        // follows the page.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                mTab.getTabAt(i).select();
            }
        });

        // populateTabs later removes all tabs and adds its own truncated titles, so the tabs shown
        // come from populateTabs rather than from this call.
        mTab.setupWithViewPager(mPager);

        txtGoshopping.setText("点击刷新");
        // The same view serves as the retry button shown on a load error, and clicking it repeats
        // the category request.
        txtGoshopping.setOnClickListener(this::onRefreshClicked);

        // 加载类目
        loadProductCategories();

        // Starts the periodic refresh before the category request returns. Until setupTabs runs,
        // each tick finds pagerAdapter null and only reschedules.
        if (handler != null) {
            handler.postDelayed(refreshTask, 1000);
        }
    }

    /**
     * Shows the progress dialog, then requests categories for dailyType. Both callbacks dismiss
     * the dialog. A non-empty list hides the empty view and builds the tabs. An empty list shows
     * the empty view with no retry button. A failure shows the empty view with the retry button.
     */
    private void loadProductCategories() {
        showProgressDialog();
        GetProductCategoryManageRequest request = new GetProductCategoryManageRequest(String.valueOf(dailyType));
        addSubscription(new NetworkApi().getProductCategoryManage(request, new UploadListener<List<GetProductCategoryManageListResponse>>() {
            @Override
            public void onUploadSuccess(List<GetProductCategoryManageListResponse> responses,
                                        String path, String objId, String returnCode) {
                dismissProgressDialog();
                if (responses.size() > 0) {
                    hideEmptyView();
                    setupTabs(responses);
                } else {
                    showEmptyView(false);
                }
            }

            @Override
            public void onUploadFailed(String errorValue, String test,
                                       boolean isCancel) {
                dismissProgressDialog();
                showEmptyView(true);
            }
        }));
    }

    /**
     * isError decides whether the retry text is shown. An empty list passes false, so only
     * failures offer a retry. Nothing changes if emptyView is null.
     */
    private void showEmptyView(boolean isError) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            if (isError && txtGoshopping != null) {
                txtGoshopping.setVisibility(View.VISIBLE);
            } else {
                txtGoshopping.setVisibility(View.GONE);
            }
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void onRefreshClicked(View v) {
        loadProductCategories();
    }

    /**
     * 更新类目
     */
    private void setupTabs(List<GetProductCategoryManageListResponse> categories) {
        // Only the first category (i == 0) is created with loadFromParent true.
        ArrayList<TabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            GetProductCategoryManageListResponse category = categories.get(i);
            addTabFragment(tabItems, category, i == 0);
        }
        pagerAdapter = new TabPagerAdapter(tabItems);
        mPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so every category page stays alive. This lets
        // refreshTask reach every fragment, not just the neighbours of the current page.
        mPager.setOffscreenPageLimit(tabItems.size());

        populateTabs(tabItems);
    }

    /**
     * Each fragment gets the daily type, its category id and the loadFromParent flag as arguments.
     * The full category name is kept in the TabItem as the title.
     */
    private void addTabFragment(ArrayList<TabItem> tabItems, GetProductCategoryManageListResponse category, boolean addAsMain) {
        Fragment fragment = new BreakCodePreferentialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("daily_type", dailyType);
        bundle.putString("sourceProductTypeId", category.getSourceProductTypeId());
        bundle.putBoolean("loadFromParent", addAsMain);
        fragment.setArguments(bundle);

        tabItems.add(new TabItem(fragment, category.getSourceProductTypeName()));
    }

    @Override
    public String getRegistrationId() {
        return SessionManager.getInstance().getRegistrationId();
    }

    /**
     * Clears the existing tabs and adds one per item, selecting only the first. Titles longer than
     * five characters are cut to their first five; for example, a seven-character name keeps
     * characters 0 to 4. More than five tabs means scrollable mode and an 8dp margin on each side
     * of every tab; five or fewer means fixed mode and no margin.
     */
    public void populateTabs(List<TabItem> tabs) {
        mTab.removeAllTabs();
        //设置可以滑动
        updateTabMode(tabs.size());
        for (int i = 0; i < tabs.size(); i++) {
            //判断长度，给他截取一下
            String tabName = tabs.get(i).title;
            if (tabName.length() > 5) {
                tabName = tabs.get(i).title.substring(0, 5);
            }
            TabLayout.Tab tabAt = mTab.newTab().setText(tabName);
            mTab.addTab(tabAt, i == 0);
        }
        if (tabs.size() > 5) {
            applyTabPadding(mTab, CommonUtils2.dpToPx(this, 8.0F));
        } else {
            applyTabPadding(mTab, CommonUtils2.dpToPx(this, 0.0F));
        }
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    /**
     * Passing null removes every pending callback on this handler, including refreshTask, which
     * otherwise would keep reposting itself after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The remaining MemberProvider values are either null or fixed strings for this page.
     */
    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public String getPageType() {
        return "29";
    }

    @Override
    public String getPageId() {
        return "90";
    }

    @Override
    public String getKeyword() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public JSONObject getExtInfo() throws JSONException {
        return null;
    }

    /**
     * The fragment manager comes from getSupportFragmentManager, and every fragment is created up
     * front and held in tabItems for the life of the adapter.
     */
    private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * The same list instance built in setupTabs; the adapter does not copy it.
         */
        private ArrayList<TabItem> tabItems;

        public TabPagerAdapter(ArrayList<TabItem> tabs) {
            super(BreakCodePreferentialActivity.this.getSupportFragmentManager());
            tabItems = tabs;
        }

        @Override
        public Fragment getItem(int i) {
            return tabItems.get(i).fragment;
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        /**
         * The empty body skips FragmentPagerAdapter's own destroyItem, which detaches the
         * fragment. Pages that leave the pager therefore keep their fragments attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }

    /**
     * Pairs a page fragment with its full category name; the name is only shortened for the tab
     * text.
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
     * The threshold is the same five used in populateTabs: six or more tabs scroll, up to five
     * share the width in fixed mode.
     */
    public void updateTabMode(int count) {
        if (count > 5) {
            mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Posted to the TabLayout so it runs after the tabs are attached. For each tab view it reads
     * the private "mTextView" field by reflection, sets 14sp text and a colour list, removes the
     * tab padding, and sets the width to the text width plus 8 pixels with margins on both sides.
     * If the field lookup or read throws, the exception is printed and the loop ends, so tabs from
     * that point on keep their default style.
     */
    public void applyTabPadding(TabLayout tabLayout, int margins) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        Class<?> tabClass = tabView.getClass();
                        Field tabTextField = tabClass.getDeclaredField("mTextView");
                        tabTextField.setAccessible(true);

                        TextView mTextView = (TextView) tabTextField.get(tabView);
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        int[] colors = new int[]{
                                BreakCodePreferentialActivity.this.getActivity().getResources().getColor(R.color.color_ff5050),
                                BreakCodePreferentialActivity.this.getActivity().getResources().getColor(R.color.color_ff5050),
                                BreakCodePreferentialActivity.this.getActivity().getResources().getColor(R.color.color_333333)
                        };
                        // ColorStateList takes the first matching row, so checked and selected use
                        // color_ff5050. The empty state array matches everything and must stay
                        // last as the default color_333333.
                        int[][] states = new int[][]{{android.R.attr.state_checked}, {android.R.attr.state_selected}, new int[0]};
                        mTextView.setTextColor(new ColorStateList(states, colors));
                        //去除两侧内边距
                        tabView.setPadding(0, 0, 0, 0);
                        //获取mTextView宽度，为0时先测量
                        int width = mTextView.getWidth();
                        // Before layout the TextView reports width 0. measure(0, 0) uses
                        // UNSPECIFIED specs, which give the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The extra 8 is in pixels, while margins has already been converted from
                        // dp by the caller.
                        params.width = width + 8;
                        params.leftMargin = margins;
                        params.rightMargin = margins;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
