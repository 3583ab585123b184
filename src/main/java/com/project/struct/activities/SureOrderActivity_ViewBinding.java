/*
 * Binds twenty-three views of SureOrderActivity, looked up by id from the root view and cast to
 * the expected types. They include text labels, three recycler views, two check boxes, two
 * relative layouts, a scroll view, a navigation bar and a PayBottomView. The editLiuyan view also
 * gets a debounced click handler that calls the activity's liuyan method. That view is kept in
 * liuyanView so unbind can detach the handler. unbind nulls every bound field, then the listener,
 * and throws if it runs twice.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyscrollerView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.PayBottomView;
import com.wangyi.jufeng.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  private View liuyanView;

  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    // These four fields are bound to layout ids textView45, textView47, textView49 and textView34,
    // whose names do not match the fields. A layout edit that renumbers those ids must be mirrored
    // here or the lookup fails.
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'productMoney'", TextView.class);
    target.productYunfei = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'productYunfei'", TextView.class);
    target.productYouhui = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'productYouhui'", TextView.class);
    target.freeCoin = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'freeCoin'", TextView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mPayBottomView = Utils.findRequiredViewAsType(source, R.id.mPayBottomView, "field 'mPayBottomView'", PayBottomView.class);
    target.relaAddress = Utils.findRequiredViewAsType(source, R.id.relaAddress, "field 'relaAddress'", RelativeLayout.class);
    // Two separate check boxes are bound, checkBoxParent and cbShopmanager, and each must exist in
    // the layout as a CheckBox or binding fails.
    target.checkBoxParent = Utils.findRequiredViewAsType(source, R.id.checkBoxParent, "field 'checkBoxParent'", CheckBox.class);
    target.relaCoin = Utils.findRequiredViewAsType(source, R.id.relaCoin, "field 'relaCoin'", RelativeLayout.class);
    target.tvShopmanager = Utils.findRequiredViewAsType(source, R.id.tv_shopmanager, "field 'tvShopmanager'", TextView.class);
    target.cbShopmanager = Utils.findRequiredViewAsType(source, R.id.cb_shopmanager, "field 'cbShopmanager'", CheckBox.class);
    // The view is fetched once and used both for the field, after castView checks that it is a
    // TextView, and for the click listener.
    View view = Utils.findRequiredView(source, R.id.editLiuyan, "field 'editLiuyan' and method 'liuyan'");
    target.editLiuyan = Utils.castView(view, R.id.editLiuyan, "field 'editLiuyan'", TextView.class);
    liuyanView = view;
    // Taps call liuyan through a debouncing listener, which ignores a tap that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liuyan();
      }
    });
    target.paytypeRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_paytype, "field 'paytypeRecycle'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyscrollerView.class);
    target.tvAddressBottom = Utils.findRequiredViewAsType(source, R.id.tvAddressBottom, "field 'tvAddressBottom'", TextView.class);
    target.relaInvalid = Utils.findRequiredViewAsType(source, R.id.relaInvalid, "field 'relaInvalid'", RelativeLayout.class);
    target.mRecycleViewInvalid = Utils.findRequiredViewAsType(source, R.id.mRecycleViewInvalid, "field 'mRecycleViewInvalid'", RecyclerView.class);

      // tv_platform_moey and its content label come from ids textView51 and textView52. Like every
      // lookup here they are required, so a layout lacking either id fails the whole binding.
      target.tv_platform_moey = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'tv_platform_moey'", TextView.class);
      target.tv_platform_moey_content = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'tv_platform_moey_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.mRecycleView = null;
    target.productMoney = null;
    target.productYunfei = null;
    target.productYouhui = null;
    target.freeCoin = null;
    target.mNavbar = null;
    target.mPayBottomView = null;
    target.relaAddress = null;
    target.checkBoxParent = null;
    target.relaCoin = null;
    target.tvShopmanager = null;
    target.cbShopmanager = null;
    target.editLiuyan = null;
    target.paytypeRecycle = null;
    target.mScrollView = null;
    target.tvAddressBottom = null;
    target.relaInvalid = null;
    target.mRecycleViewInvalid = null;
      target.tv_platform_moey = null;
      target.tv_platform_moey_content = null;
    // The listener is cleared after the fields, so the editLiuyan view no longer holds the
    // anonymous listener and, through it, the activity.
    liuyanView.setOnClickListener(null);
    liuyanView = null;
  }
}
