/*
 * Shows a merchant's products in a two-column staggered grid and forwards every load request to an
 * injected HomePresenter. initView builds the adapter and the scroll listener, but attachPresenter
 * must already have supplied presenter before the page becomes visible, scrolls or receives a
 * request, since those paths dereference it without a check. Results come back through the
 * HomeView callbacks: showItems appends to the adapter and hideHomeLoading empties it. A running
 * scroll offset toggles a go-to-top button that is inflated on first need, and scrolling near the
 * end of the list makes one more presenter call. Taps on items open trailer, VIP, login or product
 * detail screens depending on the item's type and fields.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.TrailerItemActivity;
import com.project.struct.adapters.MixedItemAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.contract.HomePresenter;
import com.project.struct.contract.HomeView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.presenter.ShopProductListPresenter;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

public class MechatProductFragment extends BaseStateFragment implements HomeView {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewstub_top)
    ViewStub viewstub_top;

    /**
     * Null until the go-to-top stub is first inflated; after that only its visibility changes,
     * because a ViewStub can be inflated once.
     */
    private View topView;
    /**
     * Running sum of vertical scroll deltas in pixels; starts at 0 and is never reset by data
     * changes, only by scroll movement back up or a jump to the top.
     */
    private int scrollOffset = 0;

    ShopProductListPresenter productPresenter;
    HomePresenter presenter;
    MixedItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_recyclerview;
    }

    @Override
    protected void initView(View view) {


        productPresenter = new ShopProductListPresenter(this);
        // The adapter has to exist before any scroll callback or visibility hint, because both
        // read adapter.size().
        setupRecyclerView();
        setupScrollListener();
    }

    private void hideGoToTop() {

        if (topView != null)
            topView.setVisibility(View.GONE);
    }

    private void setupScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when up, so the sum tracks
                // distance from the top; e.g. three downward scrolls of 800 px on a 1920 px screen
                // give 2400, which is over the screen height and shows the button.
                scrollOffset += dy;
                if (scrollOffset > CommonUtils.getScreenHeight(getActivity())) {

                    showGoToTop();


                } else {
                    hideGoToTop();
                }

                // The cast relies on the StaggeredGridLayoutManager set in setupRecyclerView;
                // passing null lets the manager allocate the array, one entry per span, so two
                // entries here.
                int[] lastItemPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPositions(null);

                if (lastItemPositions != null && lastItemPositions.length > 0) {
                    for (int lastItemPosition : lastItemPositions) {
                        // A span counts as near the end when its last visible position is within
                        // five of the adapter size or the list cannot scroll further down; e.g.
                        // with 40 items, position 35 qualifies. Only downward scrolls act, and the
                        // break stops after the first qualifying span so one scroll event makes at
                        // most one presenter call.
                        if (lastItemPosition >= adapter.size() - 5 || !recyclerView.canScrollVertically(1)) {
                            if (dy > 0) {
                                if (!presenter.isLoggedIn()) {
                                    presenter.loadBanner();
                                }
                                break;
                            }

                        }
                    }

                }

            }
        });
    }
    @Override
    public void attachPresenter(HomePresenter homePresenter) {
        presenter = homePresenter;
    }

    @Override
    protected void initData() {
    }

    /**
     * Handed to the adapter so its retry control runs reloadProducts, which only asks the
     * presenter to clear its cache.
     */
    DismissListener retryAction = () -> reloadProducts();

    @Override
    protected void initListener() {

    }

    /**
     * Each public request method fills one of four slots and leaves the others as empty strings,
     * all passed through requestProducts to submitOrder in the order keyword, brand id, class id,
     * product type; loadAllProducts sends all four empty.
     */
    public void loadAllProducts() {
        requestProducts("", "", "", "");
    }

    public void reloadProducts() {
        presenter.clearCache();

    }

    public void loadMoreProducts() {
        presenter.refreshData();

    }

    public void requestByKeyword(String keyword) {
        requestProducts(keyword, "", "", "");

    }

    public void requestByBrand(String brandId) {
        requestProducts("", brandId, "", "");
    }

    public void requestByProductType(String productType) {
        requestProducts("", "", "", productType);
    }

    public void requestByClass(String classId) {
        requestProducts("", "", classId, "");
    }

    private void requestProducts(String keyword, String brandId, String classId, String productType) {
        presenter.submitOrder(keyword, brandId, classId, productType);
    }

    private void setupRecyclerView() {
        adapter = new MixedItemAdapter(itemClickListener, retryAction);
        int spanCount = 2;
        // dp_5 converted to pixels; GridSpacingItemDecoration splits it between the outer and
        // inner edges of the two columns.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads only when the page becomes visible with an inflated view and an empty adapter; the
        // getView() check comes first so a hint arriving before initView, while adapter is still
        // null, never reaches adapter.size().
        if (isVisibleToUser) {
            if (getView() != null && adapter.size() == 0) {

                // Without arguments nothing is requested, and a later visible hint tries again
                // while the adapter stays empty.
                if (getArguments() != null) {
                    String data = getArguments().getString("mchtId");
                    // The merchant id from arguments, which may be null, goes to openUrl before
                    // loadHome is called.
                    presenter.openUrl(data);

                    presenter.loadHome();

                }
            }
        }

    }

    public void applyFilter(String param1, String param2) {
        presenter.login(param1, param2);
    }

    @Override
    public void showItems(List<Object> result) {
        // Appends rather than replaces; to show a fresh list the presenter must call
        // hideHomeLoading first.
        adapter.addAll(result);

    }

    @Override
    public void hideHomeLoading() {
        adapter.clear();
    }

    @Override
    public void showEmpty() {
        // Skips the callback once the fragment is detached; the cast requires the host to be
        // MechatActivity, otherwise it throws ClassCastException.
        if (getActivity() != null) {

            ((MechatActivity) getActivity()).finishRefresh();
        }
    }

    /**
     * Resets the list position and scrollOffset together; if only the list moved, the offset would
     * keep its old value and the button could reappear at the top. The go-to-top button also calls
     * this.
     */
    @Override
    public void showBanner() {
        mRecyclerView.scrollToPosition(0);
        scrollOffset = 0;
        hideGoToTop();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    /**
     * The first call inflates the stub and wires its button to showBanner; later calls only make
     * it visible, since the stub leaves its parent after one inflate and cannot be inflated again.
     */
    private void showGoToTop() {
        if (topView != null) {
            topView.setVisibility(View.VISIBLE);
            return;
        }
        topView = viewstub_top.inflate();
        topView.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBanner();
            }
        });
    }

    /**
     * onItemSelected opens the trailer screen with brand name and activity id only for a
     * ShoppingMallDataMode whose activity type is "0"; other activity types do nothing. The string
     * "TOSVIPPAGE" sends the user to login when there is no member id or the login type is "4",
     * otherwise to the VIP screen.
     */
    GenericItemListener itemClickListener = new GenericItemListener() {
        @Override
        public void onItemSelected(Object item) {
            if (item instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode model=(ShoppingMallDataMode)item;

                if("0".equals(model.getActivityType())){
                    Intent intent=new Intent(getActivity(), TrailerItemActivity.class);

                    intent.putExtra("activityName",model.getBrandName());
                    intent.putExtra("activityId",model.getActivityId());
                    startActivity(intent);
                }
            }else
            //vip
            if(item instanceof String)
            if (item.equals("TOSVIPPAGE")) {
                String memeberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String mType = SessionManager.getInstance().getLoginInfo().getType();
                if (TextUtils.isEmpty(memeberId) || ("4".equals(mType))) {
                    Intent intentLogin = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intentLogin);
                } else {
                    Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(intent);
                }
                return;
            }
        }

        // Sources "1" and "2" open the external goods detail screen with refId and the product id
        // under "propValId"; any other source, null included, opens ProductDetailActivity with
        // only the product id.
        @Override
        public void onItemChanged(int pos, Object item) {
            if (item instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode model=(ShoppingMallDataMode)item;

                if("1".equals(model.getSource())||"2".equals(model.getSource())){
                    Intent intenttao =new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intenttao.putExtra("refId", model.getRefId());
                    intenttao.putExtra("propValId", model.getProductId());
                    startActivity(intenttao);
                }else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", model.getProductId());

                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Adds spacing only to cells that are ShoppingMallItemViewHold views with a nonzero view type,
     * while the adapter holds items; all other views keep the offsets RecyclerView passes in.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridSpacingItemDecoration(int spacing) {
            this.spacing = spacing;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            if (view instanceof ShoppingMallItemViewHold && adapter.size() > 0) {
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for views being
                // removed, so the check skips them before the view type is looked up.
                if (parent.getChildAdapterPosition(view) >= 0 && adapter.getItemViewType(parent.getChildAdapterPosition(view))!=0) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.top = spacing;
                    // Outer edges get full spacing and the inner edge half, so the gap between the
                    // columns totals one spacing; e.g. 10 px gives left 10 and right 5 in column
                    // 0, left 5 and right 10 in column 1, 10 px between them. Every cell also gets
                    // the spacing above it.
                    if (spanIndex == 0) {
                        outRect.left = spacing;
                        outRect.right = spacing / 2;
                    } else {
                        outRect.right = spacing;
                        outRect.left = spacing / 2;
                    }

                }
            }

        }
    }
}
