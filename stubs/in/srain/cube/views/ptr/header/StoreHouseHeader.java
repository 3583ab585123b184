// Stand-in for ultra-ptr in.srain.cube.views.ptr.header.StoreHouseHeader: draws its string in the
// text colour, fading in as the header is pulled and blinking while loading.
package in.srain.cube.views.ptr.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class StoreHouseHeader extends View implements PtrUIHandler {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private float mProgress;
    private boolean mLoading;

    /**
     * While loading, the whole string blinks between two alpha levels every 400 ms, where the
     * library lights its line segments one after another.
     */
    private final Runnable mBlink = new Runnable() {
        @Override
        public void run() {
            if (mLoading) {
                mProgress = mProgress >= 1f ? 0.3f : 1f;
                invalidate();
                postDelayed(this, 400);
            }
        }
    };

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setFakeBoldText(true);
        mPaint.setTextSize(25 * getResources().getDisplayMetrics().density);
    }

    public StoreHouseHeader setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
        return this;
    }

    public void initWithString(String str) {
        mText = str == null ? "" : str;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int alpha = mPaint.getAlpha();
        mPaint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, mProgress))));
        // Draws the whole string as bold text faded by mProgress, unlike the library's
        // StoreHouseHeader, which draws each letter as line segments built from its own letter
        // paths.
        canvas.drawText(mText, getWidth() / 2f, getPaddingTop() - fm.ascent, mPaint);
        mPaint.setAlpha(alpha);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mLoading = false;
        mProgress = 0;
        invalidate();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mLoading = true;
        post(mBlink);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mLoading = false;
        mProgress = 1f;
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (!mLoading && getHeight() > 0) {
            mProgress = Math.abs(ptrIndicator.getCurrentPosY()) * 1f / getHeight();
            invalidate();
        }
    }
}
