/*
 * Connects an IntegralFragment to the views inside an inflated layout and later disconnects it.
 * The constructor looks up each id in the source view with Utils.findRequiredViewAsType and stores
 * the typed result in the matching fragment field. unbind sets those same fields back to null, and
 * it can run only once per binding.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  public IntegralFragment_ViewBinding(IntegralFragment target, View source) {
    this.target = target;

    // Each quoted field description goes into the error Butter Knife reports when an id is missing
    // or its view has a different type, so the bind fails at the first bad id.
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.topHold = Utils.findRequiredViewAsType(source, R.id.topHold, "field 'topHold'", RelativeLayout.class);
    target.ivMenuLeft = Utils.findRequiredViewAsType(source, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
    // Several fields are filled from ids with different names: middleTitle from tv_title,
    // coinPoint from textView189, and stubEmpty from emptyView.
    target.middleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'middleTitle'", TextView.class);
    target.ivMenuRightTxt = Utils.findRequiredViewAsType(source, R.id.ivMenuRightTxt, "field 'ivMenuRightTxt'", TextView.class);
    target.coinPoint = Utils.findRequiredViewAsType(source, R.id.textView189, "field 'coinPoint'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvDescriber = Utils.findRequiredViewAsType(source, R.id.tvDescriber, "field 'tvDescriber'", TextView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    IntegralFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above. The
    // fragment's null checks on mAutoLoadRecycler rely on these fields becoming null.
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.topHold = null;
    target.ivMenuLeft = null;
    target.middleTitle = null;
    target.ivMenuRightTxt = null;
    target.coinPoint = null;
    target.frameLayout = null;
    target.tvDescriber = null;
    target.stubEmpty = null;
  }
}
