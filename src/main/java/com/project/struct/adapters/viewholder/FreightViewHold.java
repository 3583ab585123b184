/*
 * Shows one product of an order list with its image, name, property description, quantity and sale
 * price. It reuses the adapter_sureorder layout. bindData hides the freight text, stock text and
 * question icon that this layout also holds, then paints the top area white.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.ProductMapList;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class FreightViewHold extends LinearLayout {
    @BindView(R.id.productImg)
    ImageView productImg;
    @BindView(R.id.textView51)
    TextView productName;
    @BindView(R.id.textView53)
    TextView productColor;
    @BindView(R.id.textView56)
    TextView productNumber;
    @BindView(R.id.textView58)
    TextView productMoney;
    @BindView(R.id.textView55)
    TextView txtStockDes;
    @BindView(R.id.imageView44)
    ImageView imageView44;
    @BindView(R.id.relaItemTop)
    RelativeLayout relaItemTop;
    @BindView(R.id.txtFreightDes)
    TextView txtFreightDes;
    @BindView(R.id.imgQuestion)
    ImageView imgQuestion;
    public FreightViewHold(Context context) {
        super(context);
        initView();
    }

    public FreightViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_sureorder, this));
    }
    public void bindData(ProductMapList bean) {
        // These views are hidden on every bind, so this row never shows freight or stock notes.
        txtFreightDes.setVisibility(GONE);
        txtStockDes.setVisibility(GONE);
        imgQuestion.setVisibility(GONE);
        productColor.setText(bean.getProductPropdesc());
        relaItemTop.setBackgroundColor( getResources().getColor(R.color.white));
        ImageLoader.loadImageDefault(bean.getSkuPic(), productImg);
        productName.setText(bean.getProductName());
        // Quantity is shown with an x prefix, so a quantity of 3 becomes "x3".
        productNumber.setText("x"+bean.getQuantity());
        // The sale price is formatted with two decimals and a ¥ prefix.
        productMoney.setText("¥" + CommonUtils.formatDouble(bean.getSalePrice(), 2));
    }
}
