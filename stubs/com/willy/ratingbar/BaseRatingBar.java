// Stand-in for SimpleRatingBar com.willy.ratingbar.BaseRatingBar: a row of star views; touching a
// star sets the rating and reports it.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private int numStars = 5;
    private float rating;
    private boolean clickable = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            numStars = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "srb_numStars", numStars);
            rating = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "srb_rating", 0f);
            clickable = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "srb_clickable", true);
        }
        // Stars are a fixed 20dp and drawn as paths; the library's srb_starWidth, srb_starPadding,
        // srb_drawableFilled and srb_drawableEmpty attributes are not read here.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < numStars; i++) {
            addView(new StarView(context), new LayoutParams(size, size));
        }
        fillStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setRating(float rating) {
        float newRating = Math.max(0, Math.min(rating, numStars));
        if (this.rating == newRating) {
            return;
        }
        this.rating = newRating;
        fillStars();
        if (listener != null) {
            listener.onRatingChange(this, this.rating);
        }
    }

    public float getRating() {
        return rating;
    }

    private void fillStars() {
        // A fractional rating fills its star whole: 2.3 rounds up to 3, so three stars fill, where
        // the library draws the third star part-filled.
        for (int i = 0; i < getChildCount(); i++) {
            ((StarView) getChildAt(i)).setFilled(i < Math.ceil(rating));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || !isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                View star = getChildAt(i);
                if (event.getX() >= star.getLeft() && event.getX() < star.getRight()) {
                    setRating(i + 1);
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** One star, drawn filled or as an outline. */
    private static class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean filled;

        StarView(Context context) {
            super(context);
        }

        void setFilled(boolean filled) {
            this.filled = filled;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float outer = Math.min(cx, cy);
            float inner = outer * 0.4f;
            Path path = new Path();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float radius = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(filled ? 0xffff5050 : Color.LTGRAY);
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawPath(path, paint);
        }
    }
}
