/*
 * Looks up the no-more item's text view and container by id when constructed, and nulls both
 * fields in unbind. A second unbind throws IllegalStateException because target was cleared by the
 * first.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NoMoreViewHold_ViewBinding implements Unbinder {
  private NoMoreViewHold target;

  public NoMoreViewHold_ViewBinding(NoMoreViewHold target, View source) {
    this.target = target;

    target.tv_no_more_content = Utils.findRequiredViewAsType(source, R.id.tv_no_more_content, "field 'tv_no_more_content'", TextView.class);
    target.rl_no_more = Utils.findRequiredViewAsType(source, R.id.rl_no_more, "field 'rl_no_more'", RelativeLayout.class);
  }

  /**
   * Clearing target before the fields is what lets a repeated call fail at the null check.
   */
  @Override
  public void unbind() {
    NoMoreViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_more_content = null;
    target.rl_no_more = null;
  }
}
