/*
 * A list item for the no-more state that inflates its layout into itself and binds a text view and
 * its container. It offers no binding method, so what shows is the layout's own content.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 没有更多的item
 */

public class NoMoreViewHold extends LinearLayout {

    @BindView(R.id.tv_no_more_content)
    TextView tv_no_more_content;
    @BindView(R.id.rl_no_more)
    RelativeLayout rl_no_more;
    /**
     * Keeps the Context given to either constructor; inflation itself uses getContext().
     */
    private Context context;

    public NoMoreViewHold(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public NoMoreViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    /**
     * Inflating with this as the root returns this view, so ButterKnife assigns this object's two
     * annotated fields.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(inflater.inflate(R.layout.view_no_more, this));
    }
}
