/*
 * Shows a paged, filterable product list for one source product type, under header rows of ads and
 * decorate modules, with price and sales sort menus plus a size panel and a price panel. Loading
 * runs in a fixed order: loadDecorateData fills the header rows and then calls reloadProducts,
 * which calls loadProducts to append product pages after the header. loadSizeData fills the size
 * panels on its own. Sort and filter choices are kept in fields (orderType, minPrice, maxPrice,
 * the size selections and the cached sizeJson), and loadProducts reads them when page 0 is
 * requested. Menu state is mirrored between the standalone menu view and the adapter row at
 * lastItemPosition, and filterMode decides which panel the reset and confirm buttons act on.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.BreakCodeCatalogueAdapter;
import com.project.struct.adapters.BreakCodeSizeAdapter;
import com.project.struct.adapters.DecorateModuleAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BreakCodePreferenceSizeSelectViewHold;
import com.project.struct.adapters.viewholder.ViewHoldSingleExplo;
import com.project.struct.callbacks.BreakCodeItemListener;
import com.project.struct.callbacks.GoodsListListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.BreakCodePreferentialProductTypeNameItem;
import com.project.struct.models.BreakCodePreferentialSizeItem;
import com.project.struct.models.DecorateAreaListModel;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.GetCodeBreakingPreferenceSizeRequest;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.responses.GetCodeBreakingPreferenceItemSizeResponse;
import com.project.struct.network.models.responses.GetCodeBreakingPreferenceSizeResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.BreakCodePreferentialMenuView;
import com.project.struct.views.widget.BreakCodePreferentialSelectMenu;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fragment whose layout holds one product RecyclerView plus an overlay, flSelect, with the size
 * and price panels. All of its state lives in instance fields that the network callbacks and click
 * listeners read and write.
 */
