/*
 * One callback that hands over the ad brand model that was clicked.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AdBrandListModel;

public interface AdBrandClickListener {
    void onAdBrandClick(AdBrandListModel entry);
}
