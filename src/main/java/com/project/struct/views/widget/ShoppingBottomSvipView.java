/*
 * Shows the super-VIP discount row of the cart bottom bar. The constructors inflate a fixed layout
 * into this RelativeLayout and bind the amount text and the cancel icon. Callers then attach a
 * click handler to the icon and set the amount.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class ShoppingBottomSvipView extends RelativeLayout {


    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivCaccle)
    ImageView ivCaccle;

    public ShoppingBottomSvipView(Context context) {
        super(context);
        init();
    }
    public ShoppingBottomSvipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public ShoppingBottomSvipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shopcart_bottom_svip, this);
        ButterKnife.bind(rootView);
    }

    public void setCancleClicListener(OnClickListener listener){
        ivCaccle.setOnClickListener(listener);
    }

    public void setCouponmoney(double couponmoney) {
        // Two decimal places are kept for the amount.
        String couponMoneyFormat = CommonUtils.formatDecimal(couponmoney,2);
        // The formatted amount fills the single format argument of the string resource, so all
        // surrounding wording comes from resources.
        String money = getContext().getString(R.string.shoppingcart_svip_couponmoney ,couponMoneyFormat);
        tvMoney.setText(money);
    }
}
