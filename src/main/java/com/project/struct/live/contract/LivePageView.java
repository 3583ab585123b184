/*
 * Screen contract paired with LivePagePresenter; it receives page info, a push code response, an
 * empty state and a hideLoading3 callback.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.living.PushcodeResponse;

public interface LivePageView extends BaseView<LivePagePresenter> {
    void showPageInfo(LivePageInfoResponse response);
    void showPushCode(PushcodeResponse response);
    void hideLoading3();
    void showEmpty();
}
