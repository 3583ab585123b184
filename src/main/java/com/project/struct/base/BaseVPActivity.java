/*
 * Activity base that creates its presenter before the parent onCreate runs, and detaches and drops
 * it after the parent onDestroy.
 */
package com.project.struct.base;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;

public abstract class BaseVPActivity<V extends BaseCommonPresenter> extends BaseActivity {
    protected V presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // createPresenter is called twice, once for the check and once for the stored value, so a
        // null result fails the instanceof and throws.
        if (createPresenter() instanceof BaseCommonPresenter) {
            presenter = createPresenter();
        } else {
            throw new IllegalArgumentException("BaseCommonPresenter can not be null!");
        }
        super.onCreate(savedInstanceState);
    }


    protected abstract V createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
