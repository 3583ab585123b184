/*
 * Single callback passing the region info that was selected.
 */
package com.project.struct.callbacks;

import com.project.struct.models.RegionInfo;

public interface RegionListener {
    void onRegionSelected(RegionInfo info);
}
