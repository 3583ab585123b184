/*
 * Attaches the seven view fields of FindFunRecommendViewHold by id lookup in the constructor and
 * sets every one back to null in unbind. The fields include the root layout llRool that bind and
 * bindDynamic resize. unbind clears the target reference first, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FindFunRecommendViewHold_ViewBinding implements Unbinder {
  private FindFunRecommendViewHold target;

  public FindFunRecommendViewHold_ViewBinding(FindFunRecommendViewHold target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    // The layout must contain ll_root as a LinearLayout, or this lookup fails with an error naming
    // llRool.
    target.llRool = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRool'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindFunRecommendViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivPic = null;
    target.ivHead = null;
    target.tvNick = null;
    target.ivLike = null;
    target.tvLikeNum = null;
    target.llRool = null;
  }
}
