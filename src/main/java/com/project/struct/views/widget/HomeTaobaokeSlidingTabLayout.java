/*
 * A TabLayout that gives each tab a fixed fraction of an available width and draws its own line
 * indicator under the tabs. updateTabs reaches the internal tab strip through reflection and sets
 * every tab's width to screenWidth / (visibleTabCount + tabRatio). It then has updateIndicator
 * place the indicator under the first tab. setScrollOffset shifts the indicator by whole tab
 * widths as the position advances, and dispatchDraw paints it before the tab views. The setters
 * for count, width and indicator size rerun updateTabs, so tabs added after the last run keep
 * their default size until another such call.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.lang.reflect.Field;

public class HomeTaobaokeSlidingTabLayout extends TabLayout {


    /**
     * The count is divided together with tabRatio. With 4 and 0.55 each tab is screenWidth / 4.55
     * wide, so 1000 px gives 219 px.
     */
    private int visibleTabCount = 4;
    private int tabWidth;
    private int indicatorWidth = 0;
    private int indicatorHeight = 0;
    /**
     * Pixel shift of the indicator from its rest position under the first tab, in multiples of
     * tabWidth.
     */
    private int scrollOffset;
    private int indicatorX;
    private int indicatorY;
    private Paint paint;
    private boolean bottomStyle = false;
    private float tabRatio = 0.55f;
    Context context;
    /**
     * The width the tabs share: display width minus rightPadding converted to pixels, unless
     * configureTabs or setmScreenWidth set it directly.
     */
    private int screenWidth;
    private int rightPadding = 45;//单位dp

    private Bitmap slideIcon;

    public HomeTaobaokeSlidingTabLayout(Context context) {
        super(context);
        this.context = context;
        // Unlike the two-argument constructor, this one reads no attributes and posts no
        // updateTabs, so tabs keep their default widths until a setter runs it.
        screenWidth = this.getResources().getDisplayMetrics().widthPixels - CommonUtils2.dpToPx(this.context, rightPadding);
        paint = new Paint();
        paint.setStrokeWidth(4);
        paint.setColor(this.getResources().getColor(R.color.colorPrimary));
    }

    public HomeTaobaokeSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.slidingTabLayout, 0, 0);
            String bottom = a.getString(com.project.struct.R.styleable.slidingTabLayout_stl_bottom);
            // Only the exact string "true" selects bottomStyle; any other value, or a missing
            // attribute, leaves it false.
            if (!TextUtils.isEmpty(bottom) && bottom.equals("true")) {
                bottomStyle = true;
            } else {
                bottomStyle = false;
            }
        }


        screenWidth = this.getResources().getDisplayMetrics().widthPixels - CommonUtils2.dpToPx(this.context, rightPadding);
        paint = new Paint();
        paint.setStrokeWidth(4);
        paint.setColor(this.getResources().getColor(R.color.colorPrimary));
        // Deferred to the view's message queue so updateTabs runs after construction returns, not
        // while the strip is still being set up.
        post(new Runnable() {
            @Override
            public void run() {
                updateTabs();
            }
        });
    }

    private void updateIndicator(LinearLayout tabStrip, int scrollOffset) {
        // The caller passes screenWidth, so this matches the widths set in updateTabs. The line is
        // centred under the first tab: child left 0, tabWidth 219 and indicatorWidth 40 give
        // indicatorX 0 + 109 - 20 = 89.
        tabWidth = (int) (scrollOffset / (visibleTabCount + tabRatio));
        View child = tabStrip.getChildAt(0);
        if (child != null) {
            indicatorX = child.getLeft() + tabWidth / 2 - indicatorWidth / 2;
            // The offset is measured from the view's own height. If there is no first child, the
            // previous position is kept.
            indicatorY = getBottom() - getTop() - indicatorHeight * 2;
        }
    }

    public void setScrollOffset(int position, float positionOffset) {
        // Position 2 with offset 0.5 and tabWidth 219 gives (int) 547.5 = 547 px; invalidate makes
        // dispatchDraw repaint at the new offset.
        scrollOffset = (int) ((position + positionOffset) * tabWidth);
        invalidate();
    }

    public void setIndicatorSize(int width, int height) {
        indicatorHeight = height;
        indicatorWidth = width;
        // The stroke width follows the indicator height, so the drawn line is as thick as the
        // height passed here.
        paint.setStrokeWidth(indicatorHeight);
        updateTabs();
    }

    public void configureTabs(int screenWidth, int type) {
        this.screenWidth = screenWidth;
        // Type 1 sets two visible tabs; any other type keeps the current count rather than
        // resetting it to 4.
        if (type == 1) {
            visibleTabCount = 2;
        }
        updateTabs();
    }

    private void updateTabs() {
        LinearLayout tabStrip = getTabStrip();
        if (tabStrip == null) {
            return;
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) tabStrip.getChildAt(i);
            // New params replace whatever width or weight TabLayout had set on the tab. Zero
            // padding and disabled clipping let the content use the full computed width and draw
            // past the tab bounds.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) (screenWidth / (visibleTabCount + tabRatio)), ViewGroup.LayoutParams.MATCH_PARENT);
            item.setLayoutParams(params);
            item.setClipChildren(false);
            item.setClipToPadding(false);
            item.setPadding(0, 0, 0, 0);
        }
        updateIndicator(tabStrip, screenWidth);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(indicatorX + scrollOffset, indicatorY);
        if (!bottomStyle) {
            canvas.drawLine(0, indicatorHeight - 5, indicatorWidth,
                    indicatorHeight - 5, paint);
        } else {
            canvas.drawLine(0, indicatorHeight + 2, indicatorWidth,
                    indicatorHeight + 2, paint);
        }
        canvas.restore();
        super.dispatchDraw(canvas);
    }


    public int getPaddingRightz() {
        return rightPadding;
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field. If no field has that name, this returns
     * null and updateTabs does nothing. Each successful call also turns off child clipping on the
     * strip.
     */
    public LinearLayout getTabStrip() {
        Field mTabStrip = null;
        try {
            mTabStrip = TabLayout.class.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (mTabStrip == null) return null;
        mTabStrip.setAccessible(true);
        LinearLayout linearLayout = null;
        try {
            linearLayout = (LinearLayout) mTabStrip.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        linearLayout.setClipChildren(false);
        return linearLayout;
    }

    public void setBottom(boolean bottom) {
        this.bottomStyle = bottom;
    }

    /**
     * false drops the fractional extra, so exactly visibleTabCount tabs fill the width. true
     * leaves the ratio as it is rather than restoring 0.55, and the change only applies at the
     * next updateTabs.
     */
    public void setLastTabVisible(boolean isVisible) {
        if (!isVisible) {
            tabRatio = 0;
        }
    }

    public void setPaddingRightz(int paddingRightz) {
        this.rightPadding = paddingRightz;
        // Recomputes screenWidth but does not call updateTabs, so tab widths change only on the
        // next call that does.
        screenWidth = this.getResources().getDisplayMetrics().widthPixels - CommonUtils2.dpToPx(this.context, paddingRightz);
    }

    public void setTabVisibleCount(int visibleTabCount) {
        this.visibleTabCount = visibleTabCount;
        updateTabs();
    }

    public void setmScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        updateTabs();
    }

    public void setmSlideIcon(int res) {
        slideIcon = BitmapFactory.decodeResource(getResources(), res);
    }
}
