/*
 * Displays one product of a brand group: its picture, name, sale price and tag price. Either
 * constructor inflates view_brand_group and binds the four views; bindProduct then fills them and
 * can be called again for each product the view shows.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.BrandGroupProductInfoList;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class BrandGroupItemViewHold extends LinearLayout {


    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.textView203)
    TextView productName;
    @BindView(R.id.textView211)
    TextView tvProductMoney;
    @BindView(R.id.middleLineTextView2)
    MiddleLineTextView tvTargetPrice;


    public BrandGroupItemViewHold(Context context) {
        super(context);
        initViews();
    }

    public BrandGroupItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_brand_group, this);
        ButterKnife.bind(view);
    }

    public void bindProduct(BrandGroupProductInfoList productInfo) {
        ImageLoader.loadImageDefault(productInfo.getProductPic(), ivProductImage);
        productName.setText(productInfo.getProductName());
        // Both prices go through CommonUtils.formatDecimal with two decimal places; the tag price
        // goes into the MiddleLineTextView rather than a plain TextView.
        tvProductMoney.setText(CommonUtils.formatDecimal(productInfo.getSalePrice(), 2));
        tvTargetPrice.setText(CommonUtils.formatDecimal(productInfo.getTagPrice(), 2));
    }


}
