/*
 * Binds the activity's view fields and two click handlers to views found in the given source view,
 * and clears them again in unbind. The constructor looks up each required view and assigns it to a
 * field of target. It also attaches debouncing listeners that call toReson and toCommit, keeping
 * the clicked views so unbind can detach those listeners.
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

public class PlatformInterventionActivity_ViewBinding implements Unbinder {
  private PlatformInterventionActivity target;

  private View btnBesView;

  private View commitView;

  public PlatformInterventionActivity_ViewBinding(PlatformInterventionActivity target,
      View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    View view;
    // btnBes is both a bound field and a click target, so one lookup serves both and the message
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.btnBes, "field 'btnBes' and method 'toReson'");
    target.btnBes = Utils.castView(view, R.id.btnBes, "field 'btnBes'", TextView.class);
    btnBesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReson();
      }
    });
    target.edt_contacts = Utils.findRequiredViewAsType(source, R.id.edt_contacts, "field 'edt_contacts'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_liuyan = Utils.findRequiredViewAsType(source, R.id.edt_liuyan, "field 'edt_liuyan'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.relaTop = Utils.findRequiredViewAsType(source, R.id.relaTop, "field 'relaTop'", RelativeLayout.class);
    // tv_commit has no field in the activity; the view is only kept in commitView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'toCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommit();
      }
    });
  }

  @Override
  public void unbind() {
    PlatformInterventionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.btnBes = null;
    target.edt_contacts = null;
    target.edt_phone = null;
    target.edt_liuyan = null;
    target.mRecyclerView = null;
    target.relaTop = null;

    // Detaching the listeners stops later clicks from calling back into the released activity.
    btnBesView.setOnClickListener(null);
    btnBesView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
