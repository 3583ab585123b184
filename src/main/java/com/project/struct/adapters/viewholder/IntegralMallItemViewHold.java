/*
 * Product card for the integral mall grid. bindData sizes the picture as a square of half the
 * screen width minus a fixed 63 dp, loads it through a border transform, and fills the title,
 * price and points. It also shows an out-of-stock marker when stock is zero.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.IntegralMallModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class IntegralMallItemViewHold extends LinearLayout {
    /**
     * Kept from the constructor for the screen-width lookup and the dp-to-pixel conversion in
     * bindData.
     */
    private Context context;
    @BindView(R.id.ivPorduct)
    ImageView ivPorduct;
    @BindView(R.id.tv_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.ivStockEmpty)
    ImageView ivStockEmpty;

    public IntegralMallItemViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.adapter_integral_mall_item, this);
        ButterKnife.bind(this);
    }

    public IntegralMallItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void bindData(IntegralMallModel product, int position) {
        // Example: on a 1080 px wide screen where 63 dp comes to 189 px, 891 px remain, and
        // integer division gives a 445 by 445 px image.
        int screenWidth = CommonUtils.getScreenWidth(context);
        int width = screenWidth - DensityUtils.dpToPx(context, 63.0F);
        ViewGroup.LayoutParams layoutParams = ivPorduct.getLayoutParams();
        layoutParams.width = layoutParams.height = width / 2;
        ivPorduct.setLayoutParams(layoutParams);
        ImageLoader.loadImageWithBorderTransform(product.getProductPic(), ivPorduct, true, true, false, false, 5);
        tvProductTitle.setText(product.getProductName());
        tvSalePrice.setText(String.format("¥ %s", CommonUtils.formatDouble(product.getSalePrice(), 2)));
        tvIntegral.setText(String.format("%s积分", product.getShowIntegral()));
        // Only a stock of exactly zero shows the empty-stock marker. INVISIBLE rather than GONE
        // keeps the marker's space in the layout, so the card does not shift between items.
        if (product.getStockSum() == 0) {
            ivStockEmpty.setVisibility(VISIBLE);
        } else {
            ivStockEmpty.setVisibility(INVISIBLE);
        }
    }
}
