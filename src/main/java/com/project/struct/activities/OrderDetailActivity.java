/*
 * Shows one order's details and runs the actions on it. onCreate reads the combined order id,
 * sub-order id and status from the launching intent, and loadOrderDetail requests the detail
 * through RequestApi. Each request reports back through a listener object: onResult gets the
 * parsed data, and onTextChanged gets a code and message, which this class handles as a failure.
 * bindOrderDetail takes the first detail returned and fills the header, address, amounts, date
 * rows, button visibility and item list, and it starts the pay countdown. Payment caches pay types
 * in payTypeList, holds the selected payId and seType in fields, submits through
 * payConfirmListener, then hands off to the Alipay SDK, the WeChat SDK or a web page. Reloads are
 * triggered by the needRefresh flag, EventBus events and activity results, and OptionalLabel
 * events tell other screens to refresh.
 */
package com.project.struct.activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.adapters.OrderDetailAdapter;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.viewholder.OrderDetailViewHold;
import com.project.struct.callbacks.ExpandedFlag;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.TextChangeListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.OrderHandleFragment;
import com.project.struct.fragments.ShoppingcartFragment;
import com.project.struct.manager.PermissionHelper;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ChatOrderEntity;
import com.project.struct.models.MyOrderItemDetail;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PayTypeModelComparator;
import com.project.struct.models.TactInfoModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.OrderDtlInfoListResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.FullyLinearLayoutManager;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.PayTypeDialog;
import com.project.struct.views.widget.dialog.TipDialog;
import com.project.struct.picker.view.OptionsPicker;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import analytics.order.report.PayStatusReporter;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements MemberProvider {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shows the combined order code when the sub-order status is "0" and the sub-order code
     * otherwise; the R.id.button click copies whatever text it holds.
     */
    @BindView(R.id.textView116)
    TextView productCode;
    /**
     * Holds the status name, with any audit description appended in the primary colour; the
     * customer-chat click sends this displayed text as the order status.
     */
    @BindView(R.id.textView115)
    TextView productStatu;

    /**
     * Receiver name, phone and address, written as one coloured SpannableString by
     * bindOrderDetail.
     */
    @BindView(R.id.txtName)
    EditText txtName;

    @BindView(R.id.textView134)
    TextView txtDelete;
    @BindView(R.id.txtLogistics)
    TextView txtLogistics;
    @BindView(R.id.txtCancleOrder)
    TextView txtCancleOrder;

    @BindView(R.id.tvAllert)
    TextView tvAllert;
    /**
     * Pay button: tapping it starts the pay flow, and during the countdown its text is "去付款"
     * followed by the remaining time.
     */
    @BindView(R.id.textView133)
    TextView textView133;

    @BindView(R.id.textView117)
    TextView txtMessage;
    @BindView(R.id.textView118)
    TextView txtTime;

    @BindView(R.id.textView120)
    TextView textView120;
    @BindView(R.id.textView122)
    TextView textView122;
    @BindView(R.id.textView124)
    TextView textView124;
    @BindView(R.id.textView132)
    TextView textView132;
    @BindView(R.id.textView130)
    TextView textView130;

    @BindView(R.id.textView128)
    TextView txtDeliveredTime;
    @BindView(R.id.txtCompleteDate)
    TextView txtCompleteDate;
    @BindView(R.id.txtCancleDate)
    TextView txtCancleDate;
    @BindView(R.id.txtCloseDate)
    TextView txtCloseDate;
    @BindView(R.id.txtRemark)
    TextView txtRemark;

    @BindView(R.id.txtshopView)
    TextView txtshopView;
    @BindView(R.id.txtSureGetgoods)
    TextView txtSureGetgoods;
    @BindView(R.id.txtComment)
    TextView txtComment;
    @BindView(R.id.txtCommentLook)
    TextView txtCommentLook;
    @BindView(R.id.relaAddress)
    RelativeLayout relaAddress;
    @BindView(R.id.tvEditAddress)
    TextView tvEditAddress;
    @BindView(R.id.relaClose)
    RelativeLayout relaClose;
    @BindView(R.id.relaCancle)
    RelativeLayout relaCancle;
    @BindView(R.id.relaComplete)
    RelativeLayout relaComplete;
    @BindView(R.id.relaReceiveDate)
    RelativeLayout relaReceiveDate;
    @BindView(R.id.relaDelivered)
    RelativeLayout relaDelivered;
    @BindView(R.id.relaPaydate)
    RelativeLayout relaPaydate;
    @BindView(R.id.relaIntegral)
    RelativeLayout relaIntegral;
    @BindView(R.id.txtIntegral)
    TextView txtIntegral;
    @BindView(R.id.txtReceiveDate)
    TextView txtReceiveDate;
    @BindView(R.id.relaCreatDtae)
    RelativeLayout relaCreatDtae;
    @BindView(R.id.txtRemind)
    ImageView txtRemind;
    @BindView(R.id.textView151)
    TextView txtAlertContent;
    @BindView(R.id.relaAlert)
    RelativeLayout relaAlert;


    /**
     * Created on the first payment success and reused if success is reported again.
     */
    TipDialog successDialog;
    /**
     * Built each time the customer-service response arrives without service type "2".
     */
    CallAlertDialog serviceDialog;

    /**
     * Created in initView with payTypeSelectListener, so it must exist before any pay dialog is
     * built; its rows are replaced by refreshPayTypeList.
     */
    private OrderPayAdapter payTypeAdapter;
    /**
     * From the "combineOrderId" intent extra; it is used for loading, cancelling, pay types and
     * payment submission.
     */
    private String combineOrderId;
    private String subOrderId;
    /**
     * The first element of the latest detail response. It is assigned only in orderDetailCallback,
     * so the click cases that read it without a null check assume a load has already finished.
     */
    private OrderDtlInfoListResponse orderDetail;
    /**
     * Pay-type cache. When it is non-empty, the pay button reuses it instead of requesting again;
     * addPayTypes appends to it and sorts it.
     */
    private List<PayTypeModel> payTypeList = new ArrayList<>();
    /**
     * The selected pay type id. An empty value makes payConfirmListener refuse to submit, and
     * payCallback chooses the payment channel from it.
     */
    private String payId = "";
    /**
     * Set together with payId; the pair is what identifies the selected row in
     * payTypeSelectListener.
     */
    private String seType = "";
    /**
     * The "statu" intent extra. loadOrderDetail uses it to decide which of the two ids to blank
     * before requesting.
     */
    private String status = "";
    /**
     * Never reassigned in this class, so the cart fragment always receives an empty string for it.
     */
    private String activityAreaId = "";
    SobotinfoResponse sobotInfo;
    private PayTypeDialog payDialog;
    /**
     * Created only in the payId "2" branch of payCallback; payWXResult reads it for non-zero
     * positions.
     */
    private IWXAPI wxApi;
    /**
     * Starts true, but onCreate's loadOrderDetail clears it before the first onResume, so that
     * first resume does not reload again. Opening a web payment page sets it back to true so that
     * returning reloads the order.
     */
    private boolean needRefresh = true;
    /**
     * The reason passed to cancelOrder when the pay countdown reaches its last second.
     */
    private String timeoutText = "超时未支付";

    @Override
    protected void initView() {
        super.initView();
        // The adapter reports selection changes to payTypeSelectListener, and the same adapter
        // instance is handed to every PayTypeDialog.
        payTypeAdapter = new OrderPayAdapter(payTypeSelectListener, true);

        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                finish();
            }
        });
    }


    /**
     * 是否使用eventbus
     */
    @Override
    protected boolean useEventBus() {
        // The @Subscribe methods eventbusNotify, payWXResult and refreshData only receive events
        // while this activity is registered with EventBus.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orderdetail;
    }

    /**
     * Built lazily on the first cancel tap by showCancelReasonPicker and reused on later taps with
     * the current reason list.
     */
    OptionsPicker<String> cancelReasonPicker;

    @OnClick({R.id.txtshopView, R.id.txtSureGetgoods, R.id.txtCancleOrder, R.id.textView133, R.id.textView134,
            R.id.txtLogistics, R.id.button, R.id.relaAddress, R.id.tvEditAddress,
            R.id.txtContactCustomer, R.id.txtComment, R.id.txtCommentLook})
    public void onClickCopy(View v) {
        // One handler for every bound button, dispatched on the view id; most cases read
        // orderDetail and the first item of its data list.
        switch (v.getId()) {
            case R.id.button:
                ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order code currently shown in productCode, combined or sub-order code
                // depending on the status.
                myClipboard.setPrimaryClip(ClipData.newPlainText(null, productCode.getText()));
                ToastUtils.showShort("复制成功");
                break;
            case R.id.relaAddress:
            case R.id.txtLogistics:
                String logoImg = "";
                // The logo is the first item's SKU picture, or an empty string when the order has
                // no items.
                if (orderDetail.getData().size() > 0) {
                    logoImg = orderDetail.getData().get(0).getSkuPic();
                }
                Intent in = new Intent(OrderDetailActivity.this, LogisticsDetailActivity.class);
                in.putExtra("subOrderId", orderDetail.getSubOrderId());
                in.putExtra("expressId", orderDetail.getExpressId());
                in.putExtra("expressNo", orderDetail.getExpressNo());
                in.putExtra("logoImg", logoImg);
                startActivity(in);
                break;
            case R.id.textView133:
                // For the student flag the normal pay flow is skipped. onActivityResult has no
                // branch for request code 20201, so a result from that page is only handled by the
                // general pay_result parsing at its end.
                if (orderDetail.isCollegeStudentStatus()) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", orderDetail.getCollegeStudentUrl());
                    startActivityForResult(intent, 20201);
                    return;
                }

                // The pay types are fetched once. Later taps reuse the cached list and show the
                // order's pay amount minus the selected pay type's reduction, as the first dialog
                // did.
                if (payTypeList.size() > 0) {
                    // Double.parseDouble throws NumberFormatException if the pay amount is not
                    // numeric. For an amount of "100.00" and a cached reduction of 5, the dialog
                    // is given "95.0" through String.valueOf.
                    double amt = Double.parseDouble(orderDetail.getPayAmount());
                    payDialog = new PayTypeDialog(getActivity(), payTypeAdapter, String.valueOf(ArithmeticUtils.subtract2(amt, payTypeReduction())), payConfirmListener);
                    payDialog.show();
                } else if (!TextUtils.isEmpty(combineOrderId)) {
                    // Without a combined order id no request is made and no dialog appears.
                    requestPayTypes();
                }
                break;
            case R.id.textView134:
                MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
                dialog.show();
                dialog.setTitleText("删除订单");
                dialog.setMessage("是否删除订单？");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty reason is passed; cancelOrder picks cancel or delete from the
                        // sub-order status, so this button deletes only for statuses "3" and "4".
                        cancelOrder("");
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.txtSureGetgoods:
                MessageDialog2 dialog2 = new MessageDialog2(getActivity(), true);
                dialog2.show();
                dialog2.setTitleText("确认收货");
                dialog2.setConfirmText("确认收货");
                dialog2.setMessage("您确认您已收到您购买的物品？");
                dialog2.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the sub-order id from the intent, not the one in orderDetail.
                        confirmReceipt(subOrderId);
                        dialog2.dismiss();
                    }
                });
                break;
            case R.id.tvEditAddress:
                if (orderDetail == null)
                    return;
                Intent intent = new Intent(getActivity(), EditAddressActivity.class);
                intent.putExtra("combineOrderId", orderDetail.getCombineOrderId());
                // Request code 10012 is shared with the after-sales screens; onActivityResult
                // reloads only when the returned "success" extra is true.
                startActivityForResult(intent, 10012);
                break;
            case R.id.txtCancleOrder:
                // The cast needs the returned list to be an ArrayList at runtime; any other List
                // type throws ClassCastException here.
                ArrayList<String> reasonList = (ArrayList<String>) orderDetail.getOrderCancelReasonList();
                if (cancelReasonPicker != null) {
                    cancelReasonPicker.setPicker(reasonList);
                    cancelReasonPicker.show();
                } else
                    showCancelReasonPicker(reasonList);
                break;
            case R.id.txtshopView:
                // Needs at least one item that has a merchant id; otherwise the tap does nothing.
                if (orderDetail.getData().size() <= 0 || TextUtils.isEmpty(orderDetail.getData().get(0).getMchtId()))
                    return;
                Intent intent1 = new Intent(getActivity(), MechatActivity.class);
                intent1.putExtra("mchtId", orderDetail.getData().get(0).getMchtId());
                startActivity(intent1);
                break;
            case R.id.txtComment:
                Intent intent2 = new Intent(getActivity(), AddCommentActivity.class);
                intent2.putExtra("subOrderId", orderDetail.getSubOrderId());
                startActivity(intent2);
                break;
            case R.id.txtCommentLook:
                Intent intent3 = new Intent(getActivity(), MyCommentActivity.class);
                intent3.putExtra("subOrderId", orderDetail.getSubOrderId());
                startActivity(intent3);
                break;
            case R.id.txtContactCustomer:
                if (orderDetail == null || orderDetail.getData() == null)
                    return;
                if (orderDetail.getData().size() <= 0 || TextUtils.isEmpty(orderDetail.getData().get(0).getMchtId()))
                    return;

                // Taken from the displayed text, so it includes any appended audit description.
                String statu = productStatu.getText().toString();
                MyOrderItemDetail orderItem = orderDetail.getData().get(0);

                ChatOrderEntity orderEntity = new ChatOrderEntity();
                orderEntity.setSubOrderId(subOrderId);
                orderEntity.setCombineOrderId(combineOrderId);
                orderEntity.setStatu(orderDetail.getSubOrderStatus());
                orderEntity.setOrderCode(orderDetail.getCombineOrderCode());
                orderEntity.setOrderName(orderItem.getProductName());
                orderEntity.setOrderPic(orderItem.getSkuPic());
                orderEntity.setOrderPrice(orderDetail.getPayAmount());
                orderEntity.setOrderStatu(statu);
                orderEntity.setOrderTime(orderDetail.getOrderCreateDate());

                // The chat is opened for the first item's merchant, carrying the order summary
                // built above.
                ChatListActivity.startWithOrder(orderDetail.getData().get(0).getMchtId(), orderEntity);
                break;
        }
    }

    private void requestPayTypes() {
        // The result goes to payTypesCallback, which caches the list, preselects a type and opens
        // the pay dialog.
        Subscriber call = new ResponseSubscriber<List<PayTypeModel>>()
                .buildSimpleSubscriber(payTypesCallback);
        RequestApi.getPayTypes(combineOrderId, "", call);
    }

    /**
     * 显示取消订单原因选择器
     */
    private void showCancelReasonPicker(ArrayList<String> reasons) {
        // options1 is the index of the chosen row; the listener looks it up in the reasons list
        // captured by this first call and passes that text to cancelOrder.
        cancelReasonPicker = new OptionsPicker<String>(this, null, null);
        cancelReasonPicker.setPicker(reasons);
        cancelReasonPicker.setCyclic(false);
        cancelReasonPicker.setTitle("");
        cancelReasonPicker.setOnoptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String s = reasons.get(options1);
                cancelOrder(s);
            }
        });
        cancelReasonPicker.show();
    }


    private void cancelOrder(String reason) {
        // With no loaded detail there is nothing to act on, so the screen just closes.
        if (orderDetail != null) {
            showProgressDialog();
            //取消订单
            if (orderDetail.getSubOrderStatus().equals("0")) {
                RequestApi.cancelOrder(orderDetail.getCombineOrderId(), reason,
                        new ResponseSubscriber<String>().buildSimpleSubscriber(orderCloseCallback));
            } else if (orderDetail.getSubOrderStatus().equals("3")) {//删除订单
                RequestApi.deleteOrder(orderDetail.getSubOrderId(), "",
                        new ResponseSubscriber<String>().buildSimpleSubscriber(orderCloseCallback));
            } else if (orderDetail.getSubOrderStatus().equals("4")) {//删除订单
                RequestApi.deleteOrder("", orderDetail.getCombineOrderId(),
                        new ResponseSubscriber<String>().buildSimpleSubscriber(orderCloseCallback));
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before loadOrderDetail, which reads status and both ids.
        status = getIntent().getStringExtra("statu");
        combineOrderId = getIntent().getStringExtra("combineOrderId");
        subOrderId = getIntent().getStringExtra("subOrderId");
        loadOrderDetail(combineOrderId, subOrderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // onFinish is called by hand to hide and reset the pay button, and cancel then stops
            // further ticks. Clearing timerHandler keeps a pending finishAfterPay from running
            // after destruction.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }

        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only true after a web payment page was opened, so normal resumes do not reload.
        if (needRefresh) {
            showProgressDialog();
            loadOrderDetail(combineOrderId, subOrderId);
        }
    }

    private void loadOrderDetail(String combineOrderId, String subOrderId) {
        // Cleared first, so a later onResume reloads only if something sets the flag again.
        needRefresh = false;
        // The parameters shadow the fields, so blanking them changes only this request. For
        // statuses "0" and "4" the query uses the combined id alone, and for "3" the sub-order id
        // alone; for example, status "3" sends an empty combined id with the sub-order id.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("0") || status.equals("4")) {
                subOrderId = "";
            } else if (status.equals("3")) {
                combineOrderId = "";
            }
        }

        RequestApi.getOrderDetailList(combineOrderId, subOrderId, new ResponseSubscriber<List<OrderDtlInfoListResponse>>()
                .buildSimpleSubscriber(orderDetailCallback));
    }

    private void addToCart(String productId, String skuId) {
        showProgressDialog();
        Subscriber call = new ResponseSubscriber<String>()
                .buildSimpleSubscriber(cartCallback);
        // Adds one unit of the given SKU; the response string is later passed to the cart fragment
        // as a product id.
        RequestApi.addShoppingCartByParams("", skuId, productId, "1",
                "", "", "", "", "", call);
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(String orderId) {
        showProgressDialog();
        Subscriber call = new ResponseSubscriber<String>()
                .buildSimpleSubscriber(receiptCallback);
        RequestApi.confirmReceiptOrderById(orderId, call);
    }

    @Override
    public void onBackPressed() {
        // Only when no fragment is on the back stack, because back would then pop that fragment
        // instead of leaving the screen and the countdown must keep running.
        if (countDownTimer != null && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }

        super.onBackPressed();
    }

    @Override
    public String getPageId() {
        return "92";
    }

    @Override
    public String getReferrerPage() {
        return null;
    }

    @Override
    public String getRegistrationId() {
        // getRegistrationId and getMemberId read SessionManager on every call; the other page
        // getters return fixed values or null.
        return SessionManager.getInstance().getRegistrationId();
    }

    @Override
    public String getMemberId() {
        return SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getPageUrl() {
        return null;
    }

    @Override
    public JSONObject getPageProperties() throws JSONException {
        return null;
    }

    @Override
    public String getPageParam() {
        return "";
    }

    @Override
    public String getScreenName() {
        return "";
    }

    /**
     * 刷新订单操作回调
     */
    @Subscribe
    public void eventbusNotify(RefreshEvent event) {
        // Only code "0004" triggers a reload; other RefreshEvent codes are ignored.
        if (event.getCode().equals("0004")) {
            showProgressDialog();
            loadOrderDetail(combineOrderId, subOrderId);
        }
    }

    /**
     * 订单数据查询回调
     */
    TextResultListener orderDetailCallback = new TextResultListener<List<OrderDtlInfoListResponse>>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
            EventBus.getDefault().post(new OptionalLabel(true));
            OrderDetailActivity.this.finish();
        }

        @Override
        public void onResult(List<OrderDtlInfoListResponse> detils) {
            dismissProgressDialog();
            if (detils.size() > 0) {
                orderDetail = detils.get(0);
                bindOrderDetail();
            } else {
                EventBus.getDefault().post(new OptionalLabel(true));
                OrderDetailActivity.this.finish();
            }
        }
    };

    private CountDownTimer countDownTimer;


    private void bindOrderDetail() {
        // The view checks stop binding when the response arrives after the content view is gone or
        // with no detail.
        if (getContentView() == null)
            return;
        if (orderDetail == null)
            return;
        if (orderDetail.getSubOrderStatus().equals("0")) {
            productCode.setText(orderDetail.getCombineOrderCode());
        } else {
            productCode.setText(orderDetail.getSubOrderCode());
        }
        String statuStr = orderDetail.getSubOrderStatusName();


        // The audit description is appended and coloured from the end of the status name to the
        // end. For a 3-character name and a 4-character description, the span covers indices 3 to
        // 7.
        if (!TextUtils.isEmpty(orderDetail.getAuditStatusDesc())) {
            statuStr += orderDetail.getAuditStatusDesc();
            SpannableString sp = new SpannableString(statuStr);
            sp.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.colorPrimary)), orderDetail.getSubOrderStatusName().length(), statuStr.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            productStatu.setText(sp);
        } else {
            productStatu.setText(statuStr);
        }

        String reciverNm;
        if (!TextUtils.isEmpty(orderDetail.getReceiverName())) {
            reciverNm = orderDetail.getReceiverName();
            int letght = reciverNm.length();
            // Names longer than ten characters are cut to their first nine, so a 12-character name
            // shows 9 characters and a 10-character name is kept whole.
            if (letght > 10)
                reciverNm = reciverNm.substring(0, 9);
        } else {
            reciverNm = orderDetail.getReceiverName();
        }

        // Layout is name, four spaces, phone, a newline, then the address.
        String back = reciverNm + "    " + orderDetail.getReceiverPhone() + "\n" + orderDetail.getReceiverAddress();

        SpannableString sp = new SpannableString(back);
        // The dark span runs from the start up to where the address begins. For a 30-character
        // string with a 12-character address, it covers indices 0 to 18.
        if (!TextUtils.isEmpty(orderDetail.getReceiverName()))
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, back.length() - orderDetail.getReceiverAddress().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf finds where the address text first occurs, and everything from there to the end
        // is grey.
        if (!TextUtils.isEmpty(orderDetail.getReceiverAddress()))
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), back.indexOf(orderDetail.getReceiverAddress()),
                    back.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtName.setText(sp);

        // Each amount is shown with the yen sign and two decimals.
        textView120.setText("\u00A5" + CommonUtils.formatDecimal(orderDetail.getFreight(), 2));
        textView122.setText("\u00A5" + CommonUtils.formatDecimal(orderDetail.getDiscount(), 2));
        textView124.setText("\u00A5" + CommonUtils.formatDecimal(orderDetail.getPayAmount(), 2));

        if (TextUtils.isEmpty(orderDetail.getRemarks())) {
            txtRemark.setText("无");
        } else {
            String remarkStr = orderDetail.getRemarks();
            // Remarks longer than 50 characters are shown as their first 50 characters followed by
            // "...".
            if (remarkStr.length() > 50)
                remarkStr = remarkStr.substring(0, 50) + "...";
            txtRemark.setText(remarkStr);
        }

        if (TextUtils.isEmpty(orderDetail.getSpoofingPic())) {
            txtRemind.setVisibility(View.GONE);
        } else {
            txtRemind.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(orderDetail.getSpoofingPic(), txtRemind);
        }

        // Both times are parsed with Long.valueOf, which throws on non-numeric strings. The
        // difference is the countdown length in milliseconds: end 1900000 minus current 1000000
        // gives 900000, a 900-second countdown.
        Long currentTime = Long.valueOf(orderDetail.getCurrentTime());
        Long endTime = Long.valueOf(orderDetail.getUnpaidEndTime());
        Long cutTime = endTime - currentTime;

        // The previous timer is cancelled so that a reload does not leave two timers writing to
        // the pay button.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(cutTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time;
                // Unpaid time type "1" shows raw seconds (900000 ms gives "去付款900"), "2" uses
                // formatSeconds, and anything else uses formatHms.
                if (orderDetail.getUnpaidTimeType().equals("1")) {
                    time = "去付款" + millisUntilFinished / 1000;
                } else if (orderDetail.getUnpaidTimeType().equals("2"))
                    time = "去付款" + CommonUtils.formatSeconds(millisUntilFinished / 1000);
                else
                    time = "去付款" + CommonUtils.formatHms(millisUntilFinished / 1000);
                textView133.setText(time);
                // Fires when the whole seconds left reach 1, that is, between 1000 and 1999 ms
                // remaining. The button is hidden and the order is cancelled with timeoutText.
                if (millisUntilFinished / 1000 == 1) {
                    textView133.setVisibility(View.GONE);
                    cancelOrder(timeoutText);
                }
            }

            @Override
            public void onFinish() {
                // Also called by hand from onDestroy, onBackPressed and receiptCallback to hide
                // the button and reset its text.
                textView133.setVisibility(View.GONE);
                textView133.setText("去付款");
            }
        };


        tvAllert.setText(orderDetail.getReminderContent());
        if (TextUtils.isEmpty(orderDetail.getReminderContent()))
            tvAllert.setVisibility(View.GONE);
        else
            tvAllert.setVisibility(View.VISIBLE);

        // Prefix for the points row. Status "4" clears it, which later hides that row; status "3"
        // picks the wording from the status name.
        String str = "订单完成后，可获得";
        if (orderDetail.getSubOrderStatus().equals("0")) {
            // The countdown starts only for status "0". A zero difference hides the button here; a
            // negative one makes CountDownTimer.start call onFinish at once, which also hides it.
            if (cutTime == 0)
                textView133.setVisibility(View.GONE);
            else
                textView133.setVisibility(View.VISIBLE);
            txtCancleOrder.setVisibility(View.VISIBLE);
            relaAddress.setVisibility(View.GONE);
            relaAlert.setVisibility(View.GONE);
            countDownTimer.start();
        } else if (orderDetail.getSubOrderStatus().equals("1")) {
            textView133.setVisibility(View.GONE);
            txtCancleOrder.setVisibility(View.GONE);
            relaAddress.setVisibility(View.GONE);
            relaAlert.setVisibility(View.GONE);
        } else if (orderDetail.getSubOrderStatus().equals("2")) {
            textView133.setVisibility(View.GONE);
            txtCancleOrder.setVisibility(View.GONE);
            // These visibilities can be overridden further down: relaAddress is hidden when there
            // is no tracking info, and relaAlert follows the receipt-time text.
            relaAddress.setVisibility(View.VISIBLE);
            relaAlert.setVisibility(View.VISIBLE);
        } else if (orderDetail.getSubOrderStatus().equals("3")) {
            textView133.setVisibility(View.GONE);
            txtCancleOrder.setVisibility(View.GONE);
            relaAddress.setVisibility(View.VISIBLE);
            if (orderDetail.getSubOrderStatusName().equals("待评价"))
                str = "订单完成后，可获得";
            else
                str = "订单已完成，获得";
        } else if (orderDetail.getSubOrderStatus().equals("4")) {
            textView133.setVisibility(View.GONE);
            txtCancleOrder.setVisibility(View.GONE);
            relaAddress.setVisibility(View.GONE);
            relaAlert.setVisibility(View.GONE);
            relaIntegral.setVisibility(View.GONE);
            str = "";
        } else {
            str = "订单完成后，可获得";
        }


        // Each date row below is shown only when its date string is non-empty, independent of
        // status.
        if (TextUtils.isEmpty(orderDetail.getOrderCreateDate()))
            relaCreatDtae.setVisibility(View.GONE);
        else {
            textView130.setText(orderDetail.getOrderCreateDate());
            relaCreatDtae.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderDetail.getPayDate())) {
            relaPaydate.setVisibility(View.VISIBLE);
            textView132.setText(orderDetail.getPayDate());
        } else
            relaPaydate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderDetail.getDeliveryDate())) {
            relaDelivered.setVisibility(View.VISIBLE);
            txtDeliveredTime.setText(orderDetail.getDeliveryDate());
        } else
            relaDelivered.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderDetail.getReceiptDateStr())) {
            relaReceiveDate.setVisibility(View.VISIBLE);
            txtReceiveDate.setText(orderDetail.getReceiptDateStr());
        } else
            relaReceiveDate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderDetail.getCompleteDate())) {
            relaComplete.setVisibility(View.VISIBLE);
            txtCompleteDate.setText(orderDetail.getCompleteDate());
        } else
            relaComplete.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderDetail.getCancelDateStr())) {
            relaCancle.setVisibility(View.VISIBLE);
            txtCancleDate.setText(orderDetail.getCancelDateStr());
        } else
            relaCancle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderDetail.getCloseDateStr())) {
            relaClose.setVisibility(View.VISIBLE);
            txtCloseDate.setText(orderDetail.getCloseDateStr());
        } else
            relaClose.setVisibility(View.GONE);


        //订单是否能够按钮操作
        if (orderDetail.isSeeLogisticsButton())
            txtLogistics.setVisibility(View.VISIBLE);
        else
            txtLogistics.setVisibility(View.GONE);

        if (orderDetail.isDelButton())
            txtDelete.setVisibility(View.VISIBLE);
        else
            txtDelete.setVisibility(View.GONE);

        if (orderDetail.isShopViewButton())
            txtshopView.setVisibility(View.VISIBLE);
        else
            txtshopView.setVisibility(View.GONE);

        if (orderDetail.isSeeChangeAddressButton())
            tvEditAddress.setVisibility(View.VISIBLE);
        else
            tvEditAddress.setVisibility(View.GONE);

        if (orderDetail.isSeeEvaluateButton())
            txtCommentLook.setVisibility(View.VISIBLE);
        else
            txtCommentLook.setVisibility(View.GONE);

        if (orderDetail.isEvaluateButton())
            txtComment.setVisibility(View.VISIBLE);
        else
            txtComment.setVisibility(View.GONE);

        if (orderDetail.isReceiptMark())
            txtSureGetgoods.setVisibility(View.VISIBLE);
        else
            txtSureGetgoods.setVisibility(View.GONE);

        //订单积分行显示
        if (!orderDetail.isShowIntegra())
            relaIntegral.setVisibility(View.GONE);
        else {
            if (TextUtils.isEmpty(str))
                relaIntegral.setVisibility(View.GONE);
            else {
                relaIntegral.setVisibility(View.VISIBLE);
                // For the prefix "订单完成后，可获得" with points "20", the text ends in "20积分", and the
                // span colours the two digits before the final two characters.
                txtIntegral.setText(buildIntegralSpannable(str + orderDetail.getGiftIntegralNum() + "积分",
                        orderDetail.getGiftIntegralNum().length()));
            }
        }

        // Runs after the status switch, so the receipt-time text alone decides relaAlert; the text
        // is parsed as HTML.
        if (TextUtils.isEmpty(orderDetail.getConfirmReceiptTimeStr()))
            relaAlert.setVisibility(View.GONE);
        else {
            relaAlert.setVisibility(View.VISIBLE);
            txtAlertContent.setText(Html.fromHtml(orderDetail.getConfirmReceiptTimeStr()));
        }

        // Only the newest-first entry, index 0, is shown; with no entries the logistics row is
        // hidden whatever the status said.
        List<TactInfoModel> list = orderDetail.getTractInfo();
        if (list != null && list.size() > 0) {
            TactInfoModel tactInfoModel = list.get(0);
            txtMessage.setText(tactInfoModel.getAcceptStation());
            txtTime.setText(tactInfoModel.getAcceptTime());
        } else {
            relaAddress.setVisibility(View.GONE);
        }

        // A new adapter is made on every bind with the current status, so the item rows reflect
        // the latest load.
        ObservableListAdapter<MyOrderItemDetail, ItemViewHolder<OrderDetailViewHold>> adapter =
                new OrderDetailAdapter(orderDetail.getSubOrderStatus(), itemClickListener);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter.clear();
        adapter.addAll(orderDetail.getData());
    }

    /**
     * Colours the len characters that sit just before the last two. For a 13-character string and
     * len 2, the span covers indices 9 to 11; the text must end in a two-character suffix.
     */
    Spannable buildIntegralSpannable(String cost, int len) {
        Spannable sp = new SpannableString(cost);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                cost.length() - len - 2, cost.length() - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    OrderDetailAdapter.OrderActionListener itemClickListener = new OrderDetailAdapter.OrderActionListener() {
        @Override
        public void onItemClick(MyOrderItemDetail bean) {
            // Items with SVIP marketing value "2" do not open the product page.
            if (!TextUtils.isEmpty(bean.getSvipMarketing()) && bean.getSvipMarketing().equals("2"))
                return;
            Intent intent = new Intent(OrderDetailActivity.this, ProductDetailActivity.class);
            intent.putExtra("propValId", bean.getProductId());
            intent.putExtra("activityAreaId", "");
            startActivity(intent);
        }

        @Override
        public void onAdditionalCommentsClick(MyOrderItemDetail item) {
            Intent in = new Intent(getActivity(), AppendCommentActivity.class);
            in.putExtra("orderDtlId", item.getOrderDtlId());
            startActivityForResult(in, 73);
        }

        @Override
        public void onServiceClick(MyOrderItemDetail bean, int position) {
            //售中售后
            if (bean.getIsExist().equals("0")) {
                if (bean.isRefundMark()) {
                    Intent intent = new Intent(getActivity(), RefundApplyActivity.class);
                    intent.putExtra("subOrderId", orderDetail.getSubOrderId());
                    intent.putExtra("saleprice", bean.getProductPayAmount());
                    intent.putExtra("serviceorderid", bean.getServiceOrderId());
                    // position must index the current data list, since the detail id is read from
                    // orderDetail rather than from bean.
                    intent.putExtra("OrderDtlId", orderDetail.getData().get(position).getOrderDtlId());
                    intent.putExtra("quantity", bean.getQuantity());
                    intent.putExtra("depositStatus", bean.getDepositStatus());
                    intent.putExtra("isAddNew", true);
                    startActivityForResult(intent, 10001);
                } else if (bean.isRefundMarkAgain()) {
                    Intent intent = new Intent(getActivity(), RefundApplyActivity.class);
                    intent.putExtra("saleprice", bean.getProductPayAmount());
                    intent.putExtra("quantity", bean.getQuantity());
                    intent.putExtra("serviceorderid", bean.getServiceOrderId());
                    intent.putExtra("reason", bean.getReason());
                    intent.putExtra("reasonvalue", bean.getReasonVal());
                    intent.putExtra("remarks", bean.getRemarks());
                    intent.putExtra("telephone", bean.getContactPhone());
                    intent.putExtra("serverType", bean.getServiceType());
                    intent.putExtra("depositStatus", bean.getDepositStatus());
                    intent.putExtra("piclist", (Serializable) bean.getPicList());
                    intent.putExtra("subOrderId", orderDetail.getSubOrderId());
                    intent.putExtra("OrderDtlId", orderDetail.getData().get(position).getOrderDtlId());
                    intent.putExtra("isAddNew", true);
                    startActivityForResult(intent, 10001);
                } else if (bean.isAfterSalesApply()) {
                    Intent intent = new Intent(getActivity(), AfterServerActivity.class);
                    intent.putExtra("subOrderId", orderDetail.getSubOrderId());
                    intent.putExtra("saleprice", bean.getProductPayAmount());
                    intent.putExtra("OrderDtlId", orderDetail.getData().get(position).getOrderDtlId());
                    intent.putExtra("quantity", bean.getQuantity());
                    intent.putExtra("serviceorderid", bean.getServiceOrderId());
                    intent.putExtra("isAddNew", true);
                    intent.putExtra("isAllowMchtModify", orderDetail.getData().get(position).getIsAllowMchtModify());
                    startActivityForResult(intent, 10012);
                } else if (bean.isAfterSalesApplyAgain()) {
                    Intent intent = new Intent(getActivity(), AfterServerActivity.class);
                    intent.putExtra("saleprice", bean.getProductPayAmount());
                    intent.putExtra("OrderDtlId", bean.getOrderDtlId());
                    intent.putExtra("quantity", bean.getQuantity());
                    intent.putExtra("reasonValue", bean.getReasonVal());
                    intent.putExtra("telephone", bean.getContactPhone());
                    intent.putExtra("serverTypeValue", bean.getServiceType());
                    intent.putExtra("remark", bean.getRemarks());
                    intent.putExtra("serviceorderid", bean.getServiceOrderId());
                    intent.putExtra("piclist", (Serializable) bean.getPicList());
                    intent.putExtra("subOrderId", orderDetail.getSubOrderId());
                    // Uses the same key as the earlier put of bean's detail id; this later
                    // putExtra replaces that value.
                    intent.putExtra("OrderDtlId", orderDetail.getData().get(position).getOrderDtlId());
                    intent.putExtra("isAddNew", true);
                    intent.putExtra("isAllowMchtModify", orderDetail.getData().get(position).getIsAllowMchtModify());
                    startActivityForResult(intent, 10012);
                } else if (bean.isCustomerServiceInfoButton() && !TextUtils.isEmpty(bean.getStatusName())) {
                    // The service-progress fragment is added over this screen with the deposit
                    // status and service order id.
                    OrderHandleFragment f = new OrderHandleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("depositStatus", bean.getDepositStatus());
                    bundle.putString("serviceOrderId", bean.getServiceOrderId());
                    f.setArguments(bundle);
                    addFragment(f);
                }
            } else {
                Intent intent = new Intent(getActivity(), ComplainActivity.class);
                intent.putExtra("subOrderId", orderDetail.getSubOrderId());
                intent.putExtra("saleprice", bean.getProductPayAmount());
                intent.putExtra("OrderDtlId", orderDetail.getData().get(position).getOrderDtlId());
                intent.putExtra("quantity", bean.getQuantity());
                intent.putExtra("mchtId", bean.getMchtId());
                startActivityForResult(intent, 73);
            }
        }

        @Override
        public void onBuyAgainClick(MyOrderItemDetail bean) {
            // Sale type "1" adds the item straight to the cart, using the product item id as the
            // SKU; "2" opens the product page; any other or empty value does nothing.
            if (!TextUtils.isEmpty(bean.getSaleType())) {
                if (bean.getSaleType().equals("1")) {
                    addToCart(bean.getProductId(), bean.getProductItemId());
                } else if (bean.getSaleType().equals("2")) {
                    Intent intent = new Intent(OrderDetailActivity.this, ProductDetailActivity.class);
                    intent.putExtra("propValId", bean.getProductId());
                    intent.putExtra("activityAreaId", "");
                    startActivity(intent);
                }
            }
        }
    };


    TextResultListener cartCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(String response) {
            // On success the returned string is used as the product id for the cart fragment and
            // for the statistics page-view action.
            ShoppingcartFragment frg = new ShoppingcartFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("nothome", true);
            bundle.putString("activityAreaId", activityAreaId);
            bundle.putString("productId", response);
            frg.setArguments(bundle);
            addFragment(frg);

            dismissProgressDialog();
            StatisticsSdk.getAnyInstance().trackPageViewAction(OrderDetailActivity.this.hashCode(), SessionManager.getInstance().getLoginInfo().getMemberId(),
                    "14", response, SessionManager.getInstance().getRegistrationId());
        }
    };


    //订单取消回调
    TextResultListener orderCloseCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
            textView133.setVisibility(View.GONE);
            EventBus.getDefault().post(new OptionalLabel(true));
            OrderDetailActivity.this.finish();
        }

        @Override
        public void onResult(String response) {
            dismissProgressDialog();
            EventBus.getDefault().post(new OptionalLabel(true));
            OrderDetailActivity.this.finish();
        }
    };

    TextResultListener receiptCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResult(String result) {
            // Tells order lists to refresh, reloads this detail, and stops the countdown so it
            // cannot auto-cancel.
            EventBus.getDefault().post(new OptionalLabel("ORDERLISTREFRESH", true));
            dismissProgressDialog();
            loadOrderDetail(combineOrderId, subOrderId);
            if (countDownTimer != null) {
                countDownTimer.onFinish();
                countDownTimer.cancel();
            }

            ToastUtils.showShort("您已成功确认收货，前往评价可参与抽奖活动哦~");
        }
    };


    TextResultListener payTypesCallback = new TextResultListener<List<PayTypeModel>>() {
        @Override
        public void onTextChanged(String code, String message) {
            // Failing to load pay types leaves payTypeList empty, so the next tap on the pay
            // button requests them again.
            ToastUtils.showShort("无法生成订单，请重新下单");
        }

        @Override
        public void onResult(List<PayTypeModel> list) {
            boolean isSelect = false;
            double amt = Double.parseDouble(orderDetail.getPayAmount());
            double money = 0;
            // A type the server marks as default becomes selected. If several are marked, the last
            // in list order sets payId, seType and the reduction. The reduction applies only when
            // the pay amount reaches the type's minimum.
            for (PayTypeModel model : list) {
                if (model.getDefaultPay()) {
                    payId = model.getPayId();
                    seType = model.getSeType();
                    model.setDefaultPay(true);
                    isSelect = true;
                    if (amt >= model.getMinimum()) {
                        money = model.getMoney();
                    }
                } else {
                    model.setDefaultPay(false);
                }
            }
            if (!isSelect) {
                // When no type is marked default, every type with payId "2" is selected; the last
                // such type sets the fields.
                for (PayTypeModel model : list) {
                    if (model.getPayId().equals("2")) {
                        model.setDefaultPay(true);
                        payId = model.getPayId();
                        seType = model.getSeType();
                        if (amt >= model.getMinimum()) {
                            money = model.getMoney();
                        }
                    }
                }
            }
            double discountPrice = Double.parseDouble(orderDetail.getDiscount());
            // Example: amount 100, selected minimum 50 with reduction 5, and discount "10". The
            // discount row shows ¥15.00 and the dialog price is 100 minus 5.
            double totalPrice = ArithmeticUtils.add2(discountPrice, money);
            textView122.setText("\u00A5" + CommonUtils.formatDouble(totalPrice, 2));

            // Must run before the dialog is built so that the adapter already holds the sorted
            // rows.
            addPayTypes(list);

            // The response can arrive after the activity has begun finishing, and a dialog cannot
            // be shown then.
            if (!isFinishing()) {
                double realPayPrice = ArithmeticUtils.subtract2(amt, money);
                payDialog = new PayTypeDialog(getActivity(), payTypeAdapter, String.valueOf(realPayPrice), payConfirmListener);
                payDialog.show();
            }
        }
    };


    TextChangeListener reasonCallback = new TextChangeListener() {
        @Override
        public void onTextInput(String input) {
            // Typed text is used as the cancel reason; clearing the text does nothing.
            cancelOrder(input);
        }

        @Override
        public void onTextClear(String previous) {

        }
    };

    GenericItemListener payTypeSelectListener = new GenericItemListener<PayTypeModel>() {
        @Override
        public void onItemChanged(int pagerIndex, PayTypeModel payTypeModel) {
            // A row matches only when both payId and seType are equal. The passed model's minimum
            // decides eligibility, but the reduction is read from the adapter's row.
            double amt = Double.parseDouble(orderDetail.getPayAmount());
            double money = 0;
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel model = payTypeAdapter.get(i);
                if (payTypeModel.getPayId().equals(model.getPayId()) && payTypeModel.getSeType().equals(model.getSeType())) {
                    payId = payTypeModel.getPayId();
                    seType = payTypeModel.getSeType();
                    model.setDefaultPay(true);

                    if (payTypeModel.getMinimum() <= amt) {
                        money = model.getMoney();
                    }
                } else {
                    model.setDefaultPay(false);
                }
            }
            // The open dialog is repriced only while it is showing; the discount row is updated
            // either way.
            if (payDialog != null && payDialog.isShowing()) {
                double realPayPrice = ArithmeticUtils.subtract2(amt, money);
                payDialog.setPrice(realPayPrice);
            }
            // This change path adds the reduction to the order discount for the discount row.
            double discount = Double.parseDouble(orderDetail.getDiscount());
            double totalPrice = ArithmeticUtils.add2(discount, money);
            textView122.setText("\u00A5" + CommonUtils.formatDouble(totalPrice, 2));
            // Redraws the rows so the new default flags appear as the selection.
            payTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemSelected(PayTypeModel payTypeModel) {
            // Same selection logic as onItemChanged: it marks the matching row, recomputes the
            // reduction, and updates the dialog price and discount row.
            double amt = Double.parseDouble(orderDetail.getPayAmount());
            double money = 0;
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel model = payTypeAdapter.get(i);
                if (payTypeModel.getPayId().equals(model.getPayId()) && payTypeModel.getSeType().equals(model.getSeType())) {
                    payId = payTypeModel.getPayId();
                    seType = payTypeModel.getSeType();
                    model.setDefaultPay(true);

                    if (payTypeModel.getMinimum() <= amt) {
                        money = model.getMoney();
                    }
                } else {
                    model.setDefaultPay(false);
                }
            }
            if (payDialog != null && payDialog.isShowing()) {
                double realPayPrice = ArithmeticUtils.subtract2(amt, money);
                payDialog.setPrice(realPayPrice);
            }
            double discount = Double.parseDouble(orderDetail.getDiscount());
            double totalPrice = ArithmeticUtils.add2(discount, money);
            textView122.setText("\u00A5" + CommonUtils.formatDouble(totalPrice, 2));
            payTypeAdapter.notifyDataSetChanged();
        }
    };

    PayTypeDialog.PaySelectListener payConfirmListener = new PayTypeDialog.PaySelectListener() {
        @Override
        public void onPaySelected(String payId) {
            // The lambda parameter shadows the field; the check and the submission both use the
            // field set by the selection listeners.
            if (TextUtils.isEmpty(OrderDetailActivity.this.payId)) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }

            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }

            showProgressDialog();
            String ip = CommonUtils.getNetworkIp(getActivity());
            String ver = CommonUtils.getAppVersion(getActivity(), false);
            String osnm = CommonUtils.getChannel(getActivity());
            // The reduction sent is recomputed from the cached list rather than read from the
            // dialog's price.
            double money = payTypeReduction();
            ResponseSubscriber s = new ResponseSubscriber<OrderPaymentResponse>();
            // The request is built with the activity as its dialog owner, on top of the progress
            // dialog shown above.
            Subscriber call = s.buildSimpleSubscriberWithDialog(payCallback, OrderDetailActivity.this);
            RequestApi.submitAfterPayment(combineOrderId, ip, ver, osnm, OrderDetailActivity.this.payId, money, call);
        }
    };


    /**
     * The reduction sent to the server: that of the first cached type with a matching payId whose
     * minimum the amount reaches. seType is not compared here.
     */
    private double payTypeReduction() {
        for (PayTypeModel model : payTypeList) {
            // The pay amount is parsed again on every iteration, so a non-numeric amount throws as
            // soon as a type is examined.
            if (model.getPayId().equals(payId) && model.getMinimum() <= Double.parseDouble(orderDetail.getPayAmount())) {
                return model.getMoney();
            }
        }
        return 0;
    }

    //订单支付回调
    TextResultListener payCallback = new TextResultListener<OrderPaymentResponse>() {
        @Override
        public void onTextChanged(String code, String message) {
            // Code "4006" fails without the toast; every failure dismisses progress.
            if (!code.equals("4006"))
                ToastUtils.showShort("支付失败");
            dismissProgressDialog();
        }

        @Override
        public void onResult(final OrderPaymentResponse response) {
            dismissProgressDialog();
            // payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its
            // result map is posted to payHandler with what set to 1.
            if (payId.equals("1")) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(response.getOrderStr(), true);
                        String resultInfo = result.toString();

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payId.equals("2")) {
                // The app id comes from the server response. If the WeChat app is missing the flow
                // stops with a toast; otherwise a PayReq is filled from the response fields and
                // sent.
                wxApi = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
                wxApi.registerApp(response.getAppid());
                boolean isPaySupported = wxApi.isWXAppInstalled();
                if (!isPaySupported) {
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
                wxApi.sendReq(request);
            } else if (payId.equals("3")) {

            } else if (payId.equals("9")) {
                if (!TextUtils.isEmpty(response.getPayUrl())) {
                    // needRefresh makes the return from the web payment page reload the order.
                    needRefresh = true;
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getPayUrl());
                    startActivity(intent);
                }
            } else if (payId.equals("5")) {
                if (!TextUtils.isEmpty(response.getMweb_url())) {
                    needRefresh = true;
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", response.getMweb_url());
                    startActivity(intent);
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing())
                return;
            switch (msg.what) {
                case 1:
                    AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                    result.parseResult();
                    String resultStatus = result.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                        EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    void addPayTypes(List<PayTypeModel> list) {
        // Appends to the cache; requestPayTypes runs only while the cache is empty, so this
        // normally fills an empty list.
        payTypeList.addAll(list);
        refreshPayTypeList();
    }

    private void refreshPayTypeList() {
        //排序
        Collections.sort(payTypeList, new PayTypeModelComparator());
        payTypeAdapter.clear();
        payTypeAdapter.addAll(payTypeList);
    }


    /**
     * 支付成功
     */
    private void onPaySuccess() {
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String spuName = "";
        // The loop reads only the first item and adds "..." when there are more; with no items
        // spuName stays empty.
        for (MyOrderItemDetail detail : orderDetail.getData()) {
            spuName = detail.getProductName();
            if (orderDetail.getData().size() > 1)
                spuName += "...";
            break;
        }

        String price = orderDetail.getPayAmount();
        PayStatusReporter.reportPaySuccess(combineOrderId, spuName, userId, price);

        // The first show happens at creation, so the isShowing check below shows the dialog only
        // when it is reused after being closed.
        if (successDialog == null) {
            successDialog = new TipDialog(getActivity(), R.style.MyDialogTheme5);
            successDialog.show();
            successDialog.setTipText("支付成功");
            successDialog.setTipBackground(R.drawable.shape_bg_video_action);
            successDialog.setTipTextColor(R.color.white);
        }
        if (!successDialog.isShowing()) {
            successDialog.show();
        }

        // Pending callbacks are cleared first, so repeated success reports schedule only one
        // finish, 1500 ms later.
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(() -> finishAfterPay(), 1500);
    }

    private void finishAfterPay() {
        successDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("curturnPage", 2);
        // Returns result code 191221 with "curturnPage" 2 to the caller, then closes the screen.
        setResult(191221, intent);
        OrderDetailActivity.this.finish();
    }

    @Subscribe
    public void payWXResult(ItemTag tag) {
        // Position 0 is treated as success, the same as an Alipay "9000". Other positions only
        // repeat the install check and do not report a failure.
        if (tag.position == 0) {
            onPaySuccess();
            EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
        } else {
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                return;
            }
        }
    }

    @Subscribe
    public void refreshData(ExpandedFlag flag) {
        if (flag.expanded) {
            // The flags are changed locally at once; the reload then replaces orderDetail when its
            // response arrives.
            orderDetail.setSeeEvaluateButton(true);
            orderDetail.setEvaluateButton(false);
            loadOrderDetail(combineOrderId, subOrderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 73 reloads whether or not data came back; the branches below need a data
        // intent.
        if (requestCode == 73) {
            loadOrderDetail(combineOrderId, subOrderId);
        }

        if (data == null)
            return;

        if (requestCode == 10012) {
            boolean success = data.getBooleanExtra("success", false);
            if (success) {
                showProgressDialog();
                loadOrderDetail(combineOrderId, subOrderId);
            }
            return;
        }

        // Refund results are recognised by result code 10001, not by request code.
        if (resultCode == 10001) {
            boolean success = data.getBooleanExtra("refundSuccess", false);
            if (success) {
                showProgressDialog();
                loadOrderDetail(combineOrderId, subOrderId);
            }
            return;
        }

        String payResult = "";
        if (data.getExtras() == null)
            return;

        // Only results carrying a "pay_result" extra go on. Matching ignores case, so "SUCCESS"
        // counts as success. A success that also has "result_data" posts ORDERPAY, and only the
        // success message closes the screen.
        if (data.getExtras().containsKey("pay_result")) {
            payResult = data.getExtras().getString("pay_result");
        } else
            return;

        String msg = "";
        if (TextUtils.isEmpty(payResult)) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                EventBus.getDefault().post(new OptionalLabel("ORDERPAY", true));
            }
            msg = "支付成功！";
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        ToastUtils.showShort(msg);
        if (msg.equals("支付成功！"))
            finish();
    }


    private void setSobotInfo(SobotinfoResponse response) {
        sobotInfo = response;
    }

    /**
     * Created on the activity's thread. It is cleared before each delayed finish and in onDestroy.
     */
    Handler timerHandler = new Handler();

    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onTextChanged(String code, String message) {
            // Whether the user info succeeds or fails, customer-service info is requested with
            // type "2" for this sub-order; only success stores userInfo.
            Subscriber call = new ResponseSubscriber<SobotinfoResponse>().buildSimpleSubscriber(sobotCallback);
            RequestApi.getSobotInfo("2", subOrderId, orderDetail.getCustomerServiceSoftType(), call);
        }

        @Override
        public void onResult(UserInfoResponse response) {
            userInfo = response;
            Subscriber call = new ResponseSubscriber<SobotinfoResponse>().buildSimpleSubscriber(sobotCallback);
            RequestApi.getSobotInfo("2", subOrderId, orderDetail.getCustomerServiceSoftType(), call);
        }
    };

    private UserInfoResponse userInfo;

    TextResultListener sobotCallback = new TextResultListener<SobotinfoResponse>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(SobotinfoResponse response) {
            dismissProgressDialog();
            // Service type "2" passes userInfo, which is null if the user-info request failed, to
            // the storage permission request. Any other type shows the hotline dialog, unless the
            // activity is finishing.
            if (orderDetail != null && orderDetail.getCustomerServiceSoftType().equals("2")) {
                setSobotInfo(response);
                PermissionHelper.requestStoragePermission(getActivity(), userInfo, response, false);
            } else {
                if (isFinishing())
                    return;
                serviceDialog = new CallAlertDialog(getActivity(), true);
                serviceDialog.show();
                serviceDialog.setTitleText("商家未开通客服，请联系平台热线");
                serviceDialog.setTitleStyle(0);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_danger_tip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                serviceDialog.setTitleDrawables(drawable, null, null, null, getResources().getDimensionPixelOffset(R.dimen.dp_10));
                serviceDialog.setTitleSize(16);
                serviceDialog.setPositiveText("拨打");
                serviceDialog.setCancelColor(R.color.color_333333);
                serviceDialog.setPositiveColor(R.color.color_333333);
                // A null hotline or work time from SessionManager is shown as an empty string.
                serviceDialog.setMessageText(SessionManager.getInstance().getCustomerServiceMobile2() == null ? "" : SessionManager.getInstance().getCustomerServiceMobile2());
                serviceDialog.setSubtitle(SessionManager.getInstance().getCustomerServiceWorkTime2() != null ? SessionManager.getInstance().getCustomerServiceWorkTime2() : "");
                serviceDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the hotline number read again from SessionManager, then closes the
                        // dialog.
                        CommonUtils.dialPhone(getActivity(), SessionManager.getInstance().getCustomerServiceMobile2());
                        serviceDialog.dismiss();
                    }
                });
            }
        }
    };
}
