/*
 * Connects RefundApplyActivity's annotated view fields to views found under the given source view.
 * It also attaches click handlers that call showRefundTypeDialog and conmitCustomServer. unbind
 * reverses this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  private RefundApplyActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View btnBesView;

  private View commitView;

  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // btnBes is both a bound field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.btnBes, "field 'btnBes' and method 'showRefundTypeDialog'");
    target.btnBes = Utils.castView(view, R.id.btnBes, "field 'btnBes'", TextView.class);
    btnBesView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRefundTypeDialog();
      }
    });
    target.btnMoney = Utils.findRequiredViewAsType(source, R.id.btnMoney, "field 'btnMoney'", TextView.class);
    target.edtBes = Utils.findRequiredViewAsType(source, R.id.edtBes, "field 'edtBes'", EditText.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btnPhone, "field 'btnPhone'", EditText.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refundApply = Utils.findRequiredViewAsType(source, R.id.refundApply, "field 'refundApply'", RelativeLayout.class);
    // The submit view has no field in the activity and is kept only for its click handler.
    view = Utils.findRequiredView(source, R.id.textView167, "method 'conmitCustomServer'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.conmitCustomServer();
      }
    });
  }

  @Override
  public void unbind() {
    RefundApplyActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBes = null;
    target.btnMoney = null;
    target.edtBes = null;
    target.btnPhone = null;
    target.mNavbar = null;
    target.mRecyclerView = null;
    target.refundApply = null;

    btnBesView.setOnClickListener(null);
    btnBesView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
