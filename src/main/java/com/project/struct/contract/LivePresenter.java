/*
 * Live presenter contract that only starts and stops loading of live content.
 */
package com.project.struct.contract;

import com.project.struct.base.Presenter;

public interface LivePresenter extends Presenter {

  void loadLive();

  void stopLive();

}
