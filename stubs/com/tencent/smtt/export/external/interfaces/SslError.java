// Stand-in for com.tencent.smtt.export.external.interfaces.SslError (Tencent X5/TBS SDK), which is
// not served and whose X5 core cannot run here. The app only passes it along.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
