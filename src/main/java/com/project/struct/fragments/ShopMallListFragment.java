/*
 * Shows a paged, sortable product list for a search term, category or brand, and opens product,
 * shop, VIP or login pages from it. initData builds or updates one shared
 * ShoppingMallGetListRequest from the sort fields, currentPage and category link arguments, then
 * sends it; the answer callback fills the adapter, shows the empty view or the content, and
 * records one statistics ActionRecord per item. The sort popup, the menu view listener,
 * pull-to-refresh and load-more each change those fields and reset or advance currentPage before
 * calling initData again. Search and filter panels are added as child fragments over rootLayout,
 * and an EventBus VisibleFlag event closes whichever one is open. initViews must run before
 * initData because it reads the arguments and creates the adapter that initData uses.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShopMallListActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TaoBaoKeGoodsDetailActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ShoppingMallAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.VisibleFlag;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NameAndValueMode;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.network.models.requests.ShoppingMallGetListRequest;
import com.project.struct.network.models.responses.ShopMallSelectResponse;
import com.project.struct.network.models.responses.ShoppingMallDataResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBarShppingMall;
import com.project.struct.views.widget.ShopMallMenuView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shop mall list page fragment
 */
public class ShopMallListFragment extends BaseStatisticsFragment {
    /**
     * Each sort field holds "asc", "desc" or null and is copied into an existing request by
     * initData; together the three also form the key that initData uses to drop stale answers.
     */
    private String salePriceSort;
    private String saleWeightSort;
    private String commentSort;
    private ShoppingmallSearchFragment searchFragment;
    /**
     * Item count of the most recent answer; -1 means no answer has arrived yet, and while it is -1
     * onLoadMore does nothing.
     */
    private int lastPageItemCount = -1;
    /**
     * The sort popup currently shown, or null after dismissPopupWindow.
     */
    PopupWindow popupWindow;
    /**
     * Inflated from stubEmpty on the first showEmptyView call and reused after that.
     */
    private View emptyView;
    /**
     * Last product type and brand taken from the category link arguments in initData; exposed
     * through the getters, and setRequest uses productTypeId to fill a request that has none.
     */
    private String productTypeId;
    private String brandId;
    /**
     * Zero-based page index, written into the request as a decimal string; refresh, every sort
     * change, opening the filter panel and applySearchName reset it to 0, load-more adds 1, and 0
     * tells the answer callback to replace rows rather than append.
     */
    private int currentPage = 0;
    private ShoppingmallSelectFragment selectFragment;

    private String categoryNameFromHome;
    private String categoryItemLinkType;
    private String categoryItemLinkValue;
    private String searchName;
    private String defaultSearchName;
    private String fromType;
    private String classificationName;
    /**
     * Only stored and read through isNeedReload and setNeedReload here; initView and
     * applySearchName set it to true.
     */
    private boolean needReload = true;
    /**
     * From the isLoadSearchName argument; when true, only the request first created by initData
     * takes searchName, or categoryNameFromHome if searchName is empty.
     */
    private boolean loadSearchName = false;
    @BindView(R.id.gototop)
    RelativeLayout gototop;

    @BindView(R.id.mShopMenuView)
    ShopMallMenuView mShopMenuView;

