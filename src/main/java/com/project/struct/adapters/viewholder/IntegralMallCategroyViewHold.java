/*
 * Category cell for the integral mall. bindData writes the category name into one of two text
 * views, then colors the frame behind it based on whether this cell is the selected one and on the
 * closeToday flag.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.IntegralMallProductTypeModel;
import com.wangyi.jufeng.R;

public class IntegralMallCategroyViewHold extends LinearLayout {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_centent)
    TextView tvCentent;
    @BindView(R.id.fl)
    FrameLayout fl;

    public IntegralMallCategroyViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_integralmall_categroy, this);
        ButterKnife.bind(this);
    }

    public IntegralMallCategroyViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The cell counts as selected when month equals position. With closeToday, the frame gets a
     * drawable resource; otherwise it gets a flat theme color.
     */
    public void bindData(IntegralMallProductTypeModel data, int position, int month,boolean closeToday) {
        // An entry whose productTypeId is null or empty puts its name in tvAll, and every other
        // entry uses tvCentent. The other view is set to "" so that binding the same cell again
        // with the other kind of entry leaves no stale name.
        if (TextUtils.isEmpty(data.getProductTypeId())) {
            tvAll.setText(data.getName());
            tvCentent.setText("");
        } else {
            tvCentent.setText(data.getName());
            tvAll.setText("");
        }

        // Example: with month 2, only the cell at position 2 takes the _ff7200 drawable or
        // colorPrimaryDark, while positions 0, 1 and 3 take the _ff9e3f drawable or colorPrimary.
        if (month == position) {
            if (closeToday) {
                fl.setBackgroundResource(R.drawable.shape_corners_bottom_8dp_solid_ff7200);
            } else {
                fl.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        } else {
            if (closeToday) {
                fl.setBackgroundResource(R.drawable.shape_corners_bottom_8dp_solid_ff9e3f);
            } else {
                fl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }
}
