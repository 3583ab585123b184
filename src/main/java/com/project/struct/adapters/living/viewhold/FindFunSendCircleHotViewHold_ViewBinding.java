/*
 * Connects the eleven @BindView fields of FindFunSendCircleHotViewHold to child views of source,
 * and releases them again. The constructor looks up each ID, casts the view to its field type, and
 * writes it directly into the target's package-private fields. unbind clears the target reference
 * and every field, and it may succeed only once.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.FindFolderTextView;
import com.wangyi.jufeng.R;

public class FindFunSendCircleHotViewHold_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks this binding as released.
   */
  private FindFunSendCircleHotViewHold target;

  public FindFunSendCircleHotViewHold_ViewBinding(FindFunSendCircleHotViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view is of another class; the
    // quoted field name is used in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ftvContent = Utils.findRequiredViewAsType(source, R.id.ftv_content, "field 'ftvContent'", FindFolderTextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llShareRight = Utils.findRequiredViewAsType(source, R.id.ll_share_right, "field 'llShareRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindFunSendCircleHotViewHold target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the target's references to its child views.
    target.ivHead = null;
    target.tvNick = null;
    target.ftvContent = null;
    target.recycleview = null;
    target.tvShareContent = null;
    target.llCopy = null;
    target.ll_share = null;
    target.tvShareCount = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llShareRight = null;
  }
}
