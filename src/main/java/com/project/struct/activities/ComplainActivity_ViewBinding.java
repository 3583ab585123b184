/*
 * Binds the complaint screen's views onto ComplainActivity's fields and sends taps on two views to
 * its methods: the type button to getAppealType and the submit view to applyComplain. The
 * constructor fails if a required view is missing or has the wrong type. unbind clears the fields
 * and both listeners, and it throws if it is called a second time.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * Both click views are held so unbind can remove the listeners set here.
   */
  private View viewGetAppealType;

  private View viewApplyComplain;

  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // btnBes is both a bound field and a click source, so it is looked up once, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.btnBes, "field 'btnBes' and method 'getAppealType'");
    target.btnBes = Utils.castView(view, R.id.btnBes, "field 'btnBes'", TextView.class);
    viewGetAppealType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getAppealType();
      }
    });
    target.edtBes = Utils.findRequiredViewAsType(source, R.id.edtBes, "field 'edtBes'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView167, "method 'applyComplain'");
    viewApplyComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyComplain();
      }
    });
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing things twice.
    this.target = null;

    target.mNavbar = null;
    target.btnBes = null;
    target.edtBes = null;
    target.contactName = null;
    target.contactPhone = null;
    target.mRecyclerView = null;

    viewGetAppealType.setOnClickListener(null);
    viewGetAppealType = null;
    viewApplyComplain.setOnClickListener(null);
    viewApplyComplain = null;
  }
}
