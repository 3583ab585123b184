/*
 * Sets the six view fields of SvipLevelViewHold from the source view by id and clears them on
 * unbind. Each lookup goes through findRequiredViewAsType, which fails while binding if the id is
 * absent or the view has another type. The layout must therefore hold all six ids with the
 * declared types.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SvipLevelViewHold_ViewBinding implements Unbinder {
  private SvipLevelViewHold target;

  public SvipLevelViewHold_ViewBinding(SvipLevelViewHold target, View source) {
    this.target = target;

    target.llSvipLevel = Utils.findRequiredViewAsType(source, R.id.ll_svip_level, "field 'llSvipLevel'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SvipLevelViewHold target = this.target;
    // The target is copied to a local and nulled before its fields are cleared, so a repeated
    // unbind finds null and throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSvipLevel = null;
    target.tvTitle = null;
    target.tvYuan = null;
    target.tvNum = null;
    target.tvBottom = null;
    target.tvSaveMoney = null;
  }
}
