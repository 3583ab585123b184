/*
 * A TextView that draws its text struck through by setting flags on its paint at construction.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MiddleLineTextView extends TextView {



    public MiddleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStrikeThrough();

    }

    private void applyStrikeThrough() {

        TextPaint mTextPaint = getPaint();

        // setFlags replaces every existing paint flag, so only strike-through and anti-aliasing
        // remain.
        mTextPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public MiddleLineTextView(Context context) {
        super(context);
        applyStrikeThrough();
    }
}
