/*
 * A row with a left label, a middle label and a point image on the right, inflated from
 * layout_leftred_rightpoint and bound by id. Only setLeftTextView changes the left label's
 * visibility, and only toward visible; the caller toggles the right point directly.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ItemRedTextRightPoint extends LinearLayout {

    @BindView(R.id.tvLeftTextView)
    TextView tvLeftTextView;
    @BindView(R.id.tvMiddleTextView)
    TextView tvMiddleTextView;
    @BindView(R.id.igRightPoint)
    ImageView igRightPoint;

    public ItemRedTextRightPoint(Context context) {
        super(context);
        initView();
    }

    public ItemRedTextRightPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_leftred_rightpoint, this);
        ButterKnife.bind(this);
    }

    /**
     * A non-empty text makes the left label visible, but empty or null text never hides it again.
     * The text is set in either case, so passing null clears the label and leaves its visibility
     * as it was.
     */
    public void setLeftTextView(String leftText) {
        if (!TextUtils.isEmpty(leftText)) {
            tvLeftTextView.setVisibility(VISIBLE);
        }
        this.tvLeftTextView.setText(leftText);
    }

    public void setMiddleTextView(String middleTextView) {
        tvMiddleTextView.setText(middleTextView);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRightPointVisiable(int Visiable) {
        igRightPoint.setVisibility(Visiable);
    }
}
