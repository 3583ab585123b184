/*
 * Bound service that shows a floating window through TinyWindowManager and reports what happens to
 * it as package-local "window_broad_cast" broadcasts. A client binds, gets the service from
 * WindowBinder, and calls attachWindow(). The manager then calls back here, with this service
 * serving as both context and callback. The window is closed when the service is destroyed.
 */
package com.project.struct.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.project.struct.utils.TinyWindowManager;

public class WindowShowService extends Service implements TinyWindowManager.TinyWindowCallback {

    private View windowView;

    @Override
    public void onViewReady(View view) {//添加悬浮消息窗后回调
        // The shown view is kept so bound clients can read it through getWindowView().
        setWindowView(view);
        Intent intent = new Intent("window_broad_cast");
        intent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("type" , 1);//悬浮消息窗显示成功
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    public void onClose() {//点击关闭回调
        Intent intent = new Intent("window_broad_cast");
        intent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("type" , 2);//悬浮消息窗被关闭
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    public void onPermissionDenied() {//无权限
        // This broadcast carries no extras, so receivers can tell a denied permission apart from
        // type 1 or 2 only by the missing bundle.
        Intent intent = new Intent("window_broad_cast");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public View getWindowView() {
        return windowView;
    }

    public void setWindowView(View windowView) {
        this.windowView = windowView;
    }

    public class WindowBinder extends Binder {

        public WindowShowService getService()
        {
            return WindowShowService.this;
        }
    }

    public void attachWindow()
    {
        TinyWindowManager.getInstance().show(this,this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but each one hands back this same service instance.
        return new WindowBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TinyWindowManager.getInstance().close();
    }
}
