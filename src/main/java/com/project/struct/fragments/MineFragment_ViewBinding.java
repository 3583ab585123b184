/*
 * Wires the views of the "mine" screen layout into the fields of a MineFragment, routes clicks on
 * seven views to its handlers, and undoes all of it on unbind. The constructor looks up each view
 * by resource id under the given root, casts it to the field's type and stores it on the target.
 * For each clickable view it also keeps its own reference so that the listener can be detached
 * later. Call unbind at most once after construction: it clears the target's fields, removes every
 * listener it set, and throws if called again.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.project.struct.views.smartRefreshLayout.MineTopHeader;
import com.project.struct.views.smartRefreshLayout.MySmartRefreshLayout;
import com.project.struct.views.widget.MineToolBar;
import com.project.struct.views.widget.MineTopTitleCenter;
import com.wangyi.jufeng.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held until unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * This and the six View fields below hold the clickable views only so that unbind can remove
   * their listeners; none of them is handed to the fragment.
   */
  private View gototopView;

  private View svipSaveView;

  private View collectView;

  private View couponView;

  private View integralView;

  private View visibleRecorderView;

  private View topView;

  /**
   * Every lookup here is required, so a layout that lacks any of these ids fails in this
   * constructor with an exception carrying the quoted description, rather than leaving a field
   * null.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs a click listener, whether or not it also
    // fills a field.
    View view;
    target.mineTopHeader = Utils.findRequiredViewAsType(source, R.id.mineTopHeader, "field 'mineTopHeader'", MineTopHeader.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", MySmartRefreshLayout.class);
    target.ivTopBgPic = Utils.findRequiredViewAsType(source, R.id.iv_top_bg_pic, "field 'ivTopBgPic'", ImageView.class);
    target.mineToolBar = Utils.findRequiredViewAsType(source, R.id.mMineBar, "field 'mineToolBar'", MineToolBar.class);
    // gototop needs both a field and a click handler, so it is found once as a plain View, then
    // cast into the field and saved for unbind; the cast fails if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    gototopView = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs, so setGototop
    // is not fired several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setGototop takes no argument, unlike the onClick handlers below.
        target.setGototop();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvVisibleNum = Utils.findRequiredViewAsType(source, R.id.tv_visible_num, "field 'tvVisibleNum'", TextView.class);
    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvSvipLable = Utils.findRequiredViewAsType(source, R.id.tv_svip_lable, "field 'tvSvipLable'", TextView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", MineTopTitleCenter.class);
    target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
    // ll_svip_save both fills a field and shares the onClick handler with the views below; because
    // onClick receives the clicked view, the fragment must tell these sources apart by the view it
    // gets.
    view = Utils.findRequiredView(source, R.id.ll_svip_save, "field 'llSvipSave' and method 'onClick'");
    target.llSvipSave = Utils.castView(view, R.id.ll_svip_save, "field 'llSvipSave'", LinearLayout.class);
    svipSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvVisible = Utils.findRequiredViewAsType(source, R.id.tv_visible, "field 'tvVisible'", TextView.class);
    target.dynamicRecycView = Utils.findRequiredViewAsType(source, R.id.dynamicRecycView, "field 'dynamicRecycView'", RecyclerView.class);
    // This container and the four after it get no field on the fragment, only a listener; the
    // reference kept here exists solely so that unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onClick'");
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visible_recorder, "method 'onClick'");
    visibleRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind, or an unbind after a failed one, throws here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local first, so clearing this field straight away makes any later
    // unbind hit the guard above while this call still finishes its work.
    this.target = null;

    // Setting the fields to null drops the fragment's hold on the old view hierarchy, so it can be
    // collected while the fragment lives on; code that reads these fields after unbind gets null.
    target.mineTopHeader = null;
    target.smartRefreshLayout = null;
    target.ivTopBgPic = null;
    target.mineToolBar = null;
    target.gototop = null;
    target.collapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.tvCollectNum = null;
    target.tvIntegralNum = null;
    target.tvCouponNum = null;
    target.tvVisibleNum = null;
    target.topCiclePic = null;
    target.tvSaveMoney = null;
    target.tvSvipLable = null;
    target.titleCenter = null;
    target.llItems = null;
    target.llSvipSave = null;
    target.tvCollect = null;
    target.tvIntegral = null;
    target.tvCoupon = null;
    target.tvVisible = null;
    target.dynamicRecycView = null;

    // Each anonymous listener refers to the fragment, so the listeners are removed as well; a view
    // that outlives the binding then no longer keeps the fragment reachable or calls into it.
    gototopView.setOnClickListener(null);
    gototopView = null;
    svipSaveView.setOnClickListener(null);
    svipSaveView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    visibleRecorderView.setOnClickListener(null);
    visibleRecorderView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
