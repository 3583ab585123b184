/*
 * Lists the signed-in member's unpaid orders in a pull-to-refresh list and runs payment for a
 * chosen order. loadOrders fetches one page at a time into dataList. Page 0 also rebuilds the
 * header items, a picture and a presell summary. A pay click stores the order id and amount,
 * fetches the payment types and opens PayTypeDialog; confirming submits the payment and hands the
 * response to the Alipay, WeChat or web flow picked by selectedPayId. EventBus is registered in
 * setupRecyclerView and only unregistered in onClose, which also ends the one-second countdown
 * loop, so the owner must call onClose.
 */
package com.project.struct.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.project.struct.activities.MyOrderActivity;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.activities.PresellActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.adapters.UnpaidOrderAdapter;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MyOrderItem;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PayTypeModelComparator;
import com.project.struct.models.UnpaidPresellItem;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.MyorderRequest;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.MyorderResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.project.struct.views.widget.dialog.TipDialog;
import com.project.struct.views.widget.dialog.PayTypeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views are bound by the paired UnpaidFragment_ViewBinding before setupRecyclerView runs, and that
 * method dereferences several of them.
 */
public class UnpaidFragment extends BasePullRecyclerFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_ref_btn)
    TextView tvRefBtn;
    UnpaidOrderAdapter adapter;
    TipDialog tipDialog;
    /**
     * Holds mixed item kinds (a picture string, an UnpaidPresellItem and the page entries), so
     * code reading it checks instanceof before casting.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Passed to the adapter with the data; keys and values are both the combine order id.
     */
    HashMap<String, String> selectedOrders = new HashMap<>();
    @BindView(R.id.pull_recycler_view)
    PullRecyclerView pullRecyclerView;
    @BindView(R.id.imageView50)
    ImageView imgEmpty;
    @BindView(R.id.textView191)
    TextView txtUnpay;
    /**
     * Makes the first load happen once, whichever of view setup and setUserVisibleHint(true) comes
     * first.
     */
    private boolean dataRequested = false;
    /**
     * Zero-based page to request; 0 also tells loadOrders to clear and rebuild the header items.
     */
    private int pageIndex = 0;
    private boolean noNavbar = false;
    private List<PayTypeModel> payTypes = new ArrayList<>();
    /**
     * selectedPayId and selectedSeType name the chosen payment type; combineOrderId and payAmount
     * come from the order whose pay button was tapped.
     */
    private String selectedPayId = "", combineOrderId = "", payAmount = "", selectedSeType = "", subOrderId = "";
    private PayTypeDialog payTypeDialog;
    /**
     * Set only by onClose; it stops the countdown from restarting itself.
     */
    private boolean destroyed = false;
    private IWXAPI wxApi;
    private OrderPayAdapter orderPayAdapter;
    private CountDownTimer countDownTimer;
    /**
     * Both callbacks do the same thing. They mark as default only the adapter entries whose payId
     * and seType both match the tapped item, and clear the flag on all others. That entry's money
     * counts as a deduction only when the item's minimum is at most the order total. Example:
     * payAmount "100", minimum 50, money 5 gives ArithmeticUtils.subtract2(100, 5) as the dialog
     * price. With minimum 150 the deduction stays 0.
     */
    GenericItemListener payTypeItemListener = new GenericItemListener<PayTypeModel>() {

        @Override
        public void onItemSelected(PayTypeModel item) {
            // Double.parseDouble throws on an empty or non-numeric string, so payAmount must
            // already be set by onPayClick.
            double total = Double.parseDouble(payAmount);
            double deduct = 0;
            for (int index = 0; index < orderPayAdapter.size(); index++) {
                PayTypeModel model = orderPayAdapter.get(index);
                if (item.getPayId().equals(model.getPayId()) && item.getSeType().equals(model.getSeType())) {
                    selectedPayId = item.getPayId();
                    selectedSeType = item.getSeType();
                    model.setDefaultPay(true);
                    if (item.getMinimum() <= total) {
                        deduct = model.getMoney();
                    }
                } else {
                    model.setDefaultPay(false);
                }
            }
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                double currentPrice = ArithmeticUtils.subtract2(total, deduct);
                payTypeDialog.setPrice(currentPrice);
            }
            orderPayAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChanged(int position, PayTypeModel item) {
            double total = Double.parseDouble(payAmount);
            double deduct = 0;
            for (int index = 0; index < orderPayAdapter.size(); index++) {
                PayTypeModel model = orderPayAdapter.get(index);
                if (item.getPayId().equals(model.getPayId()) && item.getSeType().equals(model.getSeType())) {
                    selectedPayId = item.getPayId();
                    selectedSeType = item.getSeType();
                    model.setDefaultPay(true);
                    if (item.getMinimum() <= total) {
                        deduct = model.getMoney();
                    }
                } else {
                    model.setDefaultPay(false);
                }
            }
            if (payTypeDialog != null && payTypeDialog.isShowing()) {
                double currentPrice = ArithmeticUtils.subtract2(total, deduct);
                payTypeDialog.setPrice(currentPrice);
            }
            orderPayAdapter.notifyDataSetChanged();
        }
    };

    public UnpaidFragment() {
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView recyclerView) {
        // Registration is paired with the unregister in onClose; a second setup without onClose in
        // between would register twice.
        EventBus.getDefault().register(this);
        txtUnpay.setText("您当前还没有待付款订单");
        imgEmpty.setImageResource(R.mipmap.icon_empty);
        // Loads now only if the fragment is already visible; otherwise setUserVisibleHint triggers
        // the first load.
        if (!dataRequested && getUserVisibleHint()) {
            dataRequested = true;
            loadOrders();
        }
        // Created before any pay click, because sortPayTypes and the dialog both use this adapter.
        orderPayAdapter = new OrderPayAdapter(payTypeItemListener, true);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        if (noNavbar) {
            mNavbar.setVisibility(View.GONE);
        } else {
            mNavbar.setVisibility(View.VISIBLE);
        }
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(getString(R.string.unpaid));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                // pushPageTag is called after the base menu handling on every navbar menu click.
                pushPageTag();
            }
        });

        tvRefBtn.setOnClickListener(this::onRetryClick);
        adapter = new UnpaidOrderAdapter(getActivity(), dataList, new UnpaidOrderAdapter.OrderActionListener() {
            @Override
            public void onOrderExpiring(int position, String type, String combineOrderId, String subOrderId) {
                // Records the order before the action is sent, so the adapter can keep marking it
                // when data is reset.
                if (!selectedOrders.containsKey(combineOrderId)) {
                    selectedOrders.put(combineOrderId, combineOrderId);
                }
                handleOrderAction(type, combineOrderId, subOrderId);
            }

            @Override
            public void onItemClick(View v, int position) {
                // Guards clicks that arrive while a refresh has emptied the list.
                if (dataList.size() == 0) {
                    return;
                }
                Object object = dataList.get(position);
                if (object instanceof MyorderResponse) {
                    MyorderResponse response = (MyorderResponse) object;
                    // Opens details from the first item of the order, so an order with no items
                    // does nothing.
                    if (response.getData().size() == 0) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    MyOrderItem orderInfo = response.getData().get(0);
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("combineOrderId", orderInfo.getCombineOrderId() + "");
                    intent.putExtra("subOrderId", orderInfo.getSubOrderId() + "");
                    intent.putExtra("statu", response.getSubOrderStatus() + "");
                    // Started through the activity, so result code 1001 goes to the activity
                    // rather than to this fragment.
                    getActivity().startActivityForResult(intent, 1001);
                }
            }

            @Override
            public void onPayClick(String combineOrderId, String payPrice, MyorderResponse object) {
                    // Orders flagged for college students go to a web page instead of the in-app
                    // payment dialog.
                    if (object.isCollegeStudentStatus()) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("URL", object.getCollegeStudentUrl());
                        startActivityForResult(intent, 20201);
                    } else {
                        // These two fields must be set before loadPayTypes, since its callbacks
                        // read both.
                        UnpaidFragment.this.combineOrderId = combineOrderId;
                        payAmount = payPrice;
                        loadPayTypes();
                    }
            }

            @Override
            public void onPresellClick() {
                Intent intent = new Intent(getActivity(), PresellActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.refresh(true);
        // 每秒推进订单的当前时间并刷新倒计时
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i) instanceof MyorderResponse) {
                        MyorderResponse orderListGoodsModel = (MyorderResponse) dataList.get(i);
                        // The times are in milliseconds and compared in whole seconds after
                        // integer division. Example: current 10,000 and end 12,500 give 10 < 12,
                        // so current becomes 11,000. At 12,000 the check 12 < 12 fails and the
                        // order stops advancing.
                        long currentTime = Long.valueOf(orderListGoodsModel.getCurrentTime()) / 1000;
                        long orderEndTime = Long.valueOf(orderListGoodsModel.getUnpaidEndTime()) / 1000;
                        long orderBeginTime = Long.valueOf(orderListGoodsModel.getUnpaidBeginTime()) / 1000;
                        if (currentTime < orderEndTime) {
                            if (orderEndTime - currentTime > 0) {
                                orderListGoodsModel.setCurrentTime((Long.valueOf(orderListGoodsModel.getCurrentTime()) + 1000) + "");
                            }
                        }
                    }

                }
                // refresh(false) redraws the rows, so the countdown display can follow the
                // advanced times.
                adapter.refresh(false);
                // onClose sets destroyed before it calls onFinish, so that final pass advances
                // once and stops.
                if (!destroyed) {
                    start();
                }
            }
        }.start();


    }

    /**
     * Chooses the request from the status string: "0" cancels, "3" deletes by the order id
     * argument and "4" deletes by the order code. Any other status sends nothing. All three report
     * to cancelOrderListener.
     */
    private void handleOrderAction(String orderStatus, String orderCode, String orderId) {
        if (orderStatus.equals("0")) {
            Subscriber requestCall = new ResponseSubscriber<>().
                    buildSimpleSubscriber(cancelOrderListener);
            RequestApi.cancelOrder(orderCode, subOrderId, requestCall);
        } else if (orderStatus.equals("3")) {
            Subscriber requestCall = new ResponseSubscriber<>().
                    buildSimpleSubscriber(cancelOrderListener);
            RequestApi.deleteOrder(orderId, "", requestCall);
        } else if (orderStatus.equals("4")) {
            Subscriber requestCall = new ResponseSubscriber<>().
                    buildSimpleSubscriber(cancelOrderListener);
            RequestApi.deleteOrder("", orderCode, requestCall);
        }
    }

    private void loadOrders() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        MyorderRequest myorderRequest = new MyorderRequest(memberId, pageIndex, "待付款");
        new NetworkApi().getOrder(myorderRequest, new UploadListener<MyOrderListNewModel>() {
            @Override
            public void onUploadSuccess(MyOrderListNewModel data, String pageSize, String account, String code) {
                dismissProgressDialog();
                // Integer.valueOf throws if the server's page size is not numeric.
                int pageCount = Integer.valueOf(pageSize);
                // A page shorter than the page size, such as 7 entries against 10, is taken as the
                // last page, and pulling is turned off.
                if (data.getDataList().size() < pageCount) {
                    setPullEnabled(false);
                } else {
                    setPullEnabled(true);
                }
                // Only the first page resets the list, so later pages append after the existing
                // header items and orders.
                if (pageIndex == 0) {
                    String adPic = data.getSpoofingPic();
                    dataList.clear();
                    //有订单或定金订单时才显示顶部图片
                    if (!TextUtils.isEmpty(adPic)) {
                        // The picture is added only when it is non-empty and there is at least one
                        // order or deposit order.
                        if (data.getDataList().size() > 0 || data.getSubDepositOrderCount() > 0)
                            dataList.add(adPic);
                    }
                    if (data.getSubDepositOrderCount() > 0) {
                        UnpaidPresellItem unpaidPresellItem = new UnpaidPresellItem("", "", data.getSubDepositOrderCount());
                        dataList.add(unpaidPresellItem);
                    }

                }
                dataList.addAll(data.getDataList());
                adapter.setData(dataList, selectedOrders);
                if (llEmpty != null) {
                    // A deposit count alone keeps the empty view hidden. When empty, the retry
                    // button is hidden because the request itself succeeded.
                    if (adapter.getItemCount() != 0 || data.getSubDepositOrderCount() != 0) {
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        tvRefBtn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onUploadProgress(long total, long progress) {
                ProgressReporter.report(this, total, progress);
            }

            // On failure the empty view is shown with the retry button visible, and paging is
            // disabled until a reload.
            @Override
            public void onUploadFailed(String code, String msg, boolean eventPosted) {
                setPullEnabled(false);
                dismissProgressDialog();
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvRefBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * On success it posts an OptionalLabel event on EventBus, and refreshData handles events of
     * that type. Failures are only logged.
     */
    TextResultListener cancelOrderListener = new TextResultListener<String>() {
        @Override
        public void onResult(String result) {
            LogUtils.logDebug("success", "success");
            EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));
        }

        @Override
        public void onTextChanged(String status, String message) {
            LogUtils.logDebug("fialed", "fialed");
        }
    };

    /**
     * Same reset as onRefresh: page 0 and an empty list make loadOrders rebuild from scratch.
     */
    private void onRetryClick(View button) {
        adapter.refresh(true);
        pageIndex = 0;
        dataList.clear();
        loadOrders();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The dialog is dismissed in both loadOrders callbacks.
        showProgressDialog();
        pageIndex++;
        loadOrders();
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        adapter.refresh(true);
        pageIndex = 0;
        dataList.clear();
        loadOrders();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the flag under the key "noNarbar"; without arguments the navbar stays visible.
        if (getArguments() != null) {
            noNavbar = getArguments().getBoolean("noNarbar");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending dismissPaySuccess so it cannot run after the fragment is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!dataRequested) {
                dataRequested = true;
                loadOrders();
                if (adapter != null) {
                    adapter.refresh(true);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }

    /**
     * Appends and then re-sorts, so callers that want a fresh list clear payTypes first, as
     * payTypesListener does.
     */
    void addPayTypes(List<PayTypeModel> payTypes) {
        this.payTypes.addAll(payTypes);
        sortPayTypes();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    /**
     * 获取支付方式
     */
    private void loadPayTypes() {
        // The progress dialog is closed by payTypesListener on both success and failure.
        showProgressDialog();
        Subscriber requestCall = new ResponseSubscriber<List<PayTypeModel>>().buildSimpleSubscriber(payTypesListener);
        RequestApi.getPayTypes(combineOrderId, "", requestCall);
    }

    /**
     * Sorts with PayTypeModelComparator and replaces the adapter contents, so the dialog shows
     * types in sorted order.
     */
    private void sortPayTypes() {
        Collections.sort(payTypes, new PayTypeModelComparator());
        orderPayAdapter.clear();
        orderPayAdapter.addAll(payTypes);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    /**
     * 支付
     */
    TextResultListener payTypesListener = new TextResultListener<List<PayTypeModel>>() {
        // Adopts the server's default type, and the last flagged one wins if several are flagged.
        // If none is flagged, it falls back to the entry with pay id "2", which payOrderListener
        // sends through WeChat. The deduction follows the same minimum rule as
        // payTypeItemListener. Example: total 80, fallback minimum 100 means no deduction, and the
        // dialog shows the full amount.
        @Override
        public void onResult(List<PayTypeModel> payTypes) {
            double total = Double.parseDouble(payAmount);
            double deduct = 0;
            boolean hasDefault = false;
            for (PayTypeModel model : payTypes) {
                if (model.getDefaultPay()) {
                    selectedPayId = model.getPayId();
                    selectedSeType = model.getSeType();
                    model.setDefaultPay(true);
                    if (total >= model.getMinimum()) {
                        deduct = model.getMoney();
                    }
                    hasDefault = true;
                } else {
                    model.setDefaultPay(false);
                }
            }
            if (!hasDefault) {
                for (PayTypeModel payType : payTypes) {
                    if (payType.getPayId().equals("2")) {
                        payType.setDefaultPay(true);
                        selectedPayId = payType.getPayId();
                        selectedSeType = payType.getSeType();
                        if (total >= payType.getMinimum()) {
                            deduct = payType.getMoney();
                        }
                    }
                }
            }
            // Clears the old list first, because addPayTypes appends.
            UnpaidFragment.this.payTypes.clear();
            addPayTypes(payTypes);
            dismissProgressDialog();
            double currentPrice = ArithmeticUtils.subtract2(total, deduct);

            // A new dialog is built on every pay click, and the price is passed as a string.
            payTypeDialog = new PayTypeDialog(getActivity(), orderPayAdapter, String.valueOf(currentPrice), paySelectListener);
            payTypeDialog.show();
        }

        @Override
        public void onTextChanged(String status, String message) {
            dismissProgressDialog();
        }
    };

    /**
     * Only a true argument does anything: it reports the payment, shows the tip dialog and
     * schedules its dismissal.
     */
    private void showPaySuccess(boolean payStatu) {
        if (payStatu) {
            String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
            PayStatusReporter.reportPaySuccess(combineOrderId, "", userId, payAmount);
            // The dialog is created once and reused; later calls only show it again if it is
            // hidden.
            if (tipDialog == null) {
                tipDialog = new TipDialog(getActivity(), R.style.MyDialogTheme5);
                tipDialog.show();
                tipDialog.setTipText("");
                tipDialog.setTipBackground(R.drawable.shape_bg_video_action);
                tipDialog.setTipTextColor(R.color.white);
            }
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
            // Cancels any earlier pending dismissal, so repeated successes leave a single
            // dismissal 1500 ms after the last one.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler.postDelayed(this::dismissPaySuccess, 1500);
        }
    }

    /**
     * Built at construction time, so it runs on the looper of the thread that creates the
     * fragment.
     */
    private Handler uiHandler = new Handler();

    /**
     * Requires tipDialog to exist, which holds because it is only scheduled from showPaySuccess.
     * It then switches a hosting MyOrderActivity to tab 2.
     */
    private void dismissPaySuccess() {
        tipDialog.dismiss();
        if (getActivity() instanceof MyOrderActivity) {
            ((MyOrderActivity) getActivity()).setCurrentTab(2);
        }
    }

    /**
     * Must be called by the owner to end the fragment's work. It posts a reload event, stops
     * receiving events, and ends the countdown loop with one last onFinish pass.
     */
    public void onClose() {
        destroyed = true;
        EventBus.getDefault().post(new OptionalLabel(true));
        EventBus.getDefault().unregister(this);
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * 支付结果回调
     */
    @Subscribe
    public void payWXResult(ItemTag messageEvent) {
        // Only position 0 counts as success; other values are ignored.
        if (messageEvent.position == 0) {
            EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
            showPaySuccess(true);
        }
    }

    /**
     * Reloads from page 0 only when the event is enabled and the view still exists, so events
     * arriving after the view is gone are ignored.
     */
    @Subscribe
    public void refreshData(OptionalLabel reloadEvent) {
        if (reloadEvent.enabled && getView() != null) {
            pageIndex = 0;
            dataList.clear();
            loadOrders();
        }
    }

    PayTypeDialog.PaySelectListener paySelectListener = new PayTypeDialog.PaySelectListener() {
        @Override
        public void onPaySelected(String payPrice) {
            // Refuses to submit until a payment type has been chosen.
            if (TextUtils.isEmpty(selectedPayId)) {
                ToastUtils.showShort("请选择支付方式");
            } else {
                showProgressDialog();
                if (payTypeDialog != null && payTypeDialog.isShowing()) {
                    payTypeDialog.dismiss();
                }

                String ipAddress = CommonUtils.getNetworkIp(getActivity());
                String appVersion = CommonUtils.getAppVersion(getActivity(), false);
                String channel = CommonUtils.getChannel(getActivity());
                double total = 0;
                // Finds the first type with the chosen payId, ignoring seType, whose minimum is at
                // most the price. Its money is sent as the amount argument, and 0 is sent when
                // none matches.
                for (PayTypeModel payModel : payTypes) {
                    if (payModel.getPayId().equals(selectedPayId) && Double.parseDouble(payPrice) >= payModel.getMinimum()) {
                        total = payModel.getMoney();
                        break;
                    }
                }
                ResponseSubscriber<OrderPaymentResponse> responseSubscriber = new ResponseSubscriber<OrderPaymentResponse>();
                Subscriber requestCall = responseSubscriber.buildSimpleSubscriberWithDialog(payOrderListener, getActivity());
                // The response goes to payOrderListener, which branches on selectedPayId.
                RequestApi.submitAfterPayment(combineOrderId, ipAddress, appVersion, channel, selectedPayId, total, requestCall);
            }
        }
    };
    /**
     * 支付结果
     */
    TextResultListener payOrderListener = new TextResultListener<OrderPaymentResponse>() {
        @Override
        public void onResult(OrderPaymentResponse response) {
            dismissProgressDialog();
            // Pay id "1" uses the Alipay SDK. payV2 blocks until the user finishes, so it runs on
            // its own thread and posts the result map to payHandler as message 1.
            if (selectedPayId.equals("1")) {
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
            } else if (selectedPayId.equals("2")) {
                // Pay id "2" registers the WeChat API with the app id from the response. It stops
                // with a toast if WeChat is not installed.
                wxApi = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
                wxApi.registerApp(response.getAppid());
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                    return;
                }
                PayReq request = new PayReq();
                request.appId = response.getAppid();
                request.partnerId = response.getPartnerId();
                request.prepayId = response.getPrepayId();
                request.packageValue = response.getPackageName();
                request.nonceStr = response.getNonceStr();
                request.timeStamp = response.getTimeStamp();
                request.sign = response.getSign();
                // sendReq only launches the payment, and nothing here waits for the outcome.
                wxApi.sendReq(request);
            } else if (selectedPayId.equals("3")) {

            } else if (selectedPayId.equals("9")) {
                // Pay ids "9" and "5" open the returned URL in WebActivity, and do nothing when it
                // is empty.
                if (!TextUtils.isEmpty(response.getPayUrl())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getPayUrl());
                    startActivity(intent);
                }
            }else if(selectedPayId.equals("5")){
                if (!TextUtils.isEmpty(response.getMweb_url())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getMweb_url());
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onTextChanged(String status, String message) {
            dismissProgressDialog();
        }
    };
    /**
     * Brings the Alipay result back to the handler's thread. It is skipped once the fragment is
     * detached, because the success path needs the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) return;
            if (msg.what == 1) {
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                payResult.parse();
                // Only a result status of "9000" is treated as success; any other status shows a
                // toast.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showPaySuccess(true);
                    EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
                } else {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
