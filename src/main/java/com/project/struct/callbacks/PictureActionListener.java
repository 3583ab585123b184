/*
 * Listener for picture clicks by position and untyped data, and for deleting or adding a bundle
 * picture response.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.BundlePictureResponse;

public interface PictureActionListener {
    void onPictureClick(int position, Object data);
    void onPictureDelete(BundlePictureResponse data);
    void onPictureAdd(BundlePictureResponse data);
}
