/*
 * Draws a filled white trail that follows a single-finger drag. The owner passes touch events to
 * handleTouch, which keeps the most recent move positions and clears them on down or up. onDraw
 * rebuilds two offset edges around the points and fills the polygon between them. The trail's
 * half-width grows from the oldest point toward the newest.
 */
package com.project.struct.views.giftrain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势绘制光影
 */

public class ShadeView extends View {
    private static final int GRAY_COLOR = Color.rgb(153, 153, 153);
    /**
     * One offset point per segment on each side; rebuilt on every draw.
     */
    List<Point2> leftEdge = new ArrayList<Point2>(10);
    List<Point2> rightEdge = new ArrayList<Point2>(10);
    /**
     * Recent move positions, oldest first.
     */
    List<Point2> touchPoints = new ArrayList<Point2>(10);
    /**
     * 光影的笔触宽度, 构造时按屏幕宽度计算
     */
    float strokeWidth = 10;
    /**
     * 此view的绘制画笔
     */
    private Paint paint;
    /**
     * 最近一次使用事件的发生时间
     */
    private static long lastEventTime;

    /**
     * @see View#View(Context)
     */
    public ShadeView(Context context) {
        super(context);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Example: a 1080 px wide screen gives 21.6 px.
        strokeWidth = metrics.widthPixels * 0.02f;
    }

    /**
     * @see View#View(Context, AttributeSet)
     */
    public ShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        //用屏幕宽度的百分比来作为半影的笔触宽度
        strokeWidth = metrics.widthPixels * 0.02f;
    }


    /**
     * Checking before adding keeps at most 11 points: with 11 stored, the oldest is dropped and
     * the new one is added.
     */
    private void addPoint(MotionEvent event) {
        lastEventTime = event.getEventTime();
        //过滤出最近的10个触点
        if (touchPoints.size() > 10) {
            touchPoints.remove(0);
        }
        Point2 p = new Point2(event.getX(), event.getY());
        touchPoints.add(p);
    }

    /**
     * 将touchPoints里面的点计算左右坐标的点集
     */
    private void buildEdges() {
        int size = touchPoints.size();
        Point2 previous;
        Point2 point;
        leftEdge.clear();
        rightEdge.clear();

        for (int i = 1; i < size; i++) {
            point = touchPoints.get(i);
            previous = touchPoints.get(i - 1);
            Point2 middle = new Point2();
            // Midpoint of the segment; the edge points are placed on the perpendicular through it.
            middle.x = point.x - (point.x - previous.x) * 0.5f;
            middle.y = point.y - (point.y - previous.y) * 0.5f;

            float deltaX = point.x - previous.x;

            // A vertical segment divides by 0f, giving ±infinity and an angle of ±π/2; repeated
            // identical points give NaN, which is replaced by 0.
            double theta = Math.atan((point.y - previous.y) / (deltaX));
            if (Double.isNaN(theta)) {
                theta = 0;
            }
            //edge点可以理解为在线段的某个垂直线上绘制的两个点
            Point2 leftUpper = new Point2();
            Point2 leftLower = new Point2();
            // Half-width grows with the segment index; with strokeWidth 20 and 11 points, segment
            // 1 gets 1.8, segment 9 (size - 2) is forced to 20, and segment 10 gets 18.2.
            float s = strokeWidth * i / size;
            if (i == size - 2) {
                s = strokeWidth;
            }

            // atan only returns -π/2 to π/2, so for leftward moves the two points are swapped;
            // this keeps leftEdge on the left-hand side of the direction of travel.
            if (point.x > previous.x) {
                leftUpper.x = (float) (middle.x + s * Math.sin(theta));
                leftUpper.y = (float) (middle.y - s * Math.cos(theta));
                leftLower.x = (float) (middle.x - s * Math.sin(theta));
                leftLower.y = (float) (middle.y + s * Math.cos(theta));
            } else {
                leftLower.x = (float) (middle.x + s * Math.sin(theta));
                leftLower.y = (float) (middle.y - s * Math.cos(theta));
                leftUpper.x = (float) (middle.x - s * Math.sin(theta));
                leftUpper.y = (float) (middle.y + s * Math.cos(theta));
            }
            leftEdge.add(leftUpper);
            rightEdge.add(leftLower);
        }
    }

    private void clearPoints() {
        leftEdge.clear();
        rightEdge.clear();
        touchPoints.clear();
    }

    // -----------------view logic

    public void handleTouch(MotionEvent event) {
        // Multi-touch events are ignored entirely, including the redraw.
        if (event.getPointerCount() == 1) {
            int action = event.getAction();
            // Down and up both clear the points, so the trail vanishes when the finger lifts.
            if (MotionEvent.ACTION_DOWN == action) {
                clearPoints();
            } else if (MotionEvent.ACTION_MOVE == action) {
                addPoint(event);
            } else if (MotionEvent.ACTION_UP == action) {
                clearPoints();
            }
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        // At least two points are needed to form a segment.
        if (touchPoints.size() > 1) {
            buildEdges();
            Point2 first = touchPoints.get(0);
            Point2 last = touchPoints.get(touchPoints.size() - 1);
            // The polygon starts at the oldest point, runs out along leftEdge to the newest point,
            // then back along rightEdge in reverse.
            path.moveTo(first.x, first.y);
            for (int i = 0; i < leftEdge.size(); i++) {
                Point2 point = leftEdge.get(i);
                path.lineTo(point.x, point.y);
            }
            path.lineTo(last.x, last.y);
            // Stops before index 0; filling closes the path straight back to the first touch
            // point.
            for (int i = rightEdge.size() - 1; i > 0; i--) {
                Point2 point = rightEdge.get(i);
                path.lineTo(point.x, point.y);
            }
            paint.setColor(Color.WHITE);
            int a = 255;
            paint.setAlpha(a);
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }


    /**
     * Mutable float coordinate pair used for touch points and edge points.
     */
    static class Point2 {
        public float x;
        public float y;

        public Point2() {
        }

        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }

    }

}
