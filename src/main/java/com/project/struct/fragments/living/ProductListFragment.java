/*
 * Shows the products of a live room in a pull-to-refresh list and serves as the view for a
 * LiveProductPresenter. attachPresenter and setLiveId must be called before initData, which asks
 * the presenter for the first load. Refresh and load-more also go to the presenter, and it reports
 * back through the LiveProductView methods here. Item taps and the top bar are passed to
 * LivingPlayerActivity. productListener turns buy, cart and SKU choices into presenter calls and
 * sends users who are not logged in to the login screen.
 */
package com.project.struct.fragments.living;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.SureOrderActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.adapters.living.LiveplayerProductNewAdapter;
import com.project.struct.callbacks.LiveShopCartListener;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.live.contract.LiveProductPresenter;
import com.project.struct.live.contract.LiveProductView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ProductMapList;
import com.project.struct.models.socket.MessageProcutChangpruceModel;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.SkuRequest;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseFragment implements LiveProductView {
    /**
     * Inflated on the first empty first page. After inflation, setting the stub's visibility
     * changes the inflated view.
     */
    private ViewStub emptyStub;
    private View emptyView;
    private RecyclerView productList;
    private ImageView cartButton;
    private RelativeLayout topLayout;
    private RelativeLayout redPointLayout;

    private LiveplayerProductNewAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    private String liveId;

    /**
     * The first call inflates the stub, which also shows it; later calls set it VISIBLE again.
     */
    private void showEmptyView() {

        if (emptyView !=null){
            emptyStub.setVisibility(View.VISIBLE);
        }else {
            this.emptyView = this.emptyStub.inflate();
        }
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Does nothing before the first inflation, because there is no empty view yet to hide.
     */
    private void hideEmpty() {
        if (this.emptyView !=null){
            this.emptyStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onResult(boolean success, String message, String clickFlag) {
        handleRequestError(success,message,clickFlag);
    }

    @Override
    public void showProductList(int pageNo, List<LivePlayerProductResponse> productlist) {
        // Only an empty first page (pageNo 0) shows the empty view. An empty later page hides it
        // and appends nothing. productlist must be non-null.
        if (pageNo == 0 && productlist.size() == 0){
            showEmptyView();
        }else {
            hideEmpty();
            adapter.addData(productlist);
        }
    }

    @Override
    public void hideLoading6() {

        // Ends both the refresh and the load-more indicators in one call, so one method serves
        // both kinds of request.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading5() {
        // Puts the list into the no-more-data state. refreshLayout is not null-checked here, so
        // initView must already have run.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showSelectedProduct(LivePlayerProductResponse product, int index) {
        // Only redraws the row at index; the row's data is not changed here.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void showPayOrder(PayOrderInfoResponse orderDetailInfo, String activityType, String shopCartIds) {

        // The amount is the first product's quantity times its sale price; for example, 2 at 15.5
        // gives 31.0 before formatDecimal with 2 places. Other products in the list are not added.
        // An empty product list leaves 0. getRows() must be non-null.
        double num = 0.00;
        if (orderDetailInfo.getRows().getProductMapList().size() > 0){
            ProductMapList firstProduct = orderDetailInfo.getRows().getProductMapList().get(0);
            num = firstProduct.getQuantity() * firstProduct.getSalePrice();
        }
        String orderAmount = CommonUtils.formatDecimal(String.valueOf(num),2);
        ArrayList shopList = new ArrayList<>();
        Intent intent = new Intent(getActivity(), SureOrderActivity.class);
        // The same amount goes in as both total and pay amount. The coupon amount is "0", the
        // platform coupon id is empty, and the shop list is a new empty list.
        intent.putExtra("activityType", activityType);
        intent.putExtra("orderDetail", orderDetailInfo);
        intent.putExtra("totalAmount", orderAmount);
        intent.putExtra("payAmount", orderAmount);
        intent.putExtra("couponAmount", "0");
        intent.putExtra("shopCardIds", shopCartIds);
        intent.putExtra("mermberPlatformCouponId", "");
        intent.putExtra("shopList", shopList);
        startActivity(intent);
    }

    @Override
    public void showToast4(String message) {

        // Shows the message in a dialog with one confirm button that closes it. The dialog is
        // shown before its texts are set.
        MessageDialog2 dialog = new MessageDialog2(getActivity(), false);
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setConfirmText("确定");
        dialog.setMessage(message);
        dialog.setOnPositiveListener(view -> dialog.dismiss());


    }

    @Override
    public void attachPresenter(LiveProductPresenter presenter) {
        // Stores the presenter in the package-private presenter field. initData and all the
        // listeners use that field without a null check, so it must be attached before initData
        // runs.
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_player_productlist;
    }

    @Override
    protected void initData() {
        // liveId must be set through setLiveId first; otherwise null is passed to the presenter.
        presenter.loadProductDetail(liveId);
    }

    @Override
    protected void initView(View rootView) {
        productList = (RecyclerView) rootView.findViewById(R.id.ry_product);
        emptyStub = (ViewStub) rootView.findViewById(R.id.vs_empy);
        topLayout = (RelativeLayout) rootView.findViewById(R.id.rl_top);
        redPointLayout = (RelativeLayout) rootView.findViewById(R.id.rl_redpoint);
        cartButton = (ImageView) rootView.findViewById(R.id.iv_shappingcard);

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartrefresh);

        adapter = new LiveplayerProductNewAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        productList.setLayoutManager(manager);
        // With item animations off, notifyItemChanged for price or SKU updates redraws the row
        // without the default change crossfade.
        productList.setItemAnimator(null);
        productList.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
        topLayout.setOnClickListener(view -> onTopClick(view));
        cartButton.setOnClickListener(view -> onCartClick(view));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
    }

    /**
     * The data is cleared and the adapter notified right after the request is made. The reload
     * then appends to an empty list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadSkuInfo(liveId);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more goes to queryStockStatus with the same live id, not to the methods used for
        // the first load or for refresh.
        presenter.queryStockStatus(liveId);
    }

    private void onTopClick(View view) {
        // Only a LivingPlayerActivity host can close this panel; under any other host the tap does
        // nothing.
        if (getActivity() instanceof LivingPlayerActivity){
            LogUtils.logDebug("closeProductFragment","closeProductFragment----1");
            ((LivingPlayerActivity) getActivity()).hideCardFragment();
        }
    }

    private void onCartClick(View view) {
        // A logged-in user has the panel closed first, then goes to the cart with nothome set.
        // Anyone else goes to login with resultLogin set.
        if (SessionManager.getInstance().isLoggedInValid()){
            if (getActivity() instanceof LivingPlayerActivity){
                ((LivingPlayerActivity) getActivity()).hideCardFragment();
            }
            Intent intent3 = new Intent(getActivity(), ShoppingcarActivity.class);
            intent3.putExtra("nothome", true);
            startActivity(intent3);
        }else {
            Intent intent = new Intent(getActivity(), LoginNewActivity.class)
                    .putExtra("resultLogin", true);
            startActivity(intent);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LivePlayerProductResponse product = (LivePlayerProductResponse) adapter.getItem(position);
        // A null item is ignored. Otherwise the host activity opens the product page by id.
        if (product !=null){

            if (getActivity() instanceof LivingPlayerActivity){
                ((LivingPlayerActivity) getActivity()).openProduct(product.getId());
            }
        }
    }

    LiveProductPresenter presenter;


    /**
     * Updates only the first row whose id equals the message's product id, then redraws that row.
     * Returns early before initView or when the list is empty. product must be non-null, and each
     * row's getId() must be non-null.
     */
    public void updateProduct(MessageProcutChangpruceModel product) {
        if (adapter == null) return;
        if (adapter.getData().size() == 0) return;

        for (int i = 0; i < adapter.getData().size(); i++) {
            LivePlayerProductResponse p = adapter.getItem(i);
            if (p!=null && p.getId().equals(product.getProductId())){
                p.setAmount(product.getSalePrice());
                adapter.notifyItemChanged(i);
                break;
            }
        }

    }


    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Buy-now and add-to-cart both call addToCart with the activity type. The boolean is true for
     * buy-now and false for add-to-cart. Both send users who are not logged in to login instead.
     */
    LiveShopCartListener productListener = new LiveShopCartListener() {
        @Override
        public void onBuyNow(AddShopCarRequest request, String activityType) {
            if (SessionManager.getInstance().isLoggedInValid()){
                presenter.addToCart(request,true,activityType);
            }else {
                Intent intent= new Intent(getActivity(), LoginNewActivity.class)
                        .putExtra("resultLogin", true);
                startActivity(intent);
            }
        }

        @Override
        public void onSkuSelected(LivePlayerProductResponse response, LivePlayerProductResponse.PropListBean propListBean, LivePlayerProductResponse.PropListBean.ValueListBean valueListBean, int index) {

            SkuRequest request = new SkuRequest();
            request.setPropId(propListBean.getPropId());
            request.setId(response.getId());
            request.setPropName(propListBean.getPropName());
            request.setPropValId(valueListBean.getPropvalueId());
            request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());


            SkuRequest newRequset = presenter.buildSkuRequest(response,request,false);
            presenter.selectSku(response,propListBean,index,newRequset);
        }

        @Override
        public void onProductDetail(LivePlayerProductResponse response) {
            if (getActivity() instanceof LivingPlayerActivity){
                ((LivingPlayerActivity) getActivity()).openProduct(response.getId());
            }
        }

        @Override
        public void onAddToCart(AddShopCarRequest request, String activityType) {
            if (SessionManager.getInstance().isLoggedInValid()){
                presenter.addToCart(request,false,activityType);
            }else {
                Intent intent = new Intent(getActivity(),LoginNewActivity.class).putExtra("resultLogin",true);
                startActivity(intent);
            }
        }

        @Override
        public void onPropSelected(LivePlayerProductResponse response, LivePlayerProductResponse.PropListBean propListBean, int index) {
            SkuRequest request = new SkuRequest();
            request.setPropId(propListBean.getPropId());
            request.setId(response.getId());
            request.setPropName(propListBean.getPropName());
            request.setPropValId("");
            request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());


            SkuRequest newRequset = presenter.buildSkuRequest(response,request,true);
            presenter.selectSku(response,propListBean,index,newRequset);
        }
    };

}
