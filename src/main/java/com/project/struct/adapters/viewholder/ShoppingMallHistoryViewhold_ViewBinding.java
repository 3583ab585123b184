/*
 * Binds the search text and its side image to their fields and clears them on unbind. A second
 * unbind throws, since the target reference is nulled first.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingMallHistoryViewhold_ViewBinding implements Unbinder {
  private ShoppingMallHistoryViewhold target;

  @UiThread
  public ShoppingMallHistoryViewhold_ViewBinding(ShoppingMallHistoryViewhold target,
      View source) {
    this.target = target;

    target.txtSearchContent = Utils.findRequiredViewAsType(source, R.id.txtSearchContent, "field 'txtSearchContent'", TextView.class);
    // Throws when imageView54 is missing or is not an ImageView, so the layout and the field must
    // stay in step.
    target.imageView54 = Utils.findRequiredViewAsType(source, R.id.imageView54, "field 'imageView54'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallHistoryViewhold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearchContent = null;
    target.imageView54 = null;
  }
}
