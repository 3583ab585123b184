/*
 * Shows one entry in a side menu of product types, styled as selected or not according to the
 * item's select flag. bindData sets the name, the background, the text size and colour, and an
 * indicator line each time the entry is bound.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.BreakCodePreferentialProductTypeNameItem;
import com.wangyi.jufeng.R;

public class BreakCodePreferentialCatalogueViewHold extends LinearLayout {
    @BindView(R.id.txtMenuItem)
    TextView txtMenuItem;
    @BindView(R.id.view17)
    View viewReaLine;
    @BindView(R.id.relaItem)
    RelativeLayout relaItem;

    public BreakCodePreferentialCatalogueViewHold(Context context) {
        super(context);
        initView();
    }

    public BreakCodePreferentialCatalogueViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_break_code_prefential_catagoryl_menu, this);

        ButterKnife.bind(view);
    }

    /**
     * Selected: white background, 15 sp text in color_ff5050, indicator visible. Otherwise: 14 sp
     * text in color_666666, indicator hidden, windowbackcolor background. Setting every property
     * in both branches keeps reused entries from mixing the two looks.
     */
    public void bindData(BreakCodePreferentialProductTypeNameItem productTypeNameItem) {
        String name = productTypeNameItem.getProductTypeName();

        txtMenuItem.setText(name);
        if (productTypeNameItem.isSelect()) {
            relaItem.setBackgroundColor(getResources().getColor(R.color.white));

            txtMenuItem.setTextSize(15);
            txtMenuItem.setTextColor(getResources().getColor(R.color.color_ff5050));
            viewReaLine.setVisibility(VISIBLE);
        } else {
            txtMenuItem.setTextSize(14);
            txtMenuItem.setTextColor(getResources().getColor(R.color.color_666666));
            // INVISIBLE rather than GONE keeps the line's space, so the text does not shift when
            // selection changes.
            viewReaLine.setVisibility(INVISIBLE);

            relaItem.setBackgroundColor(getResources().getColor(R.color.windowbackcolor));
        }
    }
}
