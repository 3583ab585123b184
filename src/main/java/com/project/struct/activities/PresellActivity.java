/*
 * Lists the member's presale deposit orders in a paged list and lets them cancel an order or pay
 * its balance. Orders come page by page from loadDepositOrders into depositAdapter, and
 * pull-to-refresh or any enabled OptionalLabel event resets to page 0. To pay, the adapter
 * callback stores the order and its deposit, pay types are loaded once into payTypes and
 * payTypeAdapter, and PayTypeDialog hands the choice to payConfirmListener, which submits the
 * order and starts the channel matching selectedPayId. Results return through payHandler, ItemTag
 * events or onActivityResult, and a success posts a refresh event and opens the cart through
 * openCartAfterPay.
 */
package com.project.struct.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.adapters.PresellAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.ShoppingcartFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PayTypeModelComparator;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.SubmitDepositAfterPaymentRequest;
import com.project.struct.network.models.responses.DepositOrderListResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.CommonUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.NavBarPresell;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.PayTypeDialog;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;
import analytics.order.report.PayStatusReporter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PresellActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBarPresell mNavbar;
    @BindView(R.id.mRecyclerView)
    AutoLoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    ViewStub stubEmpty;
    /**
     * Assigned only once the empty stub has been inflated in showEmptyView.
     */
    TextView emptyTextView;

    /**
     * Stays null until the first showEmptyView call inflates the stub; a ViewStub can be inflated
     * only once, so later calls just change this view's visibility.
     */
    private View emptyLayoutView;

    private LinearLayoutManager layoutManager;
    private PresellAdapter depositAdapter;
    /**
     * Zero-based page sent to the server; 0 means the response replaces the list instead of being
     * appended to it.
     */
    private int pageIndex = 0;
    /**
     * Kept as a String and parsed with Integer.valueOf at each use; one page holds 10 orders.
     */
    private String pageSize = String.valueOf(10);
    /**
     * Size of the last non-empty page; fewer than pageSize means no more pages, e.g. 7 of 10 makes
     * onLoadMore stop.
     */
    private int loadedCount = 0;
    /**
     * Holds only the most recent page, just before it is appended to depositAdapter.
     */
    private List<Object> items = new ArrayList<>();
    private PayTypeDialog payTypeDialog;
    /**
     * Cached after the first load so later payment taps reuse it and open the dialog without a
     * network call.
     */
    private List<PayTypeModel> payTypes = new ArrayList<>();
    private OrderPayAdapter payTypeAdapter;
    /**
     * Empty until a pay type is defaulted or picked; payConfirmListener refuses to submit while it
     * is empty.
     */
    private String selectedPayId = "";
    /**
     * Set when the payment submit succeeds; read by alipayRunnable and by openCartAfterPay for
     * reporting.
     */
    private OrderPaymentResponse paymentResponse;
    /**
     * Amount of the order being paid, shown in PayTypeDialog and reported on success.
     */
    private String deposit = "";
    private String selectedSeType = "";

    /**
     * Order being paid, set in onCancel; payConfirmListener does nothing further while it is null.
     */
    DepositOrderListResponse depositOrder;

    /**
     * Adapter callbacks: onPay asks for confirmation and then cancels the order, while onCancel
     * starts the payment flow.
     */
    PresellAdapter.PresellListener depositCallback = new PresellAdapter.PresellListener() {
        @Override
        public void onPay(DepositOrderListResponse order) {

            // A finishing activity is about to lose its window, so no dialog is attached to it.
            if (isFinishing()){
                return;
            }
            MessageDialog2 messageDialog2 = new MessageDialog2(getActivity(), true);
            messageDialog2.show();
            messageDialog2.setTitleText("");
            messageDialog2.setMessage("是否取消订单？");
            messageDialog2.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDepositOrder(order);
                    messageDialog2.dismiss();
                }
            });
        }

        @Override
        public void onCancel(DepositOrderListResponse order) {
            // When isCancelButton is true the order is paid; otherwise the cart is opened without
            // reporting a payment.
            if (order.isCancelButton()){
                deposit = order.getDeposit();
                depositOrder = order;
                // Cached pay types open the dialog at once; otherwise they are loaded and
                // payTypeLoadCallback opens it, and an order with no combined id opens nothing.
                if (payTypes.size() > 0){

                    payTypeDialog = new PayTypeDialog(getActivity(), payTypeAdapter, deposit, payConfirmListener);
                    payTypeDialog.show();
                } else {
                    if (!TextUtils.isEmpty(order.getCombineDepositOrderId())) {
                        loadPayTypes(order.getCombineDepositOrderId());
                    }
                }
            }else {
                openCartAfterPay(false);
            }

        }
    };

    /**
     * Receives the Alipay result on the thread that created it, since payV2 runs on a worker
     * thread and toasts and fragments need the UI thread.
     */
    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Alipay SDK result
                case 1: {
                    @SuppressWarnings("unchecked")
                    AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = result.getResultStatus();
                    String resultStatus = resultInfo;
                    // Only status 9000 counts as paid: it posts a PresellPay refresh event and
                    // opens the cart with success reporting; 6001 and other codes just show a
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new OptionalLabel("PresellPay", true));
                        openCartAfterPay(true);
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(getActivity(), "用户取消操作，支付失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Runs on a worker thread because payV2 blocks until the user leaves the Alipay screen; the
     * result map goes to payHandler as message 1, while an empty order string sends message 0,
     * which takes the handler's default branch.
     */
    Runnable alipayRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(paymentResponse.getOrderStr())) {
                Message msg = new Message();
                msg.what = 0;
                payHandler.sendMessage(msg);
            } else {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(paymentResponse.getOrderStr(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        }
    };

    /**
     * An entry counts as chosen only when both payId and seType match; it is flagged default, all
     * others are cleared, and the list is redrawn. Both methods behave the same.
     */
    GenericItemListener<PayTypeModel> payTypeListener = new GenericItemListener<PayTypeModel>() {
        @Override
        public void onItemChanged(int position, PayTypeModel payType) {
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel item = payTypeAdapter.get(i);
                if (payType.getPayId().equals(item.getPayId()) && payType.getSeType().equals(item.getSeType())) {
                    selectedPayId = payType.getPayId();
                    selectedSeType = payType.getSeType();
                    item.setDefaultPay(true);
                } else {
                    item.setDefaultPay(false);
                }
            }
            payTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemSelected(PayTypeModel payType) {
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel item = payTypeAdapter.get(i);
                if (payType.getPayId().equals(item.getPayId()) && payType.getSeType().equals(item.getSeType())) {
                    selectedPayId = payType.getPayId();
                    selectedSeType = payType.getSeType();
                    item.setDefaultPay(true);
                } else {
                    item.setDefaultPay(false);
                }
            }
            payTypeAdapter.notifyDataSetChanged();
        }
    };

    TextResultListener<List<PayTypeModel>> payTypeLoadCallback = new TextResultListener<List<PayTypeModel>>() {
        @Override
        public void onTextChanged(String s, String extra) {

            // Failure path: only the progress dialog is hidden, so no pay dialog opens.
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<PayTypeModel> payTypes) {
            // Keeps the server's default flags; if several entries are flagged, the last one
            // becomes the selection.
            boolean hasDefaultPayType = false;
            for (PayTypeModel payType : payTypes) {
                if (payType.getDefaultPay()) {
                    selectedPayId = payType.getPayId();
                    selectedSeType = payType.getSeType();
                    payType.setDefaultPay(true);
                    hasDefaultPayType = true;
                } else {
                    payType.setDefaultPay(false);
                }
            }
            // With no server default, payId "2" is preselected; if no entry has that id, the
            // earlier selection stays, possibly empty.
            if (!hasDefaultPayType) {
                for (PayTypeModel payType : payTypes) {
                    if (payType.getPayId().equals("2")) {
                        payType.setDefaultPay(true);
                        selectedPayId = payType.getPayId();
                        selectedSeType = payType.getSeType();
                    }
                }
            }
            // Cleared first so that reloading does not duplicate entries in the cache and adapter.
            PresellActivity.this.payTypes.clear();
            addPayTypes(payTypes);
            dismissProgressDialog();
            // The response can arrive after the user left, so the dialog is shown only while the
            // activity is alive.
            if (!isFinishing()) {

                payTypeDialog = new PayTypeDialog(PresellActivity.this, payTypeAdapter
                        , deposit,
                        payConfirmListener);
                payTypeDialog.show();
            }
        }
    };

    /**
     * Submits the chosen pay type for depositOrder and launches that channel; action comes from
     * the dialog and is parsed as a float for Tracking, so it must be numeric.
     */
    PayTypeDialog.PaySelectListener payConfirmListener = new PayTypeDialog.PaySelectListener() {
        @Override
        public void onPaySelected(String action) {
            // Without a selection the user gets a toast and the dialog stays open.
            if (TextUtils.isEmpty(selectedPayId)) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }

            showProgressDialog();

            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                payTypeDialog.dismiss();
            }

            if (depositOrder == null){
                return;
            }
            showProgressDialog();



            // The request carries the member id, the combined deposit order id and the selected
            // pay id, plus the device id.
            SubmitDepositAfterPaymentRequest request = new SubmitDepositAfterPaymentRequest(SessionManager.getInstance().getMemberId8()
                    , depositOrder.getCombineDepositOrderId(), selectedPayId);
            request.setImei(CommonUtils.getDeviceId(getActivity()));
            RequestApi.submitDepositAfterPayment(request, new SubmitListener<OrderPaymentResponse>() {
                @Override
                public void onCancelled(String s, String s1) {
                    // On failure the PresellPay event still triggers refreshData, so the list
                    // reloads from page 0.
                    dismissProgressDialog();

                    EventBus.getDefault().post(new OptionalLabel("PresellPay", true));
                }

                @Override
                public void onSubmit(final OrderPaymentResponse response, final String s, String s1, String s2) {
                    dismissProgressDialog();

                    String saleUserNo = SessionManager.getInstance().getMemberId8();
                    // 埋点
                    PayStatusReporter.reportOrderSubmit(response.getCombineOrderId(), depositOrder.getProductName(), saleUserNo, action);
                    Tracking.setOrder(response.getCombineOrderId(), "", Float.parseFloat(action));

                    paymentResponse = response;

                    // A server error code is shown as a toast, but the channel dispatch below
                    // still runs.
                    if (!TextUtils.isEmpty(response.getErr_code())) {
                        ToastUtils.showShort(response.getErr_code_des());
                    }

                    // Chooses the channel by pay id: "1" Alipay, "2" WeChat, "9" and "5" web
                    // pages, and "3" launches nothing.
                    if (selectedPayId.equals("1")) {
                        // 支付宝
                        Thread payThread = new Thread(alipayRunnable);
                        payThread.start();
                    } else if (selectedPayId.equals("2")) {
                        // 微信
                        if (TextUtils.isEmpty(response.getPartnerId())) {
                            ToastUtils.showShort("");

                            dismissProgressDialog();

                            return;
                        }
                        // The app id is registered before the install check; after sendReq the
                        // outcome arrives as an ItemTag event in payWXResult.
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
                        api.registerApp(response.getAppid());
                        boolean canWxPay = api.isWXAppInstalled();
                        if (!canWxPay) {
                            ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                        } else {
                            PayReq request = new PayReq();
                            request.appId = response.getAppid();
                            request.partnerId = response.getPartnerId();
                            request.prepayId = response.getPrepayId();
                            request.packageValue = response.getPackageName();
                            request.nonceStr = response.getNonceStr();
                            request.timeStamp = response.getTimeStamp();
                            request.sign = response.getSign();
                            api.sendReq(request);
                        }
                    } else if (selectedPayId.equals("3")) {
                        // nothing is launched for this pay type
                    } else if (selectedPayId.equals("9")) {
                        // Opens payUrl in WebActivity while this screen stays underneath.
                        if (!TextUtils.isEmpty(response.getPayUrl())) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("URL", response.getPayUrl());
                            startActivity(intent);
                        }
                    } else if (selectedPayId.equals("5") && !TextUtils.isEmpty(response.getMweb_url())) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("URL", response.getMweb_url());
                        startActivity(intent);
                        finish();
                    }
                }
            }, PresellActivity.this);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_presell;
    }

    @Override
    protected void initData() {
        // Views must exist before loading, because the load callback writes into depositAdapter
        // and mRecyclerView.
        super.initData();
        initViews();
        loadDepositOrders();
    }

    /**
     * On success posts an enabled "Presell" OptionalLabel, the event type refreshData handles by
     * reloading page 0; a failure only hides the progress dialog.
     */
    private void cancelDepositOrder(DepositOrderListResponse order) {
        showProgressDialog();

        RequestApi.updateSubDepositOrder(order.getCombineDepositOrderId(), new SubmitListener<String>() {
            @Override
            public void onCancelled(String s, String s1) {
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(String s, String s1, String s2, String s3) {
                dismissProgressDialog();

                EventBus.getDefault().post(new OptionalLabel("Presell", true));
            }
        });
    }

    private void loadPayTypes(String combineDepositOrderId) {
        showProgressDialog();

        // The first argument is passed as an empty string; results and errors go to
        // payTypeLoadCallback.
        RequestApi.getPayTypes("", combineDepositOrderId, new ResponseSubscriber<List<PayTypeModel>>()
                .buildSimpleSubscriber(payTypeLoadCallback));
    }

    /**
     * Reports the payment only when asked and when both paymentResponse and depositOrder are set,
     * then shows the cart fragment with nothome true, as the right nav button does.
     */
    private void openCartAfterPay(boolean reportPaySuccess) {
        if (reportPaySuccess && paymentResponse != null && depositOrder != null) {
            String saleUserNo = SessionManager.getInstance().getMemberId8();
            PayStatusReporter.reportPaySuccess(paymentResponse.getCombineOrderId(), depositOrder.getProductName(), saleUserNo, deposit);
        }

        ShoppingcartFragment fragment = new ShoppingcartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("nothome",
                true);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * Both callbacks call finishLoadingMore so the load-more indicator stops whether the request
     * fails or succeeds.
     */
    private void loadDepositOrders() {
        showProgressDialog();

        RequestApi.getDepositOrderList(pageIndex, Integer.valueOf(pageSize), new SubmitListener<List<DepositOrderListResponse>>() {
            @Override
            public void onCancelled(String s, String s1) {
                dismissProgressDialog();

                showEmptyView();

                mRecyclerView.finishLoadingMore();
            }

            @Override
            public void onSubmit(List<DepositOrderListResponse> orders, String s, String s1, String s2) {
                mRecyclerView.finishLoadingMore();

                dismissProgressDialog();

                if (orders != null && orders.size() > 0) {
                    // Page 0 replaces the adapter contents; later pages are appended after the
                    // existing rows.
                    if (pageIndex == 0) {
                        items.clear();
                        depositAdapter.clear();
                    }
                    loadedCount = orders.size();
                    // A short page marks the list fully loaded, e.g. 4 orders against a page size
                    // of 10.
                    if (loadedCount < Integer.valueOf(pageSize)) {
                        mRecyclerView.setLoadAll(true);
                    }
                    items.clear();
                    items.addAll(orders);
                    depositAdapter.addAll(items);

                    showRecyclerView();
                } else{

                    // An empty first page means no orders at all; an empty later page only ends
                    // paging.
                    if(pageIndex == 0)
                    {

                        showEmptyView();
                    }
                    else
                    {

                        loadedCount = 0;

                        mRecyclerView.setLoadAll(true);
                    }
                }
            }
        });
    }

    /**
     * The first call hides the list and inflates the stub once; later calls only make the inflated
     * layout visible again.
     */
    private void showEmptyView() {
        if (emptyLayoutView != null) {
            emptyLayoutView.setVisibility(View.VISIBLE);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
            emptyLayoutView = stubEmpty.inflate();
            emptyTextView = emptyLayoutView.findViewById(R.id.textView191);
            emptyTextView.setText("您当前还没有预售定金订单");
        }
    }

    private void showRecyclerView(){
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (emptyLayoutView != null) {
            emptyLayoutView.setVisibility(View.GONE);
        }
    }

    public void clearDepositAdapter(){
        depositAdapter.clear();
    }

    /**
     * Sorts the cache with PayTypeModelComparator and replaces the adapter contents with it.
     */
    void refreshPayTypeAdapter() {
        Collections.sort(payTypes, new PayTypeModelComparator());
        payTypeAdapter.clear();
        payTypeAdapter.addAll(payTypes);
    }

    /**
     * Appends to the cache, so callers clear payTypes first when replacing it.
     */
    void addPayTypes(List<PayTypeModel> data) {
        payTypes.addAll(data);
        refreshPayTypeAdapter();
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    public void initViews() {
        // Created here because onCancel and payTypeLoadCallback use it.
        payTypeAdapter = new OrderPayAdapter(payTypeListener, false);

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBarPresell.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick3(View v) {
                super.onLeftMenuClick3(v);
                PresellActivity.this.finish();
            }

            @Override
            public void onRightMenuClick2(View view) {
                super.onRightMenuClick2(view);

                ShoppingcartFragment fragment = new ShoppingcartFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("nothome",
                        true);
                fragment.setArguments(bundle);
                addFragment(fragment);
            }
        });

        depositAdapter = new PresellAdapter(this, depositCallback);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(depositAdapter);
        mRecyclerView.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onScrolled(float scrollY) {
            }

            @Override
            public void onRefresh() {
                // Refresh clears rows and restarts at page 0.
                if (mRecyclerView == null){
                    return;
                }

                items.clear();
                clearDepositAdapter();

                pageIndex = 0;
                loadDepositOrders();
            }

            @Override
            public void onLoadMore() {
                if (mRecyclerView == null){
                    return;
                }
                // Requests the next page only when the last page was full; otherwise marks all
                // loaded.
                if (loadedCount < Integer.valueOf(pageSize)) {
                    mRecyclerView.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadDepositOrders();
                }
            }
        });
    }

    /**
     * Handles results that carry a pay_result extra; "success" counts as paid only if result_data
     * is also present, and a toast is shown in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        if (intent.getExtras() == null) {
            return;
        }
        if (intent.getExtras().containsKey("pay_result")) {
            String payResult = intent.getExtras().getString("pay_result");
            String resultInfo = TextUtils.isEmpty(payResult) ? "" : "";
            if (!TextUtils.isEmpty(payResult)) {
                if (payResult.equalsIgnoreCase("success")) {
                    resultInfo = "";
                    if (intent.hasExtra("result_data")) {
                        EventBus.getDefault().post(new OptionalLabel("PresellPay", true));
                        openCartAfterPay(true);
                    }
                } else if (payResult.equalsIgnoreCase("fail")) {
                    resultInfo = "";
                } else if (payResult.equalsIgnoreCase("cancel")) {
                    resultInfo = "用户取消了支付";
                }
            }
            ToastUtils.showShort(resultInfo);
        }
    }

    @Override
    protected void onDestroy() {
        if (payHandler != null) {
            // Drops Alipay result messages still queued so they are not handled after the screen
            // is gone.
            payHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * A WeChat result with position 0 is treated as paid, with the same steps as an Alipay
     * success.
     */
    @Subscribe
    public void payWXResult(ItemTag itemTag) {
        if (itemTag.position == 0) {
            EventBus.getDefault().post(new OptionalLabel("PresellPay", true));
            openCartAfterPay(true);
        }

    }

    /**
     * Any enabled OptionalLabel reloads from page 0 whatever its label text, so both "Presell" and
     * "PresellPay" events refresh the list.
     */
    @Subscribe
    public void refreshData(OptionalLabel optionalLabel) {
        if (optionalLabel.enabled) {

            pageIndex = 0;

            items.clear();
            clearDepositAdapter();
            loadDepositOrders();
        }

    }
}
