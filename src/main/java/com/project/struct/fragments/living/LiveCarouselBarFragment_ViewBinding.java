/*
 * Copies the title bar, refresh layout and swipe-menu list of a LiveCarouselBarFragment from its
 * inflated layout into the fragment's fields, and nulls them on unbind. Butter Knife's
 * findRequiredViewAsType throws if an id is missing or the view has a different type.
 */
package com.project.struct.fragments.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.EaseCommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LiveCarouselBarFragment_ViewBinding implements Unbinder {
  private LiveCarouselBarFragment target;

  public LiveCarouselBarFragment_ViewBinding(LiveCarouselBarFragment target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'commonTitleBar'", EaseCommonTitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveCarouselBarFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
