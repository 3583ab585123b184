/*
 * Callbacks for the custom activity entries of an ad info response. One fires when an entry is
 * clicked, and one when an entry is shown at a list position.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.XgselfproductAdinfoResponse;

/**
 *  活动管理自定义组件
 */
public interface ActivityCustomListener {

    void onActivityClick(XgselfproductAdinfoResponse.ActivityCustomListDTO entry);

    void onActivityShow(XgselfproductAdinfoResponse.ActivityCustomListDTO entry, int position);
}
