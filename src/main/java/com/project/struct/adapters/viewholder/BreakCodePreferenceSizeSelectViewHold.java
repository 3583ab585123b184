/*
 * Shows one size chip: the name of a BreakCodePreferentialSizeItem, styled red when the item is
 * selected and grey when it is not. A tap flips the selected flag on the item itself, restyles the
 * chip and reports the item and position to the BreakCodeItemListener. Because the flag lives in
 * the model, a chip reused and bound again shows the state from the last tap.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.BreakCodeItemListener;
import com.project.struct.models.BreakCodePreferentialSizeItem;
import com.wangyi.jufeng.R;

public class BreakCodePreferenceSizeSelectViewHold extends LinearLayout {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.llSize)
    LinearLayout llSize;

    private BreakCodeItemListener listener;

    public BreakCodePreferenceSizeSelectViewHold(Context context) {
        super(context);
        initView();
    }

    public BreakCodePreferenceSizeSelectViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_break_code_preference_size_select, this);
        ButterKnife.bind(view);
    }

    public void bindData(BreakCodeItemListener mListener, final BreakCodePreferentialSizeItem sizeItem, final int position) {
        listener = mListener;

        // A null or empty name sets an empty string so a reused chip never keeps the previous
        // size's name.
        if (!TextUtils.isEmpty(sizeItem.getName())) {
            txtName.setText(sizeItem.getName());
        } else {
            txtName.setText("");
        }

        // Selected means colorPrimary text on the red rounded shape; otherwise color_333333 text
        // on the grey shape. The click handler applies the same pair again.
        if (sizeItem.isSelect()) {
            txtName.setTextColor(getResources().getColor(R.color.colorPrimary));
            llSize.setBackgroundResource(R.drawable.shape_radio15_red);
        } else {
            txtName.setTextColor(getResources().getColor(R.color.color_333333));
            llSize.setBackgroundResource(R.drawable.shape_radio15_grey);
        }

        llSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the chip is restyled and the listener is called, so
                // onItemClick sees the new state. For example, tapping an unselected chip sets it
                // to selected, turns it red, then reports it.
                sizeItem.setSelect(!sizeItem.isSelect());
                if (sizeItem.isSelect()) {
                    txtName.setTextColor(getResources().getColor(R.color.colorPrimary));
                    llSize.setBackgroundResource(R.drawable.shape_radio15_red);
                } else {
                    txtName.setTextColor(getResources().getColor(R.color.color_333333));
                    llSize.setBackgroundResource(R.drawable.shape_radio15_grey);
                }

                mListener.onItemClick(sizeItem, position);
            }
        });
    }
}
