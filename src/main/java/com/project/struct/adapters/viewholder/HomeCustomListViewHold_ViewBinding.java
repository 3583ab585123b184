/*
 * Binds the custom list holder's entry image, time text, time row, group text and description from
 * a source view by id, and nulls all five on unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeCustomListViewHold_ViewBinding implements Unbinder {
  private HomeCustomListViewHold target;

  public HomeCustomListViewHold_ViewBinding(HomeCustomListViewHold target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or holds another view type.
    target.img_entrypic = Utils.findRequiredViewAsType(source, R.id.img_entrypic, "field 'img_entrypic'", ImageView.class);
    target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);
    // rlLastTime is the view whose visibility bindData toggles, separate from tv_lasttime, whose
    // text it sets.
    target.rlLastTime = Utils.findRequiredViewAsType(source, R.id.rl_lastTime, "field 'rlLastTime'", RelativeLayout.class);
    target.bg_textcontext = Utils.findRequiredViewAsType(source, R.id.bg_textcontext, "field 'bg_textcontext'", TextView.class);
    target.descrip = Utils.findRequiredViewAsType(source, R.id.descrip, "field 'descrip'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCustomListViewHold target = this.target;
    // Throws on a second unbind, as the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_entrypic = null;
    target.tv_lasttime = null;
    target.rlLastTime = null;
    target.bg_textcontext = null;
    target.descrip = null;
  }
}
