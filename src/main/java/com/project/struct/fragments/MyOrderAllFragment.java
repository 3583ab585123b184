/*
 * Shows the signed-in member's orders in a pull-to-refresh list, loaded page by page, and handles
 * each order's actions: paying, cancelling, deleting, confirming receipt, reminding shipment, and
 * opening detail, logistics or comment screens. Paying runs in a chain: onOrderPay stores orderId
 * and orderAmount, loadPayTypes fetches the options, payTypeCallback picks a default and opens
 * PayTypeDialog, and payConfirmListener submits the payment. payOrderCallback then hands off to
 * Alipay on a background thread, to WeChat, or to a web page. Alipay and WeChat successes both end
 * in showPaySuccess. The fields orderId, orderAmount, payId and payType are shared along this
 * chain, so each step depends on the one before having set them. EventBus events trigger list
 * reloads, and a one-second timer keeps unpaid orders' current times moving.
 */
package com.project.struct.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import analytics.order.report.PayStatusReporter;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.AddCommentActivity;
import com.project.struct.activities.LogisticsDetailActivity;
import com.project.struct.activities.MyCommentActivity;
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.activities.PresellActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.adapters.OrderListAdapter;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.OrderActionListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.ExpandedFlag;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MyOrderItem;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PayTypeModelComparator;
import com.project.struct.models.UnpaidPresellItem;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.MyorderRequest;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NumberSelectView;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.project.struct.views.widget.dialog.TipDialog;
import com.project.struct.views.widget.dialog.PayTypeDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base class calls setupRecyclerView, onRefresh and onLoadMore. EventBus registration happens
 * in setupRecyclerView and is undone only in releaseResources.
 */
public class MyOrderAllFragment extends BasePullRecyclerFragment {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pullRecyclerView;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;
    @BindView(R.id.textView191)
    TextView txtUnpay;
    /**
     * Set by onOrderConfirm before confirmReceipt runs. The success dialog in
     * confirmReceiptCallback reads it to open the detail or comment screen for its first data
     * item.
     */
    private MyorderResponse currentOrderResponse;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Built in setupRecyclerView with payTypeSelectListener, so a tap on a row updates the
     * selection. sortPayTypes refills it after each pay-type load.
     */
    private OrderPayAdapter payTypeAdapter;
    /**
     * A new instance is created on each pay-type load. The selection listeners update its price
     * only while it is showing.
     */
    private PayTypeDialog payTypeDialog;
    /**
     * When true, the next successful load clears it and opens the detail screen for the adapter
     * item at scrollPosition.
     */
    private boolean scrollPending;
    /**
     * Recorded by onOrderViewClick from the tapped row's position.
     */
    private int scrollPosition;
    /**
     * Page 0 means a fresh list: loadOrders clears the adapter and rebuilds the header rows.
     * Refresh paths reset it to 0, and onLoadMore increments it.
     */
    private int pageIndex = 0;
    /**
     * Ensures the first load happens once. Either setupRecyclerView or setUserVisibleHint triggers
     * it, whichever finds the fragment visible with its view created first.
     */
    private boolean initialLoaded = false;
    /**
     * Sorted copy of the latest pay-type response. payConfirmListener reads it to recompute the
     * reduction for the chosen type.
     */
    private List<PayTypeModel> payTypes = new ArrayList<>();
    private String cancelReason = "";
    /**
     * onOrderPay fills orderId and orderAmount before loadPayTypes. orderAmount is parsed with
     * Double.parseDouble at every pay step, so it must hold a number by then.
     */
    private String orderId = "";
    private String orderAmount = "";
    /**
     * The currently selected pay id and seType. payId decides which branch of payOrderCallback
     * handles the payment response.
     */
    private String payId = "";
    private String payType = "";
    OrderListAdapter orderAdapter;
    /**
     * Mixed rows for the adapter: an optional picture String, an optional UnpaidPresellItem, then
     * the page's orders. It is rebuilt from empty on every load response.
     */
    ArrayList<Object> orderItems = new ArrayList<>();
    private CountDownTimer countDownTimer;

