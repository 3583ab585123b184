/*
 * Presenter contract that loads a scene page by scene id and follows by page id.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;

public interface LiveScenePagePresenter extends Presenter {
    void loadScenePage(String sceneId);
    void followScene(String pageId);
}
