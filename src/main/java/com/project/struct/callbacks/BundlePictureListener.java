/*
 * Result callbacks for loading bundle pictures and a new-enjoy activity list. Each result type has
 * its own method, and onEmpty takes no arguments.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyActivityListResponse;

public interface BundlePictureListener {
    void onEmpty();
    void onBundleLoaded(BundlePictureResponse entry);

    void onEnjoyListLoaded(SingleNewEnjoyActivityListResponse entry);
}
