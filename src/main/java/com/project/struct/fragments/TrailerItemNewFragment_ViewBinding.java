/*
 * Finds the fragment's views under a given root view, stores them into the fragment's fields, and
 * attaches click listeners that call methods on the fragment; unbind undoes all of it. The
 * constructor does the binding, and unbind may succeed only once, since a second call finds target
 * already cleared and throws IllegalStateException. Each clickable view is also kept in a private
 * field, so unbind can still reach it to detach its listener after the fragment's own fields are
 * nulled. Listeners extend ButterKnife's DebouncingOnClickListener, which ignores a click that
 * arrives while an earlier one is still being handled.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.FloatingImageView;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.TrailerMenuView;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class TrailerItemNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; it is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private TrailerItemNewFragment target;

  /**
   * Each of these view fields holds a view that got a listener, so unbind can remove it; the
   * fragment's field for the same view may already be null by then.
   */
  private View relaShaixuanTxtView;

  private View imgRight1View;

  private View ivBackView;

  private View ivCollectView;

  private View imgShopCartView;

  public TrailerItemNewFragment_ViewBinding(final TrailerItemNewFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error if the id is missing or the view has the wrong
    // type; the quoted text names the field or method for that error.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.topMenu = Utils.findRequiredViewAsType(source, R.id.topMenu, "field 'topMenu'", FrameLayout.class);
    // The field txtShaixuan is filled from the id textView98, so the field name and the id name
    // differ here.
    target.txtShaixuan = Utils.findRequiredViewAsType(source, R.id.textView98, "field 'txtShaixuan'", TextView.class);
    target.mTrailerMenuViewtop = Utils.findRequiredViewAsType(source, R.id.mTrailerMenuViewtop, "field 'mTrailerMenuViewtop'", TrailerMenuView.class);
    // This uses a plain lookup and then castView, because the same view object is both stored in a
    // typed field and given a listener.
    view = Utils.findRequiredView(source, R.id.relaShaixuanTxt, "field 'relaShaixuanTxt' and method 'cancleShaixuan'");
    target.relaShaixuanTxt = Utils.castView(view, R.id.relaShaixuanTxt, "field 'relaShaixuanTxt'", RelativeLayout.class);
    relaShaixuanTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancleShaixuan();
      }
    });
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    // The handler gets the clicked view v, because imgRight1, ivBack and ivCollect all call
    // setCollect and this is the only way it can tell them apart.
    view = Utils.findRequiredView(source, R.id.imgRight1, "field 'imgRight1' and method 'setCollect'");
    target.imgRight1 = Utils.castView(view, R.id.imgRight1, "field 'imgRight1'", ImageView.class);
    imgRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCollect(v);
      }
    });
    // redBagRain and viewHoldBar are stored as plain View, so no type check is made for them.
    target.redBagRain = Utils.findRequiredView(source, R.id.redBagRain, "field 'redBagRain'");
    target.ivRedbagrain = Utils.findRequiredViewAsType(source, R.id.iv_redbagrain, "field 'ivRedbagrain'", ImageView.class);
    target.tvRedbagrain = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain, "field 'tvRedbagrain'", TextView.class);
    target.tvRedbagrainText = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_text, "field 'tvRedbagrainText'", TextView.class);
    target.tv_redbagrainClickText = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_click_text, "field 'tv_redbagrainClickText'", TextView.class);
    target.imgFloatingAd = Utils.findRequiredViewAsType(source, R.id.imgFloatingAd, "field 'imgFloatingAd'", FloatingImageView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.viewHoldBar = Utils.findRequiredView(source, R.id.viewHoldBar, "field 'viewHoldBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setCollect'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCollect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'setCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCollect(v);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    // imgShopCart only gets a listener and sets no fragment field, so imgShopCartView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.imgShopCart, "method 'goshopCart'");
    imgShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goshopCart();
      }
    });
  }

  @Override
  public void unbind() {
    TrailerItemNewFragment target = this.target;
    // Guards against a double unbind or an unbind without a binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.topMenu = null;
    target.txtShaixuan = null;
    target.mTrailerMenuViewtop = null;
    target.relaShaixuanTxt = null;
    target.stubEmpty = null;
    target.imgRight1 = null;
    target.redBagRain = null;
    target.ivRedbagrain = null;
    target.tvRedbagrain = null;
    target.tvRedbagrainText = null;
    target.tv_redbagrainClickText = null;
    target.imgFloatingAd = null;
    target.rlBar = null;
    target.viewHoldBar = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvBarTitle = null;
    target.mBanner = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment alive after unbind.
    relaShaixuanTxtView.setOnClickListener(null);
    relaShaixuanTxtView = null;
    imgRight1View.setOnClickListener(null);
    imgRight1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    imgShopCartView.setOnClickListener(null);
    imgShopCartView = null;
  }
}
