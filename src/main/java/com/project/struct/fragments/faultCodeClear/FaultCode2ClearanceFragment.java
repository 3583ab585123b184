/*
 * Runs a clearance product screen. It loads product-type tabs, then builds a list for the chosen
 * tab: optional banner links and a product strip, a menu row, and paged products that can be
 * sorted by price or sales and filtered by one size value. loadProductTypes feeds setupTabs and
 * loadTabContent, which places the menu row and then calls loadProductList. Every menu callback
 * shares the sort strings, selectedPropValId, currentPage, items and menuPosition, and resets the
 * page to 0 before reloading. A floating menu view mirrors the in-list menu row and is shown or
 * hidden from scroll and header offsets.
 */
package com.project.struct.fragments.faultCodeClear;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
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
import com.google.android.material.tabs.TabLayout;
import com.project.struct.activities.HuaweiReceiveActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.OppoReceiveActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.faultCodeClear.FaultCode2ClearanceActivity;
import com.project.struct.activities.faultCodeClear.FaultCode2ClearanceDailyRecommendationActivity;
import com.project.struct.adapters.BreakCodeAdapter;
import com.project.struct.adapters.HomeMixedAdapter;
import com.project.struct.adapters.viewholder.BreakCodePreferenceSizeSelectViewHold;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.adapters.viewholder.ShoppingMallWebviewViewHold;
import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.callbacks.BreakCodeItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.BreakCodePreferentialSizeItem;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.GetProductPropRequest;
import com.project.struct.network.models.requests.GetSingleBrokenCodeClearingActivityListRequest;
import com.project.struct.network.models.requests.GetSingleProductRequest;
import com.project.struct.network.models.responses.GetProductPropResponse;
import com.project.struct.network.models.responses.GetSingleBrokenCodeClearingActivityListResponse;
import com.project.struct.network.models.responses.GetSingleBrokenCodeClearingActivityProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductTypeItemResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductTypeResponse;
import com.project.struct.network.models.responses.GetSingleProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.JumpHandler;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.HeaderOffsetListener;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.BreakCodePreferentialSelectMenu;
import com.project.struct.views.widget.FaultCodeClearMenuView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also registers itself as the host activity's fragment attach listener in initNavBar, and clears
 * that registration in onDetach.
 */
