/*
 * Fills the three @BindView fields of LiveAnchorInfoFragment from the inflated view by id,
 * requiring each view to exist and to match the field's type. It clears those fields again when
 * unbind() is called.
 */
package com.project.struct.fragments.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LiveAnchorInfoFragment_ViewBinding implements Unbinder {
  private LiveAnchorInfoFragment target;

  public LiveAnchorInfoFragment_ViewBinding(LiveAnchorInfoFragment target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'commonTitleBar'", EaseCommonTitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveAnchorInfoFragment target = this.target;
    // target is cleared before the fields are, so a second unbind() throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
