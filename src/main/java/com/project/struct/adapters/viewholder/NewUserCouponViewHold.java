/*
 * Shows one new-user coupon as a list item. Either constructor inflates the item layout into this
 * view and binds the child views to the annotated fields, after which bindCoupon fills them from a
 * NewUserCoupon. The type argument decides whether the received count is shown.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

/**
 * 新用户专享类优惠券列表item
 */

public class NewUserCouponViewHold extends LinearLayout {

    @BindView(R.id.relaLeft)
    RelativeLayout relaLeft;
    @BindView(R.id.textView188)
    TextView textView188;
    @BindView(R.id.textView190)
    TextView textView190;
    @BindView(R.id.textView202)
    TextView txtCount;
    @BindView(R.id.txtMiddle)
    TextView txtMiddle;
    @BindView(R.id.imageView49)
    ImageView imageView49;
    @BindView(R.id.txtTime)
    TextView txtTime;

    public NewUserCouponViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public NewUserCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Inflating with this as the root attaches the layout to this view and returns this view, so
     * ButterKnife binds this object's own fields. Both constructors call it, so the fields are set
     * before bindCoupon can run.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(inflater.inflate(R.layout.adapter_coupon_list2, this));
    }

    /**
     * The minimum is inserted as-is rather than through formatDecimal, and the dates are joined as
     * "begin - end". The icon is always hidden. Only type "2" shows "x" plus getRecEach(), e.g.
     * "x3" for 3. Any other type writes an empty string, so a count from an earlier bind is
     * cleared. Type must be non-null, since equals is called on it.
     */
    public void bindCoupon(NewUserCoupon coupon, String type) {
        textView188.setText(CommonUtils.formatDecimal(coupon.getMoney(),2));
        textView190.setText(coupon.getName());
        txtMiddle.setText("满" + coupon.getMinimum() + "元可用");

        txtTime.setText(coupon.getExpiryBeginDate()+" - "+coupon.getExpiryEndDate());
        imageView49.setVisibility(View.GONE);
        if(type.equals("2")){
            txtCount.setText("x"+coupon.getRecEach());
        }else{   //隐藏领取数量
            txtCount.setText("");
        }
    }
}
