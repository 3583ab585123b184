/*
 * Binds SecKillProductsModel items to NewUserSeckillListViewhold rows by item and position, with
 * no click handling of its own.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.NewUserSeckillListViewhold;
import com.project.struct.models.SecKillProductsModel;

public class NewUserSeckillAdapter extends ClickableListAdapter<SecKillProductsModel, NewUserSeckillListViewhold> {
  @Override
  protected void bindItem(NewUserSeckillListViewhold holder, SecKillProductsModel item, int position) {
    // The adapter position is passed to the row unchanged, together with the item.
    holder.bindProduct(item,position);
  }

  @Override
  protected NewUserSeckillListViewhold createItemView(ViewGroup parent, int viewType) {
    return new NewUserSeckillListViewhold(parent.getContext());
  }
}
