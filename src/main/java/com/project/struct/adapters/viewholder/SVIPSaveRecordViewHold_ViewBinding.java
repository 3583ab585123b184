/*
 * Binds the child views of SVIPSaveRecordViewHold. The constructor looks up each annotated child
 * in source by id and assigns it to the holder's matching field, and unbind clears those fields
 * again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SVIPSaveRecordViewHold_ViewBinding implements Unbinder {
  private SVIPSaveRecordViewHold target;

  public SVIPSaveRecordViewHold_ViewBinding(SVIPSaveRecordViewHold target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested type.
    target.svip = Utils.findRequiredViewAsType(source, R.id.svip, "field 'svip'", FrameLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SVIPSaveRecordViewHold target = this.target;
    // A second unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svip = null;
    target.tvDay = null;
    target.tvContent = null;
    target.tvSave = null;
    target.tvMoney = null;
  }
}
