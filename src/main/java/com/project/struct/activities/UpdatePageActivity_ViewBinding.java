/*
 * Binds the navbar and edit field of UpdatePageActivity with no click handlers, since its save and
 * back actions go through the navbar's own listener; unbind() clears both fields and throws if it
 * is called twice.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class UpdatePageActivity_ViewBinding implements Unbinder {
  private UpdatePageActivity target;

  public UpdatePageActivity_ViewBinding(UpdatePageActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind() fails at the null check above.
    this.target = null;

    target.mNavbar = null;
    target.edtContent = null;
  }
}
