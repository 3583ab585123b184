/*
 * Shows letter cells for an index bar. While a finger is on a cell, the touched letter is mirrored
 * in a shared overlay label and reported to the listener.
 */
package com.project.struct.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.LetterViewHold;
import com.project.struct.callbacks.GenericItemListener;

public class LetterIndexAdapter extends ClickableListAdapter<String, LetterViewHold> {
    /**
     * One label is shared by all cells and supplied by the caller. It is shown during a touch and
     * hidden on release or cancel.
     */
    private TextView letterLabel;
    private GenericItemListener listener;

    public LetterIndexAdapter(GenericItemListener listener, TextView letterLabel){
        this.listener = listener;
        this.letterLabel = letterLabel;
    }

    @Override
    protected void bindItem(LetterViewHold holder, String item, int position) {
        holder.bindData(item, position);
        holder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    letterLabel.setVisibility(View.INVISIBLE);
                } else {
                    letterLabel.setText(item);
                    letterLabel.setVisibility(View.VISIBLE);
                    // This runs for every touch event other than up or cancel, including each
                    // move, so the listener can be called many times in one gesture with the same
                    // letter.
                    listener.onItemChanged(position, item);
                }
                // Returning true consumes the event, so the cell keeps receiving the rest of the
                // gesture.
                return true;
            }
        });
    }

    @Override
    protected LetterViewHold createItemView(ViewGroup parent, int viewType) {
        return new LetterViewHold(parent.getContext());
    }
}
