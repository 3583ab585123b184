/*
 * Shows a paged two-column product list with sort menus, a size filter and a price-range filter,
 * all feeding one request that loadGoodsList builds. Sort and filter state lives in fields
 * (orderType, minPrice, maxPrice, the size item lists and sizeJson). Most menu, panel and button
 * handlers change those fields, set pageIndex back to 0, clear goodsItems and call reloadGoods.
 * loadSizeList fetches the size options and picks either a single size grid or a category column
 * beside a size grid, depending on how many product types come back. The adapter holds a header
 * row at emptyHolderPosition that is kept in step with the floating BreakCodePreferentialMenuView.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.BreakCodePreferentialProductTypeNameItem;
import com.project.struct.models.BreakCodePreferentialSizeItem;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.GetCodeBreakingPreferenceSizeRequest;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.responses.GetCodeBreakingPreferenceItemSizeResponse;
import com.project.struct.network.models.responses.GetCodeBreakingPreferenceSizeResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.BreakCodePreferentialMenuView;
import com.project.struct.views.widget.BreakCodePreferentialSelectMenu;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The shared overlay flSelect hosts three panels. filterMode records which one is open, and the
 * reset and confirm buttons act on that panel only.
 */
public class BreakCodePreferentialSecondLevelFragment extends BaseStateFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.mMenuView)
    BreakCodePreferentialMenuView breakCodePreferentialMenuView;
    @BindView(R.id.fl_select)
    FrameLayout flSelect;
    /**
     * Four-column grid of sizes, used when the size response has exactly one product type
     * (sizeStyle 1).
     */
    @BindView(R.id.recycleSize_4)
    RecyclerView recycleSize4;
    /**
     * Layout manager of the main goods list, created in setupViews. Several handlers use it to
     * scroll the header row back to the top.
     */
    StaggeredGridLayoutManager staggeredLayoutManager;
    LinearLayoutManager categoryLayoutManager;

    /**
     * Three-column manager for recycleSize3. syncSelectedCategory also reads its first visible
     * position to keep the category column in step.
     */
    GridLayoutManager sizeGridLayoutManager;
    BreakCodeSizeAdapter singleSizeAdapter;
    @BindView(R.id.ll_selectSizeWithoutTwoCategories)
    LinearLayout llSelectSizeWithoutTwoCategories;
    /**
     * Grid that mixes one heading per product type with that type's sizes, in the order of
     * sizeListItems.
     */
    @BindView(R.id.recycleSize_3)
    RecyclerView recycleSize3;
    /**
     * Left-hand category column, sized to a quarter of the screen width in setupViews.
     */
    @BindView(R.id.recycle_twoCategories)
    RecyclerView recycleTwoCategories;
    @BindView(R.id.ll_selectSizeWithTwoCategories)
    LinearLayout llSelectSizeWithTwoCategories;
    @BindView(R.id.edtLowPrice)
    EditText edtLowPrice;
    @BindView(R.id.edtHighPrice)
    EditText edtHighPrice;
    @BindView(R.id.ll_select_price_range)
    LinearLayout llSelectPriceRange;
    /**
     * categoryAdapter feeds the category column and sizeAdapter feeds the mixed grid. Both are
     * created in setupViews and filled by loadSizeList.
     */
    BreakCodeCatalogueAdapter categoryAdapter;
    BreakCodeSizeAdapter sizeAdapter;
    /**
     * Sizes for the single-type layout. singleSizeListener copies selection flags into these
     * items, and loadGoodsList reads them to build sizeJson.
     */
    List<BreakCodePreferentialSizeItem> singleSizeItems = new ArrayList<>();
    /**
     * One entry per category in the left column. These are separate objects from the headings in
     * sizeListItems, so a highlight in the column never changes a heading's flag.
     */
    List<BreakCodePreferentialProductTypeNameItem> productTypeItems = new ArrayList<>();
    /**
     * Flat list in which each product type contributes a heading item followed by its size items.
     * Grid positions are indexes into this list.
     */
    List<Object> sizeListItems = new ArrayList<>();
    /**
     * Values for filterMode: MODE_DEFAULT opens the category-plus-grid size panel, MODE_SIZE the
     * single size grid, MODE_PRICE the price inputs.
     */
    public final int MODE_DEFAULT = 0;
    public final int MODE_SIZE = 1;
    public final int MODE_PRICE = 2;
    private int filterMode = MODE_DEFAULT;
    DecorateModuleAdapter adapter;
    /**
     * Next page to request. 0 means a fresh query: it shows the progress dialog, rebuilds sizeJson
     * and trims the adapter back to the header. It only advances after a successful response, so a
     * failed page is asked for again.
     */
    private int pageIndex = 0;
    /**
     * Holds the single EmptyResquest header row. It is added to the adapter once, on the first
     * response, success or failure.
     */
    private List<Object> headerItems = new ArrayList<>();
    /**
     * Items from the current response that are waiting to be appended. Every reload clears it
     * first, so on load-more it holds only the new page and adapter.addAll does not duplicate
     * rows.
     */
    private List<Object> goodsItems = new ArrayList<>();
    private boolean firstLoad = true;
    /**
     * Adapter index of the header row; -1 until the first response. Handlers skip header updates
     * and scrolling while it is -1.
     */
    int emptyHolderPosition = -1;
    /**
     * Maps a category key to its heading in sizeListItems, so a click in the category column can
     * find the heading's grid position.
     */
    private HashMap<String, BreakCodePreferentialProductTypeNameItem> productTypeItemMap = new HashMap<>();
    /**
     * Sort value sent with the goods request; "" sends no sort. Price and sales menus share this
     * one field, so picking either resets the other menu.
     */
    private String orderType = "";
    /**
     * Size filter JSON built on page 0 and reused for later pages. Paging keeps the filter the
     * first page used, even if selections change in between.
     */
    private String sizeJson = "";
    /**
     * Committed price bounds, sent as they stand. Only the price confirm and the price reset
     * change them; "" leaves that bound empty.
     */
    String minPrice = "";
    String maxPrice = "";
    /**
     * brandId and productType2Id come from the fragment arguments and narrow both the goods and
     * size requests.
     */
    String brandId ="";
    String productType2Id ="";
    /**
     * Stays null until loadSizeList gets a non-empty list. onSelectChanged checks it and fetches
     * again instead of opening an empty panel.
     */
    List<GetCodeBreakingPreferenceItemSizeResponse> sizeResponseList;
    /**
     * -1 before sizes load, 1 when the response has one product type, 2 when it has several. It
     * decides how sizeJson is built and which size panel opens.
     */
    int sizeStyle=-1;
    /**
     * Index of the highlighted row in the category column, so syncSelectedCategory can clear the
     * previous highlight before setting a new one.
     */
    private int selectedCategoryIndex = -1;
    /**
     * Time of the last category sync that passed the 50 ms throttle in syncSelectedCategory.
     */
    private long lastScrollTime = -1;
    private int dailyType;
    private String selectedProductType2Id;

    /**
     * Copies the clicked item's selection flag into singleSizeItems at the same position rather
     * than toggling it, so the list matches whatever the adapter decided. A position beyond the
     * list is ignored.
     */
    BreakCodeItemListener singleSizeListener = new BreakCodeItemListener() {
        @Override
        public void onItemClick(BreakCodePreferentialSizeItem item, int pos) {
            if (singleSizeItems != null && singleSizeItems.size() > pos) {
                singleSizeItems.get(pos).setSelect(item.isSelect());
            }
        }
    };

    /**
     * Same as singleSizeListener for the mixed grid, but only when the position holds a size item,
     * not a heading. Positions match because sizeAdapter was filled from sizeListItems.
     */
    BreakCodeItemListener multiSizeListener = new BreakCodeItemListener() {
        @Override
        public void onItemClick(BreakCodePreferentialSizeItem item, int pos) {
            if (sizeListItems != null && sizeListItems.size() > pos) {
                if (sizeListItems.get(pos) instanceof BreakCodePreferentialSizeItem) {
                    ((BreakCodePreferentialSizeItem) sizeListItems.get(pos)).setSelect(item.isSelect());
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments=getArguments();
        if(arguments!=null){
            dailyType=arguments.getInt("daily_type");
            productType2Id=arguments.getString("productType2Id");
            brandId=arguments.getString("brandId");
        }
    }

    @Override
    public void onDestroy() {
        if (productTypeItemMap != null) {
            productTypeItemMap.clear();
        }

        super.onDestroy();
    }

    @Override
    protected void initData() {
        loadGoodsList();
        loadSizeList();
    }

    /**
     * Builds one page request from the current sort, price and size fields and sends it. Handlers
     * that start a new query set pageIndex to 0 and clear goodsItems before calling it.
     */
    private synchronized void loadGoodsList() {
        if (pageIndex == 0) {
            showProgressDialog();
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayProductList params =
                new GetGoodEveryDayProductList("", String.valueOf(pageIndex), memberId, String.valueOf(dailyType));
        // Empty or null ids are sent as "" rather than left unset.
        if (!TextUtils.isEmpty(productType2Id)) {
            params.setProductType2Id(productType2Id);
        } else {
            params.setProductType2Id("");
        }
        if (!TextUtils.isEmpty(brandId)) {
            params.setBrandId(brandId);
        } else {
            params.setBrandId("");
        }
        params.setOrderType(orderType);
        params.setMaxSalePrice(maxPrice);
        params.setMinSalePrice(minPrice);
        // Only the first page rebuilds the size filter; later pages send the stored sizeJson
        // unchanged.
        if (pageIndex == 0) {
            sizeJson = "";
            // Single-type layout: the selected names are joined with commas under one key. For
            // example, with S and M selected under type 12, sizeJson becomes {"12":"S,M"}. With
            // nothing selected, the filter is sent empty.
            if (sizeStyle == 1) {
                Map sizeMap = new HashMap();
                if (singleSizeItems != null && singleSizeItems.size() > 0) {
                    String connectStr = "";
                    for (int i = 0; i < singleSizeItems.size(); i++) {
                        if (singleSizeItems.get(i).isSelect() && !TextUtils.isEmpty(singleSizeItems.get(i).getName())) {
                            if (TextUtils.isEmpty(connectStr)) {
                                connectStr += singleSizeItems.get(i).getName();
                            } else {
                                connectStr += "," + singleSizeItems.get(i).getName();
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(connectStr)) {
                        // The key comes from item 0 because loadSizeList gives every single-type
                        // item the id of the one response entry.
                        sizeMap.put(singleSizeItems.get(0).getProductType2Id(), connectStr);
                        JSONObject jsonObject = new JSONObject(sizeMap);
                        sizeJson = jsonObject.toString();
                        params.setSizeJson("" + sizeJson);
                    } else {
                        params.setSizeJson("");
                    }
                }

            } else if (sizeStyle == 2) {
                Map sizeMap = new HashMap();
                if (sizeListItems != null && sizeListItems.size() > 0) {
                    for (int i = 0; i < sizeListItems.size(); i++) {
                        if (sizeListItems.get(i) instanceof BreakCodePreferentialSizeItem) {
                            BreakCodePreferentialSizeItem item = (BreakCodePreferentialSizeItem) sizeListItems.get(i);
                            if (item.isSelect() && !TextUtils.isEmpty(item.getName())) {
                                String connectStr = (String) sizeMap.get(item.getProductType2Id());
                                if (connectStr == null) {
                                    connectStr = "";
                                }
                                if (TextUtils.isEmpty(connectStr)) {
                                    connectStr += item.getName();
                                } else {
                                    connectStr += "," + item.getName();
                                }
                                // The joined string is put back each time, so a type's entry grows
                                // as more of its sizes are found selected.
                                sizeMap.put(item.getProductType2Id(), connectStr);
                            }
                        }
                    }
                    if (sizeMap.size() > 0) {
                        JSONObject jsonObject = new JSONObject(sizeMap);
                        sizeJson = jsonObject.toString();
                        params.setSizeJson("" + sizeJson);
                    } else {
                        params.setSizeJson("");
                    }
                }
            } else {
                // Sizes not loaded (sizeStyle -1): no size filter is sent.
                params.setSizeJson("");
            }
        } else {
            params.setSizeJson(sizeJson);
        }
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getGoodEveryDayProductList(params, new UploadListener<GetGoodEveryDayProductListResponse>() {
            @Override
            public void onUploadSuccess(GetGoodEveryDayProductListResponse data, String message, String statusCode,
                                        String tip_type) {
                // The progress dialog and the load-more spinner are closed before anything else,
                // so they close even when the page is empty.
                dismissProgressDialog();
                if (null != mAutoLoadRecycler) {
                    mAutoLoadRecycler.finishLoadingMore();
                }
                List<GetGoodEveryDayProductListDataBean> goodsListItems = data.getDataList();
                // On the first page the header is added only once, which puts it at index 0 (size
                // 1 minus 1). The adapter is then trimmed back to the header count, which drops
                // the rows of the previous query.
                if (pageIndex == 0) {
                    if (headerItems.size() <= 0) {
                        headerItems.clear();
                        EmptyResquest header = new EmptyResquest();
                        headerItems.add(header);
                        adapter.addAll(headerItems);
                        emptyHolderPosition = headerItems.size() - 1;
                    }
                    goodsItems.clear();
                    adapter.truncate(headerItems.size());
                }
                if (null != goodsListItems && goodsListItems.size() > 0) {
                    goodsItems.addAll(goodsListItems);
                }

                // A page of exactly 10 items leaves load-more on. For example, a page of 7 items,
                // or no list at all, sets load-all and stops further load-more.
                if (null != goodsListItems && goodsListItems.size() == 10 && null != mAutoLoadRecycler) {
                    mAutoLoadRecycler.setLoadAll(false);
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // An empty first page shows the EmptyPage placeholder and switches the
                // pull-to-refresh mode off; any non-empty page switches it back on.
                if (pageIndex == 0 && goodsItems.size() == 0) {
                    goodsItems.add(EmptyPage.getEmptyInstance());
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                } else {
                    mAutoLoadRecycler.setPtrHandlerMode(true);
                }
                adapter.addAll(goodsItems);
                // Advanced only here, so the next load-more asks for the following page.
                pageIndex += 1;

            }

            @Override
            public void onUploadFailed(String message, String statusCode, boolean isTokenExpired) {
                // On failure load-more is stopped entirely, and pageIndex stays where it was, so a
                // refresh or retry asks for the same page.
                dismissProgressDialog();
                if (null != mAutoLoadRecycler) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // The header is still added on a failed first load, so the menu row and
                // emptyHolderPosition exist for later retries.
                if (pageIndex == 0 && headerItems.size() <= 0) {
                    headerItems.clear();
                    EmptyResquest header = new EmptyResquest();
                    headerItems.add(header);
                    adapter.addAll(headerItems);
                    emptyHolderPosition = headerItems.size() - 1;
                }
                // The error placeholder appears only when the first page fails with nothing
                // listed. A failed later page leaves the rows already shown in place.
                if (pageIndex == 0 && goodsItems.size() == 0) {
                    adapter.truncate(headerItems.size());
                    goodsItems.add(EmptyPage.getEroorInstance());
                    adapter.addAll(goodsItems);
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                }

            }
        }));
    }

    private void reloadGoods() {
        loadGoodsList();
    }

    /**
     * Fetches size options for the current type and brand. One product type fills the single grid
     * (sizeStyle 1); more than one fills the category column and the mixed grid (sizeStyle 2). A
     * null or empty list, or a failure, leaves all size state as it was. It needs setupViews to
     * have created the adapters.
     */
    public void loadSizeList() {
        GetCodeBreakingPreferenceSizeRequest request = new GetCodeBreakingPreferenceSizeRequest();
        request.setSourceProductTypeId("");
        if (!TextUtils.isEmpty(productType2Id)) {
            request.setProductType2Id(productType2Id);
        } else {
            request.setProductType2Id("");
        }
        if (!TextUtils.isEmpty(brandId)) {
            request.setBrandId(brandId);
        } else {
            request.setBrandId("");
        }
        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getCodeBreakingPreferenceSize(request, new UploadListener<GetCodeBreakingPreferenceSizeResponse>() {
            @Override
            public void onUploadSuccess(GetCodeBreakingPreferenceSizeResponse data, String message, String statusCode,
                                        String tip_type) {
                if (data.getDataList() != null && data.getDataList().size() > 0) {
                    sizeResponseList = data.getDataList();
                    // Each alias of the one product type becomes an unselected size item tagged
                    // with that type's id, which loadGoodsList later uses as the JSON key.
                    if (data.getDataList().size() == 1) {
                        sizeStyle = 1;
                        singleSizeItems.clear();
                        for (int i = 0; i < sizeResponseList.get(0).getAliasList().size(); i++) {
                            BreakCodePreferentialSizeItem item = new BreakCodePreferentialSizeItem();
                            item.setId("");
                            item.setName("" + sizeResponseList.get(0).getAliasList().get(i));
                            item.setProductType2Id("" + sizeResponseList.get(0).getProductType2Id());
                            item.setSelect(false);
                            singleSizeItems.add(item);
                        }
                        singleSizeAdapter.addAll(singleSizeItems);
                    } else {
                        sizeStyle = 2;
                        sizeListItems.clear();
                        productTypeItems.clear();
                        for (int i = 0; i < sizeResponseList.size(); i++) {
                            List<String> aliasList = sizeResponseList.get(i).getAliasList();
                            // Types with no aliases are skipped, so they get neither a heading nor
                            // a category row. If the first entry is skipped, no category starts
                            // highlighted.
                            if (aliasList == null || aliasList.size() <= 0) {
                                continue;
                            }
                            BreakCodePreferentialProductTypeNameItem productType = new BreakCodePreferentialProductTypeNameItem();
                            // The category key is the response id with a literal and the loop
                            // index appended. It is used only for map lookups and the click
                            // handler, while size items keep the plain id for sizeJson.
                            productType.setProductType2Id(sizeResponseList.get(i).getProductType2Id() + "5" + i);
                            productType.setProductTypeName("" + sizeResponseList.get(i).getProductTypeName());
                            // Records where the heading will sit in sizeListItems. For example,
                            // types with 3 and 4 sizes get headings at 0 and 4, for 9 entries in
                            // all.
                            productType.setPositon(sizeListItems.size());

                            // A second object with the same key and position goes to the category
                            // column, so its highlight flag is separate from the heading's.
                            BreakCodePreferentialProductTypeNameItem productType2 = new BreakCodePreferentialProductTypeNameItem();
                            productType2.setProductType2Id(sizeResponseList.get(i).getProductType2Id() + "5" + i);
                            productType2.setProductTypeName("" + sizeResponseList.get(i).getProductTypeName());
                            productType2.setPositon(sizeListItems.size());
                            if (i == 0) {
                                productType2.setSelect(true);
                            } else {
                                productType2.setSelect(false);
                            }
                            selectedCategoryIndex = 0;
                            selectedProductType2Id = sizeResponseList.get(i).getProductType2Id();
                            // Keys map to the heading object; the click handler reads its position
                            // to scroll the grid.
                            productTypeItemMap.put("" + productType.getProductType2Id(), productType);
                            sizeListItems.add(productType);
                            productTypeItems.add(productType2);
                            for (int j = 0; j < sizeResponseList.get(i).getAliasList().size(); j++) {
                                BreakCodePreferentialSizeItem item = new BreakCodePreferentialSizeItem();
                                item.setId("");
                                item.setName("" + sizeResponseList.get(i).getAliasList().get(j));
                                item.setProductType2Id("" + sizeResponseList.get(i).getProductType2Id());
                                sizeListItems.add(item);
                            }
                        }
                        // Both adapters are filled only after the loop, so the grid positions
                        // recorded above match the adapter contents.
                        categoryAdapter.addAll(productTypeItems);
                        sizeAdapter.addAll(sizeListItems);
                    }
                }
            }

            @Override
            public void onUploadFailed(String message, String statusCode, boolean isTokenExpired) {

            }
        }));
    }


    /**
     * Creates the goods adapter and every layout manager, and wires the in-list header callbacks,
     * the floating menu listeners and the overlay. Each sort or filter change goes through the
     * shared fields and then reloads from page 0.
     */
    protected void setupViews() {
        mNavbar.setMiddleTitle("断码特惠");
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setLeftMenuIcon(R.drawable.ico_right_arrow_black);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                getActivity().finish();
            }
        });
        //创建适配器
        adapter = new DecorateModuleAdapter(dailyType, new GoodsListListener() {
            // The link type is parsed as an integer and handed with the link value to JumpHandler;
            // an empty type does nothing.
            @Override
            public void onAdBrandClick(AdBrandListModel adBrandListModel) {
                JumpHandler jumpHandler = new JumpHandler();
                if (!TextUtils.isEmpty(adBrandListModel.getLinkType())) {
                    jumpHandler.jumpByType((BaseActivity) getActivity(), Integer.valueOf(adBrandListModel.getLinkType()), adBrandListModel.getLinkValue());
                }
            }

            // Module clicks pass type, value, URL and the model itself to JumpHandler, and return
            // early when the link type is empty.
            @Override
            public void onModuleClick(ModuleMapListModel moduleMapListModel) {
                String linkType = moduleMapListModel.getLinkType();
                String linkValue = moduleMapListModel.getLinkValue();
                String linkUrl = moduleMapListModel.getLinkUrl();
                if (TextUtils.isEmpty(linkType)) {
                    return;
                }
                JumpHandler jumpHandler = new JumpHandler();
                jumpHandler.jumpByModel((BaseActivity) getActivity(), Integer.valueOf(linkType), linkValue, linkUrl, moduleMapListModel);
            }

            // Size toggle from the header row inside the list. It shows the floating menu, closes
            // the price panel and opens the size panel that matches sizeStyle. If sizes never
            // loaded, it requests them and returns without opening the panel or updating the
            // header.
            @Override
            public void onSelectChanged(boolean isExpanded, int position) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                breakCodePreferentialMenuView.setVisibility(View.VISIBLE);
                breakCodePreferentialMenuView.collapseFiltrate();
                if (isExpanded) {
                    if (sizeStyle == 1) {
                        filterMode = MODE_SIZE;
                    } else {
                        filterMode = MODE_DEFAULT;
                    }
                    if (sizeResponseList == null || sizeResponseList.size() <= 0) {
                        loadSizeList();
                        return;
                    }
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.GONE);
                    if (filterMode == MODE_DEFAULT) {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                        llSelectSizeWithTwoCategories.setVisibility(View.VISIBLE);
                    } else {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                        llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                    }
                    // Brings the row at the given position to the top of the list so it lines up
                    // with the floating menu above the panel.
                    staggeredLayoutManager.scrollToPositionWithOffset(position, 0);
                    breakCodePreferentialMenuView.expandSize();
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                    breakCodePreferentialMenuView.collapseSize();
                }
                // The header keeps its own checked state, so it is told the result of this toggle.
                adapter.setChecked(isExpanded);
            }

            // Restarts from page 0 with load-more re-enabled and the floating menu hidden.
            @Override
            public void onEmptyList() {
                if (breakCodePreferentialMenuView != null) {
                    breakCodePreferentialMenuView.setVisibility(View.INVISIBLE);
                }
                pageIndex = 0;
                goodsItems.clear();
                if (null != mAutoLoadRecycler) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                reloadGoods();
            }

            // Price sort chosen in the header row: 0 clears orderType, 1 sends "4", anything else
            // sends "3", the same mapping the floating price menu uses. The sales menu is reset
            // because both sorts share orderType.
            @Override
            public void onPageChanged(int position, int pageSize) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                adapter.setMenuIndex(position);
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.updatePosition(0, emptyHolderPosition);
                }
                flSelect.setVisibility(View.INVISIBLE);
                breakCodePreferentialMenuView.collapseFiltrate();
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.resetSales();
                if (position == 0) {
                    orderType = "";
                    breakCodePreferentialMenuView.resetPrice();
                } else if (position == 1) {
                    orderType = "4";
                    breakCodePreferentialMenuView.showPriceAsc();
                } else {
                    orderType = "3";
                    breakCodePreferentialMenuView.showPriceDesc();
                }
                pageIndex = 0;
                goodsItems.clear();
                reloadGoods();
            }

            // Sales sort chosen in the header row: 0 clears orderType, 1 sends "2", anything else
            // sends "1", matching the floating sales menu. The price menu is reset because both
            // sorts share orderType.
            @Override
            public void onRangeChanged(int position, int pageSize) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                adapter.setPosition(position);
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.updateSelection(0, emptyHolderPosition);
                }
                breakCodePreferentialMenuView.collapseFiltrate();
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.resetPrice();
                flSelect.setVisibility(View.INVISIBLE);
                if (position == 0) {
                    orderType = "";
                    breakCodePreferentialMenuView.resetSales();
                } else if (position == 1) {
                    orderType = "2";
                    breakCodePreferentialMenuView.showSalesAsc();
                } else {
                    orderType = "1";
                    breakCodePreferentialMenuView.showSalesDesc();
                }
                pageIndex = 0;
                goodsItems.clear();
                reloadGoods();
            }

            // Opens the product page with the product id under propValId and an empty
            // activityAreaId.
            @Override
            public void onGoodsClick(GetGoodEveryDayProductListDataBean item) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", String.valueOf(item.getProductId()));
                intent.putExtra("activityAreaId", "");
                getActivity().startActivity(intent);
            }

            // Members with no id, or with type "4", are sent to the login page with resultLogin
            // set; others go to the VIP page.
            @Override
            public void onGoodsAdd(GetGoodEveryDayProductListDataBean item) {
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String memberType = SessionManager.getInstance().getLoginInfo().getType();
                if (TextUtils.isEmpty(memberId) || "4".equals(memberType)) {
                    //跳转到登录页
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SuperVIPActivity.class);   //开通超级VIP会员
                    getActivity().startActivity(intent);
                }
            }

            // Price panel from the header row. The inputs are refilled from the committed bounds,
            // so edits that were never confirmed are thrown away each time the panel opens.
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                breakCodePreferentialMenuView.setVisibility(View.VISIBLE);
                breakCodePreferentialMenuView.collapseSize();
                if (isChecked) {
                    filterMode = MODE_PRICE;
                    edtHighPrice.setText("" + maxPrice);
                    edtLowPrice.setText("" + minPrice);
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.VISIBLE);
                    llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                    llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                    staggeredLayoutManager.scrollToPositionWithOffset(position, 0);
                    breakCodePreferentialMenuView.expandFiltrate();
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                    breakCodePreferentialMenuView.collapseFiltrate();
                }
                adapter.setExpanded(isChecked);
            }
        });
        ((androidx.recyclerview.widget.SimpleItemAnimator) mAutoLoadRecycler.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        mAutoLoadRecycler.getRecycleView().getItemAnimator().setChangeDuration(0);
        /** 设置布局管理器 */
        final int spanCount = 2;
        // The dp_5 spacing goes to SpaceItemDecoration, which splits it between the left and right
        // of each matching card.
        final int smallPaddingSpans = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Two vertical columns of cards with varying heights.
        staggeredLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(staggeredLayoutManager);
        mAutoLoadRecycler.addItemDecoration(new SpaceItemDecoration(smallPaddingSpans));
        mAutoLoadRecycler.getRecycleView().setNestedScrollingEnabled(false);
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
        mAutoLoadRecycler.setAdapter(adapter);

        breakCodePreferentialMenuView.setMenuSalesName(getResources().getString(R.string.break_code_preferential_sales));
        breakCodePreferentialMenuView.setPriceDesc(false);
        breakCodePreferentialMenuView.setSaleDesc(true);
        // Size toggle from the floating menu. It works like onSelectChanged but never fetches
        // sizes or scrolls, and it passes the new state to the header row through updateChecked.
        breakCodePreferentialMenuView.setSizeListener(new BreakCodePreferentialMenuView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpanded) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                breakCodePreferentialMenuView.collapseFiltrate();
                if (isExpanded) {
                    if (sizeStyle == 1) {
                        filterMode = MODE_SIZE;
                    } else {
                        filterMode = MODE_DEFAULT;
                    }
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectPriceRange.setVisibility(View.GONE);
                    if (filterMode == MODE_DEFAULT) {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
                        llSelectSizeWithTwoCategories.setVisibility(View.VISIBLE);
                    } else {
                        llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                        llSelectSizeWithTwoCategories.setVisibility(View.GONE);
                    }
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                }
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.updateChecked(isExpanded, emptyHolderPosition);
                }
            }
        });
        // Price toggle from the floating menu. It refills the inputs from the committed bounds,
        // closes the size panel and passes the state to the header row.
        breakCodePreferentialMenuView.setFiltrateListener(new BreakCodePreferentialMenuView.OnToggleListener() {
            @Override
            public void onToggle(boolean isExpanded) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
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
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.updateExpanded(isExpanded, emptyHolderPosition);
                }
            }
        });
        // Floating price sort. It sends the status to the header row, clears the header's other
        // sort, scrolls the header to the top and reloads page 0.
        breakCodePreferentialMenuView.setMenuPriceListener(new BreakCodePreferentialSelectMenu.StatusListener() {


            @Override
            public void onStatusChanged(int status) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                flSelect.setVisibility(View.INVISIBLE);
                breakCodePreferentialMenuView.resetSales();
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.collapseFiltrate();


                if (status == 0) {
                    orderType = "";
                } else if (status == 1) {
                    orderType = "4";
                } else {
                    orderType = "3";
                }
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.setPosition(0);
                    adapter.updateSelection(status, emptyHolderPosition);
                    staggeredLayoutManager.scrollToPositionWithOffset(emptyHolderPosition, 0);
                }
                pageIndex = 0;
                goodsItems.clear();
                reloadGoods();
            }
        });
        // Floating sales sort, the counterpart of the price listener above with its own orderType
        // values.
        breakCodePreferentialMenuView.setMenuSalesListener(new BreakCodePreferentialSelectMenu.StatusListener() {


            @Override
            public void onStatusChanged(int status) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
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

                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.setMenuIndex(0);
                    adapter.updatePosition(status, emptyHolderPosition);
                    staggeredLayoutManager.scrollToPositionWithOffset(emptyHolderPosition, 0);
                }
                pageIndex = 0;
                goodsItems.clear();
                reloadGoods();
            }
        });
        // Tapping outside the panels closes them and reloads page 0. Size selections are already
        // stored on the items, so they apply, while price edits apply only through the confirm
        // button.
        flSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.collapseFiltrate();
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.refreshItem(emptyHolderPosition);
                }
                flSelect.setVisibility(View.INVISIBLE);
                if (null != adapter && emptyHolderPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(emptyHolderPosition, 0);
                }
                pageIndex = 0;
                goodsItems.clear();
                reloadGoods();
            }
        });
        final int itemSpacing = getResources().getDimensionPixelSize(R.dimen.dp_14);
        // A 4-column grid with 14 dp spacing for the single-type size list.
        recycleSize4.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        singleSizeAdapter = new BreakCodeSizeAdapter(singleSizeListener);
        recycleSize4.setAdapter(singleSizeAdapter);
        recycleSize4.addItemDecoration(new SpaceItemDecoration(itemSpacing));

        final int itemSpacing2 = getResources().getDimensionPixelSize(R.dimen.dp_14);
        final int spanCount3 = 3;
        sizeGridLayoutManager = new GridLayoutManager(getActivity(), spanCount3);
        // Only items of view type 1 take a single cell; any other type spans all three columns.
        sizeGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = sizeAdapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                }
                return spanCount3;
            }
        });
        recycleSize3.setLayoutManager(sizeGridLayoutManager);
        sizeAdapter = new BreakCodeSizeAdapter(multiSizeListener);
        recycleSize3.setAdapter(sizeAdapter);
        recycleSize3.addItemDecoration(new SpaceItemDecoration(itemSpacing2));

        // A vertical list for the category column.
        categoryLayoutManager = new LinearLayoutManager(getActivity());
        recycleTwoCategories.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new BreakCodeCatalogueAdapter();
        recycleTwoCategories.setAdapter(categoryAdapter);
        ViewGroup.LayoutParams layoutParams = recycleTwoCategories.getLayoutParams();
        // The category column gets 25% of the screen width and the size grid 75%. For example, on
        // a 1080 px screen that is 270 px and 810 px.
        layoutParams.width = (int) (CommonUtils.getScreenWidth(getActivity()) * 0.25);
        recycleTwoCategories.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = recycleSize3.getLayoutParams();
        layoutParams2.width = (int) (CommonUtils.getScreenWidth(getActivity()) * 0.75);
        recycleSize3.setLayoutParams(layoutParams2);


        // The category column is re-synced only when the grid stops scrolling, not on every scroll
        // step.
        recycleSize3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当停止滑动时，同步左侧导航栏
                    syncSelectedCategory();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Highlights only the category whose key matches, redraws the whole column with the "1"
        // payload, then scrolls the grid so that category's heading is at the top. A key missing
        // from the map, or a stale position, skips the scroll.
        categoryAdapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<BreakCodePreferentialProductTypeNameItem>() {
            @Override
            public void onItemClick(View view, BreakCodePreferentialProductTypeNameItem item, int position) {
                selectedProductType2Id = item.getProductType2Id();
                selectedCategoryIndex = position;
                for (int i = 0; i < categoryAdapter.getItemCount(); i++) {
                    BreakCodePreferentialProductTypeNameItem categoryItem = categoryAdapter.get(i);
                    if (categoryItem.getProductType2Id().equals(item.getProductType2Id())) {
                        categoryItem.setSelect(true);
                    } else {
                        categoryItem.setSelect(false);
                    }
                }
                categoryAdapter.notifyItemRangeChanged(0, productTypeItems.size(), "1");

                BreakCodePreferentialProductTypeNameItem productTypeNameItemwithPosition = productTypeItemMap.get(item.getProductType2Id());
                if (productTypeNameItemwithPosition != null && sizeListItems.size() > productTypeNameItemwithPosition.getPositon()) {
                    sizeGridLayoutManager.scrollToPositionWithOffset(productTypeNameItemwithPosition.getPositon(), 0);
                }

            }
        });




    }

    /**
     * Reset and confirm act on the panel named by filterMode. Reset changes state and shows a
     * toast but does not reload; confirm closes the panels and reloads from page 0.
     */
    @OnClick({R.id.resetTxt, R.id.sure})
    public void clickListener(View view) {
        switch (view.getId()) {
            // A price reset clears the committed bounds at once. A size reset clears the flags
            // both in the item lists and in the adapter, so the next request sends no size filter.
            case R.id.resetTxt:
                if (filterMode == MODE_PRICE) {
                    edtHighPrice.setText("");
                    edtLowPrice.setText("");
                    minPrice = "";
                    maxPrice = "";
                    ToastUtils.showShort("重置成功");
                } else if (filterMode == MODE_SIZE) {
                    if (null != singleSizeAdapter) {
                        for (BreakCodePreferentialSizeItem singleSizeItem : singleSizeItems) {
                            singleSizeItem.setSelect(false);
                        }
                        singleSizeAdapter.clearSelection();
                    }
                    ToastUtils.showShort("重置成功");
                } else {
                    if (null != sizeAdapter) {
                        for (Object obj : sizeListItems) {
                            if (obj instanceof BreakCodePreferentialSizeItem) {
                                BreakCodePreferentialSizeItem singleSizeItem = (BreakCodePreferentialSizeItem) obj;
                                singleSizeItem.setSelect(false);
                            }
                        }
                        sizeAdapter.clearSelection();
                        ToastUtils.showShort("重置成功");
                    }
                }

                break;
            case R.id.sure:
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                if (filterMode == MODE_PRICE) {
                    String minPriceAfter = edtLowPrice.getText().toString().trim();
                    String maxPriceAfter = edtHighPrice.getText().toString().trim();
                    // The bounds must be both filled or both empty. Both empty is accepted and
                    // removes the price filter.
                    if ((TextUtils.isEmpty(minPriceAfter) && !TextUtils.isEmpty(maxPriceAfter)) || (!TextUtils.isEmpty(minPriceAfter) && TextUtils.isEmpty(maxPriceAfter))) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    }
                    // The text is parsed with Double.valueOf; input that is not a number is
                    // rejected like an invalid range.
                    try {
                        // For example, 50 and 20 is rejected, while 20 and 20 is accepted because
                        // only a larger minimum fails.
                        if (!TextUtils.isEmpty(minPriceAfter) && !TextUtils.isEmpty(maxPriceAfter) && Double.valueOf(minPriceAfter) > Double.valueOf(maxPriceAfter)) {
                            ToastUtils.showShort("请输入正确的价格区间");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    }
                    // Bounds are stored only after they pass the checks; a rejected entry keeps
                    // the previous filter.
                    minPrice = minPriceAfter;
                    maxPrice = maxPriceAfter;
                }
                breakCodePreferentialMenuView.collapseSize();
                breakCodePreferentialMenuView.collapseFiltrate();
                if (null != adapter && emptyHolderPosition != -1) {
                    adapter.refreshItem(emptyHolderPosition);
                }
                flSelect.setVisibility(View.INVISIBLE);
                if (null != adapter && emptyHolderPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(emptyHolderPosition, 0);
                }
                pageIndex = 0;
                goodsItems.clear();
                reloadGoods();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean hidden) {
        super.setUserVisibleHint(hidden);
        if (edtHighPrice != null) {
            CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
        }
    }

    @Override
    protected void initView(View view) {
        setupViews();
    }

    @Override
    protected void initListener() {
        bindListeners();
    }

    private void bindListeners() {
        // The keyboard action on either price field only hides the keyboard and consumes the
        // event; nothing is applied until confirm.
        edtLowPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                CommonUtils.hideSoftInput(getActivity(), edtLowPrice);
                return true;
            }
        });
        edtHighPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                CommonUtils.hideSoftInput(getActivity(), edtHighPrice);
                return true;
            }
        });
        /** 加载更多和刷新的监听 **/
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            // Pull-to-refresh starts again from page 0 with load-more re-enabled, and hides the
            // floating menu until scrolling shows it again.
            @Override
            public void onRefresh() {
                if (null != breakCodePreferentialMenuView) {
                    breakCodePreferentialMenuView.setVisibility(View.INVISIBLE);
                }
                pageIndex = 0;
                goodsItems.clear();
                if (null != mAutoLoadRecycler) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                reloadGoods();
            }

            // pageIndex is left as it is, so the request asks for the page after the last one that
            // succeeded.
            @Override
            public void onLoadMore() {
                goodsItems.clear();
                reloadGoods();
            }

            // The floating menu is shown while the first visible row has view type 1003 or 1005.
            // Otherwise it is hidden, unless the overlay panel is open.
            @Override
            public void onScrolled(float alpha) {
                if (breakCodePreferentialMenuView == null) {
                    return;
                }
                int[] firstPositionFlags = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                if (null != adapter && null != firstPositionFlags && firstPositionFlags.length > 0) {
                    int type;
                    type = adapter.getItemViewType(firstPositionFlags[0]);
                    if (1003 == type || 1005 == type) {
                        breakCodePreferentialMenuView.setVisibility(View.VISIBLE);
                    } else {
                        if (flSelect.getVisibility() != View.VISIBLE) {
                            breakCodePreferentialMenuView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

    }
    /**
     * Highlights the category whose heading precedes the first visible grid item. For example,
     * with headings at 0, 5 and 12 and item 7 at the top, the first heading beyond 7 is at index
     * 2, so category 1 is chosen. If the top item sits past the last heading, nothing changes.
     */
    public synchronized void syncSelectedCategory() {
        long time = System.currentTimeMillis();
        // Calls within 50 ms of the last sync that passed are ignored, and only a sync that passes
        // updates lastScrollTime.
        if ((time - lastScrollTime) > 50) {
            if (productTypeItems != null && productTypeItems.size() > 0) {

                int position = sizeGridLayoutManager.findFirstVisibleItemPosition();

                for (int i = 0; i < productTypeItems.size(); i++) {
                    if (position < productTypeItems.get(i).getPositon()) {
                        int realIndex = i - 1;
                        // A top item before the first heading gives index -1, which is ignored.
                        // The highlight moves only when the category actually changes.
                        if (realIndex >= 0 && realIndex != selectedCategoryIndex) {
                            if (categoryAdapter.getItemCount() > selectedCategoryIndex && selectedCategoryIndex != -1) {
                                categoryAdapter.get(selectedCategoryIndex).setSelect(false);
                                categoryAdapter.notifyItemChanged(selectedCategoryIndex, "1");
                            }
                            categoryAdapter.get(realIndex).setSelect(true);
                            selectedCategoryIndex = realIndex;
                            categoryAdapter.notifyItemChanged(realIndex, "1");

                            selectedProductType2Id = productTypeItems.get(i).getProductType2Id();
                            categoryLayoutManager.scrollToPositionWithOffset(realIndex, 0);
                        }
                        break;
                    } else if (position == productTypeItems.get(i).getPositon()) {
                        if (i != selectedCategoryIndex && i >= 0) {
                            if (categoryAdapter.getItemCount() > selectedCategoryIndex && selectedCategoryIndex != -1) {
                                categoryAdapter.get(selectedCategoryIndex).setSelect(false);
                                categoryAdapter.notifyItemChanged(selectedCategoryIndex, "1");
                            }
                            categoryAdapter.get(i).setSelect(true);
                            categoryAdapter.notifyItemChanged(i, "1");
                            selectedCategoryIndex = i;
                            selectedProductType2Id = productTypeItems.get(i).getProductType2Id();
                            categoryLayoutManager.scrollToPositionWithOffset(selectedCategoryIndex, 0);
                        }
                        break;
                    }
                }

            }
            lastScrollTime = time;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_break_code_preferential_second_level;
    }

    /**
     * Adds spacing around grid items: half the gap on the left and right and the full gap below.
     * Views of other types get no offsets.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int halfSpacing;

        /**
         * Integer division: a spacing of 5 px gives 2 px per side and 4 px below.
         */
        public SpaceItemDecoration(int spacing) {
            this.halfSpacing = spacing / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (view instanceof ViewHoldSingleExplo || view instanceof BreakCodePreferenceSizeSelectViewHold) {
                outRect.left = halfSpacing;
                outRect.right = halfSpacing;
                outRect.bottom = halfSpacing * 2;
            }
        }
    }
}
