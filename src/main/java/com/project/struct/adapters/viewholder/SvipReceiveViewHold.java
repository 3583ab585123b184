/*
 * Renders one coupon card: a background chosen by whether the coupon can be received, the amount
 * formatted with 2 as the digit count, and optional description, minimum and status texts. The
 * constructors inflate and bind the layout, and bindCoupon fills the card from a coupon bean.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class SvipReceiveViewHold extends LinearLayout {
    @BindView(R.id.ll_coupon)
    RelativeLayout llCoupon;
    @BindView(R.id.tv_svip_coupon_money)
    TextView tv_svip_coupon_money;
    @BindView(R.id.tv_svip_coupon_decs_center)
    TextView tv_svip_coupon_decs_center;
    @BindView(R.id.tv_svip_coupon_decs_bottom)
    TextView tv_svip_coupon_decs_bottom;
    @BindView(R.id.tv_svip_coupon_get)
    TextView tv_svip_coupon_get;

    public SvipReceiveViewHold(Context context) {
        super(context);
        initView();
    }

    public SvipReceiveViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_coupon, this));
    }

    public void bindCoupon(GetPurchaseSvipPageResponse.SvipCouponsBean data){
        // data is read at once, so it must not be null. The receivable flag only picks the
        // background; the status text comes separately from getIsCanReceiveStr.
        if(data.isIsCanReceive()){//可以领取
            llCoupon.setBackgroundResource(R.mipmap.bg_svip_coupon_yellow);
        }else{//不可领取
            llCoupon.setBackgroundResource(R.mipmap.bg_svip_coupon_gray);
        }
        tv_svip_coupon_money.setText(CommonUtils.formatDouble(data.getMoney(), 2));
        // Each text below is overwritten only when the bean has a non-empty value. With an empty
        // field, a reused card keeps the previous coupon's text or the layout's default.
        if(!TextUtils.isEmpty(data.getDescribeContent())){
            tv_svip_coupon_decs_bottom.setText(data.getDescribeContent());
        }
        if(!TextUtils.isEmpty(data.getMinimum())){
            tv_svip_coupon_decs_center.setText(data.getMinimum());
        }
        if(!TextUtils.isEmpty(data.getIsCanReceiveStr())){
            tv_svip_coupon_get.setText(data.getIsCanReceiveStr());
        }
    }
}
