/*
 * Connects an EmptyViewHold to its layout. The constructor looks up six views by id in the source
 * view and stores each in a target field, and Utils fails if a view is missing or has the wrong
 * type. unbind later sets all six fields to null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class EmptyViewHold_ViewBinding implements Unbinder {
  private EmptyViewHold target;

  public EmptyViewHold_ViewBinding(EmptyViewHold target, View source) {
    this.target = target;

    target.tv_descrip = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'tv_descrip'", TextView.class);
    target.iv_descrip = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'iv_descrip'", ImageView.class);
    target.relaEmpty = Utils.findRequiredViewAsType(source, R.id.relaEmpty, "field 'relaEmpty'", RelativeLayout.class);
    target.mechatPause = Utils.findRequiredViewAsType(source, R.id.mechatPause, "field 'mechatPause'", TextView.class);
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmptyViewHold target = this.target;
    // A second unbind throws because the first call cleared target; after unbind, the view's null
    // checks on txtGoshopping skip their work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_descrip = null;
    target.iv_descrip = null;
    target.relaEmpty = null;
    target.mechatPause = null;
    target.txtGoshopping = null;
    target.rlRoot = null;
  }
}
