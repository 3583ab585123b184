/*
 * Bound service that owns one WebSocket client. connect builds the client from the stored URI and
 * opens it on a worker thread, and a handler check every ten seconds reopens it once it has
 * closed. Incoming text takes one of two paths: mode 1 rebroadcasts it unchanged, and any other
 * mode parses it and acts on its code. setUri must come before connect, or connect only shows a
 * toast. disconnect and onDestroy close and clear the client and cancel the checks.
 */
package com.project.struct.server.living;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.callbacks.RequestCallback;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ChatSendMessageEntity;
import com.project.struct.models.SocketMessage;
import com.project.struct.models.socket.MessageSendModel;
import com.project.struct.utils.GsonInstance;
import com.project.struct.utils.LogUtils;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

import org.json.JSONException;
import org.json.JSONObject;

public class JWebSocketClientService extends Service {
	public JWebSocketClient client;
	/**
	 * 1 selects the raw rebroadcast in the listener; 0 and every other value select parsed
	 * handling.
	 */
	private int mode = 0;
	public LocalBinder binder = new LocalBinder();
	private URI uri;
	private Handler handler=new Handler();

	public class LocalBinder extends Binder {
		public JWebSocketClientService getService() {
			return JWebSocketClientService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	// 每10秒检查一次连接，连接关闭时重连，未创建时新建连接
	private Runnable heartbeatRunnable=new Runnable() {
		@Override
		public void run() {
			// A closed client is reopened in place; a null one goes through connect, which builds
			// a new client only if a URI is set.
			if (client!=null){
				if (client.isClosed()) {
					sendHeartbeat();
				}
			}else{
				connect();
			}
			// Re-posts itself on every run, so the checks continue until the handler's callbacks
			// are cleared.
			handler.postDelayed(this,10000);
		}
	};

	// 在子线程中重连
	private void sendHeartbeat() {
		// Drops queued checks before the reconnect starts; the run that called this posts the next
		// check right after it returns.
		handler.removeCallbacks(heartbeatRunnable);
		new Thread() {
			@Override
			public void run() {
				try {
					// Blocks until the new handshake finishes or fails, which is why it runs off
					// the handler's thread.
					client.reconnectBlocking();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

    public void disconnect() {
        try {
            if(client!=null) {
				client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when close throws, so the next connect builds a fresh client.
            client = null;
        }
        if (handler!=null){
        	handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only text messages are acted on here; recovery after a close is left to the heartbeat.
     */
    RequestCallback listener=new RequestCallback() {
		@Override
		public void onSuccess(int code, String reason, boolean remote) {

		}

		@Override
		public void onError(Exception e) {

		}

		@Override
		public void onMessage(String message) {
			if (mode==1){
				broadcastRawMessage(message);
			}else {
				handleServerMessage(message);
			}
		}

		@Override
		public void onResponse(ServerHandshake handshakedata) {

		}
	};

	private void broadcastRawMessage(String message) {
		LogUtils.logError("getSocketMessage==>", ""+message);
		// Only messageData is set, so receivers can tell this path from the parsed one by the
		// missing messageType.
		Intent intent = new Intent("broad_cast_websocket");
		Bundle bundle=new Bundle();
		bundle.putString("messageData", message);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}


	private void handleServerMessage(String message) {
        SocketMessage socketMessage = GsonInstance.getGson().fromJson(message, SocketMessage.class);
        // Code 1002 opens the login screen, flagged with resultLogin, only when the session is no
        // longer valid.
        if (socketMessage.getCode().equals("1002")) {
            if (!SessionManager.getInstance().isLoggedInValid()) {
                Intent intent=new Intent(this, LoginNewActivity.class);
                intent.putExtra("resultLogin",true);
                startActivity(intent);
            }
        }else if (socketMessage.getCode().equals("4004")) {
			LogUtils.logError("socket",message);
        }else if (socketMessage.getCode().equals("0000")) {
            try {
                // The message is parsed a second time as a JSON object to take its data member; a
                // message without data is dropped, a parse failure is only printed, and codes
                // other than 1002, 4004 and 0000 are ignored.
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.has("data")) {
                    String messageData=jsonObject.getString("data");
					Intent intent = new Intent("broad_cast_websocket");
					Bundle bundle=new Bundle();
					bundle.putInt("messageType", socketMessage.getMessageType());
					bundle.putString("messageData", messageData);
					intent.putExtras(bundle);
					sendBroadcast(intent);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void openSocket() {
		// Captures the client as it is now, so the thread connects that instance even if the field
		// changes later; connect sets the field before calling this.
		final JWebSocketClient socketClient = client;
		// Runs on a new thread so the handshake never blocks the caller's thread.
		new Thread() {
			@Override
			public void run() {
				try {
					socketClient.connectBlocking();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

    public void connect() {
		if (uri==null){
			ToastUtils.showShort("请先初始化uri");
			return;
		}
        // If a client already exists this does nothing, so repeated calls neither open a second
        // socket nor post another heartbeat.
        if (client == null) {
            client = new JWebSocketClient(uri);
            client.setListener(listener);
			openSocket();
            handler.postDelayed(heartbeatRunnable, 10*1000);
        }
    }

    public void sendMessage(String messageTxt,String messageType) {
		// Messages sent while the client is missing or not open are dropped without notice.
		if (client != null && client.isOpen()) {
			MessageSendModel messageSendModel = new MessageSendModel();
			messageSendModel.setMessage(messageTxt);
			messageSendModel.setMessageType(messageType);
			client.send(GsonInstance.getGson().toJson(messageSendModel));
        }
    }
	public void sendChatMessage(String mchtId, String content, String chatId, String contentType, String createDate) {
		if (client != null  && client.isOpen()) {
			ChatSendMessageEntity chatSendMessageEntity = new ChatSendMessageEntity();
			chatSendMessageEntity.mchtId = mchtId;
			chatSendMessageEntity.content = content;
			chatSendMessageEntity.chatId = chatId;
			chatSendMessageEntity.contentType = contentType;
			chatSendMessageEntity.createDate = createDate;
			// sayerType is always "2" and memberId comes from the current login, so callers supply
			// only the chat fields.
			chatSendMessageEntity.sayerType = "2";
			chatSendMessageEntity.memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
			LogUtils.logError("JWebSocketClient(onMessagesend)==>", ""+GsonInstance.getGson().toJson(chatSendMessageEntity));
			client.send(GsonInstance.getGson().toJson(chatSendMessageEntity));
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setUri(String uri) {
		// Affects only clients built later. URI.create throws IllegalArgumentException on a
		// malformed string.
		this.uri = URI.create(uri);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler!=null){
			handler.removeCallbacksAndMessages(null);
		}
		disconnect();
	}
}
