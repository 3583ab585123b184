/*
 * Shows a two-column product feed from WeiTaoHomePresenter through HomeFeedAdapter2 in an
 * AutoLoadMoreRecyclerView. initView builds the presenter, grid and adapter, then wires the
 * scroll, refresh and load-more listeners, and only after that passes the arguments to the
 * presenter, so every listener finds them set. Sort choices come from the sticky top menu and from
 * the adapter's own menu (through menuItemListener). Each one sets a sort type on the presenter's
 * request, resets paging and reloads from the first page. Scroll callbacks track the offset, show
 * the back-to-top button, switch the sticky menu and report top-of-list changes to a parent
 * HomeTaobaoKeFragment.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeFeedAdapter2;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.WeiTaoBaoListener;
import com.project.struct.contract.GoodsPresenter;
import com.project.struct.contract.GoodsView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.models.HomeBundleList;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.NoDataResquest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.WeiTaoBaoProduct;
import com.project.struct.presenter.WeiTaoHomePresenter;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.TaokeMenuView;
import com.project.struct.views.widget.TrailerSelectMenu;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements GoodsView so the presenter can push items, load state, statistics and the tab index
 * back into this screen.
 */
public class HomeTaobaoKeChildFragment extends BaseStateFragment implements GoodsView {
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mTaobaokeMenuViewtop)
    TaokeMenuView mTaobaokeMenuViewtop;
    @BindView(R.id.topMenu)
    FrameLayout topMenu;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.gototop)
    RelativeLayout gototop;
    /**
     * Built in initViews; the scroll listener reads the first visible position from it, and the
     * sort listeners scroll with it.
     */
    private GridLayoutManager gridLayoutManager;
    WeiTaoHomePresenter presenter;
    private HomeFeedAdapter2 adapter;
    GoodsPresenter callback;
    /**
     * Passed to the adapter. onDestroy clears its pending callbacks before teardown.
     */
    private Handler handler = new Handler();
    /**
     * Replaced as a whole by showStatistics and sent along with each bundle click to
     * StatisticsSdk.
     */
    private List<ActionRecord> statisticsItems = new ArrayList<>();

    /**
     * Starts true. checkScrollToTop flips it only on a real change, so the parent hears each
     * top/not-top transition once. requestData overwrites it with the caller's value.
     */
    boolean atTop = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_taobaoke_child;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    private void setupListeners() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrollY) {
                // Kept so checkScrollToTop can reset it to 0 once the list is back at the top.
                scrollOffset = scrollY;
                //大于一屏时候展示 回顶
                if (scrollY > CommonUtils.getScreenHeight(getActivity()))
                    gototop.setVisibility(View.VISIBLE);
                else
                    gototop.setVisibility(View.GONE);
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                //用于在recyclerview滑动到某个位置的时候改变其他布局的显示与隐藏
                if (presenter != null ) {
                    // The sticky menu becomes visible and opaque when the first visible row has
                    // view type 2 or 3. Otherwise only its alpha drops to 0, so once shown it
                    // stays VISIBLE but transparent.
                    if (2 == adapter.getItemViewType(firstVisibleItem)
                            || 3 == adapter.getItemViewType(firstVisibleItem)) {
                        topMenu.setVisibility(View.VISIBLE);
                        setTopMenuAlpha(1);
                    } else {
                        setTopMenuAlpha(0);
                    }
                }
            }

            @Override
            public void onRefresh() {

                // Offline, only a toast appears and no refresh starts. Online, the sticky menu is
                // hidden before the presenter reloads.
                if (NetworkUtils.isConnected(getActivity())) {
                    topMenu.setVisibility(View.GONE);
                    if (null != presenter)
                        presenter.refresh();
                } else {
                    ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more can fire after the binding is cleared, when the recycler field is
                // null.
                if (mAutoLoadRecycler == null)
                    return;
                if (null != presenter)
                    presenter.loadMore();
            }
        });
        // Every scroll state change reruns the top check; the new state value itself is ignored.
        mAutoLoadRecycler.setPtrClassicOnScrollStateListener(this::onScrollStateChange);

        // The list starts at position 0 with the composite option selected and the menu icons
        // reset.
        mAutoLoadRecycler.getRecycleView().scrollToPosition(0);
        mTaobaokeMenuViewtop.setCompositeSelected();
        mTaobaokeMenuViewtop.resetMenuIcon();
        // All four top-menu listeners follow one pattern. They first set the auto-scroll height to
        // 300 dp in pixels. When isO is false, this one marks composite selected, the others
        // normal, and sort type "1". In every case it resets paging, loads page one and scrolls so
        // the row at adapter.getErrorItemCount() sits at the top.
        mTaobaokeMenuViewtop.setCompositeListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isO) {
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dp2px(getActivity(), 300.0F));
                if (!isO) {
                    adapter.setRefreshing(true, adapter.getErrorItemCount());
                    mTaobaokeMenuViewtop.setCompositeSelected();
                    mTaobaokeMenuViewtop.setCouponNormal();

                    mTaobaokeMenuViewtop.setSalesNormal();

                    mTaobaokeMenuViewtop.resetMenuIcon();
                    presenter.getRequest().setSortType("1");
                }
                presenter.resetPaging();
                presenter.loadProducts(true);
                gridLayoutManager.scrollToPositionWithOffset(adapter.getErrorItemCount(), 0);
            }
        });
        // Same pattern for the sales option: when isO is false it selects sales and sets sort type
        // "2".
        mTaobaokeMenuViewtop.setSalesListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isO) {
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dp2px(getActivity(), 300.0F));
                if (!isO) {
                    adapter.setLoadFailed(true, adapter.getErrorItemCount());
                    mTaobaokeMenuViewtop.setSalesSelected();
                    mTaobaokeMenuViewtop.setCompositeNormal();
                    mTaobaokeMenuViewtop.setCouponNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                    presenter.getRequest().setSortType("2");
                }
                presenter.resetPaging();
                presenter.loadProducts(true);
                gridLayoutManager.scrollToPositionWithOffset(adapter.getErrorItemCount(), 0);
            }
        });
        // Same pattern for the coupon option: when isO is false it selects coupons and sets sort
        // type "5".
        mTaobaokeMenuViewtop.setHasCouponListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isO) {
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dp2px(getActivity(), 300.0F));
                if (!isO) {
                    adapter.setLoadFinished(true, adapter.getErrorItemCount());
                    mTaobaokeMenuViewtop.setCouponSelected();
                    mTaobaokeMenuViewtop.setCompositeNormal();
                    mTaobaokeMenuViewtop.setSalesNormal();
                    mTaobaokeMenuViewtop.resetMenuIcon();
                    presenter.getRequest().setSortType("5");
                }
                presenter.resetPaging();
                presenter.loadProducts(true);
                gridLayoutManager.scrollToPositionWithOffset(adapter.getErrorItemCount(), 0);
            }
        });
        // Price always clears the other three options. isO true gives sort type "3", false gives
        // "4", and the opposite flag goes to setEmptyState.
        mTaobaokeMenuViewtop.setMenuPriceListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean isO) {
                mAutoLoadRecycler.setScrollYAuto(CommonUtils2.dp2px(getActivity(), 300.0F));
                mTaobaokeMenuViewtop.setCompositeNormal();
                mTaobaokeMenuViewtop.setCouponNormal();
                mTaobaokeMenuViewtop.setSalesNormal();
                if (isO) {
                    adapter.setEmptyState(false, adapter.getErrorItemCount());
                    presenter.getRequest().setSortType("3");
                } else {
                    adapter.setEmptyState(true, adapter.getErrorItemCount());
                    presenter.getRequest().setSortType("4");
                }
                presenter.resetPaging();
                presenter.loadProducts(true);
                gridLayoutManager.scrollToPositionWithOffset(adapter.getErrorItemCount(), 0);
            }
        });
    }

    public void setTopMenuAlpha(float alpha) {
        topMenu.setAlpha(alpha);
    }

    /**
     * Adapts the scroll-state callback signature to checkScrollToTop.
     */
    private void onScrollStateChange(int newState) {
        checkScrollToTop();
    }

    @Override
    public Fragment getFragment() {
        // Returns the parent fragment, which checkScrollToTop casts to HomeTaobaoKeFragment; it is
        // null when this fragment is not nested.
        return getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. A second register without it would throw in
        // EventBus.
        EventBus.getDefault().register(this);
    }

    /**
     * 自定义scroll的高度
     */
    private float scrollOffset = 0;

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // On becoming visible, rebinds only the first String item found, at most one row, and
        // stops there.
        if (isVisible) {
            if (adapter != null && adapter.size() > 0) {
                for (int i = 0; i < adapter.size(); i++) {
                    if (adapter.get(i) instanceof String) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void initView(View view) {
        initViews();
        setupListeners();
        if (null != presenter)
            presenter.parseArguments(getArguments());
    }

    public void initViews() {
        gototop.setVisibility(View.GONE);
        // Fallback width of 720 px when getActivity() is null.
        int widthPixel = 720;
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(
                    dm);
            widthPixel = dm.widthPixels;
        }
        // Alpha 0 keeps the sticky menu invisible until the scroll listener raises it to 1.
        float gap = 0;
        setTopMenuAlpha(gap);
        mTaobaokeMenuViewtop.setMenuPriceTitle(getString(R.string.home_taobaoke_price));

        presenter = new WeiTaoHomePresenter(this);

        // Half the screen width is passed with the full width; for example 1080 px gives 540.
        int width = widthPixel / 2;
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Order matters: setItemAnimator(null) comes last. Before it, getItemAnimator() still
        // returns the animator the cast and setChangeDuration(0L) need; after it those calls would
        // hit null.
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0L);
        mAutoLoadRecycler.setLayoutManager(gridLayoutManager);
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
        // menuItemListener is a field initializer, so it is already set when the adapter receives
        // it here.
        adapter = new HomeFeedAdapter2(menuItemListener, widthPixel, width, getActivity(), handler);
        mAutoLoadRecycler.setAdapter(adapter);
        // NoDataResquest, String, HomeBundleList and EmptyResquest rows take both columns; all
        // other rows take one. A position at or past the adapter size gets 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapter != null && adapter.size() > position
                        && (adapter.get(position) instanceof NoDataResquest
                        || adapter.get(position) instanceof String
                        || adapter.get(position) instanceof HomeBundleList
                        || adapter.get(position) instanceof EmptyResquest)) ? 2 : 1;
            }
        });

    }

    /**
     * Callbacks from the adapter's own sort menu. They set the same sort types as the top-menu
     * listeners (composite "1", coupon "5", price "3"/"4", sales "2") but do not change the scroll
     * height or position.
     */
    WeiTaoBaoListener menuItemListener = new WeiTaoBaoListener() {
        @Override
        public void onBundleLoaded(BundlePictureResponse response) {
            // A null response is ignored; otherwise the link type and value decide the jump, and
            // the click is recorded with the saved statistics items.
            if (response == null)
                return;
            new JumpHandler().jumpByType((BaseActivity) getActivity(), response.getLinkType(), response.getLinkValue());
            StatisticsSdk.getAnyInstance().trackPageViewDetailClick(statisticsItems, response);
        }

        @Override
        public void onRetry() {
            // The progress dialog opened here is dismissed in showLoading.
            showProgressDialog("正在加载...");
            presenter.loadProducts(true);
        }

        @Override
        public void onEmptyChanged(boolean isO) {
            if (!isO) {
                adapter.setRefreshing(true, adapter.getErrorItemCount());
                mTaobaokeMenuViewtop.setCompositeSelected();
                mTaobaokeMenuViewtop.setCouponNormal();
                mTaobaokeMenuViewtop.setSalesNormal();

                mTaobaokeMenuViewtop.resetMenuIcon();
                presenter.getRequest().setSortType("1");
            }
            presenter.resetPaging();
            presenter.loadProducts(true);
        }

        @Override
        public void onCheckedChanged(boolean isO) {
            if (!isO) {
                adapter.setLoadFinished(true, adapter.getErrorItemCount());
                mTaobaokeMenuViewtop.setCouponSelected();
                mTaobaokeMenuViewtop.setCompositeNormal();
                mTaobaokeMenuViewtop.setSalesNormal();
                mTaobaokeMenuViewtop.resetMenuIcon();
                presenter.getRequest().setSortType("5");
            }
            presenter.resetPaging();
            presenter.loadProducts(true);
        }

        @Override
        public void onLoadingChanged(boolean isO) {
            mTaobaokeMenuViewtop.setCouponNormal();
            mTaobaokeMenuViewtop.setSalesNormal();
            mTaobaokeMenuViewtop.setCompositeNormal();
            // Unlike the top-menu price listener, this one also sets the sort arrow icon up or
            // down.
            if (isO) {
                mTaobaokeMenuViewtop.setMenuSortUp();
                adapter.setEmptyState(false, adapter.getErrorItemCount());
                presenter.getRequest().setSortType("3");
            } else {
                mTaobaokeMenuViewtop.setMenuSortDown();
                adapter.setEmptyState(true, adapter.getErrorItemCount());
                presenter.getRequest().setSortType("4");
            }
            presenter.resetPaging();
            presenter.loadProducts(true);
        }

        @Override
        public void onRefreshChanged(boolean isO) {
            if (!isO) {
                adapter.setLoadFailed(true, adapter.getErrorItemCount());
                mTaobaokeMenuViewtop.setSalesSelected();
                mTaobaokeMenuViewtop.setCouponNormal();
                mTaobaokeMenuViewtop.setCompositeNormal();
                mTaobaokeMenuViewtop.resetMenuIcon();
                presenter.getRequest().setSortType("2");
            }
            presenter.resetPaging();
            presenter.loadProducts(true);
        }

        @Override
        public void onProductClick(WeiTaoBaoProduct product) {
            Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
            // The product id is sent under the key "propValId", next to "refId".
            intent.putExtra("refId", product.getRefId());
            intent.putExtra("propValId", product.getProductId());
            startActivity(intent);
        }
    };

    @Override
    public void attachPresenter(GoodsPresenter presenter) {
        // Stored apart from the presenter field, which initViews builds itself.
        callback = presenter;
    }

    /**
     * 判断是否滚动到顶部
     */
    public void checkScrollToTop() {

        if (null == mAutoLoadRecycler) {
            return;
        }
        // 1: 正在拖动
        if (mAutoLoadRecycler.getCurrentScrollState() == 1) {
            return;
        }

        // canScrollVertically(-1) false means the list cannot move further up, so it is at the
        // top.
        if (!mAutoLoadRecycler.getRecycleView().canScrollVertically(-1)) {
            /*在顶部*/
            //避免重复的回调
            if (!atTop) {
                atTop = true;
                if (getFragment() != null
                        && getFragment() instanceof HomeTaobaoKeFragment) {
                    ((HomeTaobaoKeFragment) getFragment()).setHelpVisible(atTop);
                    // The offsets reset only when the parent is a HomeTaobaoKeFragment; under any
                    // other parent, atTop still changes.
                    scrollOffset = 0;
                    mAutoLoadRecycler.setScrollY(0);
                }
            }
        } else {
            /*不在顶部*/
            //避免重复的回调
            if (atTop) {
                atTop = false;
                if (getFragment() != null
                        && getFragment() instanceof HomeTaobaoKeFragment) {
                    ((HomeTaobaoKeFragment) getFragment()).setHelpVisible(atTop);
                }
            }
        }
    }

    @OnClick(R.id.gototop)
    void setGototop() {
        mAutoLoadRecycler.scrollToTop();
    }

    public void requestData(boolean isAtHome, boolean userJump) {
        // The initial load runs once. After adapter.isPageLoaded() is true, later calls only update
        // atTop.
        atTop = isAtHome;
        if (null != adapter && !adapter.isPageLoaded()) {
            if (NetworkUtils.isConnected(getActivity())) {
                if (null != presenter)
                    presenter.reloadProducts();
            } else {
                ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
            }
        }
    }

    @Override
    public void onDestroy() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // The presenter is detached after super.onDestroy, and the EventBus unregister matches the
        // register in onCreate.
        if (null != presenter)
            presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showEmpty() {
        // Only ends the load-more indicator; no empty view is shown here.
        if (null != mAutoLoadRecycler)
            mAutoLoadRecycler.finishLoadingMore();
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    /**
     * 保存统计 item
     *
     * @param items
     */
    @Override
    public void showStatistics(List<ActionRecord> items) {
        // Keeps the list reference as given; later bundle clicks use it.
        this.statisticsItems = items;
    }

    @Override
    public void setTabIndex(int selectedIndex) {
        if (null != adapter) {
            // The tab index becomes the adapter's error item count, which the sort listeners then
            // use as the row to scroll to and as the update offset.
            adapter.setErrorItemCount(selectedIndex);
        }
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
        // Dismisses the progress dialog that onRetry shows.
        dismissProgressDialog();
    }

    @Override
    public void setLoading(boolean isLoadAll) {
        if (null != mAutoLoadRecycler)
            mAutoLoadRecycler.setLoadAll(isLoadAll);
    }

    @Override
    public void showItems(List<Object> items, boolean isFullRefresh, boolean isLoadMore, boolean needScrollUp) {
        if (null != adapter) {
            // A full refresh or a load-more goes through updateData with the offset. When both
            // flags are false, resetAll replaces every item.
            if (isFullRefresh || isLoadMore) {
                adapter.updateData(items, isFullRefresh, isLoadMore, adapter.getErrorItemCount(), needScrollUp);
            } else {
                adapter.resetAll(items);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(final RefreshEvent event) {
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort("您的网络好像不太给力，请稍后重试");
            return;
        }
        // position stays empty when there is no presenter. isWeiTao is true only if position
        // parses to a number below 3: "2" gives true, "3" gives false. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        String position="";
        if (null!=presenter)
        position= presenter.getPosition();
         boolean isWeiTao = !TextUtils.isEmpty(position)&&Integer.valueOf(position)<3;

        // Only a "0005" event while isWeiTao is true reloads, and only before the first page has
        // loaded.
        if ((event != null && "0005".equals(event.getType()) && isWeiTao)) {
            if (null != adapter && !adapter.isPageLoaded()) {
                if (null != presenter)
                    presenter.reloadProducts();
            }
        }
    }

}
