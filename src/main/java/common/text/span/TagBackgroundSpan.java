/*
 * A ReplacementSpan that reserves the text's width plus padding in getSize and paints the tag
 * itself in draw, using the same padding so the box fills the reserved width.
 */
package common.text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Draws its text as a small tag: a rounded rectangle in one colour with the text in another.
 */
public class TagBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final float radius;
    private final float padding;

    /**
     * Both colours are colour resource ids.
     */
    public TagBackgroundSpan(Context context, int backgroundColorRes, int textColorRes) {
        this.backgroundColor = ContextCompat.getColor(context, backgroundColorRes);
        this.textColor = ContextCompat.getColor(context, textColorRes);
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = 2 * density;
        // Radius 2 dp and padding 3 dp converted to pixels: at density 2 they are 4 px and 6 px.
        this.padding = 3 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus padding on both sides, rounded: 40.4 px of text with 6 px padding
        // reserves 52 px. fm is left unchanged, so the line height stays the paint's own.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding;
        paint.setColor(backgroundColor);
        // Ascent is negative, so the box runs from above the baseline to below it, as tall as the
        // font.
        canvas.drawRoundRect(new RectF(x, y + paint.ascent(), x + width, y + paint.descent()), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // The paint is shared with the rest of the line, so its colour is put back.
        paint.setColor(oldColor);
    }
}
