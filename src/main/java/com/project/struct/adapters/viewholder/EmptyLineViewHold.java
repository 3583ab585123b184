/*
 * Builds a divider row by inflating the empty-line layout into this LinearLayout. It declares no
 * bound fields, and no method runs after construction.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 通用分割线
 */

public class EmptyLineViewHold extends LinearLayout {
    private Context context;
    public EmptyLineViewHold(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public EmptyLineViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    /**
     * Passing this as the root attaches the divider layout directly as this view's child.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.nomal_empty_line_layout, this);
        ButterKnife.bind(view);
    }
}
