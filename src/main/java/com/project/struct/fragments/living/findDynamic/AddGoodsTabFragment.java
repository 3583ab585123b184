/*
 * Builds a swipeable set of goods-picking pages, one AddGoodsFragment per tab, from the arguments
 * this fragment receives. initView calls setupViews, which reads the arguments, styles the status
 * bar and then calls setupTabs. setupTabs creates the pages, the adapter, the custom tab views and
 * the page listener. Each page gets the same arguments plus a reqType equal to its 1-based
 * position. Only the first page is told to load at once; the others load through lazyLoad when
 * they are selected.
 */
package com.project.struct.fragments.living.findDynamic;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.living.findDynamic.AddGoodsActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddGoodsTabFragment extends BaseStateFragment implements View.OnClickListener {
    /**
     * These static maps are shared by every instance and live for the whole process. onDestroy
     * clears three of them, and goodsIdCache is left untouched.
     */
    public static  Map<String,String> liveGoodsCache=new ArrayMap<>();
    public static  Map<String,String > liveSceneCache=new ArrayMap<>();
    public static  Map<String,String> goodsIdCache=new ArrayMap<>();
    public static  Map<String,String> mechatCache=new ArrayMap<>();
    private FragmentListAdapter tabAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    private ImageView backButton;
    private List<String> tabTitles = new ArrayList<>();
    SlidingTabLayout tabLayout;
    NoScrollViewPager viewPager;
    private String addGoodType="";
    private String publishGoodsId="";
    private String liveMechatId;
    private String liveSceneId;
    private boolean isLiveScenePage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_parent;
    }

    @Override
    protected void initView(View view) {
        setupViews(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void setupViews(View view)
    {
        // Without arguments the method returns before any view is looked up. No tabs are built and
        // backButton stays null.
        if( getArguments() == null)return;
        tabLayout = view.findViewById(R.id.mTabLayout);
        viewPager = view.findViewById(R.id.view_pager);
        backButton = view.findViewById(R.id.iv_tab_back);
        backButton.setOnClickListener(this);
        addGoodType=getArguments().getString("add_good_type");
        publishGoodsId=getArguments().getString("publishLiveGoodsId");
        liveMechatId=getArguments().getString("publishLiveMechat");
        liveSceneId=getArguments().getString("liveSceneId");
        isLiveScenePage=getArguments().getBoolean("isLiveScenePage",false);
        // The back button is hidden when the fragment is embedded in the live scene page. The tab
        // strip width below is widened to match.
        backButton.setVisibility(isLiveScenePage?View.GONE:View.VISIBLE);
        // Above KitKat the translucent flag is cleared and content is laid out under the status
        // bar. The bar itself is only made transparent from Lollipop on, where setStatusBarColor
        // exists.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setDefaultStatusBar(getActivity(), false, false);
        }
        // Dark status bar mode is applied on every API level, outside the version check.
        StatusBarUtil.setStatusBarDarkMode(true,getActivity(),true);
        setupTabs();
    }
    /**
     * Titles and pages are appended to lists that start empty, so a single call yields two pages,
     * or three when a merchant id was passed.
     */
    public void setupTabs(){
        viewPager.setNoScroll(false);
        tabTitles.add("我的橱窗");
        tabTitles.add("全站");
        if(!TextUtils.isEmpty(liveMechatId)){
            tabTitles.add("商家");
        }
        // The loop is 1-based, so with a merchant id the pages get reqType "1", "2" and "3". Only
        // reqType 1 gets isLoadData true and loads on creation.
        for (int i = 1; i <=  tabTitles.size(); i++) {
            Fragment tab = new AddGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("reqType",i+"");
            bundle.putString("add_good_type",addGoodType);
            bundle.putString("publishLiveGoodsId",publishGoodsId);
            bundle.putString("publishLiveMechat",liveMechatId);
            bundle.putString("liveSceneId",liveSceneId);
            bundle.putBoolean("isLoadData",i==1);
            tab.setArguments(bundle);
            fragments.add(tab);
        }

        // An existing adapter gets the new fragment list instead of being replaced, so the pager
        // keeps its adapter instance.
        if (tabAdapter != null) {
            tabAdapter.replaceFragments(fragments);
        } else {
            tabAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(tabAdapter);
        }
        // The limit equals the page count, so every page stays alive once created and swiping back
        // does not recreate it.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setIndicatorMetrics(CommonUtils2.dpToPx(getActivity(), 80), CommonUtils2.dpToPx(getActivity(), 2.0f));

        // Each tab gets an inflated title view. Its parent, the tab's own view, is tagged with the
        // tab index for later lookups.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(tabTitles.get(i)));
                if (tab.getCustomView() != null) {
                    ((View)(tab.getCustomView().getParent())).setTag(i);
                }
            }
        }
        // The strip width is the screen width minus 45 dp without a back button, or minus 90 dp
        // with one. On a 1080 px screen at density 3, that is 945 px or 810 px.
        if(isLiveScenePage){
            tabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity())- CommonUtils2.dpToPx(getActivity(),45));
        }else{
            tabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity())- CommonUtils2.dpToPx(getActivity(),90));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // The range check guards against positions outside the page list. The cast relies
                // on every page being an AddGoodsFragment, as setupTabs creates them.
                if (fragments == null || position < 0 || fragments.size() <= position) return;
                ((AddGoodsFragment) fragments.get(position)).lazyLoad();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The custom indicator follows the swipe fraction so it slides between tabs
                // instead of jumping.
                tabLayout.updateIndicator(position, positionOffset);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Inside AddGoodsActivity the back button closes that activity; in any other host it calls
        // pushPageTag instead.
        if(view.getId() == R.id.iv_tab_back){
            if(getActivity() instanceof AddGoodsActivity){
                getActivity().finish();
            }else{
                pushPageTag();
            }
        }

    }

    public View createTabView(String title) {

        // The view is inflated without a parent so it can be handed to the tab as its custom view.
        // The title is fixed at 15 sp.
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        TextView homeTitle = tabView.findViewById(R.id.homeTitle);
        homeTitle.setTextSize(15);
        homeTitle.setText(title);
        return tabView;
    }

    @Override
    public void onDestroy() {
        // These maps are static, so clearing them here empties them for every other instance and
        // any other code reading them too.
        if (liveGoodsCache != null) {
            liveGoodsCache.clear();
        }
        if (liveSceneCache != null) {
            liveSceneCache.clear();
        }
        if (mechatCache != null) {
            mechatCache.clear();
        }
        super.onDestroy();
    }
}
