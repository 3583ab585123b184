/*
 * Lists MechtShopCouponListModel coupons as MechtCouponChildVH rows. The GenericItemListener
 * arrives after construction via setItemListener; it is passed to each holder and also called when
 * a row is tapped.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.MechtCouponChildVH;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.MechtShopCouponListModel;

public class MechtCouponAdapter extends ClickableListAdapter<MechtShopCouponListModel, MechtCouponChildVH> {
    /**
     * This field is package-visible and null until setItemListener runs; bindItem passes it to
     * each holder as it stands at bind time.
     */
    GenericItemListener listener;

    @Override
    protected void bindItem(MechtCouponChildVH itemView, MechtShopCouponListModel item, int position) {
        itemView.bindData(item,listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an item whose msgType is "2" is ignored. Any other tap reports position
                // 0 rather than the row's position.
                if(!item.getMsgType().equals("2")){
                    listener.onItemChanged(0,item);
                }
            }
        });
    }

    @Override
    protected MechtCouponChildVH createItemView(ViewGroup parent, int viewType) {
        return new MechtCouponChildVH(parent.getContext());
    }

    public void setItemListener(GenericItemListener item){
        this.listener=item;
    }

}
