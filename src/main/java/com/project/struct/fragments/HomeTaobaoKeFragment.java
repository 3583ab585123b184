/*
 * Shows a tabbed catalog screen. When showCatalogs receives a catalog list, it rebuilds one child
 * fragment, one tab and one channel-grid entry per catalog and attaches them to the view pager.
 * The tabs, the pager and a drop-down popup grid of channels stay in step through the shared
 * fragments and channelItems lists, whose indices equal page positions. A help image above the
 * tabs is loaded from the URL passed to showError, and it can be collapsed by a height animation
 * that restores its measured height afterwards. setRefreshing lazily inflates an empty-state view
 * whose button reloads categories through the top-category presenter, which initView creates and
 * onResume and onDestroy drive.
 */
package com.project.struct.fragments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.HomeTaobaoSearchActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ChannelTabAdapter;
import com.project.struct.adapters.FragmentListAdapter;
import com.project.struct.contract.CatalogPresenter;
import com.project.struct.contract.CatalogView;
import com.project.struct.callbacks.RangeListener;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.HomeWeiTaoAllChannelItem;
import com.project.struct.network.models.responses.WeiTaoCatalog;
import com.project.struct.presenter.TopCategoryPresenter;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBarTaobaoShop;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTaobaoKeFragment extends BaseStatisticsFragment implements CatalogView {
    @BindView(R.id.iv_tab_more)
    ImageView ivTabMore;
    TextView shopButton;
    @BindView(R.id.navBarTaobaoShop)
    NavBarTaobaoShop navBarTaobaoShop;
    @BindView(R.id.mTabLayoutStatic)
    HomeTaobaokeSlidingTabLayout mTabLayoutStatic;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.viewStub)
    ViewStub stubEmpty;
    ValueAnimator helpAnimator;//收起帮助图片的动画
    private int helpImageHeight;//帮助图片的高度
    /**
     * Empty when no help image is loaded; setHelpVisible does nothing while it is empty.
     */
    private String helpImageUrl;
    private RecyclerView channelRecycler;
    private PopupWindow channelPopup;
    private ChannelTabAdapter channelAdapter;
    private FragmentListAdapter pagerAdapter;
    View emptyView;
    CatalogPresenter presenter;
    TopCategoryPresenter taobaoPresenter;
    /**
     * Parallel to channelItems: index i of each holds the page and the popup entry for catalog i,
     * and showCatalogs clears and refills both together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<HomeWeiTaoAllChannelItem> channelItems = new ArrayList();

    @Override
    protected String getToken() {
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*该页面埋点数据
     * */
    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    protected String getPageType() {
        return "81";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected String getTargetId() {
        return "19";
    }

    @Override
    protected String getTargetName() {
        return "";
    }

    @Override
    public void showCatalogLoading() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String s) {
        // The view fields are nulled when the bindings are cleared, so a null view means there is
        // nothing left to update.
        if (ivHelp == null)
            return;
        if (TextUtils.isEmpty(s)) {
            helpImageUrl = "";
            ivHelp.setVisibility(View.GONE);
        } else {
            helpImageUrl = s;
            ivHelp.setVisibility(View.VISIBLE);
            // The callback reports the loaded image's size. Its height is applied to the view and
            // kept in helpImageHeight so that collapseView can restore it after animating to zero.
            ImageLoader.loadImageWithSizeCallback(helpImageUrl, ivHelp, new RangeListener() {
                @Override
                public void onRangeChanged(int width, int height) {
                    if (ivHelp == null)
                        return;
                    ViewGroup.LayoutParams params = ivHelp.getLayoutParams();
                    params.height = height;
                    helpImageHeight = height;//获取图片的动态高用于动画关闭的时候恢复
                    ivHelp.setLayoutParams(params);
                }
            });
        }
    }

    @OnClick(R.id.iv_tab_more)
    public void moreClick() {
        showChannelPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taobaoPresenter != null)
            taobaoPresenter.detachView();
    }

    //创建标签页的自定义视图
    public View createTabView(int position, String text) {
        // Inflated with a null parent, so the item layout's root layout params are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_taoke_tab, null);
        TextView tv = view.findViewById(R.id.homeTitle);
        tv.setTextSize(14);
        tv.setText(text);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_taobaoke;
    }

    //searchActivity 进入淘口令搜索
    public void openSearch() {
        Intent intent = new Intent(getActivity(), HomeTaobaoSearchActivity.class);
        intent.putExtra("from", "home");
        startActivity(intent);
    }

    /**
     * 动画 隐藏view
     */
    public void collapseView(final View view, int duration) {
        // A negative duration is rejected before reaching ValueAnimator.setDuration, which throws
        // on negative values.
        if (view == null || duration < 0)
            return;
        // Cancelling a running collapse first keeps two animators from writing the same height.
        if (helpAnimator != null) {
            helpAnimator.cancel();
        }
        // Animates from the current laid-out height to zero, for example from 240 px to 0 over 350
        // ms, writing each value into the layout params and requesting layout.
        helpAnimator = ValueAnimator.ofInt(view.getHeight(), 0);
        helpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        helpAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the view is hidden, its height is reset to helpImageHeight, so making it
                // visible again through setHelpVisible(true) shows it at full size rather than at
                // zero height.
                view.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = ivHelp.getLayoutParams();
                params.height = helpImageHeight;
                ivHelp.setLayoutParams(params);
                helpAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        helpAnimator.setDuration(duration);
        helpAnimator.start();
    }

    @Override
    public void attachPresenter(CatalogPresenter presenter) {
        this.presenter = presenter;
    }

    public void updateTabMode(int count) {
        // More than four catalogs scroll. Four or fewer use fixed mode, and the custom layout is
        // told the visible count; for example, 3 catalogs give fixed mode and a visible count of
        // 3.
        if (count > 4) {
            mTabLayoutStatic.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayoutStatic.setTabMode(TabLayout.MODE_FIXED);
            mTabLayoutStatic.setLastTabVisible(false);
            mTabLayoutStatic.setTabVisibleCount(count);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Top categories reload on every resume, not only the first time.
        if (taobaoPresenter != null)
            taobaoPresenter.loadTopCategory();
    }
    private ChannelTabAdapter.OnChannelClickListener channelClickListener = new ChannelTabAdapter.OnChannelClickListener() {
        @Override
        public void onChannelClick(HomeWeiTaoAllChannelItem channel) {
            // Channel positions are the decimal index strings set in showCatalogs, so they parse
            // back to page indices. The index is checked against fragments before switching, and
            // the popup closes in every case.
            if (fragments.size() > Integer.valueOf(channel.getPosition())) {
                if (viewPager.getCurrentItem() != Integer.valueOf(channel.getPosition())) {
                    viewPager.setCurrentItem(Integer.valueOf(channel.getPosition()));
                }
            }
            if (channelPopup != null) {
                channelPopup.dismiss();
            }
        }
    };

    public void showChannelPopup() {
        if (channelPopup == null) {
            initPopup();
        }
        // Marks only the current page's entry as selected. This is skipped when the list is not
        // longer than the current index, as before any catalogs have loaded.
        if (channelItems != null && channelItems.size() > viewPager.getCurrentItem()) {
            for (int i = 0; i < channelItems.size(); i++) {
                channelItems.get(i).setSelect(false);
            }
            channelItems.get(viewPager.getCurrentItem()).setSelect(true);
        }
        channelAdapter.setChannels(channelItems);
        // Requires the host to be a BaseActivity. The popup height is the content area minus the
        // nav bar and, when visible, the help image; for example, 1800 - 150 - 200 = 1450 px.
        FrameLayout contentContainer = ((BaseActivity) getContext()).findViewById(android.R.id.content);
        int presetH = 0;
        if (ivHelp.getVisibility() == View.VISIBLE) {
            presetH = ivHelp.getHeight();
        }
        presetH = contentContainer.getHeight() - navBarTaobaoShop.getHeight() - presetH;
        channelPopup.setHeight(presetH);
        // Posted so the popup is shown after the tab strip's pending layout pass.
        mTabLayoutStatic.post(() -> showPopup());
    }

    private void initPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_taobao_popupwindow, null);
        contentView.findViewById(R.id.iv_tab_more_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (channelPopup != null) {
                    channelPopup.dismiss();
                }

            }
        });
        contentView.findViewById(R.id.tvBottom).setOnClickListener(this::dismissPopup);
        channelRecycler = contentView.findViewById(R.id.recyclerView);
        // Channels are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        channelRecycler.setLayoutManager(layoutManager);
        channelAdapter = new ChannelTabAdapter(getActivity(), channelClickListener);
        channelRecycler.setAdapter(channelAdapter);
        // A focusable popup takes touches and back presses, and with outside touches enabled a tap
        // outside it dismisses it.
        channelPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        channelPopup.setContentView(contentView);
        channelPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        channelPopup.setFocusable(true);
        channelPopup.setOutsideTouchable(true);
        channelPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        // This transparent drawable replaces the one set on the line above; a background is what
        // lets outside touches dismiss the popup.
        channelPopup.setBackgroundDrawable(dw);
        // With clipping off, the window may extend past the screen edges to fit the explicitly
        // computed height.
        channelPopup.setClippingEnabled(false);
        channelPopup.setTouchable(true);
        channelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private void dismissPopup(View view) {
        if (channelPopup != null) {
            channelPopup.dismiss();
        }
    }

    private void showPopup() {
        // Anchored below the tab strip but shifted up by 35 dp so that it overlaps the strip.
        channelPopup.showAsDropDown(mTabLayoutStatic, 0, -CommonUtils2.dpToPx(getActivity(), 35.0F));
    }

    @Override
    protected void initView(View view) {
        viewPager.setNoScroll(false);
        // The popup is built here so that channelAdapter exists before showCatalogs calls
        // setChannels on it.
        initPopup();
        taobaoPresenter = new TopCategoryPresenter(this);
        navBarTaobaoShop.setIvMenuIconTaobao(R.drawable.home_taobao_left_white);
        navBarTaobaoShop.setTopBackGround(R.drawable.home_taobao_top);
        navBarTaobaoShop.setCanaleSearchVisable(View.GONE);
        navBarTaobaoShop.setIvMenuLeftVisible(View.GONE);
        navBarTaobaoShop.setRelaSearchBackGround(R.drawable.shape_toolbar_taobao_white);
        navBarTaobaoShop.setLeftHomeVisible(View.VISIBLE);
        navBarTaobaoShop.getEdtSearchMsg().setHintTextColor(getResources().getColor(R.color.color_FFCCCCCC));
        navBarTaobaoShop.setEdittextFoucsEnable(false);
        // The search field's focus is disabled above, so the field takes no input; tapping the
        // left menu opens the search screen instead.
        navBarTaobaoShop.setOnMenuClickListener(new NavBarTaobaoShop.SearchActionListener() {
            @Override
            public void onLeftMenuClick8(View view) {
                super.onLeftMenuClick8(view);
                openSearch();
            }
        });
        initTabListeners();
    }

    private void initTabListeners() {
        mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Ignores a page change that arrives while the list is empty or shorter than the
                // selected index.
                if (fragments == null || arg0 < 0 || fragments.size() <= arg0)
                    return;
                // Each page is a HomeTaobaoKeChildFragment as created in showCatalogs. The
                // selected page loads with its second flag true and the next page preloads with it
                // false; the first flag tells whether the help image is visible.
                HomeTaobaoKeChildFragment fragment = (HomeTaobaoKeChildFragment) fragments.get(arg0);
                boolean isHideAction = ivHelp != null && ivHelp.getVisibility() == View.VISIBLE;
                fragment.requestData(isHideAction, true);
                if (fragments.size() > arg0 + 1) {
                    fragment = (HomeTaobaoKeChildFragment) fragments.get(arg0 + 1);
                    isHideAction = ivHelp != null && ivHelp.getVisibility() == View.VISIBLE;
                    fragment.requestData(isHideAction, false);
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Keeps the custom tab strip's indicator following the swipe offset.
                mTabLayoutStatic.setScrollOffset(arg0, arg1);
            }
        });
    }

    public void setHelpVisible(boolean visible) {
        if (ivHelp == null)
            return;
        if (TextUtils.isEmpty(helpImageUrl))
            return;
        if (visible) {
            ivHelp.setVisibility(View.VISIBLE);
        } else {
            // Hiding animates over 350 ms, while showing takes effect at once.
            collapseView(ivHelp, 350);
        }
    }

    @Override
    public void showCatalogs(List<WeiTaoCatalog> catalogs) {
        // Rebuilds everything from scratch, so calling it twice with the same list gives the same
        // tabs rather than duplicates.
        mTabLayoutStatic.removeAllTabs();
        fragments.clear();
        channelItems.clear();
        updateTabMode(catalogs.size());
        for (int i = 0; i < catalogs.size(); i++) {
            WeiTaoCatalog catalog = catalogs.get(i);
            String name = catalog.getName();
            Fragment fragment = new HomeTaobaoKeChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pageName", name);
            // The loop index serves as both the child's position argument and the channel item's
            // position, which channelClickListener parses back into a page index.
            bundle.putString("position", "" + i);
            bundle.putString("wetaoPageId", "" + catalog.getWetaoPageId());
            if (!TextUtils.isEmpty(catalog.getProductType1Id()))
                bundle.putString("productType1Id", "" + catalog.getProductType1Id());
            bundle.putString("wetaoPageId", "" + catalog.getWetaoPageId());
            bundle.putString("decorateInfoId", "" + catalog.getDecorateInfoId());
            fragment.setArguments(bundle);
            HomeWeiTaoAllChannelItem item = new HomeWeiTaoAllChannelItem();
            item.setName(name);
            item.setPosition("" + i);
            if (i == 0) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
            channelItems.add(item);
            fragments.add(fragment);
        }
        channelAdapter.setChannels(channelItems);
        // The adapter is created once and afterwards reused with the new fragment list.
        if (pagerAdapter != null) {
            pagerAdapter.replaceFragments(fragments);
        } else {
            pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        // The limit equals the page count, so every child stays alive when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager recreates the tabs from the adapter, so the custom views are set
        // afterwards, one per catalog by index.
        mTabLayoutStatic.setupWithViewPager(viewPager);
        mTabLayoutStatic.setIndicatorSize(CommonUtils2.dpToPx(getActivity(), 40.0F), CommonUtils2.dpToPx(getActivity(), 2.0F));
        for (int i = 0; i < mTabLayoutStatic.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayoutStatic.getTabAt(i);
            if (tab != null)
                tab.setCustomView(createTabView(i, catalogs.get(i).getName()));
        }
        // Posts a refresh event on the default bus once the tabs are rebuilt.
        EventBus.getDefault().post(new RefreshEvent("0005", "", ""));
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    protected void initData() {


    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLoading() {
        this.dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The stub can inflate only once, so later calls reuse the inflated view and only toggle
        // the refresh button.
        if (emptyView != null) {
            if (refreshing) {
                shopButton.setVisibility(View.VISIBLE);
            } else {
                shopButton.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.VISIBLE);
        } else {
            //延迟加载布局
            emptyView = stubEmpty.inflate();
            ImageView imageView = emptyView.findViewById(R.id.imageView50);
            TextView textView = emptyView.findViewById(R.id.textView191);
            shopButton = emptyView.findViewById(R.id.txtGoshopping);
            imageView.setImageResource(R.mipmap.icon_empty);
            textView.setText("暂无数据...");
            if (refreshing) {
                shopButton.setVisibility(View.VISIBLE);
            } else {
                shopButton.setVisibility(View.GONE);
            }
            shopButton.setText("点击刷新");
            shopButton.setOnClickListener(this::onRefreshClick);
        }
    }

    private void onRefreshClick(View view) {
        if (taobaoPresenter != null) {
            // A progress dialog is shown before the categories are reloaded.
            showProgressDialog("正在加载...");
            taobaoPresenter.loadTopCategory();//刷新目录
        }
    }

}
