/*
 * Connects the DrawPathView and GifImageView fields of a DecorateModuleViewHold to the views with
 * matching ids in source. It sets both fields back to null on unbind. A second unbind call throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.DrawPathView;
import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

public class DecorateModuleViewHold_ViewBinding implements Unbinder {
  private DecorateModuleViewHold target;

  public DecorateModuleViewHold_ViewBinding(DecorateModuleViewHold target, View source) {
    this.target = target;

    // Lookup fails with the quoted field name if the id is missing or the view is not of this
    // class.
    target.mDrawPathView = Utils.findRequiredViewAsType(source, R.id.mDrawPathView, "field 'mDrawPathView'", DrawPathView.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.mGifImageView, "field 'mGifImageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    DecorateModuleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawPathView = null;
    target.mGifImageView = null;
  }
}
