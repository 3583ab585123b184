/*
 * Connects AppendCommentActivity's product, comment and input views to its fields and routes
 * submit taps to submit(). The constructor looks up every view and throws if a required id is
 * missing or has the wrong type. unbind() nulls each field and detaches the click listener, and a
 * second call throws IllegalStateException. Both lists of fields must match, or a cleared field
 * keeps holding its view.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for AppendCommentActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class AppendCommentActivity_ViewBinding implements Unbinder {
  private AppendCommentActivity target;

  /**
   * Held only so that unbind() can detach the listener from the exact view it was set on.
   */
  private View viewTxtSubmit;

  public AppendCommentActivity_ViewBinding(final AppendCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtProductProp = Utils.findRequiredViewAsType(source, R.id.txtProductProp, "field 'txtProductProp'", TextView.class);
    target.txtCommentDate = Utils.findRequiredViewAsType(source, R.id.txtCommentDate, "field 'txtCommentDate'", TextView.class);
    target.txtCommentContent = Utils.findRequiredViewAsType(source, R.id.txtCommentContent, "field 'txtCommentContent'", TextView.class);
    target.edtAppend = Utils.findRequiredViewAsType(source, R.id.edtAppend, "field 'edtAppend'", EditText.class);
    // The submit view is fetched once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'submit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    viewTxtSubmit = view;
    // Repeated taps in quick succession are dropped, which stops one tap from sending the append
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    AppendCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.imgProduct = null;
    target.txtProductName = null;
    target.txtProductProp = null;
    target.txtCommentDate = null;
    target.txtCommentContent = null;
    target.edtAppend = null;
    target.txtSubmit = null;

    // Without this, the view would keep a listener that calls submit() on the unbound activity.
    viewTxtSubmit.setOnClickListener(null);
    viewTxtSubmit = null;
  }
}
