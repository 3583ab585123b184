/*
 * Binds each footprint product to a row view and wires two taps. A tap on the whole row reports
 * its position and product, and a tap on the login text, where the row has one, reports a login
 * request. Rows are built in code and sized to their content.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ProductDetailFootprintViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.FootprintResponst;

/**
 * Footprint strip of the product page dialog: tapping a product reports onItemChanged, tapping
 * the login text of the empty row reports onItemSelected("login").
 */
public class FootprintAdapter2 extends ClickableListAdapter<FootprintResponst, ProductDetailFootprintViewHold> {

    /**
     * May be null; every click checks it before calling.
     */
    private GenericItemListener clickListener;

    public FootprintAdapter2(GenericItemListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void bindItem(ProductDetailFootprintViewHold hold, final FootprintResponst item, final int position) {
        hold.bindData(item, position);
        // Replaced on each bind, so a recycled row reports the item and position of its latest
        // binding.
        hold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemChanged(position, item);
                }
            }
        });
        // The login text is optional in the row view, so the listener is only attached when
        // getTvLogin returns a view.
        if (hold.getTvLogin() != null) {
            hold.getTvLogin().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The literal "login" is the only value the listener receives here; no
                        // item or position is passed.
                        clickListener.onItemSelected("login");
                    }
                }
            });
        }
    }

    @Override
    protected ProductDetailFootprintViewHold createItemView(ViewGroup parent, int viewType) {
        ProductDetailFootprintViewHold view = new ProductDetailFootprintViewHold(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
