/*
 * Inflates a row layout with image, price, discount, timing and title views into this LinearLayout
 * and binds them to fields for callers to fill; the class holds no data-binding logic of its own.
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

import com.wangyi.jufeng.R;

public class SingleBerserkViewHold extends LinearLayout {
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.textView10)
    TextView txtDiscount;
    @BindView(R.id.lastTiME)
    TextView lastTiME;
    @BindView(R.id.textView8)
    TextView salePrice;
    @BindView(R.id.textView9)//目标价格
            TextView tagPrice;
    @BindView(R.id.imageView6)
    ImageView iconImg;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.imageView21)
    ImageView imageView21;

    /**
     * Inflating with this as the parent attaches the layout and returns this view, so binding
     * resolves all eight fields from its children; both constructors call it before returning.
     */
    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_singlebarse, this));
    }

    public SingleBerserkViewHold(Context context) {
        super(context);
        initView();
    }

    public SingleBerserkViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
