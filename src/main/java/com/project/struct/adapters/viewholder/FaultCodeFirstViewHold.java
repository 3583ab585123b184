/*
 * A LinearLayout that inflates its fault-code item layout into itself and binds a title text and a
 * line view. It has no data binding of its own, so callers set the homeTitle and line fields
 * directly.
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

public class FaultCodeFirstViewHold extends LinearLayout {
    @BindView(R.id.homeTitle)
    TextView homeTitle;
    @BindView(R.id.line)
    View line;

    public FaultCodeFirstViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    public FaultCodeFirstViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        // Inflating with this as the parent attaches the layout, so the returned view is this view
        // and the bind can find both ids under it.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_faultcode_adpter, this));
    }
}
