/*
 * Shows one product tile whose image width is a third of the screen width minus 40dp, with the
 * name and two formatted prices. bindProduct sets the width, loads the image stretched to fit, and
 * fills the texts in that order. Unlike the newer tile, the sale price is plain text with no space
 * after the currency sign and no size spans.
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

import com.project.struct.models.HomeCustomProduct;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class NewBrandGroupItemProductViewHold extends LinearLayout {


    private Context context;


    @BindView(R.id.productImg)
    ImageView productImg;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_product_targetprice)
    MiddleLineTextView tv_product_targetprice;

    @BindView(R.id.tv_name)
    TextView tv_name;


    public NewBrandGroupItemProductViewHold(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_newbrandgroup_item, this);
        ButterKnife.bind(view);


    }

    public void bindProduct(HomeCustomProduct product) {
        // Integer division truncates. On a 1080px screen at density 3, 40dp is 120px, so 960 / 3
        // gives a 320px width. The height keeps whatever the layout defines.
        int width = CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 40.0F);
        // The cast requires productImg's parent in view_newbrandgroup_item to be a RelativeLayout.
        // Otherwise a ClassCastException is thrown.
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) productImg.getLayoutParams();
        rl.width = (width / 3);
        productImg.setLayoutParams(rl);

        tv_name.setText(product.getProductName());
        // FIT_XY stretches the image to fill the computed width without keeping its aspect ratio.
        productImg.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageDefault(product.getPic(), productImg);

        String minPrice = "";
        String orginPrice = "";

        // As in the newer tile, prices must be non-null, and strings of 7 or more characters are
        // formatted with 1 rather than 2.
        if (product.getSalePrice().length() >= 7) {
            minPrice = CommonUtils.formatDecimal(product.getSalePrice(), 1);
        } else {
            minPrice = CommonUtils.formatDecimal(product.getSalePrice(), 2);
        }

        if (product.getTagPrice().length() >= 7) {
            orginPrice = CommonUtils.formatDecimal(product.getTagPrice(), 1);
        } else {
            orginPrice = CommonUtils.formatDecimal(product.getTagPrice(), 2);
        }
        // The currency sign is joined directly to the amount, giving "¥12.00".
        tv_product_price.setText("\u00A5" + minPrice);
        tv_product_targetprice.setText(orginPrice);
    }


    public NewBrandGroupItemProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

}
