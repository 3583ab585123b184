/*
 * Sets SvipIntroduceViewHold's image field from the view with id iv_svip_introduce_pic and nulls
 * it on unbind. The lookup fails while binding if that id is absent or is not an ImageView, and a
 * second unbind throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SvipIntroduceViewHold_ViewBinding implements Unbinder {
  private SvipIntroduceViewHold target;

  public SvipIntroduceViewHold_ViewBinding(SvipIntroduceViewHold target, View source) {
    this.target = target;

    target.iv_svip_introduce_pic = Utils.findRequiredViewAsType(source, R.id.iv_svip_introduce_pic, "field 'iv_svip_introduce_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SvipIntroduceViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_svip_introduce_pic = null;
  }
}
