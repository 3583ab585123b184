/*
 * Shows a merchant's products in a two-column staggered grid, filtered by at most one of brand,
 * class, product type or search name taken from the launching intent. initView reads the intent
 * through initRecycler. requestData then picks the first non-empty filter and goes through
 * setSearchParams and tryRequest to requestProducts, which posts a request for one page. The
 * success callback renders that page through renderResult, while the failure callback shows an
 * error page or steps currentPage back. The loading flag, set in tryRequest and cleared by the
 * callbacks, keeps a second request from starting while one is pending. Refresh, load-more,
 * clearing the search word and onNewIntent each adjust currentPage before calling requestData.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.MixedItemAdapter;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.adapters.viewholder.ShoppingMallWebviewViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.ShopProductRequest;
import com.project.struct.network.models.responses.ShopProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NarBarMechatSearchResult;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MechatSearchMallListActivity extends BaseActivity {

    @BindView(R.id.mNavbarShoppingMall)
    NarBarMechatSearchResult mNarBar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.emptyViewStub)
    ViewStub stubEmpty;
    @BindView(R.id.gototop)
    RelativeLayout gototop;

    private View emptyView;
    /**
     * Sent unchanged as the request's type on every page; nothing in this class reassigns it.
     */
    private String type = "2";
    /**
     * Zero-based page index sent with each request; page 0 makes renderResult clear the adapter
     * and scroll to the top, and later pages append.
     */
    private int currentPage = 0;
    /**
     * Blocks onLoadMore once an empty or error page has been shown; refresh and setSearchParams
     * set it back to false.
     */
    private boolean allLoaded = false;
    private String mchtId;
    /**
     * When this equals "2", requestProducts shows the empty view instead of sending a request, and
     * both callbacks check it again.
     */
    private String repStatus;
    private String brandId;// 品牌id
    private String classId;
    private String productTypeId;
    private String searchName;// 商品名称
    /**
     * Used only for the nav bar text and passed on by openSearch; it is never put into a request.
     */
    private String searchNameDes;// 商品名称 筛选栏

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechat_search_mall_list;
    }

    @Override
    protected void initView() {
        // initRecycler must run before requestData, because it reads the intent filters and
        // creates the adapter that renderResult fills.
        super.initView();
        StatusBarUtil.setStatusBarDarkMode(true,this,true);
        initRecycler();
        requestData();
        setListeners();
    }

    private void requestData(){
        // Precedence is brand, then class, then product type, then name. For example, an intent
        // with brandId "b1" and searchName "x" calls searchByBrand("b1"), which sets searchName to
        // "" so the name is not sent.
        if(!TextUtils.isEmpty(brandId)){
            searchByBrand(brandId);
        } else if(!TextUtils.isEmpty(classId)){
            searchByClass(classId);
        } else if(!TextUtils.isEmpty(productTypeId)){
            searchByProductType(productTypeId);
        } else if(!TextUtils.isEmpty(searchName)){
            searchByName(searchName);
        } else {
            resetFilters();
        }
    }

    private void setListeners() {
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float totalScrolledY_dp) {
                // Shows the back-to-top button only while the scrolled distance reported by the
                // listener exceeds the screen height from CommonUtils.
                if (totalScrolledY_dp > CommonUtils.getScreenHeight(getActivity())) {
                    gototop.setVisibility(View.VISIBLE);
                } else {
                    gototop.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRefresh() {
                // Restarts from the first page with an empty adapter, and re-enables load-more,
                // before asking again with the current filters.
                currentPage = 0;
                if(adapter != null){
                    adapter.clear();
                }
                allLoaded = false;
                requestData();
            }

            @Override
            public void onLoadMore() {
                if (allLoaded) {
                    return;
                }
                // The page is advanced before the request; if it fails, the failure callback
                // decrements it so the same page is asked for next time.
                currentPage++;
                requestData();
            }
        });
    }

    private void readIntent(Intent intent){
        // A missing extra leaves the field null, which TextUtils.isEmpty treats the same as an
        // empty string in requestData.
        if(intent != null){
            mchtId = intent.getStringExtra("mchtId");
            repStatus = intent.getStringExtra("repStatus");
            brandId = intent.getStringExtra("brandId");
            classId = intent.getStringExtra("classId");
            productTypeId = intent.getStringExtra("productTypeId");
            searchName = intent.getStringExtra("searchName");
            searchNameDes = intent.getStringExtra("searchNameDes");
        }
        // The nav bar shows searchName in preference to searchNameDes and hides the word when both
        // are empty.
        if(!TextUtils.isEmpty(searchName)) {
            mNarBar.setSearchWord(searchName);
            mNarBar.setSearchWordVisable(View.VISIBLE);
        } else if(!TextUtils.isEmpty(searchNameDes)){
            mNarBar.setSearchWord(searchNameDes);
            mNarBar.setSearchWordVisable(View.VISIBLE);
        } else {
            mNarBar.setSearchWordVisable(View.GONE);
        }

        if(TextUtils.isEmpty(searchNameDes) || TextUtils.isEmpty(searchName)){
            mNarBar.setSearchHint("商品名");
        }else {
            mNarBar.setSearchHint("");
        }
    }

    private void initRecycler() {
        readIntent(getIntent());
        mNarBar.setNeedRightClickSearch(false);
        mNarBar.setIvMenuLeftVisible(View.VISIBLE);
        // 左侧返回按钮
        mNarBar.setOnMenuClickListener(new NarBarMechatSearchResult.OnMenuClickListener() {
            @Override
            public void onMenuClick2(View v) {
                // Back in the nav bar closes the screen with the same fade transition that the
                // back key uses.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // 左侧搜索按钮
        mNarBar.setOnMenuClickListener(new NarBarMechatSearchResult.SearchActionListener(){
            @Override
            public void onLeftMenuClick2(View v) {
                super.onLeftMenuClick2(v);
                openSearch();
            }

            @Override
            public void onSearchWordClear2(View v) {
                // Clearing the word resets every filter and the page, so requestData falls through
                // to resetFilters and reloads the unfiltered list.
                brandId = "";
                classId = "";
                productTypeId = "";
                searchName = "";
                searchNameDes = "";
                currentPage = 0;
                mNarBar.setSearchWordVisable(View.GONE);
                if(adapter != null){
                    adapter.clear();
                }
                requestData();
            }
        });

        // Two columns laid out vertically; item heights may differ per column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(mLayoutManager);
        // The adapter field is assigned inside this call, so it exists before any request callback
        // reads it.
        mAutoLoadRecycler.setAdapter(adapter = new MixedItemAdapter(itemListener, refreshAction));
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // The decoration halves this pixel spacing and applies it per side.
        mAutoLoadRecycler.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    MixedItemAdapter adapter;

    /** 设置查询请求参数之后 设置已经加载全部为false 重新开启加载
     */
    private void setSearchParams(String brandID, String classID, String productType, String searchName) {
        // All four filters are written together, so at most one is non-empty when called from the
        // search helpers. currentPage is left to the caller, and tryRequest does nothing while a
        // request is pending.
        this.allLoaded = false;
        this.brandId = brandID;
        this.classId = classID;
        this.productTypeId = productType;
        this.searchName = searchName;
        tryRequest();
    }

    DismissListener refreshAction = new DismissListener() {
        @Override
        public void onDismiss() {
            // Retries with the current filters and page, subject to the same loading guard.
            tryRequest();
        }
    };

    GenericItemListener itemListener = new GenericItemListener() {
        @Override
        public void onItemChanged(int position, Object model) {
            if (model instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode product = (ShoppingMallDataMode) model;
                // Source "1" or "2" opens the other detail screen with refId as well as productId.
                // Any other source, including null, opens ProductDetailActivity.
                if ("1".equals(product.getSource()) || "2".equals(product.getSource())) {
                    Intent intent = new Intent(getActivity(), TaoBaoKeGoodsDetailActivity.class);
                    intent.putExtra("refId",product.getRefId());
                    intent.putExtra("propValId", product.getProductId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("propValId", product.getProductId());
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onItemSelected(Object model) {
            if (model instanceof ShoppingMallDataMode) {
                ShoppingMallDataMode product = (ShoppingMallDataMode) model;
                // Only activityType "0" opens the trailer screen; other products do nothing here.
                if (product.getActivityType().equals("0")) {
                    Intent intent = new Intent(getActivity(), TrailerItemActivity.class);
                    intent.putExtra("activityName", product.getBrandName());
                    intent.putExtra("activityId", product.getActivityId());
                    startActivity(intent);
                }

            } else if (model instanceof String) {
                String cont = (String) model;
                // The "TOSVIPPAGE" marker opens SuperVIPActivity when a member id is present and
                // the login type is not "4"; otherwise it opens the login screen.
                if (cont.equals("TOSVIPPAGE")) {
                    String memberId =  SessionManager.getInstance().getLoginInfo().getMemberId();
                    String type =  SessionManager.getInstance().getLoginInfo().getType();
                    if (!TextUtils.isEmpty(memberId) && !"4".equals(type)) {
                        Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(),LoginNewActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }
    };



    private boolean loading = false;

    public void tryRequest() {
        // loading is set after requestProducts returns and is cleared by the callbacks and by
        // renderResult.
        if (!loading) {
            requestProducts();
            loading = true;
        }
    }

    /**
     * Scratch list holding only the current page's rows before they are appended to the adapter,
     * not the whole list shown.
     */
    private List<Object> items = new ArrayList();
    /**
     * Parsed with Integer.valueOf from the success callback's string, so that string must be a
     * decimal integer.
     */
    private int totalCount = 0;


    /**
     * 根据品牌ID搜索
     *
     * @param brandID 品牌ID
     */
    public void searchByBrand(String brandID) {
        setSearchParams(brandID, "", "", "");
    }


    /**
     * 根据分类ID进行搜索
     */
    public void searchByClass(String classID) {
        setSearchParams("", classID, "", "");
    }

    /**
     * 根据名称搜索
     *
     * @param searchName 商品名称
     */
    public void searchByName(String searchName) {
        setSearchParams("", "", "", searchName);
    }


    /**
     * 根据商品分类ID进行搜索
     *
     * @param productTypeID 商品分类id
     */
    public void searchByProductType(String productTypeID) {
        setSearchParams("", "", productTypeID, "");
    }

    public void resetFilters() {
        // Every filter is sent as an empty string, giving the merchant's unfiltered list.
        setSearchParams("", "", "", "");
    }

    public void requestProducts() {

        if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
            showEmptyView();
            return;
        }

        String memberID = SessionManager.getInstance().getMemberId8();
        ShopProductRequest request = new ShopProductRequest();
        request.setMchtId(mchtId);
        request.setMemberId(memberID);
        // The page goes out as text, for example "0" for the first page.
        request.setCurrentPage(String.valueOf(currentPage));
        request.setType(type);
        request.setBrandId(brandId);
        request.setClassId(classId);
        request.setProductTypeId(productTypeId);
        request.setSearchName(searchName);

        // One progress dialog per request; both callbacks dismiss it first.
        showProgressDialog();
        addSubscription(new NetworkApi()
                .getShopProductList(request, new UploadListener<ShopProductResponse>() {
                    @Override
                    public void onUploadSuccess(ShopProductResponse result, String totalCount, String keyword, String CompanyId) {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
                            showEmptyView();
                            return;
                        }
                        MechatSearchMallListActivity.this.totalCount = Integer.valueOf(totalCount);
                        renderResult(result);
                        loading = false;
                        if (mAutoLoadRecycler != null) {
                            // Exactly 10 rows counts as a full page that may have more behind it.
                            // For example, 10 rows call setLoadAll(false) and 7 rows call
                            // setLoadAll(true).
                            if (result.getDataList().size() == 10) {
                                mAutoLoadRecycler.setLoadAll(false);
                            } else {
                                mAutoLoadRecycler.setLoadAll(true);
                            }
                            mAutoLoadRecycler.finishLoadingMore();
                        }

                    }

                    @Override
                    public void onUploadProgress(long cur, long total) {
                        // Progress reporting is handed to ProgressReporter with this listener.
                        ProgressReporter.report(this, cur, total);
                    }

                    @Override
                    public void onUploadFailed(String response, String type, boolean shouldDismiss) {
                        dismissProgressDialog();

                        if (mAutoLoadRecycler == null) {
                            return;
                        }
                        mAutoLoadRecycler.finishLoadingMore();
                        if (!TextUtils.isEmpty(repStatus) && repStatus.equals("2")) {
                            showEmptyView();
                        } else if (currentPage == 0) {
                            items.clear();
                            if (adapter != null) {
                                adapter.clear();
                            }
                            allLoaded = true;
                            items.add(EmptyPage.getEroorInstance());
                            adapter.addAll(items);
                        }


                        loading = false;

                        // This rolls back the increment made by onLoadMore. For example, if page 2
                        // fails, currentPage returns to 1 and the next load-more asks for page 2
                        // again.
                        if (currentPage > 0) {
                            currentPage--;
                        }
                    }
                }));
    }

    private void renderResult(ShopProductResponse result) {
        // On page 0 the adapter is cleared so the new rows replace the old ones; later pages
        // append.
        items.clear();
        if (currentPage == 0) {
            adapter.clear();
        }
        items.addAll(result.getDataList());

        // The empty placeholder needs page 0, zero rows and a row count below totalCount. With
        // totalCount 5 and no rows it is added, but with totalCount 0 and no rows, 0 < 0 fails and
        // nothing is added.
        if (result.getDataList().size() < totalCount && currentPage == 0) {
            if(items.size() == 0) {
                allLoaded = true;
                items.add(EmptyPage.getEmptyInstance());
            }
        }
        adapter.addAll(items);
        loading = false;
        // Only a fresh first page scrolls back to the top, so appended pages keep the scroll
        // position.
        if(currentPage == 0){
            mAutoLoadRecycler.scrollToTop();
        }
    }

    private void setWindowAlpha(float alpha) {
        // Sets the whole window's alpha from 0 (transparent) to 1 (opaque); onDestroy restores
        // 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }


    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing/2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (view instanceof ShoppingMallItemViewHold) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing * 2;
            } else if (view instanceof ShoppingMallWebviewViewHold) {
                outRect.bottom = spacing * 2;
            }
        }
    }

    private void showEmptyView() {
        // The stub is inflated only on the first call, because a ViewStub can be inflated once;
        // later calls just make the inflated view visible again.
        if(emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if(mAutoLoadRecycler != null) {
            mAutoLoadRecycler.setVisibility(View.INVISIBLE);
        }
        emptyView = stubEmpty.inflate();
        ImageView emptyImage = emptyView.findViewById(R.id.imageView50);
        emptyImage.setImageResource(R.mipmap.icon_empty);
        TextView emptyText = emptyView.findViewById(R.id.textView191);
        emptyText.setText("暂无商品");
    }

    void openSearch() {
        // Passes the merchant, repStatus and every current filter to the search screen.
        Intent activity = new Intent(getActivity(), MechatSearchActivity.class);
        activity.putExtra("repStatus", repStatus);
        activity.putExtra("mchtId", mchtId);
        activity.putExtra("brandId", brandId);
        activity.putExtra("classId", classId);
        activity.putExtra("productTypeId", productTypeId);
        activity.putExtra("searchName", searchName);
        activity.putExtra("searchNameDes", searchNameDes);
        startActivity(activity);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setWindowAlpha(1.0f);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with a fade transition and is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the filters from the new intent and restarts from an empty first page;
        // setSearchParams, reached through requestData, resets allLoaded.
        readIntent(intent);
        currentPage = 0;
        if(adapter != null){
            adapter.clear();
        }
        requestData();
    }

    @OnClick(R.id.gototop)
    void setGototop() {
        // Bound to the gototop view through the generated binding's debounced click listener.
        mAutoLoadRecycler.scrollToTop();
    }
}
