/*
 * Connects a HomeTaobaoKeSearchFragment to the views inside an inflated layout and later
 * disconnects it. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType and stores the result in the matching fragment field. unbind sets
 * those same fields back to null, and it can run only once per binding.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBarTaobaoShop;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeTaobaoKeSearchFragment_ViewBinding implements Unbinder {
  private HomeTaobaoKeSearchFragment target;

  public HomeTaobaoKeSearchFragment_ViewBinding(HomeTaobaoKeSearchFragment target, View source) {
    this.target = target;

    // Each quoted field description goes into the error Butter Knife reports when an id is missing
    // or its view has a different type, so the whole bind fails at the first bad id.
    target.relaTabStatic = Utils.findRequiredViewAsType(source, R.id.relaTabStatic, "field 'relaTabStatic'", RelativeLayout.class);
    target.navBarTaobaoShop = Utils.findRequiredViewAsType(source, R.id.navBarTaobaoShop, "field 'navBarTaobaoShop'", NavBarTaobaoShop.class);
    target.relaHistory = Utils.findRequiredViewAsType(source, R.id.relaHistory, "field 'relaHistory'", RelativeLayout.class);
    // The field stubEmpty is filled from the id viewStub, and mMenuRecycleView on the next line
    // from mRecycleView, so the field names and ids do not match one for one.
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
    target.mMenuRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mMenuRecycleView'", SwipeMenuRecyclerView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayoutsize, "field 'flowlayout'", TagFlowLayout.class);
    target.relaTop = Utils.findRequiredViewAsType(source, R.id.relaTop, "field 'relaTop'", RelativeLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTaobaoKeSearchFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;

    target.relaTabStatic = null;
    target.navBarTaobaoShop = null;
    target.relaHistory = null;
    target.stubEmpty = null;
    target.mMenuRecycleView = null;
    target.flowlayout = null;
    target.relaTop = null;
    target.ivHelp = null;
  }
}
