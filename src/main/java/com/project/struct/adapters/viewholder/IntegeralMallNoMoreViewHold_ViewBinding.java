/*
 * Fills the two view fields of an IntegeralMallNoMoreViewHold from its layout and clears them on
 * unbind. A missing view or a view of the wrong type makes findRequiredViewAsType throw during
 * construction, naming the field in its message.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegeralMallNoMoreViewHold_ViewBinding implements Unbinder {
  private IntegeralMallNoMoreViewHold target;

  public IntegeralMallNoMoreViewHold_ViewBinding(IntegeralMallNoMoreViewHold target,
      View source) {
    this.target = target;

    target.tv_no_more_content = Utils.findRequiredViewAsType(source, R.id.tv_no_more_content, "field 'tv_no_more_content'", TextView.class);
    target.rl_no_more = Utils.findRequiredViewAsType(source, R.id.rl_no_more, "field 'rl_no_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IntegeralMallNoMoreViewHold target = this.target;
    // Unbinding twice is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_more_content = null;
    target.rl_no_more = null;
  }
}