    @BindView(R.id.mNavbarShoppingMall)
    NavBarShppingMall mNavbarShoppingMall;

    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.emptyViewStub)
    ViewStub stubEmpty;

    private ShoppingMallAdapter adapter;

    /**
     * One request object reused for every page and sort; initData creates it on its first call and
     * setRequest may replace it, so setProductAndBrand and showSelectFragment need it to be
     * non-null.
     */
    private ShoppingMallGetListRequest request;

    /**
     * Parsed from the total string of the latest answer and compared with lastPageItemCount in
     * onLoadMore.
     */
    private int totalPages = 0;
    /**
     * Filter choices handed to the select panel each time it opens; setFilterOptions replaces the
     * whole map.
     */
    private HashMap<String, List<NameAndValueMode>> filterOptions = new HashMap<>();

    /**
     * Receives taps from the adapter: onItemChanged opens a product page, onItemSelected opens an
     * activity, shop, VIP or login page.
     */
    GenericItemListener itemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int position, Object item) {
            if (item instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode mode = (ShoppingMallDataMode) item;
                // Sources "1" and "2" open the TaoBaoKe detail page, which also needs refId; any
                // other source, null included, opens the normal product detail with only
                // propValId. The click is then reported together with the whole trackedItems list.
                if ("1".equals(mode.getSource()) || "2".equals(mode.getSource())) {
                    Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intent.putExtra("refId", mode.getRefId());
                    intent.putExtra("propValId", mode.getProductId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", mode.getProductId());
                    getActivity().startActivity(intent);
                }
                //统计事件
                StatisticsSdk.getAnyInstance().trackPageViewDetailClick(trackedItems, item);
            }
        }

        // Routes by the item's type: a ShoppingMallDataMode opens its activity or shop, the string
        // TOSVIPPAGE opens the VIP page, any other string does nothing, and anything else, null
        // included, shows the closed-shop toast.
        @Override
        public void onItemSelected(Object item) {
            if (item instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode mode = (ShoppingMallDataMode) item;
                // Activity type "0" shows the activity's item list through switchFragment, passing
                // the brand name as activityName; any other type opens the merchant page by
                // mchtId. A null activity type throws here because equals is called on it.
                if (mode.getActivityType().equals("0")) {
                    TrailerItemNewFragment fragment = new TrailerItemNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityName", mode.getBrandName());
                    bundle.putString("activityId", mode.getActivityId());
                    fragment.setArguments(bundle);
                    switchFragment(getActivity(), fragment);
                } else {
                    Intent intent = new Intent(getActivity(), MechatActivity.class);
                    intent.putExtra("mchtId", mode.getMchtId());
                    startActivity(intent);
                }
            } else if (item instanceof String) {
                if (item.equals("TOSVIPPAGE")) {
                    String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String memberType = SessionManager.getInstance().getLoginInfo().getType();
                    // Guests with no member id and members of type "4" are sent to login, and the
                    // return keeps the VIP page from opening as well.
                    if (TextUtils.isEmpty(memberId) || "4".equals(memberType)) {
                        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent2 = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(intent2);
                }
            } else {
                ToastUtils.showShort("店铺已打烊");
            }

        }
    };
    /**
     * Held for callers through getSelectResponse and setSelectResponse; nothing in this class
     * reads it.
     */
    private ShopMallSelectResponse selectResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopmall_list;
    }

    /**
     * One ActionRecord per listed item in arrival order, filled only while statisticsPage exists;
     * cleared when page 0 loads and sent whole with each click report.
     */
    private List<ActionRecord> trackedItems = new ArrayList<>();
    // 页面浏览记录
    private PageVisitRecord statisticsPage;

    @Override
    protected String getPageId() {
        return "";
    }

    @Override
    protected String getPageParam() {
        return "";
    }

    @Override
    protected String getSourcePageType() {
        return null;
    }

    @Override
    protected String getSourcePageId() {
        return null;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Maps the fromtype argument to a page type: "101" gives "89", any other value, "102" and null
     * included, gives "58", and no arguments at all gives an empty string.
     */
    @Override
    protected String getPageType() {
        if (getArguments() != null) {
            String type = getArguments().getString("fromtype");
            if ("101".equals(type)) {
                return "89";
            } else if ("102".equals(type)) {
            }
            return "58";
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life so setClosePop receives VisibleFlag events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores full window opacity in case the sort popup was still dimming the activity when
        // the fragment went away.
        setWindowAlpha(1f);
        EventBus.getDefault().unregister(this);

    }

    public String getBrandId() {
        return brandId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    /**
     * Runs a new keyword search: clears product type and brand so the keyword alone filters, shows
     * the keyword in the nav bar, closes the search panel if it is attached, then reloads from
     * page 0.
     */
    public void applySearchName(String s) {
        request.setBrandId("");
        request.setProductTypeId("");
        if (!TextUtils.isEmpty(s)) {
            request.setSearchName(s);
        } else {
            request.setSearchName(categoryNameFromHome);
        }
        mNavbarShoppingMall.setSearchTextView(s);
        if (searchFragment != null && searchFragment.isAdded())
            searchFragment.onBackClick();
        searchName = s;
        request.setSearchName(s);
        currentPage = 0;
        setNeedReload(true);
        initData();
    }

    /**
     * Installs a request built by the caller and reloads with it; needClear also puts the filter
     * tab in its red state and scrolls to the top.
     */
    public void setRequest(ShoppingMallGetListRequest request, boolean needClear) {
        if (needClear) {
            mShopMenuView.setClassificationRightIcon(R.mipmap.icon_screen_red);
            mShopMenuView.setClassificationTextAndColor(getResources().getString(R.string.trailer_shaixuan));
            mAutoLoadRecycler.scrollToTop();
        }
        // Clearing the link type stops initData from overwriting the new request's product type or
        // brand with the link value; an empty product type is then filled from the last one
        // chosen.
        categoryItemLinkType = "";
        this.request = request;
        if (TextUtils.isEmpty(request.getProductTypeId()))
            this.request.setProductTypeId(productTypeId);
        initData();
    }

    public ShopMallSelectResponse getSelectResponse() {
        return selectResponse;
    }

    /**
     * Sends the list request for currentPage. The first call creates the request; later calls keep
     * its filters and search name and only update the page and the three sort fields.
     */
    @Override
    protected void initData() {
        if (request == null) {
            request = new ShoppingMallGetListRequest("" + currentPage);
            if (loadSearchName) {
                if (!TextUtils.isEmpty(searchName)) {
                    request.setSearchName(searchName);
                } else {
                    request.setSearchName(categoryNameFromHome);
                }
            }
        } else {
            request.setCurrentPage("" + currentPage);
            request.setSalePriceSorf(salePriceSort);
            request.setSaleWeightSorf(saleWeightSort);
            request.setCommentSorf(commentSort);
        }

        // Link type "2" means the link value is a product type id; any other non-empty type treats
        // it as a brand id. The other of the two is cleared so only one filter is sent, and the
        // chosen value is remembered for the getters.
        if (!TextUtils.isEmpty(categoryItemLinkType)) {
            if (categoryItemLinkType.equals("2")) {
                request.setProductTypeId(categoryItemLinkValue);
                request.setBrandId("");
                productTypeId = categoryItemLinkValue;
            } else {
                request.setProductTypeId("");
                request.setBrandId(categoryItemLinkValue);
                brandId = categoryItemLinkValue;
            }
        }

        // The sort this request is sent with; an answer for a sort changed since is dropped.
        final String sentSort = salePriceSort + "/" + saleWeightSort + "/" + commentSort;
        RequestApi.getShoppingMallList(request, new SubmitListener<ShoppingMallDataResponse>() {

            @Override
            public void onCancelled(String cancelMsg, String otherInfo) {
                // An answer that arrives while the list view field is null is ignored.
                if (mAutoLoadRecycler == null) return;
                mAutoLoadRecycler.finishLoadingMore();
                // A cancelled request shows the empty view with the default message on any page,
                // after ending the load-more state.
                showEmptyView("暂无商品");
            }


            @Override
            public void onSubmit(ShoppingMallDataResponse response, String total, String currentPage, String requestData) {
                if (mAutoLoadRecycler == null) return;
                // finishLoadingMore runs before the sort check, so it happens even for an answer
                // that is then dropped.
                mAutoLoadRecycler.finishLoadingMore();
                // Example: a request sent with the key "asc/null/null" whose answer arrives after
                // the user picked sales order, now "null/desc/null", is discarded, so its rows are
                // not added under the new order.
                if (!sentSort.equals(salePriceSort + "/" + saleWeightSort + "/" + commentSort)) return;
                // total must be a decimal integer string; Integer.valueOf throws
                // NumberFormatException otherwise.
                totalPages = Integer.valueOf(total);
                lastPageItemCount = response.getDataList() == null ? 0 : response.getDataList().size();
                // On page 0 an empty list, or forbidden "1", shows the empty view and stops; with
                // forbidden the message names the request's search term. Only a non-empty page 0
                // clears the adapter, and later pages append to it.
                if (ShopMallListFragment.this.currentPage == 0) {
                    if (response.getDataList() == null || response.getDataList().size() <= 0 || response.getForbidden().equals("1")) {
                        String emptyMsg = "暂无商品";
                        if (response.getForbidden().equals("1")) {
                            emptyMsg = "没有找到\"" + request.getSearchName() + "\"相关的宝贝";
                        }
                        showEmptyView(emptyMsg);
                        return;
                    }
                    adapter.clear();
                }
                showContent();
                adapter.addAll(response.getDataList());

                //统计路径
                if (statisticsPage == null) {
                    // The page record is asked for by this fragment's hashCode on each answer
                    // until the SDK returns one, then kept; while it is null no item records are
                    // made.
                    statisticsPage = StatisticsSdk.getAnyInstance().getPageViewData(hashCode());
                }
                List<ShoppingMallDataMode> dataList = response.getDataList();
                if (ShopMallListFragment.this.currentPage == 0) {
                    trackedItems.clear();
                }
                // Positions continue across pages: with 20 records from page 0, page 1's first
                // item is logged at position 20 and its tenth at 29.
                int currentSize = trackedItems.size();
                if (statisticsPage != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        ShoppingMallDataMode mode = dataList.get(i);

                        // Each record ties the member id, the page record id, the constant "3",
                        // the product id and that position to the item, and is sent at once as
                        // well as kept for click reports.
                        ActionRecord actionRecord = ActionRecord.create(
                                SessionManager.getInstance().getLoginInfo().getMemberId(),
                                statisticsPage.getRecordId(),
                                "3",
                                mode.getProductId(),
                                String.valueOf(currentSize + i),
                                SessionManager.getInstance().getRegistrationId(),
                                mode);
                        StatisticsSdk.getAnyInstance().trackPageViewDetail(actionRecord);
                        trackedItems.add(actionRecord);
                    }
                }
            }


        });
        // Runs as soon as the request is sent, before any answer arrives, so the adapter must
        // already exist.
        adapter.setShowTitle(true);
    }


    @OnClick({R.id.gototop})
    void setGototop() {
        mAutoLoadRecycler.scrollToTop();
    }

    /**
     * Views are set up before the first initData because that call needs the parsed arguments and
     * the adapter; the refresh listener is attached afterwards.
     */
    @Override
    protected void initView(View view) {
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
        initViews();
        initData();
        initRefreshListener();
        setNeedReload(true);
    }

    public boolean isNeedReload() {
        return needReload;
    }

    /**
     * Changes the shared request's filters without reloading; initData must already have created
     * the request.
     */
    public void setProductAndBrand(String productTypeId, String searchBrandId) {
        request.setProductTypeId(productTypeId);
        request.setBrandId(searchBrandId);
    }

    public void setFilterOptions(HashMap<String, List<NameAndValueMode>> filterOptions) {
        this.filterOptions = filterOptions;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    /**
     * Shows the filter tab as active with the red icon when needClear is true, or in its plain
     * style otherwise; either way the list scrolls to the top.
     */
    public void updateFilterIcon(boolean needClear) {
        if (needClear) {
            mShopMenuView.setClassificationRightIcon(R.mipmap.icon_screen_red);
            mShopMenuView.setClassificationTextAndColor(getResources().getString(R.string.trailer_shaixuan));
            mAutoLoadRecycler.scrollToTop();
        } else {
            mShopMenuView.setClassificationRightIcon(R.mipmap.icon_screen);
            mShopMenuView.setClassificationTextAndColor333333(getResources().getString(R.string.trailer_shaixuan));
            mAutoLoadRecycler.scrollToTop();
        }
    }

    public void setSelectResponse(ShopMallSelectResponse selectResponse) {
        this.selectResponse = selectResponse;

    }

    /**
     * EventBus handler: a visible flag closes the topmost overlay, checking the search panel first
     * and then the filter panel; with neither attached it clears the host's back-press flags that
     * showSearchFragment and showSelectFragment set. In that case the host must be a BaseActivity
     * or the cast throws.
     */
    @Subscribe
    public void setClosePop(VisibleFlag isChack) {
        if (isChack.visible) {
            if (searchFragment != null && searchFragment.isAdded()) {
                searchFragment.onBackClick();
            } else if (selectFragment != null && selectFragment.isAdded()) {
                selectFragment.hidePanel();
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) getActivity()).setExitToHomeOnBack(false);
                } else if (activity instanceof WebActivity) {
                    ((WebActivity) getActivity()).setBackBlocked(false);
                }
            }
        }

    }

    /**
     * Wires list gestures: the go-to-top button, pull-to-refresh from page 0, and load-more of the
     * next page.
     */
    private void initRefreshListener() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {

            @Override
            public void onScrolled(float dy) {

                // The button shows once the reported dy exceeds one screen height and hides again
                // below it.
                if (dy > CommonUtils.getScreenHeight(getActivity())) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRefresh() {
                currentPage = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) return;
                // Nothing loads before the first answer. After that, an item count below
                // totalPages marks the list as fully loaded; otherwise the page index advances and
                // the same request is sent again.
                if (lastPageItemCount != -1) {
                    if (lastPageItemCount < totalPages) {
                        mAutoLoadRecycler.setLoadAll(true);
                    } else {
                        currentPage++;
                        initData();
                    }
                }
            }
        });

    }


    /**
     * Reads the launch arguments under the keys spelled here, then sets up the nav bar, the sort
     * menu and the list adapter.
     */
    private void initViews() {
        if (getArguments() != null) {
            fromType = getArguments().getString("fromtype");
            loadSearchName = getArguments().getBoolean("isLoadSearchName", false);
            categoryNameFromHome = getArguments().getString("caegoryNameFromHome", "");
            searchName = getArguments().getString("searchName");
            defaultSearchName = getArguments().getString("serchNameDefault");
            categoryItemLinkType = getArguments().getString("categoryItemLinkType");
            categoryItemLinkValue = getArguments().getString("categoryItemLinkValue");
        }

        //处理NavBar
        if (!TextUtils.isEmpty(searchName)) {
            // A given search term is shown as text; otherwise the category name becomes the hint.
            mNavbarShoppingMall.setSearchTextView(searchName);
        } else {
            mNavbarShoppingMall.setSearchHintMsg(categoryNameFromHome);
        }
        mNavbarShoppingMall.setNeedRightClickSearch(false);
        mNavbarShoppingMall.setIvMenuLeftVisible(View.VISIBLE);

        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingMall.MallMenuListener() {

            @Override
            public void onMenuClick3(View v) {
                // Inside its own ShopMallListActivity this button closes the activity; anywhere
                // else pushPageTag handles it.
                if (getActivity() instanceof ShopMallListActivity) {
                    getActivity().finish();
                } else {
                    pushPageTag();
                }
            }
        });

        // A second listener of a different interface type handles the left search button, which
        // opens the search panel.
        mNavbarShoppingMall.setOnMenuClickListener(new NavBarShppingMall.MallSearchListener() {

            @Override
            public void onLeftMenuClick6(View v) {
                // 跳转到搜索页
                super.onLeftMenuClick6(v);
                showSearchFragment();
            }
        });

        //处理 ShopMallmenuView
        mShopMenuView.setLeft2RightFristTex("综合");
        mShopMenuView.setLeft2RightSecondTex("销量");

        mShopMenuView.setLeft2RightFourTex("筛选");
        mShopMenuView.selectDefaultGoods();
        mShopMenuView.setClassificationRightIcon(R.mipmap.icon_screen);
        // Tab taps arrive in menuPriceListener below; tapping the default tab opens the sort popup
        // instead of sorting directly.
        mShopMenuView.setMenuPriceListener(menuPriceListener);

        //处理列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        // The host activity is cast to BaseActivity, so this fragment has to be shown in one.
        adapter = new ShoppingMallAdapter((BaseActivity) getActivity(), itemListener);
        mAutoLoadRecycler.setAdapter(adapter);


    }

    /**
     * Reacts to the sort menu. The price and new-goods tabs each set their own sort, clear the
     * other of the two, reset the default tab and reload page 0 from the top; commentSort is left
     * as it was.
     */
    ShopMallMenuView.ShopMallMenuListener menuPriceListener = new ShopMallMenuView.ShopMallMenuListener() {
        @Override
        public void onSortChanged(boolean ascending) {
            if (ascending) {
                salePriceSort = "asc";
            } else {
                salePriceSort = "desc";
            }
            saleWeightSort = null;
            mShopMenuView.resetNewGoods();
            mShopMenuView.resetDefaultGoods();
            currentPage = 0;
            initData();
            mAutoLoadRecycler.scrollToTop();

        }

        @Override
        public void onNewGoodsChanged(boolean selected) {
            if (selected) {
                saleWeightSort = "desc";
            } else {
                saleWeightSort = null;
            }
            salePriceSort = null;
            currentPage = 0;
            mShopMenuView.resetDefaultGoods();
            initData();
            mAutoLoadRecycler.scrollToTop();
        }

        // Resetting the page here means the next initData, whatever triggers it, asks for page 0.
        @Override
        public void onClassificationClicked() {
            currentPage = 0;
            showSelectFragment();
        }

        @Override
        public void onDefaultGoodsChanged(boolean isSelect) {
            // The default tab's view is the popup's anchor.
            showSortPopupWindow(mShopMenuView.getTv_defaultgoods());
        }
    };

    /**
     * Shows the list and the menu and hides the empty view, skipping any view that is null.
     */
    private void showContent() {
        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.VISIBLE);
        }
        if (mShopMenuView != null) {
            mShopMenuView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Dims or restores the whole activity window; alpha runs from 0, transparent, to 1, opaque,
     * and an attached activity is needed.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * The stub can be inflated only once, so later calls just make the existing view visible again
     * and keep the message from the first call; only the first call hides the list.
     */
    private void showEmptyView(String emptyMsg) {

        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        if (mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.INVISIBLE);
        }

        emptyView = stubEmpty.inflate();
        ImageView iv = emptyView.findViewById(R.id.imageView50);
        iv.setImageResource(R.mipmap.icon_empty);
        TextView tv = emptyView.findViewById(R.id.textView191);
        tv.setText(emptyMsg);
    }

    /**
     * Builds a new popup on each call under the default tab, highlighting the active order; each
     * row sets its sort, syncs the menu view, reloads page 0 from the top and closes the popup.
     */
    private void showSortPopupWindow(View v) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_trailer_menu_popwindow, null);

        RelativeLayout rela_zonghe = (RelativeLayout) contentView.findViewById(R.id.rela_zonghe);
        RelativeLayout rela_xiaoliang = (RelativeLayout) contentView.findViewById(R.id.rela_xiaoliang);
        RelativeLayout rela_pricedown = (RelativeLayout) contentView.findViewById(R.id.rela_pricedown);
        RelativeLayout rela_priceup = (RelativeLayout) contentView.findViewById(R.id.rela_priceup);
        RelativeLayout rela_xingyong = (RelativeLayout) contentView.findViewById(R.id.rela_xingyong);

        ImageView imgZonghe = (ImageView) contentView.findViewById(R.id.imgZonghe);
        ImageView imgXiaoliang = (ImageView) contentView.findViewById(R.id.imgXiaoliang);
        ImageView imgPriceDown = (ImageView) contentView.findViewById(R.id.imgPriceDown);
        ImageView imgPriceUp = (ImageView) contentView.findViewById(R.id.imgPriceUp);
        ImageView imgXinyong = (ImageView) contentView.findViewById(R.id.imgXinyong);

        TextView txtZonghe = (TextView) contentView.findViewById(R.id.txtZonghe);
        TextView txtXiaoliang = (TextView) contentView.findViewById(R.id.txtXiaoliang);
        TextView txtPriceDown = (TextView) contentView.findViewById(R.id.txtPriceDown);
        TextView txtPriceUp = (TextView) contentView.findViewById(R.id.txtPriceUp);
        TextView txtXinyong = (TextView) contentView.findViewById(R.id.txtXinyong);

        // With none of the default, new-goods or price tabs selected the credit row is
        // highlighted, which matches its click handler resetting all three tabs.
        if (mShopMenuView.isDefaultSelected()
                || mShopMenuView.isNewSelected()
                || mShopMenuView.isMenuSelected()) {

            imgXinyong.setVisibility(View.INVISIBLE);
            txtXinyong.setTextColor(getResources().getColor(R.color.color_333333));

            if (mShopMenuView.isDefaultSelected()) {
                imgZonghe.setVisibility(View.VISIBLE);
                txtZonghe.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                imgZonghe.setVisibility(View.INVISIBLE);
                txtZonghe.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (mShopMenuView.isNewSelected()) {
                imgXiaoliang.setVisibility(View.VISIBLE);
                txtXiaoliang.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                imgXiaoliang.setVisibility(View.INVISIBLE);
                txtXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (mShopMenuView.isMenuSelected()) {

                // The price-down row sets "desc" together with setMenuAscending, and the price-up
                // row sets "asc" with setMenuDescending, so an ascending menu highlights
                // price-down here and a descending one price-up.
                if (!mShopMenuView.isMenuAscending()) {
                    imgPriceDown.setVisibility(View.INVISIBLE);
                    imgPriceUp.setVisibility(View.VISIBLE);
                    txtPriceUp.setTextColor(getResources().getColor(R.color.colorPrimary));
                    txtPriceDown.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    imgPriceDown.setVisibility(View.VISIBLE);
                    imgPriceUp.setVisibility(View.INVISIBLE);
                    txtPriceUp.setTextColor(getResources().getColor(R.color.color_333333));
                    txtPriceDown.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

            } else {
                imgPriceDown.setVisibility(View.INVISIBLE);
                imgPriceUp.setVisibility(View.INVISIBLE);
                txtPriceUp.setTextColor(getResources().getColor(R.color.color_333333));
                txtPriceDown.setTextColor(getResources().getColor(R.color.color_333333));
            }


        } else {
            imgXinyong.setVisibility(View.VISIBLE);
            imgZonghe.setVisibility(View.INVISIBLE);
            imgXiaoliang.setVisibility(View.INVISIBLE);
            imgPriceDown.setVisibility(View.INVISIBLE);
            imgPriceUp.setVisibility(View.INVISIBLE);
            txtXinyong.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtZonghe.setTextColor(getResources().getColor(R.color.color_333333));
            txtXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
            txtPriceDown.setTextColor(getResources().getColor(R.color.color_333333));
            txtPriceUp.setTextColor(getResources().getColor(R.color.color_333333));
        }

        // Default row: all three sorts are cleared and the default tab is selected again.
        rela_zonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salePriceSort = null;
                saleWeightSort = null;
                commentSort = null;
                currentPage = 0;
                initData();
                mAutoLoadRecycler.scrollToTop();
                mShopMenuView.resetNewGoods();
                mShopMenuView.resetMenuSort();
                mShopMenuView.selectDefaultGoods();
                mShopMenuView.refreshDefaultColors();
                dismissPopupWindow();
            }
        });
        // Sales row: sorts by saleWeightSort descending only and selects the new-goods tab in the
        // menu view.
        rela_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleWeightSort = "desc";
                salePriceSort = null;
                commentSort = null;
                currentPage = 0;
                initData();
                mAutoLoadRecycler.scrollToTop();
                mShopMenuView.resetDefaultGoods();
                mShopMenuView.resetMenuSort();
                mShopMenuView.selectNewGoods();
                mShopMenuView.refreshAllColors();
                dismissPopupWindow();
            }
        });
        rela_pricedown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salePriceSort = "desc";
                mShopMenuView.setMenuAscending();
                saleWeightSort = null;
                commentSort = null;
                mShopMenuView.resetNewGoods();
                mShopMenuView.resetDefaultGoods();
                currentPage = 0;
                initData();
                mAutoLoadRecycler.scrollToTop();
                dismissPopupWindow();
            }
        });
        rela_priceup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salePriceSort = "asc";
                mShopMenuView.setMenuDescending();
                saleWeightSort = null;
                commentSort = null;
                mShopMenuView.resetNewGoods();
                mShopMenuView.resetDefaultGoods();
                currentPage = 0;
                initData();
                mAutoLoadRecycler.scrollToTop();
                dismissPopupWindow();
            }
        });

        // Credit row: sorts by commentSort descending and deselects every menu tab, the state the
        // highlight check above reads as credit order.
        rela_xingyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentSort = "desc";
                saleWeightSort = null;
                salePriceSort = null;
                currentPage = 0;
                mShopMenuView.resetNewGoods();
                mShopMenuView.resetDefaultGoods();
                mShopMenuView.resetMenuSort();
                initData();
                mAutoLoadRecycler.scrollToTop();
                dismissPopupWindow();
            }
        });

        // Fixed 140 by 175 dp popup; the final true makes it focusable.
        int width = CommonUtils2.dpToPx(getActivity(), 140);
        int height = CommonUtils2.dpToPx(getActivity(), 175);
        popupWindow = new PopupWindow(contentView, width, height, true);

        popupWindow.setTouchable(true);
        // Every touch restores full opacity and resets the default tab's image, then returns false
        // so the popup still handles the touch.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setWindowAlpha(1f);
                mShopMenuView.setDefaultImageView(false);
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        //add OnDismissListener,setting window to opaque
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        // Only this transparent background stays in effect, because each setBackgroundDrawable
        // call replaces the one before.
        popupWindow.setBackgroundDrawable(dw);

        // 设置好参数之后再show
        int offset = CommonUtils2.dpToPx(getActivity(), 15);
        // Drops below the tab shifted 15 dp to the right, and only then dims the window to half
        // opacity; the dismiss listener undoes the dimming.
        popupWindow.showAsDropDown(v, offset, 0);
        // 设置背景半透明
        setWindowAlpha(0.5f);
    }


    /**
     * Nulling the field makes a later call leave the popup alone while still resetting the tab
     * image.
     */
    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        mShopMenuView.setDefaultImageView(false);
    }


    /**
     * Adds a search panel over rootLayout on the back stack, passing fromtype "103", the current
     * search term and the category name, then tells the host activity to let back close the panel;
     * setClosePop turns that flag off again.
     */
    void showSearchFragment() {
        searchFragment = new ShoppingmallSearchFragment();
        if (searchFragment == null || !searchFragment.isAdded()) {
            Bundle b = new Bundle();
            b.putString("fromtype", "103");
            b.putString("searchName", searchName);
            b.putString("searchNameFromList", categoryNameFromHome);
            searchFragment.setArguments(b);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.rootLayout, searchFragment, ShoppingmallSearchFragment.class.getName());
            ft.addToBackStack("ShoppingmallSearchFragment");
            ft.commit();
        }
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) getActivity()).setExitToHomeOnBack(true);
        } else if (activity instanceof WebActivity) {
            ((WebActivity) getActivity()).setBackBlocked(true);
        }
    }


    /**
     * If the filter panel is attached, hidePanel is called and no new one is added; otherwise a
     * new panel slides in over rootLayout on the back stack. Either way it then gets the saved
     * filterOptions and the shared request's product type, search name, brand and price bounds, so
     * the request must exist.
     */
    void showSelectFragment() {
        if (selectFragment != null && selectFragment.isAdded()) {
            selectFragment.hidePanel();
        }
        if (selectFragment == null || !selectFragment.isAdded()) {
            selectFragment = new ShoppingmallSelectFragment();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.fragment_slide_left_enter, 0, 0, R.anim.fragment_slide_right_exit);
            ft.add(R.id.rootLayout, selectFragment, ShoppingmallSelectFragment.class.getName());
            ft.addToBackStack("ShoppingmallSelectFragment");
            ft.commit();
        }
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) getActivity()).setExitToHomeOnBack(true);
        } else if (activity instanceof WebActivity) {
            ((WebActivity) getActivity()).setBackBlocked(true);
        }

        selectFragment.setSelectedFilters(filterOptions);
        selectFragment.initParams(request.getProductTypeId(), request.getSearchName(), request.getBrandId(), request.getPriceMin(), request.getPriceMax(), defaultSearchName);

    }

}
