/*
 * Fills the activity's four annotated view fields by id and connects clicks on the back-to-top
 * view to setGototop through a debouncing listener; unbind nulls those fields and removes the
 * listener.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NarBarMechatSearchResult;
import com.wangyi.jufeng.R;

public class MechatSearchMallListActivity_ViewBinding implements Unbinder {
  private MechatSearchMallListActivity target;

  private View gototopView;

  public MechatSearchMallListActivity_ViewBinding(final MechatSearchMallListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNarBar = Utils.findRequiredViewAsType(source, R.id.mNavbarShoppingMall, "field 'mNarBar'", NarBarMechatSearchResult.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyViewStub, "field 'stubEmpty'", ViewStub.class);
    // The view is found untyped first so it can be cast into the field and also kept in
    // gototopView, which unbind needs to detach the click listener.
    view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    gototopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGototop();
      }
    });
  }

  @Override
  public void unbind() {
    MechatSearchMallListActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNarBar = null;
    target.mAutoLoadRecycler = null;
    target.stubEmpty = null;
    target.gototop = null;

    gototopView.setOnClickListener(null);
    gototopView = null;
  }
}
