/*
 * Wraps a list of BundlePictureResponse items; the constructor and the setter keep the caller's
 * list reference instead of a copy, so later changes to that list show through getMlistBundle.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.BundlePictureResponse;

import java.util.List;

public class HomeBundleList {

    private List<BundlePictureResponse> mlistBundle;

    public HomeBundleList(List<BundlePictureResponse> mlistBundle) {
        this.mlistBundle = mlistBundle;
    }

    public List<BundlePictureResponse> getMlistBundle() {
        return mlistBundle;
    }

    public void setMlistBundle(List<BundlePictureResponse> mlistBundle) {
        this.mlistBundle = mlistBundle;
    }
}
