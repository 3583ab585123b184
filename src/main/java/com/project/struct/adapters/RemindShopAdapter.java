/*
 * Lists sale reminder entries in a shop layout and routes taps on three targets to one listener.
 * getItemViewType splits rows by the entry's shielding flag, but createItemView builds the same
 * holder for every type. The split therefore only keeps the two kinds in separate recycling pools.
 */
package com.project.struct.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.RemindSaleModel;
import com.wangyi.jufeng.R;

public class RemindShopAdapter extends ClickableListAdapter<RemindSaleModel,RemindShopViewHold> {

    private GenericItemListener<RemindSaleModel> listener;
    /**
     * Type values for a flag of "1" and "0" respectively. Any other or empty flag uses the base
     * class type.
     */
    public static int VIEW_TYPE_ONE = 10001;
    public static int VIEW_TYPE_ZERO = 10002;

    public RemindShopAdapter(GenericItemListener<RemindSaleModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        RemindSaleModel getMemberShopCountMaterialManageRes = get(position);
        // A null entry or an empty flag skips the string checks, so equals is never called on a
        // null flag.
        if (getMemberShopCountMaterialManageRes != null && !TextUtils.isEmpty(getMemberShopCountMaterialManageRes.getShieldingDynamics())){
            if (getMemberShopCountMaterialManageRes.getShieldingDynamics().equals("0")){
                return VIEW_TYPE_ZERO;
            }else if (getMemberShopCountMaterialManageRes.getShieldingDynamics().equals("1")){
                return VIEW_TYPE_ONE;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(final RemindShopViewHold itemView, final RemindSaleModel item, final int position) {
        itemView.bindData(item);
        // Tapping the product image reports the position and the entry.
        itemView.findViewById(R.id.ivPorduct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemChanged(position,item);
                }
            }
        });

        // Tapping the arrow reports the position with a null item, which lets the receiver tell
        // this tap apart from the other two.
        itemView.findViewById(R.id.ic_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemChanged(position,null);
                }
            }
        });

        // A tap elsewhere on the row reports the same as the image tap. Each listener call is
        // null-checked, so with a null listener taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemChanged(position,item);
                }
            }
        });
    }

    @Override
    protected RemindShopViewHold createItemView(ViewGroup parent, int viewType) {
        return new RemindShopViewHold(parent.getContext());
    }
}
