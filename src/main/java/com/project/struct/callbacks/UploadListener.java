/*
 * Upload callbacks for success and failure; progress has an empty default, so implementers may
 * skip it.
 */
package com.project.struct.callbacks;

public interface UploadListener<T> {

    //上传成功
    void onUploadSuccess(T t, String key, String string, String key2);

    //失败
    void onUploadFailed(String key, String key2, boolean skey);

    //进度
    default void onUploadProgress(long certain,long total) {
    }
}
