/*
 * Binds ShopMallSelectMenu's title text and arrow image by ID under a source view, throwing an
 * exception that names the field if either is missing or of another type. unbind nulls both
 * fields, and a second call throws IllegalStateException because the target is cleared first.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMallSelectMenu_ViewBinding implements Unbinder {
  private ShopMallSelectMenu target;

  public ShopMallSelectMenu_ViewBinding(ShopMallSelectMenu target, View source) {
    this.target = target;

    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
    target.imageView23 = Utils.findRequiredViewAsType(source, R.id.imageView23, "field 'imageView23'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopMallSelectMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes the null check above catch a repeated unbind.
    this.target = null;

    target.textView65 = null;
    target.imageView23 = null;
  }
}
