/*
 * Product cell for the integral mall. It inflates adapter_integral_mall into itself and, in
 * bindData, shows the product picture and the sale price.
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

import com.project.struct.models.IntegralMallModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class IntegraMallViewHold extends LinearLayout {
    @BindView(R.id.ivPorduct)
    ImageView ivPorduct;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    public IntegraMallViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.adapter_integral_mall, this);
        // This must run after inflate, because binding looks up ivPorduct and tvMoney among the
        // children that inflate just added.
        ButterKnife.bind(this);
    }

    public IntegraMallViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * position is ignored. The price goes through CommonUtils.formatDouble with 2 digits and gets
     * a ¥ prefix with no space, unlike the "¥ %s" format of the item card.
     */
    public void bindData(IntegralMallModel data, int position) {
        ImageLoader.loadImageDefault(data.getProductPic(), ivPorduct);
        tvMoney.setText("¥" + CommonUtils.formatDouble(data.getSalePrice(), 2));

    }
}
