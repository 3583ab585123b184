/*
 * Draws the category chips from the current selected id and "more" name. On a tap it chooses
 * between two callbacks of the filter listener, both carrying the type id set through setTypeId.
 * Changing the selection state redraws every chip.
 */
package com.project.struct.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ShopMallCatoryViewHold;
import com.project.struct.callbacks.FilterItemListener;
import com.project.struct.models.ShopMallClazzItem;

/**
 * Category chips of the filter panel. The chip of the selected category id (setSubtitle) is
 * highlighted; the "more" chip (empty id, or the name given to setSelectedType) opens the full
 * category panel through onClazzChanged, any other chip reports onClazzSelected.
 */
public class ShopCategoryAdapter extends ClickableListAdapter<ShopMallClazzItem, ShopMallCatoryViewHold> {

    private FilterItemListener filterListener;
    /**
     * Passed unchanged to both callbacks; it is "" until setTypeId is called.
     */
    private String typeId = "";
    private String subtitle = "";
    private String selectedType = "";

    public ShopCategoryAdapter(FilterItemListener listener) {
        this.filterListener = listener;
    }

    @Override
    protected void bindItem(ShopMallCatoryViewHold view, final ShopMallClazzItem item, int position) {
        view.updateSelection(item, selectedType, subtitle);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chip opens the full panel when its id is empty, or when a "more" name is set
                // and equals the chip's name. With selectedType "", only chips without an id do.
                // Every other chip is a direct selection.
                if (TextUtils.isEmpty(item.getProductTypeId())
                        || (!TextUtils.isEmpty(selectedType) && selectedType.equals(item.getProductTypeName()))) {
                    // The listener is called without a null check, so the adapter needs a non-null
                    // one.
                    filterListener.onClazzChanged(typeId, item);
                } else {
                    filterListener.onClazzSelected(typeId, item);
                }
            }
        });
    }

    @Override
    protected ShopMallCatoryViewHold createItemView(ViewGroup parent, int viewType) {
        return new ShopMallCatoryViewHold(parent.getContext());
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * The selected category id; rows are redrawn.
     */
    public void setSubtitle(String subtitle) {
        // A null argument is stored as "", so the chip views never receive null.
        this.subtitle = subtitle == null ? "" : subtitle;
        notifyDataSetChanged();
    }

    /**
     * Name of the "more" chip ("" when there is none); rows are redrawn.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType == null ? "" : selectedType;
        notifyDataSetChanged();
    }
}
