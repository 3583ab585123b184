/*
 * Connects MoreConsultContentViewHold to its layout by assigning its two text views and its
 * RecyclerView from source, each required to exist with the stated type. unbind nulls those three
 * fields once. The cleared target marks the binding as spent, so a second call throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MoreConsultContentViewHold_ViewBinding implements Unbinder {
  private MoreConsultContentViewHold target;

  public MoreConsultContentViewHold_ViewBinding(MoreConsultContentViewHold target, View source) {
    // Stored so unbind can reach the fields; nulling it later is what makes a repeat unbind fail.
    this.target = target;

    target.tv_interventiondetail_liuyan = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_liuyan, "field 'tv_interventiondetail_liuyan'", TextView.class);
    target.tv_interventiondetail_time = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_time, "field 'tv_interventiondetail_time'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreConsultContentViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_interventiondetail_liuyan = null;
    target.tv_interventiondetail_time = null;
    target.mRecyclerView = null;
  }
}
