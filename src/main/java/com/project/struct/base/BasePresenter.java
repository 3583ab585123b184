package com.project.struct.base;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly so a finished screen can be collected while requests are still pending.
 */
public abstract class BasePresenter<V extends BaseView> implements Presenter {
    

    protected WeakReference<V> viewRef;
    

    /**
     * onAttachView runs before the view receives this presenter, so the view's presenter field is
     * still unset during that callback.
     */
    public BasePresenter(V view) {
        viewRef = new WeakReference<>(view);
        onAttachView(viewRef.get());
        view.attachPresenter(this);
    }
    

    public abstract void onAttachView(V view);


    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }


    protected boolean isViewAttached() {
        // Null after detachView; if the view has been collected, get() returns null and this
        // returns false.
        V view = viewRef != null ? viewRef.get() : null;
        return view != null && view.isActive();
    }
}
