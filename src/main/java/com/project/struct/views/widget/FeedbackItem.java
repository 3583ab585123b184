/*
 * A single row with a left title, middle text and a round check icon, built by inflating its
 * layout into itself and binding the child views in both constructors. Callers switch the icon
 * between checked and unchecked, hide or show it, set the texts from resource ids and attach a
 * click handler to the inner container.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class FeedbackItem extends LinearLayout {
    @BindView(R.id.txtLeft)
    TextView txtLeft;
    @BindView(R.id.txtMiddle)
    TextView txtMiddle;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.feedBack)
    LinearLayout feedBack;

    public FeedbackItem(Context context) {
        super(context);
        initViews();
    }


    public void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_feedback_item, this);
        ButterKnife.bind(view);
    }

    public void showChecked() {
        imageView2.setImageResource(R.mipmap.ic_check_round);
    }

    public void showUnchecked() {
        imageView2.setImageResource(R.drawable.ic_unselected_round);
    }

    /**
     * Expects one of the View visibility constants; GONE also removes the icon's space from the
     * row, INVISIBLE keeps it.
     */
    public void setImgVisiable(int visibility) {
        imageView2.setVisibility(visibility);
    }

    /**
     * The int goes to TextView.setText(int), so it must be a string resource id; a value that is
     * not one throws Resources.NotFoundException.
     */
    public void setMiddle(int str) {
        txtMiddle.setText(str);
    }

    public void setTitle(int str){
        txtLeft.setText(str);
    }

    public FeedbackItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }



    /**
     * The handler is attached to the inner feedBack container, not to this item itself.
     */
    public void setonFeedbackListener(OnClickListener mFeedbackListener){
        feedBack.setOnClickListener(mFeedbackListener);
    }
}
