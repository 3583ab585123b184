/*
 * Connects ProductdetailsFragment's fields and its single click handler to an inflated
 * product-detail layout. The constructor resolves each id under source, casts the view to the
 * field's declared type and assigns it. Every tappable view is also stored here and given a
 * debouncing listener that calls goShop with the tapped view. Several fields carry names unrelated
 * to their layout ids, and one lookup takes its id from another package's R class. unbind()
 * reverses everything exactly once and throws if called again.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.ItemRedTextRightPoint;
import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.NavBarProductDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the product detail views, and sends clicks on the 22 views listed in @OnClick to goShop.
 */
public class ProductdetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; set by the constructor and cleared first thing in unbind(),
   * which uses its nullness to reject a second call.
   */
  private ProductdetailsFragment target;

  /**
   * Each field below holds one view that received a listener, in the order the constructor
   * attaches them; unbind() walks them in that same order to detach the listeners and release the
   * views.
   */
  private View view7f0905b4;
  private View view7f0908e6;
  private View view7f090481;
  private View view7f090265;
  private View view7f09019f;
  private View view7f0901ec;
  private View view7f0901f7;
  private View view7f090201;
  private View view7f090624;
  private View view7f090674;
  private View view7f090220;
  private View view7f090973;
  private View view7f0905cd;
  private View view7f090227;
  private View view7f090228;
  private View view7f090692;
  private View view7f0906a2;
  private View view7f09060c;
  private View view7f090ab3;
  private View view7f09058f;
  private View view7f090676;
  private View view7f090320;

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the field. The lookups run in field order, so the first failure
   * stops all later bindings.
   */
  public ProductdetailsFragment_ViewBinding(final ProductdetailsFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between lookup, cast, storage and listener
    // setup.
    View view;
    // The quoted text appears only in the exception message when the lookup fails; it does not
    // affect which view is found.
    target.imgFloatingAd = Utils.findRequiredViewAsType(source, R.id.imgFloatingAd, "field 'imgFloatingAd'", FloatingImageView.class);
    target.rvBrnadRecomend = Utils.findRequiredViewAsType(source, R.id.rvBrnadRecomend, "field 'rvBrnadRecomend'", RecyclerView.class);
    target.relaWaterMark = Utils.findRequiredViewAsType(source, R.id.relaWaterMark, "field 'relaWaterMark'", FrameLayout.class);
    target.imgWaterMark = Utils.findRequiredViewAsType(source, R.id.imgWaterMark, "field 'imgWaterMark'", GifImageView.class);
    // This id constant is taken from another package's R class instead of this app's R. Whatever
    // int it holds is the id searched for, and the view found must be a NestedOverScrollView.
    target.myScrollView = Utils.findRequiredViewAsType(source, com.bun.miitmdid.R.id.scrollView, "field 'myScrollView'", NestedOverScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtProductAvgScore = Utils.findRequiredViewAsType(source, R.id.txtProductAvgScore, "field 'txtProductAvgScore'", TextView.class);
    target.txtWuliuAvgScore = Utils.findRequiredViewAsType(source, R.id.txtWuliuAvgScore, "field 'txtWuliuAvgScore'", TextView.class);
    target.txtMchtAvgScore = Utils.findRequiredViewAsType(source, R.id.txtMchtAvgScore, "field 'txtMchtAvgScore'", TextView.class);
    target.txtPingjiaNum = Utils.findRequiredViewAsType(source, R.id.txtPingjiaNum, "field 'txtPingjiaNum'", TextView.class);
    target.txtCommentPercent = Utils.findRequiredViewAsType(source, R.id.txtCommentPercent, "field 'txtCommentPercent'", TextView.class);
    target.txtSendTo = Utils.findRequiredViewAsType(source, R.id.txtSendTo, "field 'txtSendTo'", TextView.class);
    target.txtFreightContent = Utils.findRequiredViewAsType(source, R.id.txtFreightContent, "field 'txtFreightContent'", TextView.class);
    target.itemIntegral = Utils.findRequiredViewAsType(source, R.id.itemIntegral, "field 'itemIntegral'", ItemRedTextRightPoint.class);
    target.txtProductPropDesc = Utils.findRequiredViewAsType(source, R.id.txtProductPropDesc, "field 'txtProductPropDesc'", TextView.class);
    target.imgPJhead = Utils.findRequiredViewAsType(source, R.id.imgPJhead, "field 'imgPJhead'", ImageView.class);
    target.txtNick = Utils.findRequiredViewAsType(source, R.id.txtNick, "field 'txtNick'", TextView.class);
    target.txtPJContent = Utils.findRequiredViewAsType(source, R.id.txtPJContent, "field 'txtPJContent'", TextView.class);
    // Clickable views with a field take two steps: findRequiredView fetches the raw view, and
    // castView checks and converts its class before the field is assigned.
    view = Utils.findRequiredView(source, R.id.relaLookPingjia, "field 'relaLookPingjia' and method 'goShop'");
    target.relaLookPingjia = Utils.castView(view, R.id.relaLookPingjia, "field 'relaLookPingjia'", RelativeLayout.class);
    // The view is kept so unbind() can remove the listener; nothing else in this class reads this
    // field.
    view7f0905b4 = view;
    // The anonymous listener holds the final target, so while it is attached it keeps the fragment
    // reachable from this view. Its debouncing base ignores a tap that arrives before the previous
    // one's re-enable runs on the main thread, and that gate is shared with every other such
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls goShop with the tapped view, so that argument is the
        // only way goShop can tell its many sources apart.
        target.goShop(p0);
      }
    });
    // relaPingjia and rvIntegra are display-only; no listener is attached, so taps on them do not
    // reach goShop through this binding.
    target.relaPingjia = Utils.findRequiredViewAsType(source, R.id.relaPingjia, "field 'relaPingjia'", LinearLayout.class);
    target.rvIntegra = Utils.findRequiredViewAsType(source, R.id.rvIntegra, "field 'rvIntegra'", RecyclerView.class);
    target.ll_activitytype_nomal = Utils.findRequiredViewAsType(source, R.id.ll_activitytype_nomal, "field 'll_activitytype_nomal'", RelativeLayout.class);
    target.tv_activitytype_nomal_time = Utils.findRequiredViewAsType(source, R.id.tv_activitytype_nomal_time, "field 'tv_activitytype_nomal_time'", TextView.class);
    target.tv_activitytype_nomal_money = Utils.findRequiredViewAsType(source, R.id.tv_activitytype_nomal_money, "field 'tv_activitytype_nomal_money'", TextView.class);
    target.mRihgt = Utils.findRequiredViewAsType(source, R.id.mRihgt, "field 'mRihgt'", ImageView.class);
    // Field and id differ: the view with id rela_coupon fills rlCouponInfo, while the view with id
    // rela_youhui is bound further down to relaCoupon, so the similar names point at different
    // views.
    target.rlCouponInfo = Utils.findRequiredViewAsType(source, R.id.rela_coupon, "field 'rlCouponInfo'", RelativeLayout.class);
    target.relaColor = Utils.findRequiredViewAsType(source, R.id.relaColor, "field 'relaColor'", RelativeLayout.class);
    // Plain View lookups such as this one skip the cast, so any view class in the layout satisfies
    // them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tvShareProfit, "field 'tvShareProfit' and method 'goShop'");
    target.tvShareProfit = Utils.castView(view, R.id.tvShareProfit, "field 'tvShareProfit'", TextView.class);
    view7f0908e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    // rvCouponInfo, rvActivityCouponInfo, rvIntegra, rvBrnadRecomend and mRecycleView are all
    // bound as RecyclerView; this binding only assigns them and attaches no adapter or listener.
    target.rvCouponInfo = Utils.findRequiredViewAsType(source, R.id.rvCouponInfo, "field 'rvCouponInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mSvipView, "field 'mSvipView' and method 'goShop'");
    // mSvipView is assigned the raw view without a cast, so the field takes any View class; it
    // still gets a goShop listener.
    target.mSvipView = view;
    view7f090481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    // img_svip and mSvipView both route to goShop, each with its own listener instance and its own
    // stored view.
    view = Utils.findRequiredView(source, R.id.img_svip, "field 'img_svip' and method 'goShop'");
    target.img_svip = Utils.castView(view, R.id.img_svip, "field 'img_svip'", ImageView.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.tv_svip_content = Utils.findRequiredViewAsType(source, R.id.tv_svip_content, "field 'tv_svip_content'", TextView.class);
    target.tv_svip_price = Utils.findRequiredViewAsType(source, R.id.tv_svip_price, "field 'tv_svip_price'", TextView.class);
    // The field tv_svip_button_statu is filled from id tv_button_statu, so a layout edit must keep
    // that id name.
    target.tv_svip_button_statu = Utils.findRequiredViewAsType(source, R.id.tv_button_statu, "field 'tv_svip_button_statu'", TextView.class);
    // gototop is bound as a RelativeLayout and is itself the click source, so goShop receives the
    // container rather than a child.
    view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'goShop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.relaMall636 = Utils.findRequiredViewAsType(source, R.id.relaMall636, "field 'relaMall636'", RelativeLayout.class);
    // Several fields in this stretch come from generic ids: textView125 fills tvMall636,
    // textView83 fills tvColorDes and textView19 fills txtDiscount.
    target.tvMall636 = Utils.findRequiredViewAsType(source, R.id.textView125, "field 'tvMall636'", TextView.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tvMall, "field 'tvMall'", TextView.class);
    target.tvColorDes = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'tvColorDes'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'txtDiscount'", TextView.class);
    target.tvSelectColor = Utils.findRequiredViewAsType(source, R.id.tvSelectColor, "field 'tvSelectColor'", TextView.class);
    // redBagRain is a plain View, and the views after it are looked up from source rather than
    // from inside it.
    target.redBagRain = Utils.findRequiredView(source, R.id.redBagRain, "field 'redBagRain'");
    target.ivRedbagrain = Utils.findRequiredViewAsType(source, R.id.iv_redbagrain, "field 'ivRedbagrain'", ImageView.class);
    target.tvRedbagrain = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain, "field 'tvRedbagrain'", TextView.class);
    target.tvRedbagrainText = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_text, "field 'tvRedbagrainText'", TextView.class);
    target.tv_redbagrainClickText = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_click_text, "field 'tv_redbagrainClickText'", TextView.class);
    // The views in this group are bound without listeners; only the fields are filled.
    target.ll_shopmanager = Utils.findRequiredViewAsType(source, R.id.ll_shopmanager, "field 'll_shopmanager'", LinearLayout.class);
    target.tv_shopmanager_money = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_money, "field 'tv_shopmanager_money'", TextView.class);
    target.tv_shopmanager_tip = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager_tip, "field 'tv_shopmanager_tip'", TextView.class);
    target.imgCanshu = Utils.findRequiredViewAsType(source, R.id.imgCanshu, "field 'imgCanshu'", ImageView.class);
    target.ll_dayandrange = Utils.findRequiredViewAsType(source, R.id.ll_dayandrange, "field 'll_dayandrange'", LinearLayout.class);
    // imageView4, imageView5 and imageView6 keep their id names as field names, and each gets its
    // own listener instance and stored view.
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'goShop'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'goShop'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'goShop'");
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.txtSaleCount = Utils.findRequiredViewAsType(source, R.id.txtSaleCount, "field 'txtSaleCount'", TextView.class);
    // mToolbar is a custom NavBarProductDetail; the layout must declare that class, or a subclass
    // of it, for the cast to succeed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", NavBarProductDetail.class);
    // returnBlack is both a field and a click source, so unbind() clears it in two places: once as
    // a field and once through its stored view.
    view = Utils.findRequiredView(source, R.id.returnBlack, "field 'returnBlack' and method 'goShop'");
    target.returnBlack = Utils.castView(view, R.id.returnBlack, "field 'returnBlack'", ImageView.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    // rl_money is a RelativeLayout click source; the tap lands on goShop with this container as
    // the argument, not a child view.
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rl_money' and method 'goShop'");
    target.rl_money = Utils.castView(view, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    view7f090674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    // Ids and fields diverge again: singMoney fills txtSingMoney and textView21 fills
    // txtProductName.
    target.txtSingMoney = Utils.findRequiredViewAsType(source, R.id.singMoney, "field 'txtSingMoney'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'txtProductName'", TextView.class);
    target.rvActivityCouponInfo = Utils.findRequiredViewAsType(source, R.id.rv_activity_coupon_info, "field 'rvActivityCouponInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgProductCoupon, "field 'imgProductCoupon' and method 'goShop'");
    // imgProductCoupon uses the same FloatingImageView class as imgFloatingAd, but only this one
    // gets a listener here.
    target.imgProductCoupon = Utils.castView(view, R.id.imgProductCoupon, "field 'imgProductCoupon'", FloatingImageView.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.imgBroad = Utils.findRequiredViewAsType(source, R.id.imgBroad, "field 'imgBroad'", ImageView.class);
    target.originalMoney = Utils.findRequiredViewAsType(source, R.id.originalMoney, "field 'originalMoney'", MiddleLineTextView.class);
    target.tv_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tv_shop_num'", TextView.class);
    // tv_day is clickable, while tv_range just after it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'goShop'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    // relaServer is clickable, while tv_servicedec right after it is display-only.
    view = Utils.findRequiredView(source, R.id.relaServer, "field 'relaServer' and method 'goShop'");
    target.relaServer = Utils.castView(view, R.id.relaServer, "field 'relaServer'", RelativeLayout.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.tv_servicedec = Utils.findRequiredViewAsType(source, R.id.tv_servicedec, "field 'tv_servicedec'", TextView.class);
    // The ids imgRight1 and imgRight2 fill imgRight and imgRightCollect, and both route their taps
    // to goShop.
    view = Utils.findRequiredView(source, R.id.imgRight1, "field 'imgRight' and method 'goShop'");
    target.imgRight = Utils.castView(view, R.id.imgRight1, "field 'imgRight'", ImageView.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRight2, "field 'imgRightCollect' and method 'goShop'");
    target.imgRightCollect = Utils.castView(view, R.id.imgRight2, "field 'imgRightCollect'", ImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.ll_product_para = Utils.findRequiredViewAsType(source, R.id.ll_product_para, "field 'll_product_para'", LinearLayout.class);
    target.lineColor = Utils.findRequiredView(source, R.id.lineColor, "field 'lineColor'");
    target.relaTopPj = Utils.findRequiredViewAsType(source, R.id.relaTopPj, "field 'relaTopPj'", RelativeLayout.class);
    // rl_shop receives a goShop listener, while img_shop and tvManageSelf below it are
    // display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rl_shop' and method 'goShop'");
    target.rl_shop = Utils.castView(view, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.img_shop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'img_shop'", ImageView.class);
    target.tvManageSelf = Utils.findRequiredViewAsType(source, R.id.tv_manage_self, "field 'tvManageSelf'", TextView.class);
    // The web view field is typed with a fully qualified class from a separate SDK, not
    // android.webkit.WebView, so the layout must declare that same class for the cast to pass.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", com.tencent.smtt.sdk.WebView.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.topLine, "field 'topLine'", LinearLayout.class);
    // popShow, like line, lineColor, redBagRain and include_trail, is bound as an untyped View.
    target.popShow = Utils.findRequiredView(source, R.id.popShow, "field 'popShow'");
    target.rl_platform = Utils.findRequiredViewAsType(source, R.id.rl_platform, "field 'rl_platform'", RelativeLayout.class);
    target.tv_platform_preferencial_money = Utils.findRequiredViewAsType(source, R.id.tv_platform_preferencial_money, "field 'tv_platform_preferencial_money'", TextView.class);
    target.tv_platform_price = Utils.findRequiredViewAsType(source, R.id.tv_platform_price, "field 'tv_platform_price'", TextView.class);
    // rl_trail_money is the only clickable view in this group; its labels and prices below are
    // plain fields.
    view = Utils.findRequiredView(source, R.id.rl_trail_money, "field 'rl_trail_money' and method 'goShop'");
    target.rl_trail_money = Utils.castView(view, R.id.rl_trail_money, "field 'rl_trail_money'", RelativeLayout.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.tv_trail_label = Utils.findRequiredViewAsType(source, R.id.tv_trail_label, "field 'tv_trail_label'", TextView.class);
    target.tv_trail_moneydes = Utils.findRequiredViewAsType(source, R.id.tv_trail_moneydes, "field 'tv_trail_moneydes'", TextView.class);
    target.tv_trail_time_des = Utils.findRequiredViewAsType(source, R.id.tv_trail_time_des, "field 'tv_trail_time_des'", TextView.class);
    // The views after include_trail are resolved from source, not from include_trail, so their ids
    // must be unique in the whole tree; findViewById returns the first match.
    target.include_trail = Utils.findRequiredView(source, R.id.include_trail, "field 'include_trail'");
    target.trail_singMoney_info = Utils.findRequiredViewAsType(source, R.id.trail_singMoney_info, "field 'trail_singMoney_info'", TextView.class);
    target.trail_originalMoney = Utils.findRequiredViewAsType(source, R.id.trail_originalMoney, "field 'trail_originalMoney'", MiddleLineTextView.class);
    target.trail_singMoney = Utils.findRequiredViewAsType(source, R.id.trail_singMoney, "field 'trail_singMoney'", TextView.class);
    // Id rela_youhui fills relaCoupon, and textView18 just below fills txtCouponName.
    view = Utils.findRequiredView(source, R.id.rela_youhui, "field 'relaCoupon' and method 'goShop'");
    target.relaCoupon = Utils.castView(view, R.id.rela_youhui, "field 'relaCoupon'", RelativeLayout.class);
    view7f09060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.txtCouponName = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'txtCouponName'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    // tv_shop_go is clickable, while tv_shop just before it is not.
    view = Utils.findRequiredView(source, R.id.tv_shop_go, "field 'tv_shop_go' and method 'goShop'");
    target.tv_shop_go = Utils.castView(view, R.id.tv_shop_go, "field 'tv_shop_go'", TextView.class);
    view7f090ab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    target.relaNewUserExclusive = Utils.findRequiredViewAsType(source, R.id.rela_new_user_exclusive, "field 'relaNewUserExclusive'", RelativeLayout.class);
    target.tvNewUserBag = Utils.findRequiredViewAsType(source, R.id.tvNewUserBag, "field 'tvNewUserBag'", TextView.class);
    // BottomShoppingView is named by its full package instead of an import; the class check is the
    // same.
    target.mBottomShoppingView = Utils.findRequiredViewAsType(source, R.id.mBottomShoppingView, "field 'mBottomShoppingView'", com.project.struct.views.widget.BottomShoppingView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tvBrandReconmend = Utils.findRequiredViewAsType(source, R.id.tvBrandReconmend, "field 'tvBrandReconmend'", TextView.class);
    target.relaMemberShareProfit = Utils.findRequiredViewAsType(source, R.id.rela_member_share_profit, "field 'relaMemberShareProfit'", RelativeLayout.class);
    // The rating bar comes from id rb_seller_rate and fills mScaleRatingBar.
    target.mScaleRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_seller_rate, "field 'mScaleRatingBar'", ScaleRatingBar.class);
    // refreshLayout and classicsHeader are bound to the refresh library's container and header
    // classes, so the layout must use those exact classes.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    // The ViewStub field holds the stub as found at bind time; this class does nothing further
    // with it.
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyViewStub, "field 'emptyViewStub'", ViewStub.class);
    // The last three clickable views have no fragment field: findRequiredView alone fetches them,
    // and they are bound here only to carry goShop listeners.
    view = Utils.findRequiredView(source, R.id.relaAddress, "method 'goShop'");
    view7f09058f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    // rl_more_rules has no field; only its listener is stored, for later removal.
    view = Utils.findRequiredView(source, R.id.rl_more_rules, "method 'goShop'");
    view7f090676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
    // iv_member_share_profit is clickable with no field, while relaMemberShareProfit, bound
    // earlier, is a field with no listener.
    view = Utils.findRequiredView(source, R.id.iv_member_share_profit, "method 'goShop'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop(p0);
      }
    });
  }

  /**
   * Runs at most once: target is cleared before any other work, so a repeat call fails fast. Every
   * field is then nulled and every stored listener removed, so the views and the fragment stop
   * referencing each other.
   */
  @Override
  public void unbind() {
    ProductdetailsFragment target = this.target;
    // A null target means the bindings were already released; calling again throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the constructor's binding order; any fragment code running afterwards
    // sees null in all of them.
    target.imgFloatingAd = null;
    target.rvBrnadRecomend = null;
    target.relaWaterMark = null;
    target.imgWaterMark = null;
    target.myScrollView = null;
    target.banner = null;
    target.txtProductAvgScore = null;
    target.txtWuliuAvgScore = null;
    target.txtMchtAvgScore = null;
    target.txtPingjiaNum = null;
    target.txtCommentPercent = null;
    target.txtSendTo = null;
    target.txtFreightContent = null;
    target.itemIntegral = null;
    target.txtProductPropDesc = null;
    target.imgPJhead = null;
    target.txtNick = null;
    target.txtPJContent = null;
    // relaLookPingjia's field is nulled here, but its listener is removed separately below through
    // the stored view; both steps are needed to release it.
    target.relaLookPingjia = null;
    target.relaPingjia = null;
    target.rvIntegra = null;
    target.ll_activitytype_nomal = null;
    target.tv_activitytype_nomal_time = null;
    target.tv_activitytype_nomal_money = null;
    target.mRihgt = null;
    target.rlCouponInfo = null;
    target.relaColor = null;
    target.line = null;
    target.tvShareProfit = null;
    target.rvCouponInfo = null;
    // mSvipView, bound without a cast, is released the same way as the typed fields.
    target.mSvipView = null;
    target.img_svip = null;
    target.tv_svip_content = null;
    target.tv_svip_price = null;
    target.tv_svip_button_statu = null;
    target.gototop = null;
    target.relaMall636 = null;
    target.tvMall636 = null;
    target.tvMall = null;
    target.tvColorDes = null;
    target.txtDiscount = null;
    target.tvSelectColor = null;
    target.redBagRain = null;
    target.ivRedbagrain = null;
    target.tvRedbagrain = null;
    target.tvRedbagrainText = null;
    target.tv_redbagrainClickText = null;
    target.ll_shopmanager = null;
    target.tv_shopmanager_money = null;
    target.tv_shopmanager_tip = null;
    target.imgCanshu = null;
    target.ll_dayandrange = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.txtSaleCount = null;
    // mToolbar and the other custom widget fields are only dropped here; no widget-specific
    // teardown runs.
    target.mToolbar = null;
    target.returnBlack = null;
    target.rl_money = null;
    target.txtSingMoney = null;
    target.txtProductName = null;
    target.rvActivityCouponInfo = null;
    target.imgProductCoupon = null;
    target.imgBroad = null;
    target.originalMoney = null;
    target.tv_shop_num = null;
    target.tv_day = null;
    target.tv_range = null;
    target.relaServer = null;
    target.tv_servicedec = null;
    target.imgRight = null;
    target.imgRightCollect = null;
    target.ll_product_para = null;
    target.lineColor = null;
    target.relaTopPj = null;
    target.rl_shop = null;
    target.img_shop = null;
    target.tvManageSelf = null;
    target.mWebview = null;
    target.topLine = null;
    target.popShow = null;
    target.rl_platform = null;
    target.tv_platform_preferencial_money = null;
    target.tv_platform_price = null;
    target.rl_trail_money = null;
    target.tv_trail_label = null;
    target.tv_trail_moneydes = null;
    target.tv_trail_time_des = null;
    target.include_trail = null;
    target.trail_singMoney_info = null;
    target.trail_originalMoney = null;
    target.trail_singMoney = null;
    target.relaCoupon = null;
    target.txtCouponName = null;
    target.tv_shop = null;
    target.tv_shop_go = null;
    target.relaNewUserExclusive = null;
    target.tvNewUserBag = null;
    target.mBottomShoppingView = null;
    target.mRecycleView = null;
    target.tvBrandReconmend = null;
    target.relaMemberShareProfit = null;
    target.mScaleRatingBar = null;
    target.refreshLayout = null;
    target.classicsHeader = null;
    // Clearing emptyViewStub ends the field nulling; the listener cleanup that follows goes
    // through this class's own stored views, not the fragment's fields.
    target.emptyViewStub = null;

    // Each stored view loses its listener, which drops the captured fragment reference from the
    // view tree, and is then nulled so this binding object retains no view either.
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0908e6.setOnClickListener(null);
    view7f0908e6 = null;
    view7f090481.setOnClickListener(null);
    view7f090481 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
    view7f090674.setOnClickListener(null);
    view7f090674 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090973.setOnClickListener(null);
    view7f090973 = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f09060c.setOnClickListener(null);
    view7f09060c = null;
    view7f090ab3.setOnClickListener(null);
    view7f090ab3 = null;
    // The three field-less click sources are detached the same way, since their listeners also
    // capture target.
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
    view7f090676.setOnClickListener(null);
    view7f090676 = null;
    // Once the last view is nulled this object holds no references, and because target is already
    // null, a later unbind() only throws.
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
