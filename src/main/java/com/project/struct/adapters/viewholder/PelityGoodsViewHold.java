/*
 * Shows one daily product card: image, name, recommendation text, sale price with a smaller
 * currency sign, tag price, member price and a praise count. Construction inflates
 * adapter_pelity_goods and binds the eleven child views. bindData fills each view from a
 * GetGoodEveryDayProductListDataBean and resets a text to empty when its source is empty, so a
 * reused view keeps no old values. It also installs click handlers that forward the data to a
 * GoodsItemListener.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GoodsItemListener;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

import java.math.BigDecimal;

public class PelityGoodsViewHold extends LinearLayout {

    @BindView(R.id.ivPordct)
    ImageView ivPordct;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductDec)
    TextView tvProductDec;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvMidPrice)
    MiddleLineTextView tvMidPrice;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.imgSvip)
    ImageView imgSvip;
    @BindView(R.id.llGoods)
    LinearLayout llGoods;
    @BindView(R.id.tv_svip_money)
    TextView tv_svip_money;
    @BindView(R.id.tv_svip_content)
    TextView tv_svip_content;
    @BindView(R.id.topView)
    View topView;
    private Context context;

    public PelityGoodsViewHold(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public PelityGoodsViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }
    /**
     * Builds the praise label. A num of zero or less gives the zero label, a num below 10000 gives
     * the plain count, and anything larger gives the count in tens of thousands, rounded half-up
     * to one decimal and followed by W. For example, 12345 becomes 1.2345, rounds to 1.2, and goes
     * through CommonUtils.formatDouble with one decimal before the W and the suffix; 15000 gives
     * 1.5.
     */
    private String formatPraiseCount(int num){
        String praiseCount = "0人都说好";
        if(num <= 0){
            return praiseCount;
        }
        if(num < 10000)
            return (num+ "人都说好");
        Double price = new BigDecimal(num/10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return (CommonUtils.formatDouble(price,1)+"W"+"人都说好");
    }
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.adapter_pelity_goods, this);
        ButterKnife.bind(root);
    }

    /**
     * Sets only the first character to 12 dp (the true flag selects density-independent units); in
     * bindData's call that character is the currency sign. price must be at least one character
     * long, or setSpan throws.
     */
    private Spannable createSpannablePrice(String price) {
        Spannable spannablePrice = new SpannableString(price);
        spannablePrice.setSpan(
                new AbsoluteSizeSpan(12, true), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannablePrice;
    }

    public void bindData(GetGoodEveryDayProductListDataBean data, GoodsItemListener listener, int position, boolean showTopView) {
        // topView is hidden on every bind.
        topView.setVisibility(GONE);
        ImageLoader.loadImageDefault(data.getProductPic(),ivPordct);
        if(!TextUtils.isEmpty(data.getProductName()))
            tvProductName.setText(data.getProductName());
        else
            tvProductName.setText("");

        if(!TextUtils.isEmpty(data.getRecommendRemarks()))
            tvProductDec.setText(data.getRecommendRemarks());
        else
            tvProductDec.setText("");

        if(!TextUtils.isEmpty(data.getSalePrice())) {
            tvPrice.setText( createSpannablePrice("¥" + CommonUtils.formatDecimal(data.getSalePrice(), 2)));
        }else {
            tvPrice.setText("");
        }
        if(!TextUtils.isEmpty(data.getTagPrice())) {
            tvMidPrice.setText(CommonUtils.formatDecimal(data.getTagPrice(),2));
        }else {
            tvMidPrice.setText("");
        }

        tv_svip_content.setText(data.getPreferentialInfo());
        // The member price shows only when it parses to a number above zero. The empty check runs
        // first so an empty string never reaches Double.valueOf, which throws
        // NumberFormatException on a non-numeric value.
        if (!TextUtils.isEmpty(data.getSvipSalePrice()) && Double.valueOf(data.getSvipSalePrice()) > 0) {
            imgSvip.setVisibility(VISIBLE);
            tv_svip_money.setText("¥" + CommonUtils.formatDecimal(data.getSvipSalePrice(), 2));
            // Handlers are set again on each bind and capture the current data and position,
            // replacing those from an earlier bind of the same view. A null listener is checked at
            // click time, so clicks then do nothing.
            imgSvip.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onGoodsSelected(data);
                }
            });
        } else {
            imgSvip.setVisibility(GONE);
            tv_svip_money.setText("");
        }
        String praiseCount = formatPraiseCount(data.getSupportQuantity());
        tvGoodsNum.setText(praiseCount);
        llGoods.setOnClickListener((v) ->{
            if (listener != null) {
                listener.onGoodsShown(data, position);
            }
        });
    }
}
