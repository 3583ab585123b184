/*
 * Shows the products of one brand or one second-level category in HomeAdapter2 and fetches one
 * page per request. Pull-to-refresh and onEmpty restart from page 0, while load-more asks for
 * currentPage, which only a successful response increases. A go-to-top button is inflated from its
 * stub the first time the list has scrolled one screen. The adapter's callbacks open product
 * detail, login or a VIP page, or send a support request that raises an item's count and redraws
 * its row in place.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.HomeAdapter2;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.requests.UpdateSourceNicheSupportQuantity;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选商品二级界面: the products of one second-level category ("pelitygoos_productTypeid") or one
 * brand ("pelitygoos_brandid"), paged 10 at a time.
 */
public class PerlityGoodsSecondClassActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;
    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    private View goTopView;

    private HomeAdapter2 productAdapter;
    /**
     * The next page to request, starting at 0. A failed load does not increase it, so the next
     * load-more asks for the same page again.
     */
    private int currentPage = 0;
    /**
     * Holds only the rows of the latest response, which are added to the adapter on success; the
     * adapter keeps all pages. The list is cleared on page 0 and before each load-more.
     */
    private List<Object> productList = new ArrayList<>();
    /**
     * When both extras are set, brandId is used and productType2Id is ignored.
     */
    private String brandId;
    private String productType2Id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perlitygoods_seondclass;
    }

    @Override
    protected void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Dark status bar icons, to match the white nav bar that is set below.
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        brandId = getIntent().getStringExtra("pelitygoos_brandid");
        productType2Id = getIntent().getStringExtra("pelitygoos_productTypeid");

        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(productAdapter = new HomeAdapter2(listener));
        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrolledHeight) {
                // The button is shown once the list has scrolled at least one screen height. For
                // example, on a 1920 px screen it shows at 2000 px of scroll and hides again at
                // 1500 px.
                if (scrolledHeight >= CommonUtils.getScreenHeight(getActivity())) {
                    showGoTop();
                } else if (goTopView != null) {
                    goTopView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRefresh() {
                // Resets to page 0 and turns load-more back on. The old rows are cleared when the
                // page-0 response arrives.
                currentPage = 0;
                mAutoLoadRecycler.setLoadAll(false);
                loadProductList();
            }

            @Override
            public void onLoadMore() {
                // productList holds only the newest page, which is appended to the adapter.
                productList.clear();
                loadProductList();
            }
        });
        loadProductList();
    }

    private void showGoTop() {
        // The stub is inflated only once, on first use. Until then goTopView is null, which is why
        // the hide path checks it for null.
        if (goTopView == null) {
            goTopView = viewstub_gotop.inflate();
            goTopView.findViewById(R.id.gototop).setOnClickListener(v -> mAutoLoadRecycler.scrollToTop());
        }
        goTopView.setVisibility(View.VISIBLE);
    }

    HomeModuleListener listener = new HomeModuleListener() {
        @Override
        public void onAdBrandClick(AdBrandListModel entry) {
        }

        @Override
        public void onModuleClick(ModuleMapListModel entry) {
        }

        @Override
        public void onEmpty() {
            // Restarts from page 0 with empty rows and load-more turned back on, like a refresh.
            currentPage = 0;
            productList.clear();
            mAutoLoadRecycler.setLoadAll(false);
            loadProductList();
        }

        @Override
        public void onGoodsClick(GoodsProductModel product) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(product.getProductId()));
            startActivity(intent);
        }

        @Override
        public void onGoodsLoaded(GetGoodEveryDayProductListDataBean product) {
            // With no member id, or with login type "4", this opens the login screen with
            // resultLogin set. Otherwise it opens SuperVIPActivity.
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            if (TextUtils.isEmpty(memberId) || "4".equals(SessionManager.getInstance().getLoginInfo().getType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), SuperVIPActivity.class));
            }
        }

        @Override
        public void onGoodsShown(GetGoodEveryDayProductListDataBean product, int position) {
            // Without a member id, this opens the login screen and sends no support request.
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            if (TextUtils.isEmpty(memberId)) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
                return;
            }
            supportProduct(product, memberId, position);
        }

        @Override
        public void onGoodsAdd(GetGoodEveryDayProductListDataBean product) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(product.getProductId()));
            intent.putExtra("activityAreaId", "");
            startActivity(intent);
        }
    };

    private void supportProduct(GetGoodEveryDayProductListDataBean product, String memberId, int position) {
        showProgressDialog();
        // The request identifies the product by its sourceNicheId, together with the member id.
        UpdateSourceNicheSupportQuantity request = new UpdateSourceNicheSupportQuantity(product.getSourceNicheId(), memberId);
        addSubscription(new NetworkApi().updateSourceNicheSupportQuantity(request, new UploadListener<String>() {
            @Override
            public void onUploadSuccess(String s, String s1, String s2, String s3) {
                dismissProgressDialog();
                // Adds one to the count locally instead of reloading the list. The row is then
                // removed and inserted again at position so that it redraws with the new count.
                product.setSupportQuantity(product.getSupportQuantity() + 1);
                productAdapter.remove(position);
                productAdapter.add(position, product);
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                // On failure, the server's message is shown as a toast and the item is left
                // unchanged.
                ToastUtils.showShort(msg);
            }
        }));
    }

    private void loadProductList() {
        // The dialog appears only for page 0. Load-more relies on the recycler's own loading
        // state, which finishLoadingMore ends.
        if (currentPage == 0) {
            showProgressDialog();
        }
        GetGoodEveryDayProductList request = new GetGoodEveryDayProductList();
        // The type is always sent as "1". The brand id takes precedence over the type id.
        request.setType(String.valueOf(1));
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage(String.valueOf(currentPage));
        if (!TextUtils.isEmpty(brandId)) {
            request.setBrandId(brandId);
        } else if (!TextUtils.isEmpty(productType2Id)) {
            request.setProductType2Id(productType2Id);
        }
        addSubscription(new NetworkApi().getGoodEveryDayProductList(request, new UploadListener<GetGoodEveryDayProductListResponse>() {
            @Override
            public void onUploadSuccess(GetGoodEveryDayProductListResponse result, String s, String s1, String s2) {
                dismissProgressDialog();
                // Ends the load-more state on both the success and the failure path.
                mAutoLoadRecycler.finishLoadingMore();
                List<GetGoodEveryDayProductListDataBean> datas = result.getDataList();
                // Page 0 replaces all earlier rows and takes the nav bar title from the response.
                if (currentPage == 0) {
                    productList.clear();
                    productAdapter.clear();
                    mNavbar.setMiddleTitle(result.getTitle());
                }
                if (datas != null && datas.size() > 0) {
                    productList.addAll(datas);
                }
                // A full page of 10 means more may follow.
                mAutoLoadRecycler.setLoadAll(datas == null || datas.size() < 10);
                // An empty first page shows a single EmptyPage row and turns ptr handler mode off.
                // Any result that has rows turns the mode back on.
                if (currentPage == 0 && productList.size() == 0) {
                    productList.add(EmptyPage.getEmptyInstance());
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                } else {
                    mAutoLoadRecycler.setPtrHandlerMode(true);
                }
                // Only this response's rows are appended.
                productAdapter.addAll(productList);
                // For example, after a successful page 0 the next load-more requests page 1.
                currentPage++;
            }

            @Override
            public void onUploadProgress(long total, long current) {
                ProgressReporter.report(this, total, current);
            }

            @Override
            public void onUploadFailed(String code, String msg, boolean b) {
                dismissProgressDialog();
                mAutoLoadRecycler.finishLoadingMore();
                // Any failure stops load-more and leaves currentPage unchanged. The error row
                // appears only when page 0 failed with no rows; rows from earlier pages stay on
                // screen.
                mAutoLoadRecycler.setLoadAll(true);
                if (currentPage == 0 && productList.size() == 0) {
                    productAdapter.clear();
                    productList.add(EmptyPage.getEroorInstance());
                    productAdapter.addAll(productList);
                    mAutoLoadRecycler.setPtrHandlerMode(false);
                }
            }
        }));
    }
}
