/*
 * Shows one store coupon: an amount line that is either a cash value or a discount with a smaller
 * unit mark, a usage description, and a status label whose text and colours come from the message
 * type.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.MechtShopCouponListModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

//门店优惠Item
public class MechtCouponChildVH extends LinearLayout {

    @BindView(R.id.couponMoney)
    TextView couponMoney;
    @BindView(R.id.tvcouponDes)
    TextView tvcouponDes;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    public MechtCouponChildVH(Context context) {
        super(context);
        initView();
    }

    public MechtCouponChildVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_vh_mechtcoupon, this);
        ButterKnife.bind(view);
    }

    public void bindData(final MechtShopCouponListModel model, final GenericItemListener listener) {
        SpannableString msp = null;
        // Type "1" gives a cash amount and anything else a discount; a null type or msgType throws
        // in these equals calls, so both must be set.
        if (model.getCouponPreferentialType().equals("1")) {  //1-代金券，其他-折扣券
            String money = "¥ ";
            money = money + CommonUtils.formatDecimal(model.getMoney(), 2);
            msp = new SpannableString(money);
            // The span covers index 0 to 1, the "¥" sign alone, and draws it at 13dp; for money
            // "5" the text is "¥ " plus the formatted 5, with only "¥" shrunk.
            msp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, 0);
        } else {
            String money = model.getDiscount() + " 折";
            msp = new SpannableString(money);
            // For discount "8" the text is "8 折"; its length is 3, so the span covers index 2 to
            // 3, the "折" character alone.
            msp.setSpan(new AbsoluteSizeSpan(13, true), money.length() - 1, money.length(), 0);
        }

        couponMoney.setText(msp);
        tvcouponDes.setText(model.getUseDescription());

        // Every branch sets all three colours, so a second bindData call never keeps colours from
        // an earlier status; 0 and 1 keep white amount text, while 2 and any other value fade it
        // with the lighter colour.
        if (model.getMsgType().equals("0")) { // 0-我立即领取
            tv_submit.setText("立即领取");
            tvcouponDes.setTextColor(getResources().getColor(R.color.white));
            couponMoney.setTextColor(getResources().getColor(R.color.white));
            tv_submit.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (model.getMsgType().equals("1")) {  // 1-我已经领取
            tv_submit.setText("已领取");
            tvcouponDes.setTextColor(getResources().getColor(R.color.white));
            couponMoney.setTextColor(getResources().getColor(R.color.white));
            tv_submit.setTextColor(getResources().getColor(R.color.color_ffa38a));
        } else if (model.getMsgType().equals("2")) {  // 2-优惠券被抢光
            tv_submit.setText("已抢光");
            tvcouponDes.setTextColor(getResources().getColor(R.color.color_ffc4b4));
            couponMoney.setTextColor(getResources().getColor(R.color.color_ffc4b4));
            tv_submit.setTextColor(getResources().getColor(R.color.color_ffa38a));
        } else {   // 其他-优惠券不可领取
            tv_submit.setText("不可领取");
            tvcouponDes.setTextColor(getResources().getColor(R.color.color_ffc4b4));
            couponMoney.setTextColor(getResources().getColor(R.color.color_ffc4b4));
            tv_submit.setTextColor(getResources().getColor(R.color.color_ffa38a));
        }
    }
}
