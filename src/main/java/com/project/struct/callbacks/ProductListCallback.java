/*
 * Receives a loaded list of member dynamic product responses together with the page number it
 * belongs to.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.GetMemberDynamicItemProductResponse;

import java.util.ArrayList;

/**
 * Product list callback
 */
public interface ProductListCallback {
    void onProductsLoaded(ArrayList<GetMemberDynamicItemProductResponse> products, int page);
}
