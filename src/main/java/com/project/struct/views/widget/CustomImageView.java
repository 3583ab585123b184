/*
 * An AppCompatImageView that draws its drawable clipped to a circle (shapeType 0), a rounded
 * rectangle (1) or an oval (2), with a border stroke on top. The constructor reads the
 * RoundImageView attributes and creates the paints. onMeasure makes the view square and sets
 * circleSize and radius in circle mode, and onSizeChanged builds rect in the other two modes. Each
 * onDraw turns the drawable into a bitmap, scales and centers it through a BitmapShader on
 * fillPaint, then fills and strokes the chosen shape.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.project.struct.R;

public class CustomImageView extends AppCompatImageView {

    /**
     * 矩形和圆形
     */
    private RectF rect;

    /**
     * 圆角矩形路径
     */
    private Path path;
    /**
     * 填充画笔
     */
    private Paint fillPaint;
    /**
     * 描边画笔
     */
    private Paint strokePaint;
    /**
     * 圆形半径
     */
    private float radius;
    /**
     * 边框颜色
     */
    private int borderColor;
    /**
     * 边框宽度
     */
    private float borderWidth;
    /**
     * 边框类型，也就是图片显示模式，0-圆形模式 / 1-圆角模式
     */
    private int shapeType;
    /**
     * 圆角大小
     */
    private float cornerRadius;
    /**
     * 左上角圆角大小
     */
    private float topLeftRadius;
    /**
     * 左下角圆角大小
     */
    private float bottomLeftRadius;
    /**
     * 右上角圆角大小
     */
    private float topRightRadius;
    /**
     * 右下角圆角大小
     */
    private float bottomRightRadius;

    /**
     * 用于矩阵变换
     */
    private Matrix shaderMatrix;

    /**
     * 填充图片的 Shader
     */
    private BitmapShader bitmapShader;
    /**
     * 圆形图片的直径
     */
    private int circleSize;
    public CustomImageView(Context context) {
        this(context,null);
    }
    /**
     * 将 dp 值转化为 px 值
     */
    private int dipToPx(int dp) {
        // Example: 10 dp at display density 3 gives 30 px; the int cast drops any fraction.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return px;
    }


    /**
     * 将Drawable转Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // 如果图片是bitmap则直接返回
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 如果是不是位图的话则需要重新实例化
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1, which createBitmap does not accept, so the
        // view size is used for them instead.
        if (width <= 0) {
            width = Math.max(1, getWidth());
        }
        if (height <= 0) {
            height = Math.max(1, getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is drawn across the whole bitmap, so it is stretched to the chosen size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 初始化相关画笔
     */
    private void initPaints() {
        // Path and Matrix are created once here and reset each time buildRoundRectPath and
        // updateShader use them.
        path = new Path();
        shaderMatrix = new Matrix();
        //图片填充画笔 随后会利用 BitmapShader 进行贴图，此处不用设置颜色
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        //图片描边画笔
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        // Only this paint outlines the shape; onDraw sets its color and width from borderColor and
        // borderWidth on every draw.
        strokePaint.setStyle(Paint.Style.STROKE);
    }
    /**
     * 通过分别设置圆角路径的四个角的方式来绘制圆角矩形
     */
    private void buildRoundRectPath() {
        path.reset();
        // The per-corner values are used only when at least one is nonzero; with all four at 0,
        // cornerRadius (10 dp by default) applies to every corner. Each corner takes an x,y radius
        // pair in the order top-left, top-right, bottom-right, bottom-left.
        if (topLeftRadius == 0 && bottomLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0) {
            //分别设置四个角都为圆角，圆角半径都为传入的圆角半径radius
            path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
        } else {
            //分别设置四个角的圆角半径
            path.addRoundRect(rect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        }
    }

    /**
     * 更新 BitmapShader，给 fillPaint 进行贴图，图片缩放居中裁剪
     */
    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        //获取 Bitmap 对象，用于贴图
        Bitmap bitmap = drawableToBitmap(drawable);
        //构造一个装饰着 bitmap 的 BitmapShader 着色器，平铺模式为 CLAMP，该模式下像素会一直水平平移或垂直平移。
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //用来进行图片位置和大小变换
        float scale = 1.0f;
        shaderMatrix.reset();

        //若为圆形
        if (shapeType == 0) {
            //选择较小的一边作为缩放边，即选择View的宽和高中较小的值来作为裁剪后圆的直径。
            int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Circle mode scales the shorter bitmap side to circleSize and shifts by half the
            // overflow. Example: a 200x100 bitmap with circleSize 50 gives scale 0.5, a 100x50
            // result, dx 25 and dy 0, so the middle 50x50 is shown.
            scale = 1f * circleSize / bitmapSize;
            //计算缩放宽高差
            float dx = (bitmap.getWidth() * scale - circleSize) / 2;
            float dy = (bitmap.getHeight() * scale - circleSize) / 2;
            //缩放后偏移
            shaderMatrix.setTranslate(-dx, -dy);
        } else if (shapeType == 1||shapeType==2) {
            //若为圆角矩形
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                //若图片尺寸与 View 尺寸不一致，则计算宽高的最小缩放比例，按较大的缩放比进行缩放，确保要么宽填充满，要么高填充满。
                float scaleX = getWidth() * 1f / bitmap.getWidth();
                float scaleY = getHeight() * 1f / bitmap.getHeight();
                // Center-crop: the larger ratio makes the bitmap cover the whole view. Example: a
                // 100x200 bitmap in a 300x300 view gives scaleX 3, scaleY 1.5, scale 3, a 300x600
                // result and dy 150, so 150 px are cut from the top and from the bottom.
                scale = Math.max(scaleX, scaleY);
                float dx = (scale * bitmap.getWidth() - getWidth()) / 2;
                float dy = (scale * bitmap.getHeight() - getHeight()) / 2;
                // preScale is applied after this translate is set, so the bitmap is scaled first
                // and then shifted, which puts dx and dy in view pixels.
                shaderMatrix.setTranslate(-dx, -dy);
            }
        }

        //根据缩放比例设置矩阵
        shaderMatrix.preScale(scale, scale);
        //选择变换用的矩阵
        bitmapShader.setLocalMatrix(shaderMatrix);

        //选择变换用的矩阵
        bitmapShader.setLocalMatrix(shaderMatrix);

        //给填充画笔设置 BitmapShader
        fillPaint.setShader(bitmapShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //初始化描边画笔相关属性
        strokePaint.setColor(borderColor);
        strokePaint.setStrokeWidth(borderWidth);
        //若 Drawable 为空，直接返回
        Drawable drawable = getDrawable();
        // The stroke paint is set up before this check, but nothing is drawn when there is no
        // drawable.
        if (drawable == null) {
            return;
        }

        //更新 BitmapShader，给 fillPaint 进行贴图
        updateShader();

        // Each shape is filled first and then stroked, so the border lies over the image edge. In
        // circle mode the center, borderWidth / 2 + radius, equals circleSize / 2 (integer
        // division), because onMeasure sets radius to that value minus half the border.
        if (shapeType == 1) {
            //圆角矩形
            //通过分别设置圆角路径的四个角的方式来绘制圆角矩形
            buildRoundRectPath();
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        } else if (shapeType == 0) {
            //圆形
            //在矩形中心点绘制和圆
            canvas.drawCircle(borderWidth / 2 + radius, borderWidth / 2 + radius, radius, fillPaint);
            //描边圆心为为矩形中心点
            canvas.drawCircle(borderWidth / 2 + radius, borderWidth / 2 + radius, radius, strokePaint);
        } else {
            //椭圆
            canvas.drawOval(rect, fillPaint);
            // rect is inset by half the border width, so the stroke, which is centered on the
            // outline, stays inside the view.
            canvas.drawOval(rect, strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 圆形模式下取宽高较小值作为直径并计算半径
        if (shapeType == 0) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int height = MeasureSpec.getSize(heightMeasureSpec);

            // Example: spec sizes 120 and 80 give circleSize 80 and, with a 4 px border, radius 40
            // - 2 = 38.
            circleSize = Math.min(width, height);
            radius = circleSize / 2 - borderWidth / 2;
            // Replaces the size measured by super, so in circle mode the view is always square.
            setMeasuredDimension(circleSize, circleSize);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shapeType == 1|| shapeType == 2) {
            // Inset by half the border on each side; example: 100x60 with a 4 px border gives a
            // rect from (2, 2) to (98, 58). Circle mode does not build rect.
            rect = new RectF(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        }
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * 获取自定义的属性值
     */
    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults: shapeType 1 (rounded rectangle), border color 0 and width 0, cornerRadius 10
        // dp, and per-corner radii 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        shapeType = typedArray.getInt(R.styleable.RoundImageView_riv_shapeType, 1);
        borderColor = typedArray.getColor(R.styleable.RoundImageView_riv_borderColor, 0);
        borderWidth = typedArray.getDimension(R.styleable.RoundImageView_riv_borderWidth, 0);
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_riv_radius, dipToPx(10));
        topLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_riv_topLeftRadius, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_riv_bottomLeftRadius, 0);
        topRightRadius = typedArray.getDimension(R.styleable.RoundImageView_riv_topRightRadius, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.RoundImageView_riv_bottomRightRadius, 0);
        // Must run before the first draw, because onDraw uses strokePaint and fillPaint without
        // checking them.
        typedArray.recycle();
        //初始化相关画笔
        initPaints();
    }
}
