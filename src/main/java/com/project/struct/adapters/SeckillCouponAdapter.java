/*
 * Shows seckill coupons in a horizontal grid where each cell is a third of the screen width, less
 * 48dp of spacing. The adapter keeps its own coupon list: the constructor copies the given list
 * into it, replaceCoupons and updateCoupon change it while holding its lock, and binding reads it
 * by position. Each bound cell shows an amount or a discount, an info line, a background picked by
 * coupon type and a claim state. A tap on the status area reports the coupon and its position to
 * the OnCouponClickListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.network.models.responses.SubCoupon;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 抢购优惠券显示
 */
public class SeckillCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list; because the constructor copies into it, later changes to the
     * caller's list do not reach the adapter.
     */
    private List<SubCoupon> couponList = new ArrayList<>();
    private OnCouponClickListener listener;



    public SeckillCouponAdapter(Context context, List<SubCoupon> couponList, OnCouponClickListener listener) {
        this.context = context;
        this.couponList.clear();
        this.couponList.addAll(couponList);
        this.listener = listener;
    }


    /**
     * Replaces all coupons in place. When the new set is non-empty and keeps the same count, those
     * rows get a change notice with payload "1"; a list that shrinks or grows gets a full refresh,
     * and an empty input clears the list and does a full refresh.
     */
    public void replaceCoupons(Collection<SubCoupon> coupons) {
        synchronized (couponList) {
            // The old size is read before clear, since it is compared with the new count to choose
            // between a range change notice and a full refresh.
            int oldSize = couponList.size();
            couponList.clear();


            if (coupons.size() > 0) {
                // For a non-empty input, ArrayList.addAll returns true, so this branch is always
                // taken.
                if( couponList.addAll(coupons) ) {
                    // For example, 3 old coupons replaced by 3 new ones give
                    // notifyItemRangeChanged(0, 3, "1"), while 3 replaced by 5 give a full
                    // refresh.
                    if (coupons.size() == oldSize)
                        notifyItemRangeChanged(0, coupons.size(),"1");
                    else
                        notifyDataSetChanged();
                }
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets only the first character, the "¥" the caller puts in front, to 12dp (the true flag
     * means dip), so the digits keep the layout's larger size. For example, "¥20" gets a small "¥"
     * and a full-size "20".
     */
    Spannable buildPriceSpan(String str) {
        Spannable span1 = new SpannableString(str);

        span1.setSpan(new AbsoluteSizeSpan(12,true),0,1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return span1;
    }

    Spannable buildDiscountSpan(String str) {
        Spannable span1 = new SpannableString(str);

        // Sets only the last character to 12dp; callers append "折", so "8.5折" shows the number
        // large and the suffix small.
        span1.setSpan(new AbsoluteSizeSpan(12,true),str.length()-1,str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return span1;
    }

    public List<SubCoupon> getCouponList() {
        // Returns the live list, not a copy, so changes a caller makes to it affect the rows
        // without any change notice.
        return couponList;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    public interface OnCouponClickListener{
        void onCouponClick( SubCoupon coupon, int position);
    }

    /**
     * 刷新数据
     * @param coupon
     * @param position
     */
    public void updateCoupon(SubCoupon coupon,int position) {
        synchronized (couponList) {
            // ArrayList.set replaces the entry in place and throws if the position is outside the
            // list; notifyItemChanged then rebinds only that row.
            couponList.set(position,coupon);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            CouponViewHolder couponHolder = (CouponViewHolder) holder;
            // 设置宽度
            ViewGroup.LayoutParams params = couponHolder.itemView.getLayoutParams();
            // Three cells fit across the screen after 48dp is taken off. For example, a 1080px
            // screen at 3x density takes off 144px and gives (1080 − 144) / 3 = 312px per cell.
            params.width = (CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 48.0f))/3;

            couponHolder.itemView.setLayoutParams(params);

            final SubCoupon coupon = couponList.get(position);

            // A null coupon leaves the recycled cell as it was last bound.
            if (coupon != null) {

                // 优惠金额设置
                if ("1".equals(coupon.getPreferentialType())) {
                    // Type "1" and any unknown type show the amount with a "¥" prefix; only type
                    // "2" shows a discount with the "折" suffix.
                    if (TextUtils.isEmpty(coupon.getPreferentialInfo())) {
                        couponHolder.moneyText.setText("");
                    } else {
                        String retailPriceStr = "¥" + coupon.getPreferentialInfo();
                        couponHolder.moneyText.setText(buildPriceSpan(retailPriceStr));
                    }


                } else if ("2".equals(coupon.getPreferentialType())) {   // 折扣
                    if (TextUtils.isEmpty(coupon.getPreferentialInfo())) {
                        couponHolder.moneyText.setText("");
                    } else {
                        String discountStr = coupon.getPreferentialInfo()+"折";
                        couponHolder.moneyText.setText(buildDiscountSpan(discountStr));
                    }


                } else {
                    if (TextUtils.isEmpty(coupon.getPreferentialInfo())) {
                        couponHolder.moneyText.setText("");
                    } else {
                        String retailPriceStr = "¥" + coupon.getPreferentialInfo();
                        couponHolder.moneyText.setText(buildPriceSpan(retailPriceStr));
                    }

                }

                // 优惠券信息
                if (TextUtils.isEmpty(coupon.getCouponInfoStr())) {
                    couponHolder.infoText.setText("");
                } else {
                    couponHolder.infoText.setText(""+coupon.getCouponInfoStr());
                }

                // 设置优惠券背景
                if ("1".equals(coupon.getCouponType())) {   // 平台优惠券
                    // A coupon type other than "1" or "2" sets no background, so the cell keeps
                    // whatever background it had from an earlier bind.
                    couponHolder.couponLayout.setBackgroundResource(R.drawable.icon_plaform_coupon);
                } else if ("2".equals(coupon.getCouponType())) {
                    couponHolder.couponLayout.setBackgroundResource(R.drawable.icon_category_coupon);
                }

                // 设置领取状态
                if ("0".equals(coupon.getMsgType())) {
                    // Msg type "0" and any unknown value both show "立即领取" in white; "1" (claimed)
                    // and "2" (sold out) use color_FFA07F.
                    couponHolder.statusText.setText("立即领取");
                    couponHolder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                } else if ("1".equals(coupon.getMsgType())) {
                    couponHolder.statusText.setText("已领取");
                    couponHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_FFA07F));
                } else if ("2".equals(coupon.getMsgType())) {
                    couponHolder.statusText.setText("已抢光");
                    couponHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_FFA07F));
                }
                else {
                    couponHolder.statusText.setText("立即领取");
                    couponHolder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                }

                couponHolder.statusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is captured at bind time, and the coupon is read from
                            // the list again when the tap happens, so a change made with
                            // updateCoupon is what gets reported.
                            listener.onCouponClick(couponList.get(position),position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row is a CouponViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_coupon_center_seckill_rv_product_item, parent, false);
        return new CouponViewHolder(view);
    }

    private class CouponViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout couponLayout;

        public TextView moneyText;
        public TextView infoText;
        public TextView statusText;
        public RelativeLayout statusLayout;


        public CouponViewHolder(View itemView) {
            super(itemView);
            couponLayout = (RelativeLayout) itemView.findViewById(R.id.rl_coupon);

            moneyText = (TextView) itemView.findViewById(R.id.tv_coupon_money);
            infoText = (TextView) itemView.findViewById(R.id.tv_coupon_info);
            statusText = (TextView) itemView.findViewById(R.id.tv_coupon_status);
            statusLayout = (RelativeLayout) itemView.findViewById(R.id.rl_coupon_status);
        }
    }
}
