/*
 * A fragment that shows a two-column product grid fed by a ProductListPresenter, with a sort menu,
 * a search bar and a back-to-top button. The presenter is attached from outside through
 * attachPresenter. initView then builds the views, wires the listeners, restores the presenter
 * from the fragment arguments and asks for the first page. The presenter answers through the
 * ProductListView methods such as showItems, setRefreshing and hideProductLoading. Each sort
 * change, whether it comes from the top menu, the adapter's listener or the EventBus search event,
 * runs the same steps: reset the menu state, set the sort type (and search name) on
 * buildRequest(), call loadProducts, then setRefreshing(true).
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.HomeTaobaoSearchActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeFeedAdapter2;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.WeiTaoBaoListener;
import com.project.struct.contract.ProductListPresenter;
import com.project.struct.contract.ProductListView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.HomeBundleList;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.NoDataResquest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.WeiTaoBaoProduct;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NavBarTaobaoShop;
import com.project.struct.views.widget.TaokeMenuView;
import com.project.struct.views.widget.TrailerSelectMenu;
import com.wangyi.jufeng.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTaobaoKeListFragment extends BaseStateFragment implements ProductListView {
    /**
     * ButterKnife injects these views from the layout returned by getLayoutId. They are null until
     * binding, which is why several callbacks null-check them before use.
     */
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.gototop)
    RelativeLayout gototop;
    @BindView(R.id.mTaobaokeMenuViewtop)
    TaokeMenuView mTaobaokeMenuViewtop;
    @BindView(R.id.topMenu)
    FrameLayout topMenu;
    @BindView(R.id.navBarTaobaoShop)
    NavBarTaobaoShop navBarTaobaoShop;
    @BindView(R.id.relaTabStatic)
    RelativeLayout relaTabStatic;

    /**
     * Created in initViews. It holds mixed row objects (String, NoDataResquest, EmptyResquest,
     * HomeBundleList and products), which the span lookup sizes differently.
     */
    private HomeFeedAdapter2 adapter;

    /**
     * A two-span grid, used by onScrolled to find the first visible row and by each menu listener
     * to scroll after a sort change.
     */
    private GridLayoutManager layoutManager;

    /**
     * Set only through attachPresenter, so it stays null until the host attaches one. Several
     * paths check for null before using it.
     */
    ProductListPresenter presenter;
    /**
     * This listener is handed to HomeFeedAdapter2, so these calls arrive from list rows. The sort
     * callbacks repeat the matching top-menu listeners in setupListeners, so either source leaves
     * the request and the menu in the same state.
     */
    WeiTaoBaoListener listener = new WeiTaoBaoListener() {
        @Override
        public void onLoadingChanged(boolean isChecked) {
            mTaobaokeMenuViewtop.setCouponNormal();
            mTaobaokeMenuViewtop.setSalesNormal();
            mTaobaokeMenuViewtop.setCompositeNormal();

            if (isChecked) {
                adapter.setEmptyState(false, adapter.getErrorItemCount());
                presenter.buildRequest().setSortType("3");

            } else {
                adapter.setEmptyState(true, adapter.getErrorItemCount());
                presenter.buildRequest().setSortType("4");

            }
            presenter.loadProducts();
            presenter.setRefreshing(true);
        }

        @Override
        public void onBundleLoaded(BundlePictureResponse response) {//大广告banner
            if (response == null) {
                return;
            }
            new JumpHandler().jumpByType((BaseActivity) getActivity(),
                    response.getLinkType(), response.getLinkValue());
        }

        @Override
        public void onEmptyChanged(boolean isRetry) {
            if (!isRetry) {
                adapter.setRefreshing(true, presenter.getPageIndex());
                mTaobaokeMenuViewtop.setCompositeSelected();
                mTaobaokeMenuViewtop.setCouponNormal();
                mTaobaokeMenuViewtop.setSalesNormal();
                mTaobaokeMenuViewtop.resetMenuIcon();
                presenter.buildRequest().setSortType("1");
            }
            presenter.loadProducts();
            presenter.setRefreshing(true);
        }

        @Override
        public void onProductClick(WeiTaoBaoProduct product) {
            Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
            intent.putExtra("refId", product.getRefId());
            intent.putExtra("productmap", product.getProductDtlMap());
            intent.putExtra("propValId", product.getProductId());
            startActivity(intent);
        }

        @Override
        public void onRefreshChanged(boolean isRefresh) {
            if (!isRefresh) {
                adapter.setLoadFailed(true, presenter.getPageIndex());
                mTaobaokeMenuViewtop.setSalesSelected();
                mTaobaokeMenuViewtop.setCouponNormal();
                mTaobaokeMenuViewtop.setCompositeNormal();
                mTaobaokeMenuViewtop.resetMenuIcon();
                presenter.buildRequest().setSortType("2");
            }
            presenter.loadProducts();
            presenter.setRefreshing(true);
        }

        @Override
        public void onRetry() {
            showProgressDialog("正在加载...");
            presenter.setRefreshing(true);
        }

        @Override
        public void onCheckedChanged(boolean isRevert) {
            if (!isRevert) {
                adapter.setLoadFinished(true, presenter.getPageIndex());
                mTaobaokeMenuViewtop.setCouponSelected();
                mTaobaokeMenuViewtop.setCompositeNormal();
                mTaobaokeMenuViewtop.setSalesNormal();
                mTaobaokeMenuViewtop.resetMenuIcon();
                presenter.buildRequest().setSortType("5");
            }
            presenter.loadProducts();
            presenter.setRefreshing(true);
        }
    };

    /**
     * Must run after initViews, because the callbacks below use adapter, layoutManager and the
     * menu view, which initViews prepares.
     */
    private void setupListeners() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrolledY) {
                // The back-to-top button appears once scrolling passes one screen height. For
                // example, on a 1920px-tall screen a scroll of 2000 shows it and 1500 hides it.
                if (scrolledY > CommonUtils.getScreenHeight(getActivity()))
                    gototop.setVisibility(View.VISIBLE);
                else
                    gototop.setVisibility(View.GONE);
                int position = layoutManager.findFirstVisibleItemPosition();
                //最上面的menu的处理

                if (presenter != null) {
                    // The top menu becomes opaque when the first visible row has view type 2 or 3,
                    // and transparent otherwise. It is only faded, not set GONE, so once shown it
                    // stays VISIBLE at alpha 0.
                    if (2 == adapter.getItemViewType(position) ||
                            3 == adapter.getItemViewType(position)) {
                        topMenu.setVisibility(View.VISIBLE);
                        setTopMenuAlpha(1);
                    } else {
                        setTopMenuAlpha(0);
                    }
                }
            }

            @Override
            public void onRefresh() {
                // Without a network connection it shows a toast and returns before hiding the menu
                // or asking the presenter to refresh.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
                    return;
                }
                // The menu is hidden on refresh, and a later onScrolled that reaches a type 2 or 3
                // row makes it visible again.
                if (topMenu != null)
                    topMenu.setVisibility(View.GONE);
                if (presenter != null)
                    presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) return;
                if (presenter != null) {
                    presenter.onRetry();
                }
            }
        });
        // The list starts at the top. The composite item is marked selected by default, matching
        // sort type "1", which the other reset paths use as well.
        mAutoLoadRecycler.getRecycleView().scrollToPosition(0);

        mTaobaokeMenuViewtop.setCompositeSelected();
        mTaobaokeMenuViewtop.resetMenuIcon();

        //recommend
        mTaobaokeMenuViewtop.setCompositeListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isRevert) {
                // Every menu listener resets the auto scroll value to dpToPx(0), which is 0. When
                // not reverting it applies its own selection and sort type, then reloads. Finally
                // it scrolls so the row at getPageIndex() sits at the top.
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dpToPx(getActivity(), 0));
                if (!isRevert) {
                    adapter.setRefreshing(true, presenter.getPageIndex());
                    mTaobaokeMenuViewtop.setCompositeSelected();
                    mTaobaokeMenuViewtop.setCouponNormal();
                    mTaobaokeMenuViewtop.setSalesNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                    presenter.buildRequest().setSortType("1");
                }
                presenter.loadProducts();
                presenter.setRefreshing(true);
                layoutManager.scrollToPositionWithOffset(presenter.getPageIndex(), 0);
            }
        });

        //sales
        mTaobaokeMenuViewtop.setSalesListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isRevert) {
                // The sales ordering selects sales and sets sort type "2".
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dpToPx(getActivity(), 0));
                if (!isRevert) {
                    adapter.setLoadFailed(true, presenter.getPageIndex());
                    mTaobaokeMenuViewtop.setSalesSelected();
                    mTaobaokeMenuViewtop.setCompositeNormal();
                    mTaobaokeMenuViewtop.setCouponNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                    presenter.buildRequest().setSortType("2");
                }
                presenter.loadProducts();
                presenter.setRefreshing(true);
                layoutManager.scrollToPositionWithOffset(presenter.getPageIndex(), 0);
            }
        });

        //coupon
        mTaobaokeMenuViewtop.setHasCouponListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isRevert) {
                // The coupon ordering selects coupon and sets sort type "5".
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dpToPx(getActivity(), 0));
                if (!isRevert) {
                    adapter.setLoadFinished(true, presenter.getPageIndex());
                    mTaobaokeMenuViewtop.setCouponSelected();
                    mTaobaokeMenuViewtop.setCompositeNormal();
                    mTaobaokeMenuViewtop.setSalesNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                    presenter.buildRequest().setSortType("5");
                }
                presenter.loadProducts();
                presenter.setRefreshing(true);
                layoutManager.scrollToPositionWithOffset(presenter.getPageIndex(), 0);
            }
        });

        //price
        mTaobaokeMenuViewtop.setMenuPriceListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean isRevert) {
                // Unlike the other three, the price listener sets a sort type in both states:
                // reverting gives "3" and otherwise "4". It does not call resetMenuIcon, so the
                // price icon keeps its direction.
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dpToPx(getActivity(), 0));
                mTaobaokeMenuViewtop.setCompositeNormal();
                mTaobaokeMenuViewtop.setCouponNormal();
                mTaobaokeMenuViewtop.setSalesNormal();
                if (isRevert) {
                    adapter.setEmptyState(false, adapter.getErrorItemCount());
                    presenter.buildRequest().setSortType("3");

                } else {
                    adapter.setEmptyState(true, adapter.getErrorItemCount());
                    presenter.buildRequest().setSortType("4");

                }
                presenter.loadProducts();
                presenter.setRefreshing(true);
                layoutManager.scrollToPositionWithOffset(presenter.getPageIndex(), 0);
            }
        });
    }

    /**
     * Sends from="list" to the search screen, and passes the current search bar text as
     * "searchName" only when it is not empty.
     */
    public void openSearch() {
        Intent intent = new Intent(getActivity(), HomeTaobaoSearchActivity.class);
        intent.putExtra("from", "list");
        if (!TextUtils.isEmpty(navBarTaobaoShop.getSearchContent()))
            intent.putExtra("searchName", navBarTaobaoShop.getSearchContent());
        startActivity(intent);
    }

    /**
     * Changes opacity only; visibility is managed separately in onScrolled and onRefresh.
     */
    public void setTopMenuAlpha(float alpha) {
        topMenu.setAlpha(alpha);
    }

    public void initViews() {
        gototop.setVisibility(View.GONE);
        relaTabStatic.setVisibility(View.GONE);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setMiddleTitle("");
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });

        navBarTaobaoShop.setOnMenuClickListener(new NavBarTaobaoShop.SearchActionListener() {
            @Override
            public void onSearchClick(View view) {
                super.onSearchClick(view);
                openSearch();
            }
        });

        navBarTaobaoShop.setLeftHomeVisible(View.GONE);
        navBarTaobaoShop.setIvMenuLeftVisible(View.VISIBLE);

        navBarTaobaoShop.setCanaleSearchVisable(View.GONE);
        navBarTaobaoShop.setOnMenuClickListener(new NavBarTaobaoShop.MenuClickListener() {
            @Override
            public void onMenuClick5(View view) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });

        // Falls back to 720 when there is no activity. Otherwise it uses the display width, and
        // space2 is half of it: a 1080px-wide screen gives 1080 and 540 to the adapter.
        int screenSpan = 720;
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenSpan = dm.widthPixels;
        }
        setTopMenuAlpha(0);
        int space2 = screenSpan / 2;
        mTaobaokeMenuViewtop.setMenuPriceTitle(getString(R.string.home_taobaoke_price));

        // Change animations are turned off and the item animator is then removed entirely, so rows
        // update without any animation.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        ((androidx.recyclerview.widget.SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().
                getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);
        //布局管理
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);

        adapter = new HomeFeedAdapter2(listener, screenSpan, space2, getActivity());
        mAutoLoadRecycler.setAdapter(adapter);
        adapter.setEmptyLayoutMode(1);

        // full-width rows for placeholders, headers and bundles; products take one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The size check keeps adapter.get from reading past the end of the list. For
                // example, a String header at position 0 spans both columns, while two product
                // rows share one line at one span each.
                if (null != adapter && adapter.size() > position &&
                        (adapter.get(position) instanceof NoDataResquest
                                ||
                                adapter.get(position) instanceof String
                                ||
                                adapter.get(position) instanceof HomeBundleList
                                || adapter.get(position) instanceof EmptyResquest))
                    return 2;
                return 1;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_taobaoke_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void attachPresenter(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Requests data only once both the adapter from initViews and the presenter exist, and it goes
     * through loadMore.
     */
    public void reloadData() {
        if (adapter != null && presenter != null)
            presenter.loadMore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy, so searchUpdate only
        // receives events between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadComplete() {
        if (mNavbar != null) {
            mNavbar.setVisibility(View.VISIBLE);
            navBarTaobaoShop.setVisibility(View.INVISIBLE);
        }
    }

    //搜索条件
    @Override
    public void showError(String errorMsg) {
        if (navBarTaobaoShop != null)
            navBarTaobaoShop.setSearchTextView(errorMsg);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void setRefreshing(boolean isRefreshFinish) {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setLoadAll(isRefreshFinish);
        }
    }

    @Override
    protected void initView(View view) {
        initViews();
        setupListeners();
        // Presenter state is restored from getArguments() before the first load, so reloadData
        // continues from that state.
        if (presenter != null)
            presenter.restoreState(getArguments());
        reloadData();
    }

    @Override
    public void hideProductLoading() {
        if (mAutoLoadRecycler != null)
            mAutoLoadRecycler.finishLoadingMore();
    }

    @Override
    public void showItems(List<Object> items, boolean bothRevert, boolean isLoadMore, boolean isLoadAll) {
        if (null != adapter) {
            if (!bothRevert && !isLoadMore) {
                adapter.resetAll(items);
            } else
                adapter.updateData(items, bothRevert, isLoadMore,
                        presenter.getPageIndex(), isLoadAll);
        }
    }

    /**
     * 搜索栏搜索条件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchUpdate(RefreshEvent event) {
        // Only events whose code equals "0006" are handled, and only once a presenter is attached.
        // Both branches reset to composite ordering with sort type "1". An empty keyword clears
        // the search name, while a non-empty keyword is sent to the request and shown in the
        // search bar.
        if (event == null) return;
        if ("0006".equals(event.getCode())) {
            if (presenter == null)
                return;
            if (TextUtils.isEmpty(event.getKeyword())) {
                adapter.setRefreshing(true, presenter.getPageIndex());
                if (mTaobaokeMenuViewtop != null) {
                    mTaobaokeMenuViewtop.setCouponNormal();
                    mTaobaokeMenuViewtop.setCompositeSelected();
                    mTaobaokeMenuViewtop.setSalesNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                }
                this.presenter.buildRequest().setSerachName("");
                this.presenter.buildRequest().setSortType("1");
                this.presenter.loadProducts();
                this.presenter.setRefreshing(true);
            } else {
                adapter.setRefreshing(true, presenter.getPageIndex());
                if (mTaobaokeMenuViewtop != null) {
                    mTaobaokeMenuViewtop.setCouponNormal();
                    mTaobaokeMenuViewtop.setCompositeSelected();
                    mTaobaokeMenuViewtop.setSalesNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                }
                this.presenter.buildRequest().setSerachName(event.getKeyword());
                this.presenter.buildRequest().setSortType("1");
                this.presenter.loadProducts();
                this.presenter.setRefreshing(true);
                if (navBarTaobaoShop != null)
                    navBarTaobaoShop.setSearchTextView(event.getKeyword());
            }
        }
    }

    @OnClick(R.id.gototop)
    void setGototop() {
        mAutoLoadRecycler.scrollToTop();
    }

    @Override
    public void showProductToast(String message) {
        if (mNavbar != null) {
            mNavbar.setMiddleTitle(message);
        }
    }

}
