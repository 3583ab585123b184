/*
 * Shows one new-user flash-sale product as a list item. Construction inflates the layout into this
 * view and binds the image, the sale-price text and the MiddleLineTextView. bindProduct then fills
 * all three from a SecKillProductsModel.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.SecKillProductsModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

/**
 * 新用户秒杀商品列表item
 */
public class NewUserSeckillListViewhold extends LinearLayout {

    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.textView211)
    TextView tvProductMoney;
    @BindView(R.id.middleLineTextView2)
    MiddleLineTextView middleLineTextView;

    public NewUserSeckillListViewhold(Context context) {
        super(context);
        inflateLayout();
    }

    public NewUserSeckillListViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Inflating with this as the root returns this view, so ButterKnife binds this object's own
     * fields. Both constructors go through here before any bindProduct call.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(inflater.inflate(R.layout.adapter_newuser_secdkill_list, this));
    }

    /**
     * Loads the product picture with no listener. Writes the sale price and the tag price, each
     * passed through CommonUtils.formatDecimal with 2, into the two text views.
     */
    public void bindProduct(SecKillProductsModel product, int position) {
        ImageLoader.loadImageWithListener(product.getProductPic(),ivProductImage,null);
        tvProductMoney.setText(CommonUtils.formatDecimal(product.getSalePrice(),2));
        middleLineTextView.setText(CommonUtils.formatDecimal(product.getTagPrice(),2) + "");
    }
}
