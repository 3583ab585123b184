/*
 * ButterKnife Unbinder for RemindSingleViewHold: the constructor finds six views by id in the
 * inflated layout and assigns them to the target's fields, and unbind nulls the same six fields.
 * Each lookup fails if its id is missing or the view has another type, so the layout and the
 * fields must stay in step.
 */
package com.project.struct.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class RemindSingleViewHold_ViewBinding implements Unbinder {
  private RemindSingleViewHold target;

  public RemindSingleViewHold_ViewBinding(RemindSingleViewHold target, View source) {
    this.target = target;

    target.ivPorduct = Utils.findRequiredViewAsType(source, R.id.ivPorduct, "field 'ivPorduct'", ImageView.class);
    target.textView220 = Utils.findRequiredViewAsType(source, R.id.textView220, "field 'textView220'", TextView.class);
    target.textView223 = Utils.findRequiredViewAsType(source, R.id.textView223, "field 'textView223'", TextView.class);
    target.textView224 = Utils.findRequiredViewAsType(source, R.id.textView224, "field 'textView224'", TextView.class);
    target.textView225 = Utils.findRequiredViewAsType(source, R.id.textView225, "field 'textView225'", TextView.class);
    // The field name and the id differ here: tvNoMore is filled from R.id.tv_no_more_content.
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more_content, "field 'tvNoMore'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindSingleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of touching a holder that is already cleared.
    this.target = null;

    // After this, every bound field of the holder is null, so bindData must not run on it again.
    target.ivPorduct = null;
    target.textView220 = null;
    target.textView223 = null;
    target.textView224 = null;
    target.textView225 = null;
    target.tvNoMore = null;
  }
}
