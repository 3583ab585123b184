/*
 * Shows coupons and an empty-state page in one list. getItemViewType maps each item's class to a
 * view type, createItemView builds a CouponHold or EmptyViewHold for it, and bindItem fills it.
 * The status set with setStatus and the channelCode from the constructor together choose the empty
 * page's text and height. They also decide where a coupon's use button sends its click. When an
 * EmptyPage carries return code "1000", a refresh button wired to the DismissListener is shown and
 * a network message replaces the normal text.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.CouponHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.network.models.responses.CouponResponst;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class CouponAdapter extends ClickableListAdapter<Object, View> {

    private final int couponViewType = 1;
    private final int emptyViewType = 4;

    /**
     * Compared in bindItem against "1", "2" and "3"; null or any other value matches none of them
     * and leaves the empty page's height and text unchanged.
     */
    private String status;

    private DismissListener refreshListener;
    private GenericItemListener useListener;
    private CouponClickListener couponClickListener;
    private Activity activity;
    private String channelCode;

    public CouponAdapter(GenericItemListener useListener, DismissListener refreshListener, Activity activity,String channelCode) {
        this.refreshListener = refreshListener;
        this.useListener = useListener;
        this.activity = activity;
        this.channelCode=channelCode;
    }


    @Override
    public int getItemViewType(int position) {
        // Any item that is not a CouponResponst, an EmptyPage included, falls through to
        // emptyViewType.
        Object item = get(position);

        if(item instanceof CouponResponst){
            return couponViewType;
        }else if(item instanceof EmptyPage){

        }
        return emptyViewType;
    }


    @Override
    protected void bindItem(View view, final Object item, int position) {
        if(item instanceof CouponResponst){

            ((CouponHold)view).bind((CouponResponst)item, position, status,channelCode);

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            view.findViewById(R.id.userIntent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With channelCode "1002" the tap goes to the CouponClickListener set through
                    // setCouponClickListener; otherwise it goes to the GenericItemListener from
                    // the constructor. Each call is skipped when its listener is null.
                    if("1002".equals(channelCode)){
                        if(couponClickListener!=null){
                            couponClickListener.onCouponClick((CouponResponst)item);
                        }
                    }else{
                        if(useListener!=null){
                            useListener.onItemSelected(item);
                        }
                    }
                }
            });
        }else if(item instanceof EmptyPage){
            EmptyViewHold v = (EmptyViewHold) view;
            v.getTv_descrip();
            v.getTxtGoshopping();
            v.getIv_descrip().setImageResource(R.mipmap.icon_empty);

            // The root is sized to the full screen width; the heights chosen below are written
            // into this same params object, which was already passed to setLayoutParams.
            ViewGroup.LayoutParams params = v.getRlRoot().getLayoutParams();
            params.width = CommonUtils.getScreenWidth(activity);
            v.getRlRoot().setLayoutParams(params);

            // Height is the available screen height minus a fixed dp allowance: 128 dp for status
            // "1" on channel "1002", 220 dp for other status "1" cases, and 105 dp for statuses
            // "2" and "3".
            if("1".equals(status)){

                if("1002".equals(channelCode)){
                    params.height = CommonUtils.getAvailableScreenHeight(activity) - CommonUtils2.dpToPx(activity, 128f);
                    v.setDescription("大量优惠券等你领，快去领券中心看看");
                }else{
                    params.height = CommonUtils.getAvailableScreenHeight(activity) - CommonUtils2.dpToPx(activity, 220f);
                    v.setDescription("大量优惠券等你领，快去领券中心看看");
                }

            } else if("2".equals(status)){
                params.height = CommonUtils.getAvailableScreenHeight(activity) - CommonUtils2.dpToPx(activity, 105f);
                v.setDescription("还未使用任何优惠券哦！");
            }else if("3".equals(status)){
                params.height = CommonUtils.getAvailableScreenHeight(activity) - CommonUtils2.dpToPx(activity, 105f);
                v.setDescription("没有失效的优惠券哦！");
            }
            // Checked after the status text, so this message overwrites any description set above.
            if("1000".equals(((EmptyPage)item).getReturnCode())){

                v.showDismissShopButton("点击刷新",this.refreshListener);
                v.setDescription("您的网络好像不太给力，请稍后重试");
            }
        }


    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == couponViewType) {
            return new CouponHold(parent.getContext());
        } else if(viewType == emptyViewType){
            return new EmptyViewHold(parent.getContext());
        }
        // Yields null for any other type, though getItemViewType only returns the two handled
        // ones.
        return null;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Used in place of the generic use listener when channelCode is "1002".
     */
    public interface CouponClickListener{
        void onCouponClick(CouponResponst mode);
    }

    public void setCouponClickListener(CouponClickListener couponClickListener){
        this.couponClickListener = couponClickListener;
    }
}
