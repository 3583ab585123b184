/*
 * Keeps the full text and re-renders the visible text from it whenever the text, tail, colour,
 * line limit, expanded flag or width changes. render measures the full text with a StaticLayout
 * built from the view's own paint and spacing. If the text fits, or the view is expanded, it is
 * shown unchanged. Otherwise the text is cut after the last allowed line and trimmed one character
 * at a time until text, ellipsis and tail fit, and the tail becomes a clickable span. Measuring
 * needs a laid-out width, so before layout the full text is shown, and onSizeChanged renders again
 * once the width is known.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠文本：超过 foldLine 行时只显示前几行，末尾接 "…" 和一段彩色的展开文字。
 * 点展开文字时，设了 FoldListener 就回调 onFold，否则展开全文；点正文回调 onClickContent。
 */
public class FolderTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    /**
     * Always the untruncated text; what the TextView shows is derived from it by render.
     */
    private String fullText = "";
    private int foldLine = 2;
    private String unFoldText = "展开";
    private int tailColor = Color.parseColor("#1987F8");
    /**
     * Once true, render shows the whole text until setExpanded(false) is called.
     */
    private boolean expanded;
    private FoldListener foldListener;
    private FolderTextViewClickListener contentClickListener;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls with a String argument resolve to this overload and go through folding. Other
     * CharSequence types go straight to TextView without folding.
     */
    public void setText(String text) {
        fullText = text == null ? "" : text;
        render();
    }

    public void setUnFoldText(String unFoldText) {
        this.unFoldText = unFoldText == null ? "" : unFoldText;
        render();
    }

    public void setTailColor(int color) {
        this.tailColor = color;
        render();
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        render();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        render();
    }

    /**
     * True when the full text needs more than foldLine lines at the current width.
     */
    public boolean isFoldable() {
        // Returns false before layout, while no width is known.
        Layout layout = layoutFor(fullText);
        return layout != null && layout.getLineCount() > foldLine;
    }

    public void setFolderTextViewClickListener(FoldListener listener) {
        this.foldListener = listener;
    }

    public void setFolderTextViewClickListener(FolderTextViewClickListener listener) {
        this.contentClickListener = listener;
        // Also set as the view's OnClickListener, so a tap on the body text reports
        // onClickContent.
        setOnClickListener(listener == null ? null : v -> listener.onClickContent());
    }

    /**
     * Called when the tail text is clicked.
     */
    protected void onTailClick() {
        if (foldListener != null) {
            foldListener.onFold();
        } else {
            // Expanding re-renders the full text in place.
            setExpanded(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change alters line breaks. Posting defers render until layout has finished,
        // when getWidth() returns the new width.
        if (w != oldw) {
            post(this::render);
        }
    }

    private int textWidth() {
        // The width left for text inside the padding and compound drawables.
        return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private Layout layoutFor(CharSequence text) {
        int width = textWidth();
        // The width is zero before layout. Callers treat null as "cannot measure" and show the
        // full text.
        if (width <= 0) {
            return null;
        }
        // Built with the view's paint, spacing and font padding so its line counts match what the
        // TextView draws.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void render() {
        Layout layout = layoutFor(fullText);
        if (expanded || layout == null || layout.getLineCount() <= foldLine) {
            super.setText(fullText, BufferType.NORMAL);
            return;
        }
        // End offset of the last allowed line; with foldLine 2 this is the end of line index 1.
        // The tail is then fitted by cutting back from there.
        int end = layout.getLineEnd(foldLine - 1);
        String tail = ELLIPSIS + unFoldText;
        String head = fullText.substring(0, end);
        // Drop characters until head + tail fits in foldLine lines.
        while (head.length() > 0) {
            // Each pass re-measures the candidate. A three-line trial with foldLine 2 drops one
            // more character and tries again.
            Layout trial = layoutFor(head + tail);
            if (trial == null || trial.getLineCount() <= foldLine) {
                break;
            }
            head = head.substring(0, head.length() - 1);
        }
        // Strips trailing whitespace and newlines so the ellipsis follows the last visible
        // character rather than a line break.
        head = head.replaceAll("\\s+$", "");
        SpannableStringBuilder builder = new SpannableStringBuilder(head).append(ELLIPSIS);
        int start = builder.length();
        builder.append(unFoldText);
        // An empty tail gets no span, leaving just the ellipsis.
        if (!TextUtils.isEmpty(unFoldText)) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onTailClick();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(tailColor);
                    // Colours the tail without the default link underline.
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan only receives taps once a LinkMovementMethod is installed.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        // SPANNABLE keeps the span attached to the shown text.
        super.setText(builder, BufferType.SPANNABLE);
    }

    /**
     * A class rather than an interface, so a lambda passed to setFolderTextViewClickListener is
     * always a FolderTextViewClickListener.
     */
    public abstract static class FoldListener {
        public abstract void onFold();
    }

    public interface FolderTextViewClickListener {
        void onClickContent();
    }
}
