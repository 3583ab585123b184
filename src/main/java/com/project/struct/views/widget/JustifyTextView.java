/*
 * Draws the text itself, line by line, stretching each wrapped line to the full view width by
 * spreading its characters evenly, and cuts the last line with "..." when it does not fit. onDraw
 * follows the platform Layout's line breaks with a recomputed line height and hands lines to
 * drawScaledText, which reads the baseline and viewWidth fields set earlier in the same draw.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的TextView，最后一行放不下时以"..."结尾
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int baseline = 0;
    private int viewWidth;

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        // Stored for drawScaledText and measureFittingLength, which run later in this draw.
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        baseline = 0;
        baseline += getTextSize();
        Layout layout = getLayout();
        // Before the first layout pass there are no line breaks to follow, so nothing is drawn.
        if(layout==null){
            return;
        }
        /*重新计算每行高度*/
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int)Math.ceil(fm.descent - fm.ascent);
        // The glyph height is scaled by the view's line spacing: 40 px with multiplier 1.2 and add
        // 4 gives 52 px per line.
        textHeight = (int)(textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);

            // Every line except the last is stretched, unless it ends a paragraph with a newline.
            if (i < layout.getLineCount() - 1) {
                if (needScale(line)) {
                    drawScaledText(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            } else {
                // If more characters remain than fit and more than 3 fit, fittingLine characters
                // are kept in total, ending in "...": 20 characters with 15 fitting draws the
                // first 12 plus "...". Otherwise the line is drawn unchanged.
                int fittingLine = measureFittingLength(line, paint);
                if (line.length() > fittingLine && fittingLine > "...".length()) {
                    String finalLine = line.substring(0, fittingLine - "...".length()) + "...";
                    // The spacing is computed from the width of the first fittingLine original
                    // characters, not from the string ending in "...".
                    float width2 = StaticLayout.getDesiredWidth(text, lineStart, lineStart + fittingLine, getPaint());
                    drawScaledText(canvas, lineStart, finalLine, width2);
                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            }
            baseline += textHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * Lays the line out alone at viewWidth and returns where its first wrapped line ends, which is
     * how many characters fit on one line.
     */
    private int measureFittingLength(String line, TextPaint paint) {
        if (line == null || "".equals(line)) {
            return 0;
        }
        StaticLayout l = new StaticLayout(line, paint, viewWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        return l.getLineEnd(0);
    }

    /**
     * 末尾不是换行符的行需要拉伸到整行宽度
     */
    private boolean needScale(String line) {
        if (line == null || line.length() == 0){
            return false;
        } else {
            // A line ending in a newline closes a paragraph and keeps its natural spacing.
            return line.charAt(line.length() - 1) != '\n';
        }
    }

    private boolean isIndented(int lineStart,String line){
        if(line.length()>3
                &&line.charAt(0)==' '
                &&line.charAt(1)==' '
                ){
            return true;
        } else {
            return false;
        }
    }

    /**
     * 文章首字符为三种格式
     */
    private void drawScaledText(Canvas canvas, int lineStart, String line, float width) {
        float x = 0;
        if (isIndented(lineStart,line)) {
            String blanks = "  ";
            canvas.drawText(blanks, x, baseline, getPaint());
            float bw = StaticLayout.getDesiredWidth(blanks, getPaint());
            x += bw;

            // The two blanks drawn above are dropped from the line.
            line = line.substring(2);
        }

        // n characters have n - 1 gaps between them.
        int gapCount = line.length() - 1;
        int i = 0;
        // 中文格式专用
        if(line.length()>2
                &&line.charAt(i)=='　'
                &&line.charAt(i+1)=='　'){
            // Two leading full-width spaces are drawn together at their natural width, and the
            // loop starts after them so they are not spread.
            String blanks = String.valueOf(line.substring(0,2));
            float bw = StaticLayout.getDesiredWidth(blanks, getPaint());
            canvas.drawText(blanks, x, baseline, getPaint());
            x += bw;
            i=2;
        }

        // The leftover width is shared between the gaps: viewWidth 300, line width 280 and 11
        // characters give 10 gaps of 2 px each.
        float d = (viewWidth - width) / gapCount;
        for (; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, baseline, getPaint());
            x += cw + d;
        }
    }
}
