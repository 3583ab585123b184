/*
 * Holds one websocket chat client for the logged-in member and rebroadcasts each text message it
 * receives as a package-local "broad_cast_websocket" broadcast, with the text under "messageData".
 * A bound component calls connect(), which builds the server URI once, creates the client, starts
 * a blocking connect on a worker thread and schedules the 10-second heartbeat. From then on, the
 * heartbeat reconnects a closed client, or calls connect() when no client exists. disconnect() and
 * onDestroy close the client and clear every pending handler message, which also stops the
 * heartbeat.
 */
package com.project.struct.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.callbacks.RequestCallback;
import com.project.struct.manager.SessionManager;
import com.project.struct.server.living.JWebSocketClient;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

public class SocketClientChatService extends Service {

    /**
     * Built lazily by connect() and then reused for every later client, even if the configured
     * address changes.
     */
    private URI serverUri;

    public JWebSocketClient chatClient;

    public ChatBinder binder = new ChatBinder();

    /**
     * Created on the thread that creates the service, so heartbeat runs execute on that thread.
     */
    private Handler handler = new Handler();

    public class ChatBinder extends Binder {

    }

    private void broadcastMessage(String message)
    {
        LogUtils.logError("getSocketMessage==>",""+message);
        Intent intent = new Intent("broad_cast_websocket");
        // Restricting the broadcast to this package keeps other apps from receiving the chat text.
        intent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putString("messageData",message);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    /**
     * Every 10 s: if the client reports isClosed() it reconnects, if there is no client it
     * connects, then it re-posts itself.
     */
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if(chatClient != null) {
                if (chatClient.isClosed())
                    reconnect();
            }else {
                connect();
            }
            handler.postDelayed(this,10000);
        }
    };

    private void reconnect() {
        // When reconnect() is called from the heartbeat, this removal does not stop it, because
        // run() re-posts itself right after reconnect() returns.
        handler.removeCallbacks(heartbeatRunnable);
        new Thread() {
            public void run() {
                // reconnectBlocking() runs off the main thread so the handler's thread is not
                // blocked.
                try {
                    chatClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void disconnect()
    {
        try {
            if(chatClient != null)
            {
                chatClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The client reference is cleared even if close() throws, so a later connect builds a
            // new one.
            chatClient = null;
        }
        // removeCallbacksAndMessages(null) drops the heartbeat too, so nothing reconnects after
        // this until connect() is called again.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);//将handler队列消息都移除。
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);//将handler队列消息都移除。
        }
        disconnect();
    }

    public void startChat() {
        // The client is captured before the thread starts, so the thread connects the instance
        // connect() just built even if disconnect() clears the field meanwhile. chatClient must
        // already be set when this runs.
        final JWebSocketClient client = chatClient;
        new Thread() {
            public void run() {
                try {
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void connect() {

        // The chat address is the server's websocket address for the logged-in member, as the
        // chat screen builds it; without the server's config no client can be made.
        String websocketUrl = SessionManager.getInstance().getSysConfig().getWebsocketUrl();
        if (this.serverUri == null && !TextUtils.isEmpty(websocketUrl)) {
            this.serverUri = URI.create(websocketUrl + "/2/" + SessionManager.getInstance().getLoginInfo().getMemberId()
                    + "/" + CommonUtils2.formatCount(16));
        }
        if(this.serverUri == null)//URI为空不能建立链接
        {
            ToastUtils.showShort("请先初始化uri");
            return;
        }
        // A client is created only when none exists, so repeated calls while a client is held do
        // nothing further.
        if (chatClient == null) {
            chatClient = new JWebSocketClient(serverUri);
            chatClient.setListener(socketListener);                // 设置ChatClient的监听器，来处理消息的接收
            startChat();                            // 连接服务器
            handler.postDelayed(heartbeatRunnable,10000);
        }
    }

    /**
     * Only onMessage acts; the handshake, close and error callbacks are empty, so a dropped
     * connection is noticed only by the heartbeat's isClosed() check.
     */
    RequestCallback socketListener = new RequestCallback() {

        @Override
        public void onResponse(ServerHandshake response) {
        }

        @Override
        public void onSuccess(int code, String reason, boolean remote) {
        }
        @Override
        public void onError(Exception e) {
        }

        @Override
        public void onMessage(String message) {
            broadcastMessage(message);
        }
    };
}
