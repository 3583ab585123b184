/*
 * Connects the views of a CancleUserActivity layout to that activity's fields and routes clicks on
 * the nav bar, the submit text and the condition text to its single clickListener method. The
 * constructor looks up each view in source by id. unbind later detaches the listeners and nulls
 * the fields, and it may be called only once per binding.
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

public class CancleUserActivity_ViewBinding implements Unbinder {
  private CancleUserActivity target;

  /**
   * Held only so unbind can remove the click listener; the two View fields below serve the same
   * purpose.
   */
  private View navbarView;

  private View cancelSubmitView;

  private View cancleConditionView;

  public CancleUserActivity_ViewBinding(final CancleUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this description if the id is absent from source, so a layout
    // without the nav bar cannot be bound.
    view = Utils.findRequiredView(source, R.id.mNavbar, "field 'mNavbar' and method 'clickListener'");
    target.mNavbar = Utils.castView(view, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    navbarView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not run clickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.edt_inputmessage = Utils.findRequiredViewAsType(source, R.id.edt_inputmessage, "field 'edt_inputmessage'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_submit, "field 'tv_cancel_submit' and method 'clickListener'");
    target.tv_cancel_submit = Utils.castView(view, R.id.tv_cancel_submit, "field 'tv_cancel_submit'", TextView.class);
    cancelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // This view gets a listener but no field, so cancleConditionView is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_cancle_condition, "method 'clickListener'");
    cancleConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    CancleUserActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.edt_inputmessage = null;
    target.root = null;
    target.tv_cancel_submit = null;

    navbarView.setOnClickListener(null);
    navbarView = null;
    cancelSubmitView.setOnClickListener(null);
    cancelSubmitView = null;
    cancleConditionView.setOnClickListener(null);
    cancleConditionView = null;
  }
}
