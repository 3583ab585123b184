/*
 * Wires AfterServerActivity's fields to views in the given source hierarchy, routes clicks on
 * three views to its methods, and undoes both in unbind. The constructor looks up each view by id
 * and stores it in the activity's fields. Three of those views also get a
 * DebouncingOnClickListener that calls getServerReason, isAllowMchtModify or conmitCustomServer.
 * This object keeps its own references to those three views so unbind can detach their listeners,
 * and unbind may run only once, after the constructor.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class AfterServerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards means the bindings are already
   * released.
   */
  private AfterServerActivity target;

  /**
   * Held only so unbind can remove the click listener, because the matching activity field is
   * nulled before the listeners are detached.
   */
  private View btnBesView;

  private View relaSelectBottomView;

  private View textView167View;

  public AfterServerActivity_ViewBinding(final AfterServerActivity target, View source) {
    this.target = target;

    View view;
    target.btnType = Utils.findRequiredViewAsType(source, R.id.btnType, "field 'btnType'", TextView.class);
    // findRequiredView throws with this description if the id is absent, so a layout without
    // btnBes stops construction here; the same view is then cast and given its click listener.
    view = Utils.findRequiredView(source, R.id.btnBes, "field 'btnBes' and method 'getServerReason'");
    target.btnBes = Utils.castView(view, R.id.btnBes, "field 'btnBes'", TextView.class);
    btnBesView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a quick
    // double tap calls getServerReason once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getServerReason();
      }
    });
    target.btnMoney = Utils.findRequiredViewAsType(source, R.id.btnMoney, "field 'btnMoney'", TextView.class);
    target.edtReasonv = Utils.findRequiredViewAsType(source, R.id.edtBes, "field 'edtReasonv'", EditText.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btnPhone, "field 'btnPhone'", EditText.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.txtRefunt = Utils.findRequiredViewAsType(source, R.id.txtRefunt, "field 'txtRefunt'", TextView.class);
    target.topRela = Utils.findRequiredViewAsType(source, R.id.topRela, "field 'topRela'", RelativeLayout.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relaSelectBottom, "field 'relaSelectBottom' and method 'isAllowMchtModify'");
    target.relaSelectBottom = Utils.castView(view, R.id.relaSelectBottom, "field 'relaSelectBottom'", RelativeLayout.class);
    relaSelectBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isAllowMchtModify();
      }
    });
    target.imgSelectBottom = Utils.findRequiredViewAsType(source, R.id.imgSelectBottom, "field 'imgSelectBottom'", ImageView.class);
    // textView167 is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.textView167, "method 'conmitCustomServer'");
    textView167View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conmitCustomServer();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other work, so a second call sees null and throws instead
    // of clearing twice.
    AfterServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnType = null;
    target.btnBes = null;
    target.btnMoney = null;
    target.edtReasonv = null;
    target.btnPhone = null;
    target.mNavbar = null;
    target.mRecyclerView = null;
    target.txtRefunt = null;
    target.topRela = null;
    target.edtNumber = null;
    target.txtNumber = null;
    target.relaSelectBottom = null;
    target.imgSelectBottom = null;

    // Listeners are detached through the references held here, since the activity fields were
    // already nulled above.
    btnBesView.setOnClickListener(null);
    btnBesView = null;
    relaSelectBottomView.setOnClickListener(null);
    relaSelectBottomView = null;
    textView167View.setOnClickListener(null);
    textView167View = null;
  }
}
