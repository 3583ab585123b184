/*
 * Callback for product manager rows: edit reports the item, its index and a string position;
 * delete reports the item and its index.
 */
package com.project.struct.adapters.living.listeners;

import com.project.struct.network.models.responses.living.GetProductManagerListItemResponse;

public interface ProductManagerCallback extends BaseCallback {
    void onProductEdit(GetProductManagerListItemResponse item, int index, String pos);

    void onProductDelete(GetProductManagerListItemResponse item, int index);
}
