/*
 * Keeps an off-screen mask bitmap: onSizeChanged fills it grey, and onDraw copies it onto the
 * view. Touch strokes are drawn into the mask with a CLEAR transfer mode, which punches
 * transparent holes through which the content behind shows. When the finger lifts, reportProgress
 * samples the mask and reports the percentage; at 70 or more it wipes the whole mask and stops
 * taking touches. The completed flag survives size changes, so a finished card stays clear after a
 * resize.
 */
package com.project.struct.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡：灰色涂层盖住下面的内容，手指划过处被擦除。每次擦动报告已擦除的百分比，擦除达到
 * 一定比例后涂层整个清除并报告完成。
 */
public class ScratchView extends View {

    /**
     * Percentage of sampled mask pixels that must be fully transparent for the card to count as
     * scratched.
     */
    private static final int COMPLETE_PERCENT = 70;
    private static final int DEFAULT_HEIGHT_DP = 100;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path erasePath = new Path();
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private float lastX;
    private float lastY;
    private boolean completed;
    private EraseStatusListener eraseStatusListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR sets every pixel under the stroke to alpha zero instead of painting a colour;
        // reportProgress counts those zero-alpha pixels.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 30 dp wide, with round caps and joins so the erased trail has no notches
        // at bends.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        this.eraseStatusListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // The width follows the parent, and the height defaults to 100 dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap rejects sizes that are not positive, so a zero-sized view keeps its old
        // mask or none.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new mask is made on every size change, so scratches made before a resize are lost
        // unless the card is completed.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(completed ? Color.TRANSPARENT : Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false once the card is complete, or before the mask exists, leaves the touch
        // for other views.
        if (completed || maskCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts a fresh path; earlier strokes survive only in the mask
                // bitmap.
                erasePath.reset();
                erasePath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves from the previous midpoint, through the last touch point, to the new
                // midpoint, which smooths the stroke. The whole path so far is drawn again on
                // every move, which is harmless because clearing a pixel twice changes nothing.
                erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                maskCanvas.drawPath(erasePath, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Progress is measured only when a gesture ends, not on every move.
                maskCanvas.drawPath(erasePath, erasePaint);
                invalidate();
                reportProgress();
                break;
            default:
                break;
        }
        // Saved after every event so that the next move has a control point for its curve.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Counts cleared pixels on a coarse grid (every 4th pixel each way).
     */
    private void reportProgress() {
        // Only reached after maskCanvas is set, and maskCanvas is never set without maskBitmap, so
        // the bitmap exists here.
        int width = maskBitmap.getWidth();
        int height = maskBitmap.getHeight();
        int total = 0;
        int cleared = 0;
        // A 400 x 200 mask gives 100 x 50 = 5000 samples, and 3500 cleared samples give 70
        // percent, which completes the card.
        for (int x = 0; x < width; x += 4) {
            for (int y = 0; y < height; y += 4) {
                total++;
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        // Integer division rounds down, so 3499 cleared samples out of 5000 report 69.
        int percent = total == 0 ? 0 : cleared * 100 / total;
        if (eraseStatusListener != null) {
            eraseStatusListener.onProgress(percent);
        }
        // onProgress is always called before onCompleted. At or above the threshold, the remaining
        // grey is wiped in one step.
        if (percent >= COMPLETE_PERCENT) {
            completed = true;
            maskBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();
            if (eraseStatusListener != null) {
                eraseStatusListener.onCompleted(this);
            }
        }
    }

    public interface EraseStatusListener {
        void onProgress(int percent);

        void onCompleted(View view);
    }
}
