/*
 * A LinearLayout row for a coupon-rain settlement list. It inflates its layout into itself, and
 * bindData shows one of three amount pairs, chosen by the model's amount type: integral, coupon
 * denomination or discount. It also shows a display name. Each of the three branches sets all six
 * amount views, making one pair visible and hiding the other two, so a reused row never shows a
 * stale pair for types 1 to 3.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.CouponRainSettleModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class RedbagrainSettlementViewHold extends LinearLayout {
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    @BindView(R.id.tv_jifen_num)
    TextView tv_jifen_num;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.tv_discount_num)
    TextView tv_discount_num;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_redbagrain_settlement_content)
    TextView tv_redbagrain_settlement_content;
    public RedbagrainSettlementViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_redbagrain_settlement_dialog_list, this);
        ButterKnife.bind(root);
    }

    public void bindData(CouponRainSettleModel model) {
        // Type 1 shows the integral, formatted by CommonUtils.formatDouble with 2 as its second
        // argument. Types 2 and 3 use CommonUtils.formatDecimal instead.
        if (model.getAmountType()==1){
            tv_jifen_num.setText(CommonUtils.formatDouble(model.getIntegral(),2));
            tv_jifen_num.setVisibility(View.VISIBLE);
            tv_jifen.setVisibility(View.VISIBLE);
            tv_coupon.setVisibility(View.GONE);
            tv_coupon_num.setVisibility(View.GONE);
            tv_discount_num.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
        }else if (model.getAmountType()==2){
            tv_coupon_num.setText(CommonUtils.formatDecimal(model.getDenomination(),2));
            tv_jifen_num.setVisibility(View.GONE);
            tv_jifen.setVisibility(View.GONE);
            tv_coupon.setVisibility(View.VISIBLE);
            tv_coupon_num.setVisibility(View.VISIBLE);
            tv_discount_num.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
        }else if (model.getAmountType()==3){
            tv_discount_num.setText(CommonUtils.formatDecimal(model.getDiscount(),2));
            tv_jifen_num.setVisibility(View.GONE);
            tv_jifen.setVisibility(View.GONE);
            tv_coupon.setVisibility(View.GONE);
            tv_coupon_num.setVisibility(View.GONE);
            tv_discount_num.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.VISIBLE);
        }
        // An empty or null name writes an empty string instead of skipping, which clears text left
        // by a previous bind.
        if (!TextUtils.isEmpty(model.getDisplayName())){
            tv_redbagrain_settlement_content.setText(model.getDisplayName());
        }else {
            tv_redbagrain_settlement_content.setText("");
        }
    }

    public RedbagrainSettlementViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
