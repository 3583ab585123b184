/*
 * Renders one product tile for an activity listing: it inflates its layout into itself, and
 * bindProduct fills the views from a ProductInfoModel and wires clicks to a
 * CouponActivityListener. bindProduct chooses between a presale block and a normal price block,
 * and shows either a member price or the tag price. It also prefixes a tag to self-operated
 * product names and overlays a watermark or a sold-out image when needed. Two helpers build the
 * styled texts: styleArrivalPrice for the presale arrival price and addSelfOperatedTag for the
 * name. Fields are injected by the matching _ViewBinding class, so bindProduct may only run after
 * a constructor has finished initViews.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.text.span.TagBackgroundSpan;

import com.project.struct.callbacks.CouponActivityListener;
import com.project.struct.models.ProductInfoModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class ActivityProductViewHold extends LinearLayout {

    /**
     * Shows the tag price; bindProduct swaps it with tvSvipPrice so only one of the two is
     * visible.
     */
    @BindView(R.id.mMiddleLineTextView)
    MiddleLineTextView mMiddleLineTextView;
    @BindView(R.id.textView99)
    TextView textView99;
    @BindView(R.id.imageView44)
    ImageView imageView44;
    @BindView(R.id.priductImg)
    ImageView priductImg;
    @BindView(R.id.textView96)
    TextView textView96;
    @BindView(R.id.textView97)
    TextView textView97;
    @BindView(R.id.imgWaterMark)
    ImageView imgWaterMark;
    @BindView(R.id.relaWaterMark)
    RelativeLayout relaWaterMark;
    /**
     * The field name differs from its id: this is the relativeLayout5 container, used for the
     * normal, non-presale price layout.
     */
    @BindView(R.id.relativeLayout5)
    RelativeLayout rl_normal;
    @BindView(R.id.rl_presale)
    RelativeLayout rl_presale;
    @BindView(R.id.tv_svip_price)
    TextView tvSvipPrice;
    @BindView(R.id.tv_presale_MiddleLine)
    MiddleLineTextView tv_presale_MiddleLine;
    @BindView(R.id.tv_presale_arrive_price)
    TextView tv_presale_arrive_price;
    @BindView(R.id.tv_presale_deposit)
    TextView tv_presale_deposit;
    @BindView(R.id.tv_presale_name)
    TextView tv_presale_name;

    /**
     * Both constructors call initViews last, and a failed lookup throws during binding, so the
     * bound fields are set once construction returns.
     */
    public ActivityProductViewHold(Context context) {
        super(context);
        initViews();
    }

    public ActivityProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // inflate with this as root attaches the layout's views as children and returns this, so
        // ButterKnife binds this object's own fields through ActivityProductViewHold_ViewBinding.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_grid, this));
    }

    /**
     * Prices arrive as strings and are parsed with Double.parseDouble, so a non-numeric value
     * throws NumberFormatException; getSvipSalePrice is parsed only when non-empty, so an empty or
     * null value hides the member price.
     */
    public void bindProduct(ProductInfoModel mProduct, String url, String extra, CouponActivityListener mCouponActivityListener) {
        // Presale layout only when deduction, deposit and arrival price are all positive
        if (!TextUtils.isEmpty(mProduct.getDeductAmount()) && Double.parseDouble(mProduct.getDeductAmount()) > 0
                && !TextUtils.isEmpty(mProduct.getDeposit()) && Double.parseDouble(mProduct.getDeposit()) > 0
                && !TextUtils.isEmpty(mProduct.getArrivalPrice()) && Double.parseDouble(mProduct.getArrivalPrice()) > 0) {
            rl_presale.setVisibility(View.VISIBLE);
            rl_normal.setVisibility(View.GONE);
        } else {
            rl_presale.setVisibility(View.GONE);
            rl_normal.setVisibility(View.VISIBLE);
        }
        // An empty url hides the watermark with INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (!TextUtils.isEmpty(url)) {
            imgWaterMark.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(url, imgWaterMark);
        } else {
            imgWaterMark.setVisibility(View.INVISIBLE);
        }
        mMiddleLineTextView.setText(CommonUtils.formatDouble(mProduct.getTagPrice(), 2));
        // A positive member price replaces the tag price view; a zero value such as "0.00" falls
        // to the else branch and shows the tag price instead.
        if (!TextUtils.isEmpty(mProduct.getSvipSalePrice()) && Double.parseDouble(mProduct.getSvipSalePrice()) > 0) {
            tvSvipPrice.setText(getResources().getString(R.string.money_default, CommonUtils.formatDecimal(mProduct.getSvipSalePrice(), 2)));
            tvSvipPrice.setVisibility(VISIBLE);
            mMiddleLineTextView.setVisibility(GONE);
        } else {
            tvSvipPrice.setVisibility(GONE);
            mMiddleLineTextView.setVisibility(VISIBLE);
        }
        // Only the exact string "1" marks the product as self-operated; null or any other value
        // shows the plain name.
        if ("1".equals(mProduct.getManageSelf())) {
            SpannableString spannableString = addSelfOperatedTag(mProduct.getProductName());
            textView96.setText(spannableString);
        } else {
            textView96.setText(mProduct.getProductName());
        }

        ImageLoader.loadImageDefault(mProduct.getPic(), priductImg);
        tv_presale_name.setText(mProduct.getProductName());
        // The normal block shows the sale price with a ¥ prefix; the presale block shows the same
        // sale price in tv_presale_MiddleLine further down.
        textView97.setText("¥" + CommonUtils.formatDouble(mProduct.getSalePrice(), 2));

        // The arrival price and deposit texts are filled whenever their own values are positive,
        // even when the presale block stays hidden. hasDifferentPrice is appended after the price
        // and also passed as the suffix, so the styling stops before it.
        if (!TextUtils.isEmpty(mProduct.getArrivalPrice()) && Double.valueOf(mProduct.getArrivalPrice()) > 0) {
            String ddd = TextUtils.isEmpty(mProduct.getHasDifferentPrice()) ? "" : mProduct.getHasDifferentPrice();
            Spannable str1 = styleArrivalPrice("到手价：¥ " + CommonUtils.formatDecimal(mProduct.getArrivalPrice(), 2) + ddd, ddd);
            tv_presale_arrive_price.setText(str1);
        } else {
            tv_presale_arrive_price.setText("");
        }
        if (!TextUtils.isEmpty(mProduct.getDeductAmount()) && Double.valueOf(mProduct.getDeductAmount()) > 0 &&
                !TextUtils.isEmpty(mProduct.getDeposit()) && Double.valueOf(mProduct.getDeposit()) > 0) {
            // The deposit comes first and the deducted amount after 抵, each passed through
            // formatDecimal with 2.
            tv_presale_deposit.setText("定金" + CommonUtils.formatDecimal(mProduct.getDeposit(), 2) + "抵" + CommonUtils.formatDecimal(mProduct.getDeductAmount(), 2));
        } else {
            tv_presale_deposit.setText("");
        }
        tv_presale_MiddleLine.setText(CommonUtils.formatDouble(mProduct.getSalePrice(), 2));
        // The discount is multiplied by 10, so a discount of 0.75 becomes 7.5 before formatting
        // and the 折 suffix.
        textView99.setText(CommonUtils.formatDouble(mProduct.getDiscount() * 10, 2) + "折");
        // Zero or negative stock overlays the sold-out drawable; otherwise the overlay is set to
        // GONE, so a reused view doesn't keep it.
        if (mProduct.getStock() <= 0) {
            ImageLoader.loadResourceWithPlaceholder(R.drawable.icon_saleout_big, imageView44);
            imageView44.setVisibility(View.VISIBLE);
        } else {
            imageView44.setVisibility(View.GONE);
        }
        if (mProduct.getDiscount() == 0 || mProduct.getDiscount() == 1) {
            textView99.setVisibility(View.INVISIBLE);
        } else {
            textView99.setVisibility(View.VISIBLE);
        }
        // The discount label ends up hidden in every case
        textView99.setVisibility(View.INVISIBLE);
        // Both listeners are replaced on every bind, so clicks report the product bound last.
        // Tapping the member price calls onProductAdded, and tapping the tile itself calls
        // onProductClicked.
        tvSvipPrice.setOnClickListener(view -> mCouponActivityListener.onProductAdded(mProduct));
        this.setOnClickListener(view -> mCouponActivityListener.onProductClicked(mProduct));
    }

    // Enlarges and bolds the price part, leaving the label prefix and the trailing suffix as they are
    Spannable styleArrivalPrice(String text, String suffix) {
        Spannable spannable = new SpannableString(text);
        // Sizing starts at index 5 (the space after ¥) and bolding at index 4 (the ¥) of the label
        // 到手价：¥. For example, "到手价：¥ 99.00" (11 chars) with an empty suffix gets 18dp over 5..11
        // and bold over 4..11. With suffix "起" the text is 12 chars and both spans still end at
        // 11. setSpan throws if the text is not at least 5 chars longer than the suffix.
        spannable.setSpan(new AbsoluteSizeSpan(18, true), 5, text.length() - suffix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 4, text.length() - suffix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * The tag " 自营 " is four characters with a space on each side, so the background span over
     * 0..4 covers just the padded tag and leaves the product name unstyled.
     */
    public SpannableString addSelfOperatedTag(String productName) {
        String text = " 自营 " + productName;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TagBackgroundSpan(getContext(), R.color.colorPrimary, R.color.white), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
