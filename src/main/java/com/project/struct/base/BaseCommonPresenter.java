package com.project.struct.base;

import java.lang.ref.WeakReference;

/**
 * Keeps the view weakly; unlike BasePresenter it never calls back into the view when constructed.
 */
public abstract class BaseCommonPresenter<V extends BaseCommonView> {

    /**
     * Presenter对应的View
     */
    protected WeakReference<V> viewRef;

    /**
     * 构造方法
     *
     * @param view 对应的View
     */
    public BaseCommonPresenter(V view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * 与Activity脱离
     */
    public void detachView() {
        // Safe to call more than once; later calls find viewRef null and do nothing.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    protected V getView() {
        // Throws after detachView, and returns null once the view is collected; check
        // isViewAttached first.
        return viewRef.get();
    }

    /**
     * 是否activity已经联系
     *
     * @return
     */
    protected boolean isViewAttached() {
        // If the referent has been collected this reports the view as detached.
        V view = viewRef != null ? viewRef.get() : null;
        return view != null && view.isActive();
    }
}
