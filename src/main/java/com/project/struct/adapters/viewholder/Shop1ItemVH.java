/*
 * Holds a row layout of four item slots, each a RelativeLayout with a text and a money TextView,
 * plus imageView61, inflated from adapter_shop_one_item into this LinearLayout. The fields are
 * only bound here; nothing in this class sets their content.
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

import com.wangyi.jufeng.R;

public class Shop1ItemVH extends LinearLayout {
    @BindView(R.id.shop_oneitem_rl)
    RelativeLayout shop_oneitem_rl;
    @BindView(R.id.shop_oneitem_text)
    TextView shop_oneitem_text;
    @BindView(R.id.shop_oneitem_money)
    TextView shop_oneitem_money;
    @BindView(R.id.shop_oneitem_rl1)
    RelativeLayout shop_oneitem_rl1;
    @BindView(R.id.shop_oneitem_text1)
    TextView shop_oneitem_text1;
    @BindView(R.id.shop_oneitem_money1)
    TextView shop_oneitem_money1;
    @BindView(R.id.shop_oneitem_rl2)
    RelativeLayout shop_oneitem_rl2;
    @BindView(R.id.shop_oneitem_text2)
    TextView shop_oneitem_text2;
    @BindView(R.id.shop_oneitem_money2)
    TextView shop_oneitem_money2;
    @BindView(R.id.shop_oneitem_rl3)
    RelativeLayout shop_oneitem_rl3;
    @BindView(R.id.shop_oneitem_text3)
    TextView shop_oneitem_text3;
    @BindView(R.id.shop_oneitem_money3)
    TextView shop_oneitem_money3;
    @BindView(R.id.imageView61)
    ImageView imageView61;

    public Shop1ItemVH(Context context) {
        super(context);
        initView();
    }

    public Shop1ItemVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with this as root attaches the layout and returns this view, so ButterKnife binds
     * these fields against the inflated children; both constructors call it, so the fields are set
     * once construction ends.
     */
    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_one_item, this));
    }
}
