/*
 * Builds the promotion and coupon dialog list from a mix of PreferentialDialogModel objects. The
 * item's class, and for a PreferentialCouponList its coupon count, picks one of seven view types;
 * createItemView builds the matching holder, and bindItem casts back and binds with the shared
 * RecyclerCallback. Two anchor fields record the first position bound for receivable and for
 * received coupons and are passed to the coupon holders. The mark methods set a coupon's status to
 * "2" in the stored items and refresh that row with payload "1".
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.NewExclusiveViewHold;
import com.project.struct.adapters.viewholder.PreferentialDialogCouponHold;
import com.project.struct.adapters.viewholder.PromotionalActivitiesViewHold;
import com.project.struct.adapters.viewholder.TrailerCouponFirstVH;
import com.project.struct.adapters.viewholder.TrailerCouponSecondVH;
import com.project.struct.adapters.viewholder.TrailerCouponThirdVH;
import com.project.struct.callbacks.RecyclerCallback;
import com.project.struct.models.PreferentialDialogModel;

/**
 * 优惠信息弹窗的列表适配器
 */
public class PreferentialDialogAdapter extends ClickableListAdapter<Object, View> {

    private RecyclerCallback listener;
    /**
     * getItemViewType and createItemView share these seven codes. typeReceiveAble and typeReceived
     * both map to the same holder class, PreferentialDialogCouponHold.
     */
    private final int
                typeActivity = 1001,//促销活动
                typeExclusive =1002,//标头
                typeReceiveAble=1003,//可领取优惠券
                typeReceived=1004,//已领取优惠券
                typeTrailerOne=1005,//一张优惠券的展示方式
                typeTrailerTwo=1006,//两张优惠券的展示方式
                typeTrailerThree=1007;//三张优惠券的展示方式
    /**
     * -1 means unset. bindItem sets each anchor to the position of the first matching row it
     * binds, which is not necessarily the lowest such position. The value then stays until a
     * setter changes it, so a reloaded list keeps the old anchor unless the caller resets it.
     */
    private int receiveAbleAnchor=-1,//listview相同条目的第一个position值，可领取
                receivedAnchor=-1;//listview相同条目的第一个position值，领取
    public PreferentialDialogAdapter(RecyclerCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType=-1;
        Object object=get(position);
        if (object instanceof PreferentialDialogModel.ActivityBean)//活动信息
            itemType = typeActivity;
            //标头
        else if(object instanceof PreferentialDialogModel) itemType=typeExclusive;
            //可领取优惠券
        else if(object instanceof PreferentialDialogModel.ReceiveAbleCoupon) itemType=typeReceiveAble;
            //已领取优惠券
        else if(object instanceof PreferentialDialogModel.ReceivedCoupon) itemType=typeReceived;
        else if(object instanceof PreferentialDialogModel.PreferentialCouponList){
            // The display is chosen by coupon count: a list of 2 coupons gives typeTrailerTwo
            // (1006). A count of 0 or more than 3 leaves itemType at -1.
            PreferentialDialogModel.PreferentialCouponList couponList= (PreferentialDialogModel.PreferentialCouponList) object;
            //按优惠券数量决定展示方式
            if (couponList.getPreferentialCouponList().size() == 1) {
                itemType = typeTrailerOne;
            } else if (couponList.getPreferentialCouponList().size() == 2) {
                itemType = typeTrailerTwo;
            } else if (couponList.getPreferentialCouponList().size() == 3) {
                itemType = typeTrailerThree;
            }

        }
        // -1 means nothing matched, such as an unknown class or a coupon count outside 1 to 3, so
        // the base adapter's type is used.
        return itemType!=-1?itemType:super.getItemViewType(position);
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        if (item instanceof PreferentialDialogModel.ActivityBean)//促销活动
            ((PromotionalActivitiesViewHold) itemView).bindData((PreferentialDialogModel.ActivityBean) item,listener);
        else if (item instanceof PreferentialDialogModel)//标头
            ((NewExclusiveViewHold) itemView).bind((PreferentialDialogModel) item,listener,position);
        else if (item instanceof PreferentialDialogModel.ReceiveAbleCoupon){//可领取的优惠券
            // The receivable call passes "1" and the received call below passes "2", each with the
            // row position, its anchor and the total list size.
            if (receiveAbleAnchor == -1) receiveAbleAnchor = position;//第一个可领取的优惠券position
            ((PreferentialDialogCouponHold) itemView).bindReceiveAbleCoupon((PreferentialDialogModel.ReceiveAbleCoupon) item,
                    position,receiveAbleAnchor,items.size(),"1",listener);
        }else if(item instanceof PreferentialDialogModel.ReceivedCoupon){//已领取的优惠券
            if(receivedAnchor == -1) receivedAnchor = position;//第一个已领取的优惠券position
            ((PreferentialDialogCouponHold) itemView).bindReceivedCoupon((PreferentialDialogModel.ReceivedCoupon) item,
                    position,receivedAnchor,items.size(),"2",listener);
        }else if (item instanceof PreferentialDialogModel.PreferentialCouponList){
            PreferentialDialogModel.PreferentialCouponList couponList= (PreferentialDialogModel.PreferentialCouponList) item;
            // bindItem repeats getItemViewType's 1/2/3 count test to choose the cast, so the two
            // checks must stay in step with each other and with createItemView.
            if (couponList.getPreferentialCouponList().size()==1){
                ((TrailerCouponFirstVH) itemView).bindPreferentialCoupons(couponList,position,listener);
            }else if (couponList.getPreferentialCouponList().size()==2){
                ((TrailerCouponSecondVH) itemView).bindPreferentialCoupons(couponList,position,listener);
            }else if (couponList.getPreferentialCouponList().size()==3){
                ((TrailerCouponThirdVH) itemView).bindPreferentialCoupons(couponList,position,listener);
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType){
            case typeActivity:
                return new PromotionalActivitiesViewHold(parent.getContext());

            case typeExclusive:
                return new NewExclusiveViewHold(parent.getContext());

            case typeReceiveAble:
            case typeReceived:
                return new PreferentialDialogCouponHold(parent.getContext());
            //以下三个按优惠券数量展示
            //一个优惠券
            case typeTrailerOne:
                return new TrailerCouponFirstVH(parent.getContext());
            //两个优惠券
            case typeTrailerTwo:
                return new TrailerCouponSecondVH(parent.getContext());
            //三个优惠券
            case typeTrailerThree:
                return new TrailerCouponThirdVH(parent.getContext());
                // Any code outside the seven listed here gets no view.
                default:
                    return null;
        }
    }

    /**
     * 修改可领取的第一个，和已领取的第一个控件，ui
     * @param receiveAbleAnchor
     */
    public void setReceiveAbleAnchor(int receiveAbleAnchor) {
        // Setting -1 makes the next receivable coupon that is bound become the new anchor.
        this.receiveAbleAnchor = receiveAbleAnchor;
    }
    public void setReceivedAnchor(int receivedAnchor) {
        // Works like setReceiveAbleAnchor, but for the first received coupon; -1 lets the next
        // received coupon that is bound take over.
        this.receivedAnchor = receivedAnchor;
    }


    /**
     * 修改可领取的优惠券，转变为已领取的优惠券
     * @param itemPosition
     */
    public void markSimpleCouponReceived(int itemPosition, int itemChildPosition){
        // Only PreferentialCouponList rows are touched, and itemChildPosition must be below that
        // row's coupon count: with 3 coupons, index 3 is ignored.
        if(items.get(itemPosition) instanceof PreferentialDialogModel.PreferentialCouponList){
            PreferentialDialogModel.PreferentialCouponList model= (PreferentialDialogModel.PreferentialCouponList) items.get(itemPosition);
            if (model!=null&&model.getPreferentialCouponList().size()>itemChildPosition) {
                //1、修改单个优惠券的数据状态
                model.getPreferentialCouponList().get(itemChildPosition).setStatus("2");
                //2、刷新RecyclerView中的条目
                notifyItemChanged(itemPosition,"1");
            }
        }
    }
    public void markReceiveAbleCouponReceived(int position){
        // The item stays a ReceiveAbleCoupon and keeps typeReceiveAble; only its inner coupon's
        // status becomes "2" before the row is refreshed with payload "1".
        if(items.get(position) instanceof PreferentialDialogModel.ReceiveAbleCoupon){
            PreferentialDialogModel.ReceiveAbleCoupon model= (PreferentialDialogModel.ReceiveAbleCoupon) items.get(position);
            model.getReceiveAbleCoupon().setStatus("2");
            notifyItemChanged(position,"1");
        }
    }
}
