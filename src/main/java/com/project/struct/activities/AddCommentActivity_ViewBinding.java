/*
 * Connects AddCommentActivity's layout views to its fields and routes taps on the submit text to
 * submit(). The constructor runs once per bind. unbind() must come after it and at most once,
 * because the stored target is cleared on the first call.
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

/**
 * Butter Knife binding for AddCommentActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class AddCommentActivity_ViewBinding implements Unbinder {
  private AddCommentActivity target;

  /**
   * Kept so that unbind() can remove the click listener from the same view.
   */
  private View viewTxtSubmit;

  public AddCommentActivity_ViewBinding(final AddCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names both the field and the method, so a missing view reports both
    // in its error.
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'submit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    viewTxtSubmit = view;
    // The debouncing listener ignores taps that repeat in quick succession, so one tap cannot fire
    // submit() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddCommentActivity target = this.target;
    // A second unbind() hits this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.txtSubmit = null;

    viewTxtSubmit.setOnClickListener(null);
    viewTxtSubmit = null;
  }
}
