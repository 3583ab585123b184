/*
 * Inflates a settings entry with an icon above a title; setItem fills both, with resId naming a
 * drawable resource for the icon.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangyi.jufeng.R;

public class LiveViewSettingItem extends RelativeLayout {
    private TextView titleView;
    private ImageView iconView;

    public LiveViewSettingItem(Context context) {
        super(context);
        initView(context);
    }

    public LiveViewSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveViewSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_setting_item, this);
        // The views are looked up once here, and setItem relies on live_setting_item containing
        // both ids.
        iconView = (ImageView) findViewById(R.id.iv_top);
        titleView = (TextView) findViewById(R.id.tv_item);
    }

    /**
     * Can be called again; each call replaces both the text and the image.
     */
    public void setItem(String title, int resId) {
        titleView.setText(title);
        iconView.setImageResource(resId);
    }
}
