package com.project.struct.callbacks;

/**
 * Submit passes a T entry and three strings, while cancel passes two strings.
 */
public interface SubmitListener<T> {
    //提交
    void onSubmit(T entry, String text1, String text2, String text3);
    //提交取消
    void onCancelled(String text1, String text2);
}
