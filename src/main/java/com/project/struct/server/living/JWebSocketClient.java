package com.project.struct.server.living;

import com.project.struct.callbacks.RequestCallback;
import com.project.struct.utils.LogUtils;

import java.net.URI;

import k.a.f.b_2;
import k.a.l.h_2;

/**
 * Websocket client that forwards each callback to one RequestCallback; without a listener the
 * events are only logged.
 */
public class JWebSocketClient extends b_2 {
    private RequestCallback listener;

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new k.a.g.b_2());
    }

    @Override
    public void U(h_2 handshakedata) {
        if (listener!=null){
            listener.onResponse(handshakedata);
        }
        LogUtils.logError("JWebSocketClient==onOpen", handshakedata.a()+"");
    }

    @Override
    public void S(String message) {
        if (listener!=null){
            listener.onMessage(message);
        }
        LogUtils.logError("JWebSocketClient==onMessage", message);
    }

    @Override
    public void O(int code, String reason, boolean remote) {
        if (listener!=null){
            // The close event is delivered through onSuccess with the close code, reason and
            // remote flag.
            listener.onSuccess(code,reason,remote);
        }
        LogUtils.logError("JWebSocketClient==onClose", reason);
    }

    @Override
    public void R(Exception ex) {
        if (listener!=null){
            listener.onError(ex);
        }
        // getMessage() may be null; it is logged as such.
        LogUtils.logError("JWebSocketClient==onError", ex.getMessage());
    }

    public void setListener(RequestCallback listener) {
        this.listener = listener;
    }
}
