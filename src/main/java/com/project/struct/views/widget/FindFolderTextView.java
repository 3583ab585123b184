/*
 * Uses one listener for both a click on the whole text and a click on the tail text. When that
 * listener is set, it replaces the parent's tail behaviour.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Folding text of the find/circle list; a click on the tail text or on the text itself goes to
 * FoldClickListener.
 */
public class FindFolderTextView extends FolderTextView {

    private FoldClickListener foldClickListener;

    public FindFolderTextView(Context context) {
        super(context);
    }

    public FindFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFolderTextViewClickListener(FoldClickListener listener) {
        this.foldClickListener = listener;
        // Also becomes the view's OnClickListener, replacing any set earlier; null removes it.
        setOnClickListener(listener == null ? null : v -> listener.onFoldClick());
    }

    @Override
    protected void onTailClick() {
        // With a listener set, the text is not expanded here; the listener decides what happens.
        if (foldClickListener != null) {
            foldClickListener.onFoldClick();
        } else {
            // Without a listener, the parent's handling runs, which is its FoldListener or
            // expansion.
            super.onTailClick();
        }
    }

    public interface FoldClickListener {
        void onFoldClick();
    }
}
