/*
 * Connects EditAddressActivity's three view fields to the layout. It sends clicks on the address
 * row, cancel and submit views to selectAddress(View), which branches on the view id. The
 * constructor looks everything up immediately. unbind() nulls the fields and detaches the three
 * listeners, and it may run only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a second call is detected and throws.
   */
  private EditAddressActivity target;

  /**
   * These three views have no activity field; the references exist only so unbind() can detach
   * their listeners.
   */
  private View rlSelectAddressView;

  private View tvCancleView;

  private View tvSubmitView;

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlSelectAddress, "method 'selectAddress'");
    rlSelectAddressView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a quick double
    // tap on Submit does not start two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAddress(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'selectAddress'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAddress(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'selectAddress'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAddress(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.txtName = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops these views from calling into the activity once its bindings
    // are cleared.
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
