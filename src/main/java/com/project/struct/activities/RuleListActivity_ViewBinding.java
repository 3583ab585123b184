/*
 * Binds RuleListActivity's four view fields and routes clicks on tv_phone, through a debounced
 * listener, to customerServer. unbind clears those fields, detaches that listener and can succeed
 * only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class RuleListActivity_ViewBinding implements Unbinder {
  private RuleListActivity target;

  /**
   * Kept so unbind can remove the click listener, which captures the activity.
   */
  private View tvPhoneView;

  public RuleListActivity_ViewBinding(final RuleListActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    // tv_phone is both a field and a click target, so it is looked up once and then cast; a
    // missing id or a non-TextView throws, with the quoted description in the error.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'customerServer'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerServer();
      }
    });
  }

  @Override
  public void unbind() {
    RuleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.stubEmpty = null;
    target.tv_phone = null;

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
