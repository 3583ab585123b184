/*
 * Draws a progress overlay: a translucent dark band covers the unfinished part from the top down,
 * and the percentage is written near the centre. setProgress stores the value and schedules a
 * redraw, and onDraw reads it.
 */
package com.project.struct.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class LoadingProgressImageView extends View {
    Context context;
    private Paint paint;
    int progress = 0;

    public LoadingProgressImageView(Context context) {
        this(context, null);
    }

    public LoadingProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#70000000"));
        // The band ends at height minus height*progress/100 in integer math: height 200 and
        // progress 25 cover rows 0 to 150, and progress 100 leaves no band.
        canvas.drawRect(0, 0,getWidth(),
                getHeight()-(getHeight()*progress/100), paint);

        // The finished lower part is painted fully transparent, so whatever is underneath shows
        // through.
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawRect(0, getHeight()-(getHeight()*progress/100),getWidth(),
                getHeight(), paint);

        paint.setTextSize(30);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStrokeWidth(2);

        Rect bounds = new Rect();
        // Measuring the fixed string "100%" keeps the text's x position steady as the digit count
        // changes.
        paint.getTextBounds("100%", 0, 4, bounds);

        canvas.drawText(String.valueOf(progress) + "%", getWidth() / 2 - bounds.width() / 3, getHeight() / 2, paint);
    }
    public void setProgress(int progress){
        this.progress = progress;
        // postInvalidate allows calls from off the UI thread. The value is not clamped, so a value
        // outside 0–100 moves the band edge outside the view.
        this.postInvalidate();
    }

}
