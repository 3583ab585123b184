/*
 * Inflates adapter_perlitygoods into this LinearLayout and binds its product picture and two price
 * views. No method here fills them, so the three package-visible fields are the only access to
 * those views.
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

import com.wangyi.jufeng.R;

public class PerlityGoodProductViewHold extends LinearLayout {

    @BindView(R.id.img_product_pic)
    ImageView img_product_pic;
    @BindView(R.id.tv_product_targetprice)
    TextView tv_product_targetprice;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    public PerlityGoodProductViewHold(Context context) {
        super(context);
        initView();
    }

    public PerlityGoodProductViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    /**
     * Both constructors call this. Inflating with this as the parent returns this, so ButterKnife
     * fills the fields of this view.
     */
    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.adapter_perlitygoods,this);
        ButterKnife.bind(root);
    }
}
