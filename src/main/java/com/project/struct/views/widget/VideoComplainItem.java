/*
 * One option row in a video complaint list. It inflates its own layout, binds its views, and shows
 * a check or an empty-circle icon. The selection flag lives in a field, and the icon only follows
 * it when refreshCheckState() is called.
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

/**
 * 视频投诉的选项view
 *
 */
public class VideoComplainItem extends LinearLayout {

    /**
     * Shadows View's own selected state. isSelected and setSelected read and write only this field
     * and do not call super.
     */
    private boolean selected = false;

    @BindView(R.id.imageView2) ImageView imageView2;
    @BindView(R.id.txtLeft) TextView txtLeft;
    @BindView(R.id.ll_video_complain) LinearLayout llVideoComplain;

    public void setVideoComplainListener(OnClickListener listener) {
        // The listener goes on the inner row layout, not on this view itself.
        llVideoComplain.setOnClickListener(listener);
    }

    public VideoComplainItem(Context context) {
        super(context);
        initView();
    }

    private void showChecked() {
        imageView2.setImageResource(R.mipmap.ic_check_round);
    }

    private void showUnchecked() {
        imageView2.setImageResource(R.drawable.ic_unselected_round);
    }


    public VideoComplainItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_complain_item, this);
        // Must come after the inflate, since the bound ids live in the inflated layout.
        ButterKnife.bind(this);
    }

    public void refreshCheckState() {
        if (selected) {
            showChecked();
        } else {
            showUnchecked();
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * 设置勾选图标的可见性
     */
    public void setImgVisiable(int visiable) {
        imageView2.setVisibility(visiable);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int title) {
        txtLeft.setText(title);
    }


}
