/*
 * Binds UserInfoViewHold's three fields to views found by id in source, each required and cast to
 * its declared type; unbind clears them and refuses a second call.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class UserInfoViewHold_ViewBinding implements Unbinder {
  private UserInfoViewHold target;

  public UserInfoViewHold_ViewBinding(UserInfoViewHold target, View source) {
    this.target = target;

    // The field name imgSlelct3 differs from its id img_selectlikelayout3; the quoted string names
    // the field in any lookup error.
    target.imgSlelct3 = Utils.findRequiredViewAsType(source, R.id.img_selectlikelayout3, "field 'imgSlelct3'", ImageView.class);
    target.tv_selectlikelayout3 = Utils.findRequiredViewAsType(source, R.id.tv_selectlikelayout3, "field 'tv_selectlikelayout3'", TextView.class);
    target.img_selectlikelayout31 = Utils.findRequiredViewAsType(source, R.id.img_selectlikelayout31, "field 'img_selectlikelayout31'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSlelct3 = null;
    target.tv_selectlikelayout3 = null;
    target.img_selectlikelayout31 = null;
  }
}
