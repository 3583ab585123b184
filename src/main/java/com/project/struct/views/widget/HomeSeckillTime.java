/*
 * A RelativeLayout that inflates its own hour, minute and second TextViews from a layout resource
 * and keeps references to them. Every constructor runs the same inflation, so each creation path
 * ends with all three fields set, and nothing here writes to them afterwards.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

public class HomeSeckillTime extends RelativeLayout {

    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    public HomeSeckillTime(Context context) {
        super(context);
        initViews(context);
    }

    public HomeSeckillTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeSeckillTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The casts throw ClassCastException if a view with one of these ids in the layout is not a
     * TextView.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated tree is attached to this layout, so the findViewById calls below
        // search this layout's own children and find the inflated views.
        inflater.inflate(R.layout.view_home_seckill_time, this);
        hourView = (TextView) findViewById(R.id.tvHour);
        minuteView = (TextView) findViewById(R.id.tvMinute);
        secondView = (TextView) findViewById(R.id.tvSecond);
    }

}
