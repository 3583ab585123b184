/*
 * Runs the confirm-order screen for a deposit purchase. setUpViews fills the product, stage, price
 * and pay-type views from a DepositResponse passed in the Intent. When the bottom bar's settle
 * button is clicked with a pay type chosen and the agreement ticked, it sends a
 * DepositOrderPayRequest through RequestApi. The response is stored in orderPaymentResponse and
 * combineOrderId, then dispatched by payId to the Alipay SDK on a worker thread, to the WeChat
 * SDK, or to a WebActivity. Results arriving through payHandler, onActivityResult or the EventBus
 * method payWXResult go to handlePayResult, which either opens FragmentShowActivity after a tip or
 * opens PresellActivity.
 */
package com.project.struct.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.MyApplication;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.PayTypeModel;
import com.project.struct.network.models.requests.DepositOrderPayRequest;
import com.project.struct.network.models.responses.DepositResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.EmojiInputFilter;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.KeyboardVisibilityListener;
import com.project.struct.views.CanScrollViewLinearLayoutManager;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.PayBottomView;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.TipDialog;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangyi.jufeng.R;
import com.wangyi.jufeng.wxapi.WxApiHolder;
import analytics.order.report.PayStatusReporter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

/**
 * 定金模式确认订单
 */
public class DepositSureOrderActivity extends BaseActivity {
    /**
     * Besides being displayed, its text is read back in onSubmit and handlePayResult as the
     * product name passed to PayStatusReporter.
     */
    @BindView(R.id.textView51)
    TextView tv_product_name;
    @BindView(R.id.textView53)
    TextView tv_product_des;
    @BindView(R.id.productImg)
    ImageView productImg;
    @BindView(R.id.textView56)
    TextView tv_number;
    @BindView(R.id.textView58)
    TextView tv_product_money;
    @BindView(R.id.tv_step_one)
    TextView tv_step_one;
    @BindView(R.id.tv_step_two)
    TextView tv_step_two;
    @BindView(R.id.payTailMoneyDate)
    TextView payTailMoneyDate;//尾款付款日期

    @BindView(R.id.img_selectXieyi)
    ImageView img_selectXieyi;//同意协议按钮