public class FaultCode2ClearanceFragment extends BaseStatisticsFragment implements BaseActivity.FragmentAttachListener {
    @BindView(R.id.mTabLayoutStatic)
    SlidingTabLayout mTabLayoutStatic;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mMenuView)
    FaultCodeClearMenuView menuView;
    @BindView(R.id.fl_select)
    FrameLayout flSelect;
    @BindView(R.id.recycleSize_4)
    RecyclerView recycleSize4;
    @BindView(R.id.ll_selectSizeWithoutTwoCategories)
    LinearLayout llSelectSizeWithoutTwoCategories;

    /**
     * Retry text inside the inflated empty view. It is found together with emptyView the first
     * time showEmptyView runs, so both stay null until then.
     */
    TextView emptyRefreshView;
    private View emptyView;
    /**
     * Type of the active tab. Its second-level type id goes into every list request and its type
     * id into the size request, so it must be set before loadProductList or loadProductProps run.
     */
    GetSingleProductActivityProductTypeItemResponse selectedProductType;
    /**
     * Tab data in tab order; the tab listener indexes it by tab position.
     */
    List<GetSingleProductActivityProductTypeItemResponse> productTypes;
    /**
     * Two-column grid that drives the main list; the menu handlers also use it to jump back to the
     * menu row.
     */
    StaggeredGridLayoutManager staggeredLayoutManager;
    LinearLayoutManager linearLayoutManager;
    private HomeMixedAdapter homeAdapter;
    /**
     * Buffer of rows for the next addAll into homeAdapter. It is cleared before each page request,
     * so it holds only the latest batch and never the whole list.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Fixed type value sent with every clearance list request.
     */
    private String productType = "6";
    /**
     * Zero-based page of the clearance list. 0 means a fresh load that truncates the adapter after
     * the menu row; each successful page adds one.
     */
    private int currentPage = 0; // 分頁頁碼
    /**
     * One-based page of the product strip fetched by loadMoreProducts; it advances only after a
     * full page.
     */
    private int productPage = 1;
    /**
     * Adapter index of the menu row. It is -1 until loadTabContent places the row, and the menu
     * callbacks skip adapter updates and scrolling while it is -1.
     */
    int menuPosition = -1;
    /**
     * Index of the active tab. It starts at 0 to match setupTabs selecting the first tab, so that
     * selection does not trigger a second reload.
     */
    int selectedTabIndex = 0;
    BreakCodeAdapter breakCodeAdapter;
    /**
     * Id of the chosen size value, empty for no filter; it is sent as the list's prop filter.
     */
    String selectedPropValId = "";
    /**
     * Sort directions for price and sales weight: empty, DESC or ASC. Every handler that sets one
     * to a direction clears the other, so at most one is non-empty in a request.
     */
    String salePriceSort = "";
    String saleWeightSort = "";
    /**
     * Size values of the current type, shared with breakCodeAdapter. An empty list means they have
     * not been fetched for this tab, so opening the size panel calls loadProductProps instead.
     */
    List<BreakCodePreferentialSizeItem> sizeItems = new ArrayList<>();
    /**
     * Set false once the product strip returns a short page, after which loadMoreProducts does
     * nothing until a refresh or tab reload sets it true again.
     */
    boolean hasMore = true;
    /**
     * Header position and offset last stored by headerOffsetListener; updateMenuVisibility reads
     * them to decide on the floating menu near the top.
     */
    public int headerPosition = 0;
    public float headerOffset = 0.0f;
    /**
     * Last scroll value reported by the list; 0 marks the very top.
     */
    float scrollY = 0f;
    /**
     * Gate for headerOffsetListener. Only the first positive header report after a reset is
     * stored, and each menu action or tab change sets it true again.
     */
    boolean headerAtTop = true;
    /**
     * Whether a size value is chosen. It is passed to menuView.setSizeNoSelect whenever the size
     * panel closes.
     */
    boolean sizeItemSelected = false;

    /**
     * Called once type data arrives; the empty view is touched only if it was ever inflated.
     */
    private void showListAndHideEmpty() {
        if (this.mAutoLoadRecycler != null) this.mAutoLoadRecycler.setVisibility(View.VISIBLE);
        if (this.emptyView != null) this.emptyView.setVisibility(View.GONE);
    }

    /**
     * Creates homeAdapter and breakCodeAdapter, which every later callback uses, so it must run
     * before any load. The main list is a two-column staggered grid spaced from dp_5 with item
     * animations removed; the size panel is a four-column grid spaced from dp_14.
     */
    private void initListAndMenu() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int spp = this.getResources().getDimensionPixelSize(R.dimen.dp_5);
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.mAutoLoadRecycler.setLayoutManager(staggeredLayoutManager);
        this.mAutoLoadRecycler.addItemDecoration(new SpacingItemDecoration(spp));
        this.mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
        this.mAutoLoadRecycler.setAdapter(homeAdapter = new HomeMixedAdapter(adBrandListener));
        // Sets the floating menu's sales label and the starting direction flags for its price and
        // sales parts.
        this.menuView.setMenuSalesName(this.getResources().getString(R.string.break_code_preferential_sales));
        this.menuView.setPriceDesc(false);
        this.menuView.setSaleDesc(true);
        // Size tab on the floating menu. Opening shows the cached size panel, or fetches sizes
        // first when none are cached; closing only hides the panel. In both cases the in-list menu
        // row gets the same state.
        this.menuView.setSizeListener(new FaultCodeClearMenuView.SelectionListener() {
            @Override
            public void onSelected(boolean selected) {
                headerAtTop = true;
                if (selected) {
                    if (sizeItems != null && sizeItems.size() > 0) {
                        flSelect.setVisibility(View.VISIBLE);
                        llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                        // Brings the menu row to the top edge; resetScrollAt also zeroes the
                        // stored scroll when the row is item 0.
                        if (menuPosition != -1)
                            staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                        resetScrollAt(menuPosition);
                    } else {
                        // loadProductProps opens the panel itself once the sizes come back
                        // non-empty.
                        loadProductProps();
                    }
                } else {
                    flSelect.setVisibility(View.INVISIBLE);
                }

                if (homeAdapter != null && menuPosition != -1) {
                    homeAdapter.setShowMenuAt(selected, menuPosition);
                }
            }
        });
        // Composite choice: clears both sort arrows and both sort strings, hides the size panel,
        // and reloads from page 0 with only the size filter left.
        this.menuView.setCompositiveListener(new FaultCodeClearMenuView.SelectionListener() {
            @Override
            public void onSelected(boolean selected) {
                headerAtTop = true;
                menuView.resetSalesMenu();
                menuView.resetPriceMenu();
                flSelect.setVisibility(View.INVISIBLE);
                if (homeAdapter != null && menuPosition != -1) {
                    homeAdapter.setMenuSelectionWithMode(0, 0, menuPosition, selected);
                }

                if (homeAdapter != null && menuPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                    resetScrollAt(menuPosition);
                }
                // Page 0 makes loadProductList truncate the adapter after the menu row before
                // adding results.
                currentPage = 0;
                items.clear();
                salePriceSort = "";
                saleWeightSort = "";
                loadProductList();
            }
        });
        // Price tab reports state 0, 1 or anything else. 0 drops the price sort, 1 sends DESC and
        // other values send ASC; 1 and 2 also clear the sales sort. For example, state 2 leaves
        // salePriceSort as ASC and saleWeightSort empty.
        this.menuView.setMenuPriceListener(new BreakCodePreferentialSelectMenu.StatusListener() {
            @Override
            public void onStatusChanged(int state) {
                headerAtTop = true;
                flSelect.setVisibility(View.INVISIBLE);
                menuView.resetSalesMenu();
                menuView.setSizeNoSelect(sizeItemSelected);
                menuView.deselectCompositive();
                if (state == 0) {
                    salePriceSort = "";
                    menuView.resetPriceMenu();
                } else if (state == 1) {
                    saleWeightSort = "";
                    salePriceSort = "DESC";
                    menuView.showPriceDown();
                } else {
                    salePriceSort = "ASC";
                    saleWeightSort = "";
                    menuView.showPriceUp();
                }

                // Mirrors the choice on the in-list menu row and resets that row's sales index to
                // 0.
                if (homeAdapter != null && menuPosition != -1) {
                    homeAdapter.setSelectedMenuIndex(0);
                    homeAdapter.updateSubIndex(state, menuPosition);
                    staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                    resetScrollAt(menuPosition);
                }

                currentPage = 0;
                items.clear();
                loadProductList();
            }
        });
        // Sales tab, same scheme as price: 0 drops the sales sort, 1 is DESC, any other value is
        // ASC, and 1 or 2 clear the price sort.
        this.menuView.setMenuSalesListener(new BreakCodePreferentialSelectMenu.StatusListener() {
            @Override
            public void onStatusChanged(int state) {
                headerAtTop = true;
                flSelect.setVisibility(View.INVISIBLE);
                menuView.resetPriceMenu();
                menuView.setSizeNoSelect(sizeItemSelected);
                menuView.deselectCompositive();
                if (state == 0) {
                    menuView.resetSalesMenu();
                    saleWeightSort = "";
                } else if (state == 1) {
                    menuView.showSalesDown();
                    saleWeightSort = "DESC";
                    salePriceSort = "";
                } else {
                    menuView.showSalesUp();
                    saleWeightSort = "ASC";
                    salePriceSort = "";
                }
                if (homeAdapter != null && menuPosition != -1) {
                    homeAdapter.setSelectedSubIndex(0);
                    homeAdapter.updateMenuIndex(state, menuPosition);
                    staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                    resetScrollAt(menuPosition);
                }

                currentPage = 0;
                items.clear();
                loadProductList();
            }
        });
        // Tapping the area around the size panel closes it without reloading; only the confirm
        // button reloads the list with the chosen size.
        this.flSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuView.setSizeNoSelect(sizeItemSelected);
                if (homeAdapter != null && menuPosition != -1)
                    homeAdapter.hideMenuAt(menuPosition);
                flSelect.setVisibility(View.INVISIBLE);
                if (homeAdapter != null && menuPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                    resetScrollAt(menuPosition);
                }
            }
        });

        int spp2 = this.getResources().getDimensionPixelSize(R.dimen.dp_14);
        recycleSize4.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recycleSize4.setAdapter(breakCodeAdapter = new BreakCodeAdapter(sizeItemListener));
        recycleSize4.addItemDecoration(new SpacingItemDecoration(spp2));
    }

    /**
     * Size panel click handler. It branches on entity.isSelect() as the new state: selected sets
     * the filter id, otherwise the filter is cleared.
     */
    BreakCodeItemListener sizeItemListener = new BreakCodeItemListener() {
        @Override
        public void onItemClick(BreakCodePreferentialSizeItem entity, int position) {
            // 单选:选中一项时取消其他项
            if (sizeItems != null && sizeItems.size() > position) {
                if (entity.isSelect()) {
                    // Single choice: every item with a different id is cleared, so at most one
                    // stays selected. The list is not reloaded here; confirm does that.
                    for (int i = 0; i < sizeItems.size(); i++) {
                        if (!entity.getId().equals(sizeItems.get(i).getId()))
                            sizeItems.get(i).setSelect(false);
                    }
                    selectedPropValId = entity.getId();
                    sizeItemSelected = true;
                    homeAdapter.setShowDivider(true);
                    breakCodeAdapter.selectItem(entity);
                    menuView.setSizeSelectItem(true);
                } else {
                    selectedPropValId = "";
                    homeAdapter.setShowDivider(false);
                    sizeItemSelected = false;
                    menuView.setSizeSelectItem(false);
                }
                // Writes the new state back by position, keeping sizeItems in step with the
                // clicked entity.
                sizeItems.get(position).setSelect(entity.isSelect());
            }
        }
    };

    /**
     * Must run after initListAndMenu because the handlers use homeAdapter, breakCodeAdapter and
     * menuView.
     */
    private void initTabsAndRefresh() {
        this.mTabLayoutStatic.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Walks every tab. The chosen tab is highlighted and, if it differs from the
                // active one, all filters, sorts, size data, scroll and header state are reset
                // before its content loads. The other tabs are dimmed.
                for (int i = 0; i < productTypes.size(); i++) {
                    if (i == tab.getPosition()) {
                        // Reselecting the active tab skips the reset and reload and only repaints.
                        if (selectedTabIndex != i) {
                            // 重置 Scroll Y 回到列表頂部
                            mAutoLoadRecycler.setScrollYAuto(0f);
                            mAutoLoadRecycler.setLoadAll(false);
                            mAutoLoadRecycler.finishLoadingMore();
                            selectedProductType = productTypes.get(i);
                            selectedTabIndex = i;
                            selectedPropValId = "";
                            salePriceSort = "";
                            saleWeightSort = "";
                            menuView.resetPriceMenu();
                            menuView.resetSalesMenu();
                            menuView.deselectCompositive();
                            sizeItemSelected = false;
                            homeAdapter.setShowDivider(false);
                            menuView.setSizeSelectItem(false);
                            menuView.setSizeNoSelect(false);
                            homeAdapter.resetSelection();
                            breakCodeAdapter.clear();
                            sizeItems.clear();
                            flSelect.setVisibility(View.INVISIBLE);
                            selectedPropValId = "";
                            scrollY = 0f;
                            headerPosition = 0;
                            headerOffset = 0.0f;
                            headerAtTop = true;
                            loadTabContent();
                        }

                        // Guards against productTypes holding more entries than tabs were added.
                        if (mTabLayoutStatic.getTabCount() > i) {
                            TextView txtTab = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                            txtTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                            mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mTabLayoutStatic.getTabCount() > i) {
                            TextView txtTab = mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.homeTitle);
                            txtTab.setTextColor(getResources().getColor(R.color.color_333333));
                            mTabLayoutStatic.getTabAt(i).getCustomView().findViewById(R.id.line).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // List callbacks: scrolling updates the floating menu, pull-to-refresh reloads the current
        // tab from scratch, and load-more asks for the next clearance page.
        this.mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onScrolled(float scrollY) {
                if (menuView == null) return;
                FaultCode2ClearanceFragment.this.scrollY = scrollY;
                updateMenuVisibility();
            }

            @Override
            public void onRefresh() {
                currentPage = 0;
                // Hides the floating menu until scrolling shows it again.
                if (menuView != null) menuView.setVisibility(View.INVISIBLE);
                currentPage = 0;
                productPage = 1;
                hasMore = true;
                if (mAutoLoadRecycler != null) mAutoLoadRecycler.setLoadAll(false);
                loadTabContent();
            }

            @Override
            public void onLoadMore() {
                // currentPage already points at the next page because each success increments it.
                // Clearing items keeps the previous batch from being added twice.
                if (mAutoLoadRecycler == null) return;
                items.clear();
                loadProductList();

            }
        });

    }

    /**
     * Handles events from rows of the mixed adapter. The bodies, not the method names, show each
     * role: onComplete pages the product strip, onScrolled changes the price sort, onProgress the
     * sales sort, and onStateChanged the composite choice.
     */
    AdBrandListListener adBrandListener = new AdBrandListListener<Object>() {

        @Override
        public void onItemLoaded(Object obj) {
            // A clearance product opens the detail page with its product id and type.
            if (obj instanceof GetSingleBrokenCodeClearingActivityProductResponse) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                GetSingleBrokenCodeClearingActivityProductResponse item = (GetSingleBrokenCodeClearingActivityProductResponse) obj;
                intent.putExtra("propValId", item.getProductId());
                intent.putExtra("productType", String.valueOf(item.getType()));
                startOtherActivity(intent);
            } else if (obj instanceof String) {
                String item = (String) obj;
                // Marker string from a row. With no member id or a login type of "4", the login
                // page opens with resultLogin set; otherwise the VIP page opens.
                if (item.equals("TOSVIPPAGE")) {//超级会员专区
                    String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String type = SessionManager.getInstance().getLoginInfo().getType();

                    if (TextUtils.isEmpty(memberId) || "4".equals(type)) {
                        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        startOtherActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onAdBrandLoaded(AdBrandListModel model) {
            JumpHandler jumpHandler = new JumpHandler();
            // Links without a type are ignored. The type string is parsed to an integer for the
            // jump handler.
            if (!TextUtils.isEmpty(model.getLinkType())) {
                jumpHandler.jumpByType((BaseActivity) getActivity(), Integer.valueOf(model.getLinkType()), model.getLinkValue());
            }
        }

        // Size toggle from the in-list menu row. It follows the same logic as the floating size
        // tab but scrolls to the row's reported position. When sizes are missing, it fetches them
        // and returns without updating the row, leaving loadProductProps to open the panel.
        @Override
        public void onToggled(boolean checked, int position) {
            if (checked) {
                if (sizeItems != null && sizeItems.size() > 0) {
                    flSelect.setVisibility(View.VISIBLE);
                    llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                    menuView.setVisibility(View.VISIBLE);
                    FaultCode2ClearanceFragment.this.staggeredLayoutManager.scrollToPositionWithOffset(position, 0);
                    resetScrollAt(menuPosition);
                    menuView.selectSize();
                } else {
                    loadProductProps();
                    return;
                }
            } else {
                flSelect.setVisibility(View.INVISIBLE);
                menuView.setSizeNoSelect(sizeItemSelected);
            }
            homeAdapter.setShowMenu(checked);
        }

        @Override
        public void onRefresh() {
            // Opens the daily recommendation page.
            Intent intent = new Intent(getActivity(), FaultCode2ClearanceDailyRecommendationActivity.class);
            startOtherActivity(intent);
        }

        @Override
        public void onComplete() {
            // The product strip asked for more; paging stops once hasMore is false.
            loadMoreProducts();
        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onItemUpdated(int position, Object obj) {
            // A strip product opens details by product id only, without a type extra.
            if (obj instanceof GetSingleProductActivityProductProductResponse) {
                GetSingleProductActivityProductProductResponse product = (GetSingleProductActivityProductProductResponse) obj;
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("propValId", product.getProductId());
                startOtherActivity(intent);
            }
        }

        // Price sort chosen on the in-list row. The state follows the same 0 / 1 / other rule as
        // the floating price tab, the row's sales index is reset to 0, and the list reloads from
        // page 0.
        @Override
        public void onScrolled(int state, int position) {
            homeAdapter.setSelectedSubIndex(state);
            if (homeAdapter != null && menuPosition != -1)
                homeAdapter.updateMenuIndex(0, menuPosition);
            flSelect.setVisibility(View.INVISIBLE);
            menuView.deselectCompositive();
            menuView.setSizeNoSelect(sizeItemSelected);
            menuView.resetSalesMenu();
            if (state == 0) {
                salePriceSort = "";
                menuView.resetPriceMenu();
            } else if (state == 1) {
                salePriceSort = "DESC";
                saleWeightSort = "";
                menuView.showPriceDown();
            } else {
                salePriceSort = "ASC";
                saleWeightSort = "";
                menuView.showPriceUp();
            }
            currentPage = 0;
            items.clear();
            loadProductList();
        }

        // Sales sort chosen on the in-list row, mirroring onScrolled with the roles of price and
        // sales swapped.
        @Override
        public void onProgress(int state, int position) {
            homeAdapter.setSelectedMenuIndex(state);
            if (homeAdapter != null && menuPosition != -1)
                homeAdapter.updateSubIndex(0, menuPosition);

            menuView.deselectCompositive();
            menuView.setSizeNoSelect(sizeItemSelected);
            menuView.resetPriceMenu();
            flSelect.setVisibility(View.INVISIBLE);
            if (state == 0) {
                saleWeightSort = "";
                menuView.resetSalesMenu();
            } else if (state == 1) {
                saleWeightSort = "DESC";
                salePriceSort = "";

                menuView.showSalesDown();
            } else {
                saleWeightSort = "ASC";
                salePriceSort = "";
                menuView.showSalesUp();
            }
            currentPage = 0;
            items.clear();
            loadProductList();
        }

        // Composite choice from the in-list row. It sets or clears the floating composite marker,
        // hides the size panel (and its size section on select), clears both sorts and reloads
        // from page 0.
        @Override
        public void onStateChanged(boolean toggleStatus, int position) {
            menuView.setSizeNoSelect(sizeItemSelected);
            menuView.resetSalesMenu();
            menuView.resetPriceMenu();

            if (homeAdapter != null && menuPosition != -1)
                homeAdapter.setMenuSelection(0, 0, menuPosition);
            if (toggleStatus) {
                menuView.selectCompositive();
                flSelect.setVisibility(View.INVISIBLE);
                llSelectSizeWithoutTwoCategories.setVisibility(View.GONE);
            } else {
                flSelect.setVisibility(View.INVISIBLE);
                menuView.deselectCompositive();
            }
            salePriceSort = "";
            saleWeightSort = "";

            homeAdapter.setSelectionMode(toggleStatus);

            currentPage = 0;
            items.clear();
            loadProductList();
        }
    };

    /**
     * Builds the request from shared state: page, the tab's second-level type, the fixed type, the
     * size id and the two sort strings. Only page 0 shows the progress dialog, so load-more stays
     * silent. Results are appended after the menu row.
     */
    public void loadProductList() {
        if (currentPage == 0) showProgressDialog();
        GetSingleBrokenCodeClearingActivityListRequest request = new GetSingleBrokenCodeClearingActivityListRequest();
        request.setCurrentPage("" + currentPage);
        request.setProductTypeIdTwo(selectedProductType.getProductTypeIdTwo());
        request.setType(productType);
        request.setPropValId(selectedPropValId);
        request.setSalePriceSorf(salePriceSort);
        request.setSaleWeightSorf(saleWeightSort);
        showErrorDialog(new NetworkApi().getSingleBrokenCodeClearingActivityList(request, new UploadListener<GetSingleBrokenCodeClearingActivityListResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(GetSingleBrokenCodeClearingActivityListResponse response, String code, String msg, String tokenExpired) {
                mAutoLoadRecycler.finishLoadingMore();
                dismissProgressDialog();
                if (currentPage == 0) {
                    items.clear();
                    // A fresh load drops every adapter row after the menu row before adding
                    // results. menuPosition + 1 keeps the banners, strip and menu.
                    homeAdapter.truncate(menuPosition + 1);
                }
                if (response.getList() != null && response.getList().size() > 0) {
                    items.addAll(response.getList());
                }

                // A page of exactly 10 means more may follow; any other size, including a null
                // list, marks the list fully loaded. For example, 7 results stop load-more.
                if (response.getList() != null && response.getList().size() == 10 && mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // An empty first page shows an empty-page row and switches the pull handler mode
                // off; any data switches it back on.
                if (currentPage == 0 && items.size() == 0) {
                    items.add(EmptyPage.getEmptyInstance());
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                } else {
                    mAutoLoadRecycler.setPtrHandlerMode(true);
                }
                homeAdapter.addAll(items);
                // Advances only on success, so a failed page is requested again next time.
                currentPage++;
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean tokenExpired) {
                dismissProgressDialog();
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // Only a failed first page replaces the list with the empty-page row; a failed
                // later page leaves the existing rows.
                if (currentPage == 0) {
                    homeAdapter.truncate(menuPosition + 1);
                    items.clear();
                    items.add(EmptyPage.getEmptyInstance());
                    homeAdapter.addAll(items);
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                }
            }
        }));
    }

    /**
     * Size panel buttons. Reset clears the selection without reloading; confirm closes the panel,
     * scrolls to the menu row and reloads from page 0 using selectedPropValId.
     */
    @OnClick({R.id.resetTxt, R.id.sure})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.resetTxt:
                if (breakCodeAdapter != null) {
                    // Clears the flags on sizeItems as well as the adapter's selection, so both
                    // agree.
                    for (BreakCodePreferentialSizeItem item : sizeItems) {
                        item.setSelect(false);
                    }
                    breakCodeAdapter.clearSelection();
                }
                ToastUtils.showShort("重置成功");
                selectedPropValId = "";
                sizeItemSelected = false;
                menuView.setSizeSelectItem(false);
                homeAdapter.setShowDivider(false);
                break;
            case R.id.sure:
                menuView.setSizeNoSelect(sizeItemSelected);
                if (homeAdapter != null && menuPosition != -1)
                    homeAdapter.hideMenuAt(menuPosition);
                flSelect.setVisibility(View.INVISIBLE);
                if (homeAdapter != null && menuPosition != -1) {
                    staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                    resetScrollAt(menuPosition);
                }
                currentPage = 0;
                items.clear();
                loadProductList();
                break;
        }
    }

    /**
     * Fetches size values for the current type and rebuilds sizeItems and the panel grid. A
     * non-empty result opens the panel at the menu row and marks the size tab selected. An empty
     * result leaves the panel closed, so the next size tap fetches again.
     */
    public void loadProductProps() {
        showProgressDialog();
        GetProductPropRequest request = new GetProductPropRequest();
        request.setSingleProductActivityProductTypeId(this.selectedProductType.getSingleProductActivityProductTypeId());
        showErrorDialog(new NetworkApi().getProductProp(request, new UploadListener<GetProductPropResponse>() {
            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(GetProductPropResponse response, String code, String msg, String tokenExpired) {
                dismissProgressDialog();
                sizeItems.clear();
                breakCodeAdapter.clear();
                if (response.getProductPropList() != null && response.getProductPropList().size() > 0) {
                    for (int i = 0; i < response.getProductPropList().size(); i++) {
                        BreakCodePreferentialSizeItem sizeItem = new BreakCodePreferentialSizeItem();
                        // Ids and names become strings by concatenation, so a null value turns
                        // into the text "null".
                        sizeItem.setId("" + response.getProductPropList().get(i).getPropValId());
                        sizeItem.setName("" + response.getProductPropList().get(i).getPropValue());
                        sizeItem.setSelect(false);
                        sizeItems.add(sizeItem);
                    }
                    breakCodeAdapter.addAll(sizeItems);

                    flSelect.setVisibility(View.VISIBLE);
                    llSelectSizeWithoutTwoCategories.setVisibility(View.VISIBLE);
                    staggeredLayoutManager.scrollToPositionWithOffset(menuPosition, 0);
                    resetScrollAt(menuPosition);
                    menuView.selectSize();
                }
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean tokenExpired) {
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Pages the product strip in the header. It appends to the adapter directly rather than
     * through items, so it does not touch the clearance list.
     */
    public void loadMoreProducts() {
        if (!hasMore) {
            return;
        }
        GetSingleProductRequest request = new GetSingleProductRequest();
        request.setCurrentPage("" + productPage);
        showErrorDialog(new com.project.struct.network.NetworkApi().getSingleProduct(request, new UploadListener<GetSingleProductResponse>() {

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }

            @Override
            public void onUploadSuccess(GetSingleProductResponse response, String code, String msg, String tokenExpired) {
                dismissProgressDialog();
                if (response != null && response.getProductList() != null && response.getProductList().size() > 0) {

                    GetSingleProductActivityProductResponse tempResponse = new GetSingleProductActivityProductResponse();
                    tempResponse.setProductList(response.getProductList());
                    homeAdapter.appendProducts(tempResponse);
                }
                // The second callback argument is read as the page size, with 10 used when it is
                // empty. A shorter page ends paging: for example, 6 items with an empty code sets
                // hasMore false and productPage stays where it was.
                String pageSize = code;
                if (TextUtils.isEmpty(pageSize)) {
                    if (response == null || response.getProductList() == null || response.getProductList().size() < 10) {
                        hasMore = false;
                        return;
                    }
                } else {
                    if (response == null || response.getProductList() == null || response.getProductList().size() < Integer.valueOf(pageSize)) {
                        hasMore = false;
                        return;
                    }
                }
                // Only a full page advances productPage.
                productPage++;
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean tokenExpired) {
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Rebuilds the tabs with custom views. Only the first tab is added as selected; when
     * selectedTabIndex is 0, the listener then only repaints.
     */
    public void setupTabs(List<GetSingleProductActivityProductTypeItemResponse> types) {
        mTabLayoutStatic.removeAllTabs();
        // Both text colors get a dp-to-px of 0; the custom views set their own title colors.
        mTabLayoutStatic.setTabTextColors(CommonUtils2.dpToPx(getActivity(), 0), CommonUtils2.dpToPx(getActivity(), 0));
        for (int i = 0; i < types.size(); i++) {
            TabLayout.Tab tab = mTabLayoutStatic.newTab().setCustomView(createTabView(i, types.get(i).getProductTypeName()));
            mTabLayoutStatic.addTab(tab, i == 0);
        }
        this.mTabLayoutStatic.setRealTablayoutWidth(CommonUtils.getScreenWidth(getActivity()));
    }

    /**
     * Rebuilds the header part for the current tab, then starts the clearance list. If the tab's
     * isSelected is "1", it fetches banner links and the product strip first; otherwise the list
     * gets only the menu row at index 0. In both paths menuPosition ends at the menu row, and
     * loadProductList follows.
     */
    public void loadTabContent() {
        showProgressDialog();

        if (this.selectedProductType != null && "1".equals(selectedProductType.getIsSelected())) {

            // Resets both the clearance page and the strip paging before the header request.
            homeAdapter.clear();
            currentPage = 0;
            items.clear();
            productPage = 1;
            hasMore = true;

            EmptyResquest request = new EmptyResquest();
            showErrorDialog(new NetworkApi().getSingleProductActivityProduct(request, new UploadListener<GetSingleProductActivityProductResponse>() {
                @Override
                public void onUploadProgress(long progress, long total) {
                    ProgressReporter.report(this, progress, total);
                }

                @Override
                public void onUploadSuccess(GetSingleProductActivityProductResponse response, String httpCode, String code, String msg) {
                    dismissProgressDialog();
                    if (response.getLinkTypeList() != null && response.getLinkTypeList().size() > 0) {
                        List<AdBrandListModel> brandList = new ArrayList<>();
                        for (int i = 0; i < response.getLinkTypeList().size(); i++) {
                            AdBrandListModel brandModel = new AdBrandListModel();
                            brandModel.setLinkType(response.getLinkTypeList().get(i).getLinkType());
                            brandModel.setId(response.getLinkTypeList().get(i).getId());
                            brandModel.setPic(response.getLinkTypeList().get(i).getPic());
                            brandModel.setLinkValue(response.getLinkTypeList().get(i).getLinkValue());
                            brandList.add(brandModel);
                        }
                        // All banner links go into the list as a single row.
                        items.add(brandList);
                    }

                    if (response.getProductList() != null && response.getProductList().size() > 0) {
                        items.add(response);
                    }

                    // A strip with fewer than 10 products disables loadMoreProducts.
                    if (response.getProductList() == null || response.getProductList().size() < 10) {
                        hasMore = false;
                    }
                    // An EmptyResquest instance is the menu row placeholder and its index becomes
                    // menuPosition. With banners and strip present it is 2; with neither it is 0.
                    EmptyResquest emptyResquest = new EmptyResquest();
                    items.add(emptyResquest);
                    menuPosition = items.size() - 1;

                    homeAdapter.addAll(items);
                    loadProductList();
                }

                // On failure the header is skipped and the menu row comes first, so menuPosition
                // is 0.
                @Override
                public void onUploadFailed(String code, String msg, boolean tokenExpired) {
                    dismissProgressDialog();
                    items.clear();
                    EmptyResquest emptyResquest = new EmptyResquest();
                    items.add(emptyResquest);
                    menuPosition = items.size() - 1;
                    homeAdapter.addAll(items);
                    loadProductList();
                }
            }));
        } else {
            // Tabs without the header block get only the menu row, so menuPosition is 0 and
            // resetScrollAt takes effect.
            homeAdapter.clear();
            currentPage = 0;
            items.clear();
            List<Object> tempItems = new ArrayList<>();
            tempItems.clear();
            EmptyResquest emptyResquest = new EmptyResquest();
            tempItems.add(emptyResquest);
            menuPosition = tempItems.size() - 1;
            homeAdapter.addAll(tempItems);
            loadProductList();
        }
    }

    /**
     * Entry load. It fetches types, builds tabs, selects the first type and loads its content. No
     * types shows the empty view without retry; a failure shows it with a retry that calls this
     * method again.
     */
    public void loadProductTypes() {
        showProgressDialog();
        EmptyResquest request = new EmptyResquest();
        showErrorDialog(new NetworkApi().getSingleProductActivityProductType(request,
                new UploadListener<GetSingleProductActivityProductTypeResponse>() {
                    @Override
                    public void onUploadProgress(long progress, long total) {
                        ProgressReporter.report(this, progress, total);
                    }

                    @Override
                    public void onUploadSuccess(GetSingleProductActivityProductTypeResponse response, String code, String msg,
                                                String tokenExpired) {
                        dismissProgressDialog();

                        if (response.getProductTypeList() != null && response.getProductTypeList().size() > 0) {
                            // 显示列表隐藏无数据
                            showListAndHideEmpty();
                            productTypes = response.getProductTypeList();
                            setupTabs(response.getProductTypeList());
                            selectedProductType = response.getProductTypeList().get(0);
                            loadTabContent();

                        } else {
                            // 显示空页面
                            showEmptyView(false, -1);
                        }
                    }

                    @Override
                    public void onUploadFailed(String code, String msg, boolean tokenExpired) {
                        dismissProgressDialog();
                        showEmptyView(true, 1);
                    }
                }));
    }

    /**
     * Hides the list and shows the empty view. Type 1 makes the retry text reload types; other
     * types do nothing on tap.
     */
    private void showEmptyView(boolean needsRefresh, int type) {
        if (this.mAutoLoadRecycler != null) this.mAutoLoadRecycler.setVisibility(View.GONE);
        if (this.emptyView != null) {
            if (needsRefresh) {
                emptyRefreshView.setVisibility(View.VISIBLE);
                emptyRefreshView.setOnClickListener(view -> onEmptyViewClick(type, view));
            } else {
                emptyRefreshView.setVisibility(View.GONE);
            }
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            // A ViewStub can be inflated only once, so later calls reuse emptyView and
            // emptyRefreshView.
            emptyView = stubEmpty.inflate();
            emptyRefreshView = emptyView.findViewById(R.id.txtGoshopping);
            if (needsRefresh) {
                emptyRefreshView.setVisibility(View.VISIBLE);
            } else {
                emptyRefreshView.setVisibility(View.GONE);
            }
            emptyRefreshView.setText("点击刷新");
            emptyRefreshView.setOnClickListener(view -> onEmptyRetryClick(type, view));
        }
    }

    /**
     * Reloads types only for type 1.
     */
    private void onEmptyRetryClick(int type, View view) {
        if (type == 1) {
            loadProductTypes();
        }
    }

    /**
     * Same as onEmptyRetryClick; it is attached when the empty view already exists.
     */
    private void onEmptyViewClick(int type, View view) {
        if (type == 1) {
            loadProductTypes();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fault_code2_clearance;
    }

    /**
     * Adapters and menus are created first because the nav bar setup and all network callbacks use
     * them.
     */
    @Override
    protected void initView(View rootView) {
        // 初始化元件
        this.initListAndMenu();
        this.initNavBar();
        this.loadProductTypes();
        this.initTabsAndRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Inflates one tab view. Only index 0 starts highlighted with its underline visible, matching
     * the first tab being selected.
     */
    public View createTabView(int index, String name) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_faultcode_second_tab, null);
        TextView title = view.findViewById(R.id.homeTitle);
        title.setText(name);
        if (index == 0) {
            title.setTextColor(getResources().getColor(R.color.colorPrimary));
            view.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Looks at the first visible item of the first column. View types 1, 5 and 3 show the floating
     * menu; other types hide it unless the size panel is open. At the very top (scrollY 0), a type
     * 3 item with a stored positive header offset and position also hides it, again unless the
     * panel is open.
     */
    public synchronized void updateMenuVisibility() {
        if (this.homeAdapter == null) return;
        // Passing null lets the manager allocate the array, one entry per span.
        int[] indexes = staggeredLayoutManager.findFirstVisibleItemPositions(null);
        if (homeAdapter != null && indexes != null && indexes.length > 0 && indexes[0] >= 0) {
            if (scrollY == 0f && 3 == homeAdapter.getItemViewType(indexes[0]) && headerOffset > 0f && headerPosition > 0) {
                if (flSelect.getVisibility() != View.VISIBLE)
                    menuView.setVisibility(View.INVISIBLE);
            } else {
                if (1 == homeAdapter.getItemViewType(indexes[0])
                        || 5 == homeAdapter.getItemViewType(indexes[0])
                        || 3 == homeAdapter.getItemViewType(indexes[0])) {
                    menuView.setVisibility(View.VISIBLE);
                } else {
                    if (flSelect.getVisibility() != View.VISIBLE)
                        menuView.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    /**
     * Only when the menu row is at index 0 does jumping to it equal the list top, so only then are
     * the list's scroll and the stored scroll zeroed.
     */
    public void resetScrollAt(int i) {
        if (i == 0) {
            mAutoLoadRecycler.setScrollYAuto(0f);
            scrollY = 0f;
        }
    }

    /**
     * Position 0 resets the stored offset and reopens the gate. The first positive position after
     * that is stored and refreshes the menu; later positive reports are ignored until headerAtTop
     * is set true again.
     */
    public HeaderOffsetListener headerOffsetListener = new HeaderOffsetListener() {
        @Override
        public void onOffsetChanged(int headerPosition, float offset) {
            if (headerPosition == 0) {
                FaultCode2ClearanceFragment.this.headerAtTop = true;
                FaultCode2ClearanceFragment.this.headerOffset = 0.0f;
                FaultCode2ClearanceFragment.this.headerPosition = headerPosition;
            }else if(headerPosition > 0 && FaultCode2ClearanceFragment.this.headerAtTop) {
                FaultCode2ClearanceFragment.this.headerOffset = offset;
                FaultCode2ClearanceFragment.this.headerPosition = headerPosition;
                FaultCode2ClearanceFragment.this.headerAtTop = false;
                FaultCode2ClearanceFragment.this.updateMenuVisibility();
            }
        }
    };

    /**
     * Lays the window under a transparent status bar on newer releases and sets dark status bar
     * mode. It also registers this fragment as the attach listener, styles the nav bar and hooks
     * headerOffsetListener to the list.
     */
    private void initNavBar() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setDefaultStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
        ((BaseActivity) getActivity()).setFragmentAttachListener(this);
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle(this.getResources().getString(R.string.faultCode_clearance));
        mNavbar.setTitleTextColor(this.getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                handleBack();
            }
        });

        mAutoLoadRecycler.setHeaderListener(headerOffsetListener);
    }

    void handleBack() {
        // Finishes the host when it is one of the listed activity types; otherwise calls
        // pushPageTag.
        if (this.getActivity() instanceof JupshReceiveActivity || this.getActivity() instanceof HuaweiReceiveActivity || this.getActivity() instanceof OppoReceiveActivity || this.getActivity() instanceof FaultCode2ClearanceActivity) {
            getActivity().finish();
        } else {
            pushPageTag();
        }
    }

    @Override
    public void onFragmentDetached() {

    }

    @Override
    protected String getTargetName() {
        return null;
    }

    /**
     * Fixed values reported through the statistics base class; target name is null, and page id
     * and name are empty.
     */
    @Override
    protected String getTargetId() {
        return "10";
    }

    @Override
    protected String getPageType() {
        return "17";
    }

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageName() {
        return "";
    }

    // 商品与尺码条目的间距
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Half the given spacing in pixels, using integer division. A spacing of 14 gives 7 left
         * and right and 14 at the bottom; 15 gives 7 and 14 as well.
         */
        private int halfSpacing;

        public SpacingItemDecoration(final int spacing) {
            this.halfSpacing = spacing / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets depend on the item view's class; views of any other class get no offset.
            if (view instanceof ShoppingMallItemViewHold) {
                outRect.left = halfSpacing;
                outRect.right = halfSpacing;
                outRect.bottom = halfSpacing * 2;
            } else if (view instanceof ShoppingMallWebviewViewHold) {
                outRect.bottom = halfSpacing * 2;
            } else if (view instanceof BreakCodePreferenceSizeSelectViewHold) {
                outRect.left = halfSpacing;
                outRect.right = halfSpacing;
                outRect.bottom = halfSpacing * 2;
            }
        }

    }

    @Override
    public void onDetach() {
        // Posts a refresh event only when the host is MainActivity, then detaches and clears the
        // attach listener.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            EventBus.getDefault().post(new RefreshEvent("0008", "", ""));
        }
        super.onDetach();
        ((BaseActivity) getActivity()).setFragmentAttachListener(null);
    }

}
