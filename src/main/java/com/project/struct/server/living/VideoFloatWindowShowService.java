/*
 * Bound service that shows the floating live window through LiveTinyWindowManager and turns that
 * window's callbacks into "window_broad_cast" broadcasts. The type extra is 1 when the view is
 * ready, 2 on close and 4 on play, and a denied overlay permission sends no type extra at all.
 * showFloatWindow passes the service as both context and callback, and onDestroy closes the
 * window.
 */
package com.project.struct.server.living;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.project.struct.utils.LiveTinyWindowManager;

public class VideoFloatWindowShowService extends Service implements LiveTinyWindowManager.LiveWindowCallback {
	private View  floatView;
	public class LocalBinder extends Binder {
		public VideoFloatWindowShowService getService() {
			return VideoFloatWindowShowService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Each bind gets a new binder, and every one of them returns this same service.
		return new LocalBinder();
	}

	@Override
	public void onViewReady(View view) {
		setFloatView(view);
		Intent intent = new Intent("window_broad_cast");
		Bundle bundle=new Bundle();
		bundle.putInt("type", 1);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}

	@Override
	public void onClose() {
		Intent intent = new Intent("window_broad_cast");
		Bundle bundle=new Bundle();
		bundle.putInt("type", 2);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}
	@Override
	public void onPermissionDenied() {
		Intent intent = new Intent("window_broad_cast");
		sendBroadcast(intent);
	}
	@Override
	public void onPlay() {
		Intent intent = new Intent("window_broad_cast");
		Bundle bundle=new Bundle();
		bundle.putInt("type", 4);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		LiveTinyWindowManager.getInstance().close();
	}

	public View getFloatView() {
		return floatView;
	}

	public void setFloatView(View floatView) {
		this.floatView = floatView;
	}

	public void showFloatWindow() {
		LiveTinyWindowManager floatWindowManager = LiveTinyWindowManager.getInstance();
		// The size is set before show so that the window opens with it.
		floatWindowManager.setSize(84, 150);
		floatWindowManager.show(this,this);
	}

}
