/*
 * Draws a decorative stroke behind a text view's text, in one of four shapes chosen by type from
 * the stv_type attribute or setType. Construction fixes stroke width 2 and corner radius 30, reads
 * type and color, and builds one Path and Paint that every draw reuses. onDraw reapplies style and
 * color, traces the chosen shape from the current size, then lets the text draw on top.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wangyi.jufeng.R;

/**
 * 支持画框装饰的textview
 */

public class StrokeTextView extends AppCompatTextView {

    //画框的颜色
    private int decorateColor;
    //画框的边角半径
    private float cornerRadius;
    //画框的边框宽度
    private float strokeWidth;
    //画的类型 0是整个框 1是上下两条线 2最左边圆角 3最右边圆角
    private int type = 0;
    private Paint strokePaint;
    private Path  path;
    private RectF rect;
    public StrokeTextView(Context context) {
        super(context);
        // Width and radius are set before initAttributes because it copies strokeWidth into the
        // paint.
        strokeWidth = 2;
        cornerRadius = 30;
        initAttributes(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 2;
        cornerRadius = 30;
        initAttributes(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2;
        cornerRadius = 30;
        initAttributes(context, attrs);
    }

    private void drawRoundRect(Canvas canvas){
        path.reset();
        // Type 0: a full rounded rectangle over the view bounds, radius cornerRadius on each
        // corner.
        rect = new RectF(0,0,getWidth(),getHeight());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, strokePaint);
    }

    private void drawLeftRoundCorners(Canvas canvas) {
        // 绘制左上角圆弧
        path.reset();
        rect = new RectF(0, 0, cornerRadius * 2, cornerRadius * 2);
        // Type 2: a top-left arc from (0, r) to (r, 0), then the top edge; with r 30 the arc box
        // is 60 by 60.
        path.addArc(rect, 180, 90);
        path.lineTo(getWidth(), 0);

        // 绘制左下角圆弧
        path.moveTo(0, cornerRadius);
        path.lineTo(0, getHeight() - cornerRadius);
        rect = new RectF(0, getHeight() - cornerRadius * 2, cornerRadius * 2, getHeight());
        // This arc runs from (r, height) round to (0, height - r) and meets the left edge; the
        // right side is never traced, leaving it open.
        path.addArc(rect, 90,90);
        path.moveTo(cornerRadius, getHeight());
        path.lineTo(getWidth(), getHeight());

        canvas.drawPath(path, strokePaint);
    }

    private void drawRightRoundCorners(Canvas canvas) {
        path.reset();

        // 从左上角开始绘制
        path.moveTo(0, 0);
        // Type 3: arcTo without a move adds a line to each arc start. With width 200, height 60
        // and r 30 the path runs along the top to x 170, arcs to (200, 30), then straight into the
        // lower arc with no vertical segment. The left side stays open.
        path.arcTo(getWidth() - cornerRadius * 2, 0, getWidth(), cornerRadius * 2, 270, 90, false);
        path.arcTo(getWidth() - cornerRadius * 2, getHeight() - cornerRadius * 2, getWidth(), getHeight(), 0, 90, false);
        path.lineTo(0, getHeight());

        canvas.drawPath(path, strokePaint);
    }

    private void drawOpenRect(Canvas canvas){
        path.reset();
        // Type 1: lineTo from the reset origin draws the top edge, moveTo skips the sides, and
        // only the bottom edge follows.
        path.lineTo(getWidth(), 0);
        path.moveTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        canvas.drawPath(path, strokePaint);
    }

    private void initAttributes(Context context,AttributeSet attrs){
        decorateColor = getResources().getColor(R.color.colorPrimary);
        if(attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.StrokeTextView);
            type = array.getInteger(com.project.struct.R.styleable.StrokeTextView_stv_type,0);
            // The color attribute is read as a raw integer, defaulting to colorPrimary.
            decorateColor = array.getInteger(com.project.struct.R.styleable.StrokeTextView_stv_decorateColor,getResources().getColor(R.color.colorPrimary)); //设置默认颜色
            array.recycle();
        }
        //初始化path和画笔
        path = new Path();
        strokePaint = new Paint();
        //设置抗锯齿
        strokePaint.setAntiAlias(true);
        //画框样式
        strokePaint.setStyle(Paint.Style.STROKE);
        //画线连接处样式为圆弧
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        //画笔笔刷类型
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        //画笔宽度
        strokePaint.setStrokeWidth(strokeWidth);
        // Runs after the super constructor, so it replaces any padding given in XML or a style.
        setPadding(10,2,10,2);
    }

    private void applyPaintStyle(){
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(decorateColor);
    }

    public int getDecorateColor() {
        return decorateColor;
    }

    public float getDecorateCornerRadius() {
        return cornerRadius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Style, width and color are reapplied on each draw, so setDecorateColor takes effect on
        // the next invalidate.
        applyPaintStyle();
        if(type==0){
            drawRoundRect(canvas);
        }else if(type==1){
            drawOpenRect(canvas);
        }else if(type==2){
            drawLeftRoundCorners(canvas);
        }else if(type==3){
            drawRightRoundCorners(canvas);
        }
        // Text is drawn after the frame so it paints on top; a type outside 0 to 3 draws text
        // only.
        super.onDraw(canvas);
    }

    public void setDecorateColor(int decorateColor) {
        this.decorateColor = decorateColor;
        invalidate();
    }

    public void setDecorateCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }
}