    /**
     * Receives the pay-type list. onTextChanged only closes the progress dialog.
     */
    TextResultListener payTypeCallback = new TextResultListener<List<PayTypeModel>>() {
        @Override
        public void onTextChanged(String key, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<PayTypeModel> response) {
            // Example: orderAmount "100" and a default type with minimum 50 and money 5 give
            // reducePrice 5, so the dialog shows 100 minus 5, which is 95.
            double orderPrice = Double.parseDouble(orderAmount);
            double reducePrice = 0;
            boolean hasDefault = false;

            // Every entry flagged as default overwrites payId, payType and reducePrice, so when
            // several are flagged the last one wins. All other entries are unflagged.
            for (PayTypeModel payType : response) {
                if (payType.getDefaultPay()) {
                    payId = payType.getPayId();
                    MyOrderAllFragment.this.payType = payType.getSeType();
                    payType.setDefaultPay(true);
                    if (orderPrice >= payType.getMinimum()) {
                        reducePrice = payType.getMoney();
                    }
                    hasDefault = true;
                } else {
                    payType.setDefaultPay(false);
                }
            }

            // No default pay type from the server: fall back to pay id "2"
            if(!hasDefault) {
                // Every entry with pay id "2" is marked selected. If there is no such entry,
                // nothing is marked and the reduction stays 0.
                for (PayTypeModel payType : response) {
                    if (payType.getPayId().equals("2")) {
                        payType.setDefaultPay(true);
                        payId = payType.getPayId();
                        MyOrderAllFragment.this.payType = payType.getSeType();
                        if (orderPrice >= payType.getMinimum()) {
                            reducePrice = payType.getMoney();
                        }
                    }
                }

            }

            // Clearing first keeps payTypes to this response only. Without it, repeated pay
            // attempts would pile up duplicate rows.
            payTypes.clear();
            addPayTypes(response);

            dismissProgressDialog();

            // The reduction applies only when the order price reaches the type's minimum. Example:
            // an order of 30 with minimum 50 leaves the price at 30.
            double price = ArithmeticUtils.subtract2(orderPrice, reducePrice);
            // The dialog shows payTypeAdapter's rows and calls payConfirmListener when the user
            // confirms.
            payTypeDialog = new PayTypeDialog(getActivity(), payTypeAdapter, String.valueOf(price), payConfirmListener);
            payTypeDialog.show();
        }
    };

    /**
     * onItemChanged and onItemSelected run the same steps. Each marks only the row matching the
     * tapped item, records it as the selection, and recomputes the reduced price.
     */
    GenericItemListener<PayTypeModel> payTypeSelectListener = new GenericItemListener<PayTypeModel>() {
        @Override
        public void onItemChanged(int position, PayTypeModel item) {

            double orderPrice = Double.parseDouble(orderAmount);
            double reducePrice = 0;

            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel payType = payTypeAdapter.get(i);
                // A row matches only when both pay id and seType are equal, so rows that share a
                // pay id stay distinct.
                if (item.getPayId().equals(payType.getPayId()) && item.getSeType().equals(payType.getSeType())) {
                    payId = item.getPayId();
                    MyOrderAllFragment.this.payType = item.getSeType();
                    payType.setDefaultPay(true);
                    // The tapped item's minimum is compared with the order price. Example: with
                    // orderAmount "80", minimum 100 and money 10, the reduction is 0 and the price
                    // stays 80.
                    if (item.getMinimum() <= orderPrice) {
                        reducePrice = payType.getMoney();
                    }
                } else {
                    payType.setDefaultPay(false);
                }
            }

            // The price is pushed only to a dialog that is still open.
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                double price = ArithmeticUtils.subtract2(orderPrice, reducePrice);
                payTypeDialog.setPrice(price);
            }

