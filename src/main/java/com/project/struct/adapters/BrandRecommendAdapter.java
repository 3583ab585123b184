/*
 * Binds BrandRecomendModel items to BrandRecomendViewHold rows, with no click handling of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.BrandRecomendViewHold;
import com.project.struct.models.BrandRecomendModel;

public class BrandRecommendAdapter extends ClickableListAdapter<BrandRecomendModel, BrandRecomendViewHold> {
  @Override
  protected void bindItem(BrandRecomendViewHold holder, BrandRecomendModel item, int position) {
    // Each row also gets the current list size, read from the base class's items each time it is
    // bound.
    holder.bindData(item,position,items.size());
  }

  @Override
  protected BrandRecomendViewHold createItemView(ViewGroup parent, int viewType) {
    return new BrandRecomendViewHold(parent.getContext());
  }
}
