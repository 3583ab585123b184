/*
 * A product recommendation card that inflates adapter_good_recommendation into itself and binds
 * its fields through ButterKnife. bindProduct fills the image, name, description, sale price, tag
 * price and profit text from one data bean. Each text falls back to an empty string when its
 * source is empty, so a reused card never shows stale values.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.GetGoodEveryDayProductListDataBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

/**
 * 推荐商品自定义view
 */
public class GoodRecommendationViewHold extends LinearLayout {
    private Context context;
    @BindView(R.id.ivPordct)
    ImageView ivPordct;  //商品图片
    @BindView(R.id.tvProductName)
    TextView tvProductName; //商品名字
    @BindView(R.id.tvProductDec)
    TextView tvProductDec;  //商品描述
    @BindView(R.id.tvPrice)
    TextView tvPrice; //商品价格
    @BindView(R.id.tvMidPrice)
    MiddleLineTextView tvMidPrice; //中间价格
    @BindView(R.id.llGoods)
    LinearLayout llGoods;
    @BindView(R.id.tvProfitMoney)
    TextView tvProfitMoney; //赚钱

    public GoodRecommendationViewHold(Context context) {
        super(context);
        this.context = context;
        bindViews();
    }

    public GoodRecommendationViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    /**
     * inflate with this as root returns this view, so ButterKnife binds the fields of this object
     * through GoodRecommendationViewHold_ViewBinding.
     */
    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_good_recommendation, this));

    }

    /**
     * data must be non-null. The product image URL is passed to ImageLoader without an empty
     * check, unlike the text fields.
     */
    public void bindProduct(GetGoodEveryDayProductListDataBean data, int position) {
        //主图图片
        ImageLoader.loadImageDefault(data.getProductPic(), ivPordct);
        //商品名字
        if (!TextUtils.isEmpty(data.getProductName())) {
            tvProductName.setText(data.getProductName());
        } else {
            tvProductName.setText("");
        }
        //商品描述
        if (!TextUtils.isEmpty(data.getRecommendRemarks())) {
            tvProductDec.setText(data.getRecommendRemarks());
        } else {
            tvProductDec.setText("");

        }
        //商品价格
        if (!TextUtils.isEmpty(data.getSalePrice())) {
            // Only the sale price gets the ¥ prefix; both prices go through formatDecimal with 2
            // as the second argument.
            tvPrice.setText("¥"+CommonUtils.formatDecimal(data.getSalePrice(),2));
        } else {
            tvPrice.setText("");
        }
        //商品中间价格
        if (!TextUtils.isEmpty(data.getTagPrice())) {
            tvMidPrice.setText(CommonUtils.formatDecimal(data.getTagPrice(),2));
        } else {
            tvMidPrice.setText("");
        }
        //赚钱的钱是多少
        if (!TextUtils.isEmpty(data.getSpreadAmountStr())) {
            // The profit text is shown as delivered, with no formatting or prefix added.
            tvProfitMoney.setText(data.getSpreadAmountStr());
        } else {
            tvProfitMoney.setText("");
        }


    }
}
