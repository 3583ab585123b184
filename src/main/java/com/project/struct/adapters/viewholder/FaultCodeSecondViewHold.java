/*
 * A LinearLayout that inflates its second-level fault-code layout into itself and binds a single
 * title text, which callers set through the homeTitle field.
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

public class FaultCodeSecondViewHold extends LinearLayout {
    @BindView(R.id.homeTitle)
    TextView homeTitle;

    public FaultCodeSecondViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public FaultCodeSecondViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        // Binding runs inside the constructors, so homeTitle is ready as soon as the view is
        // created.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_faultcode_second, this));
    }

}
