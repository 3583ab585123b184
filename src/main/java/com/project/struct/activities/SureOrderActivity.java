/*
 * Drives an order-confirmation screen for an order the server has already priced. It reads a
 * PayOrderInfoResponse and cart parameters from the launching Intent, then renders the address,
 * the sellable and unsellable products, the price rows and the payment types, and keeps a running
 * payable total. submitOrder sends an OrderPaymentRequest. Its callback then hands the payment to
 * Alipay on a worker thread, to the WeChat SDK, or to a WebActivity. Results come back through
 * payHandler, EventBus subscribers or onActivityResult into finishPayment, which routes to
 * MyOrderActivity. Address changes arriving on those channels call requestPayInfo, whose response
 * replaces the order data and reruns refreshOrderView. While isPaying is set, a 15-second timeout
 * is paused in onPause and re-armed in onResume, and it turns a missing result into the failure
 * route.
 */
package com.project.struct.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import analytics.order.report.PayStatusReporter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.OrderPayAdapter;
import com.project.struct.adapters.SureOrderAdapter;
import com.project.struct.callbacks.AddressHolder;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ItemTag;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.OrderSubmitEvent;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.ToggleState;
import com.project.struct.fragments.SelectAddressFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.FreightCustom;
import com.project.struct.models.PayOrderInfoModel;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PayTypeModelComparator;
import com.project.struct.models.ProductMapList;
import com.project.struct.models.ShoppincarActivity;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.OrderPaymentRequest;
import com.project.struct.network.models.responses.AddressResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.utils.AlipayResult;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.EmojiInputFilter;
import com.project.struct.utils.FullyLinearLayoutManager;
import com.project.struct.utils.KeyboardVisibilityListener;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.CanScrollViewLinearLayoutManager;
import com.project.struct.views.widget.MyscrollerView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.PayBottomView;
import com.project.struct.views.widget.dialog.EmptyAddressDialog;
import com.project.struct.views.widget.dialog.FreightDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.dialog.TipDialog;
import com.reyun.tracking.sdk.Tracking;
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
import org.json.JSONException;
import org.json.JSONObject;

