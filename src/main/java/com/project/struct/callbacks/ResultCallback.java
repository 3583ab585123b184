/*
 * Turns the listener's two callbacks into success and failure: onResult forwards its value to
 * onSuccess, and onTextChanged forwards its first string as the code and its second as the
 * message.
 */
package com.project.struct.callbacks;

/**
 * Result callback named by outcome; it is a {@link TextResultListener} whose result is the
 * success and whose two strings are the failure code and message.
 */
public abstract class ResultCallback<T> implements TextResultListener<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(String code, String message);

    @Override
    public void onResult(T entry) {
        onSuccess(entry);
    }

    @Override
    public void onTextChanged(String s, String changed) {
        onFailure(s, changed);
    }
}
