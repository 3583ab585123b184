package com.project.struct.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.RefreshEvent;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.base.BaseStatisticsFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.ProductModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.ArithmeticUtils;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.video.BannerVideoAdapter;
import com.project.struct.video.MyJzvdStd;
import com.project.struct.views.widget.BottomShoppingView;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.project.struct.views.widget.dialog.NewUserCouponDialog;
import com.project.struct.views.widget.dialog.ServiceListDialog;
import com.project.struct.views.widget.dialog.ShareProfitDialog;
import com.project.struct.views.widget.dialog.SpecificationDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductdetailsFragment extends BaseStatisticsFragment {
  @BindView(R.id.banner) Banner banner;
  @BindView(R.id.returnBlack) ImageView returnBlack;
  @BindView(R.id.mBottomShoppingView) BottomShoppingView mBottomShoppingView;

  private TextView tips_view;
  private SpecificationDialog2 shoppingDialog;
  private BannerHelper bannerHelper;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
  @BindView(R.id.rl_platform) RelativeLayout rl_platform;
  @BindView(R.id.tv_platform_preferencial_money) TextView tv_platform_preferencial_money;
  @BindView(R.id.tv_platform_price) TextView tv_platform_price;
  @BindView(R.id.gototop) RelativeLayout gototop;
  private String cartIds = "";
  private boolean exist;
  MyJzvdStd videoPlayer;
  private String productId, activityId;
  private ProductModel productModel;
  private ProductinfolistResponse productInfo;
  @BindView(com.bun.miitmdid.R.id.scrollView) NestedOverScrollView myScrollView;
  private UserInfoResponse userInfo;
  private BannerVideoAdapter bannerVideoAdapter;

  @Override protected void initData() {

  }

  public void reloadData() {

    showLoading();
  }
  @BindView(R.id.classicsHeader) ClassicsHeader classicsHeader;

  @Override protected void initListener() {

  }

  ServiceListDialog selectDialog;

  @Override protected void initView(View layout) {
    // Above KitKat the layout goes full screen behind a transparent status bar so the banner can
    // sit under it; the transparent colour needs Lollipop or later.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      getActivity().getWindow()
          .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getActivity().getWindow()
          .getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
      }
      StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
    }
    StatusBarUtil.setStatusBarDarkMode(true, getActivity(), true);
    classicsHeader.t(R.drawable.ico_down_arrow);
    classicsHeader.x(false);
    // 下拉刷新、上滑加载的实现方法
    refreshLayout.O(layout1 -> onRefresh(layout1));
    refreshLayout.j(0.7f);
    bannerHelper = new BannerHelper(getActivity(), banner);
    setToolbarTitleName("");

    initWebView();
    initViews();
    refreshAddress();
    bannerHelper.setupBanner(bannerVideoAdapter= new BannerVideoAdapter(videoListener));
    bannerHelper.setOnBannerListener(bannerListener);

    initRecyclers();
    setupListeners();
     // The shopping bar is shown only when an activity id is present.
     if (!TextUtils.isEmpty(activityId)) {
       showShoppingBar();
    }

  }

  /**
   * Reads productInfo and productModel, so both must be set before this is called or the parse
   * lines throw a NullPointerException.
   */
  public void showPlatformSubsidy() {
    // 有平台补贴
    if (!TextUtils.isEmpty(productInfo.getPlatformPreferential())) {
      try {
        double productPreferential = Double.parseDouble(productInfo.getPlatformPreferential());
        double productSalePrice = Double.parseDouble(productModel.getSalePrice());
        // A subsidy of zero or below hides the panel in the same way as an empty one does; text
        // that will not parse as a number throws and leaves the panel's visibility as it already
        // was.
        if (productPreferential > 0) {
          rl_platform.setVisibility(View.VISIBLE);
          tv_platform_preferencial_money.setText(
              "平台补贴：¥ " + CommonUtils.formatDouble(productPreferential, 2));

          String salePriceStr =
              CommonUtils.formatDouble(ArithmeticUtils.subtract2(productSalePrice, productPreferential), 2);
          RelativeLayout.LayoutParams lp =
              (RelativeLayout.LayoutParams) tv_platform_price.getLayoutParams();
          // The right margin is a fifth of the screen width, so on a 1080 px wide screen the price
          // stays 216 px in from the right edge.
          int margin =
              (int) (getActivity().getResources().getDisplayMetrics().widthPixels / 5f);
          lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
          lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
          lp.setMargins(0, 0, margin, 0);
          lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
          tv_platform_price.setGravity(Gravity.BOTTOM);

          tv_platform_price.setLayoutParams(lp);
          tv_platform_price.setPadding(0, CommonUtils2.dpToPx(getActivity(), 18f), CommonUtils2.dpToPx(getActivity(), 5f),
              CommonUtils2.dpToPx(getActivity(), 5f));
          Spannable spannable = createPriceSpannable("¥ " + salePriceStr);
          tv_platform_price.setText(spannable);
        } else {
          rl_platform.setVisibility(View.GONE);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      rl_platform.setVisibility(View.GONE);
    }
  }
  public void showNovaPlanDialog(){
    ShareProfitDialog shareProfitDialog = new ShareProfitDialog(getActivity());
    shareProfitDialog.show();
    shareProfitDialog.loadHtml(productModel.getNovaPlanAmountRuleH5());
  }

  public void showServiceDialog() {
    ProductinfolistResponse response = productInfo;
    // The dialog is built only when the product info and its data map are both present.
    if (response != null && response.getDataMap() != null) {
      (selectDialog = new ServiceListDialog(getActivity(), productInfo.getProductServiceList())).showDialog(L());
    }
  }

  // Draws the text on a rounded background in the primary colour.
  public class PlatformPriceSpan extends ReplacementSpan {

    private TextPaint buildTextPaint(Paint paint) {
      TextPaint textPaint = new TextPaint(paint);
      textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));
      return textPaint;
    }

    @Override public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int dirtyTop,
        int baseLine, int bottom, Paint paint) {
      // This value comes from the caller's paint, not the 12sp paint, and it is not read anywhere
      // later in draw.
      float offsetX = paint.getFontMetrics().ascent;
      CharSequence showText = text.subSequence(start, end);
      TextPaint textPaint = buildTextPaint(paint);
      // Building the paint twice from itself gives the same text size as building it once, so draw
      // and getSize measure the text with the same 12sp size and their widths agree.
      textPaint = buildTextPaint(textPaint);
      Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
      float width = textPaint.measureText(showText.toString());
      paint.setColor(getResources().getColor(R.color.colorPrimary));
      paint.setStyle(Paint.Style.FILL);
      // The background always starts at x = 0 instead of at the span's x, so the rounded fill
      // lines up with the text only when the span opens the line; the fill uses the caller's
      // paint, whose colour and style are changed here.
      canvas.drawRoundRect(new RectF(0, dirtyTop, width, bottom), 2f, 2f, paint);
      textPaint.setColor(getResources().getColor(R.color.white));
      canvas.drawText(showText.toString(), x,
          baseLine - ((fm.descent + baseLine + baseLine + fm.ascent) / 2 - (bottom - dirtyTop) / 2), textPaint);
    }

    /**
     * The reported width is only the measured text at the 12sp size, with no padding, so the
     * rounded background is exactly as wide as the text.
     */
    @Override public int getSize(Paint paint, CharSequence text, int start, int end,
        Paint.FontMetricsInt fm) {
      CharSequence showText = text.subSequence(start, end);
      TextPaint textPaint = buildTextPaint(paint);
      return (int) (textPaint.measureText(showText.toString()));
    }
  }


  public void refreshBottomView() {
    mBottomShoppingView.showSoldOut();
  }

  private static class FragmentHandler extends Handler {
    WeakReference<ProductdetailsFragment> fragmentRef;

    FragmentHandler(ProductdetailsFragment productdetailsFragment) {
      fragmentRef = new WeakReference<>(productdetailsFragment);
    }

    /**
     * The weak reference lets the fragment be collected while messages are still queued; once it
     * is gone, a late message does nothing.
     */
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      ProductdetailsFragment fragment = fragmentRef.get();
      if (fragment != null) {
        fragment.updateCountdown();
      }
    }
  }
  private CallAlertDialog confirmDialog;
  private int scrollOffset = 0;
  private CouponRainEvent detailEvent;
  /**
   * Sticky, so an event posted before this fragment registered is still delivered; the last one is
   * kept in detailEvent.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CouponRainEvent event){
    this.detailEvent=event;
    updateRedBagRain(event);
  }

  public void expandBottomView() {
    mBottomShoppingView.showGrabbedOut();
  }

  /**
   * Posts the "0011" refresh only when the page was opened from SingleGoodsFragment, exist is
   * false and the audit status is not "1"; a null audit status would throw here.
   */
  public void postGoodsViewEvent() {
    if (!TextUtils.isEmpty(fromSource)) {
      if (fromSource.equals("SingleGoodsFragment")) {
        if (!exist) {
          if (!productInfo.getAuditStatus().equals("1")) {
            EventBus.c().k(new RefreshEvent("0011", "", productId));
          }
        }
      }
    }
  }

  private String fromSource;
  private long cachedTime = -1;

  /**
   * Only the login refresh and home cart refresh labels reload the address; any other label, or a
   * null or empty one, is ignored.
   */
  @Subscribe public void refresh(OptionalLabel optionalLabel) {
    if (null != optionalLabel && !TextUtils.isEmpty(optionalLabel.label)) {
      if ("4LOGINREFRESH".equals(optionalLabel.label) || "HOMESHOPPINGCARTREFRESH".equals(optionalLabel.label)) {
        refreshAddress();
      }
    }
  }

  //设置toolbar透明度
  public void onScrolled(final int scrollValue) {
    // Alpha follows the scroll distance over the first 100 px: 0 at the top, 1 from 100 onward,
    // and scroll/100 between them, so a scroll of 40 gives 0.4. The back-to-top button shows only
    // from 100 onward.
    if (scrollValue <= 0) {
      setToolbarAlpha(0);
      gototop.setVisibility(View.GONE);
      returnBlack.setAlpha(1f);
    } else if (scrollValue >= 100) {
      setToolbarAlpha(1);
      gototop.setVisibility(View.VISIBLE);
      returnBlack.setAlpha(0f);
    } else {
      returnBlack.setAlpha(0f);
      gototop.setVisibility(View.GONE);
      setToolbarAlpha((float) scrollValue / 100);
    }
  }

  /**
   * fling(0) stops any fling that is still running, so the scrollTo below is not overridden by
   * leftover momentum.
   */
  void setGototop() {
    myScrollView.fling(0);
    setToolbarAlpha(0);
    myScrollView.scrollTo(0, 0);
  }

  void receiveCoupon() {
    showLoading();
    RequestApi.getNewUserCoupons("2",
        new ResponseSubscriber<List<NewUserCoupon>>().buildSimpleSubscriber(new TextResultListener<List<NewUserCoupon>>() {
          // Only hides the loading indicator; onResult does not hide it.
          @Override public void onTextChanged(String t, String channel) {
            dismissLoading();
          }

          @Override public void onResult(List<NewUserCoupon> result) {
            // An empty list means the user has no coupon left to claim: a toast is shown and no
            // dialog opens.
            if (result.size() == 0){
              ToastUtils.r("您已领取过优惠券，不要太贪心哦~");
              return;
            }
           Dialog dialog= new NewUserCouponDialog((BaseActivity) getActivity(), "2", result, true);
           dialog.show();
           // The related coupons are reloaded once the coupon dialog closes, so the page shows
           // what was just claimed.
           dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
             @Override public void onDismiss(DialogInterface dialog) {
               loadRelativeCoupons();
             }
           });
          }
        }));
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(RefreshEvent refreshEvent) {
    // Code "0014" asks the video player to show its Wi-Fi reminder; this does nothing while no
    // player exists.
    if (refreshEvent != null && refreshEvent.getCode().equals("0014")) {
      if (videoPlayer != null) {
        videoPlayer.showWifiRemind();
      }
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_productdetail;
  }

  @Override protected String getPageName() {
    return null;
  }

  @Override protected String getPageCode() {
    return null;
  }
}
