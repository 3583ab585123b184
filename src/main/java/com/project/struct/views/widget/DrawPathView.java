/*
 * Scales a module picture to fill the view and turns a tap on it into a callback that names the
 * map area hit. Callers first hand over the bitmap and its areas, and optionally the width to use
 * and the decorate model. They then call updateLayoutSize or updateHeightToAspect so the view's
 * height follows the picture's aspect ratio. onDraw stretches the bitmap to the view's bounds. On
 * ACTION_UP, findArea maps the touch back into picture pixels and tests each area in turn, parsing
 * and caching its rectangle the first time it is needed.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.ModuleMapListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a decorate-module picture scaled to the view width and reports taps on its map areas.
 * Each area's coordinates ("left,top,right,bottom" in picture pixels) come from corrds, or from
 * the area's Rect when one is set.
 */
public class DrawPathView extends View {

    private Bitmap bitmap;
    /**
     * Never null, because the setter swaps a null list for an empty one, so findArea can loop
     * without a check.
     */
    private List<ModuleMapListModel> modules = new ArrayList<>();
    private ModuleListListener listener;
    /**
     * Any non-empty value, together with a decorate model, routes hits to onModuleDecorated
     * instead of onModuleClick.
     */
    private String type;
    private Bitmap bitmapAlreadyReceived;
    private Bitmap bitmapNoStock;
    private DecorateModuleListModel decorateModuleListModel;
    /**
     * Width in pixels used for the height calculation. A value of 0 or less means fall back to the
     * view width, then to the screen width.
     */
    private int realScreenWin;
    /**
     * Reused by every onDraw, so drawing allocates no rectangles.
     */
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();

    public DrawPathView(Context context) {
        super(context);
    }

    public DrawPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmapAndModules(Bitmap bitmap, List<ModuleMapListModel> modules) {
        this.bitmap = bitmap;
        this.modules = modules == null ? new ArrayList<ModuleMapListModel>() : modules;
        invalidate();
    }

    public void setOnSelectAreaClickListener(ModuleListListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBitmapAlreadyReceived(Bitmap bitmap) {
        this.bitmapAlreadyReceived = bitmap;
    }

    public void setBitmapNoStock(Bitmap bitmap) {
        this.bitmapNoStock = bitmap;
    }

    public void setDecorateModuleListModel(DecorateModuleListModel model) {
        this.decorateModuleListModel = model;
    }

    public void setRealScreenWin(int realScreenWin) {
        this.realScreenWin = realScreenWin;
    }

    /**
     * Sets the height so the picture keeps its aspect ratio at the view's width.
     */
    public void updateHeightToAspect() {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        // The set realScreenWin wins, then the laid-out width. Before layout getWidth() is 0, so
        // the screen width is used instead.
        int width = realScreenWin > 0 ? realScreenWin : getWidth();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet attached to a parent has no layout params, so new full-width ones are
        // made.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Integer arithmetic with the multiply done first. A 750x1000 picture at width 1080 gives
        // 1080*1000/750 = 1440 px.
        params.height = width * bitmap.getHeight() / bitmap.getWidth();
        setLayoutParams(params);
        invalidate();
    }

    /**
     * Sets the height so the picture keeps its aspect ratio at the screen width.
     */
    public void updateLayoutSize() {
        // Fills realScreenWin only once, so later calls keep the earlier value. A different width
        // needs setRealScreenWin.
        if (realScreenWin <= 0) {
            realScreenWin = getResources().getDisplayMetrics().widthPixels;
        }
        updateHeightToAspect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Stretches the whole bitmap onto the whole view. Once updateHeightToAspect has set the
        // height, both axes use the same scale.
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dstRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture or a listener, the default touch handling runs and taps are not
        // consumed here.
        if (bitmap == null || listener == null) {
            return super.onTouchEvent(event);
        }
        // Only the release selects an area. Returning true for DOWN keeps the following MOVE and
        // UP events coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ModuleMapListModel hit = findArea(event.getX(), event.getY());
            if (hit == null) {
                listener.onModuleEmpty();
            } else if (!TextUtils.isEmpty(type) && decorateModuleListModel != null) {
                listener.onModuleDecorated(hit, decorateModuleListModel);
            } else {
                listener.onModuleClick(hit);
            }
            // Lets any OnClickListener and accessibility see the tap after the area callback has
            // run.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private ModuleMapListModel findArea(float x, float y) {
        if (getWidth() == 0 || bitmap.getWidth() == 0) {
            return null;
        }
        // Maps view coordinates back into picture pixels, x by the width ratio and y by the height
        // ratio. On a 540-wide view of a 1080-wide picture, a tap at x=100 becomes px=200.
        float scale = (float) bitmap.getWidth() / getWidth();
        int px = (int) (x * scale);
        // Math.max guards against a zero height before layout.
        int py = (int) (y * (float) bitmap.getHeight() / Math.max(1, getHeight()));
        // Areas are tested in list order and the first one containing the point wins, so
        // overlapping areas resolve to the earlier entry.
        for (ModuleMapListModel module : modules) {
            Rect rect = module.getRect();
            if (rect == null) {
                rect = parseCorrds(module.getCorrds());
                if (rect == null) {
                    continue;
                }
                // Caches the parsed rectangle on the model so later taps skip parsing. An area
                // whose corrds cannot be parsed is tried again on each tap and is never hit.
                module.setRect(rect);
            }
            if (rect.contains(px, py)) {
                return module;
            }
        }
        return null;
    }

    private static Rect parseCorrds(String corrds) {
        if (TextUtils.isEmpty(corrds)) {
            return null;
        }
        String[] parts = corrds.split(",");
        // Fields after the fourth are ignored.
        if (parts.length < 4) {
            return null;
        }
        try {
            // Values may be decimals. Each is truncated toward zero, so "10.9" becomes 10.
            int left = (int) Float.parseFloat(parts[0].trim());
            int top = (int) Float.parseFloat(parts[1].trim());
            int right = (int) Float.parseFloat(parts[2].trim());
            int bottom = (int) Float.parseFloat(parts[3].trim());
            // Normalises swapped corners: "100,50,20,10" gives left 20, top 10, right 100, bottom
            // 50.
            return new Rect(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
