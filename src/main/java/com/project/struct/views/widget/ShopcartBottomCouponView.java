/*
 * Shows the cart bottom bar's platform-coupon row. The constructors inflate a fixed layout into
 * this LinearLayout and bind its three text fields. setCouponData then fills those fields from one
 * MYPlatformCouponsList, choosing between a discount amount and a no-coupon message and toggling
 * the count label.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.MYPlatformCouponsList;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class ShopcartBottomCouponView extends LinearLayout{

    @BindView(R.id.tv_couponmoney)
    TextView tv_couponmoney;
    @BindView(R.id.textView44)
    TextView tv_coupon_type;
    @BindView(R.id.textView16)
    TextView tv_coupon_canusercount;
    public ShopcartBottomCouponView(Context context) {
        super(context);
        init();
    }
    public ShopcartBottomCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init(){
        // Inflating with this as root attaches the layout to this view and returns this, so bind
        // fills the fields declared here through the matching _ViewBinding class.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shopcart_bottom, this);
        ButterKnife.bind(rootView);
    }
    public void setCouponData(MYPlatformCouponsList item){
        // Counts above 99 are capped in the label: 120 gives the 99+ text, while 5 gives the text
        // with 5.
        String couponcanuse = item.getCanCuseCoupon()>99?"可用99+张":"可用"+item.getCanCuseCoupon()+"张";
        String couponMoney = "优惠"+ CommonUtils.formatDecimal(item.getCouponMoney(),2)+"元";

        // With no usable coupon the amount text becomes a message. The count label stays visible
        // only when no product is selected and the unused count is zero or less.
        if (item.getCanCuseCoupon() == 0) {
            //判断选中商品数量
            if(item.getSelectProductQuility()==0) {
                //判断是否有未选中的平台券
                if(item.getUnUserCouponQuility()<=0){
                    //展示：未选择
                    tv_coupon_canusercount.setVisibility(View.VISIBLE);
                    couponMoney = "未选择优惠券";
                }else {
                    tv_coupon_canusercount.setVisibility(View.INVISIBLE);
                    couponMoney = "无可用平台券";
                }
            }else{
                tv_coupon_canusercount.setVisibility(View.INVISIBLE);
                couponMoney = "无可用平台券";
            }
        }else {
            tv_coupon_canusercount.setVisibility(View.VISIBLE);
        }
        tv_coupon_type.setText("平台券");
        tv_coupon_canusercount.setText(couponcanuse);
        tv_couponmoney.setText(couponMoney);
    }
}
