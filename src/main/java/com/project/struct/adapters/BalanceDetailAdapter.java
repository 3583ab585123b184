/*
 * Shows a list of MemberBalanceDtlModel records in DetailRecordViewHold rows, and every row is
 * bound with the one title string given at construction. A tap on the row reports the position and
 * item through onItemChanged. A tap on the row's title view reports only the item through
 * onItemSelected.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.DetailRecordViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.MemberBalanceDtlModel;

public class BalanceDetailAdapter extends ClickableListAdapter<MemberBalanceDtlModel, DetailRecordViewHold> {


  private String title = "";
  private GenericItemListener listener;
  public BalanceDetailAdapter(GenericItemListener listener,String title) {
    this.listener = listener;
    this.title = title;
  }

  @Override
  protected void bindItem(DetailRecordViewHold holder, MemberBalanceDtlModel item, int position) {
    // Both listeners are set again on every bind, so a recycled row reports the item it shows now,
    // not the one it was created for.
    holder.bindRecord(item,position, title);
    holder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onItemChanged(position, item);
      }
    });

    holder.getTvTitle().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onItemSelected(item);
      }
    });
  }

  @Override
  protected DetailRecordViewHold createItemView(ViewGroup parent, int viewType) {
    return  new DetailRecordViewHold(parent.getContext());
  }
}
