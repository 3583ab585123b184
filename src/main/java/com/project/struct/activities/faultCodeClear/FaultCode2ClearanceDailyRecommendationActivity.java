/*
 * Shows a two-column, paged product list with an optional top picture, and sends taps to product
 * details, login or the super VIP page. loadData starts a chain: it resets the shared items list
 * and page counter, then loadTopInfo fetches the top picture and, however that request ends, calls
 * loadProducts for page 0. Later pages come from the load-more callback, which calls loadProducts
 * alone. The items list holds only rows not yet handed to the adapter. The page field counts pages
 * loaded successfully, so both must be reset together before a fresh first page.
 */
package com.project.struct.activities.faultCodeClear;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeMixedAdapter;
import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.GetSingleProductRequest;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;
import com.project.struct.network.models.responses.GetSingleProductResponse;
import com.project.struct.network.models.responses.GetSingleProductTopInfoResponse;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class FaultCode2ClearanceDailyRecommendationActivity extends BaseActivity {
    StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    /**
     * Rows waiting to be appended to the adapter: cleared before each request, filled by the top
     * info and product callbacks, then passed whole to adapter.addAll.
     */
    List<Object> items = new ArrayList<>();
    private HomeMixedAdapter adapter;
    /**
     * Zero-based index of the next page to request; only a successful product load advances it, so
     * a failed page is requested again.
     */
    int page = 0;

    @Override
    protected void initView() {

        // The window flag and status bar calls run only above KITKAT, and setStatusBarColor also
        // needs LOLLIPOP; setStatusBarDarkMode runs on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);

        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle(getResources().getString(R.string.faultCode_clearance_daily_recommendation));
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                finish();
            }
        });
        // Two columns in a vertical staggered grid; removing the item animator turns off change
        // animations when rows are appended.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAutoLoadRecycler.setLayoutManager(layoutManager);
        mAutoLoadRecycler.getRecycleView().setItemAnimator(null);
        adapter = new HomeMixedAdapter(adapterListener);
        mAutoLoadRecycler.setAdapter(adapter);


        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting page and re-enabling load-more before loadData lets a refresh after
                // the last page load page 0 again.
                page = 0;
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadData();
            }

            @Override
            public void onLoadMore() {
                if (mAutoLoadRecycler == null) return;
                // Items must be emptied first because the adapter keeps earlier pages and
                // onUploadSuccess appends the whole items list, so leftover rows would appear
                // twice.
                items.clear();
                loadProducts();
            }

            @Override
            public void onScrolled(float percentage) {

            }
        });
    }

    /**
     * Only onItemLoaded acts, opening a screen for the given entry; every other callback is empty.
     */
    AdBrandListListener adapterListener = new AdBrandListListener<Object>() {
        @Override
        public void onAdBrandLoaded(AdBrandListModel data) {

        }

        @Override
        public void onToggled(boolean on, int position) {

        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onProgress(int progress, int total) {

        }

        @Override
        public void onScrolled(int dx, int dy) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onItemLoaded(Object entry) {
            // Product rows open ProductDetailActivity with the product id under propValId and the
            // type, turned into a string, under productType.
            if (entry instanceof GetSingleProductActivityProductProductResponse) {
                Intent intel = new Intent(getActivity(), ProductDetailActivity.class);
                GetSingleProductActivityProductProductResponse item = (GetSingleProductActivityProductProductResponse) entry;
                intel.putExtra("propValId", item.getProductId());
                intel.putExtra("productType", String.valueOf(item.getType()));
                startActivity(intel);
            } else if (entry instanceof String && (entry.equals("TOSVIPPAGE"))) {
                //超级会员
                String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String memberType = SessionManager.getInstance().getLoginInfo().getType();
                // With no member id, or with member type "4", the user goes to LoginNewActivity
                // with resultLogin set; otherwise SuperVIPActivity opens.
                if (TextUtils.isEmpty(userId) || "4".equals(memberType)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SuperVIPActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        }

        @Override
        public void onItemUpdated(int index, Object model) {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onStateChanged(boolean isLoading, int command) {

        }
    };

    @Override
    public void loadData() {
        // Resets paging and the pending rows so the chain rebuilds the list from page 0;
        // loadTopInfo in turn calls loadProducts.
        page = 0;
        items.clear();
        loadTopInfo();
    }

    public void loadProducts() {
        // The progress dialog is shown only for the first page.
        if (page == 0) showProgressDialog();
        GetSingleProductRequest req = new GetSingleProductRequest();
        // The page is sent as a string, e.g. page 2 becomes "2".
        req.setCurrentPage(page + "");
        addSubscription(new NetworkApi().getSingleProduct(req, new UploadListener<GetSingleProductResponse>() {
            @Override
            public void onUploadProgress(long current, long amount) {
                ProgressReporter.report(this, current, amount);
            }


            @Override
            public void onUploadFailed(String errorCode, String message, boolean sessionOver) {

                dismissProgressDialog();
                if (adapter == null) return;
                // Any failure marks everything as loaded, which stops load-more until onRefresh
                // calls setLoadAll(false) again.
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.finishLoadingMore();
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // The empty page appears only when the first page fails with nothing gathered; if
                // the top picture was already added, items is not empty and the adapter is left
                // unchanged.
                if (page == 0 && items.size() == 0) {
                    adapter.clear();
                    items.add(EmptyPage.getEmptyInstance());
                    adapter.addAll(items);
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                }

            }

            @Override
            public void onUploadSuccess(GetSingleProductResponse response, String nextToken, String errorCode, String
                    message) {
                mAutoLoadRecycler.finishLoadingMore();
                dismissProgressDialog();
                // A first page replaces whatever the adapter showed; later pages are appended to
                // it.
                if (page == 0) {
                    adapter.clear();
                }
                if (response.getProductList() != null && response.getProductList().size() > 0) {
                    items.addAll(response.getProductList());
                }
                // Exactly 10 products keeps load-more on; any other count, e.g. 7, or a null list
                // marks the list as fully loaded.
                if (response.getProductList() != null && response.getProductList().size() == 10) {
                    if (mAutoLoadRecycler != null) {
                        mAutoLoadRecycler.setLoadAll(false);
                    }
                } else {
                    mAutoLoadRecycler.setLoadAll(true);
                }
                // On page 0 with no products and no top picture, an EmptyPage row is added and
                // setPtrHandlerMode is switched off; any other result switches it on.
                if (page == 0 && items.size() == 0) {
                    items.add(EmptyPage.getEmptyInstance());
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                } else {
                    mAutoLoadRecycler.setPtrHandlerMode(true);
                }
                adapter.addAll(items);
                // Advanced only after a success, so the next load-more asks for the following
                // page; e.g. after page 0 succeeds, the next request sends "1".
                page++;
            }
        }));
    }

    public void loadTopInfo() {
        showProgressDialog();
        EmptyResquest req = new EmptyResquest();
        addSubscription(new NetworkApi().getSingleProductTopInfo(req, new UploadListener<GetSingleProductTopInfoResponse>() {
            @Override
            public void onUploadProgress(long current, long amount) {
                ProgressReporter.report(this, current, amount);
            }

            @Override
            public void onUploadFailed(String errorCode, String message, boolean sessionOver) {
                dismissProgressDialog();
                // A failed top info request still loads products, so the list appears without the
                // top picture.
                loadProducts();
            }

            @Override
            public void onUploadSuccess(GetSingleProductTopInfoResponse
                                                response, String nextToken, String errorCode, String message) {
                dismissProgressDialog();
                // The top picture goes into items as a String before any products, so on page 0 it
                // is the first row handed to the adapter.
                if (!TextUtils.isEmpty(response.getIsRecommendTopPic()))
                    items.add(response.getIsRecommendTopPic());
                loadProducts();

            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_recommendation;
    }
}
