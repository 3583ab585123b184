/*
 * Builds a fixed three-part title bar in code rather than from a layout. Both constructors run
 * initViews, which sizes everything from a 48dp bar height and adds the left image, the centred
 * single-line title and the right text. The setters afterwards only change the text, colour,
 * visibility or listeners of those three child views.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wangyi.jufeng.R;

/**
 * Title bar of the live screens: back icon on the left, title in the middle, a text button on the
 * right (hidden until it gets text).
 */
public class EaseCommonTitleBar extends RelativeLayout {
    private ImageView leftImage;
    private TextView titleView;
    private TextView rightText;

    public EaseCommonTitleBar(Context context) {
        super(context);
        initViews(context);
    }

    public EaseCommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // 48dp in pixels, for example 144 px at density 3. The left icon is a square of this size
        // and the right text is this tall.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // A quarter of the bar height, for example 36 px at density 3. It pads the icon and the
        // sides of the right text.
        int padding = height / 4;
        setMinimumHeight(height);

        leftImage = new ImageView(context);
        leftImage.setImageResource(R.drawable.back_icon);
        leftImage.setPadding(padding, padding, padding, padding);
        // The icon gets the whole square as its touch target, while its padding shrinks the drawn
        // image.
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(0xff333333);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not between the side views, so its position does not depend on
        // their widths.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(14);
        rightText.setTextColor(0xff333333);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        // Starts GONE so an empty right button takes no space; setRightTextContent reveals it.
        rightText.setVisibility(View.GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightParams);
    }

    public void setLeftImageVisable(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        leftImage.setVisibility(visibility);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a colour resource id.
     */
    public void setTitleColor(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightTextContent(String text) {
        rightText.setText(text);
        // Any call shows the button, even with empty text. To hide it again, set GONE through
        // getRightText.
        rightText.setVisibility(View.VISIBLE);
    }

    /**
     * Size in sp.
     */
    public void setRightTextSize(int size) {
        rightText.setTextSize(size);
    }

    /**
     * Takes a colour resource id.
     */
    public void setRightTextColor(int colorRes) {
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * Gives direct access for changes the setters do not cover, such as hiding the button again.
     */
    public TextView getRightText() {
        return rightText;
    }
}
