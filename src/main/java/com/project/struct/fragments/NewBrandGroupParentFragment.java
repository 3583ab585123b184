/*
 * Shows a tabbed pager of brand-group pages, with one page for each category fetched from the
 * network. initView sets up the nav bar, which also starts a one-second timer that calls
 * refreshAds on every child page. It then wires the pager and tab listeners and requests the
 * categories. On success, setupViewPager filters the list, builds a NewBrandGroupFragment for each
 * remaining category and rebuilds the tabs; on a failure with nothing loaded, an empty view offers
 * a retry. The categories list is shared by the pager listener, the tab views, the lazily built
 * drop-down category popup and the selection state, and the timer is cancelled in onDestroy.
 */
package com.project.struct.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.listener.StatisticsListener;
import com.project.struct.adapters.BrandGroupMenuAdapter;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.responses.MainCategoryId;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class NewBrandGroupParentFragment extends BaseStateFragment implements StatisticsListener {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;//标题栏

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;

    /**
     * Category id read from the arguments key "brandTeamTypeId"; setupViewPager opens the tab
     * whose id matches it, and otherwise the first tab.
     */
    private String brandTeamTypeId;
    /**
     * Filtered categories; after setupViewPager, index i here matches pager page i, tab i and
     * popup item i.
     */
    private List<MainCategoryId> categories = new ArrayList<>();
    /**
     * Child pages in the same order as categories; the refresh timer also walks this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on the first successful load and reused on later loads through replaceFragments.
     */
    private FragmentListAdapter pagerAdapter;
    /**
     * Id of the category being shown; it is handed to the popup adapter as its subtitle each time
     * the popup opens.
     */
    private String selectedCategoryId = "";

    /**
     * Built by initCategoryPopup on the first showCategoryPopup call and reused after that.
     */
    PopupWindow categoryPopup;
    BrandGroupMenuAdapter categoryAdapter;

    /**
     * Tied to the looper of the thread that creates the fragment; it runs refreshRunnable, and
     * onDestroy clears all its callbacks.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newhomebrandgroup_parent;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // initNavBar starts the refresh timer before the categories are requested, so the timer
        // can fire while fragments is still empty, which the runnable allows for.
        initNavBar();
        initListeners();
        loadBrandCategories();
    }

    //每秒通知所有子页面刷新
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Pages that are not NewBrandGroupFragment are skipped; the runnable reposts itself,
            // so it repeats every second until onDestroy removes it.
            if(fragments != null && fragments.size() > 0){
                for(int i = 0; i < fragments.size(); i ++){
                    if(fragments.get(i) instanceof NewBrandGroupFragment){
                        ((NewBrandGroupFragment)fragments.get(i)).refreshAds();
                    }
                }
            }

            if(handler != null){
                handler.postDelayed(refreshRunnable, 1000);
            }
        }
    };

    //加载分类信息
    private void loadBrandCategories(){
        // Progress goes to ProgressReporter; success replaces categories and rebuilds the pages;
        // failure shows the empty view only if nothing was loaded before, so a failed retry leaves
        // the earlier tabs in place.
        new NetworkApi().getNewBrandGroupTopCategory(new UploadListener<List<MainCategoryId>>() {
            @Override
            public void onUploadProgress(long current, long max) {
                ProgressReporter.report(this, current, max);
            }

            @Override
            public void onUploadSuccess(List<MainCategoryId> mainCategoryIdList, String code, String message, String errorTip) {
                dismissProgressDialog();
                hideEmptyView();
                // Clearing first makes a retry replace the list rather than append to it.
                categories.clear();
                categories.addAll(mainCategoryIdList);

                setupViewPager();
            }

            @Override
            public void onUploadFailed(String code, String message, boolean isSuccess) {
                dismissProgressDialog();
                if (categories.size() == 0) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * emptyView stays null until the stub has been inflated by a first failure, so before that
     * there is nothing to hide.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    private void initListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View action) {
                super.onLeftMenuClick(action);
                // Back closes the whole host activity, not only this fragment.
                getActivity().finish();
            }

            @Override
            public void onRightMenuClick(View action) {
                super.onRightMenuClick(action);
            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the leftmost visible page, so selectedCategoryId
                // follows the scroll as it happens, and the custom indicator is moved by the same
                // offset.
                mSlidingTabLayout.updateIndicator(position, positionOffset);
                selectedCategoryId = categories.get(position).getId();
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles every tab: the selected one becomes bold at 16sp and the rest normal at
                // 14sp; indices past the tab count and tabs without a custom view are skipped.
                for (int i = 0; i < categories.size(); i++) {
                    //选中的加粗放大
                    if (mSlidingTabLayout.getTabCount() <= i || mSlidingTabLayout.getTabAt(i) == null || mSlidingTabLayout
                            .getTabAt(i).getCustomView() == null) {
                        continue;
                    }
                    TextView homeTitle = mSlidingTabLayout.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                    if (i == tab.getPosition()) {
                        homeTitle.getPaint().setFakeBoldText(true);
                        homeTitle.setTextSize(16);
                    } else {
                        homeTitle.getPaint().setFakeBoldText(false);
                        homeTitle.setTextSize(14);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflates a four-column category grid inside a full-width, wrap-height, focusable popup; the
     * adapter is filled from categories as they stand when the popup is first built.
     */
    private void initCategoryPopup() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.view_recyclerview, null);
        // This icon inside the popup layout and the bottom area below both only dismiss the popup.
        rootView.findViewById(R.id.iv_tab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryPopup != null) {
                    categoryPopup.dismiss();
                }
            }
        });

        RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);

        categoryAdapter = new BrandGroupMenuAdapter(categoryClickListener);
        mRecyclerView.setAdapter(categoryAdapter);

        categoryAdapter.addAll(categories);

        categoryPopup = new PopupWindow(rootView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view
                .ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setContentView(rootView);
        categoryPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        categoryPopup.setFocusable(true);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        // Set after the drawable above, so this transparent one is in effect; a non-null
        // background is what lets outside touches dismiss the popup on older Android versions.
        categoryPopup.setBackgroundDrawable(dw);
        // With clipping off, the popup may extend past the screen edges.
        categoryPopup.setClippingEnabled(false);
        categoryPopup.setTouchable(true);
        rootView.findViewById(R.id.rela_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryPopup != null) {
                    categoryPopup.dismiss();
                }
            }
        });
    }

    //popup的点击事件监听器
    BrandGroupMenuAdapter.BrandItemClickListener categoryClickListener = new BrandGroupMenuAdapter
            .BrandItemClickListener() {
        @Override
        public void onItemClick(MainCategoryId item, int position) {
            // A grid position equals a pager index because both come from categories in the same
            // order.
            selectedCategoryId = item.getId();
            mViewpager.setCurrentItem(position);
            if (categoryPopup != null) {
                categoryPopup.dismiss();
            }
        }
    };


    /**
     * Wired to the empty view's refresh button; both the success and failure callbacks dismiss the
     * progress dialog shown here.
     */
    private void onRefreshClick(View view) {
        showProgressDialog("正在加载...");
        loadBrandCategories();
    }

    //加载顶部导航栏的信息
    private void initNavBar() {
        // With no arguments brandTeamTypeId stays null, and setupViewPager then opens the first
        // tab.
        if (getArguments() != null) {
            brandTeamTypeId = getArguments().getString("brandTeamTypeId");
        }
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setLeftMenuIcon(R.drawable.icon_mechat_bar_back);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setMiddleTitle("品牌团");

        if (handler != null) {
            // First post of the one-second child refresh loop.
            handler.postDelayed(refreshRunnable, 1000);
        }
    }


    private void setupViewPager() {
        // Rebuilds from scratch; fragments is cleared only on reloads, since on the first load
        // there is no adapter and the list is still empty.
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.removeAllTabs();//移出所有tab
        }
        if (pagerAdapter != null) {
            fragments.clear();
        }

        //删除类型为空或为1的分类
        List<Integer> removeIndexList = new ArrayList<Integer>();
        // Example: types "", "2", "1", "3" give removeIndexList [0, 2]; removing index 2 and then
        // 0 leaves "2" and "3".
        for (int i = 0; i < categories.size(); i++) {
            if (TextUtils.isEmpty(categories.get(i).getType())) {
                removeIndexList.add(i);
            } else if (categories.get(i).getType().equals("1")) {
                removeIndexList.add(i);
            }
        }
        //从后往前删除，避免下标错位
        for (int i = removeIndexList.size() - 1; i >= 0; i--) {
            // The int cast makes this call remove(int index); remove(Object) would instead look
            // for an Integer element.
            categories.remove((int) removeIndexList.get(i));
        }
        removeIndexList.clear();



        int selectedIndex = 0;
        for (int i = 0; i < categories.size(); i++) {
            NewBrandGroupFragment fragment = new NewBrandGroupFragment();
            Bundle args = new Bundle();
            args.putString("brandTeamTypeId", categories.get(i).getId());
            args.putString("productTypeId", categories.get(i).getProductTypeId());
            // The "istrail" flag is true only for categories of type "3".
            args.putBoolean("istrail", categories.get(i).getType().equals("3"));
            fragment.setArguments(args);


            // A matching category is opened and marked to refresh; if nothing matches,
            // selectedIndex stays 0.
            if (!TextUtils.isEmpty(brandTeamTypeId) && brandTeamTypeId.equals(categories.get(i).getId())) {
                selectedCategoryId = categories.get(i).getId();
                fragment.markNeedRefresh();
                selectedIndex = i;
            }
            fragments.add(fragment);
        }
        // selectedIndex of 0 covers both no match and a match at index 0, so the first page gets
        // its id selected and is marked; for a match at 0 this sets the same values again.
        if (selectedIndex == 0 && fragments.size() > 0) {
            selectedCategoryId = categories.get(0).getId();
            if (fragments.get(0) instanceof NewBrandGroupFragment) {
                ((NewBrandGroupFragment) fragments.get(0)).markNeedRefresh();
            }
        }

        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // does not recreate them.
        mViewpager.setOffscreenPageLimit(categories.size());//缓存所有页面
        if (pagerAdapter != null) {
            pagerAdapter.replaceFragments(fragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            mViewpager.setAdapter(pagerAdapter);
        }

        // setupWithViewPager recreates the tabs from the adapter, which is why the custom tab
        // views are attached after this call.
        mSlidingTabLayout.setupWithViewPager(mViewpager);//将重置的viewpager重转至mSlidingTabLayout
        mSlidingTabLayout.setIndicationColor(R.color.colorPrimaryDark);
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 30), CommonUtils2.dpToPx(getActivity(), 2));
        //重新设置了适配器，所以TabView重新创建，需要重新设置自定义的TabView
        for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                View view = createTabView(i);
                tab.setCustomView(view);
            }
        }
        // The tab strip width is the screen width less 45dp.
        mSlidingTabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()) - CommonUtils2.dpToPx(getActivity(), 45));


        //默认选中对应的项目
        if(pagerAdapter != null && mViewpager != null && mSlidingTabLayout != null){
            // With an empty category list the adapter count is 0, so no page is selected.
            if(pagerAdapter.getCount() > selectedIndex){
                mViewpager.setCurrentItem(selectedIndex);
                if(mSlidingTabLayout.getChildAt(selectedIndex) != null){
                    mSlidingTabLayout.getChildAt(selectedIndex).setSelected(true);
                }
            }
        }


    }



    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    private View emptyView;
    private TextView refreshButton;

    /**
     * Inflates the stub on the first call and keeps the view; later calls only make it visible
     * again, and the refresh button is wired to onRefreshClick once.
     */
    private void showEmptyView() {

        if (emptyViewStub == null) {
            return;
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            //初始化emptyView
            emptyView = emptyViewStub.inflate();
            refreshButton = emptyView.findViewById(R.id.txtGoshopping);
            if (refreshButton != null) {
                refreshButton.setVisibility(View.VISIBLE);//显示刷新按钮
            }
            refreshButton.setText("点击刷新");
            refreshButton.setOnClickListener(this::onRefreshClick);
        }
    }


    /**
     * Tab text comes from categories at the same index, and a colour-state list lets the text
     * colour follow the tab's selected state.
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);
        TextView title = (TextView) view.findViewById(R.id.homeTitle);
        title.setTextColor(getResources().getColorStateList(R.color.selector_tab_red));
        title.setText(categories.get(position).getName());
        return view;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, which stops refreshRunnable from
            // reposting itself after the fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Opens as a drop-down below the nav bar with no offset; the subtitle is refreshed to the
     * current category before each show.
     */
    public void showCategoryPopup(){
        if (categoryPopup == null) {
            initCategoryPopup();
        }
        categoryAdapter.setSubtitle(selectedCategoryId);
        categoryAdapter.notifyDataSetChanged();
        categoryPopup.showAsDropDown(mNavbar, 0, 0);
    }

    /**
     * Bound through the view-binding class to the more icon, behind a debouncing listener.
     */
    @OnClick(R.id.iv_tab_more)
    public void clickListener() {
        showCategoryPopup();
    }

    @Override
    protected void initListener() {

    }



    /**
     * Page-view data from the statistics SDK, cached on the first call to getRecordId or
     * getSessionId that finds it.
     */
    private PageVisitRecord statisticsInfo;

    @Override
    public String getRecordId() {
        // While the SDK has no current page data the field stays null, so this returns an empty
        // string and tries again on the next call.
        if (statisticsInfo == null) {
            statisticsInfo = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        }
        if (statisticsInfo != null) {
            return statisticsInfo.getRecordId();
        }
        return "";
    }

    @Override
    public String getSessionId() {
        // Same lazy lookup as getRecordId, so whichever method runs first fills the shared cache.
        if (statisticsInfo == null) {
            statisticsInfo = StatisticsSdk.getAnyInstance().getCurrentPageViewData();
        }
        if (statisticsInfo != null) {
            return statisticsInfo.getSessionId();
        }
        return "";
    }
}
