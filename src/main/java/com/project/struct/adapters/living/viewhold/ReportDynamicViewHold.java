/*
 * Inflates the report layout into this view from either constructor and keeps no state. It
 * declares no bound fields, so the ButterKnife.bind call has nothing to assign here.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ReportDynamicViewHold extends LinearLayout {
    public ReportDynamicViewHold(Context context) {
        super(context);
        initViews();
    }

    public ReportDynamicViewHold(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_report_dynamic, this);
        ButterKnife.bind(view);
    }
}
