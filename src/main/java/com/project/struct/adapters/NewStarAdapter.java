/*
 * Shows a list that mixes title rows and star item rows, choosing the view by whether the item is
 * a title model. Item rows are bound with the click listener, span count and module id held by the
 * adapter. So setSpanCount and setModuleId must be called before the rows bind, or before
 * replaceItems, for new values to show. replaceItems swaps the whole list and redraws every row.
 */
package com.project.struct.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.NewStarItemViewHold;
import com.project.struct.adapters.viewholder.NewStarTitleItemViewHold;
import com.project.struct.models.NewStarItemModel;
import com.project.struct.models.NewStarTitleModel;

import java.util.ArrayList;
import java.util.List;

public class NewStarAdapter extends ClickableListAdapter<Object, View> {

    private Activity activity;

    public NewStarAdapter(Activity activity
            , OnStarItemClickListener starClickListener) {
        this.activity = activity;
        this.starClickListener = starClickListener;
    }

    /**
     * Type ids for item and title rows; anything that is not a title model, including null, gets
     * the item type.
     */
    private int viewTypeItem = 1;
    private int viewTypeTitle = 2;

    private List<Object> pendingItems = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        if (getItemOrNull(position) instanceof NewStarTitleModel) {
            return viewTypeTitle;
        } else {
            return viewTypeItem;
        }
    }

    private int spanCount = 0;
    private OnStarItemClickListener starClickListener;
    private String moduleId;

    @Override
    protected void bindItem(View viewHold, Object item, int position) {
        // Items that are neither star items nor titles are not bound and keep whatever the view
        // showed before.
        if (item instanceof NewStarItemModel) {
            ((NewStarItemViewHold) viewHold).bind((NewStarItemModel) item, starClickListener, position, spanCount
                    , moduleId);
            // A row click passes on the bound item; the listener is null-checked because the
            // constructor accepts any value.
            viewHold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (starClickListener != null) {
                        starClickListener.onStarItemClick((NewStarItemModel) item);
                    }
                }
            });
        } else if (item instanceof NewStarTitleModel) {
            ((NewStarTitleItemViewHold) viewHold).bind((NewStarTitleModel) item, position);
        }

    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == viewTypeTitle) {
            return new NewStarTitleItemViewHold(parent.getContext());
        } else {
            return new NewStarItemViewHold(parent.getContext());
        }
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Clears and refills the shared items list in place, so the adapter keeps no reference to the
     * caller's list.
     */
    public void replaceItems(List<Object> itemModels) {
        items.clear();
        items.addAll(itemModels);
        notifyDataSetChanged();

    }

    public interface OnStarItemClickListener {
        void onStarItemClick(NewStarItemModel viewModel);
    }
}
