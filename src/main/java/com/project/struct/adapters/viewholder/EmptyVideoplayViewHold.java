/*
 * A LinearLayout that inflates the empty-video layout into itself on construction; it binds no
 * fields and has no other methods, so callers only add it to a view tree.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class EmptyVideoplayViewHold extends LinearLayout {

  public EmptyVideoplayViewHold(Context context) {
    super(context);
    inflateLayout();
  }

  /**
   * Inflates with this view as the parent, then binds; both constructors call it.
   */
  private void inflateLayout() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.nomal_empty_videoplay_layout, this);
    ButterKnife.bind(this);
  }

  public EmptyVideoplayViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }
}
