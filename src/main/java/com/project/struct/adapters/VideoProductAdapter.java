/*
 * Lists the products of a video detail page, using a product view for product items and an empty
 * placeholder for any other item.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EmptyVideoplayViewHold;
import com.project.struct.adapters.viewholder.VideoProductViewhold;
import com.project.struct.network.models.responses.VideoPlayDetailResponse;

public class VideoProductAdapter extends ClickableListAdapter<Object, View> {
    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a product and 1 everything else, including a position with no item;
        // createItemView relies on exactly these two values.
        if (getItemOrNull(position) instanceof VideoPlayDetailResponse.ProductListBean) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected void bindItem(View viewHold, Object item, int position) {
        // Only product rows are filled; the placeholder view has no data to bind.
        if (getItemOrNull(position) instanceof VideoPlayDetailResponse.ProductListBean) {
            VideoProductViewhold hold = (VideoProductViewhold) viewHold;
            hold.setProduct((VideoPlayDetailResponse.ProductListBean) item);
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new VideoProductViewhold(parent.getContext());
            case 1:
                return new EmptyVideoplayViewHold(parent.getContext());
            default:
                // getItemViewType here never returns any other type, so any other value is
                // rejected.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }
}
