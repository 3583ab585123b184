/*
 * Toolbar that inflates a name text and a line view into itself and offers setters for the name's
 * text and color and for the line's height and visibility; the setters need the constructor's
 * binding to have run.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 功能: 公用标题,可设置高度,颜色
 */

public class TextAndRedLine extends Toolbar {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLine)
    TextView tvLine;

    public TextAndRedLine(Context context) {
        super(context);
        initView();
    }

    public TextAndRedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_textandline, this);
        ButterKnife.bind(view);
    }


    public void setLineHeight(int height) {
        // TextView.setHeight fixes the height in pixels, not dp.
        tvLine.setHeight(height);
    }

    public void setLineVisiable(int visibility) {
        tvLine.setVisibility(visibility);
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    /**
     * Takes a resolved color int, not a color resource id.
     */
    public void setTvNameColor(int color) {
        tvName.setTextColor(color);
    }
}
