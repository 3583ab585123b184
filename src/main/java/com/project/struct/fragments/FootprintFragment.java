/*
 * Hosts three footprint lists (goods, sale activities and shops) as pages of a ViewPager kept in
 * step with a TabLayout, and lets the user clear the list on the current tab. CountEvents of types
 * 101, 102 and 103 set the per-tab counts. confirmClear checks those counts before asking for
 * confirmation. When the delete request succeeds, an IndexHolder with the matching type is posted
 * so that tab's list reloads. currentTab follows the pager and decides both which count is checked
 * and which delete type is sent.
 */
package com.project.struct.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.callbacks.CountEvent;
import com.project.struct.callbacks.IndexHolder;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.dialog.CenterAlertDialog;
import com.viewpagerindicator.IconPagerAdapter;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

import rx.Subscriber;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 浏览足迹
 */
public class FootprintFragment extends BaseStatisticsFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;
    @BindView(R.id.tab)
    TabLayout mTab;

    /**
     * Built once in setupTabs in the order goods, sale activity, shop. Tab position, currentTab
     * and the 101/102/103 event types all follow this order.
     */
    private ArrayList<PageInfo> tabs;

    ArrayList<FootprintResponst> footprints = new ArrayList<>();

    private int pageIndex = 0;
    /**
     * Index of the page on screen, updated only from onPageSelected; it starts at 0, the tab
     * selected in setupTabs.
     */
    private int currentTab = 0;

    /**
     * Last row count reported for each tab; a zero makes confirmClear refuse to clear that tab.
     */
    private int goodsCount = 0;
    private int activityCount = 0;
    private int shopmallCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered from onCreate to onDestroy, so refreshListSize gets counts for as long as the
        // fragment exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void initListener() {

    }


    @Override
    protected void initView(View root) {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setRightTxt("清空");
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                pushPageTag();
            }

            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                // confirmClear checks the count for the tab passed here, while clearFootprints
                // later reads the currentTab field; the two agree as long as the tab stays the
                // same while the dialog is open.
                confirmClear(currentTab);
            }
        });

        setupTabs();
    }

    private View createTabView(@StringRes int titleResId, boolean selected) {
        // Inflated with no parent, so the tab's custom view takes no layout params from a
        // container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_textview_tab_title_indicator_fit_title, null);

        ((TextView) view.findViewById(R.id.homeTitle)).setText(titleResId);

        View indicator = view.findViewById(R.id.tab_item_indicator);
        // Only the selected tab's indicator is made visible here. The other tabs keep the layout's
        // own visibility until the tab listener toggles them.
        if (selected) {
            indicator.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void clearFootprints(){
        showProgressDialog();
        StringBuffer buf = new StringBuffer();
        // Maps tab position to the type sent with the delete: tab 0 sends "1", tab 1 sends "3"
        // (the value FootprintActiviteFragment loads with) and tab 2 sends "2".
        switch (currentTab){
            case 0:
                buf.append("1");
                break;
            case 1:
                buf.append("3");
                break;
            case 2:
                buf.append("2");
                break;
        }
        // The subscriber reports to footprintCallback. onTextChanged only hides the dialog, while
        // onResult also sets off the reload.
        Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(footprintCallback);
        RequestApi.deleteMemberFootprint(buf.toString(), requestCall);
    }
    TextResultListener footprintCallback = new TextResultListener() {
        @Override
        public void onTextChanged(String summary, String code) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(Object result) {
            dismissProgressDialog();
            pageIndex = 0;
           // Posting 101, 102 or 103 asks the list on the current tab to reload;
           // FootprintActiviteFragment answers 102 by going back to page 0.
           if (currentTab == 0) {
                EventBus.getDefault().post(new IndexHolder(101));
            } else if (currentTab == 1) {
                EventBus.getDefault().post(new IndexHolder(102));
            } else if (currentTab == 2) {
                EventBus.getDefault().post(new IndexHolder(103));
            }
        }
    };

    /**
     * Runs on the main thread and stores the count for the matching tab; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListSize(CountEvent index) {
        if (index != null) {
            if (index.getType() == 101) {
                goodsCount = index.getCount();
            } else if (index.getType() == 102) {
                activityCount = index.getCount();
            } else if (index.getType() == 103) {
                shopmallCount = index.getCount();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "44";
    }

    @Override
    protected String getPageParam() {
        return "";
    }

    private void setupTabs() {
        tabs = new ArrayList<>();

        // Each PageInfo pairs a fragment built up front with its icon and title; the adapter hands
        // back these same instances.
        PageInfo preSaleTab = new PageInfo(new FootprintGoodsFragment(), R.drawable.tab_preheating, R.string.remind_single);
        tabs.add(preSaleTab);
        PageInfo homeTab = new PageInfo(new FootprintActiviteFragment(), R.drawable.tab_home, R.string.remind_sale);
        tabs.add(homeTab);
        PageInfo recommendTab = new PageInfo(new FootprintShopmallFragment(), R.drawable.tab_preheating, R.string.remind_shopmall);
        tabs.add(recommendTab);
        TabPagerAdapter adapter = new TabPagerAdapter(tabs);
        mPager.setAdapter(adapter);
        // Only tab 0 is added as selected, matching the pager's starting page.
        for (int i = 0; i < adapter.getCount(); i++)
            mTab.addTab(mTab.newTab().setCustomView(createTabView(adapter.getPageTitleResId(i), i == 0)), i == 0);

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the pager moves. Selecting a tab that is
                // already selected goes to onTabReselected, which does nothing, so the two
                // listeners do not loop.
                mTab.getTabAt(position).select();
                currentTab = position;
            }
        });

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected, which updates currentTab.
                mPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (view == null) return;

                View indicator = view.findViewById(R.id.tab_item_indicator);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) return;

                View indicator = view.findViewById(R.id.tab_item_indicator);
                indicator.setVisibility(View.INVISIBLE);
            }
        });

    }

    private void confirmClear(int currentTab){
        StringBuffer pageName = new StringBuffer();
        switch (currentTab){
            case 0:
                // For example, with goodsCount 0 on tab 0 a toast appears and no dialog opens;
                // with 5, the dialog asks whether to clear the goods footprints.
                if(goodsCount != 0){
                    pageName.append("确定要清空所有商品足迹吗?");
                }else {
                    ToastUtils.showShort("您还没有任何浏览记录～");
                    return;
                }

                break;
            case 1:
                if(activityCount != 0) {
                    pageName.append("确定要清空所有特卖足迹吗?");
                }else {
                    ToastUtils.showShort("您还没有任何浏览记录～");
                    return;
                }
                break;
            case 2:
                if(shopmallCount != 0) {
                    pageName.append("确定要清空所有店铺足迹吗?");
                }else {
                    ToastUtils.showShort("您还没有任何浏览记录～");
                        return;
                }
                break;
        }

        // The dialog is shown first and its texts are set after. Its positive button starts the
        // delete and then dismisses the dialog.
        CenterAlertDialog dialog = new CenterAlertDialog(getActivity(), true);
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setMessage(pageName.toString());
        dialog.setConfirmText("确定");
        dialog.setCancelTextColor(R.color.color_3);
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFootprints();
                dialog.dismiss();
            }
        });

    }

    /**
     * Holds one page's fragment, icon and title; the enclosing adapter reads the private fields
     * directly.
     */
    private class PageInfo {
        public PageInfo(Fragment fragment, @DrawableRes int iconResId, @StringRes int titleResId) {
            this.fragment = fragment;
            this.iconResId = iconResId;
            this.titleResId = titleResId;
        }

        private Fragment fragment;
        private @DrawableRes
        int iconResId;
        private @StringRes
        int titleResId;
    }

    /**
     * Built on the child fragment manager, so the pages belong to this fragment.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        private ArrayList<PageInfo> pages;

        public TabPagerAdapter(ArrayList<PageInfo> pages) {
            super(getChildFragmentManager());
            this.pages = pages;
        }

        @Override
        public int getIconResId(int position) {
            return pages.get(position).iconResId;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance built in setupTabs rather than a new one, so each position
            // always maps to the same fragment.
            return pages.get(i).fragment;
        }

        /**
         * Skipping super also skips FragmentPagerAdapter's detaching of the page, so each child
         * keeps its view and list state when scrolled away.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive; nothing is destroyed here.
        }

        public int getPageTitleResId(int position) {
            return pages.get(position).titleResId;
        }
    }
}
