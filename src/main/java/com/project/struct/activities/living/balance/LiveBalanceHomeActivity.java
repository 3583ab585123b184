/*
 * Hosts the earnings order tabs for one live scene. initData builds four menu entries (summary,
 * pending settlement, settleable and expired, with types 1 to 4). initTabsAndPager turns each
 * entry into a fragment with its own presenter, inside a pager tied to a sliding tab strip. The
 * first tab uses the summary fragment and presenter, and the other three use the list fragment and
 * presenter. Every presenter is kept in fragmentPresenters so that onDestroy can detach them all.
 */
package com.project.struct.activities.living.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.base.BasePresenter;
import com.project.struct.fragments.living.BalanceLiveListFragment;
import com.project.struct.fragments.living.BalanceSummaryListFragment;
import com.project.struct.live.presenter.commission.CommissionListPresenter;
import com.project.struct.live.presenter.commission.CommissionSummaryPresenter;
import com.project.struct.models.LiveBalanceMenuModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class LiveBalanceHomeActivity extends BaseActivity {

    /**
     * Pages in tab order, so index i matches menuModels index i and the adapter position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<LiveBalanceMenuModel> menuModels = new ArrayList<>();
    private SlidingTabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private String liveSceneId ;
    /**
     * One presenter per fragment, in the same order; they are detached and the list is cleared in
     * onDestroy.
     */
    private List<BasePresenter> fragmentPresenters = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_balance_home;
    }


    @Override
    protected void initViews() {
        // Views are looked up before super.initViews runs, and initTabsAndPager later needs
        // tabLayout and viewPager to be non-null.
        EaseCommonTitleBar mEaseCommonTitleBar = findViewById(R.id.mEaseCommonTitleBar);
        tabLayout = findViewById(R.id.mSlidingTabLayout);
        viewPager = findViewById(R.id.view_pager);
        initTitleBar(mEaseCommonTitleBar,"收益订单明细",true);
        super.initViews();
    }

    @Override
    protected void initData() {
        // liveSceneId must be read before initTabsAndPager runs, because that method copies it
        // into each fragment's arguments.
        liveSceneId = getIntent().getStringExtra("liveSceneId") ;
        super.initData();

        //	1 汇总，2 待结算，3可结算 4已失效
        LiveBalanceMenuModel model1 = new LiveBalanceMenuModel();
        model1.setMuneName("汇总");
        model1.setType(1);
        menuModels.add(model1);

        LiveBalanceMenuModel model2 = new LiveBalanceMenuModel();
        model2.setMuneName("待结算");
        model2.setType(2);
        menuModels.add(model2);

        LiveBalanceMenuModel model3 = new LiveBalanceMenuModel();
        model3.setMuneName("可结算");
        model3.setType(3);
        menuModels.add(model3);

        LiveBalanceMenuModel model4 = new LiveBalanceMenuModel();
        model4.setMuneName("已失效");
        model4.setType(4);
        menuModels.add(model4);

        // Runs only after all four menu entries are added, since the fragment count and tab titles
        // come from menuModels.
        initTabsAndPager();

    }

    private void initTabsAndPager() {

        for (int i = 0; i < menuModels.size(); i++) {
            // Index 0, the summary tab, is the only one whose arguments carry loaddingData true;
            // the others carry false.
            if (i == 0) {
                BalanceSummaryListFragment balanceSummaryListFragment = new BalanceSummaryListFragment();
                // The presenter gets the fragment as its view, and the activity keeps the
                // presenter only so it can detach it later.
                CommissionSummaryPresenter commissionSummaryPresenter = new CommissionSummaryPresenter(balanceSummaryListFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("balanceTYPE", menuModels.get(i).getType());
                bundle.putBoolean("loaddingData", true);
                bundle.putString("liveSceneId",liveSceneId);
                balanceSummaryListFragment.setArguments(bundle);
                fragmentPresenters.add(commissionSummaryPresenter) ;

                fragments.add(balanceSummaryListFragment);
            } else {
                BalanceLiveListFragment balanceLiveListFragment = new BalanceLiveListFragment();
                CommissionListPresenter commissionListPresenter = new CommissionListPresenter(balanceLiveListFragment) ;
                Bundle bundle = new Bundle();
                bundle.putInt("balanceTYPE", menuModels.get(i).getType());
                bundle.putBoolean("loaddingData", false);
                bundle.putString("liveSceneId",liveSceneId);
                balanceLiveListFragment.setArguments(bundle);
                fragments.add(balanceLiveListFragment);

                fragmentPresenters.add(commissionListPresenter) ;
            }
        }

        // A limit of 4 pages on each side is more than the three neighbours a four-page pager can
        // have, so every page stays created while the activity lives.
        viewPager.setOffscreenPageLimit(4);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The custom tab views below are set after this call, by looping over whatever tabs
        // tabLayout holds at that point.
        tabLayout.setupWithViewPager(viewPager);


        // The indicator is 80 dp wide and 2 dp high, converted to pixels for the current screen
        // density.
        int indicatorWidth = DensityUtils.dpToPx(getActivityContext(), 80.0F);
        int indicatorHeight = DensityUtils.dpToPx(getActivityContext(), 2.0F);
        tabLayout.setIndicatorMetrics(indicatorWidth, indicatorHeight);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
                // The parent of each custom tab view is tagged with its index i, so code holding
                // that parent view can recover the tab position.
                if (null != tab.getCustomView())
                ((View) tab.getCustomView().getParent()).setTag(i);
            }
        }
        tabLayout.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivityContext()));
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the scroll position and fraction to the custom indicator; halfway between
                // tab 0 and tab 1 this is position 0 with offset 0.5.
                tabLayout.updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is detached after super.onDestroy, and then the list is emptied so it
        // keeps no references to them.
        for (BasePresenter basePresenter : fragmentPresenters){
            if (basePresenter != null){
                basePresenter.detachView();
            }
        }
        fragmentPresenters.clear();
    }


    public View createTabView(int position) {

        // Inflated with no parent view; position must be a valid index into menuModels, which
        // holds four entries here.
        View v = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_select_coupon, null);
        TextView homeTitle = (TextView) v.findViewById(R.id.homeTitle);
        homeTitle.setText(menuModels.get(position).getMuneName());
        return v;
    }

}
