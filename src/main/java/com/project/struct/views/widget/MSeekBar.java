/*
 * A seek bar that draws a bitmap label following the thumb position, with the current progress
 * written on it as a percentage, either above or below the track. The constructor reads colour,
 * size, label position and bitmap from attributes, then reserves padding for the bitmap. onDraw
 * recomputes the text and its placement on every frame through getTextLocation. Touch input does
 * not move the bar: onTouchEvent only redraws and reports the event unhandled, so progress changes
 * come from code.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.wangyi.jufeng.R;

public class MSeekBar extends AppCompatSeekBar {
    private String progressText;//进度
    private int textColor;//字体颜色
    private float textSize;//字体大小
    private Paint paint;
    private Bitmap thumbBitmap;
    private float thumbWidth, thumbHeight;
    private float textY, textWidth;
    private int labelPosition = 1;//默认在进度条上面

    public MSeekBar(Context context) {
        this(context, null);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only attributes present in XML are visited, so the defaults in the getters apply only to
        // unreadable values. Absent attributes keep the Java defaults: colour 0, size 0, label
        // position 1, and the default thumb bitmap.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.project.struct.R.styleable.MSeekBar, defStyle, 0);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case com.project.struct.R.styleable.MSeekBar_msb_textColor:
                    textColor = typedArray.getColor(attr, Color.WHITE);
                    break;
                case com.project.struct.R.styleable.MSeekBar_msb_textSize:
                    textSize = typedArray.getDimension(attr, 15f);
                    break;
                case com.project.struct.R.styleable.MSeekBar_msb_labelPosition:
                    labelPosition = typedArray.getInt(attr, 1);//默认在进度条上面
                    break;
                case com.project.struct.R.styleable.MSeekBar_msb_thumb:
                    // With no index 0 attribute the default thumb bitmap is loaded after the loop.
                    int thumbResId1 = typedArray.getResourceId(attr, R.drawable.popwindow_bg1);
                    thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbResId1);
                    thumbWidth = thumbBitmap.getWidth();
                    thumbHeight = thumbBitmap.getHeight();
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
        if (thumbBitmap == null) {
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.popwindow_bg1);
            thumbWidth = thumbBitmap.getWidth();
            thumbHeight = thumbBitmap.getHeight();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Side padding of half the bitmap width lets the label overhang the track ends, and the
        // label side gets the bitmap height plus 5. Example: a 60x40 bitmap above the track gives
        // padding 30, 45, 30, 0.
        if (labelPosition == 1) {
            setPadding((int) Math.ceil(thumbWidth) / 2, (int) Math.ceil(thumbHeight) + 5, (int) Math.ceil(thumbWidth) / 2, 0);
        } else {
            setPadding((int) Math.ceil(thumbWidth) / 2, 0, (int) Math.ceil(thumbWidth) / 2, (int) Math.ceil(thumbHeight) + 5);
        }
    }

    /**
     * 获取文字的宽度及基线位置
     */
    private void getTextLocation() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // For progress 37 this yields "37%".
        progressText = getProgress() + "%";
        textWidth = paint.measureText(progressText);
        // Baseline that centres the text vertically inside the bitmap: half its height, plus half
        // the text height (descent minus ascent), minus the descent.
        textY = thumbHeight / 2 - fm.descent + (fm.descent - fm.ascent) / 2;
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();
        int currProgressDrawableWidth = getProgressDrawable().getBounds().width();//当前进度条的宽
        int progress = getProgress();//当前进度
        int maxProgress = getMax();//最大进度
        // The multiply and divide run in integer arithmetic before the float conversion: width
        // 500, progress 37, max 100 gives 18500 / 100 = 185. A max of 0 throws
        // ArithmeticException.
        float thumbX = currProgressDrawableWidth * progress / maxProgress;

        float offset = 0;
        if (labelPosition == 2) {
            // Position 2 moves both bitmap and text below the track, one bitmap height plus 10
            // down.
            offset = thumbHeight + 10;
        }

        // Centres the text horizontally within the bitmap drawn at thumbX.
        float textX = thumbX + (thumbWidth - textWidth) / 2;
        float textY = (float) (this.textY + offset + (thumbHeight * 0.16) / 2 - 10);

        canvas.drawBitmap(thumbBitmap, thumbX, offset, paint);
        canvas.drawText(progressText, textX, textY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base class's touch handling is not called, so dragging never changes progress;
        // returning false leaves the event to the parent.
        invalidate();
        return false;
    }
}
