/*
 * Request callbacks; onResponse takes a Java-WebSocket ServerHandshake and onMessage a raw string.
 */
package com.project.struct.callbacks;

public interface RequestCallback {
    void onSuccess(int code , String response,boolean success);

    void onError(Exception e);

    void onResponse(org.java_websocket.handshake.ServerHandshake response);

    void onMessage(String message);

}
