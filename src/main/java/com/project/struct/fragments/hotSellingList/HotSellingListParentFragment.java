/*
 * Loads the hot-selling product categories from the network and shows one HotSellingListFragment
 * page per category in a view pager, with a custom tab strip and a drop-down grid of the same
 * categories. initData requests the categories. On success it replaces the category list and calls
 * setupTabs, which rebuilds the pages, the adapter and the tab views. On failure with nothing
 * loaded yet, it shows an empty view whose text retries the load. selectedTypeId is shared state:
 * pager scrolling, popup clicks and setupTabs all update it, and showPopup passes it to the popup
 * adapter.
 */
package com.project.struct.fragments.hotSellingList;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.adapters.CategoryManageAdapter;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetProductCategoryManageRequest;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

//热销榜单首页
public class HotSellingListParentFragment extends BaseStatisticsFragment {
    /**
     * These view fields are assigned by HotSellingListParentFragment_ViewBinding from the root
     * view, and its unbind sets them back to null.
     */
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;
    /**
     * Stays null until the stub is first inflated, which tells showEmptyView whether to inflate or
     * only show it again.
     */
    private View emptyView;
    @BindView(R.id.emptyView)
    ViewStub emptyViewStub;
    private TextView emptyText;
    /**
     * Index i here is also pager page i, tab i and popup item i, because all of them are built
     * from this list in order.
     */
    private List<GetProductCategoryManageListResponse> categories = new ArrayList<>();
    /**
     * Holds one page fragment per entry of categories, in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    PopupWindow popupWindow;
    CategoryManageAdapter popupAdapter;
    /**
     * Empty until the first successful load, the first scroll or the first popup pick sets a
     * category id.
     */
    private String selectedTypeId = "";
    @Override
    protected void initView(View mRoot) {
        mNavbar.setTopBackGroundDrawable(R.drawable.bg_hot_selling_list_top);
        mNavbar.initLeftMenu();
        mNavbar.initRightMenu();
        mNavbar.setMiddleTitle("热卖榜单");
    }

    @Override
    protected void initListener() {
        setupListeners();
    }

