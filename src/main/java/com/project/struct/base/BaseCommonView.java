/*
 * Contract a presenter uses to check liveness, toggle loading and deliver results.
 */
package com.project.struct.base;

public interface BaseCommonView {
    boolean isActive();

    void showLoading();

    void hideLoading();

    void onResult(boolean success, String errorCode, String result);
}
