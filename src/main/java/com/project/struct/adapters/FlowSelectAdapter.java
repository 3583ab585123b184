/*
 * Lists property groups (StandardMapModle) for selection, each drawn by a FlowSelectViewHold that
 * gets the group, a shared listener and a position-to-name map. A pick in a row is forwarded with
 * its position and chosen ColorModle to StandardMapListener.onMapColorSelected, and a clear goes
 * to onMapSelected.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.FlowSelectViewHold;
import com.project.struct.callbacks.StandardMapListener;
import com.project.struct.models.ColorModle;
import com.project.struct.models.StandardMapModle;

import java.util.HashMap;

public class FlowSelectAdapter extends ClickableListAdapter<StandardMapModle, FlowSelectViewHold> {

    private StandardMapListener callback;

    /**
     * Replaced by the constructor and by setIndexNames; whichever map is current at bind time is
     * handed to the row.
     */
    private HashMap<Integer, String> indexNames = new HashMap<>();

    public FlowSelectAdapter(StandardMapListener callback, HashMap<Integer, String> indexNames) {
        this.callback = callback;
        this.indexNames = indexNames;
    }

    FlowSelectViewHold.PropSelectListener selectListener = new FlowSelectViewHold.PropSelectListener() {
        @Override
        public void onSelected(int position, StandardMapModle property, ColorModle selectedColor) {
            callback.onMapColorSelected(position, property, selectedColor);
        }

        @Override
        public void onCleared(StandardMapModle property) {
            callback.onMapSelected(property);
        }
    };

    @Override
    protected void bindItem(FlowSelectViewHold holder, StandardMapModle item, int position) {
        holder.bindProp(item, selectListener, indexNames);
    }

    @Override
    protected FlowSelectViewHold createItemView(ViewGroup parent, int viewType) {
        return new FlowSelectViewHold(parent.getContext());
    }

    public void setIndexNames(HashMap<Integer, String> indexNames) {
        // Does not notify the adapter, so rows already on screen keep the previous map until they
        // are rebound.
        this.indexNames = indexNames;
    }
}
