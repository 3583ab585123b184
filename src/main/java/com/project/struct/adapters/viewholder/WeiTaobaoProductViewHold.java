/*
 * Renders a product card as a LinearLayout that inflates its own layout and binds its child views
 * through ButterKnife when constructed. bindData fills the card from a WeiTaoBaoProduct: a square
 * image half the screen wide, the name, a source badge, a styled price line built by
 * buildPriceSpannable, a coupon label, a tag-price line and the sale count. The bound fields are
 * null until initView runs, so construction must finish before bindData is called. Every view that
 * bindData touches is set again on each call except the source badge, so the card can be rebound
 * for another product.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.WeiTaoBaoProduct;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 商品条目
 */
public class WeiTaobaoProductViewHold extends LinearLayout {

    @BindView(R.id.priductImg)
    ImageView priductImg;

    @BindView(R.id.iv_brand)
    ImageView ivBrand;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.relaWaterMark)
    RelativeLayout relaWaterMark;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_taobao_price)
    TextView tvTaobaoPrice;

    @BindView(R.id.tv_taobao_sale_num)
    TextView tvTaobaoSaleNum;


    /**
     * Kept for the screen-width lookups in bindData.
     */
    Context context;

    /**
     * Used when the card is created in code; initView runs here so the bound fields exist before
     * any bindData call.
     */
    public WeiTaobaoProductViewHold(Context context) {
        super(context);
        this.context = context;

        initView();

    }

    /**
     * Used when the card is inflated from XML with attributes, and it follows the same initView
     * path.
     */
    public WeiTaobaoProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this card as root and attaching returns the root itself, so ButterKnife binds
     * this card's fields through WeiTaobaoProductViewHold_ViewBinding.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_taobao_grid, this);
        ButterKnife.bind(view);

    }

    public void bindData(WeiTaoBaoProduct product) {

        // Width and height are both set to half the screen width, for example 540 by 540 pixels on
        // a screen 1080 pixels wide, which makes the image square.
        ViewGroup.LayoutParams layoutParams = priductImg.getLayoutParams();
        layoutParams.width = CommonUtils.getScreenWidth(context) / 2;
        layoutParams.height =  CommonUtils.getScreenWidth(context) / 2;
        priductImg.setLayoutParams(layoutParams);
        ImageLoader.loadImageDefault(product.getProductPic(),priductImg);
        tvName.setText(product.getProductName() + "");


        // Source "1" and "2" each pick a badge background; an empty or any other source leaves
        // whatever background the badge already had.
        if(!TextUtils.isEmpty(product.getSource())){
            if("1".equals(product.getSource())){
                ivBrand.setBackgroundResource(R.drawable.home_taobao_brand);
            }else if("2".equals(product.getSource())){
                ivBrand.setBackgroundResource(R.drawable.home_taobao_tianmao_brand);
            }
        }

        // orginLength records the length of the price prefix before the content text is appended,
        // so buildPriceSpannable can style the appended part apart from the price.
        String marketPrice = "";
        if (!TextUtils.isEmpty(product.getMallPrice())) {
            marketPrice = "¥" + CommonUtils.formatDecimal(product.getMallPrice(), 2) + " ";
        }
        int orginLength = marketPrice.length();
        if (!TextUtils.isEmpty(product.getContent())) {
            marketPrice = marketPrice + product.getContent();
        }
        Spannable spannable = buildPriceSpannable(marketPrice, orginLength);
        tvSalePrice.setText(spannable);
        // The coupon label shows only when the amount is non-empty and greater than zero;
        // Double.valueOf throws NumberFormatException if the amount is not numeric.
        if (!TextUtils.isEmpty(product.getCouponAmount())) {
            if (Double.valueOf(product.getCouponAmount()) > 0) {
                tvCoupon.setVisibility(VISIBLE);
                tvCoupon.setText(CommonUtils.formatDecimal(product.getCouponAmount(), 2) + "元券");
            } else {
                tvCoupon.setVisibility(GONE);
            }
        } else {
            tvCoupon.setVisibility(GONE);
        }

        // The tag price is always appended after " ¥", so when there is no sale type name the text
        // begins with a space.
        String taobaoPricePrefix = "";
        if (!TextUtils.isEmpty(product.getSaleTypeName())) {
            taobaoPricePrefix = taobaoPricePrefix + product.getSaleTypeName();
        }
        taobaoPricePrefix = taobaoPricePrefix + " ¥" + CommonUtils.formatDecimal(product.getTagPrice(), 2);
        tvTaobaoPrice.setText(taobaoPricePrefix);
        // The count is cleared when empty so a rebound card does not keep the previous product's
        // number.
        if (!TextUtils.isEmpty(product.getSaleNum())) {
            tvTaobaoSaleNum.setText(product.getSaleNum() + "");
        }else{
            tvTaobaoSaleNum.setText("");
        }

    }

    /**
     * Makes the first character (the "¥") 14dp, and everything from orginLength - 1 to the end
     * 11dp grey. With "¥12.50 " plus "包邮", orginLength is 7, so styling starts at the space. If
     * there is no mall price, orginLength is 0, the "¥" span is skipped and the grey styling
     * starts at 0.
     */
    public Spannable buildPriceSpannable(String priceStr, int orginLength) {
        Spannable spannable = new SpannableString(priceStr);

        // Clamping at zero keeps the start index valid when there is no mall price prefix.
        int start = Math.max(orginLength - 1, 0);
        // When orginLength is positive the text starts with the yen sign, so the range 0 to 1 is
        // always inside it.
        if (orginLength > 0) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            spannable.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Android rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, so the grey styling is
        // skipped when start reaches the end, for example on an empty string.
        if (start < spannable.length()) {
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(11, true);
            spannable.setSpan(sizeSpan1, start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
