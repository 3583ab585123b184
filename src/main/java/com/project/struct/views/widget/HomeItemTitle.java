/*
 * A title block that inflates its layout into a FrameLayout and binds one subtitle TextView. Only
 * setSubtitle changes what is shown; setGradientTextView takes text but leaves the view unchanged.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class HomeItemTitle extends FrameLayout {
    @BindView(R.id.subtitle)
    TextView subtitle;

    public HomeItemTitle(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_main_item_title, this);
        ButterKnife.bind(view);
    }

    public HomeItemTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // No-op.
    public void setGradientTextView(String text) {
    }

    /**
     * The subtitle field is bound by initView in each constructor, so this is valid as soon as the
     * view exists.
     */
    public void setSubtitle(String txt) {
        subtitle.setText(txt);
    }
}