public class BreakCodePreferentialFragment extends 
BaseStateFragment {


    /**
     * Standalone sort and filter menu. Its expand and sort state is kept in step with the adapter
     * row at lastItemPosition through the updateChecked, updateExpanded, updateSelection and
     * updatePosition calls below.
     */
    @BindView(R.id.mMenuView)
    BreakCodePreferentialMenuView breakCodePreferentialMenuView;


    /**
     * Four-column grid used when the size response has a single entry (sizeMode 1). It shows
     * sizeItems through sizeAdapter4.
     */
    @BindView(R.id.recycleSize_4)
    RecyclerView recycleSize4;


    /**
     * Container for the four-column grid. It is shown when filterMode is MODE_FLAT_SIZE.
     */
    @BindView(R.id.ll_selectSizeWithoutTwoCategories)
    LinearLayout llSelectSizeWithoutTwoCategories;

    /**
     * Container for the category list and the three-column grid. It is shown when filterMode is
     * MODE_SECTIONED_SIZE.
     */
    @BindView(R.id.ll_selectSizeWithTwoCategories)
    LinearLayout llSelectSizeWithTwoCategories;

    /**
     * Three-column grid of category headers and sizes taken from sizeAndCategoryItems.
     * setupRecyclerViews sizes it to three quarters of the screen width.
     */
    @BindView(R.id.recycleSize_3)
    RecyclerView recycleSize3;

    /**
     * Category list on the left of the sectioned panel. Tapping an entry scrolls recycleSize3 to
     * that category's header, and scrolling recycleSize3 moves the selection here through
     * syncCategorySelection.
     */
    @BindView(R.id.recycle_twoCategories)
    RecyclerView recycleTwoCategories;

    /**
     * Adapter of the main list. It holds the header rows from pageItems followed by product rows
     * appended from loadedItems, and it reports clicks and menu changes back through the
     * GoodsListListener built in setupRecyclerViews.
     */
    DecorateModuleAdapter productAdapter;


    /**
     * The text of the price fields is copied into minPrice and maxPrice only after the confirm
     * button has validated the range.
     */
    @BindView(R.id.edtLowPrice)
    EditText edtLowPrice;

    @BindView(R.id.edtHighPrice)
    EditText edtHighPrice;

    /**
     * Price panel container; it is visible only while filterMode is MODE_PRICE and the overlay is
     * open.
     */
    @BindView(R.id.ll_select_price_range)
    LinearLayout llSelectPriceRange;

    /**
     * Size cells for the single-category case, rebuilt from the first response entry.
     * sizeSelectCallback writes selections back here, and loadProducts reads them on page 0.
     */
    List<BreakCodePreferentialSizeItem> sizeItems = new ArrayList<>();

    /**
     * One entry for each response category that has sizes, shown in categoryAdapter. Each entry's
     * position is the index of its header in sizeAndCategoryItems, so the list is in ascending
     * position order.
     */
    List<BreakCodePreferentialProductTypeNameItem> categoryItems = new ArrayList<>();

    /**
     * Flat list for the three-column grid, holding each category header followed by its size
     * cells. Example: categories with 3 and 2 sizes give a header at 0, sizes at 1 to 3, a header
     * at 4, and sizes at 5 and 6.
     */
    List<Object> sizeAndCategoryItems = new ArrayList<>();


    BreakCodeCatalogueAdapter categoryAdapter;

    /**
     * Adapter of the flat grid. Its tap callback is sizeSelectCallback, which writes taps into
     * sizeItems.
     */
    BreakCodeSizeAdapter sizeAdapter4;

    /**
     * Adapter of the sectioned grid. Its tap callback is sizeSelectCallback2, which writes taps
     * into sizeAndCategoryItems, and the span lookup asks it for view types.
     */
    BreakCodeSizeAdapter sizeAdapter3;

    /**
     * Last non-empty size response. It stays null until loadSizeData succeeds, and onSelectChanged
     * requests the sizes again while it is null or empty.
     */
    List<GetCodeBreakingPreferenceItemSizeResponse> sizeResponseList;


    /**
     * Product list wrapper that provides pull to refresh and load more. setLoadAll(true) stops
     * further load-more requests, and setLoadAll(false) allows them again.
     */
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;


    /**
     * Two-column layout of the product list. It is also used to scroll the menu row at
     * playPosition or lastItemPosition to the top.
     */
    StaggeredGridLayoutManager staggeredLayoutManager;

    /**
     * Layout of recycleSize3. syncCategorySelection reads its first visible position, and category
     * taps scroll it to a header.
     */
    GridLayoutManager gridLayoutManager;

    /**
     * Layout of the category list; it is scrolled so that the selected category sits at the top.
     */
    LinearLayoutManager linearLayoutManager;


    /**
     * Decoded once in setupRecyclerViews, handed to productAdapter after each header load, and
     * recycled and nulled in onDestroy.
     */
    private Bitmap alreadyReceiveBitmap;
    private Bitmap noStockBitmap;

    /**
     * Overlay that holds the filter panels. Tapping its background applies the current filters
     * like the confirm button does, except that the price fields are not read.
     */
    @BindView(R.id.fl_select)
    FrameLayout flSelect;

    /**
     * Category id taken from the arguments. It is sent with every request, and setUserVisibleHint
     * requires it to be non-empty before it triggers the first load.
     */
    private String sourceProductTypeId;
    /**
     * Passed to the adapter constructor and, as a string, to the header and product requests.
     */
    private int dailyType;
    /**
     * When true, initData starts the first load instead of waiting for the fragment to become
     * visible.
     */
    boolean loadFromParent;

    /**
     * These are panel modes for filterMode. MODE_SECTIONED_SIZE is the sectioned size panel,
     * MODE_FLAT_SIZE is the flat size panel, and MODE_PRICE is the price panel.
     */
    public final int MODE_SECTIONED_SIZE = 0x0000;
    public final int MODE_FLAT_SIZE = 0x0001;
 public final int MODE_PRICE = 0x0002;


    /**
     * Panel that was opened last; reset and confirm act on it. It starts as the sectioned mode
     * even before the sizes are known.
     */
    private int filterMode = MODE_SECTIONED_SIZE;
    /**
     * Next page to request. The value 0 means the product rows after the header are rebuilt and
     * the size filter is read fresh. It is incremented only after a successful product load.
     */
    private int pageIndex = 0;
    /**
     * Header rows: the ad list as a single element when present, then each decorate module, then
     * an EmptyResquest entry. Its size is the index where product rows start, which the truncate
     * calls rely on.
     */
    private List<Object> pageItems = new ArrayList<>();
    /**
     * Batch of items to append after the header. On page 0 it holds every product of that page.
     * Before a load-more it is cleared, so it then holds only the new page, because the adapter
     * already has the earlier ones.
     */
    private List<Object> loadedItems = new ArrayList<>();
    /**
     * Ensures the first header, size and product load happens only once, whichever of initData or
     * setUserVisibleHint gets there first.
     */
    private boolean needsInitialLoad = true;
    /**
     * Adapter index of the EmptyResquest entry, the last header row. It stays -1 until a header
     * load finishes, and every menu-sync call to the adapter is skipped while it is -1.
     */
    int lastItemPosition = -1;
    private String selectedProductType2Id;
 /**
  * Maps each category's composite id to its header item, so a tap in the category list can find
  * the header's position in the grid.
  */
 private HashMap<String, BreakCodePreferentialProductTypeNameItem> productTypeItemMap = new 
    HashMap<>();

    /**
     * Sort code sent with product requests; an empty value means no sort. The price menu sets "4"
     * or "3" and the sales menu sets "2" or "1", depending on the status.
     */
    private String orderType ="";

    /**
     * Size filter built when page 0 is requested, then resent unchanged for later pages so that
     * load-more keeps the same filter.
     */
    private String sizeJson ="";

    /**
     * Confirmed price bounds; both empty means no price filter. They refill the price fields each
     * time the price panel opens, so unconfirmed edits are dropped.
     */
    String minPrice = "";
    String maxPrice ="";

    /**
     * Set to -1 until the sizes load, 1 when the response has one category and 2 when it has
     * several. For any other value, loadProducts sends an empty size filter.
     */
    int sizeMode = -1;



    /**
     * Index in categoryAdapter of the highlighted category, or -1 before the sectioned sizes load.
     * syncCategorySelection uses it to clear the old highlight.
     */
    private int selectedCategoryIndex = -1;

    /**
     * Time of the last syncCategorySelection pass. The initial -1 lets the first call always run.
     */
    private long lastScrollSyncTime = -1;


    /**
     * One record for each ad of the last header load, in ad order. The list is passed to the
     * statistics SDK along with each ad click.
     */
    private List<ActionRecord> statisticsItems = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        // A key missing from the arguments leaves the Bundle default: 0 for daily_type, null for
        // the id and false for loadFromParent.
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            dailyType = arguments.getInt("daily_type");
            sourceProductTypeId = arguments.getString("sourceProductTypeId");
            loadFromParent = getArguments().getBoolean("loadFromParent");
        }
    }

    @Override
    public void onDestroy() {
        // The bitmaps are recycled and the category map emptied before the base class tears down.
        recycleBitmaps();
        if (null != productTypeItemMap) productTypeItemMap.clear();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_break_code_preferential;
    }


    /**
     * 获取尺码数据
     */
    public void loadSizeData() {
        // The response decides the panel. A single entry fills sizeItems and sizeAdapter4
        // (sizeMode 1), and more entries fill categoryItems and the mixed list for sizeAdapter3
        // (sizeMode 2). An empty or missing list changes nothing, and a failure is ignored.
        GetCodeBreakingPreferenceSizeRequest request = new GetCodeBreakingPreferenceSizeRequest();
        request.setSourceProductTypeId(sourceProductTypeId);
        NetworkApi sizeApi = new NetworkApi();
        UploadListener<GetCodeBreakingPreferenceSizeResponse> getSizeCallback =
                new UploadListener<GetCodeBreakingPreferenceSizeResponse>() {
                    @Override
                    public void onUploadFailed(String requestCode, String error, boolean showFailMsg) {

                    }

                    @Override
                    public void onUploadSuccess(GetCodeBreakingPreferenceSizeResponse result, String
                            requestCode, String msgContent, String showFailMsg) {
                        if (result.getDataList() != null && result.getDataList().size() > 0) {
                            sizeResponseList = result.getDataList();
                            if (result.getDataList().size() == 1) {
                                //一种分类的尺码列表
                                sizeMode = 1;
                                // Clearing first means a repeat call rebuilds sizeItems instead of
                                // stacking cells. Cells start unselected with an empty id, and
                                // take their name and productType2Id from the first response
                                // entry.
                                sizeItems.clear();
                                for (int i = 0; i < sizeResponseList.get(0).getAliasList().size(); i++) {
                                    BreakCodePreferentialSizeItem sizeItem = new BreakCodePreferentialSizeItem();
                                    sizeItem.setId("");
                                    sizeItem.setName("" + sizeResponseList.get(0).getAliasList().get(i));
                                    sizeItem.setProductType2Id("" + sizeResponseList.get(0).getProductType2Id());
                                    sizeItem.setSelect(false);
                                    sizeItems.add(sizeItem);
                                }
                                sizeAdapter4.addAll(sizeItems);
                            } else {
                                sizeMode = 2;

                                // Both lists are cleared before rebuilding so that a repeat call
                                // does not stack entries.
                                sizeAndCategoryItems.clear();
                                categoryItems.clear();
                                //多种分类的尺码列表
                                for (int i = 0; i < sizeResponseList.size(); i++) {
                                    // A category without sizes gets neither a header nor a list
                                    // entry, so list indices and response indices can differ.
                                    if (sizeResponseList.get(i).getAliasList()==null || sizeResponseList.get(i).getAliasList().size()<=0){
                                        continue;
                                    }

                                    // Two items are built for each category with the same id and
                                    // position. categoryItem0 goes into the grid list and the map,
                                    // and categoryItem goes into the category list, so their
                                    // select flags are kept separately.
                                    BreakCodePreferentialProductTypeNameItem categoryItem0 = new BreakCodePreferentialProductTypeNameItem();
                                    // The id joins the response's productType2Id, the literal "5"
                                    // and the response index i. This keeps ids distinct even when
                                    // two entries share a productType2Id.
                                    categoryItem0.setProductType2Id(sizeResponseList.get(i).getProductType2Id() + "5" + i);
                                    categoryItem0.setProductTypeName("" + sizeResponseList.get(i).getProductTypeName());
                                    // The position is read before the header is added, so it is
                                    // the header's own index in sizeAndCategoryItems.
                                    categoryItem0.setPositon(sizeAndCategoryItems.size());

                                    BreakCodePreferentialProductTypeNameItem categoryItem = new BreakCodePreferentialProductTypeNameItem();
                                    categoryItem.setProductType2Id(sizeResponseList.get(i).getProductType2Id() + "5" + i);
                                    categoryItem.setProductTypeName("" + sizeResponseList.get(i).getProductTypeName());
                                    categoryItem.setPositon(sizeAndCategoryItems.size());
                                    // Only the entry built for response index 0 starts out
                                    // selected.
                                    categoryItem.setSelect(i == 0);
                                    selectedCategoryIndex = 0;
                                    selectedProductType2Id = sizeResponseList.get(i).getProductType2Id();
                                    productTypeItemMap.put("" + categoryItem0.getProductType2Id(), categoryItem0);
                                    sizeAndCategoryItems.add(categoryItem0);
                                    categoryItems.add(categoryItem);
                                    for (int j = 0; j < sizeResponseList.get(i).getAliasList().size(); j++) {
                                        BreakCodePreferentialSizeItem sizeItem = new BreakCodePreferentialSizeItem();
                                        sizeItem.setId("");
                                        sizeItem.setName("" + sizeResponseList.get(i).getAliasList().get(j));
                                        // Sizes carry the raw productType2Id, not the composite
                                        // one, and that raw id becomes the key in the size JSON
                                        // built by loadProducts.
                                        sizeItem.setProductType2Id("" + sizeResponseList.get(i).getProductType2Id());
                                        sizeAndCategoryItems.add(sizeItem);
                                    }
                                }
                                categoryAdapter.addAll(categoryItems);
                                sizeAdapter3.addAll(sizeAndCategoryItems);
                            }
                        }

                    }

                    @Override
                    public void onUploadProgress(long totalSize, long uploadOrDownloadSize) {
                        ProgressReporter.report(this, totalSize, uploadOrDownloadSize);
                    }
                };

        // The value returned by the request call is passed to showErrorDialog. Results reach the
        // fragment only through getSizeCallback.
        showErrorDialog(sizeApi.getCodeBreakingPreferenceSize(request, getSizeCallback));

    }

    /**
     * Asks the adapter to refresh its countdowns, but only when the adapter exists and the
     * fragment is marked visible to the user.
     */
    public void refreshIfVisible() {
        if (this.productAdapter != null && getUserVisibleHint()) {
            productAdapter.refreshCountdown();
        }
    }


    /**
     * Each bitmap is nulled after recycling, so a second call does nothing and loadDecorateData
     * stops handing the bitmaps to the adapter. Any exception raised here is swallowed.
     */
    public void recycleBitmaps() {

        try {
            if (alreadyReceiveBitmap != null) {
                alreadyReceiveBitmap.recycle();
                alreadyReceiveBitmap = null;
            }
            if (noStockBitmap != null) {
                noStockBitmap.recycle();
                noStockBitmap = null;
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser
                && getView() != null
                && !TextUtils.isEmpty(sourceProductTypeId) &&loadedItems.size()==0 && pageItems.size()==0
                && needsInitialLoad
        ) {
            // The flag is cleared before loading so that a second visibility change cannot start a
            // duplicate load.
            needsInitialLoad=false;
            loadDecorateData();
            loadSizeData();

        }
        if (null != edtHighPrice) {
            CommonUtils.hideSoftInput(getActivity(),
                    edtHighPrice);
        }

    }

    @Override
    protected void initData() {
        if (needsInitialLoad && loadFromParent) {
            needsInitialLoad=false;
            loadDecorateData();
            loadSizeData();
        }
    }


    @Override
    protected void initView(View view) {
        setupRecyclerViews();
    }

    /**
     * Builds the product adapter and its callbacks, configures the product list, hooks up the menu
     * view listeners and the overlay, and then builds the two size grids and the category list.
     * sizeAdapter3 is created before recycleSize3 gets its adapter, because the span lookup asks
     * it for view types.
     */
    protected void setupRecyclerViews() {

        alreadyReceiveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable
                .icon_coupon_already_receive);
        noStockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_coupon_no_stock);
        // Each callback in this listener receives events from rows inside the list, and updates
        // the standalone menu view, the overlay and the fetch fields to match.
        productAdapter = new DecorateModuleAdapter(dailyType, new GoodsListListener() {


            @Override
            public void onGoodsClick(GetGoodEveryDayProductListDataBean productInfoBean) {
                // Opens the product details keyed by the product id, with an empty activityAreaId.
                Intent jumpIntent = new Intent(getActivity(), ProductDetailActivity.class);
                jumpIntent.putExtra("propValId", String.valueOf(productInfoBean.getProductId()));
                jumpIntent.putExtra("activityAreaId", "");
                getActivity().startActivity(jumpIntent);
            }


            @Override
            public void onGoodsAdd(GetGoodEveryDayProductListDataBean productData) {

                // A missing member id or a login type of "4" sends the user to the login screen
                // with resultLogin set; any other user goes to the VIP page.
                String userMid = SessionManager.getInstance().getLoginInfo().getMemberId();
                String vipButtonCategory = SessionManager.getInstance().getLoginInfo().getType();

                if (TextUtils.isEmpty(userMid) || "4".equals(vipButtonCategory)) {
                    Intent vipIntent = new Intent(getActivity(), LoginNewActivity.class);
                    vipIntent.putExtra("resultLogin", true);
                    startActivity(vipIntent);
                } else {
                    Intent vipPurchaseIntent = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(vipPurchaseIntent);
                }
            }

            @Override
            public void onEmptyList() {
                if (breakCodePreferentialMenuView != null) {
                    breakCodePreferentialMenuView.setVisibility(View.INVISIBLE);
                }
                pageIndex =0;
                loadedItems.clear();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadDecorateData();
            }

            @Override
            public void onCheckedChanged(boolean selected, int playPosition) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                breakCodePreferentialMenuView.setVisibility(View.VISIBLE);
                breakCodePreferentialMenuView.collapseSize();
                if (selected) {
                    filterMode = MODE_PRICE;
                    edtHighPrice.setText("" + maxPrice);
                    edtLowPrice.setText("" + minPrice);
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.VISIBLE);
                    llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                    llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                    staggeredLayoutManager.scrollToPositionWithOffset(playPosition, 0);
                    breakCodePreferentialMenuView.expandFiltrate();
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                    breakCodePreferentialMenuView.collapseFiltrate();
                }

                // The adapter row is told the new state so that its copy of the menu matches.
                productAdapter.setExpanded(selected);
            }


            @Override
            public void onModuleClick(ModuleMapListModel moduleMapListModel) {
                String linkType = moduleMapListModel.getLinkType();
                String linkValue = moduleMapListModel.getLinkValue();
                String linkUrl = moduleMapListModel.getLinkUrl();

                if (TextUtils.isEmpty(linkType)) {
                    return;
                }

                JumpHandler jump = new JumpHandler();
                jump.jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType),
                        linkValue, linkUrl, moduleMapListModel);
            }


            @Override
            public void onAdBrandClick(AdBrandListModel adBrandListModel) {
                if (!TextUtils.isEmpty(adBrandListModel.getLinkType())) {
                    new JumpHandler().jumpByType((BaseActivity) getActivity(), Integer.valueOf
                            (adBrandListModel.getLinkType()), adBrandListModel.getLinkValue());
                }

                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(statisticsItems, adBrandListModel);
            }

            @Override
            public void onSelectChanged(boolean selected, int playPosition) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                breakCodePreferentialMenuView.setVisibility(View.VISIBLE);
                breakCodePreferentialMenuView.collapseFiltrate();
                if (selected) {
                    // A sizeMode of -1, before the sizes arrive, falls through to the sectioned
                    // panel.
                    if (sizeMode == 1) {
                        filterMode = MODE_FLAT_SIZE;
                    } else {
                        filterMode = MODE_SECTIONED_SIZE;
                    }


                    // The panel is shown right away; its adapters are filled whenever the size
                    // response arrives.
                    if (sizeResponseList == null || sizeResponseList.size() <= 0) {
                        loadSizeData();
                    }

                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.GONE);
                    if (filterMode == MODE_SECTIONED_SIZE) {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                        llSelectSizeWithTwoCategories.setVisibility(View.VISIBLE);
                    } else {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                        llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                    }
                    staggeredLayoutManager.scrollToPositionWithOffset(playPosition, 0);
                    breakCodePreferentialMenuView.expandSize();
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                    breakCodePreferentialMenuView.collapseSize();
                }

                productAdapter.setChecked(selected);
            }


            @Override
            public void onPageChanged(int newPosition, int playPosition) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                productAdapter.setMenuIndex(newPosition);
                if (productAdapter != null && lastItemPosition != -1) {
                    productAdapter.updatePosition(0, lastItemPosition);
                }
                flSelect.setVisibility(View.INVISIBLE);
                breakCodePreferentialMenuView.collapseFiltrate();
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.resetSales();
                if (newPosition == 0) {
                    orderType ="";
                    breakCodePreferentialMenuView.resetPrice();
                } else if (newPosition == 1) {
                    orderType = "4";
                    breakCodePreferentialMenuView.showPriceAsc();
                } else {
                    orderType = "3";
                    breakCodePreferentialMenuView.showPriceDesc();
                }
                pageIndex = 0;
                loadedItems.clear();
                reloadProducts();

            }

            @Override
            public void onRangeChanged(int newPosition, int playPosition) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                productAdapter.setPosition(newPosition);
                if (productAdapter != null && lastItemPosition != -1) {
                    productAdapter.updateSelection(0, lastItemPosition);
                }

                breakCodePreferentialMenuView.collapseFiltrate();
                breakCodePreferentialMenuView.collapseSize();

                breakCodePreferentialMenuView.resetPrice();
                flSelect.setVisibility(View.INVISIBLE);
                if (newPosition == 0) {
                    orderType = "";
                    breakCodePreferentialMenuView.resetSales();
                } else if (newPosition == 1) {
                    orderType = "2";
                    breakCodePreferentialMenuView.showSalesAsc();
                } else {
                    orderType = "1";
                    breakCodePreferentialMenuView.showSalesDesc();
                }
                pageIndex = 0;
                loadedItems.clear();
                reloadProducts();
            }
        });
        ((SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator())
                .setSupportsChangeAnimations(false);
        // Change animations are turned off here, and the animator is removed below, so refreshItem
        // and the notify calls redraw rows without animating.
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);
        // Two columns, with the dp_5 spacing applied by SpaceItemDecoration to the qualifying
        // items.
        int spanCount = 2;
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_5);

        staggeredLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(staggeredLayoutManager);
        mAutoLoadRecycler.addItemDecoration(new SpaceItemDecoration(spacing));
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);

        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
        mAutoLoadRecycler.setAdapter(productAdapter);

        // Initial menu labels and directions: the price menu is set as not descending and the
        // sales menu as descending.
        breakCodePreferentialMenuView.setMenuSalesName(getResources().getString(R.string.break_code_preferential_sales));
        breakCodePreferentialMenuView.setPriceDesc(false);
        breakCodePreferentialMenuView.setSaleDesc(true);

        // Size toggle of the menu view. It collapses the filter toggle and picks the panel from
        // sizeMode as onSelectChanged does, but it neither refetches the sizes nor scrolls. It
        // then mirrors the state into the adapter row.
        breakCodePreferentialMenuView.setSizeListener(new BreakCodePreferentialMenuView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpand) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                breakCodePreferentialMenuView.collapseFiltrate();
                if (isExpand) {

                    if (sizeMode == 1) {
                        filterMode = MODE_FLAT_SIZE;
                    } else {
                        filterMode = MODE_SECTIONED_SIZE;
                    }
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.GONE);
                    if (filterMode == MODE_SECTIONED_SIZE) {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                        llSelectSizeWithTwoCategories.setVisibility(View.VISIBLE);
                    } else {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                        llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                    }
                } else {
                    flSelect.setVisibility(View.INVISIBLE);

                }

                if ( productAdapter != null && lastItemPosition != -1) {
                    productAdapter.updateChecked(isExpand, lastItemPosition);
                }
            }
        });

        // Price toggle of the menu view, matching onCheckedChanged but without scrolling. The
        // fields are refilled from the confirmed bounds, so unconfirmed edits are dropped.
        breakCodePreferentialMenuView.setFiltrateListener(new BreakCodePreferentialMenuView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpanded) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                breakCodePreferentialMenuView.collapseSize();
                if (isExpanded) {
                    filterMode = MODE_PRICE;
                    edtHighPrice.setText("" + maxPrice);
                    edtLowPrice.setText("" + minPrice);
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.VISIBLE);
                    llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                    llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                }

                if (null != productAdapter && lastItemPosition != -1) {
                    productAdapter.updateExpanded(isExpanded, lastItemPosition);
                }
            }
        });


        // Status 0 clears orderType, 1 sets "4" and any other value sets "3". The listener resets
        // the sales menu, closes both panels, resets the adapter row's sales sort with
        // setPosition(0), pushes the status to the row, scrolls the row to the top and refetches
        // page 0.
        breakCodePreferentialMenuView.setMenuPriceListener(new 
        BreakCodePreferentialSelectMenu.StatusListener() {

            
            @Override
            public void onStatusChanged(int status) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                flSelect.setVisibility(View.INVISIBLE);
                breakCodePreferentialMenuView.resetSales();
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.collapseFiltrate();
                if (status == 0) {
                    orderType ="";
                } else if (status == 1) {
                    orderType = "4";
                } else {
                    orderType = "3";
                }
                if (null != productAdapter && lastItemPosition != -1) {
                    productAdapter.setPosition(0);
                    productAdapter.updateSelection(status, lastItemPosition);
                    staggeredLayoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
                }

                pageIndex = 0;
                loadedItems.clear();
                reloadProducts();

            }
        });

        // Mirror of the price listener for sales. Status 0, 1 and any other value give "", "2" and
        // "1", and the adapter row's price sort is reset with setMenuIndex(0).
        breakCodePreferentialMenuView.setMenuSalesListener(new 
BreakCodePreferentialSelectMenu.StatusListener() {
            
            @Override
            public void onStatusChanged(int status) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                flSelect.setVisibility(View.INVISIBLE);
                breakCodePreferentialMenuView.resetPrice();
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.collapseFiltrate();
                if (status == 0) {
                    orderType = "";
                } else if (status == 1) {
                    orderType = "2";
                } else {
                    orderType = "1";
                }
                if (null != productAdapter && lastItemPosition != -1) {
                    productAdapter.setMenuIndex(0);
                    productAdapter.updatePosition(status, lastItemPosition);
                    staggeredLayoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
                }
                pageIndex = 0;
                loadedItems.clear();
                reloadProducts();

            }


        });

        // Tapping the overlay closes both panels and reloads page 0 with the stored filters. The
        // price fields are not read here, so typed prices that were not confirmed are dropped,
        // while size taps have already changed the lists and do take effect.
        flSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                        breakCodePreferentialMenuView.collapseSize();
                        breakCodePreferentialMenuView.collapseFiltrate();
                if (productAdapter != null && lastItemPosition != -1) {
                    productAdapter.refreshItem(lastItemPosition);

                }
                flSelect.setVisibility(View.INVISIBLE);

                if (null != productAdapter && lastItemPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
                }
                pageIndex = 0;
                loadedItems.clear();
                reloadProducts();
            }
        });


        // Flat panel with four equal columns; sizeSelectCallback copies each tap into sizeItems.
        int spacing2 = getResources().getDimensionPixelSize(R.dimen.dp_14);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(getActivity(), 4);
        recycleSize4.setLayoutManager(gridLayoutManager4);
        sizeAdapter4 = new BreakCodeSizeAdapter(sizeSelectCallback);
        recycleSize4.setAdapter(sizeAdapter4);
        recycleSize4.addItemDecoration(new SpaceItemDecoration(spacing2));

        int spacing3 = getResources().getDimensionPixelSize(R.dimen.dp_14);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);


        // View type 1 takes one of the three columns, and any other type spans the full row of 3.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = sizeAdapter3.getItemViewType(position);
                if (type == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        recycleSize3.setLayoutManager(gridLayoutManager);
        sizeAdapter3 = new BreakCodeSizeAdapter(sizeSelectCallback2);
        recycleSize3.setAdapter(sizeAdapter3);
        recycleSize3.addItemDecoration(new SpaceItemDecoration(spacing3));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleTwoCategories.setLayoutManager(linearLayoutManager);
        categoryAdapter = new BreakCodeCatalogueAdapter();
        recycleTwoCategories.setAdapter(categoryAdapter);

        // The category list and the grid split the screen width 25 to 75; on a screen 1080 px wide
        // that is 270 px and 810 px.
        ViewGroup.LayoutParams recycleTwoCategoriesParams = recycleTwoCategories.getLayoutParams();
        recycleTwoCategoriesParams.width = (int) (CommonUtils.getScreenWidth(getActivity()) * 0.25);
        recycleTwoCategories.setLayoutParams(recycleTwoCategoriesParams);

        ViewGroup.LayoutParams recycleSize3Params = recycleSize3.getLayoutParams();
        recycleSize3Params.width = (int) (CommonUtils.getScreenWidth(getActivity()) * 0.75);
        recycleSize3.setLayoutParams(recycleSize3Params);

        recycleSize3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState) ;
                // The selection is synced only when scrolling stops, not on every onScrolled call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    syncCategorySelection();
                }

            }


            @Override
            public void onScrolled(RecyclerView rv, int x, int y) {
                super.onScrolled(rv, x, y);
            }
        });

        categoryAdapter.setItemClickListener(new 
        ClickableListAdapter.ItemClickListener<BreakCodePreferentialProductTypeNameItem>() {
            @Override
            public void onItemClick(View view, BreakCodePreferentialProductTypeNameItem item, 
            int position) {
                selectedProductType2Id = item.getProductType2Id();
                selectedCategoryIndex = position;
                for (int i = 0; i < categoryAdapter.getItemCount(); i++) {
                    BreakCodePreferentialProductTypeNameItem items =
                            categoryAdapter.get(i);
                    if (items.getProductType2Id().equals(item.getProductType2Id())) {
                        items.setSelect(true);
                    } else {
                        items.setSelect(false);
                    }
                }
                categoryAdapter.notifyItemRangeChanged(0, categoryItems.size(), "1");

                BreakCodePreferentialProductTypeNameItem categoryItemPosition = productTypeItemMap
                        .get(item.getProductType2Id());
                if (null != categoryItemPosition && sizeAndCategoryItems.size() > 
                categoryItemPosition.getPositon()) {
                    gridLayoutManager.scrollToPositionWithOffset(categoryItemPosition.getPositon(), 0);
                }
            }
        });
    }


    /**
     * Finds the category whose header is the last one at or before the grid's first visible
     * position, and moves the category-list selection there. Calls made within 50 ms of the last
     * pass are skipped. Example: with headers at 0, 4 and 9 and position 5 first visible, i=0 and
     * i=1 match neither branch, while i=2 has 5 < 9, so category 1 is selected. Past the last
     * header, nothing changes.
     */
    public synchronized void syncCategorySelection() {
        long time = System.currentTimeMillis();
        long dis = time - lastScrollSyncTime;

        if (dis > 50) {
            if (categoryItems != null && categoryItems.size() > 0) {
                // findFirstVisibleItemPosition comes from the grid's layout manager. Its result is
                // compared against header positions, where categoryItems are in ascending position
                // order.
                int visiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                for (int i = 0; i < categoryItems.size(); i++) {
                    if (visiblePosition < categoryItems.get(i).getPositon()) {
                        // i - 1 is the category whose header comes just before the visible
                        // position. Since the first header sits at 0, i is 0 only when the first
                        // visible position is negative, such as -1 on an empty grid.
                        if (i - 1 >= 0 && i - 1 != selectedCategoryIndex) {
                            // The old highlight is cleared only when its index is valid for the
                            // adapter.
                            if (categoryAdapter.getItemCount() > selectedCategoryIndex && 
                            selectedCategoryIndex != -1) {
                                categoryAdapter.get(selectedCategoryIndex).setSelect(false);
                                categoryAdapter.notifyItemChanged(selectedCategoryIndex, "1");
                            }
                            categoryAdapter.get(i - 1).setSelect(true);
                            selectedCategoryIndex = i - 1;
                            categoryAdapter.notifyItemChanged(i - 1, "1");
                            selectedProductType2Id = categoryItems.get(i).getProductType2Id();
                            linearLayoutManager.scrollToPositionWithOffset(i - 1, 0);

                        }
                        break;
                    } else {
                        // The first visible position is exactly a header, so that category is
                        // selected.
                        if (visiblePosition == categoryItems.get(i).getPositon()) {
                            if (i != selectedCategoryIndex && i >= 0) {
                                if (categoryAdapter.getItemCount() > selectedCategoryIndex && 
                                selectedCategoryIndex != -1) {
                                    categoryAdapter.get(selectedCategoryIndex).setSelect(false);
                                    categoryAdapter.notifyItemChanged(selectedCategoryIndex, "1");
                                }
                                categoryAdapter.get(i).setSelect(true);
                                categoryAdapter.notifyItemChanged(i, "1");
                                selectedCategoryIndex = i;
                                selectedProductType2Id = categoryItems.get(i).getProductType2Id();
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            }
                            break;
                        }

                    }

                }
            }
            // The timestamp is updated only after a pass runs, so skipped calls do not push back
            // the next pass.
            lastScrollSyncTime = time;
        }
    }

    @OnClick({R.id.sure, R.id.resetTxt})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.resetTxt:
                // Reset acts only on the panel currently open: MODE_PRICE is price, MODE_FLAT_SIZE
                // is the single-category size grid, and MODE_SECTIONED_SIZE is the sectioned size
                // grid. Reset clears the choices but does not reload the list; the list is reloaded
                // only by the confirm button or by tapping outside.
                if (filterMode == MODE_PRICE) {
                    edtHighPrice.setText("");
                    edtLowPrice.setText("");
                    minPrice = "";
                    maxPrice = "";
                    ToastUtils.showShort("重置成功");
                } else if (filterMode == MODE_FLAT_SIZE) {
                    if (null != sizeAdapter4) {
                        for (BreakCodePreferentialSizeItem item : sizeItems) {
                            item.setSelect(false);
                        }
                        sizeAdapter4.clearSelection();
                    }
                    ToastUtils.showShort("重置成功");
                } else {
                    if (null != sizeAdapter3) {
                        for (Object item : sizeAndCategoryItems) {
                            if (item instanceof BreakCodePreferentialSizeItem) {
                                ((BreakCodePreferentialSizeItem) item).setSelect(false);
                            }
                        }
                        sizeAdapter3.clearSelection();
                        ToastUtils.showShort("重置成功");
                    }
                }
                break;
            // In price mode, confirm validates the fields and copies them into minPrice and
            // maxPrice; in the size modes the selections are already in the lists. Then both
            // panels close, the adapter row is refreshed and scrolled to the top, and page 0 is
            // refetched.
            case R.id.sure:
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                if (filterMode == MODE_PRICE) {
                    String lowPrice = edtLowPrice.getText().toString().trim();
                    String hightPrice = edtHighPrice.getText().toString().trim();
                    // A price range must have both bounds or neither. Filling only one is
                    // rejected, and so is a low bound greater than the high bound. Non-numeric
                    // text is rejected as well.
                    if (TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(hightPrice) ||
                            (!TextUtils.isEmpty(lowPrice) && TextUtils.isEmpty(hightPrice))) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    } else {
                        try {
                            // Example: a low of "50" with a high of "20" fails this check, a low
                            // of "20" with a high of "50" passes, and "abc" makes Double.valueOf
                            // throw and reaches the catch.
                            if (!TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(hightPrice) && 
                            Double.valueOf(lowPrice) > Double.valueOf(hightPrice)) {
                                ToastUtils.showShort("请输入正确的价格区间");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("请输入正确的价格区间");
                            return;
                        }
                    }
                    // Two empty fields pass the checks and clear the price filter.
                    maxPrice = hightPrice;
                    minPrice = lowPrice;

                }
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.collapseFiltrate();
                if (productAdapter != null && lastItemPosition != -1) {
                    productAdapter.refreshItem(lastItemPosition);
                }
                flSelect.setVisibility(View.INVISIBLE);
                if (null != productAdapter && lastItemPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
                }

                pageIndex = 0;
                loadedItems.clear();
                reloadProducts();

                break;

        }

    }

    /**
     * Fetches the header rows for the category and the user. It ends by calling reloadProducts
     * whether it succeeds or fails, so a product load always follows a header load. On failure,
     * the header is only the EmptyResquest entry.
     */
    private void loadDecorateData() {
        showProgressDialog();
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetProductCategoryAdManageRequest request = new GetProductCategoryAdManageRequest
                (sourceProductTypeId, String.valueOf(dailyType), userId);
        NetworkApi api = new NetworkApi();
        UploadListener<GetProductCategoryAdManageResponse> callback = new 
        UploadListener<GetProductCategoryAdManageResponse>() {
            @Override
            public void onUploadFailed(String requestCode, String error, boolean showFailMsg) {
                if (productAdapter != null) {
                    productAdapter.clear();
                    pageItems.clear();
                    EmptyResquest emptyResquest = new EmptyResquest();
                    pageItems.add(emptyResquest);
                    productAdapter.addAll(pageItems);
                    // lastItemPosition points at that entry, which is index 0 here.
                    lastItemPosition = pageItems.size() - 1;
                }
                dismissProgressDialog();
                reloadProducts();
            }

            @Override
            public void onUploadSuccess(GetProductCategoryAdManageResponse result, String 
            requestCode, String msgContent, String showFailMsg) {
                // pageItems is rebuilt from scratch on each response.
                pageItems.clear();
                if (result != null) {
                    if (pageIndex == 0 && productAdapter != null) {
                        productAdapter.clear();
                    }

                    if (result.getAdList() != null && result.getAdList().size() > 0) {
                        // The whole ad list becomes a single adapter item.
                        pageItems.add(result.getAdList());
                    }

                    if (result.getDecorateInfoMap() != null) {
                        List<DecorateAreaListModel> decorateAreaList = result
                                .getDecorateInfoMap().getDecorateAreaList();


                        // Modules are added area by area in response order, each module as its own
                        // row.
                        for (DecorateAreaListModel areaItem : decorateAreaList) {
                            List<DecorateModuleListModel> moduleList = areaItem
                                    .getDecorateModuleList();

                            for (DecorateModuleListModel item : moduleList) {


                                    pageItems.add(item);

                            }
                        }
                    }

                }
                // The EmptyResquest entry always closes the header, even when result is null.
                EmptyResquest emptyResquest = new EmptyResquest();
                pageItems.add(emptyResquest);
                if (alreadyReceiveBitmap != null) {
                    productAdapter.setTopBitmap(alreadyReceiveBitmap);
                }
                if (noStockBitmap != null) {
                    productAdapter.setBottomBitmap(noStockBitmap);
                }


                // The adapter is stamped with SystemClock.elapsedRealtime, which counts from boot
                // and is not affected by wall-clock changes.
                productAdapter.setLastTick(SystemClock.elapsedRealtime());

                // The adapter is cleared again here, so the whole list is replaced by the new
                // header before the products reload.
                productAdapter.clear();
                productAdapter.addAll(pageItems);
                // Example: an ad list and three modules give five header items, so
                // lastItemPosition is 4.
                lastItemPosition = pageItems.size() - 1;

                reloadProducts();

                // Statistics are recorded after the reload has started. They need a page view
                // record for the hosting activity and a non-null ad list.
                PageVisitRecord info = StatisticsSdk.getAnyInstance().getPageViewData(getActivity().
                hashCode());
                List<AdBrandListModel> list = result.getAdList();
                if(null == info || null == list) return;

                statisticsItems.clear();
                for(int i = 0; i < list.size(); i ++){
                    AdBrandListModel item = list.get(i);
                    // Each record carries the member id, the page record id, the fixed type "4",
                    // the ad id, the ad's index as a string, the registration id and the ad
                    // itself.
                    ActionRecord record = ActionRecord.create(SessionManager.getInstance()
                            .getLoginInfo().getMemberId(),info.getRecordId(),"4",
                            item.getId(), String.valueOf(i), SessionManager.getInstance().getRegistrationId(),item);
                    StatisticsSdk.getAnyInstance().trackPageViewDetail(record);
                    statisticsItems.add(record);
                }
            }

            @Override
            public void onUploadProgress(long totalSize, long uploadOrDownloadSize) {
                ProgressReporter.report(this, totalSize, uploadOrDownloadSize);
            }
        };

        showErrorDialog(api.getProductCategoryAdManage(request, callback));
    }

    /**
     * Requests page pageIndex with the current sort and price bounds. On page 0 the size filter is
     * rebuilt from the selections, while later pages resend the cached sizeJson, so a load-more
     * keeps the filter that was in force for page 0. A progress dialog is shown only for page 0.
     */
    private synchronized void loadProducts() {

        if (pageIndex == 0) {
            showProgressDialog();
        }
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();

        GetGoodEveryDayProductList request = new GetGoodEveryDayProductList(sourceProductTypeId,
                String.valueOf(pageIndex), userId, String.valueOf(dailyType));


        request.setOrderType(orderType);
        request.setMaxSalePrice(maxPrice);
        request.setMinSalePrice(minPrice);
        if (pageIndex == 0) {
            // Example: with sizes S and M selected and a productType2Id of 12, the map is 12 to
            // "S,M", and sizeJson becomes {"12":"S,M"}.
            if (sizeMode == 1) {
                Map<String, String> map = new HashMap<>();
                if (sizeItems != null && sizeItems.size() > 0) {
                    String sizeStr = "";
                    for (int i = 0; i < sizeItems.size(); i++) {
                        if (!sizeItems.get(i).isSelect() || TextUtils.isEmpty
                                (sizeItems.get(i).getName())) {
                            continue;
                        }
                        if (TextUtils.isEmpty(sizeStr)) {
                            sizeStr = sizeStr + sizeItems.get(i).getName();
                        } else {
                            sizeStr = sizeStr + "," + sizeItems.get(i).getName();
                        }
                    }
                    if (!TextUtils.isEmpty(sizeStr)) {
                        // Every flat cell was built from the first response entry, so the first
                        // cell's id keys the map.
                        map.put(sizeItems.get(0).getProductType2Id(), sizeStr);
                        sizeJson = new JSONObject(map).toString();
                        request.setSizeJson("" + sizeJson);
                    } else {
                        sizeJson = "";
                        request.setSizeJson("");
                    }
                }
            } else if (sizeMode == 2) {
                // Selected sizes are grouped by raw productType2Id, and each group is joined with
                // commas in list order.
                Map<String, String> map = new HashMap<>();
                if (sizeAndCategoryItems != null && sizeAndCategoryItems.size() > 0) {
                    for (int i = 0; i < sizeAndCategoryItems.size(); i++) {
                        if (sizeAndCategoryItems.get(i) instanceof 
                        BreakCodePreferentialSizeItem) {
                            BreakCodePreferentialSizeItem item = (BreakCodePreferentialSizeItem)
                                    sizeAndCategoryItems.get(i);
                            if (item.isSelect() && !TextUtils.isEmpty(item.getName())) {
                                String sizeStr = map.get(item.getProductType2Id());
                                if (null == sizeStr) {
                                    sizeStr ="";
                                }
                                if (TextUtils.isEmpty(sizeStr)) {
                                    sizeStr = sizeStr + item.getName();
                                } else {
                                    sizeStr = sizeStr + "," + item.getName();
                                }
                                map.put(item.getProductType2Id(), sizeStr);
                            }
                        }
                    }
                    // An empty map means nothing is selected, so an empty sizeJson is sent. The
                    // cached sizeJson field is cleared too, so later pages send no size filter.
                    if (map.size() > 0) {
                        sizeJson = new JSONObject(map).toString();
                        request.setSizeJson("" + sizeJson);
                    } else {
                        sizeJson = "";
                        request.setSizeJson("");
                    }
                }
            } else {

                // In any other sizeMode, such as -1 before the sizes load, an empty size filter is
                // sent.
                request.setSizeJson("");

            }
        } else {

            request.setSizeJson( sizeJson);
        }
        NetworkApi getGoodEveryDayApi = new NetworkApi();
        UploadListener<GetGoodEveryDayProductListResponse> getGoodEveryDayCallback = new
                UploadListener<GetGoodEveryDayProductListResponse>() {
                    @Override
                    public void onUploadFailed(String requestCode, String error, boolean
                            showFailMsg) {
                        // Stops the loading indicator and disables load-more. If page 0 failed
                        // with nothing shown, the product rows are cut back to the header and the
                        // error page is added. pageIndex is not changed, so a later attempt asks
                        // for the same page.
                        dismissProgressDialog();
                        if (null != mAutoLoadRecycler) {
                            mAutoLoadRecycler.finishLoadingMore();
                            mAutoLoadRecycler.setLoadAll(true);
                        }
                        if (pageIndex == 0 && loadedItems.size() == 0) {
                            productAdapter.truncate(pageItems.size());
                            loadedItems.add(EmptyPage.getEroorInstance());
                            productAdapter.addAll(loadedItems);
                            mAutoLoadRecycler.setPtrHandlerMode(false);
                        }
                    }

                    @Override
                    public void onUploadSuccess(GetGoodEveryDayProductListResponse result, 
                    String requestCode, String msgContent, String showFailMsg) {
                        dismissProgressDialog();
                        if (null != mAutoLoadRecycler) {
                            mAutoLoadRecycler.finishLoadingMore();
                        }
                        List<GetGoodEveryDayProductListDataBean> dataBeanList =
                                result.getDataList();

                        // For page 0, the product rows after the header are dropped before the new
                        // page is added.
                        if (pageIndex == 0) {
                            loadedItems.clear();
                            productAdapter.truncate(pageItems.size());
                        }

                        if (dataBeanList != null && dataBeanList.size() > 0) {

                            loadedItems.addAll(dataBeanList);
                        }

                        // Exactly 10 results is taken to mean another page may exist, so load-more
                        // stays enabled; any other count, including zero, marks the list as fully
                        // loaded. A missing list counts as zero results.
                        if (dataBeanList != null && dataBeanList.size() == 10 && null != mAutoLoadRecycler) {
                            mAutoLoadRecycler.setLoadAll(false);
                        } else {
                            mAutoLoadRecycler.setLoadAll(true);
                        }
                        // An empty first page shows the empty-page item instead of products.
                        if (pageIndex == 0 && loadedItems.size() == 0) {
                            loadedItems.add(EmptyPage.getEmptyInstance());
                            mAutoLoadRecycler.setPtrHandlerMode(false);
                        } else {
                            mAutoLoadRecycler.setPtrHandlerMode(true);
                        }

                        // Only loadedItems is appended: on page 0 that is the full page, and on
                        // later pages only the new batch.
                        productAdapter.addAll(loadedItems);
                        // Incremented after each success, so the third successful load has asked
                        // for index 2 and the next one asks for index 3.
                        pageIndex++;
                    }

                    @Override
                    public void onUploadProgress(long totalSize, long uploadOrDownloadSize) {
                        ProgressReporter.report(this, totalSize, uploadOrDownloadSize);
                    }
                };

        showErrorDialog(getGoodEveryDayApi.getGoodEveryDayProductList(request, 
        getGoodEveryDayCallback));

    }

    @Override
    protected void initListener() {
        setupListeners();
    }

    /**
     * Both price fields hide the keyboard on any editor action and consume the event.
     */
    private void setupListeners() {

        edtLowPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtLowPrice);
                return true;
            }
        });


        edtHighPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CommonUtils.hideSoftInput(getActivity(),
                        edtHighPrice);
                return true;
            }
        });


        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                if (null != breakCodePreferentialMenuView) {
                    breakCodePreferentialMenuView.setVisibility(View.INVISIBLE);
                }
                pageIndex = 0;
                loadedItems.clear();
                if (null != mAutoLoadRecycler) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadDecorateData();
            }

            @Override
            public void onLoadMore() {
                loadedItems.clear();
                reloadProducts();
            }

            @Override
            public void onScrolled(float y) {
                if (null == breakCodePreferentialMenuView) {
                    return;
                }

                int[] firstPositions = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                if (productAdapter == null || firstPositions == null || 
                firstPositions.length <= 0) {
                    return;
                }

                if (1003 == productAdapter.getItemViewType(firstPositions[0])
                        || 1005 == productAdapter.getItemViewType(firstPositions[0])) {
                    breakCodePreferentialMenuView.setVisibility(View.VISIBLE);
                } else {
                    if (flSelect.getVisibility()!=View.VISIBLE){
                        breakCodePreferentialMenuView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Every product load in this class goes through here.
     */
    private void reloadProducts() {
        loadProducts();
    }

    /**
     * Copies the select flag of a tap from the adapter's item into sizeItems at the same position;
     * a position out of range is ignored.
     */
    BreakCodeItemListener sizeSelectCallback = new BreakCodeItemListener() {
        @Override
        public void onItemClick(BreakCodePreferentialSizeItem item, int playPosition) {
            if (sizeItems != null && sizeItems.size() > playPosition) {
                sizeItems.get(playPosition).setSelect(item.isSelect());
            }
        }
    };


    /**
     * Does the same for the sectioned grid; taps on positions that hold headers are ignored.
     */
    BreakCodeItemListener sizeSelectCallback2 = new BreakCodeItemListener() {
        @Override
        public void onItemClick(BreakCodePreferentialSizeItem item, int playPosition) {
            if (sizeAndCategoryItems != null && sizeAndCategoryItems.size() > playPosition) {
                if (sizeAndCategoryItems.get(playPosition) instanceof 
                BreakCodePreferentialSizeItem) {
                    ((BreakCodePreferentialSizeItem)
                            sizeAndCategoryItems.get(playPosition)).setSelect(item.isSelect());
                }
            }
        }
    };

    /**
     * Gives qualifying items half of the given spacing on the left and the right and the full
     * spacing below; other views get no offset. Example: a spacing of 10 px gives 5 left, 5 right
     * and 10 bottom.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
                .State state) {
            // The offsets apply only when the item view itself is an instance of one of these two
            // classes.
            if (view instanceof ViewHoldSingleExplo ||
                    view instanceof BreakCodePreferenceSizeSelectViewHold) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing * 2;
            }
        }
    }

}
