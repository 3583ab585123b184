/*
 * A LinearLayout row that inflates a single-label layout into itself and shows one text value in
 * it.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class PromotionLabelViewHold extends LinearLayout {
    @BindView(R.id.tv_label)
    TextView tvLabel;
    public PromotionLabelViewHold(Context context) {
        super(context);
        initView();
    }

    /**
     * inflate with this as root attaches the layout and returns this view, so bind wires tvLabel
     * on this holder through its matching binding class.
     */
    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.adapter_promotion_label, this);
        ButterKnife.bind(root);
    }


    /**
     * Replaces the label text; tvLabel is set only after a constructor has run initView.
     */
    public void setLabel(String s ,int i) {
        tvLabel.setText(s);
    }



    public PromotionLabelViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

}
