/*
 * Shows one coupon product tile: a picture, a name, a price, a label and status overlays. Both
 * constructors inflate the layout, bind the view fields and then size the picture, the ll_no
 * container and two status badges from the screen width. bindData then fills the text and shows or
 * hides the overlays by the item's message type. It must run after construction, because it writes
 * to fields that binding sets.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class CouponRedemptionCentreMetchandisCouponViewHold extends LinearLayout {


    @BindView(R.id.myImageView)
    ImageView myImageView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.iv_coupon_already_receive)
    ImageView iv_coupon_already_receive;
    @BindView(R.id.iv_coupon_no_stock)
    ImageView iv_coupon_no_stock;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;


    public CouponRedemptionCentreMetchandisCouponViewHold(Context context) {
        super(context);
        initView();
    }

    public CouponRedemptionCentreMetchandisCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating into this view must come before ButterKnife.bind, because the bound ids exist only
     * once the layout is attached. The sizing that follows depends on those fields already being
     * set.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_coupon_centre_metchanise_coupon, this);
        ButterKnife.bind(this);

        ViewGroup.LayoutParams layoutParams = myImageView.getLayoutParams();
        // Each tile side is a quarter of the screen width after 40dp is taken off, in integer
        // pixels. For example, a 1080px screen at density 3 loses 120px, which leaves 960 / 4 =
        // 240px.
        int screen = CommonUtils.getScreenWidth(getContext());
        screen = screen - DensityUtils.dpToPx(myImageView.getContext(), 40.0F);
        screen = (screen / 4);
        layoutParams.width = screen;
        layoutParams.height = screen;
        myImageView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = ll_no.getLayoutParams();
        layoutParams1.width = screen;
        layoutParams1.height = screen;
        ll_no.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = iv_coupon_already_receive.getLayoutParams();
        // The two badges are two thirds of the tile side. The multiplication comes first so
        // integer division keeps the value: 240 * 2 / 3 = 160px, whereas 2 / 3 alone would be 0.
        layoutParams2.width = screen * 2 / 3;
        layoutParams2.height = screen * 2 / 3;
        iv_coupon_already_receive.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = iv_coupon_no_stock.getLayoutParams();
        layoutParams3.width = screen * 2 / 3;
        layoutParams3.height = screen * 2 / 3;
        iv_coupon_no_stock.setLayoutParams(layoutParams3);

    }

    public void bindData(GetContentCouponProductCouponItem mCouponBean, int position, int size) {
        String imageUrl = mCouponBean.getPic();
        ImageLoader.loadImageDefault(imageUrl, myImageView);

        String name = mCouponBean.getName();
        // Empty or null values set an empty string instead of leaving the view untouched, so text
        // from an earlier bind does not remain.
        if (TextUtils.isEmpty(name)) {
            tv_name.setText("");
        } else {
            tv_name.setText(name);
        }

        String money = mCouponBean.getMoney();
        if (TextUtils.isEmpty(money)) {
            tv_price.setText("");
        } else {
            // The money is shown with a ¥ prefix and formatted to two decimal places through
            // CommonUtils.formatDecimal.
            tv_price.setText("¥" + CommonUtils.formatDecimal(money, 2));
        }
        //无门槛
        String no_threshold = mCouponBean.getNoThreshold();
        if (TextUtils.isEmpty(no_threshold)) {
            tv_label.setText("");
        } else {
            tv_label.setText(no_threshold);
        }

        // The literal is on the left, so a null type matches no branch and falls to the last one,
        // which hides every overlay just like type 0. Types 1 and 2 each show ll_no together with
        // exactly one of the two badges.
        if ("0".equals(mCouponBean.getMsgType())) {
            iv_coupon_already_receive.setVisibility(GONE);
            iv_coupon_no_stock.setVisibility(GONE);
            ll_no.setVisibility(GONE);
        } else if ("1".equals(mCouponBean.getMsgType())) {//已领取
            iv_coupon_already_receive.setVisibility(VISIBLE);
            iv_coupon_no_stock.setVisibility(GONE);
            ll_no.setVisibility(VISIBLE);
        } else if ("2".equals(mCouponBean.getMsgType())) {//无库存
            iv_coupon_already_receive.setVisibility(GONE);
            iv_coupon_no_stock.setVisibility(VISIBLE);
            ll_no.setVisibility(VISIBLE);
        } else {//状态异常
            iv_coupon_already_receive.setVisibility(GONE);
            iv_coupon_no_stock.setVisibility(GONE);
            ll_no.setVisibility(GONE);
        }
    }


}
