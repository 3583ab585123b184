package com.project.struct.callbacks;

/**
 * Request callback with success and failure only; it is an {@link UploadListener} whose
 * progress is ignored.
 */
public abstract class HttpCallback<T> implements UploadListener<T> {

    public abstract void onSuccess(T response, String code, String message, String extra);

    public abstract void onFailure(String code, String message, boolean handled);

    @Override
    public void onUploadSuccess(T t, String key, String string, String key2) {
        onSuccess(t, key, string, key2);
    }

    @Override
    public void onUploadFailed(String key, String key2, boolean skey) {
        onFailure(key, key2, skey);
    }

    @Override
    public void onUploadProgress(long certain, long total) {
    }
}
