/*
 * Draws a horizontal progress bar: a rounded background strip, a rounded gradient fill whose width
 * follows progress / max, and, when mode is 1, a white percentage label inside the fill. Sizes and
 * colours come from XML attributes with fallbacks, or from the setters. Only setProgress asks for
 * a redraw, so changes made through the other setters appear at the next draw.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class MySeckillProgress extends View {

    private float stockWidth;
    private float textSize;
    private float progressHeight;
    private int startColor;
    private int middleColor;
    private int endColor;
    private int defaultBackgroundColor;
    private float radio;     //半径
    private int strokeColor;


    private int progress=0;
    private int max=100;
    private int mode;
    /**
     * Used for the dp conversion when placing the label at 100%.
     */
    Context context;


    public MySeckillProgress(Context context) {
        // This constructor reads no attributes, so every dimension, colour and mode stays 0, and
        // mode 0 means no label is drawn.
        super(context);
        this.context=context;
    }

    public MySeckillProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        readAttributes(context, attrs);
    }

    public MySeckillProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The dimension fallbacks are raw pixels: stroke 1, text 26, bar height 20 and corner
        // radius 10; mode falls back to 1, which turns the label on.
        TypedArray array = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.MySeckillProgress);
        stockWidth = array.getDimension(com.project.struct.R.styleable.MySeckillProgress_msp_strokeWidth, 1);
        textSize = array.getDimension(com.project.struct.R.styleable.MySeckillProgress_msp_textSize, 26);
        progressHeight = array.getDimension(com.project.struct.R.styleable.MySeckillProgress_msp_progressHeight, 20);
        mode = array.getInt(com.project.struct.R.styleable.MySeckillProgress_msp_mode, 1);
        startColor = array.getColor(com.project.struct.R.styleable.MySeckillProgress_msp_startColor, getResources().getColor(R.color.startcolor));
        middleColor = array.getColor(com.project.struct.R.styleable.MySeckillProgress_msp_middleColor, getResources().getColor(R.color.middlecolor));
        endColor = array.getColor(com.project.struct.R.styleable.MySeckillProgress_msp_endColor, getResources().getColor(R.color.endcolor));
        defaultBackgroundColor = array.getColor(com.project.struct.R.styleable.MySeckillProgress_msp_bgColor, getResources().getColor(R.color.defaultbgColor));
        radio  = array.getDimension(com.project.struct.R.styleable.MySeckillProgress_msp_radius, 10);
        strokeColor = array.getColor(com.project.struct.R.styleable.MySeckillProgress_msp_strokeColor, getResources().getColor(R.color.strokeColor));
        // The TypedArray must be recycled once, after the last read.
        array.recycle();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getMax() {
        return max;
    }

    public int getMiddleColor() {
        return middleColor;
    }

    public int getProgress() {
        return progress;
    }

    public float getProgressHeight() {
        return progressHeight;
    }

    public float getRadio() {
        return radio;
    }

    public int getStartColor() {
        return startColor;
    }

    public float getStockWidth() {
        return stockWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Paints and the shader are rebuilt on every draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint backGroundPaint = new Paint();
        //画背景进度:矩形
        RectF backGroundRect = new RectF(10f, 2f, getWidth()-10, progressHeight);
        float radioBackground = radio;//矩形半径
        backGroundPaint.setColor(defaultBackgroundColor);
        backGroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundPaint.setAntiAlias(true);
        canvas.drawRoundRect(backGroundRect, radioBackground,radioBackground, backGroundPaint);

        //当前进度
        int currentProgressWidth = getWidth() * progress / max;

        // The fill width above uses integer math; for example width 300, progress 37 and max 100
        // give 111. It is then held to at least 10% of the width (30 px here), so small or
        // negative progress still shows a short bar.
        int miniWidth=getWidth()*10/100;
        if(currentProgressWidth<0){
            currentProgressWidth=0;
        }
        if(currentProgressWidth<miniWidth)
            currentProgressWidth=miniWidth;

        // The gradient spans only the filled part, so its three colours stretch with progress
        // instead of being fixed to the full track.
        backGroundPaint.setShader(new LinearGradient(10f,  2f, currentProgressWidth-10f, progressHeight,
                new int[]{ startColor, middleColor, endColor },
                null,
                Shader.TileMode.MIRROR));
        backGroundPaint.setStyle(Paint.Style.FILL);
        // A fill width of 111 covers x from 10 to 101, matching the background's left inset.
        RectF currentProgressRect = new RectF(10, 2f, currentProgressWidth-10f, progressHeight);
        canvas.drawRoundRect(currentProgressRect, radioBackground,radioBackground, backGroundPaint);

        //文字
        int textX = currentProgressWidth-miniWidth;
        // The label normally starts one minimum width before the fill's end (111 - 30 = 81); at
        // the minimum width it starts at the fill's end, x = 30.
        if (currentProgressWidth == miniWidth) {
            textX = currentProgressWidth;
        }
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        // The baseline sits at two thirds of the bar height and is drawn 5 px lower, so a 20 px
        // bar puts it at 13 + 5 = 18.
        int textY=(int) (progressHeight*2/3);

        // Float division keeps the percentage right when max is not 100: progress 3 of max 4 gives
        // 75, where integer division would give 0.
        int progressScale=(int)(((float)progress / (float)max) * 100.0f);
        if (mode==1) {
            // At 100% the label moves a further 5 dp to the left.
            if(progressScale==100){
                canvas.drawText(progressScale + "%",textX-CommonUtils2.dpToPx(context,5),textY+5, textPaint);
            }else{
                canvas.drawText(progressScale + "%", textX, textY+5, textPaint);
            }
        }
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    /**
     * Must be non-zero, since onDraw divides by it; no redraw is triggered here.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMiddleColor(int middleColor) {
        this.middleColor = middleColor;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Not clamped to 0..max; onDraw only raises values below 10% of the width. postInvalidate
        // can be called from any thread.
        postInvalidate();
    }

    public void setProgressHeight(float progressHeight) {
        this.progressHeight = progressHeight;
    }

    public void setRadio(float radio) {
        this.radio = radio;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setStockWidth(float stockWidth) {
        this.stockWidth = stockWidth;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
