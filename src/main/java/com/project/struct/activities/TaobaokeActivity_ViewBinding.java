/*
 * Binds TaobaokeActivity's @BindView fields and @OnClick handler, as generated ButterKnife code.
 * The constructor finds each view in source by id, and it also gives each of the six buttons a
 * debouncing click listener. All six listeners call the activity's single onClick(View), which
 * tells the buttons apart by view id. unbind() reverses this once: it nulls the activity's fields,
 * then removes and drops the six listeners.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class TaobaokeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null here to refuse a second call.
   */
  private TaobaokeActivity target;

  /**
   * Each of these six fields holds a button whose listener this class installed, kept only so
   * unbind() can remove it.
   */
  private View goodsDetailView;

  private View shopView;

  private View addCartView;

  private View myOrderView;

  private View myCartView;

  private View myUrlView;

  public TaobaokeActivity_ViewBinding(final TaobaokeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException here with the quoted
    // field name in the message, so the layout must contain every id below.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.etGoodsId = Utils.findRequiredViewAsType(source, R.id.et_goods_id, "field 'etGoodsId'", EditText.class);
    target.etShopId = Utils.findRequiredViewAsType(source, R.id.et_shop_id, "field 'etShopId'", EditText.class);
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'etOrder'", EditText.class);
    target.etTaokeUrl = Utils.findRequiredViewAsType(source, R.id.et_taoke_url, "field 'etTaokeUrl'", EditText.class);
    target.etShowType = Utils.findRequiredViewAsType(source, R.id.et_show_type, "field 'etShowType'", EditText.class);
    // The description covers both the field and the method because this one lookup feeds both the
    // cast into tvGoodsDetail and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_detail, "field 'tvGoodsDetail' and method 'onClick'");
    target.tvGoodsDetail = Utils.castView(view, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    goodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged, since onClick needs its id to pick the page
        // type.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onClick'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The quoted name matches the activity field tvMyOrDer as it is spelled there; the text is
    // used only in the error message.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrDer' and method 'onClick'");
    target.tvMyOrDer = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrDer'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_cart, "field 'tvMyCart' and method 'onClick'");
    target.tvMyCart = Utils.castView(view, R.id.tv_my_cart, "field 'tvMyCart'", TextView.class);
    myCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_url, "field 'tvMyUrl' and method 'onClick'");
    target.tvMyUrl = Utils.castView(view, R.id.tv_my_url, "field 'tvMyUrl'", TextView.class);
    myUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaobaokeActivity target = this.target;
    // Checked before anything is cleared, so calling unbind() twice throws instead of writing
    // nulls into the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.etGoodsId = null;
    target.etShopId = null;
    target.etOrder = null;
    target.etTaokeUrl = null;
    target.etShowType = null;
    target.tvGoodsDetail = null;
    target.tvShop = null;
    target.tvAddCart = null;
    target.tvMyOrDer = null;
    target.tvMyCart = null;
    target.tvMyUrl = null;

    // Removing each listener matters because the anonymous listener holds the activity; dropping
    // only the field here would leave the view still holding it.
    goodsDetailView.setOnClickListener(null);
    goodsDetailView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myCartView.setOnClickListener(null);
    myCartView = null;
    myUrlView.setOnClickListener(null);
    myUrlView = null;
  }
}
