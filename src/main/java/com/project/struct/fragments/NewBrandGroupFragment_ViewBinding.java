/*
 * Looks up six views of the brand-group screen and stores them on a NewBrandGroupFragment, with no
 * click listeners, then sets those fields back to null on unbind. Two of the fields are ViewStub
 * placeholders, which are bound as stubs; inflating them is left to the fragment.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class NewBrandGroupFragment_ViewBinding implements Unbinder {
  private NewBrandGroupFragment target;

  public NewBrandGroupFragment_ViewBinding(NewBrandGroupFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    // The emptyView id is bound to the field emptyViewStub. Once a ViewStub is inflated it is
    // removed from the hierarchy, so this field keeps pointing at the stub and not at the inflated
    // content.
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
    target.noMoreItem = Utils.findRequiredViewAsType(source, R.id.noMoreItem, "field 'noMoreItem'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewBrandGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a repeated unbind fail at the guard above.
    this.target = null;

    // Only fields are cleared here, because this binding sets no listeners that would need
    // removing.
    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.emptyViewStub = null;
    target.viewstub_gotop = null;
    target.noMoreItem = null;
    target.rlRoot = null;
  }
}
