/*
 * Shows one product coupon in two tap areas: a left product part with picture, name, price and an
 * optional corner label, and a right coupon part with amount, type text and an action button.
 * bindData fills every view from the coupon bean, picks the button text, background and overlay
 * images from its msgType, and reassigns both click listeners so they report the current coupon
 * and position.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.ProductCouponListener;
import com.project.struct.network.models.responses.GetProductCouponListBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 商品优惠券
 */
public class MerchandiseCouponViewHold extends LinearLayout {
    private Context context;

    @BindView(R.id.ll_left)
    LinearLayout  llLeft;
    @BindView(R.id.iv_pic)
    ImageView     ivPic;
    @BindView(R.id.tv_name)
    TextView      tv_name;
    @BindView(R.id.tv_price)
    TextView      tv_price;
    @BindView(R.id.iv_label)
    TextView      iv_label;
    @BindView(R.id.ll_right)
    LinearLayout  llRight;
    @BindView(R.id.tv_coupon_number)
    TextView      tv_coupon_number;
    @BindView(R.id.tv_coupon_type)
    TextView      tv_coupon_type;
    @BindView(R.id.tv_coupon_get)
    TextView      tv_coupon_get;
    @BindView(R.id.iv_no_stock)
    ImageView     iv_no_stock;
    @BindView(R.id.iv_has_get)
    ImageView     iv_has_get;


    public MerchandiseCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MerchandiseCouponViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // inflate with this as root returns this, so bind resolves the fields of this class from
        // the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_merchandise_coupon, this);
        ButterKnife.bind(view);
    }

    public void bindData(final GetProductCouponListBean coupon, final int position, final ProductCouponListener listener) {
        // Missing text values show as an empty string instead of leaving earlier text; the amount
        // and price get a "¥ " prefix ahead of CommonUtils.formatDecimal with 2.
        tv_name.setText(!TextUtils.isEmpty(coupon.getName()) ? coupon.getName() : "");
        if (TextUtils.isEmpty(coupon.getMoney())) {
            tv_coupon_number.setText("");
        } else {
            tv_coupon_number.setText("¥ " + CommonUtils.formatDecimal(coupon.getMoney(), 2));
        }
        if (TextUtils.isEmpty(coupon.getShowPrice())) {
            tv_price.setText("");
        } else {
            tv_price.setText("¥ " + CommonUtils.formatDecimal(coupon.getShowPrice(), 2));
        }
        ImageLoader.loadImageDefault(coupon.getPic(), ivPic);
        if (TextUtils.isEmpty(coupon.getCouponTypeDesc())) {
            tv_coupon_type.setText("");
        } else {
            tv_coupon_type.setText(coupon.getCouponTypeDesc());
        }


        //MsgType 0-立即领取，1-已领取（去使用），2-已抢光，其他-立即领取
        if ("0".equals(coupon.getMsgType())) {
            // Each branch sets both overlay images, so a later bindData call never leaves one
            // visible from an earlier coupon.
            tv_coupon_get.setText("立即领取");
            tv_coupon_get.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_red);
            iv_no_stock.setVisibility(GONE);
            iv_has_get.setVisibility(GONE);
        } else if ("1".equals(coupon.getMsgType())) {
            tv_coupon_get.setText("去使用");
            tv_coupon_get.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_red);
            iv_no_stock.setVisibility(GONE);
            iv_has_get.setVisibility(VISIBLE);
        } else if ("2".equals(coupon.getMsgType())) {
            tv_coupon_get.setText("立即领取");
            tv_coupon_get.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_grey);
            iv_no_stock.setVisibility(VISIBLE);
            iv_has_get.setVisibility(GONE);
        } else {
            tv_coupon_get.setText("立即领取");
            tv_coupon_get.setBackgroundResource(R.drawable.bg_mechanise_coupon_get_red);
            iv_no_stock.setVisibility(GONE);
            iv_has_get.setVisibility(GONE);
        }

        //设置角标
        if (TextUtils.isEmpty(coupon.getPostCouponPrice())) {
            iv_label.setVisibility(GONE);
        } else {
            iv_label.setText(coupon.getPostCouponPrice());
            iv_label.setVisibility(VISIBLE);
        }

        // Listeners capture this call's coupon and position and are set again on every bind;
        // listener is checked for null at click time, so a null listener makes taps do nothing.
        // The left area reports through onCouponShow and the right through onCouponClick.
        llLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponShow(coupon, position);
                }
            }
        });

        llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponClick(coupon, position);
                }
            }
        });
    }

}
