/*
 * A single-line text view that keeps its marquee scrolling: it stays selected, always reports
 * being focused, and ignores focus changes, so the scroll never stops. setScrollText builds the
 * shown string as four leading spaces, the text, a run of spaces sized by padText, and the text
 * again, so the looping scroll leaves a gap between repeats. padText measures with the view's own
 * paint.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;

public class MyBannerTextView extends AppCompatTextView {
    Paint paint;
    Context context;

    public MyBannerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFocusable(true);
        setupMarquee(context);
    }

    private void setupMarquee(Context context) {
        paint = getPaint();
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    public MyBannerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setFocusable(true);
        setupMarquee(context);
    }

    public MyBannerTextView(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setupMarquee(context);
    }

    /**
     * 设置首尾间距
     */
    private String padText(String drawText, Context context, int textSize) {
        // textSize is given in sp and converted to pixels; since paint is the view's own paint,
        // this also changes the size that paint keeps.
        paint.setTextSize(CommonUtils2.spToPx(this.context, textSize));
        // Usable width is screen width minus SizeUtils.dp2px(140), and one third of it is the
        // minimum gap.
        float width = CommonUtils.getScreenWidth(context) - SizeUtils.dp2px(140);
        float padding = width / 3;
        float fontLength = paint.measureText(drawText);
        String text = "    " + drawText;
        StringBuilder stbBuilder = new StringBuilder(text);
        float whitespaceWidth = paint.measureText(" ");
        int whitespaceNums = 0;
        // With width 600, padding 200 and a space 10 wide, text of 700 gets 21 spaces, text of 500
        // leaves u 100 below padding and gets (100+200)/10+1 = 31, and text of 300 leaves u 300
        // and gets 31.
        if (fontLength >= width) {
            whitespaceNums = (int) (padding / whitespaceWidth) + 1;
            for (int i = 0; i < whitespaceNums; i++) {
                stbBuilder.append(" ");
            }
        } else {
            float u = width - fontLength;
            if (u < padding) {
                whitespaceNums = (int) ((u + padding) / whitespaceWidth) + 1;
            } else {
                whitespaceNums = (int) (u / whitespaceWidth) + 1;
            }
            for (int i = 0; i < whitespaceNums; i++) {
                stbBuilder.append(" ");
            }
        }
        return stbBuilder.toString();
    }


    public void setScrollText(String drawText, Context context, int textSize) {
        // The result is four spaces, the text, the gap, and the text again.
        setText(padText(drawText, context, textSize) + drawText);
    }

}
