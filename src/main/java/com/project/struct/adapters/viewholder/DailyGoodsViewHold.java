/*
 * Fills a daily product card with a picture, name, recommendation text, sale and tag prices and a
 * supporter count, and sends taps on the card to a listener. bindData reads every value from one
 * bean. It formats the count through formatSupportCount and empties any text view whose source
 * string is empty.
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

import com.project.struct.callbacks.GoodsItemListener;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

import java.math.BigDecimal;

public class DailyGoodsViewHold extends LinearLayout {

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
    @BindView(R.id.llGoods)
    LinearLayout llGoods;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    private Context context;

    /**
     * 格式化支持人数
     */
    private String formatSupportCount(int num) {
        // Zero and negative counts show 0, and counts below 10000 are written out. From 10000 up,
        // the count is divided by 10000, rounded half up to one decimal and given a W suffix, so
        // 12345 becomes 1.2345, then 1.2, then 1.2W.
        if (num <= 0) {
            return "0人说好";
        } else if (num < 10000) {
            return num + "人说好";
        } else {
            double v = new BigDecimal(num / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return CommonUtils.formatDouble(v, 1) + "W人说好";
        }

    }

    public DailyGoodsViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DailyGoodsViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_daily_goods, this);
        ButterKnife.bind(this);
    }

    public void bindData(GetGoodEveryDayProductListDataBean bean, GoodsItemListener listener, int tag) {
        ImageLoader.loadImageDefault(bean.getProductPic(), ivPordct);
        if (!TextUtils.isEmpty(bean.getProductName())) {
            tvProductName.setText(bean.getProductName());
        } else {
            tvProductName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getRecommendRemarks())) {
            tvProductDec.setText(bean.getRecommendRemarks());
        } else {
            tvProductDec.setText("");
        }
        // The sale price gets a ¥ prefix. The tag price below is formatted to two decimals without
        // one.
        if (!TextUtils.isEmpty(bean.getSalePrice())) {
            tvPrice.setText("¥" + CommonUtils.formatDecimal(bean.getSalePrice(), 2));
        } else {
            tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(bean.getTagPrice())) {
            tvMidPrice.setText(CommonUtils.formatDecimal(bean.getTagPrice(), 2));
        } else {
            tvMidPrice.setText("");
        }
        String text = formatSupportCount(bean.getSupportQuantity());
        tvGoodsNum.setText(text);
        // The handler captures bean, listener and tag from this call, so a later bindData replaces
        // it with one for the new item. A null listener makes taps do nothing.
        llGoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoodsShown(bean, tag);
                }

            }
        });
    }
}
