/*
 * Finds the five views of FindFunSendCircleBusinessCollegeViewHold by id in the constructor and
 * stores them on the target, then clears them in unbind. Each lookup fails with an error naming
 * the field if the id is missing or the view has another type. A second unbind throws
 * IllegalStateException.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FindFunSendCircleBusinessCollegeViewHold_ViewBinding implements Unbinder {
  private FindFunSendCircleBusinessCollegeViewHold target;

  public FindFunSendCircleBusinessCollegeViewHold_ViewBinding(
      FindFunSendCircleBusinessCollegeViewHold target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPageViewNum = Utils.findRequiredViewAsType(source, R.id.tv_page_view_num, "field 'tvPageViewNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the method still null the views
    // while marking this binding as used up.
    FindFunSendCircleBusinessCollegeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvPageViewNum = null;
  }
}
