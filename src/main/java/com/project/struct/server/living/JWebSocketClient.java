/*
 * Adapts the WebSocket library's client callbacks to one RequestCallback: each open, text message,
 * close and error event goes first to the listener, if one is set, and is then logged. Connections
 * use the RFC 6455 protocol through Draft_6455.
 */
package com.project.struct.server.living;

import com.project.struct.callbacks.RequestCallback;
import com.project.struct.utils.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    /**
     * Set after construction, so events that arrive while it is null are only logged. Close events
     * go to its onSuccess method.
     */
    private RequestCallback listener;

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new org.java_websocket.drafts.Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (listener!=null){
            listener.onResponse(handshakedata);
        }
        // Appending an empty string turns a null status message into the text "null" for the log.
        LogUtils.logError("JWebSocketClient==onOpen", handshakedata.getHttpStatusMessage()+"");
    }

    @Override
    public void onMessage(String message) {
        if (listener!=null){
            listener.onMessage(message);
        }
        LogUtils.logError("JWebSocketClient==onMessage", message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (listener!=null){
            listener.onSuccess(code,reason,remote);
        }
        LogUtils.logError("JWebSocketClient==onClose", reason);
    }

    @Override
    public void onError(Exception ex) {
        if (listener!=null){
            listener.onError(ex);
        }
        LogUtils.logError("JWebSocketClient==onError", ex.getMessage());
    }

    public void setListener(RequestCallback listener) {
        this.listener = listener;
    }
}
