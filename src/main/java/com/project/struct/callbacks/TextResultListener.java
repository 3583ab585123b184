/*
 * Delivers a T result, and reports text changes as two strings.
 */
package com.project.struct.callbacks;

/**
 * 文本改变回调
 */
public interface TextResultListener<T> {

    void onResult(T entry);

    void onTextChanged(String s, String changed);

}
