/*
 * Shows one product category of a points mall as a two-column staggered grid and pages products in
 * from the network as the user scrolls down. When a decorateInfoId argument is given, image
 * modules from a decoration request are staged ahead of the first product page; otherwise products
 * load straight away. Each product page is collected in dataList, passed to the adapter, then
 * cleared, while pageIndex, canLoad and noMoreData decide whether another request may start. Once
 * a short page arrives, pulling the load-more footer asks the parent IntegralMallFragment to show
 * its next category. The first load starts in initView when the isLoadData argument is true,
 * otherwise in lazyLoad, and only once through either path.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.IntegralMallHomeAdapter;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.KeyValuePair;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.IntegralMallModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.DecorateInfoPageRequest;
import com.project.struct.network.models.requests.IntegralMallCustomsByProductTypeIdRequest;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.HomeDecorateInfoResponse;
import com.project.struct.network.models.responses.IntegralMallResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Integral mall child fragment
 */

public class IntegralMallChildFragment extends BaseStateFragment {


    /**
     * Zero-based page number sent with each product request; it grows only after a successful page
     * and is reset to 0 by reload and loadDecorateInfo(true).
     */
    private int pageIndex = 0;
    /**
     * Kept as text and parsed where compared; a page with fewer rows than this (10) is treated as
     * the last one.
     */
    private String pageSize = "10";
    /**
     * Row count of the latest product page, which the scroll listener checks before asking for
     * more.
     */
    private int lastPageCount = 0;
    private int scrollDistance = 0;
    /**
     * False while a product request is in flight, so scroll events cannot start a second one; both
     * the success and the failure callbacks set it back to true.
     */
    private boolean canLoad = true;
    private boolean lastFragment;
    private String productTypeName;
    private String productTypeId = "";
    private String decorateInfoId = "";
    /**
     * Once true, loadProducts returns at once and onRefresh hands over to the next category; only
     * reload sets it back to false.
     */
    private boolean noMoreData = false;


    private IntegralMallHomeAdapter adapter;


    @BindView(R.id.mAutoLoadRecycler)
    RecyclerView mAutoLoadRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout rerefreshLayout;
    @BindView(R.id.myheader)
    ClassicsHeader myheader;

    /**
     * When the arguments set this, initView starts loading itself and firstLoad is already false
     * by the time lazyLoad runs.
     */
    private boolean isLoadData = false;
    /**
     * Makes sure the initial load runs once, whichever of initView or lazyLoad gets there first.
     */
    private boolean firstLoad = true;
    /**
     * Pixel gap used by the item decoration; set in initView before setupRecyclerView reads it.
     */
    private int itemSpacing = 0;

    /**
     * Staging list: rows are collected here, handed to adapter.addAll, then cleared.
     */
    List<Object> dataList = new ArrayList<>();


    @Override
    protected void initListener() {

    }

