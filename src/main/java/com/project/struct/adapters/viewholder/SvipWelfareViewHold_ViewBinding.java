/*
 * Sets SvipWelfareViewHold's image and button fields from the views with ids iv_welfare and
 * tv_button, and nulls them on unbind. A lookup fails if either view is missing or has another
 * type. A second unbind throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SvipWelfareViewHold_ViewBinding implements Unbinder {
  private SvipWelfareViewHold target;

  public SvipWelfareViewHold_ViewBinding(SvipWelfareViewHold target, View source) {
    this.target = target;

    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'ivWelfare'", ImageView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SvipWelfareViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelfare = null;
    target.tvButton = null;
  }
}
