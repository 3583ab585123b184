/*
 * Assigns FlowSelectViewHold's three view fields from its inflated layout by id and nulls them
 * again in unbind. Each typed lookup fails at construction if the id is missing or the view has
 * another type.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FlowSelectViewHold_ViewBinding implements Unbinder {
  private FlowSelectViewHold target;

  public FlowSelectViewHold_ViewBinding(FlowSelectViewHold target, View source) {
    this.target = target;

    target.relaRight = Utils.findRequiredViewAsType(source, R.id.relaRight, "field 'relaRight'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'title'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayoutsize, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    FlowSelectViewHold target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaRight = null;
    target.title = null;
    target.flowlayout = null;
  }
}
