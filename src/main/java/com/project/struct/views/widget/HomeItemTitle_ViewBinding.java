/*
 * Binds a HomeItemTitle's subtitle field to the TextView with id subtitle inside a source view and
 * clears it on unbind. The target reference is nulled before the field is cleared, so a second
 * unbind throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeItemTitle_ViewBinding implements Unbinder {
  private HomeItemTitle target;

  public HomeItemTitle_ViewBinding(HomeItemTitle target, View source) {
    this.target = target;

    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeItemTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
  }
}
