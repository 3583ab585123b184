/*
 * Connects NewUserSeckillChildFragment to its layout. The constructor finds the list, the refresh
 * layout and its header by id and assigns them to the fragment's fields. unbind clears those
 * fields.
 */
package com.project.struct.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;

public class NewUserSeckillChildFragment_ViewBinding implements Unbinder {
  private NewUserSeckillChildFragment target;

  public NewUserSeckillChildFragment_ViewBinding(NewUserSeckillChildFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", RecyclerView.class);
    target.rerefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'rerefreshLayout'", SmartRefreshLayout.class);
    target.myheader = Utils.findRequiredViewAsType(source, R.id.myheader, "field 'myheader'", ClassicsHeader.class);
  }

  @Override
  public void unbind() {
    NewUserSeckillChildFragment target = this.target;
    // A second unbind call fails, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.rerefreshLayout = null;
    target.myheader = null;
  }
}