/** 核对订单界面 */
public class SureOrderActivity extends BaseActivity
    implements SureOrderAdapter.OnValueSelectListener, MemberProvider {
  /**
   * Hidden when the order's integral is 0. Otherwise refreshOrderView fills it with the coin count
   * and the amount those coins offset.
   */
  @BindView(R.id.textView34)
  TextView freeCoin;    //自由币兑换金额描述

  @BindView(R.id.mNavbar)
  NavBar2 mNavbar;

  @BindView(R.id.mScrollView)
  MyscrollerView mScrollView;

  @BindView(R.id.relaAddress)
  RelativeLayout relaAddress;

  @BindView(R.id.mRecycleView)
  RecyclerView mRecycleView;

  @BindView(R.id.relaInvalid)
  RelativeLayout relaInvalid;

  @BindView(R.id.mRecycleViewInvalid)
  RecyclerView mRecycleViewInvalid;

  /**
   * Its checked state decides whether updateTotalMoney subtracts orderInfo.getIntegral() and
   * whether submitOrder sends the integral flag as "true" with the integral amount. Every toggle
   * recomputes the total.
   */
  @BindView(R.id.checkBoxParent)
  CheckBox checkBoxParent;  //是否使用自由币

  // PopupWindow
  PopupWindow popupWindow;
  @BindView(R.id.tvAddressBottom)
  TextView tvAddressBottom;
  /**
   * Holds the remark committed from the popup; submitOrder sends its text as the order message.
   */
  @BindView(R.id.editLiuyan)
  TextView editLiuyan;//备注
  /**
   * The bottom bar. Its button submits the order, or only closes the screen when unsellable
   * products exist. Its label and total are written by updateTotalMoney and by the submit
   * callbacks.
   */
  @BindView(R.id.mPayBottomView)
  PayBottomView mPayBottomView;
  @BindView(R.id.txtName)
  TextView txtName;
  @BindView(R.id.txtPhone)
  TextView txtPhone;
  @BindView(R.id.txtAddress)
  TextView txtAddress;

  /**
   * Both views are visible only when the order carries a non-empty shop-owner equity text.
   */
  @BindView(R.id.cb_shopmanager) CheckBox cbShopmanager;
  @BindView(R.id.tv_shopmanager) TextView tvShopmanager;
  /**
   * Hidden only when there is neither an equity text nor a non-zero integral to show.
   */
  @BindView(R.id.relaCoin) RelativeLayout relaCoin;
  /**
   * The platform subsidy row, shown only when the subsidy amount parses to more than zero.
   */
  @BindView(R.id.textView51) TextView tv_platform_moey;
  @BindView(R.id.textView52) TextView tv_platform_moey_content;
  // bottom
  @BindView(R.id.textView45)
  TextView productMoney;//合计
  @BindView(R.id.textView47)
  TextView productYunfei;//运费
  @BindView(R.id.textView49)
  TextView productYouhui;//优惠券
  @BindView(R.id.recycle_paytype)
  RecyclerView paytypeRecycle;
  /**
   * Built on the first successful payment and reused afterwards; goToOrderList dismisses it.
   */
  TipDialog paySuccessDialog;

  /**
   * Created lazily by the first refreshOrderView; later refreshes clear and refill the same
   * adapter.
   */
  SureOrderAdapter productAdapter;
  SureOrderAdapter invalidProductAdapter;
  /**
   * Each refresh fills both lists with the same sellable products. The copy feeds productAdapter,
   * and onValueSelected searches the other for products sharing a freight template.
   */
  ArrayList<ProductMapList> validProductList = new ArrayList<>();
  ArrayList<ProductMapList> validProductListCopy = new ArrayList<>();

  /**
   * Reused while showing; see showFreightDialog.
   */
  FreightDialog freightDialog;

  /**
   * True from the moment an external payment is launched; it decides whether onResume re-arms the
   * timeout.
   */
  private boolean isPaying = false; // 是否正在支付的标识
  /**
   * Empty means no address is chosen: submitOrder refuses to run and tapping the address row opens
   * the add-address screen.
   */
  private String addressId = "";
  /**
   * Kept as the server's strings; updateTotalMoney formats them to 2 decimals and parses them each
   * time it runs.
   */
  private String totalProductAmount = "0";
  /**
   * Compared with "101" after submission to decide whether a page-view action is sent to
   * StatisticsSdk.
   */
  private String formType;
  /**
   * Read once from the Intent and passed unchanged to every requestPayInfo call.
   */
  private String payAmount = "0";
  private String preferentialAmount = "0"; // 优惠金额
  /**
   * The payable amount before any payment-type discount. refreshOrderView and updateTotalMoney
   * write it; the submit guard and OrderPaymentRequest read it.
   */
  private double totalAmount = 0.00;         // 合计
  private IWXAPI wxApi;             //微信接口对象
  /**
   * These cart parameters come from the Intent and are passed through to both the pay-info request
   * and the payment request.
   */
  private String shopCardIds = "";
  private String productCouponJson = "";
  private String ignoredSvipIds = "";
  private String svipMarketingCartId = "";
  private List<PayTypeModel> payTypeList = new ArrayList<>();
  private PayOrderInfoResponse orderInfoResponse;
  private PayOrderInfoModel orderInfo;
  private OrderPayAdapter payTypeAdapter;
  /**
   * Together with selectedSeType this identifies the chosen payment type, since entries in
   * payTypeList are always matched on both fields.
   */
  private String selectedPayId = "";
  private String selectedSeType = "";
  /**
   * Empty until a submission returns OrderPaySuccess "0". It is then sent with later submissions
   * and used in the success report.
   */
  private String combineOrderId = "";
  /**
   * A non-empty list switches the bottom button to "返回", and tapping it just finishes the screen.
   */
  private List<ProductMapList> invalidProductList = new ArrayList<>();
  /**
   * Cleared when a submission starts and set again only by the out-of-stock path or the error
   * callback, so repeated taps cannot send a second request.
   */
  private boolean canSubmit = true;
  private List<ShoppincarActivity> shopList;
  /**
   * Normalized to "" in initIntentData, so requests never carry null.
   */
  private String platformCouponId;
  /**
   * Controls whether an address-less refresh pops the add-address dialog; emptyAddress sets it
   * from the event's dirty flag.
   */
  private boolean showAddressDialogOnEmpty = true;

  /**
   * Starts from totalAmount and subtracts the selected payment type's money when that type
   * qualifies. When it does, it also rewrites the coupon row to show the server preferential
   * amount plus that money. totalAmount itself is never changed here.
   */
  private double calculateTotalAmount() {
    double amount = totalAmount;

    for (PayTypeModel payType : payTypeList) {
      if (selectedPayId.equals(payType.getPayId()) && selectedSeType.equals(payType.getSeType())) {
        // Example: minimum 50, money 2, total 88. Since 88 ≥ 50, the result is 86 and the coupon
        // row shows preferential 10 + 2 = 12. With a total of 40, or money 0, the total is
        // returned unchanged.
        if (amount >= payType.getMinimum() && payType.getMoney() > 0) {
          amount = ArithmeticUtils.subtract2(amount, payType.getMoney());
          double discount =
              ArithmeticUtils.add2(
                  Double.parseDouble(orderInfoResponse.getRows().getPreferentialAmount()),
                  payType.getMoney());
          productYouhui.setText("¥" + discount);
        }
        // Stops at the first matching type, whether or not its discount applied.
        break;
      }
    }

    return amount;
  }

  /**
   * Both callbacks do the same thing. They flag exactly the tapped type as default, record its id
   * pair as the selection, recompute the total and redraw the list.
   */
  GenericItemListener payTypeListener =
      new GenericItemListener<PayTypeModel>() {
        @Override
        public void onItemChanged(int position, PayTypeModel dataSet) {
          for (PayTypeModel payType : payTypeList) {

            if (dataSet.getPayId().equals(payType.getPayId())
                && dataSet.getSeType().equals(payType.getSeType())) {
              selectedPayId = dataSet.getPayId();
              selectedSeType = dataSet.getSeType();
              payType.setDefaultPay(true);
            } else {
              payType.setDefaultPay(false);
            }
          }

          updateTotalMoney();
          payTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemSelected(PayTypeModel payTypeModel) {
          for (PayTypeModel payType : payTypeList) {

            if (payTypeModel.getPayId().equals(payType.getPayId())
                && payTypeModel.getSeType().equals(payType.getSeType())) {
              selectedPayId = payTypeModel.getPayId();
              selectedSeType = payTypeModel.getSeType();
              payType.setDefaultPay(true);
            } else {
              payType.setDefaultPay(false);
            }
          }

          updateTotalMoney();
          payTypeAdapter.notifyDataSetChanged();
        }
      };

  /**
   * Must run before refreshOrderView. The orderDetail extra has to be present, because its rows
   * are dereferenced right away. orderInfo points at those same rows.
   */
  private void initIntentData() {
    formType = getIntent().getStringExtra("formType");
    orderInfoResponse = (PayOrderInfoResponse) getIntent().getSerializableExtra("orderDetail");
    totalProductAmount = orderInfoResponse.getRows().getTotalProductAmount();
    payAmount = getIntent().getStringExtra("payAmount");
    preferentialAmount = orderInfoResponse.getRows().getPreferentialAmount();
    shopCardIds = getIntent().getStringExtra("shopCardIds");
    productCouponJson = getIntent().getStringExtra("productCouponJson");
    ignoredSvipIds = getIntent().getStringExtra("ignoredSvipIds");
    svipMarketingCartId = getIntent().getStringExtra("svipMarketingCartId");
    shopList = (List<ShoppincarActivity>) getIntent().getSerializableExtra("shopList");
    platformCouponId = getIntent().getStringExtra("mermberPlatformCouponId");
    // A missing coupon extra becomes "", so the request builders always get a string.
    if (platformCouponId == null) {
      platformCouponId = "";
    }

    orderInfo = orderInfoResponse.getRows();
  }

  private void setUpListeners() {
    // The left nav item simply closes the screen.
    mNavbar.setOnMenuClickListener(
        new NavBar2.OnMenuClickListener() {
          @Override
          public void onLeftClick(View leftView) {
            super.onLeftClick(leftView);
            finish();
          }
        });

    // Any toggle recomputes totalAmount and the bottom total.
    checkBoxParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateTotalMoney();
      }
    });

    mPayBottomView.setOnJieSuanLisetener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Unsellable products take priority: the button only exits, even when a payment type
            // is selected.
            if (invalidProductList.size() > 0) {
              finish();
            } else if (TextUtils.isEmpty(selectedPayId) || totalAmount <= 0) {  //支付方式异常
              String message;
              if (totalAmount <= 0) {
                message = "结算金额异常无法进行结算";
              } else {
                message = "未选择支付方式，请选择支付方式";
              }
              final MessageDialog2 dialog = new MessageDialog2(getActivity(), false);
              dialog.show();

              dialog.setTitleText("提示");
              dialog.setMessage(message);
              dialog.setOnPositiveListener(
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      dialog.dismiss();
                    }
                  });
            } else {
              submitOrder();
            }
          }
        });

    // With no address this opens AddAdressActivity with request code 10020. Otherwise it shows
    // SelectAddressFragment seeded with the current addressId.
    relaAddress.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (TextUtils.isEmpty(addressId)) {
              Intent intent = new Intent(getActivity(), AddAdressActivity.class);
              intent.putExtra("empty", "empty");
              intent.putExtra("from", "sureOrder");
              startActivityForResult(intent, 10020);
            } else {
              SelectAddressFragment dialog = new SelectAddressFragment();
              Bundle bundle = new Bundle();
              bundle.putString("addressId", addressId);
              dialog.setArguments(bundle);
              replaceFragment(dialog);
            }
          }
        });

    mScrollView.setOnListener(
        new MyscrollerView.OnScrollListener() {
          @Override
          public void onScrolled(int y) {
            // Once the scroll passes the address row's height, a bottom line repeats the address.
            // For example, a 200 px row scrolled to y=250 shows "送货至：" plus the address; y=150, or
            // an empty address, hides it.
            int maxoffset = relaAddress.getHeight();
            if (y > maxoffset) {
              String address = txtAddress.getText().toString();
              if (!TextUtils.isEmpty(address)) {
                tvAddressBottom.setVisibility(View.VISIBLE);
                tvAddressBottom.setText("送货至：" + address);
              } else {
                tvAddressBottom.setVisibility(View.GONE);
              }
            } else {
              tvAddressBottom.setVisibility(View.GONE);
            }
          }
        });
  }

  /**
   * Rebuilds every part of the screen from orderInfo and orderInfoResponse. It is called once from
   * initView and again after each pay-info refresh.
   */
  private void refreshOrderView() {
    // Clearing first keeps repeated refreshes from appending duplicate products and payment types.
    validProductList.clear();
    validProductListCopy.clear();
    invalidProductList.clear();
    payTypeList.clear();

    // A non-empty server address id replaces the local addressId. Otherwise addressId keeps its
    // previous value and only the placeholder text is shown.
    if (!TextUtils.isEmpty(orderInfo.getAddressMap().getAddressId())) {
      addressId = orderInfo.getAddressMap().getAddressId();
      txtName.setText(orderInfo.getAddressMap().getRecipientName());
      txtPhone.setText(orderInfo.getAddressMap().getRecipientPhone());
      txtAddress.setText(orderInfo.getAddressMap().getRecipientAddressFullName());
    } else {
      txtAddress.setText("当前暂无收货地址，去添加");
      if (showAddressDialogOnEmpty) {
        showAddAddressDialog();
      }
    }

    productMoney.setText(
        "¥" + CommonUtils.formatDecimal(orderInfoResponse.getRows().getTotalProductAmount(), 2));
    productYunfei.setText("¥" + CommonUtils.formatDecimal(orderInfo.getFreight(), 2));
    productYouhui.setText(
        "¥" + CommonUtils.formatDecimal(orderInfoResponse.getRows().getPreferentialAmount(), 2));

    // This is a provisional value only; updateTotalMoney at the end of this method overwrites
    // totalAmount.
    totalAmount = Double.valueOf(orderInfoResponse.getRows().getTotalProductAmount());

    if (orderInfo.getIntegral() == 0) {
      freeCoin.setVisibility(View.GONE);  //自由币兑换总金额
      checkBoxParent.setVisibility(View.GONE);  //是否使用自由币
      checkBoxParent.setChecked(false);

    } else {
      freeCoin.setVisibility(View.VISIBLE);
      checkBoxParent.setVisibility(View.VISIBLE);
      // On later refreshes, a change of checked state here fires the listener from setUpListeners
      // against the already-updated orderInfo. On the first call, initView has not attached the
      // listener yet.
      checkBoxParent.setChecked(true);

      freeCoin.setText("可使用" + orderInfo.getCoinNum() + "乐淘积分抵扣" + orderInfo.getIntegral() + "元");
    }

    // checkbox
    if (!TextUtils.isEmpty(orderInfo.getShopwnerEquityStr())){
      cbShopmanager.setVisibility(View.VISIBLE);
      tvShopmanager.setVisibility(View.VISIBLE);
      tvShopmanager.setText(orderInfo.getShopwnerEquityStr());
    }else {
      cbShopmanager.setVisibility(View.GONE);
      tvShopmanager.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(orderInfo.getShopwnerEquityStr())&&orderInfo.getIntegral()==0){
      relaCoin.setVisibility(View.GONE);
    }else {
      relaCoin.setVisibility(View.VISIBLE);
    }

    if (!TextUtils.isEmpty(orderInfoResponse.getRows().getPlatformSubsidyAmount()) && Double.parseDouble(orderInfoResponse.getRows().getPlatformSubsidyAmount())>0){
      tv_platform_moey_content.setText("¥" + CommonUtils.formatDecimal(orderInfoResponse.getRows().getPlatformSubsidyAmount(), 2));
      tv_platform_moey_content.setVisibility(View.VISIBLE);
      tv_platform_moey.setVisibility(View.VISIBLE);

    }else {
      tv_platform_moey.setVisibility(View.GONE);
      tv_platform_moey_content.setVisibility(View.GONE);
    }

    // A product counts as sellable only when its invalid flag is exactly "0"; a null or any other
    // value puts it in invalidProductList.
    for (ProductMapList p : orderInfo.getProductMapList()) {  //区分可售与不可售商品
      if (p.getIsInvalidProduct() != null && p.getIsInvalidProduct().equals("0")) {
        validProductList.add(p);
        validProductListCopy.add(p);
      } else {
        invalidProductList.add(p);
      }
    }

    // Both the layout manager and nested scrolling are disabled, so the list lays out fully inside
    // mScrollView instead of scrolling on its own.
    if (productAdapter == null) {   // 有效商品
      productAdapter = new SureOrderAdapter(this, false);
      productAdapter.setQuantity(validProductListCopy.size());
      FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
      manager.setScrollEnabled(false);
      mRecycleView.setItemAnimator(new DefaultItemAnimator());
      mRecycleView.setLayoutManager(manager);
      mRecycleView.setNestedScrollingEnabled(false);
      mRecycleView.setAdapter(productAdapter);
      productAdapter.addAll(validProductListCopy);
    } else {
      productAdapter.clear();
      productAdapter.setQuantity(validProductListCopy.size());
      productAdapter.addAll(validProductListCopy);
    }

    // The unsellable adapter is built or refilled only when such products exist.
    if (invalidProductList.size() > 0) {    // 不可售的商品
      relaInvalid.setVisibility(View.VISIBLE);
      if (invalidProductAdapter == null) {
        invalidProductAdapter = new SureOrderAdapter(this, true);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
        manager.setScrollEnabled(false);
        mRecycleViewInvalid.setItemAnimator(new DefaultItemAnimator());
        mRecycleViewInvalid.setLayoutManager(manager);
        mRecycleViewInvalid.setNestedScrollingEnabled(false);
        mRecycleViewInvalid.setAdapter(invalidProductAdapter);
      } else {
        invalidProductAdapter.clear();
      }

      invalidProductAdapter.addAll(invalidProductList);
    }

    // Must run before updateTotalMoney, because calculateTotalAmount looks up the selection in
    // payTypeList.
    initPayTypes();
    mPayBottomView.setFreightVisiable(View.INVISIBLE);
    updateTotalMoney();
  }

  /**
   * Appends to payTypeList, so it relies on refreshOrderView having cleared that list first. It
   * picks the selection, sorts, and pushes the list into the adapter.
   */
  void initPayTypes() {
    payTypeList.addAll(orderInfoResponse.getRows().getPayMapList());

    boolean defaultPayFound = false;

    // The first entry flagged as default by the server sets the selection.
    for (int i = 0; i < payTypeList.size(); i++) {
      if (payTypeList.get(i).getDefaultPay()) {
        selectedPayId = payTypeList.get(i).getPayId();
        selectedSeType = payTypeList.get(i).getSeType();
        defaultPayFound = true;
        break;
      }
    }

    // With no server default, every entry whose payId is "2" is flagged. The last one found
    // supplies selectedSeType.
    if (!defaultPayFound) {   // 未设置默认支付方式时选中微信支付
      for (PayTypeModel payType : payTypeList) {
        if (payType.getPayId().equals("2")) {
          payType.setDefaultPay(true);
          selectedPayId = payType.getPayId();
          selectedSeType = payType.getSeType();
        }
      }
    }

    // Sorting happens after the selection is made, so the comparator's order does not affect which
    // type is chosen.
    Collections.sort(payTypeList, new PayTypeModelComparator());

    if (payTypeAdapter == null) {
      CanScrollViewLinearLayoutManager manager = new CanScrollViewLinearLayoutManager(getActivity());
      manager.setCanScroll(false);
      paytypeRecycle.setNestedScrollingEnabled(false);
      payTypeAdapter = new OrderPayAdapter(payTypeListener, true);
      paytypeRecycle.setLayoutManager(manager);
      paytypeRecycle.setAdapter(payTypeAdapter);
      payTypeAdapter.addAll(payTypeList);
    } else {
      payTypeAdapter.clear();
      payTypeAdapter.addAll(payTypeList);
    }
  }

  //订单支付完成处理，payResult=true：支付成功（走微信、支付宝回调）；false：支付失败
  private void finishPayment(boolean payResult) {
    // On success, it shows a toast-style dialog, reports the payment and leaves after a delay. On
    // failure, it opens the order list immediately.
    if (payResult) {
        // The dialog is created and shown only once; the check further down re-shows it on later
        // successes.
        if (paySuccessDialog == null) {
            paySuccessDialog = new TipDialog(getActivity(), R.style.MyDialogTheme5);
            paySuccessDialog.show();
            paySuccessDialog.setTipText("支付成功");
            paySuccessDialog.setTipBackground(R.drawable.shape_bg_video_action);
            paySuccessDialog.setTipTextColor(R.color.white);
        }

        String goodsName = "";
        String userName = SessionManager.getInstance().getLoginInfo().getMemberId();

        // Only the first product is used. Example: three products with the first named "A" give
        // "A...", a single product gives its plain name, and an empty list leaves "".
        for (ProductMapList productMap : orderInfo.getProductMapList()) {
            goodsName = productMap.getProductName();
            if (orderInfo.getProductMapList().size() > 1) {
                goodsName += "...";
            }
            break;
        }

        // The reported amount includes the payment-type discount.
        double amount = calculateTotalAmount();
        PayStatusReporter.reportPaySuccess(
                combineOrderId, goodsName, userName, String.valueOf(amount));

        if (!paySuccessDialog.isShowing()) {
            paySuccessDialog.show();
        }

        // Clearing pending callbacks means repeated success events schedule only one navigation,
        // 1.5 s after the latest event.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::goToOrderList, 1500);
    } else { // 支付失败
        // Failure route: MyOrderActivity on page 1. The college-student URL is added only when the
        // order carries that flag.
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("curturnPage", 1);

        if (orderInfoResponse.getRows().isCollegeStudentStatus()) {
            intent.putExtra("collegeStudentUrl", orderInfoResponse.getRows().getCollegeStudentUrl());
        }

        startActivity(intent);
        finish();
    }
    }

  /**
   * Success route: MyOrderActivity on page 2, after closing the dialog. handler runs it later, and
   * onDestroy clears it.
   */
  private void goToOrderList() {
    paySuccessDialog.dismiss();
    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
    intent.putExtra("curturnPage", 2);
    startActivity(intent);
    finish();
  }

  private void submitOrder() {
    // Returns silently while a submission is in flight.
    if (!canSubmit) {
      return;
    }

    if (TextUtils.isEmpty(addressId)) {
      ToastUtils.showShort("请选择收货地址！");
      return;
    }

    showProgressDialog("正在支付...");

    String mermberUseIntegralFlag;
    String useReMetical;

    String message = editLiuyan.getText().toString();
    String nick = SessionManager.getInstance().getLoginInfo().getNick();
    String merberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    String manufacturer = CommonUtils.getDeviceManufacturer();
    String model = CommonUtils.getDeviceModel();
    boolean isChecked = checkBoxParent.isChecked();
    // Checked means the full orderInfo integral is applied; unchecked sends "false" with "0".
    if (isChecked){
      mermberUseIntegralFlag = "true";
      useReMetical = String.valueOf(orderInfo.getIntegral());
    }else {
      mermberUseIntegralFlag = "false";
      useReMetical = "0";
    }
    String ip = CommonUtils.getNetworkIp(getActivity());
    String appVersion = CommonUtils.getAppVersion(getActivity(), false);
    String promotionChannel = CommonUtils.getChannel(getActivity());
    double payMoney = 0;
    // Uses the same qualification rule as calculateTotalAmount, but against totalAmount. Only the
    // discount is sent, as paymentPreferentialAmount, while the payment amount below is
    // totalAmount formatted to 2 decimals without that discount.
    for (PayTypeModel payType : payTypeList) {
      if (selectedPayId.equals(payType.getPayId()) && selectedSeType.equals(payType.getSeType())) {
        if (totalAmount >= payType.getMinimum() && payType.getMoney() > 0) {
          payMoney = payType.getMoney();
        }
        break;
      }
    }

    // Locks submission and relabels the button before the network call.
    canSubmit = false;
    mPayBottomView.setRightText("正在支付...");

    // The constructor arguments are positional, so their order must match OrderPaymentRequest's
    // parameter list.
    OrderPaymentRequest request =
        new OrderPaymentRequest(
            combineOrderId,
            merberId,
            nick,//昵称
            "2",//手机类型
            mermberUseIntegralFlag,
            useReMetical,
            message,//备注
            CommonUtils.formatDouble(totalAmount, 2),//付款金额
            selectedPayId,//支付方式
            "",
            ip,
            addressId,
            platformCouponId,
            shopCardIds,
            manufacturer,
            model,
            appVersion,
            promotionChannel,
            orderInfo.getFreight(),
            preferentialAmount,
            shopList);

    request.setProductCouponJson(productCouponJson);

    request.setIgnoredSvipIds(ignoredSvipIds);
    request.setSvipMarketingCartId(svipMarketingCartId);

    request.setPaymentPreferentialAmount(payMoney);
    request.setImei(CommonUtils.getDeviceId(getActivity()));
    RequestApi.submitOrderPayment(request,
        new ResponseSubscriber<OrderPaymentResponse>().
            buildSimpleSubscriberWithDialog(orderPaymentCallback, this));
  }

  TextResultListener orderPaymentCallback =
      new TextResultListener<OrderPaymentResponse>() {
        @Override
        public void onResult(OrderPaymentResponse response) {
          // A non-empty error code only shows its description; processing continues.
          if (!TextUtils.isEmpty(response.getErr_code())) {
            ToastUtils.showShort(response.getErr_code_des());
          }

          String goodsName = "";
          String userName = SessionManager.getInstance().getLoginInfo().getMemberId();
          for (ProductMapList productMap : orderInfo.getProductMapList()) {
            goodsName = productMap.getProductName();
            if (orderInfo.getProductMapList().size() > 1) {
              goodsName += "...";
            }
            break;
          }

          // The submit report and Tracking.setOrder both use the discounted amount; Tracking
          // receives it as a float in CNY.
          double amount = calculateTotalAmount();
          PayStatusReporter.reportOrderSubmit(
                  response.getCombineOrderId(), goodsName, userName, String.valueOf(amount));
          Tracking.setOrder(response.getCombineOrderId(), "CNY", (float) amount);

          // Out of stock: the progress dialog closes, the affected products are marked in the
          // adapter, and submission is unlocked so the user can retry.
          if (!response.isHasStock()) {
            dismissProgressDialog();
            ToastUtils.showShort("库存不足");
            productAdapter.setNostockProducts(response.getProductIdList());
            canSubmit = true;
            isPaying = false;

            return;
          }

          // College-student orders always take the failure route, which carries the college URL to
          // MyOrderActivity.
          if (orderInfoResponse.getRows().isCollegeStudentStatus()) { //大学生订单
            finishPayment(false);
            return;
          }

          // Only status "0" launches a payment. "1", "4" and any other status go straight to
          // finishPayment(false); only the unlisted statuses dismiss the progress dialog here
          // first.
          if (response.getOrderPaySuccess().equals("1")) {
            finishPayment(false);
          } else if (response.getOrderPaySuccess().equals("0")) {

            // Stored so later resubmissions and the success report use the server's combined order
            // id.
            combineOrderId = response.getCombineOrderId();

            // payV2 blocks until the Alipay flow returns, so it runs on its own thread and hands
            // its result map back to the main thread through payHandler.
            if (selectedPayId.equals("1")) {    // 支付宝
              Runnable payRunnable =
                  new Runnable() {
                    @Override
                    public void run() {
                      // With no order string, message 0 is sent. payHandler has no case for it, so
                      // the 15 s timeout ends this flow.
                      if (TextUtils.isEmpty(response.getOrderStr())) {
                        Message msg = new Message();
                        msg.what = 0;
                        payHandler.sendMessage(msg);
                      } else {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(response.getOrderStr(), true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                      }
                    }
                  };

              Thread payThread = new Thread(payRunnable);
              payThread.start();

              isPaying = true;
              // Arms the timeout; onPause/onResume restart it for as long as isPaying stays true.
              payHandler.postDelayed(payTimeoutRunnable, 15000L);
            } else if (selectedPayId.equals("2")) {   // 微信app
              // The app id from the response registers the WeChat API. The payment result arrives
              // later as an ItemTag event handled by payWXResult.
              wxApi = WXAPIFactory.createWXAPI(getActivity(), response.getAppid(), true);
              wxApi.registerApp(response.getAppid());

              // Without the WeChat app installed, this shows a toast and goes straight to the
              // failure route.
              if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showShort(getString(R.string.wechat_is_not_installed));
                finishPayment(false);
              } else {
                PayReq req = new PayReq();
                req.appId = response.getAppid();
                req.partnerId = response.getPartnerId();
                req.prepayId = response.getPrepayId();
                req.packageValue = response.getPackageName();
                req.nonceStr = response.getNonceStr();
                req.timeStamp = response.getTimeStamp();
                req.sign = response.getSign();
                wxApi.sendReq(req);

                isPaying = true;
                payHandler.postDelayed(payTimeoutRunnable, 15000L);
              }
            } else if (selectedPayId.equals("3")) {
              isPaying = true;
              payHandler.postDelayed(payTimeoutRunnable, 15000L);
            } else if (selectedPayId.equals("9")) {
              if (!TextUtils.isEmpty(response.getPayUrl())) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", response.getPayUrl());
                startActivity(intent);
                finish();
              }
            } else if (selectedPayId.equals("5")) {
              if (!TextUtils.isEmpty(response.getMweb_url())) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", response.getMweb_url());
                startActivity(intent);
                finish();
              }
            } else {
              finishPayment(false);
            }
          } else if (response.getOrderPaySuccess().equals("4")) {
            finishPayment(false);
          } else {
            dismissProgressDialog();
            finishPayment(false);
          }

          // Posted on every path that does not return early (out of stock or college student).
          EventBus.getDefault().post(new OrderSubmitEvent());
          if (!TextUtils.isEmpty(response.getCombineOrderId()) && "101".equals(formType)) {
            StatisticsSdk.getAnyInstance().trackPageViewAction(SureOrderActivity.this.hashCode(),
                SessionManager.getInstance().getLoginInfo().getMemberId(), "15",
                response.getCombineOrderId(), SessionManager.getInstance().getRegistrationId());
          }
        }

        // Request failure: the progress dialog closes and submission unlocks.
        @Override
        public void onTextChanged(final String code, final String message) {
          dismissProgressDialog();
          canSubmit = true;
          isPaying = false;

          // Code "4005" shows a dialog saying prices changed and closes the screen on confirm. It
          // is skipped if the activity is already finishing, to avoid showing a dialog on a dying
          // window.
          if ("4005".equals(code)) {
            if (isFinishing()) {
              return;
            }
            final MessageDialog2 dialog = new MessageDialog2(SureOrderActivity.this, false);
            dialog.show();

            dialog.setTitleText("温馨提示");
            dialog.setMessage("您购买的商品价格发生变化，请返回购物车~");
            dialog.setMessagePadding(100);
            dialog.setConfirmTextColor(R.color.color_6AA6FF);
            dialog.setConfirmText("返回购物车");
            dialog.setOnPositiveListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                  }
                });
          } else {
            // Other errors only restore the submit label.
            if (mPayBottomView != null) {
              mPayBottomView.setRightText("提交订单");
            }
          }
        }
      };

  //支付超时处理
  private Runnable payTimeoutRunnable =
      new Runnable() {
        // Runs when no payment result arrives within 15 s of foreground time after the latest
        // arming. It takes the failure route and clears isPaying.
        @Override
        public void run() {
          dismissProgressDialog();
          finishPayment(false);
          isPaying = false;
        }
      };

  /**
   * Runs on the main thread. Message 1 carries the Alipay result map built on the pay thread.
   */
  @SuppressLint("HandlerLeak")
  private Handler payHandler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          switch (msg.what) {
            case 1: {
              @SuppressWarnings("unchecked")
              AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
              // Status "9000" takes the success route, "6001" shows a cancel toast, and anything
              // else shows a generic failure toast. The shopping-car refresh event is posted
              // before the branch, whatever the outcome.
              payResult.getResult();
              String resultStatus = payResult.getResultStatus();

              EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));

              // 判断resultStatus 为9000则代表支付成功
              if (TextUtils.equals(resultStatus, "9000")) {
                finishPayment(true);
              } else if (TextUtils.equals(resultStatus, "6001")) {
                // 该用户取消了此次支付
                Toast.makeText(getActivity(), "用户取消操作，支付失败", Toast.LENGTH_SHORT).show();
                finishPayment(false);
              } else { // 其他为支付失败
                Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                finishPayment(false);
              }
              break;
            }
          }
        }
      };

  /**
   * Toggles the soft keyboard, so it shows when hidden; liuyan calls it right after opening the
   * remark popup.
   */
  private void showSoftKeyboard() {
    InputMethodManager inputMgrManager =
        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMgrManager.toggleSoftInput(
        0, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * The MemberProvider/BaseActivity hooks return null or "" where this screen supplies no value.
   */
  @Override
  public String getPageTitle() {
    return null;
  }

  @Override
  public String getSubtitle() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_sureorder;
  }

  /**
   * initIntentData must precede refreshOrderView, which reads orderInfo. The listeners are
   * attached last, so the first render does not trigger checkbox callbacks.
   */
  @Override
  protected void initView() {
    super.initView();
    initIntentData();
    refreshOrderView();

    setUpListeners();
  }

  /**
   * Opens the remark editor prefilled with the current remark.
   */
  @OnClick(R.id.editLiuyan)
  public void liuyan() {
    showRemarkPopup();
    showSoftKeyboard();
  }

  /**
   * Builds a log string with one line per key. bundle.getString yields null for values that are
   * not strings.
   */
  private static String bundleToString(Bundle bundle) {
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
    }
    return sb.toString();
  }

  /**
   * Results arrive without data are ignored. The address result is detected by resultCode 10102,
   * the refresh case by requestCode 20201, and anything else is examined for payment extras.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      if (resultCode == 10102) { //选择地址
        String flag = data.getStringExtra("addressId");

        // A returned address is accepted only when none is set yet or it matches the current one;
        // a different id leaves the screen unchanged.
        if (!TextUtils.isEmpty(addressId) && !addressId.equals(flag)) {
          return;
        }

        addressId = data.getStringExtra("addressId");
        String phone = data.getStringExtra("userPhone");
        String name = data.getStringExtra("userName");
        String address = data.getStringExtra("addressDes");

        txtName.setText(name);
        txtPhone.setText(phone);
        txtAddress.setText(address);

        // A new address can change freight and totals, so the order info is requested again.
        requestPayInfo();
      } else if (requestCode == 20201) {
        requestPayInfo();
      } else { // pay
        if (data.getExtras() == null) {
          return;
        }

        // Only results carrying "pay_result" are handled. Each one shows a message, posts the
        // shopping-car refresh, opens MyOrderActivity and closes this screen.
        if (data.getExtras().containsKey("pay_result")) {
          LogUtils.logDebug("UNIPAY", bundleToString(data.getExtras()));

          String msg;
          // 支付页面返回处理
          String result = data.getExtras().getString("pay_result");
          // The result is matched case-insensitively: "success", "fail" and "cancel" each map to
          // their own message, and any other non-empty value gives an empty one.
          if (!TextUtils.isEmpty(result) && result.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            if (data.hasExtra("result_data")) {
              String sign, dataOrg;
              String extra = data.getExtras().getString("result_data");

              try {
                JSONObject resultJson = new JSONObject(extra);

                sign = resultJson.getString("sign");
                dataOrg = resultJson.getString("data");

              } catch (JSONException e) {
              }
            }
          } else if (result.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
          } else if (result.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
          } else {
            msg = "";
          }

          ToastUtils.showShort(msg);
          EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));
          startActivity(new Intent(getActivity(), MyOrderActivity.class));
          finish();
        }
      }
    }
  }

  /**
   * Main-thread handler used only for the delayed goToOrderList; onDestroy clears it.
   */
  Handler handler = new Handler();

  /**
   * Posts the order-list refresh event and drops pending timeouts and navigation, so neither runs
   * after the activity is gone.
   */
  @Override
  public void onDestroy() {
    EventBus.getDefault().post(new OptionalLabel("myorder", true));
    if (payHandler != null) {
      payHandler.removeCallbacksAndMessages(null);
    }

    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * While a payment is pending, leaving the screen (for example, to the WeChat app) stops the
   * timeout clock.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (isPaying) {
      payHandler.removeCallbacks(payTimeoutRunnable);
    }
  }

  /**
   * Coming back re-arms a full 15 s window. The timeout therefore counts only foreground time
   * after the last return.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (isPaying) {
      payHandler.postDelayed(payTimeoutRunnable, 15000L);
    }
  }

  /**
   * Asks the server to re-price the order with the current address and cart parameters;
   * payInfoCallback applies the answer.
   */
  private void requestPayInfo() {
    showProgressDialog();
    Subscriber requestCall =
        new ResponseSubscriber<PayOrderInfoResponse>()
            .buildSimpleSubscriber(payInfoCallback);
    RequestApi.getPayOrderInfo(
        platformCouponId, shopCardIds,
        payAmount, addressId, productCouponJson, ignoredSvipIds,
        svipMarketingCartId, requestCall);
  }

  TextResultListener payInfoCallback =
      new TextResultListener<PayOrderInfoResponse>() {
        @Override
        public void onResult(PayOrderInfoResponse response) {
          // The cached amount strings are updated before refreshOrderView, because
          // updateTotalMoney reads these fields rather than the response.
          orderInfoResponse = response;
          orderInfo = orderInfoResponse.getRows();
          totalProductAmount = orderInfoResponse.getRows().getTotalProductAmount();
          preferentialAmount = orderInfoResponse.getRows().getPreferentialAmount();
          refreshOrderView();
            dismissProgressDialog();
        }

        @Override
        public void onTextChanged(String code, String message) {
            // On failure the previous order data stays on screen.
            dismissProgressDialog();
        }
      };

  // 刷新总金额
  private void updateTotalMoney() {
   // Both branches compute product − preferential − shop-owner equity + freight, and the checked
   // branch also subtracts integral. Example: 100, 10, integral 5 checked, equity 2, freight 8
   // gives 100 − 10 − 5 − 2 + 8 = 91; unchecked gives 96.
   if (checkBoxParent.isChecked()){
     totalAmount = ArithmeticUtils.subtract2(
         Double.parseDouble(CommonUtils.formatDecimal((totalProductAmount), 2)),
         Double.parseDouble(CommonUtils.formatDecimal(preferentialAmount, 2)));

     totalAmount = ArithmeticUtils.subtract2(totalAmount,
         Double.parseDouble(CommonUtils.formatDouble(orderInfo.getIntegral(), 2)));

     totalAmount =ArithmeticUtils.subtract2(totalAmount,Double.parseDouble(CommonUtils.formatDecimal(orderInfo
         .getShopwnerEquityAmount(), 2)));
     totalAmount = ArithmeticUtils.add2(totalAmount,
         Double.parseDouble(CommonUtils.formatDecimal(orderInfo.getFreight(), 2)));
   } else {
     totalAmount = ArithmeticUtils.subtract2(
         Double.parseDouble(CommonUtils.formatDecimal((totalProductAmount), 2)),
         Double.parseDouble(CommonUtils.formatDecimal(preferentialAmount, 2)));
     totalAmount = ArithmeticUtils.subtract2(
         totalAmount, Double.parseDouble(CommonUtils.formatDecimal(orderInfo.getShopwnerEquityAmount(), 2)));
     totalAmount = ArithmeticUtils.add2(totalAmount,
         Double.parseDouble(CommonUtils.formatDecimal(orderInfo.getFreight(), 2)));
   }
    //订单已用 平台补贴款 抵扣金额
    if (!TextUtils.isEmpty(orderInfoResponse.getRows().getPlatformSubsidyAmount()) && Double.parseDouble(orderInfoResponse.getRows().getPlatformSubsidyAmount())>0){
      // A positive platform subsidy is taken off last; with subsidy 3, the 91 above becomes 88.
      totalAmount = ArithmeticUtils.subtract2(
          totalAmount,Double.parseDouble(CommonUtils.formatDecimal(orderInfoResponse.getRows().getPlatformSubsidyAmount(), 2)));
    }

    // The coupon row is reset to the server value first, so calculateTotalAmount only adds the
    // payment-type money when that type currently qualifies.
    productYouhui.setText(
        "¥" + CommonUtils.formatDecimal(orderInfoResponse.getRows().getPreferentialAmount(), 2));

    double amount = calculateTotalAmount();

    // With unsellable products the bar shows only "返回". Otherwise it shows "合计:" and the
    // discounted amount from calculateTotalAmount.
    if (invalidProductList.size() > 0) {
      mPayBottomView.setRightText("返回");
      mPayBottomView.setTotalMoney("");
      mPayBottomView.setTextTotalDes("");
    } else {
      mPayBottomView.setRightText("提交订单");
      mPayBottomView.setTextTotalDes("合计:");
      mPayBottomView.setTotalMoney("¥" + CommonUtils.formatDouble(amount, 2));
    }
  }

  /**
   * MemberProvider identity: the registration id as token and the logged-in member id.
   */
  @Override
  public String getToken() {
    return SessionManager.getInstance().getRegistrationId();
  }

  @Override
  public String getRemark() {
    return "";
  }

  @Override
  public String getExtraInfo() {
    return null;
  }

  @Override
  public String getMemberId() {
    return SessionManager.getInstance().getLoginInfo().getMemberId();
  }

  /**
   * Called by SureOrderAdapter with a freight template id. It gathers the sellable products using
   * that template and shows the template's freight details; an id missing from the map does
   * nothing.
   */
  @Override
  public void onValueSelected(String templateId) {
    List<ProductMapList> productMapLists = new ArrayList<>();
    // find all templates
    HashMap<String, FreightCustom> customs = orderInfoResponse.getRows().getFreightCustomMap();

    if (customs != null && customs.containsKey(templateId)) {
      FreightCustom custom = customs.get(templateId);

      for (ProductMapList p : validProductList) {
        if (p.getFreightTemplateId().equals(templateId)) {
          productMapLists.add(p);
        }
      }
      showFreightDialog(custom, productMapLists);
    }
  }

  /**
   * A dialog that is already showing is dismissed and reused; otherwise a new one is built. Data
   * is set after show.
   */
  private void showFreightDialog(FreightCustom custom, List<ProductMapList> productMapLists) {
    if (isFinishing()) {
      return;
    }

    if (freightDialog != null && freightDialog.isShowing()) {
      freightDialog.dismiss();
    } else {
      freightDialog = new FreightDialog(getActivity());
    }

    freightDialog.show();
    freightDialog.setFreightData(custom, productMapLists);
  }

  /**
   * Events whose text is "DepositSureOrderActivity" are ignored here. Any other ItemTag is treated
   * as a WeChat result, where position 0 takes the success route.
   */
  @Subscribe
  public void payWXResult(ItemTag itemTag) {
    if (!TextUtils.isEmpty(itemTag.getText()) && "DepositSureOrderActivity".equals(itemTag.getText())) {

    } else {   // 微信支付结果
        dismissProgressDialog();
        finishPayment(itemTag.getPosition() == 0);
      EventBus.getDefault().post(new OptionalLabel("Shoppingcar", true));
    }

  }

  /**
   * An address picked elsewhere replaces the current one, and the order is re-priced with it.
   */
  @Subscribe
  public void selectAddress(AddressHolder holder) {
    if (holder != null) {
      AddressResponse address = holder.address;
      addressId = address.id;
      txtAddress.setText(
          address.getProvinceName()
              + address.getCityName()
              + address.getCountyName()
              + address.getAddress());

      txtName.setText(holder.address.getRecipient());
      txtPhone.setText(holder.address.getPhone());
      requestPayInfo();
    }
  }

  /**
   * Only enabled events clear the address. The event's dirty flag decides whether the coming
   * refresh pops the add-address dialog.
   */
  @Subscribe
  public void emptyAddress(ToggleState state) {
    if (state != null && state.enabled) {
      addressId = "";
      txtAddress.setText("当前暂无收货地址，去添加");
      txtName.setText("");
      txtPhone.setText("");
      showAddressDialogOnEmpty = state.dirty;
      requestPayInfo();
    }
  }

  // 空地址提示去添加
  private void showAddAddressDialog() {
    // Skips showing a dialog on a finishing activity. The confirm button opens AddAdressActivity
    // with the same extras and request code as the address row.
    if (isFinishing()) {
      return;
    }

    final EmptyAddressDialog dialog = new EmptyAddressDialog(this);
    dialog.show();
    dialog.setOnPositiveListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getActivity(), AddAdressActivity.class);
            intent.putExtra("empty", "empty");
            intent.putExtra("from", "sureOrder");
            startActivityForResult(intent, 10020);
            dialog.dismiss();
          }
        });
  }

  /**
   * Opens a bottom popup for editing the remark. The done key or button2 copies the text back to
   * editLiuyan; touching the content, or the keyboard hiding, dismisses it without saving.
   */
  private void showRemarkPopup() {
    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
    final EditText remarkEdt = contentView.findViewById(R.id.edtRemark);

    remarkEdt.requestFocus();

    Button button2 = contentView.findViewById(R.id.button2);

    final String remark = editLiuyan.getText().toString();
    // Emoji are filtered out of the remark as it is typed.
    remarkEdt.setFilters(new InputFilter[]{new EmojiInputFilter()});
    remarkEdt.setText(remark);
    remarkEdt.setSelection(remarkEdt.getText().toString().length());
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    // The popup is created focusable so its EditText can take keyboard input.
    popupWindow = new PopupWindow(contentView, width, height, true);
    popupWindow.setContentView(contentView);
    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    popupWindow.showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    BitmapDrawable dw = new BitmapDrawable();
    popupWindow.setBackgroundDrawable(dw);
    remarkEdt.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {

          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
              String content = remarkEdt.getText().toString();
              CommonUtils.hideSoftInput(getActivity(), remarkEdt);

              editLiuyan.setText(content);
              popupWindow.dismiss();
              return true;
            }
            return false;
          }
        });
    // Any touch on the popup content closes it and discards unsaved edits.
    popupWindow.getContentView().setOnTouchListener(
        new View.OnTouchListener() {

          @Override
          public boolean onTouch(View v, MotionEvent event) {
            popupWindow.dismiss();
            return true;
          }
        });

    // Closes the popup as soon as the keyboard hides, so the popup never stays open without the
    // keyboard.
    new KeyboardVisibilityListener(this, new KeyboardVisibilityListener.OnKeyboardStateListener() {
      @Override
      public void onKeyboardStateChanged(boolean b) {
        if (!b && popupWindow != null && popupWindow.isShowing()) {
          popupWindow.dismiss();
        }

      }
    });


    button2.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            String content = remarkEdt.getText().toString();
            CommonUtils.hideSoftInput(getActivity(), remarkEdt);
            editLiuyan.setText(content);
            popupWindow.dismiss();
          }
        });

    remarkEdt.addTextChangedListener(
        new TextWatcher() {

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          // Caps the remark at 50 characters. Example: with 48 characters and 5 pasted at the end,
          // start 48 + after 5 = 53 > 50, so a toast shows and the text is cut back to the first
          // 48.
          @Override
          public void beforeTextChanged(
              CharSequence s, int start, int count, int after) { // 计算中文字符输入时的字符数
            if (start + after > 50) {

              ToastUtils.showShort("亲最多输入50个中文哟");
              remarkEdt.setText(s.toString().substring(0, start));

              remarkEdt.setSelection(remarkEdt.getText().toString().length());
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }

  @Override
  public JSONObject getJsonParams() throws JSONException {
    return null;
  }

  @Override
  protected boolean isNavigationEnabled() {
    return true;
  }


  @Override
  public String getSource() {
    return "";
  }

  /**
   * The page id this screen reports to the statistics SDK.
   */
  @Override
  public String getPageId() {
    return "71";
  }
}
