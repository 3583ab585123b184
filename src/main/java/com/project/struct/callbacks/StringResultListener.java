/*
 * Delivers one string result through a parameter named id.
 */
package com.project.struct.callbacks;

/**
 * string 结果回掉
 */
public interface StringResultListener {

    void onResult(String id);
}
