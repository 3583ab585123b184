/*
 * Builds one product row for the video play screen. The constructor inflates
 * adapter_videoplay_product into this LinearLayout, and ButterKnife fills the four view fields.
 * setProduct then copies a ProductListBean's image, name, price and status onto those fields, so
 * it must only run after construction.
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

import com.project.struct.network.models.responses.VideoPlayDetailResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class VideoProductViewhold extends LinearLayout {
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivProductXJ)
    ImageView ivProductXJ;

    public VideoProductViewhold(Context context) {
        super(context);

        initViews();
    }

    public VideoProductViewhold(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }


    /**
     * inflate with this as root attaches the layout and returns this view itself, so bind(layout)
     * fills this object's own annotated fields.
     */
    private void initViews() {
        View layout = LayoutInflater
                .from(getContext())
                .inflate(R.layout.adapter_videoplay_product, this);
        ButterKnife.bind(layout);
    }

    public void setProduct(VideoPlayDetailResponse.ProductListBean bean) {
        ImageLoader.loadImageDefault(bean.getMainImg(), ivProductImage);
        tvProductName.setText(bean.getName());
        // The price text is "¥" followed by whatever CommonUtils.formatDecimal returns for
        // mallPrice with 2.
        tvMoney.setText("¥" + CommonUtils.formatDecimal(bean.getMallPrice(), 2));
        // equals is called on getStatus(), so status must be non-null; only the exact string "0"
        // shows ivProductXJ, and every other value hides it.
        if (bean.getStatus().equals("0")) {
            ivProductXJ.setVisibility(View.VISIBLE);
        } else {
            ivProductXJ.setVisibility(View.GONE);
        }

    }


}
