/*
 * Splits its height into equal cells, one per entry of LETTERS. onDraw centres each letter in its
 * cell. onTouchEvent maps the finger's y to a cell and stores it in touchedIndex; that letter then
 * turns red, and the listener hears only changes of letter.
 */
package com.project.struct.views.brandview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A–Z (and #) index. Touching a letter reports it and shows it in the hint text view
 * until the finger lifts.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is touched; it is set back to -1 when the finger lifts.
     */
    private int touchedIndex = -1;
    private TextView hintView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the letter size follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView hintView) {
        this.hintView = hintView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.RED : Color.DKGRAY);
            // Subtracting half of ascent plus descent puts the glyphs' vertical centre on the
            // cell's centre. In a 540 px view each cell is 20 px, so letter 0 is centred at y 10.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Finger y divided by the cell height: y 105 in a 540 px view gives 5.25, so index 5, "F".
        // Truncation makes a y slightly above the view count as 0. A y a full cell above the view
        // or below it falls outside 0 to 26 and is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Lifting or cancelling clears the highlight and hides the hint, but does not call the
        // listener.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            if (hintView != null) {
                hintView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Reports only when the cell changes, so sliding within one letter calls the listener
        // once.
        if (index != touchedIndex && index >= 0 && index < LETTERS.length) {
            touchedIndex = index;
            if (listener != null) {
                listener.onTouchingLetter(LETTERS[index]);
            }
            if (hintView != null) {
                hintView.setText(LETTERS[index]);
                hintView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Always consumes the touch, so the view receives the whole gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetter(String s);
    }
}
