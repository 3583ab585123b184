/*
 * On/off switch row that inflates its layout into itself and binds an icon and a title. It keeps a
 * boolean that turnOn, turnOff and toggle each update together with the icon, so isOn() matches
 * the icon after any of those calls.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ViewSwitch  extends LinearLayout {

    @BindView(R.id.mid_rightImg) ImageView mid_rightImg;
    @BindView(R.id.txt_title) TextView txt_title;
    private boolean selected = false;

    public ViewSwitch(Context context) {
        super(context);
        initView();
    }

    public ViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_modle_iconswitch, this);
        // Binds with this view as both target and source, so ids are looked up among the views
        // just inflated into it.
        ButterKnife.bind(this, this);
    }

    public void turnOn() {
        selected = true;
        mid_rightImg.setImageResource(R.mipmap.ic_open);
    }

    /**
     * Flips the state. Off becomes on with the open icon, and on becomes off with the shut-down
     * icon.
     */
    public void toggle() {
        if (selected) {
            selected =false;
            mid_rightImg.setImageResource(R.drawable.ic_shut_down);
        } else {
            selected =true;
            mid_rightImg.setImageResource(R.mipmap.ic_open);
        }
    }

    public void turnOff() {
        selected = false;
        mid_rightImg.setImageResource(R.drawable.ic_shut_down);
    }

    public boolean isOn() {
        return selected;
    }

    public void setTitle(String title){
        txt_title.setText(title) ;
    }
}
