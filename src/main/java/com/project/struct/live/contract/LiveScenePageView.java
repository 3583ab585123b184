/*
 * Screen contract paired with LiveScenePagePresenter; it receives scene page info or an empty
 * state.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.LiveScenePageInfoResponse;

public interface LiveScenePageView extends BaseView<LiveScenePagePresenter> {
    void showScenePageInfo(LiveScenePageInfoResponse response);
    void showEmpty();
}
