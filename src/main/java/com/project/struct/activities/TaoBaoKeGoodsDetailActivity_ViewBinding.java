/*
 * Connects the views of TaoBaoKeGoodsDetailActivity's layout to the activity's fields and click
 * methods, as the ButterKnife binding for that screen. The constructor looks up each view in
 * source by id and casts it to the field's type. For six clickable views it also installs a
 * DebouncingOnClickListener that calls back into the activity, and it keeps those six views here.
 * unbind() may run only once, after the constructor: it nulls every bound field on the activity,
 * then detaches and drops the six listeners.
 */
package com.project.struct.activities;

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

import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.MyRollPagerView;
import com.project.struct.views.widget.NavBarDetail;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.wangyi.jufeng.R;

public class TaoBaoKeGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here marks the bindings as already
   * released.
   */
  private TaoBaoKeGoodsDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener installed on it; the same holds for the
   * other five view fields below.
   */
  private View bottomView;

  private View imgRightView;

  private View gototopView;

  private View rlToHomeView;

  private View llNoHasCouponLeftView;

  private View llNoHasCouponRightView;

  public TaoBaoKeGoodsDetailActivity_ViewBinding(final TaoBaoKeGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw IllegalStateException when the id is missing from source or
    // the view has the wrong type, and the quoted text names the field. A layout change that drops
    // one of these ids therefore fails here at bind time, not later as a null field.
    target.returnBlack = Utils.findRequiredViewAsType(source, R.id.returnBlack, "field 'returnBlack'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", NavBarDetail.class);
    // Found untyped first because this view serves two purposes: it is cast into the field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.mBottomView, "field 'mBottomView' and method 'goToAliGoodsDetail'");
    target.mBottomView = Utils.castView(view, R.id.mBottomView, "field 'mBottomView'", TextView.class);
    bottomView = view;
    // The debouncing listener drops clicks that arrive before its debounce resets, so a fast
    // double tap should not trigger goToAliGoodsDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAliGoodsDetail();
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'myScrollView'", NestedOverScrollView.class);
    view = Utils.findRequiredView(source, R.id.imgRight1, "field 'imgRight' and method 'shareClick'");
    target.imgRight = Utils.castView(view, R.id.imgRight1, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    gototopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGototop();
      }
    });
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyViewStub, "field 'emptyViewStub'", ViewStub.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.topLine, "field 'topLine'", LinearLayout.class);
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.mRollPagerView, "field 'mRollViewPager'", MyRollPagerView.class);
    target.txtRollnum = Utils.findRequiredViewAsType(source, R.id.txtRollnum, "field 'txtRollnum'", TextView.class);
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    target.tvPriceBrance = Utils.findRequiredViewAsType(source, R.id.tv_price_brance, "field 'tvPriceBrance'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", MiddleLineTextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.relaWaterMark = Utils.findRequiredViewAsType(source, R.id.relaWaterMark, "field 'relaWaterMark'", FrameLayout.class);
    target.recyclerViewCoupon = Utils.findRequiredViewAsType(source, R.id.recyclerView_coupon, "field 'recyclerViewCoupon'", RecyclerView.class);
    target.recyclerViewPicture = Utils.findRequiredViewAsType(source, R.id.recyclerView_picture, "field 'recyclerViewPicture'", RecyclerView.class);
    target.rlHasCouponBottom = Utils.findRequiredViewAsType(source, R.id.rl_hasCoupon_bottom, "field 'rlHasCouponBottom'", RelativeLayout.class);
    target.rlHasNoCouponBottom = Utils.findRequiredViewAsType(source, R.id.rl_hasNoCoupon_bottom, "field 'rlHasNoCouponBottom'", RelativeLayout.class);
    target.tvBottomHasCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_has_coupon_price, "field 'tvBottomHasCouponPrice'", TextView.class);
    target.tvBottomHasNoCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_no_has_coupon_price, "field 'tvBottomHasNoCouponPrice'", TextView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tvTitleBrand = Utils.findRequiredViewAsType(source, R.id.tv_title_brand, "field 'tvTitleBrand'", TextView.class);
    // This view and the next two only need click handling, so they get no activity field, and
    // their descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.rl_to_home, "method 'goToTaobaoYouXuan'");
    rlToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToTaobaoYouXuan();
      }
    });
    // This view also calls goToAliGoodsDetail, so both it and mBottomView lead to the same
    // activity method; the right-hand view next to it goes to the coupon variant instead.
    view = Utils.findRequiredView(source, R.id.ll_no_has_coupon_left, "method 'goToAliGoodsDetail'");
    llNoHasCouponLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAliGoodsDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_has_coupon_right, "method 'goToAliGoodsDetailCoupon'");
    llNoHasCouponRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAliGoodsDetailCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second unbind() call hits the null check
    // and throws instead of touching the activity again.
    TaoBaoKeGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBlack = null;
    target.mToolbar = null;
    target.mBottomView = null;
    target.myScrollView = null;
    target.imgRight = null;
    target.gototop = null;
    target.emptyViewStub = null;
    target.topLine = null;
    target.mRollViewPager = null;
    target.txtRollnum = null;
    target.rl_money = null;
    target.tvPriceBrance = null;
    target.tvPriceOld = null;
    target.tvSold = null;
    target.tvPriceLabel = null;
    target.tvPrice = null;
    target.relaWaterMark = null;
    target.recyclerViewCoupon = null;
    target.recyclerViewPicture = null;
    target.rlHasCouponBottom = null;
    target.rlHasNoCouponBottom = null;
    target.tvBottomHasCouponPrice = null;
    target.tvBottomHasNoCouponPrice = null;
    target.tvTitleContent = null;
    target.tvTitleBrand = null;

    // Each listener is an anonymous class that holds the activity, so it is removed from its view
    // before the stored reference is dropped.
    bottomView.setOnClickListener(null);
    bottomView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    gototopView.setOnClickListener(null);
    gototopView = null;
    rlToHomeView.setOnClickListener(null);
    rlToHomeView = null;
    llNoHasCouponLeftView.setOnClickListener(null);
    llNoHasCouponLeftView = null;
    llNoHasCouponRightView.setOnClickListener(null);
    llNoHasCouponRightView = null;
  }
}
