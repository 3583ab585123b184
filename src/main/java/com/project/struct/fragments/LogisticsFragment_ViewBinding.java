/*
 * Connects a LogisticsFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and routes clicks on the copy button to
 * onClickCopy through a debouncing listener. unbind reverses this by nulling the fields and the
 * click listener, and it may run only once for each binding.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

public class LogisticsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null here and throws IllegalStateException.
   */
  private LogisticsFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the copy button.
   */
  private View copyButtonView;

  public LogisticsFragment_ViewBinding(final LogisticsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the quoted field when the id is missing from the
    // layout or the view has a different type.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSkuRecyclerView = Utils.findRequiredViewAsType(source, R.id.mSkuRecyclerView, "field 'mSkuRecyclerView'", RecyclerView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.textView141, "field 'txtCompanyName'", TextView.class);
    target.txtexpressNo = Utils.findRequiredViewAsType(source, R.id.textView143, "field 'txtexpressNo'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imageView36, "field 'imgLogo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mEmptyViewhold = Utils.findRequiredViewAsType(source, R.id.mEmptyViewhold, "field 'mEmptyViewhold'", EmptyViewHold.class);
    // The copy button is looked up only for its click and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onClickCopy'");
    copyButtonView = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one, so rapid
    // taps copy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCopy();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before anything else, so a repeated unbind fails fast instead of
    // clearing twice.
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.mSkuRecyclerView = null;
    target.txtCompanyName = null;
    target.txtexpressNo = null;
    target.imgLogo = null;
    target.tvProductName = null;
    target.tvSku = null;
    target.tvNum = null;
    target.mEmptyViewhold = null;

    copyButtonView.setOnClickListener(null);
    copyButtonView = null;
  }
}
