/*
 * Adds a subclass-supplied presenter of type P to the permission activity. The presenter is
 * created during onCreate before the parent's creation runs, and it is detached and cleared in
 * onDestroy. onResult forwards request outcomes to handleErrorCode, with null as the last
 * argument.
 */
package com.project.struct.base.common.permission;

import android.os.Bundle;

import com.project.struct.base.BaseCommonPresenter;

public abstract class BaseVPPermisActivity<P extends BaseCommonPresenter> extends BasePermissionActivity {
    protected P presenter;

    /**
     * Reports true until the activity has been destroyed.
     */
    public boolean isActive() {
        return !isDestroyed();
    }

    public void showLoading() {
        resetDismissTimer();
    }

    public void hideLoading() {
        showPleaseWaitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null presenter aborts creation with IllegalArgumentException.
        if (createPresenter() == null) {
            throw new IllegalArgumentException("BaseCommonPresenter can not be null!");
        }
        // Assigned before super.onCreate, so the presenter is already set when the parent's
        // creation logic runs.
        this.presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            // Cleared after detaching, so getPresenter returns null once the activity is
            // destroyed.
            presenter = null;
        }
    }

    public void onResult(boolean result, String code, String message) {
        handleErrorCode(result, code, message, null);
    }

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }
}
