/*
 * Binds TrailerViewHolde's seven view fields by looking up each id in source and casting it to the
 * field's type. A missing or mistyped view makes the lookup throw with the quoted field
 * description. unbind clears all seven fields and may run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerViewHolde_ViewBinding implements Unbinder {
  private TrailerViewHolde target;

  public TrailerViewHolde_ViewBinding(TrailerViewHolde target, View source) {
    this.target = target;

    // Some field names differ from their ids: bg_itemlogo fills itemlogo and center fills
    // relaCenter, so renaming either id in the layout means changing it here too.
    target.itemlogo = Utils.findRequiredViewAsType(source, R.id.bg_itemlogo, "field 'itemlogo'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", ImageView.class);
    target.descrip = Utils.findRequiredViewAsType(source, R.id.descrip, "field 'descrip'", TextView.class);
    target.lasttime = Utils.findRequiredViewAsType(source, R.id.lasttime, "field 'lasttime'", TextView.class);
    target.bg_textcontext = Utils.findRequiredViewAsType(source, R.id.bg_textcontext, "field 'bg_textcontext'", TextView.class);
    target.relaCenter = Utils.findRequiredViewAsType(source, R.id.center, "field 'relaCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrailerViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemlogo = null;
    target.imageView3 = null;
    target.logoImg = null;
    target.descrip = null;
    target.lasttime = null;
    target.bg_textcontext = null;
    target.relaCenter = null;
  }
}
