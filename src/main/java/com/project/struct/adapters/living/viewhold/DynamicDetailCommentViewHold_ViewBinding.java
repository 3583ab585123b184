/*
 * Connects DynamicDetailCommentViewHold to its four views. The constructor finds each view by id
 * in source, casts it and stores it on the target, and unbind releases all four. Calling unbind
 * twice throws IllegalStateException, because the first call drops the target reference.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class DynamicDetailCommentViewHold_ViewBinding implements Unbinder {
  private DynamicDetailCommentViewHold target;

  public DynamicDetailCommentViewHold_ViewBinding(DynamicDetailCommentViewHold target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an error that names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailCommentViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
