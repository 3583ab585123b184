/*
 * Single-method listener that receives a loaded hot recommended product item response.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.FindHotRecommendProductItemResponse;

public interface HotProductListener {
    void onHotProductLoaded(FindHotRecommendProductItemResponse productData);
}