    /**
     * Holds the order remark; tapping it opens the remark popup, and its current text is sent as
     * the request's remarks.
     */
    @BindView(R.id.editLiuyan)
    TextView editLiuyan;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.mPayBottomView)
    PayBottomView mPayBottomView;//结算底部
    @BindView(R.id.recycle_paytype)
    RecyclerView paytypeRecycle;//支付方式选择列表

    private OrderPayAdapter payTypeAdapter;//支付结算方式

    /**
     * Stays empty until fillPayTypes finds a default pay type or the user picks one, and the
     * settle click refuses to proceed while it is empty. In onSubmit, "1", "2" and "5" choose the
     * Alipay, WeChat and web branches.
     */
    private String payId = "";
    /**
     * Written together with payId, because the pay-type listener identifies a row by the pair of
     * pay id and seType.
     */
    private String seType = "";
    /**
     * Read from the "depositResponse" Intent extra in setUpViews and dereferenced immediately, so
     * the launching Intent must carry it.
     */
    private DepositResponse depositResponse;
    /**
     * Taken from the Intent and passed unchanged into the pay request.
     */
    private String productItemId;
    /**
     * Toggled by the agreement icon; the settle click is blocked while it is false.
     */
    private boolean agreementChecked = false;


    /**
     * Set from each pay response in onSubmit and later reported with a successful payment.
     */
    private String combineOrderId;//合并订单号

    /**
     * Created lazily on the first successful payment; navigateToOrders dismisses it before
     * leaving.
     */
    TipDialog tipDialog;


    /**
     * Assigned in onSubmit before payRunnable starts, because the runnable reads its order string.
     */
    private OrderPaymentResponse orderPaymentResponse;

    @Override
    public int getLayoutId() {

        return R.layout.activity_deposit_orderdetail;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * setUpViews runs before setListeners so that depositResponse and payId are populated before
     * any click handler can read them.
     */
    @Override
    protected void initView() {
        super.initView();

        setUpViews();
        setListeners();
    }


    /**
     * Binds every view from depositResponse and the Intent. It also builds the pay-type list,
     * which sets the initial payId.
     */
    private void setUpViews() {
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        //返回的定金模式商品详情数据
        depositResponse = (DepositResponse) getIntent().getSerializableExtra("depositResponse");
        // Read as a plain string and only forwarded into the pay request.
        productItemId = getIntent().getStringExtra("productItemId");

        // The two stage texts come straight from the response, with no formatting.
        tv_step_one.setText(depositResponse.getStageOne());
        tv_step_two.setText(depositResponse.getStageTwo());

        // Scrolling is disabled on the layout manager and nested scrolling is disabled on the
        // RecyclerView, so the pay-type list moves with the page rather than scrolling by itself.
        CanScrollViewLinearLayoutManager layoutManager2 = new CanScrollViewLinearLayoutManager(getActivity());
        layoutManager2.setCanScroll(false);
        paytypeRecycle.setNestedScrollingEnabled(false);
        // The adapter reports row taps to payTypeListener, which keeps payId in step with the
        // selected row.
        payTypeAdapter = new OrderPayAdapter(payTypeListener, false);
        paytypeRecycle.setLayoutManager(layoutManager2);
        paytypeRecycle.setAdapter(payTypeAdapter);
        // Must run after the adapter is created, since it adds the pay types to payTypeAdapter.
        fillPayTypes();


        ImageLoader.loadImageDefault(depositResponse.getSkuPic(), productImg);
        tv_product_name.setText(depositResponse.getProductName());
        tv_product_des.setText(depositResponse.getProductPropdesc());
        tv_number.setText(depositResponse.getQuantity() + "");
        tv_product_money.setText( CommonUtils.formatDecimal(depositResponse.getSalePrice(), 2) + "");
        payTailMoneyDate.setText(depositResponse.getPayTailMoneyDate());
        mPayBottomView.setFreightVisiable(View.INVISIBLE);
        mPayBottomView.setRightText("");
        // The bottom total shows the deposit rather than the sale price, because the deposit is
        // the amount paid on this screen.
        mPayBottomView.setTotalMoney(CommonUtils.formatDecimal(depositResponse.getDeposit(), 2)+"");
        mNavbar.setMiddleTitle("");
    }


    /**
     * The settle click checks the pay type first and the agreement second, so a user with neither
     * sees only the pay-type toast.
     */
    private void setListeners() {
        //结算
        mPayBottomView.setOnJieSuanLisetener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付方式
                if (TextUtils.isEmpty(payId)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                //是否同意了协议
                if(!agreementChecked){
                    ToastUtils.showShort("请先阅读并同意定金不退预售协议");
                    return;
                }
                // The progress dialog is dismissed in onCancelled, in handlePayResult, or in the
                // WeChat branch when partnerId is missing.
                showProgressDialog("");
                //支付订单
                DepositOrderPayRequest request = new DepositOrderPayRequest();
                // The device id, member id, product, quantity, pay type, item id and remark
                // together make up the deposit payment request.
                request.setImei(CommonUtils.getDeviceId(getActivity()));
                request.setMemberId(SessionManager.getInstance().getMemberId8());
                request.setProductId(depositResponse.getProductId());
                request.setTotalQuantity(depositResponse.getQuantity());
                request.setPayId(payId);
                request.setProductItemId(productItemId);
                // The remark is read at click time, so it reflects whatever the popup last copied
                // into editLiuyan.
                request.setRemarks(editLiuyan.getText().toString());
                // The callback receives either onCancelled or onSubmit; this activity is passed as
                // the last argument.
                RequestApi.payDepositOrder(request, new SubmitListener<OrderPaymentResponse>() {
                    // Every cancellation dismisses the progress dialog. Only from "4005" shows a
                    // dialog, and its message reports a changed price; other values just return to
                    // the form.
                    @Override
                    public void onCancelled(String from, String message) {
                        dismissProgressDialog();
                        if ("4005".equals(from)) {
                            // Skips the dialog if the activity is already finishing, since showing
                            // a dialog on a finishing activity would fail.
                            if (isFinishing()) {
                                return;
                            }
                            MessageDialog2 dialog = new MessageDialog2(DepositSureOrderActivity.this, false);
                            dialog.show();
                            dialog.setTitleText("");
                            dialog.setMessage("您购买的商品价格发生变化~");
                            dialog.setMessagePadding(100);
                            dialog.setConfirmTextColor(R.color.color_6AA6FF);
                            dialog.setConfirmText("");

                            // Confirming closes both the dialog and this screen, so the order is
                            // not retried at the old price.
                            dialog.setOnPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        }

                    }

                    // Receives the created payment; the stored response feeds payRunnable and the
                    // reporting in handlePayResult.
                    @Override
                    public void onSubmit(OrderPaymentResponse response, String orderId, String productId, String money) {
                        // Stored before any branch runs, because payRunnable reads
                        // orderPaymentResponse on another thread.
                        orderPaymentResponse = response;
                        combineOrderId = orderPaymentResponse.getCombineOrderId();
                        //返回错误信息时提示
                        if (!TextUtils.isEmpty(response.getErr_code())) {
                            // An error code only produces a toast; the payment branches below
                            // still run.
                            ToastUtils.showShort(response.getErr_code_des());
                        }
                        // The same product name, member id and formatted deposit used here are
                        // rebuilt in handlePayResult for the success report.
                        String productName = "" + tv_product_name.getText().toString();
                        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                        // Tracking receives the formatted deposit string parsed back to a float;
                        // for example, a deposit formatted as "50.00" is passed as 50.0f.
                        String amount = CommonUtils.formatDecimal(depositResponse.getDeposit(), 2);


                        //发起支付埋点
                        PayStatusReporter.reportOrderSubmit(response.getCombineOrderId(), productName, memberId, amount);
                        //热云埋点
                        Tracking.setOrder(response.getCombineOrderId(), "", Float.parseFloat(amount));


                        mPayBottomView.setRightText("");
                        //支付宝支付
                        if (payId.equals("1")) {
                            // PayTask.payV2 blocks until the payment finishes, so it runs on a new
                            // thread, and its result is posted back through payHandler.
                            new Thread(payRunnable).start();
                        }
                        //调用微信支付
                        else if (payId.equals("2")) {
                            // Without a partner id no WeChat request is sent; the dialog is closed
                            // and the user stays on the form.
                            if (TextUtils.isEmpty(response.getPartnerId())) {
                                ToastUtils.showShort("");
                                dismissProgressDialog();
                                return;
                            }
                            // The API object is created and registered with the app id from the
                            // response, not a fixed id.
                            IWXAPI api2 = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
                            api2.registerApp(response.getAppid());
                            // When WeChat is missing, the flow goes through
                            // handlePayResult(false), which opens PresellActivity and finishes
                            // this screen.
                            if (!api2.isWXAppInstalled()) {
                                ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                                handlePayResult(false);
                                return;
                            }
                            // Every field of the pay request is copied from the server response;
                            // setSource marks this activity as the request's origin.
                            WxApiHolder req = new WxApiHolder();
                            req.appId = response.getAppid();
                            req.partnerId = response.getPartnerId();
                            req.prepayId = response.getPrepayId();
                            req.packageValue = response.getPackageName();
                            req.nonceStr = response.getNonceStr();
                            req.timeStamp = response.getTimeStamp();
                            req.sign = response.getSign();
                            req.setSource("DepositSureOrderActivity");
                            // The request is also stored on MyApplication before it is sent.
                            MyApplication.getInstance().setWxApi(req);
                            api2.sendReq(req);
                        }
                        //网页支付
                        else if (payId.equals("5")) {
                            // The web branch opens WebActivity with mweb_url and finishes this
                            // screen without calling handlePayResult.
                            if (!TextUtils.isEmpty(response.getMweb_url())) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("URL", response.getMweb_url());
                                DepositSureOrderActivity.this.startActivity(intent);
                                finish();
                            }
                        } else if (payId.equals("3")) {

                        }

                    }
                }, DepositSureOrderActivity.this);
            }
        });

        // The left nav icon simply closes the screen, leaving any unsubmitted order.
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View imageView) {
                super.onLeftMenuClick(imageView);
                finish();
            }
        });

    }


    /**
     * Takes payId and seType from rows flagged as default. If several rows are flagged, the last
     * one wins: with defaults at rows 1 and 3, payId comes from row 3. If none are flagged, payId
     * stays empty and settle asks the user to choose.
     */
    void fillPayTypes() {
        for (PayTypeModel payTypeModel : depositResponse.getPayMapList()) {
            if (payTypeModel.getDefaultPay()) {
                payId = payTypeModel.getPayId();
                seType = payTypeModel.getSeType();
            }
        }
        // The adapter receives the same list objects, so the default flags it shows match the
        // chosen payId.
        payTypeAdapter.addAll(depositResponse.getPayMapList());
    }

    //支付方式选择的监听
    GenericItemListener<PayTypeModel> payTypeListener = new GenericItemListener<PayTypeModel>() {
        // Both callbacks enforce single selection by matching pay id and seType. For example, with
        // rows (1,a) and (2,b), picking (2,b) sets payId to "2", flags that row and unflags (1,a).
        @Override
        public void onItemChanged(int position, PayTypeModel data) {
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel payTypeModel = payTypeAdapter.get(i);
                if (data.getPayId().equals(payTypeModel.getPayId()) && data.getSeType().equals(payTypeModel.getSeType())) {
                    payId = data.getPayId();
                    seType = data.getSeType();
                    payTypeModel.setDefaultPay(true);
                } else {
                    payTypeModel.setDefaultPay(false);
                }
            }
            // The whole list is refreshed because the previously selected row and the new one both
            // change.
            payTypeAdapter.notifyDataSetChanged();
        }
        // Same logic as onItemChanged, for the selection callback.
        @Override
        public void onItemSelected(PayTypeModel data) {
            for (int i = 0; i < payTypeAdapter.size(); i++) {
                PayTypeModel payTypeModel = payTypeAdapter.get(i);
                if (data.getPayId().equals(payTypeModel.getPayId()) && data.getSeType().equals(payTypeModel.getSeType())) {
                    payId = data.getPayId();
                    seType = data.getSeType();
                    payTypeModel.setDefaultPay(true);
                } else {
                    payTypeModel.setDefaultPay(false);
                }
            }
            payTypeAdapter.notifyDataSetChanged();
        }

    };


    //------------------点击事件
    @OnClick({R.id.img_selectXieyi, R.id.editLiuyan, R.id.tv_xieyi, R.id.img_question})
    void clickListener(View view) {
        // The agreement icon toggles the flag and its image, the remark opens an editor popup, and
        // the agreement text or question icon opens the agreement page.
        switch (view.getId()) {
            //点击同意阅读协议的按钮
            case R.id.img_selectXieyi:
                // The icon image always mirrors agreementChecked, so the two stay in sync on every
                // tap.
                if(agreementChecked){
                    agreementChecked = false;
                    img_selectXieyi.setImageResource(R.drawable.ic_unselected_roundnew);
                }else{
                    agreementChecked = true;
                    img_selectXieyi.setImageResource(R.mipmap.ic_check_round);
                }
                break;
            //点击备注信息
            case R.id.editLiuyan:
                // The keyboard is toggled after the popup is shown so that the remark field gets
                // soft input.
                showRemarkPopup();
                toggleKeyboard();
                break;
            //点击定金不退预售协议
            case R.id.tv_xieyi:
            // The agreement text and the question icon fall through to the same page.
            case R.id.img_question:
                //h5链接，type=2为定金不退预售协议
                String url = SessionManager.getInstance().getSearchKeyword() + "?type=2";
                // The base address comes from SessionManager.getSearchKeyword(), with the query
                // appended directly.
                Intent intentWeb = new Intent(getActivity(), WebActivity.class);
                intentWeb.putExtra("ActionbarTitle", "定金不退预售协议");
                intentWeb.putExtra("URL", url);
                intentWeb.putExtra("need_title_right_downLoad", "1");//默认显示下载按钮
                // rule_type repeats the value 2 used in the URL query.
                intentWeb.putExtra("rule_type", "2");
                startActivity(intentWeb);
                break;
        }
    }

    //切换键盘状态
    private void toggleKeyboard() {
        // toggleSoftInput flips the current state, so it hides the keyboard if it is already
        // showing.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Replaced on every showRemarkPopup call; the touch, keyboard and commit handlers all dismiss
     * the current instance.
     */
    PopupWindow remarkPopup;

    /**
     * Builds a new popup editor each time, prefilled from editLiuyan. Text is copied back only on
     * the Done key or the button; touching the popup or hiding the keyboard discards edits.
     */
    private void showRemarkPopup() {

        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        EditText edtRemark = convertView.findViewById(R.id.edtRemark);
        Button bSure = convertView.findViewById(R.id.button2);

        // Prefills the editor with the current remark and places the cursor at its end.
        final String remarkStr = editLiuyan.getText().toString();
        InputFilter emojiFilter=new EmojiInputFilter();
        // setFilters replaces the whole filter array, so only the emoji filter applies; the
        // 50-character limit is enforced by the TextWatcher below.
        edtRemark.setFilters(new InputFilter[]{emojiFilter});
        edtRemark.setText(remarkStr);
        edtRemark.setSelection(edtRemark.getText().toString().length());
        // Created focusable so the EditText inside can take keyboard input.
        remarkPopup = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        remarkPopup.setContentView(convertView);

        // Resize mode keeps the popup above the keyboard at the bottom of the screen.
        remarkPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Anchored to the bottom of the activity's content view with no offset.
        remarkPopup.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
        remarkPopup.setFocusable(true);
        remarkPopup.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss a PopupWindow on older Android
        // versions.
        remarkPopup.setBackgroundDrawable(new BitmapDrawable());

        // The IME Done action commits the text exactly as the confirm button does.
        edtRemark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String remarkStr = edtRemark.getText().toString();
                    CommonUtils.hideSoftInput(getActivity(), edtRemark);
                    editLiuyan.setText(remarkStr);
                    remarkPopup.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Touches that reach the popup's root view, not consumed by the field or button, close it
        // without copying the text.
        remarkPopup.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                remarkPopup.dismiss();

                return true;
            }
        });

        // Closes the popup, without saving, whenever the keyboard hides.
        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(this, new KeyboardVisibilityListener.OnKeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShown) {
                if (isShown) {
                    //键盘显示
                } else {
                    if (null != remarkPopup && remarkPopup.isShowing()) {
                        remarkPopup.dismiss();
                    }
                }
            }
        });
        // Copies the edited text into editLiuyan, hides the keyboard, then closes the popup.
        bSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String remarkStr = edtRemark.getText().toString();
                CommonUtils.hideSoftInput(getActivity(), edtRemark);
                editLiuyan.setText(remarkStr);
                remarkPopup.dismiss();
            }
        });

        // Caps the remark length before each change. For example, with 48 characters, pasting 5 at
        // the end gives start 48 and after 5; since 53 > 50, a toast appears and the text is cut
        // to its first 48 characters.
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //截取超出部分
                if (((after + start) > 50)) {
                    ToastUtils.showShort("亲最多输入50个中文哟");
                    edtRemark.setText(s.toString().substring(0, start));
                    edtRemark.setSelection(edtRemark.getText().toString().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


//支付==========================================================

    //支付宝发起支付，通过Handler返回结果
    Runnable payRunnable = new Runnable() {
        // Runs on the thread started in onSubmit. It sends what=0 when there is no order string,
        // or what=1 with the SDK result map.
        @Override
        public void run() {
            // An empty order string skips the SDK call and is reported as a failure.
            if (TextUtils.isEmpty(orderPaymentResponse.getOrderStr())) {
                Message msg = new Message();
                msg.what = 0;
                Handler resultHandler = payHandler;//onDestroy可能已置空
                if (resultHandler != null) resultHandler.sendMessage(msg);
            } else {
                // The SDK is given this activity and the server-signed order string from the
                // response.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderPaymentResponse.getOrderStr(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Handler resultHandler = payHandler;//onDestroy可能已置空
                if (resultHandler != null) resultHandler.sendMessage(msg);
            }
        }
    };

    /**
     * A no-argument Handler created during construction binds to the main looper, so handleMessage
     * can safely touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ignores results that arrive after the screen has begun finishing.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    handlePayResult(false);
                    break;
                case 1:
                    AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                    String resultStatus = result.getResultStatus();
                    // Status "9000" counts as success, "6001" shows a cancellation toast, and any
                    // other status, such as "4000", is treated as failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        handlePayResult(true);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(getActivity(), "用户取消操作，支付失败", Toast.LENGTH_SHORT).show();
                        handlePayResult(false);
                    } else {
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        handlePayResult(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Both outcomes first dismiss the progress dialog. Success reports the payment, shows the tip,
     * then opens the orders screen after 1500 ms. Failure opens PresellActivity and finishes this
     * screen.
     */
    void handlePayResult(boolean b) {
        dismissProgressDialog();
        if (b) {
            //支付成功
            String productName = "" + tv_product_name.getText().toString();
            String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
            String amount = CommonUtils.formatDecimal(depositResponse.getDeposit(), 2);
            PayStatusReporter.reportPaySuccess(combineOrderId, productName, memberId, amount);
            // On first use, show() runs before the setters, so the later isShowing check does not
            // show it a second time.
            if (tipDialog == null) {
                tipDialog = new TipDialog(getActivity(), R.style.MyDialogTheme5);
                tipDialog.show();
                tipDialog.setTipText("");
                tipDialog.setTipBackground(R.drawable.shape_bg_video_action);
                tipDialog.setTipTextColor(R.color.white);
            }
            // Reshows the existing dialog if an earlier success left it hidden.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
            // Clears any pending navigation so that repeated success calls schedule only one jump.
            handler.removeCallbacksAndMessages(null);
            // Navigation is delayed 1.5 seconds so the tip stays visible before the screen closes.
            handler.postDelayed(() -> navigateToOrders(), 1500);

        } else {
            //跳转预售页
            Intent intent = new Intent(getActivity(), PresellActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Main-thread handler for the delayed navigation; onDestroy clears it so navigateToOrders
     * cannot run after destruction.
     */
    Handler handler = new Handler();
    /**
     * Only posted after handlePayResult(true) has created tipDialog, so the dialog is non-null
     * here.
     */
    void navigateToOrders() {
        tipDialog.dismiss();
        Intent intent1 = new Intent(getActivity(), FragmentShowActivity.class);
        intent1.putExtra("from", "DepositSureOrder");
        startActivity(intent1);
        finish();
    }


    /**
     * Maps the "pay_result" extra to an outcome. "success" counts only when result_data is
     * present; "fail", "cancel" or an empty value count as failure; any other text triggers
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing Intent or missing extras means there is no payment result to handle.
        if (data == null) {
            return;
        }
        if (data.getExtras() == null) {
            return;
        }
        // Matching is case-insensitive, so "SUCCESS" and "success" behave the same.
        if (data.getExtras().containsKey("pay_result")) {

            String paymentResult = data.getExtras().getString("pay_result");
            String errMsg = "";

            if (!TextUtils.isEmpty(paymentResult)) {

                if (paymentResult.equalsIgnoreCase("success")) {
                    // 支付成功
                    if(data.hasExtra("result_data")){
                        handlePayResult(true);
                    }
                } else if (paymentResult.equalsIgnoreCase("fail")) {
                    // 支付失败
                    handlePayResult(false);
                } else if (paymentResult.equalsIgnoreCase("cancel")) {
                    handlePayResult(false);
                }
            }else {
                //无支付结果按失败处理
                handlePayResult(false);

            }
            ToastUtils.showShort(errMsg);
        }
    }

    /**
     * Nulls payHandler so that a result from a still-running payRunnable is dropped. It then
     * unregisters from EventBus and clears the navigation handler before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        // The removal and nulling are guarded because payHandler becomes null after the first
        // pass.
        if (payHandler != null) {
            payHandler.removeCallbacks(payRunnable);
            payHandler = null;
        }
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Position 0 counts as success; any other position counts as failure.
     */
    @Subscribe
    public void payWXResult(ItemTag itemTag) {
        if (itemTag.position == 0) {
            //微信支付成功回调
            handlePayResult(true);
        } else {
            handlePayResult(false);
        }
    }

}
