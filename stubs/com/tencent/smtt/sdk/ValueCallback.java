// Stand-in for com.tencent.smtt.sdk.ValueCallback (Tencent X5/TBS SDK), which is not served and whose
// X5 core cannot run here.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
