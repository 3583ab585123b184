/*
 * Tab cell for the integral mall. It only inflates adapter_home_tablayout into itself and binds
 * the tv_tab text view, which is package-private and so reachable by code in the same package.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class IntegralMallTablayoutViewHold extends LinearLayout {
    @BindView(R.id.tv_tab)
    TextView tv_tab;

    public IntegralMallTablayoutViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.adapter_home_tablayout, this);
        ButterKnife.bind(this);
    }

    /**
     * Used when the view is inflated from XML. Both constructors end in initView, so either path
     * binds tv_tab.
     */
    public IntegralMallTablayoutViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



}
