/*
 * Binds ColorPictureViewHold's five view fields to views in its layout and nulls them on unbind.
 * unbind may run only once, because it clears target first and a second call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ColorPictureViewHold_ViewBinding implements Unbinder {
  private ColorPictureViewHold target;

  @UiThread
  public ColorPictureViewHold_ViewBinding(ColorPictureViewHold target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another type,
    // ButterKnife throws with the quoted field name.
    target.ivColorPicture = Utils.findRequiredViewAsType(source, R.id.ivColorPicture, "field 'ivColorPicture'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a type check or cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorPictureViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColorPicture = null;
    target.tvBack = null;
    target.tvColor = null;
    target.viewLine = null;
    target.tvTop = null;
  }
}
