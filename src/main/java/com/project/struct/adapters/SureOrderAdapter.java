/*
 * Lists the products of an order being confirmed in SureOrderView rows. Each row is bound with the
 * shared quantity, the row count, the out-of-stock list, the editable flag and the value listener,
 * so a change to any of these reaches every row on its next bind.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.models.ProductMapList;
import com.project.struct.models.ProductNostock;
import com.project.struct.views.widget.SureOrderView;

import java.util.ArrayList;
import java.util.List;

public class SureOrderAdapter extends ClickableListAdapter<ProductMapList, SureOrderView> {
    private boolean editable;
    OnValueSelectListener selectListener;
    /**
     * setQuantity only stores the value and sends no change notice, so rows already on screen keep
     * the old quantity until they are rebound.
     */
    private int quantity;

    private List<ProductNostock> nostockProducts;

    public SureOrderAdapter(OnValueSelectListener selectedListener, boolean editable){
        this.nostockProducts = new ArrayList<>();
        this.selectListener = selectedListener;
        this.editable = editable;
    }


    public void setNostockProducts(List<ProductNostock> nostockProducts) {
        this.nostockProducts.clear();
        // The given list is copied into the adapter's own list, and then every row is redrawn. A
        // null list makes addAll throw.
        this.nostockProducts.addAll(nostockProducts);
        notifyDataSetChanged();
    }
    @Override
    protected void bindItem(SureOrderView holder, ProductMapList item, int position) {
        holder.bindProduct(item, position, quantity, getItemCount(), nostockProducts, editable, selectListener);
    }

    @Override
    protected SureOrderView createItemView(ViewGroup parent, int viewType) {
        return new SureOrderView(parent.getContext());
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public interface OnValueSelectListener{
        public void onValueSelected(String id);
    }
}
