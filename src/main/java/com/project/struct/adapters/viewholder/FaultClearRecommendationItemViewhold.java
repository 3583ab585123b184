/*
 * A LinearLayout cell that inflates its item layout into itself and binds the name, picture, price
 * and root views. It then sizes those views from the screen width so that four cells fit across.
 * bindProduct fills the views from a product response, and it shows the sale price with two
 * decimals after a currency sign whose first character is drawn at 12dp.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.AdBrandListListener;
import com.project.struct.network.models.responses.GetSingleProductActivityProductProductResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class FaultClearRecommendationItemViewhold extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.root)
    LinearLayout root;

    private Context context;

    public FaultClearRecommendationItemViewhold(Context context) {
        super(context);
        this.context = context;
        setupViews();
    }

    public FaultClearRecommendationItemViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        // Passing this as the root attaches the layout to this view. Binding has to happen before
        // the sizing below, because the sizing reads root and ivPic.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_viewhold_recommendation_item, this));


        //屏幕宽度
        int screenWidth = CommonUtils.getScreenWidth(context);
        // Cell width is a quarter of the screen minus 20dp. For example, on a 1080px screen where
        // dpToPx gives 60px, the width is (1080 - 60) / 4 = 255px.
        int width = (screenWidth - CommonUtils2.dpToPx(context, 20.0F)) / 4;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = width;
        root.setLayoutParams(params);
        // The picture is a square, a quarter of the screen minus 60dp. On the same 1080px screen
        // with 180px taken off, (1080 - 180) / 4 = 225px, which sits inside the 255px cell.
        int itemImgWeidth = (screenWidth - CommonUtils2.dpToPx(context, 60.0F)) / 4;
        ViewGroup.LayoutParams params1 = ivPic.getLayoutParams();
        params1.width = itemImgWeidth;
        params1.height = itemImgWeidth;
        ivPic.setLayoutParams(params1);
    }


    public void bindProduct(GetSingleProductActivityProductProductResponse data, AdBrandListListener callback) {
        // The "¥ " prefix puts the currency sign at index 0, which is the only character
        // buildPriceSpannable resizes.
        Spannable spannable = buildPriceSpannable("¥ " + CommonUtils.formatDecimal(data.getSalePrice(), 2));
        tvPrice.setText(spannable);
        ImageLoader.loadImageDefault(data.getProductPic(), ivPic);
        tvName.setText(data.getProductName());

    }

    Spannable buildPriceSpannable(String price) {
        Spannable spannable = new SpannableString(price);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        // The span covers index 0 only. The true argument makes 12 a dip size, not a pixel size.
        spannable.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }
}