            // Redraws the rows so the new selection flags show.
            payTypeAdapter.notifyDataSetChanged();

        }

        // Same steps as onItemChanged, without the position argument.
        @Override
        public void onItemSelected(PayTypeModel item) {
            double orderPrice = Double.parseDouble(orderAmount);
            double reducePrice = 0;

            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel payType = payTypeAdapter.get(i);
                if (item.getPayId().equals(payType.getPayId()) && item.getSeType().equals(payType.getSeType())) {

                    payId = item.getPayId();
                    MyOrderAllFragment.this.payType = item.getSeType();
                    payType.setDefaultPay(true);
                    if (item.getMinimum() <= orderPrice) {
                        reducePrice = payType.getMoney();
                    }
                } else {
                    payType.setDefaultPay(false);
                }
            }

            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                double price = ArithmeticUtils.subtract2(orderPrice, reducePrice);
                payTypeDialog.setPrice(price);
            }

            payTypeAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Ignores totalAmount and recomputes the reduction from payTypes for the current payId and
     * payType. The server therefore receives a reduction derived from the selection, not from the
     * dialog text.
     */
    PayTypeDialog.PaySelectListener payConfirmListener = new PayTypeDialog.PaySelectListener() {
        @Override
        public void onPaySelected(String totalAmount) {
            // With no selection, the method shows a toast asking for a payment method and returns,
            // leaving the dialog open.
            if (TextUtils.isEmpty(payId)) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }

            showProgressDialog();

            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                payTypeDialog.dismiss();
            }

            // The device IP, app version and channel are sent along with the payment submission.
            String ipAddress = CommonUtils.getNetworkIp(getActivity());
            String versionName = CommonUtils.getAppVersion(getActivity(), false);
            String channel = CommonUtils.getChannel(getActivity());

            double reducePrice = 0;
            // Unlike the selection loops, the first matching type that meets its minimum wins, and
            // the loop stops there.
            for (PayTypeModel payType : payTypes) {
                if (payType.getPayId().equals(payId) && payType.getSeType().equals(MyOrderAllFragment.this.payType) && Double.parseDouble(orderAmount) >= payType.getMinimum()) {
                    reducePrice = payType.getMoney();
                    break;
                }
            }
            // Uses the dialog-bound subscriber and routes the server's payment response to
            // payOrderCallback.
            ResponseSubscriber responseSubscriber = new ResponseSubscriber<>();
            Subscriber requestCall = responseSubscriber.buildSimpleSubscriberWithDialog(payOrderCallback, getActivity());
            RequestApi.submitAfterPayment(orderId, ipAddress, versionName, channel, payId, reducePrice, requestCall);
        }
    };

    /**
     * Runs after cancelOrder succeeds and posts an OptionalLabel tagged "Shoppingcar".
     */
    TextResultListener shoppingCartCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String key, String message) {

        }

        @Override
        public void onResult(String response) {
            EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));
        }
    };

    /**
     * Runs after deleteOrder. It posts an OptionalLabel, which this class's refreshData subscriber
     * also receives.
     */
    TextResultListener refreshCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String key, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(String response) {
            dismissProgressDialog();
            EventBus.getDefault().post(new OptionalLabel(true));
            pushPageTag();
        }
    };

    /**
     * On success, reloads the list from page 0, asks MyOrderActivity to update tab 4, and offers
     * the order detail screen or the comment screen.
     */
    TextResultListener confirmReceiptCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String key, String msg) {
            dismissProgressDialog();
            ToastUtils.showShort("");
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(String response) {
            LogUtils.logDebug("success", "success");
            dismissProgressDialog();
            // Clearing and resetting the page before loadOrders makes the reload start from the
            // first page.
            orderItems.clear();
            pageIndex = 0;
            loadOrders();
            BaseStateFragment baseStateFragment = (BaseStateFragment) getParentFragment();
            if (getActivity() instanceof MyOrderActivity) {
                ((MyOrderActivity) getActivity()).updateTab(4);
            }
            MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
            dialog.show();
            dialog.setTitleText("");
            // The message tells the user receipt is confirmed and that leaving a review enters
            // them in a lottery.
            dialog.setMessage("您已成功确认收货，前往评价可参与抽奖活动哦~");
            dialog.setCancelTextColor(R.color.colorPrimary);
            dialog.setCancelText("");
            dialog.setConfirmTextColor(R.color.color_333333);
            dialog.setConfirmText("");
            dialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positive button opens the detail screen for the first item of the order
                    // that was confirmed.
                    if (currentOrderResponse != null) {
                        MyOrderItem myOrderItem = currentOrderResponse.getData().get(0);
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("statu", "" + currentOrderResponse.getSubOrderStatus());
                        intent.putExtra("combineOrderId", "" + myOrderItem.getCombineOrderId());
                        intent.putExtra("subOrderId", "" + myOrderItem.getSubOrderId());
                        startActivity(intent);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setOnNesitiveListener(new NumberSelectView.AddClickListener() {
                @Override
                public void onClick(View v) {
                    // The other button opens AddCommentActivity for the same item's sub-order.
                    MyOrderItem myOrderItem = currentOrderResponse.getData().get(0);
                    Intent intent = new Intent(getActivity(), AddCommentActivity.class);
                    intent.putExtra("subOrderId", myOrderItem.getSubOrderId());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
    };

    /**
     * Dispatches on payId: "1" uses the Alipay SDK, "2" uses the WeChat SDK, and "9" and "5" open
     * a URL from the response in WebActivity.
     */
    TextResultListener payOrderCallback = new TextResultListener<OrderPaymentResponse>() {
        @Override
        public void onTextChanged(String key, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(OrderPaymentResponse response) {
            dismissProgressDialog();
            if (payId.equals("1")) {
                // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread.
                // The result map goes back through payHandler with what = 1 to reach the main
                // thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(response.getOrderStr(), true);
                        result.toString();

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payId.equals("2")) {
                // The app is registered with the appid from the response. The PayReq is built from
                // the server's signed fields only when WeChat is installed.
                IWXAPI wx = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
                wx.registerApp(response.getAppid());
                if (!wx.isWXAppInstalled()) {
                    ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                } else {
                    PayReq req = new PayReq();
                    req.appId = response.getAppid();
                    req.partnerId = response.getPartnerId();
                    req.prepayId = response.getPrepayId();
                    req.packageValue = response.getPackageName();
                    req.nonceStr = response.getNonceStr();
                    req.timeStamp = response.getTimeStamp();
                    req.sign = response.getSign();

                    wx.sendReq(req);
                }
            } else if (payId.equals("3")) {

            } else if (payId.equals("9")) {
                // The web payment page opens only when the response carries a non-empty payUrl.
                if (!TextUtils.isEmpty(response.getPayUrl())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getPayUrl());
                    startActivity(intent);
                }
            } else if (payId.equals("5")) {
                // Same as the "9" branch, but using the mweb_url field.
                if (!TextUtils.isEmpty(response.getMweb_url())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getMweb_url());
                    startActivity(intent);
                }
            }
        }
    };

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what = 1, the value posted by the Alipay thread, is handled.
            switch (msg.what) {
                case 1: {
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as success here. The getActivity check skips
                    // the success tip when the fragment is detached by the time the message
                    // arrives.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
                        if (getActivity() != null) {
                            showPaySuccess(true);
                        }
                    } else {
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

            }
        }
    };

    /**
     * Created once, on first success, and reused for later payments.
     */
    private TipDialog paymentDialog;
    /**
     * Runs the delayed success-tip dismissal. onDestroy clears it.
     */
    Handler handler = new Handler();

    /**
     * Reports the payment with the stored orderId and orderAmount and shows the tip. Clearing
     * pending callbacks before posting keeps a second success call from adding another dismissal;
     * only the latest 1500 ms delay stays.
     */
    private void showPaySuccess(boolean isSuccess) {
        if (isSuccess) {
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            PayStatusReporter.reportPaySuccess(this.orderId,
                    "",
                    memberId,
                    this.orderAmount);
            if (paymentDialog == null) {
                paymentDialog = new TipDialog(getActivity(), R.style.MyDialogTheme5);
                paymentDialog.show();
                paymentDialog.setTipText("");
                paymentDialog.setTipBackground(R.drawable.shape_bg_video_action);
                paymentDialog.setTipTextColor(R.color.white);
            }
            if (!paymentDialog.isShowing()) {
                paymentDialog.show();
            }
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                dismissPaySuccess();
            }, 1500);
        }
    }

    /**
     * The empty view's retry button reloads from the first page.
     */
    private void onRefreshClick(View v) {
        pageIndex = 0;
        orderItems.clear();
        loadOrders();
    }

    /**
     * Shows progress while the shipment reminder is sent. Either outcome closes it, and only
     * success shows a confirmation toast.
     */
    private void remindShipment(String subOrderId) {
        showProgressDialog();
        RequestApi.addRemindDelivery(subOrderId, new SubmitListener<Boolean>() {
            @Override
            public void onCancelled(String error, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(Boolean data, String error, String message, String msgId) {
                dismissProgressDialog();
                ToastUtils.showShort("已提醒商家发货");
            }
        });
    }

    /**
     * After the tip closes, MyOrderActivity is switched to tab 2.
     */
    private void dismissPaySuccess() {
        paymentDialog.dismiss();
        if (getActivity() instanceof MyOrderActivity) {
            ((MyOrderActivity) getActivity()).switchTab(2);
        }
    }

    /**
     * The result goes to confirmReceiptCallback, which depends on currentOrderResponse already
     * being set by onOrderConfirm.
     */
    private void confirmReceipt(String subOrderId) {
        showProgressDialog();
        ResponseSubscriber responseSubscriber = new ResponseSubscriber<>();
        Subscriber requestCall = responseSubscriber.buildSimpleSubscriber(confirmReceiptCallback);
        RequestApi.confirmReceiptOrderById(subOrderId, requestCall);
    }

    /**
     * Only type "0" sends a cancel request, with cancelReason as the reason.
     */
    private void cancelOrder(String type, String subOrderId, String combineOrderId) {
        if (type.equals("0")) {
            ResponseSubscriber responseSubscriber = new ResponseSubscriber<>();
            Subscriber requestCall = responseSubscriber.buildSimpleSubscriber(shoppingCartCallback);
            RequestApi.cancelOrder(subOrderId, cancelReason, requestCall);
        }

    }

    /**
     * Types "3" and "5" delete by sub-order id, and "4" deletes by combined order id. Each sends
     * the other id as "" and reports to refreshCallback.
     */
    private void deleteOrder(String type, String subOrderId, String combineOrderId) {
        showProgressDialog();

        if (type.equals("3")) {
            Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(refreshCallback);
            RequestApi.deleteOrder(subOrderId, "", requestCall);
        } else if (type.equals("4")) {
            Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(refreshCallback);
            RequestApi.deleteOrder("", combineOrderId, requestCall);
        } else if (type.equals("5")) {
            Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(refreshCallback);
            RequestApi.deleteOrder(subOrderId, "", requestCall);
        }
    }

    /**
     * Requests the page at pageIndex for the signed-in member and rebuilds the adapter rows from
     * the response.
     */
    private void loadOrders() {
        MyorderRequest myorderRequest = new MyorderRequest(SessionManager.getInstance().getLoginInfo().getMemberId(), pageIndex, "");

        NetworkApi networkApi = new NetworkApi();

        networkApi.getOrder(myorderRequest, new UploadListener<MyOrderListNewModel>() {
            @Override
            public void onUploadSuccess(MyOrderListNewModel response, String key, String message, String code) {

                dismissProgressDialog();

                // orderItems is rebuilt for each response, so it holds only this page's rows
                // before they are handed to addItems.
                orderItems.clear();
                // The key carries the page size. Example: page size 10 with 7 orders returned
                // means no more pages, so pull-to-load is turned off.
                int pageSize = Integer.valueOf(key);
                if (response.getDataList().size() < pageSize) {
                    setPullEnabled(false);
                } else {
                    setPullEnabled(true);
                }

                // On the first page, the adapter is cleared and header rows are added. The picture
                // row appears only if there is at least one order or one deposit order; the
                // presell summary appears only when the deposit count is positive.
                if (pageIndex == 0) {
                    String spoofingPic = response.getSpoofingPic();

                    orderAdapter.clearItems();
                    if (!TextUtils.isEmpty(spoofingPic) && (response.getDataList().size() > 0 || response.getSubDepositOrderCount() > 0)) {
                        orderItems.add(spoofingPic);
                    }

                    if (response.getSubDepositOrderCount() > 0) {
                        UnpaidPresellItem item = new UnpaidPresellItem("", "", response.getSubDepositOrderCount());
                        orderItems.add(item);
                    }
                }

                orderItems.addAll(response.getDataList());

                orderAdapter.addItems(orderItems);
                // An empty list with no deposit orders shows the empty view without the retry
                // button. The failure path shows both.
                if (orderAdapter.getItemCount() == 0 && response.getSubDepositOrderCount() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvRefBtn.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }

                // Handled once per flag: it is cleared before checking, and a position past the
                // loaded rows ends handling.
                if (scrollPending) {
                    scrollPending = false;

                    if (orderItems.size() <= scrollPosition)
                        return;

                    if (orderAdapter.getItems().get(scrollPosition) instanceof MyorderResponse) {
                        MyorderResponse currentOrder = (MyorderResponse) orderAdapter.getItems().get(scrollPosition);
                        // Orders with no items are skipped, because the detail extras come from
                        // the first item.
                        if (currentOrder.getData().size() == 0) {
                            return;
                        }

                        MyOrderItem myOrderItem = currentOrder.getData().get(0);
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("statu", "" + currentOrder.getSubOrderStatus());
                        intent.putExtra("combineOrderId", "" + myOrderItem.getCombineOrderId());
                        intent.putExtra("subOrderId", "" + myOrderItem.getSubOrderId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onUploadFailed(String key, String error, boolean message) {
                setPullEnabled(false);
                dismissProgressDialog();
                if (llEmpty != null && tvRefBtn != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvRefBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUploadProgress(long task, long key) {
                // Upload progress is only forwarded to ProgressReporter.
                ProgressReporter.report(this, task, key);
            }
        });

    }

    /**
     * Needs orderId set by onOrderPay. The response arrives in payTypeCallback.
     */
    private void loadPayTypes() {
        showProgressDialog();
        ResponseSubscriber responseSubscriber = new ResponseSubscriber<>();
        Subscriber requestCall = responseSubscriber.buildSimpleSubscriber(payTypeCallback);
        RequestApi.getPayTypes(orderId, "", requestCall);
    }

    /**
     * Appends the list, then sorts it and refills the adapter.
     */
    void addPayTypes(List<PayTypeModel> payTypeList) {
        payTypes.addAll(payTypeList);

        sortPayTypes();
    }

    /**
     * Sorting with PayTypeModelComparator decides the row order in the pay dialog. The adapter is
     * cleared first so rows are not duplicated.
     */
    private void sortPayTypes() {
        Collections.sort(payTypes, new PayTypeModelComparator());

        payTypeAdapter.clear();
        payTypeAdapter.addAll(payTypes);
    }

    @Override
    protected int getLayoutId() {
        // Uses the fragment_after_sales layout, which holds the views bound above.
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads only on the first visible call with a created view. Later visible calls do nothing,
     * since refreshes arrive through events and pull gestures.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            if(initialLoaded) {

            } else if (getView() != null){
                initialLoaded = true;
                pageIndex = 0;
                orderItems.clear();
                showProgressDialog();
                loadOrders();
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * An ItemTag with position 0 is treated as a WeChat payment success and follows the same path
     * as an Alipay success.
     */
    @Subscribe
    public void payWXResult(ItemTag itemTag) {
        if (itemTag.position == 0) {
            EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
            showPaySuccess(true);
        }
    }


    /**
     * Any OptionalLabel with enabled set reloads from page 0.
     */
    @Subscribe
    public void refreshData(OptionalLabel bean) {
        if (bean.enabled) {
            pageIndex = 0;
            orderItems.clear();
            loadOrders();
        }
    }

    /**
     * An ExpandedFlag with expanded set reloads from page 0.
     */
    @Subscribe
    public void AddCommentRefreshListener(ExpandedFlag case_info) {
        if (case_info.expanded) {
            pageIndex = 0;
            orderItems.clear();
            loadOrders();
        }
    }

    /**
     * Registers with EventBus, so it must be balanced by releaseResources. It also starts the
     * first load if the fragment is already visible.
     */
    @Override
    protected void setupRecyclerView(PullRecyclerView recyclerView) {
        //初始化设定
        txtUnpay.setText("您当前还没有订单列表");
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        EventBus.getDefault().register(this);
        if (!initialLoaded) {
            if (getUserVisibleHint()) {
                initialLoaded = true;
                showProgressDialog();
                loadOrders();
            }
        }
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        mNavbar.setVisibility(View.GONE);
        // Retry after a failed load.
        tvRefBtn.setOnClickListener(v -> onRefreshClick(v));
        payTypeAdapter = new OrderPayAdapter(payTypeSelectListener, true);
        // The callback names do not match what each one does: onOrderStatusChanged cancels,
        // onOrderCancel deletes, onOrderRate opens logistics, onOrderRemind opens
        // AddCommentActivity, and onOrderDelete opens MyCommentActivity.
        orderAdapter = new OrderListAdapter(getActivity(), orderItems, new OrderActionListener() {
            @Override
            public void onOrderStatusChanged(int position, String orderNo, String orderId, String merId) {
                cancelOrder(orderNo, orderId, merId);

            }

            @Override
            public void onOrderCancel(String type, String subOrderId, String combineOrderId) {
                MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
                dialog.show();
                dialog.setTitleText("");
                // Deletion runs only after the user confirms this prompt.
                dialog.setMessage("是否删除订单？");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder(type, subOrderId, combineOrderId);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onOrderPay(String orderId, String orderAmount, MyorderResponse orderItem) {
                // Orders with college-student status open their URL in WebActivity with request
                // code 20201 and skip the pay-type flow.
                if (orderItem.isCollegeStudentStatus()) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", orderItem.getCollegeStudentUrl());
                    startActivityForResult(intent, 20201);
                } else {
                    // Both fields must be set before loadPayTypes, because every later pay step
                    // reads them.
                    MyOrderAllFragment.this.orderId = orderId;
                    MyOrderAllFragment.this.orderAmount = orderAmount;
                    loadPayTypes();
                }
            }

            @Override
            public void onOrderRefresh() {
                Intent intent = new Intent(getActivity(), PresellActivity.class);
                startActivity(intent);
            }

            @Override
            public void onOrderConfirm(String orderId, MyorderResponse orderItem) {
                currentOrderResponse = orderItem;
                MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
                dialog.show();
                dialog.setTitleText("");
                // Receipt is confirmed only after the user answers this question.
                dialog.setMessage("您确认您已收到您购买的物品？");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmReceipt(orderId);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onOrderViewClick(View view, int position, MyorderResponse orderItem) {
                // The tap is ignored once the fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                scrollPosition = position;

                final MyOrderItem item = orderItem.getData().get(0);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("statu", "" + orderItem.getSubOrderStatus());
                intent.putExtra("combineOrderId", "" + item.getCombineOrderId());
                intent.putExtra("subOrderId", "" + item.getSubOrderId());
                // Started from the activity with request code 1001, so the result goes to the
                // activity, not to this fragment.
                getActivity().startActivityForResult(intent, 1001);
            }

            @Override
            public void onOrderRate(String subOrderNo, String subOrderId, String status, String beginTime) {
                // The four arguments are passed in order under the keys shown, regardless of their
                // parameter names.
                Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
                intent.putExtra("subOrderId", subOrderNo);
                intent.putExtra("expressId", subOrderId);
                intent.putExtra("expressNo", status);
                intent.putExtra("logoImg", beginTime);
                startActivity(intent);
            }

            @Override
            public void onOrderShip(int position, MyorderResponse orderItem) {
                MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
                dialog.show();
                dialog.setTitleText("");
                // The message says the merchant can be reminded once a minute and asks whether to
                // send a reminder.
                dialog.setMessage("每个一分钟可提醒商家发货，是否提醒商家发货？");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remindShipment(orderItem.getSubOrderId());
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onOrderRemind(int position, MyorderResponse orderItem) {
                Intent intent = new Intent(getActivity(), AddCommentActivity.class);
                intent.putExtra("subOrderId", orderItem.getSubOrderId());
                startActivity(intent);
            }

            @Override
            public void onOrderDelete(int position, MyorderResponse orderItem) {
                Intent intent = new Intent(getActivity(), MyCommentActivity.class);
                intent.putExtra("subOrderId", orderItem.getSubOrderId());
                startActivity(intent);
            }


        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderAdapter);

        // Restarts every second to advance the current time of unpaid orders
        countDownTimer = new CountDownTimer(1 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                for (int i = 0; i < orderAdapter.getItems().size(); i++) {
                    if (orderAdapter.getItems().get(i) instanceof MyorderResponse) {
                        MyorderResponse myorderResponse = (MyorderResponse) orderAdapter.getItems().get(i);
                        long currentTime = Long.valueOf(myorderResponse.getCurrentTime()) / 1000;
                        long shipEffectiveTime = Long.valueOf(myorderResponse.getUnpaidEndTime()) / 1000;
                        long shipAvailableTime = Long.valueOf(myorderResponse.getUnpaidBeginTime()) / 1000;

                        long remindSeconds = shipEffectiveTime - currentTime;

                        if (currentTime < shipEffectiveTime && remindSeconds > 0) {
                            myorderResponse.setCurrentTime("" + (Long.valueOf(myorderResponse.getCurrentTime()) + 1000));
                        }

                    }

                }
                // All rows are redrawn each second so the advanced times are shown.
                orderAdapter.notifyDataSetChanged();
                // Restarting from onFinish keeps the loop going until cancel.
                start();
            }
        }.start();
    }

    /**
     * onFinish runs one last pass and calls start() again. cancel must come after it to stop that
     * restarted timer. Unregistering from EventBus balances the registration in setupRecyclerView.
     */
    public void releaseResources() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * A pull-down refresh reloads from page 0.
     */
    @Override
    protected void onRefresh(RecyclerView view) {
        pageIndex = 0;
        orderItems.clear();
        loadOrders();
    }

    /**
     * Loads the next page.
     */
    @Override
    protected void onLoadMore(RecyclerView view) {
        showProgressDialog();
        pageIndex ++;
        loadOrders();

    }

    /**
     * Removes any pending success-tip dismissal so it cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
