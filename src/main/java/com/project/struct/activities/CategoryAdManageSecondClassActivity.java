/*
 * Shows a paged, vertically scrolling product list for one category, filtered by the brand id,
 * type and second-level type id passed in the launching Intent. initView reads those extras,
 * builds the RecyclerView and its HomeAdapter2, fires the first loadProductList, then wires the
 * pull-to-refresh, load-more and scroll callbacks. currentPage and productList are shared by every
 * loader and callback: currentPage is the next page to request, and productList buffers the rows
 * appended to the adapter after each successful response. Item events coming back through the
 * HomeModuleListener open product detail, login or VIP screens, or send a support update for one
 * row.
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
 * 品类管理二级界面
 */
public class CategoryAdManageSecondClassActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mAutoLoadRecycler)
    AutoLoadMoreRecyclerView mAutoLoadRecycler;

    @BindView(R.id.viewstub_gotop)
    ViewStub viewstub_gotop;
    /**
     * Stays null until the list is first scrolled past one screen height, when showGoTop inflates
     * the stub into it.
     */
    private View goTopView;

    /**
     * Created in setUpViews; the load and support callbacks clear and fill it, so no load may
     * start before initView has run setUpViews.
     */
    private HomeAdapter2 productAdapter;
    /**
     * Zero-based index of the next page to request; each successful load increments it, while
     * refresh and onEmpty reset it to 0.
     */
    private int currentPage = 0;
    /**
     * Holds only the rows to append for the current response, not the whole list: it is cleared on
     * a first-page success and before each load-more, and after each success its contents are
     * appended to the adapter.
     */
    private List<Object> productList = new ArrayList<>();
    /**
     * Brand filter from the Intent; it is sent only when productType2Id is empty (see
     * loadProductList).
     */
    private String brandId;
    private String productType;
    /**
     * Second-level type filter from the Intent; it is sent only when brandId is empty.
     */
    private String productType2Id;

    @Override
    protected void initView() {
        super.initView();
        // Above API 19 the window drops the translucent status flag and lays content out behind
        // the status bar; from API 21 the bar itself is also made transparent.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion > 19) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (currentapiVersion >= 21) {
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        StatusBarUtil.setStatusBarDarkMode(true, this, true);
        // The extras must be read before prepareData, because loadProductList builds its request
        // from these three fields.
        brandId = getIntent().getStringExtra("category_manager_brandId");
        productType = getIntent().getStringExtra("category_manager_type");
        productType2Id = getIntent().getStringExtra("category_manager_productType2Id");
        // Order matters: setUpViews creates productAdapter, which the first load's callbacks clear
        // and fill.
        setUpViews();
        prepareData();
        setUpListeners();
    }

    private void setUpViews() {
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));

        mAutoLoadRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoLoadRecycler.setAdapter(productAdapter = new HomeAdapter2(listener));
    }

    private void prepareData() {

        loadProductList();
    }

    private void setUpListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });

        mAutoLoadRecycler.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrolledRecyclerViewHeight) {

                // Shows the go-to-top button once the scrolled distance reaches one full screen
                // height and hides it below that; hideGoTop does nothing before the stub has been
                // inflated.
                if (scrolledRecyclerViewHeight >= CommonUtils.getScreenHeight(getActivity())) {
                    showGoTop();
                } else {
                    hideGoTop();
                }
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 and re-enables loading more; productList is
                // not cleared here because a first-page success clears both it and the adapter.
                currentPage = 0;
                if (mAutoLoadRecycler != null) {
                    mAutoLoadRecycler.setLoadAll(false);
                }
                loadProductList();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps currentPage, so it requests the page after the last one loaded,
                // and clearing the buffer means only the new page is appended. For example, after
                // pages 0 and 1 have loaded currentPage is 2, and the next load-more asks for page
                // 2.
                productList.clear();
                loadProductList();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perlitygoods_seondclass;
    }

    /**
     * viewstub onClick Event
     */
    private void onGoTopClick(View v) {
        mAutoLoadRecycler.scrollToTop();
    }

    private void hideGoTop() {
        if (goTopView != null) goTopView.setVisibility(View.GONE);
    }

    private void showGoTop() {
        if (goTopView != null) {
            goTopView.setVisibility(View.VISIBLE);
        } else {
            // A ViewStub can be inflated only once, so the inflated view is cached in goTopView
            // and shows without a setVisibility call; later calls only toggle its visibility.
            goTopView = viewstub_gotop.inflate();
            View gotop = goTopView.findViewById(R.id.gototop);
            gotop.setOnClickListener(v -> onGoTopClick(v));
        }
    }
    /**
     * Assigned during construction, so it is already non-null when setUpViews hands it to the
     * adapter.
     */
    HomeModuleListener listener = new HomeModuleListener() {
        @Override
        public void onEmpty() {
            // Resets paging and the buffer and reloads from the first page, the same path as
            // pull-to-refresh.
            currentPage = 0;
            productList.clear();
            if (mAutoLoadRecycler != null) {
                mAutoLoadRecycler.setLoadAll(false);
            }
            loadProductList();
        }

        @Override
        public void onAdBrandClick(AdBrandListModel brandListModel) {


        }

        @Override
        public void onModuleClick(ModuleMapListModel module) {
        }

        @Override
        public void onGoodsClick(GoodsProductModel product) {
            Intent intent = new Intent(CategoryAdManageSecondClassActivity.this, ProductDetailActivity.class);
            intent.putExtra("propValId", String.valueOf(product.getProductId()));
            startActivity(intent);
        }

        @Override
        public void onGoodsLoaded(GetGoodEveryDayProductListDataBean product) {
            // Opens the login screen when there is no member id or the login type is "4"; any
            // other logged-in user is sent to SuperVIPActivity.
            String memberId3 = SessionManager.getInstance().getLoginInfo().getMemberId();
            String type = SessionManager.getInstance().getLoginInfo().getType();
            if (TextUtils.isEmpty(memberId3) || ("4".equals(type))) {
                Intent intent = new Intent(CategoryAdManageSecondClassActivity.this.getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CategoryAdManageSecondClassActivity.this.getActivity(), SuperVIPActivity.class);
                getActivity().startActivity(intent);
            }
        }

        @Override
        public void onGoodsShown(GetGoodEveryDayProductListDataBean product, int positon) {
            // With a member id the row's support count is updated on the server; without one the
            // user is sent to log in and nothing is updated.
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            if (!TextUtils.isEmpty(memberId)) {
                supportProduct(product, memberId, positon);
            } else {
                Intent intent = new Intent(CategoryAdManageSecondClassActivity.this.getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            }


        }
        @Override
        public void onGoodsAdd(GetGoodEveryDayProductListDataBean product) {
            Intent intent3 = new Intent(CategoryAdManageSecondClassActivity.this, ProductDetailActivity.class);
            intent3.putExtra("propValId", String.valueOf(product.getProductId()));
            // Unlike onGoodsClick, this also passes an empty activityAreaId extra.
            intent3.putExtra("activityAreaId","");
            startActivity(intent3);
        }
    };

    /**
     * Sends a support update for the row's source niche on behalf of memberId and, on success,
     * raises the row's support count locally by one instead of reloading the list; positon is the
     * adapter index of that row.
     */
    private void supportProduct(GetGoodEveryDayProductListDataBean product, String memberId, int positon) {
        showProgressDialog();
        UpdateSourceNicheSupportQuantity updateSourceNicheSupportQuantity = new UpdateSourceNicheSupportQuantity(product.getSourceNicheId(), memberId);
        NetworkApi networkApi = new NetworkApi();
        addSubscription(networkApi.updateSourceNicheSupportQuantity(updateSourceNicheSupportQuantity, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String s, String errorMessage, boolean b) {
                // On failure the server's error message is shown and the count is left unchanged.
                ToastUtils.showShort(errorMessage);
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(String s, String s1, String s2, String s3) {
                dismissProgressDialog();
                int count = product.getSupportQuantity();
                product.setSupportQuantity(count + 1);
                 // Removing and re-adding the same object at the same index makes the adapter
                 // rebind that row with the new count, so a quantity of 7 is shown as 8.
                 productAdapter.remove(positon);
                 productAdapter.add(positon, product);
            }

            @Override
            public void onUploadProgress(long l, long l1) {
                ProgressReporter.report(this, l, l1);
            }
        }));
    }


    /**
     * Requests page currentPage for productType and the logged-in member, then on success appends
     * the returned rows and advances currentPage; the progress dialog appears only for the first
     * page, so loading more does not block the screen.
     */
    private synchronized void loadProductList() {
        if (currentPage == 0) {
            showProgressDialog();
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        GetGoodEveryDayProductList getGoodEveryDayProductList = new GetGoodEveryDayProductList();
        getGoodEveryDayProductList.setType(productType);
        getGoodEveryDayProductList.setMemberId(memberId);
        getGoodEveryDayProductList.setCurrentPage(String.valueOf(currentPage));

        // At most one narrowing filter is sent: the brand id when only it is set, or the
        // second-level type id when only it is set; when both or neither are set, only type,
        // member id and page are sent.
        if (TextUtils.isEmpty(productType2Id) && !TextUtils.isEmpty(brandId)) {
            getGoodEveryDayProductList.setBrandId(brandId);
        }
        if (!TextUtils.isEmpty(productType2Id) && TextUtils.isEmpty(brandId)) {
            getGoodEveryDayProductList.setProductType2Id(productType2Id);
        }

        NetworkApi networkApi = new NetworkApi();
        addSubscription(networkApi.getGoodEveryDayProductList(getGoodEveryDayProductList,
                new UploadListener<GetGoodEveryDayProductListResponse>() {
                    @Override
                    public void onUploadFailed(String errorCode, String errorMessage, boolean isErrorThrowable) {
                        dismissProgressDialog();
                        // A failure stops the load-more indicator and marks the list as fully
                        // loaded, so no further pages are requested until a refresh.
                        if (mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.finishLoadingMore();
                            mAutoLoadRecycler.setLoadAll(true);
                        }
                        // The error placeholder replaces the list only when the first page failed
                        // and the buffer is empty; after a failed pull-to-refresh with earlier
                        // rows still in the buffer, the old rows stay on screen.
                        if (currentPage == 0 && productList.size() == 0) {
                            productAdapter.clear();
                            productList.add(EmptyPage.getEroorInstance());
                            productAdapter.addAll(productList);
                            mAutoLoadRecycler.setPtrHandlerMode(false);
                        }
                    }

                    @Override
                    public void onUploadSuccess(GetGoodEveryDayProductListResponse produceData, String tag1, String tag2, String tag3) {
                        if (mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.finishLoadingMore();
                        }

                        List<GetGoodEveryDayProductListDataBean> datas = produceData.getDataList();
                        // A first-page response replaces everything already shown and takes the
                        // navigation bar title from the response.
                        if (currentPage == 0) {
                            productList.clear();
                            productAdapter.clear();
                            mNavbar.setMiddleTitle(produceData.getTitle());
                        }


                        if (datas != null && datas.size() > 0) productList.addAll(datas);


                        // 返回满一页（10条）时还可继续加载
                        if (datas != null && datas.size() == 10 && mAutoLoadRecycler != null) {
                            mAutoLoadRecycler.setLoadAll(false);
                        } else {
                            mAutoLoadRecycler.setLoadAll(true);
                        }

                        // An empty first page shows the empty placeholder with the pull handler
                        // mode off; any other outcome, including an empty later page, turns it
                        // back on.
                        if (currentPage == 0 && productList.size() == 0) {
                            productList.add(EmptyPage.getEmptyInstance());
                            mAutoLoadRecycler.setPtrHandlerMode(false);
                        } else {
                            mAutoLoadRecycler.setPtrHandlerMode(true);
                        }

                        // Appends only this response's rows, or the placeholder; currentPage
                        // advances even when the page came back empty.
                        productAdapter.addAll(productList);
                        currentPage++;
                        dismissProgressDialog();
                    }

                    @Override
                    public void onUploadProgress(long uploadProgress, long size) {
                        ProgressReporter.report(this, uploadProgress, size);
                    }
                }));
    }

}
