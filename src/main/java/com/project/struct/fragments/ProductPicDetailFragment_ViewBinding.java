/*
 * Fills ProductPicDetailFragment's parentLine and mRecyclerView from the inflated layout, and sets
 * them back to null when unbind is called.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ProductPicDetailFragment_ViewBinding implements Unbinder {
  private ProductPicDetailFragment target;

  public ProductPicDetailFragment_ViewBinding(ProductPicDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has another view type, and the
    // error message names the field.
    target.parentLine = Utils.findRequiredViewAsType(source, R.id.parentLine, "field 'parentLine'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductPicDetailFragment target = this.target;
    // Unbind clears target first, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLine = null;
    target.mRecyclerView = null;
  }
}
