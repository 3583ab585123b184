/*
 * Shows a heading row with a product type name above a group of sizes. bindData only sets the
 * text.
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
import com.project.struct.models.BreakCodePreferentialProductTypeNameItem;
import com.wangyi.jufeng.R;

public class BreakCodePreferenceSizeTitleViewHold extends LinearLayout {
    @BindView(R.id.txtName)
    TextView txtName;

    private BreakCodeItemListener listener;

    public BreakCodePreferenceSizeTitleViewHold(Context context) {
        super(context);
        initView();
    }

    public BreakCodePreferenceSizeTitleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_break_code_preference_size_title, this);
        ButterKnife.bind(view);
    }

    /**
     * The listener is only stored and position is not read; a null or empty type name leaves the
     * title blank rather than keeping a reused row's old text.
     */
    public void bindData(BreakCodeItemListener mListener, BreakCodePreferentialProductTypeNameItem item, int position) {
        listener = mListener;

        if (!TextUtils.isEmpty(item.getProductTypeName())) {
            txtName.setText(item.getProductTypeName());
        } else {
            txtName.setText("");
        }
    }
}