    private void setupListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                // The left menu closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);

            }
        });
        //滑动tablayout
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The indicator follows the drag offset v, from 0 to 1 toward the next page. The
                // id taken is that of page i, the page at the left edge. So while dragging from
                // page 2 toward page 3 it stays page 2's id until the pager settles on 3. Pages
                // exist only after setupTabs has filled categories, so index i is present.
                mSlidingTabLayout.updateIndicator(i, v);
                selectedTypeId = categories.get(i).getSourceProductTypeId();
            }
        });
    }


    /**
     * Built once on first show. Its list is filled from categories here, or on a later show if it
     * was still empty, so a later reload does not change the popup items once filled.
     */
    private void initPopupWindow() {
        // Inflated with no parent; the PopupWindow below supplies the MATCH_PARENT by WRAP_CONTENT
        // size.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_recyclerview, null);
        view.findViewById(R.id.iv_tab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow)
                    popupWindow.dismiss();
            }
        });
        ((ImageView) view.findViewById(R.id.iv_tab_more)).setImageResource(R.drawable.icon_hot_selling_list_tab_popue_more);
        view.findViewById(R.id.relaTabStatic).setBackgroundColor(getResources().getColor(R.color.color_d22b20));
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText(getString(R.string.hot_selling_list_menu_more_info));
        tv_info.setTextSize(16);
        tv_info.setTextColor(getResources().getColor(R.color.white));
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        // Four categories per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setPadding(0,CommonUtils2.dpToPx(getActivity(), 10),0,0);
        // The adapter is created with categoryClickListener, so a tapped item switches the pager
        // page and closes the popup.
        mRecyclerView.setAdapter(popupAdapter = new CategoryManageAdapter(categoryClickListener));
        popupAdapter.addAll(categories);
        // Passing true as the focusable argument lets a touch outside the popup, or the back key,
        // dismiss it.
        popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);//点击外部可消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // With clipping off, the window may extend past the screen edges.
        popupWindow.setClippingEnabled(false);
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        // A tap on the bottom area closes the popup just like the more icon does.
        view.findViewById(R.id.rela_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow)
                    popupWindow.dismiss();
            }
        });
    }

    @OnClick(R.id.iv_tab_more)
    public void clickListener() {
        showPopup();
    }

    public void showPopup() {
        // The first call builds the popup. Later calls refill it only when its adapter is still
        // empty, for example when the first load failed and a later reload succeeded.
        if (popupWindow == null) {
            initPopupWindow();
        } else if (popupAdapter.getItemCount() == 0) {
            popupAdapter.addAll(categories);
        }
        // Passes the current category id to the adapter before redrawing, so the grid reflects the
        // page in view.
        popupAdapter.setSubtitle(selectedTypeId);
        popupAdapter.notifyDataSetChanged();
        // Anchored directly below rlTopTip with zero x and y offset.
        popupWindow.showAsDropDown(rlTopTip, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // A ViewStub can inflate only once, which is why the inflated view is kept in emptyView
        // and reused.
        emptyView = emptyViewStub.inflate();
        emptyText = emptyView.findViewById(R.id.txtGoshopping);
        if (emptyText != null) {
            emptyText.setVisibility(View.VISIBLE);
        }
        emptyText.setText("点击刷新");
        // Tapping the text runs the same initData load again.
        emptyText.setOnClickListener((view) -> reloadOnClick(view));
    }

    private void reloadOnClick(View view) {
        showProgressDialog("正在加载...");
        initData();

    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

        showProgressDialog("正在加载...");
        // The fixed argument "12" is passed through to the category request unchanged.
        GetProductCategoryManageRequest request = new GetProductCategoryManageRequest("12");
        addSubscription(new NetworkApi()
                .getProductCategoryManage(request, new UploadListener<List<GetProductCategoryManageListResponse>>() {
                    @Override
                    public void onUploadProgress(long current, long max) {
                        // Only forwards progress; this listener has no progress UI of its own.
                        ProgressReporter.report(this, current, max);
                    }

                    @Override
                    public void onUploadSuccess(List<GetProductCategoryManageListResponse> result, String additional, String path, String key) {
                        dismissProgressDialog();
                        hideEmptyView();
                        // Clearing first makes a reload replace the tabs rather than append a
                        // second set.
                        categories.clear();
                        categories.addAll(result);
                        setupTabs();
                    }

                    @Override
                    public void onUploadFailed(String errCode, String errMessage, boolean isNetError) {
                        dismissProgressDialog();
                        // If an earlier load already produced tabs, a failed reload leaves them in
                        // place and shows no empty view.
                        if (categories.size() == 0)
                            showEmptyView();
                    }
                })
        );
    }

    //---------------------------------------------选项卡-----------------------------------------------------
    private void setupTabs() {
        if (mSlidingTabLayout != null) {
            // Old tabs are removed before the pager is rebound, so tabs from a previous load do
            // not remain.
            mSlidingTabLayout.removeAllTabs();
        }
        if (pagerAdapter != null) {
            // The list is emptied only when an adapter already exists, since on the first run it
            // has no entries yet. Every load creates fresh fragment instances.
            fragments.clear();
        }
        for (int i = 0, len = categories.size(); i < len; i++) {
            Fragment fragment = new HotSellingListFragment();
            Bundle bundle = new Bundle();
            // Each page receives its category id under the key "sourceProductTypeId".
            bundle.putString("sourceProductTypeId", categories.get(i).getSourceProductTypeId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        if (fragments.size() > 0) {
            //初始化第一页
            selectedTypeId = categories.get(0).getSourceProductTypeId();
            //如果第一个是商品列表，则加载数据
            if (fragments.get(0) instanceof HotSellingListFragment) {
                ((HotSellingListFragment) fragments.get(0)).setPendingLoad();
            }
        }

        // The limit equals the category count, so all pages stay in memory once they are created;
        // with 6 categories the limit is 6. A value below 1 is raised to 1 by ViewPager.
        mViewpager.setOffscreenPageLimit(categories.size());

        // A reload reuses the existing adapter and only swaps its fragment list.
        if (pagerAdapter != null) {
            pagerAdapter.replaceFragments(fragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            mViewpager.setAdapter(pagerAdapter);
        }

        // Tabs are rebuilt from the pager here, so the custom views below must be attached after
        // this call.
        mSlidingTabLayout.setupWithViewPager(mViewpager);
        mSlidingTabLayout.setIndicationColor(R.color.color_d22b20);
        mSlidingTabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 0), CommonUtils2.dpToPx(getActivity(), 2));
        // Tab i gets its title from categories[i], since there is one tab per page.
        for (int i = 0, len = mSlidingTabLayout.getTabCount(); i < len; i++) {
            TabLayout.Tab tab = mSlidingTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Usable tab width is the screen width minus 45dp; for example, a 1080px screen at density
        // 3 gives 1080 - 135 = 945px.
        this.mSlidingTabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()) - CommonUtils2.dpToPx(getActivity(), 45));
        // After every rebuild, page 0 and its tab are shown as selected, whichever page was open
        // before.
        if (pagerAdapter != null && mViewpager != null && mSlidingTabLayout != null && pagerAdapter.getCount() > 0) {
            mViewpager.setCurrentItem(0);
            if (mSlidingTabLayout.getChildAt(0) != null)
                mSlidingTabLayout.getChildAt(0).setSelected(true);

        }

        // Selection moves the pager and switches the tab title to the bold style; unselection
        // switches it back to the normal style.
        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewpager.setCurrentItem(tab.getPosition());

                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView textView = (TextView) view.findViewById(R.id.homeTitle);
                textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyleBold);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView textView = (TextView) view.findViewById(R.id.homeTitle);
                textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyleNormal);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public View createTabView(int index) {
        // Inflated with no parent and returned for use as a tab's custom view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_coupon, null);
        TextView textView = (TextView) view.findViewById(R.id.homeTitle);
        textView.setTextSize(16);
        // Tab 0 starts in the bold style because setupTabs opens on page 0 and no selection event
        // has fired for it yet.
        if (index == 0) {
            textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyleBold);
        }
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText(categories.get(index).getSourceProductTypeName());

        return view;
    }

    /**
     * This getter and the ones below supply fixed values to BaseStatisticsFragment for this page.
     */
    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageType() {
        return "100";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_selling_list_parent;
    }

    @Override
    protected String getTargetName() {
        return null;
    }

    @Override
    protected String getTargetId() {
        return "32";
    }

    /**
     * A null or empty argument leaves that title's current text unchanged.
     */
    public void setTitles(String nowTitle, String preTitle) {
        if (!TextUtils.isEmpty(nowTitle))
            mNavbar.setMiddleTitle(nowTitle);
        if (!TextUtils.isEmpty(preTitle))
            tv_subTitle.setText(preTitle);
    }

    /**
     * The position matches the pager page because the popup adapter was filled from categories in
     * the same order.
     */
    CategoryManageAdapter.CategoryItemClickListener categoryClickListener = new CategoryManageAdapter.CategoryItemClickListener() {
        @Override
        public void onItemClick(GetProductCategoryManageListResponse item, int position) {
            selectedTypeId = item.getSourceProductTypeId();
            mViewpager.setCurrentItem(position);
            if (null != popupWindow)
                popupWindow.dismiss();
        }
    };

    /**
     * rlTopTip is the anchor that showPopup drops the category grid below.
     */
    @BindView(R.id.rl_top_tip)
    RelativeLayout rlTopTip;


    /**
     * tv_subTitle receives the preTitle text from setTitles.
     */
    @BindView(R.id.tv_subTitle)
    TextView tv_subTitle;
}
