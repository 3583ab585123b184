package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Binds the refund fragment's views and clears them again, together with the base class fields.
 */
public class RefundFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private RefundFragment target;

  public RefundFragment_ViewBinding(RefundFragment target, View source) {
    super(target, source);

    this.target = target;

    // Any id missing from the layout throws while binding, not later during use.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.txtUnpay = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtUnpay'", TextView.class);
    target.tvRefBtn = Utils.findRequiredViewAsType(source, R.id.tv_ref_btn, "field 'tvRefBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.txtUnpay = null;
    target.tvRefBtn = null;

    // The base bindings are released after this class's fields are nulled.
    super.unbind();
  }
}
