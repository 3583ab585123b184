/*
 * Shows address-page product entries, one EditAddressViewHold per ProductListBean, each built from
 * the parent view's context. All drawing of an entry is left to the holder's bindProduct, so this
 * adapter only pairs items with holders.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.EditAddressViewHold;
import com.project.struct.network.models.responses.AddressPageinfoResponse;

public class AddressProductAdapter extends ClickableListAdapter<AddressPageinfoResponse.ProductListBean, EditAddressViewHold> {

    @Override
    protected void bindItem(EditAddressViewHold holder, AddressPageinfoResponse.ProductListBean data, int position) {
        holder.bindProduct(data);
    }

    @Override
    protected EditAddressViewHold createItemView(ViewGroup parent, int viewType) {
        return new EditAddressViewHold(parent.getContext());
    }
}
