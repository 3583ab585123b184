/*
 * Binds FriendHomeTopViewHold's six view fields and routes clicks on the fan and following counts
 * to its clickmethod. The two clickable views are looked up with findRequiredView, cast, and kept
 * in their own fields so that unbind can detach their listeners. unbind nulls the target's fields
 * first and then removes those listeners.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FriendHomeTopViewHold_ViewBinding implements Unbinder {
  private FriendHomeTopViewHold target;

  private View viewTvNoticeNum;

  private View viewTvFanNum;

  public FriendHomeTopViewHold_ViewBinding(FriendHomeTopViewHold target, View source) {
    this.target = target;

    View view;
    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'topCiclePic'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The failure message names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_notice_num, "field 'tvNoticeNum' and method 'clickmethod'");
    target.tvNoticeNum = Utils.castView(view, R.id.tv_notice_num, "field 'tvNoticeNum'", TextView.class);
    viewTvNoticeNum = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then calls
    // clickmethod, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fan_num, "field 'tvFanNum' and method 'clickmethod'");
    target.tvFanNum = Utils.castView(view, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
    viewTvFanNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendHomeTopViewHold target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCiclePic = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvNoticeNum = null;
    target.tvFanNum = null;
    target.ivGender = null;

    // The listeners are removed so these views no longer call into the released target.
    viewTvNoticeNum.setOnClickListener(null);
    viewTvNoticeNum = null;
    viewTvFanNum.setOnClickListener(null);
    viewTvFanNum = null;
  }
}
