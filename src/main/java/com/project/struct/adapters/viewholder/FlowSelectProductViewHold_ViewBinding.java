/*
 * Fills the title, flowlayout, relaRight and imgAlow fields of a FlowSelectProductViewHold from a
 * source view and nulls them on unbind. Each lookup checks the view's type, so a layout change to
 * any of these ids must keep the same view class or binding fails.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FlowSelectProductViewHold_ViewBinding implements Unbinder {
  private FlowSelectProductViewHold target;

  public FlowSelectProductViewHold_ViewBinding(FlowSelectProductViewHold target, View source) {
    this.target = target;

    // The field names differ from the ids: textView12 fills title and imageView26 fills imgAlow.
    target.title = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'title'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayoutsize, "field 'flowlayout'", TagFlowLayout.class);
    target.relaRight = Utils.findRequiredViewAsType(source, R.id.relaRight, "field 'relaRight'", RelativeLayout.class);
    target.imgAlow = Utils.findRequiredViewAsType(source, R.id.imageView26, "field 'imgAlow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlowSelectProductViewHold target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.flowlayout = null;
    target.relaRight = null;
    target.imgAlow = null;
  }
}
