/*
 * Sets the container, picture and title fields of SvipRightBottomPictureViewHold from the source
 * view by id, and nulls them on unbind. The ids ll_content, iv_picture and tv_title must exist
 * with matching types or binding fails. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SvipRightBottomPictureViewHold_ViewBinding implements Unbinder {
  private SvipRightBottomPictureViewHold target;

  public SvipRightBottomPictureViewHold_ViewBinding(SvipRightBottomPictureViewHold target,
      View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SvipRightBottomPictureViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.ivPicture = null;
    target.tvTitle = null;
  }
}
