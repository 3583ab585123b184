/*
 * View contract for a presenter that registers itself through attachPresenter, plus loading,
 * result, toast and dialog callbacks.
 */
package com.project.struct.base;

import rx.Subscription;

public interface BaseView<P extends Presenter> {


    void attachPresenter(P presenter);

    boolean isActive();

    void showLoading();

    void hideLoading();



    void onResult(boolean success, String errorCode, String result);

    void showToast(String content);

    void showErrorDialog(Subscription handler);
}
