/*
 * Shows product coupons (GetProductCouponListBean) or an EmptyPage placeholder in one list. The
 * item's class picks view type 1 or 2, createItemView builds the matching holder, and bindItem
 * casts back. A tap on a coupon row goes to ProductCouponListener.onCouponReceive. replaceCoupon
 * swaps one coupon in place and refreshes only that row.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.MerchandiseCouponViewHold;
import com.project.struct.callbacks.ProductCouponListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.models.responses.GetProductCouponListBean;
import com.wangyi.jufeng.R;

public class MerchandiseCouponAdapter extends ClickableListAdapter<Object, View> {
    /**
     * The two values must stay distinct, because getItemViewType and createItemView compare
     * against these same fields.
     */
    private int couponViewType=1,emptyViewType=2;
    private ProductCouponListener listener;

    public MerchandiseCouponAdapter(ProductCouponListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item=get(position);
        if(item instanceof GetProductCouponListBean)
            return couponViewType;
        else if(item instanceof EmptyPage)
            return emptyViewType;
        return super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        // Coupon rows get the holder binding plus a click listener that reports the bean. The
        // empty branch always shows a fixed no-data text with the empty icon and reads nothing
        // from the EmptyPage.
        if(item instanceof GetProductCouponListBean){
            ((MerchandiseCouponViewHold)itemView).bindData((GetProductCouponListBean) item, position,listener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                listener.onCouponReceive((GetProductCouponListBean) item);
                }
            });
        }else if(item instanceof EmptyPage){
            ((EmptyViewHold) itemView).setDescriptionWithIcon("暂无数据", R.mipmap.icon_empty);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if(viewType==couponViewType)
            return new MerchandiseCouponViewHold(parent.getContext());
        else if(viewType==emptyViewType)
            return new EmptyViewHold(parent.getContext());
        return null;
    }


    public void replaceCoupon(GetProductCouponListBean copon,int position){
        // Positions at or beyond the list size are ignored: with 4 items, position 4 changes
        // nothing.
        if(items.size()>position) {
            items.set(position,copon);
            // Only this row is refreshed, so the new bean is shown without rebinding the rest of
            // the list.
            notifyItemChanged(position);
        }
    }
}
