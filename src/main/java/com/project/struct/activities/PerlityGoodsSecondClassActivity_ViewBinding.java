/*
 * Connects three views of the activity's layout to its fields, with no click handlers, and
 * releases them again on unbind.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for PerlityGoodsSecondClassActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class PerlityGoodsSecondClassActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind() sets it to null and uses that null as the
   * sign that the bindings were already cleared.
   */
  private PerlityGoodsSecondClassActivity target;

  public PerlityGoodsSecondClassActivity_ViewBinding(final PerlityGoodsSecondClassActivity target, View source) {
    this.target = target;

    // Each lookup searches the given source view by id and casts the result to the field's type,
    // so a view of the wrong type fails here just like a missing id.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
  }

  @Override
  public void unbind() {
    PerlityGoodsSecondClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.viewstub_gotop = null;
  }
}