    /**
     * Change animations are turned off so that items rebound in place, such as after
     * markOutOfStock, are redrawn without a cross-fade.
     */
    private void setupRecyclerView() {
        ((androidx.recyclerview.widget.SimpleItemAnimator) mAutoLoadRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getItemAnimator().setChangeDuration(0);

        StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(sglm);
        // The adapter takes lastFragment and productTypeName, so initView must read the arguments
        // before this method runs.
        adapter = new IntegralMallHomeAdapter(lastFragment,productTypeName, (BaseActivity) this.getActivity(), itemClickListener);
        mAutoLoadRecycler.setAdapter(adapter);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Span 0 is the left column and span 1 the right. With itemSpacing at 10 px, a
                // left item gets a right inset of 5 and a right item a left inset of 5, giving a
                // 10 px gap between columns, none at the outer edges, and 10 px above every item.
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams())
                        .getSpanIndex();
                outRect.top = itemSpacing;
                if (spanIndex == 0) {
                    outRect.left = 0;
                    outRect.right = itemSpacing / 2;
                } else {
                    outRect.right = 0;
                    outRect.left = itemSpacing / 2;
                }

            }
        };

        mAutoLoadRecycler.addItemDecoration(itemDecoration);

    }


    /**
     * Both the synchronized modifier and the canLoad check stop overlapping requests; the request
     * sends the member id, the type id (an empty string when null) and the current pageIndex.
     */
    synchronized private void loadProducts() {
        if (!canLoad || noMoreData) {
            return;
        }
        canLoad = false;
        showProgressDialog();
        // The literal "5" is the request's type, not its page size.
        IntegralMallCustomsByProductTypeIdRequest request = new IntegralMallCustomsByProductTypeIdRequest(SessionManager.getInstance().getMemberId8(), "5", productTypeId == null ? "" : productTypeId, String.valueOf(pageIndex));
        showErrorDialog(new NetworkApi().getSingleProductActivityCustomsByProductTypeId(request, new UploadListener<IntegralMallResponse>() {
            @Override
            public void onUploadFailed(String errorMsg, String errorCode, boolean isToken) {
                dismissProgressDialog();
                canLoad = true;
                if (mAutoLoadRecycler == null || adapter == null) {
                    return;
                }
                // A failed first page with nothing on screen shows an EmptyPage placeholder; later
                // failures show nothing and, with canLoad true again, the same pageIndex can be
                // retried.
                if (pageIndex == 0 && adapter.getItemCount() == 0) {
                    dataList.add(new EmptyPage());
                    adapter.addAll(dataList);
                }
            }

            @Override
            public void onUploadProgress(final long count, final long total) {
                ProgressReporter.report(this, count, total);
            }


            @Override
            public void onUploadSuccess(final IntegralMallResponse model, String charge, String integral, String freezeMoney) {
                dismissProgressDialog();
                if (mAutoLoadRecycler == null) {
                    return;
                }

                canLoad = true;
                lastPageCount = model.getData().size();
                // dataList holds the rows not yet handed to the adapter; it is emptied after
                // adapter.addAll, so each later page appends only its own rows.
                dataList.addAll(model.getData());
                // For example, a page of 10 rows leaves loading open; a page of 4 appends a
                // NomoreData footer and sets noMoreData. EmptyPage is picked only when nothing at
                // all is staged, so after loadDecorateInfo has staged header rows an empty first
                // page gets the footer instead.
                if (model.getData().size() < Integer.parseInt(pageSize)) {
                    if (pageIndex == 0 && dataList.size() == 0) {
                        dataList.add(new EmptyPage());

                    } else if (model.getData().size() < 10) {
                        dataList.add(new NomoreData());
                    }
                    noMoreData = true;
                }
                // Advanced only on success, so a failed page is requested again with the same
                // index.
                pageIndex++;
                if (adapter != null) {
                    adapter.addAll(dataList);
                }
                dataList.clear();
                dismissProgressDialog();
            }

        }));
    }

    /**
     * Pull-to-refresh is off and the load-more footer is on, even when the content does not fill
     * the screen; a load-more gesture fetches nothing itself but goes to onRefresh.
     */
    private void setupListeners() {
        myheader.setTextSizeTitle(14);
        rerefreshLayout.setEnableRefresh(false);
        rerefreshLayout.setEnableLoadMore(true);
        rerefreshLayout.setEnableAutoLoadMore(true);
        rerefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        rerefreshLayout.setFooterMaxDragRate(3);
        rerefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> onRefresh(refreshLayout));

        mAutoLoadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;

                // Returns one last-visible position per span, so two entries here.
                int[] lastVisibileItem = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);

                if (lastVisibileItem != null && lastVisibileItem.length > 0) {
                    for (int i = 0; i < lastVisibileItem.length; i++) {
                        // Fires while scrolling down when either column shows one of the last two
                        // adapter positions or the list cannot scroll further; with 20 items,
                        // position 18 visible in either column is enough.
                        if ((lastVisibileItem[i] >= adapter.getItemCount() - 2 || !recyclerView.canScrollVertically(1)) && dy > 0) {
                            if (mAutoLoadRecycler == null) {
                                return;
                            }
                            // A short last page ends loading without a request; lastPageCount is 0
                            // until the first page arrives, so this branch also applies before
                            // then.
                            if (lastPageCount < Integer.valueOf(pageSize)) {
                                noMoreData = true;
                            } else if (canLoad && !noMoreData) {
                                loadProducts();
                            }
                            return;
                        }
                    }
                }

            }
        });


    }


    /**
     * Runs on each load-more gesture; only an exhausted category switches the parent to the next
     * one, and finishLoadMore always resets the footer. The parent must be an IntegralMallFragment
     * for the cast.
     */
    private void onRefresh(RefreshLayout refreshLayout) {

        if (noMoreData) {
            ((IntegralMallFragment) getParentFragment()).showNextCategory();

        }
        refreshLayout.finishLoadMore();

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment subscribes here and unsubscribes in onDestroy, so refreshEmptyStockListener
        // only receives events between those two calls.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Starts the first load if initView did not, going through the decoration request first when
     * decorateInfoId is not empty.
     */
    public void lazyLoad() {
        dismissProgressDialog();

        if (firstLoad) {
            if (!TextUtils.isEmpty(decorateInfoId)) {
                loadDecorateInfo(false);
            } else {
                loadProducts();
            }
            firstLoad = false;
        }
    }


    /**
     * Returns when the fragment has no view, since the bound RecyclerView is used next; otherwise
     * clears the end and in-flight state and reloads from page 0, decoration request included.
     */
    public void reload() {
        if (getView() == null) {
            return;
        }
        noMoreData = false;
        canLoad = true;
        pageIndex = 0;
        mAutoLoadRecycler.scrollToPosition(0);
        loadDecorateInfo(true);
    }


    /**
     * Does nothing before setupRecyclerView has created the adapter.
     */
    public void updateBanners(List<BundlePictureResponse> picturesList) {
        if (adapter != null) {
            adapter.setTopAdPictures(picturesList);
        }
    }

    public void loadDecorateInfo(boolean refresh) {
        if (refresh) {
            // A refresh call starts again from the first page, so the adapter and dataList are
            // cleared whenever pageIndex is 0.
            pageIndex = 0;
        }

        // On the first page the staging list and the adapter are emptied, then the two Integer
        // rows 0 and 1 are staged to reach the adapter with the first product page.
        if (pageIndex == 0) {
            dataList.clear();
            if (adapter != null) {
                adapter.clear();
            }

        }
        if (pageIndex == 0) {
            dataList.add(Integer.valueOf(0));
            dataList.add(Integer.valueOf(1));
        }
        if (!TextUtils.isEmpty(decorateInfoId)) {
            DecorateInfoPageRequest decorateInfoPageRequest = new DecorateInfoPageRequest();
            decorateInfoPageRequest.decorateInfoId = (decorateInfoId);
            decorateInfoPageRequest.memberId = (SessionManager.getInstance().getMemberId8());
            NetworkApi networkApi = new NetworkApi();
            // Whatever the outcome, loadProducts follows, so products load even when the
            // decoration request fails or returns no areas.
            networkApi.getDecorateInfoPage(decorateInfoPageRequest, new UploadListener<HomeDecorateInfoResponse>() {
                @Override
                public void onUploadFailed(String errorMsg, String errorCode, boolean isToken) {
                    loadProducts();

                }

                @Override
                public void onUploadSuccess(HomeDecorateInfoResponse data, String s, String s1, String s2) {
                    if (data != null) {
                        List<DecorateAreaListModel> decorateAreaListAllModels = data.getDecorateAreaList();
                        if (decorateAreaListAllModels != null && decorateAreaListAllModels.size() > 0) {
                            DecorateAreaListModel decorateAreaListModel = decorateAreaListAllModels.get(0);
                            if (decorateAreaListModel != null) {
                                List<DecorateModuleListModel> decorateModuleListModelList = decorateAreaListModel.getDecorateModuleList();

                                int decorateModuleListSize = decorateModuleListModelList.size();
                                // A non-empty module list drops the staged Integer rows, even when
                                // none of its modules is of the image type; only image modules of
                                // the first area are then staged.
                                if (decorateModuleListSize > 0) {
                                    dataList.clear();
                                }
                                for (int i = 0; i < decorateModuleListSize; i++) {
                                    DecorateModuleListModel decorateModuleListModel = decorateModuleListModelList.get(i);
                                    if (decorateModuleListModel != null) {
                                        if (DecorateModuleListModel.MODULETYPE_IMAGE.equals(decorateModuleListModel.getModuleType())) {
                                            dataList.add(decorateModuleListModel);
                                        }
                                    }
                                }
                                loadProducts();
                                return;
                            }
                        }
                    }

                    loadProducts();

                }

                @Override
                public void onUploadProgress(final long count, final long total) {
                    ProgressReporter.report(this, count, total);

                }
            });
        } else {

            loadProducts();
        }


    }


    /**
     * Picture taps go to the parent fragment, module taps to JumpHandler, and product taps arrive
     * through onItemChanged.
     */
    GenericItemListener itemClickListener = new GenericItemListener() {
        @Override
        public void onItemSelected(Object model) {

            if (model instanceof BundlePictureResponse) {
                // Handle promo picture action here
                IntegralMallFragment integralMallFragment = (IntegralMallFragment) getParentFragment();
                if(integralMallFragment!=null){
                    integralMallFragment.onPictureEvent(model);
                }
            } else if (model instanceof ModuleMapListModel) {
                ModuleMapListModel decorateModuleMapModel = (ModuleMapListModel) model;
                String linkType = decorateModuleMapModel.getLinkType();
                String linkValue = decorateModuleMapModel.getLinkValue();
                String linkUrl = decorateModuleMapModel.getLinkUrl();
                // A module without a link type does nothing; otherwise the type must be numeric
                // text, since it is parsed to an int.
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.jumpByModel((BaseActivity) getActivity(), Integer.parseInt(linkType), linkValue, linkUrl, decorateModuleMapModel);
            }
        }

        @Override
        public void onItemChanged(int position, Object model) {

            // The model must be an IntegralMallModel: its product id goes under "propValId" and
            // its type, as text, under "productType".
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            Intent b = intent.putExtra("propValId", ((IntegralMallModel) model).getProductId());
            b.putExtra("productType", String.valueOf(((IntegralMallModel) model).getType()));
            getActivity().startActivity(b);
        }
    };


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Returns when there is no view, since the RecyclerView is bound only while one exists.
     */
    public void scrollToTop() {
        if (getView() == null) {
            return;
        }
        mAutoLoadRecycler.scrollToPosition(0);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            Bundle map = getArguments();
            lastFragment = map.getBoolean("isLastFragment", false);
            productTypeName = map.getString("productTypeName");
            productTypeId = map.getString("productTypeId");
            decorateInfoId = map.getString("decorateInfoId");
            isLoadData = map.getBoolean("isLoadData");
        }
        // Converts 5 dp to pixels for the column and row gaps.
        itemSpacing = CommonUtils2.dpToPx(this.getActivity(), 5);
        // The RecyclerView and adapter are built before the listeners, because the scroll listener
        // reads the adapter's item count.
        setupRecyclerView();
        setupListeners();

        if(isLoadData){
            if (!TextUtils.isEmpty(decorateInfoId)) {
                loadDecorateInfo(false);
            } else {
                loadProducts();
            }
            firstLoad = false;
        }

    }


    /**
     * Only events whose key is "ProductdetailsFragment" are handled; their value is passed to the
     * adapter's markOutOfStock.
     */
    @Subscribe
    public void refreshEmptyStockListener(KeyValuePair data) {
        if (data.key.equals("ProductdetailsFragment")) {
            if (adapter != null) {
                adapter.markOutOfStock(data.value);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_mall_child;
    }
}
