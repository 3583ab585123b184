/*
 * Shows a draggable floating overlay window holding a video container and reports its events
 * through TinyWindowCallback. show stores the callback, then either adds the window or reports
 * missing overlay permission. addWindow inflates the view and builds the params once, and re-adds
 * that same view on later calls. setupDrag puts a touch listener on the cover view that moves the
 * window with the finger and, on release, animates it to a side edge. close detaches the view but
 * keeps it for the next show.
 */
package com.project.struct.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wangyi.jufeng.R;

public class TinyWindowManager {

    private WindowManager windowManager;
    private WindowManager.LayoutParams mParams;

    /**
     * The instance is created lazily and thread-safely through the holder class, which the JVM
     * initialises on first use.
     */
    public static TinyWindowManager getInstance(){
        //单例模式
        return InstanceHolder.instance;
    }

    private int statusBarHeight = 0;
    /**
     * Called on every addWindow and replaces the cover view's listener. Its gesture state,
     * including moved, lives inside that listener, so each show starts fresh.
     */
    private void setupDrag(Context context){
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        context.getResources().getIdentifier("status_bar_height","dimen","android");
        coverView.setOnTouchListener(new View.OnTouchListener() {
            int downX, downY;
            int targetX = 0;
            boolean moved;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        moved = false;
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // downX and downY hold the previous event's position, so moved turns true
                        // once a single step covers at least touchSlop pixels on either axis.
                        if(Math.abs(downX - event.getRawX()) >= touchSlop ||
                                Math.abs(downY - event.getRawY()) >= touchSlop){
                            moved = true;
                        }
                        // END|BOTTOM gravity measures x and y from the right and bottom edges, so
                        // a 10px rightward finger move lowers x by 10. downX and downY are then
                        // reset so each event applies only its own delta.
                        mParams.x = (int) (mParams.x - (event.getRawX() - downX));
                        mParams.y = (int) (mParams.y - (event.getRawY() - downY) - statusBarHeight);//减去状态栏（通知栏）的高度
                        updateLayout();
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if(moved){
                            rootView.performClick();
                        }
                        // Example for a 1080px display and a 300px window: x=400 gives 550, which
                        // is at least 540, so targetX is 780. x=300 gives 450, so targetX is 0,
                        // flush against the end edge under END gravity.
                        if(mParams.x + rootView.getMeasuredWidth()/2
                                >= windowManager.getDefaultDisplay().getWidth()/2){
                            //在右半屏
                            targetX = windowManager.getDefaultDisplay().getWidth() - rootView.getMeasuredWidth();
                        } else {
                            //在左半屏
                            targetX = 0;
                        }
                        animateToEdge();
                        break;

                }
                // Returning true on ACTION_DOWN keeps the later events of the gesture coming here.
                return !moved;
            }


            private void animateToEdge(){
                // The animation lasts one millisecond per pixel of distance, for example 780 ms
                // from 780 to 0.
                com.nineoldandroids.animation.ValueAnimator valueAnimator = com.nineoldandroids.animation.ValueAnimator.ofInt(mParams.x, targetX).setDuration(Math.abs(mParams.x - targetX));
                valueAnimator.setInterpolator(new BounceInterpolator());
                valueAnimator.addUpdateListener(this::onAnimationUpdate);
                valueAnimator.start();
            }

            private void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
                mParams.x = (int) animation.getAnimatedValue();
                updateLayout();
            }

        });
    }


    public interface TinyWindowCallback{
        /**
         * 拿到小窗口的视频容器View
         */
        void onViewReady(View videoContainer);

        /**
         * 没有权限
         */
        void onPermissionDenied();

        /**
         * 点击关闭
         */
        void onClose();

    }

    @SuppressWarnings("all")
    @SuppressLint("CheckResult")
    private void addWindow(Context context){
        // The first call inflates the view and builds the params. Later calls re-add the kept view
        // with the kept params, so it reappears at its last position.
        if(windowManager == null && rootView == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            rootView = LayoutInflater.from(context).inflate(R.layout.view_video_tinywindow, null);
            videoContainer = rootView.findViewById(R.id.rlVideo);
            coverView = rootView.findViewById(R.id.mCoverImage);
            ImageView ivCancle = rootView.findViewById(R.id.ivCancle);
            // 显示窗口
            mParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = 2003;
            }
            mParams.format = PixelFormat.RGBA_8888;
            mParams.gravity = Gravity.END | Gravity.BOTTOM;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // A fixed size of 105 by 140 dp, converted to pixels for the current display density.
            mParams.width = CommonUtils2.dpToPx(context, 70 * 1.5f);
            mParams.height = CommonUtils2.dpToPx(context, 100 * 1.4f);
            windowManager.addView(rootView, mParams);

            //-----------------关闭按钮---------------
            ivCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the callback from the most recent show is the one
                    // used.
                    if (callback != null) {
                        callback.onClose();
                    }
                }
            });
        } else if(windowManager != null && rootView != null && mParams != null){
            windowManager.addView(rootView, mParams);
        }

        // The container is handed over on every show, including re-adds, so the caller can put
        // video back into it after close emptied it.
        if(callback != null && videoContainer != null){
            callback.onViewReady(videoContainer);
        }
        setupDrag(context);

    }

    private void updateLayout() {
        if (rootView != null && mParams != null) {
            windowManager.updateViewLayout(rootView, mParams);
        }
    }

    private TinyWindowManager(){}
    private static class InstanceHolder{
        @SuppressLint("StaticFieldLeak")
        private final static TinyWindowManager instance = new TinyWindowManager();
    }
    private View rootView;
    private RelativeLayout videoContainer;
    private View coverView;
    private TinyWindowCallback callback;

    /**
     * 关闭小窗口
     */
    public void close(){
        // removeViewImmediate detaches synchronously; the views and params are kept for reuse. A
        // second close finds rootView without a parent and skips the removal.
        if(windowManager != null && rootView != null && rootView.getParent() != null) {
            // Video views are removed before the window goes, leaving an empty container for the
            // next onViewReady.
            if(videoContainer != null) {
                videoContainer.removeAllViews();
            }

            windowManager.removeViewImmediate(rootView);
        }
    }

    /**
     * 显示小窗口
     *
     * @param context  上下文
     * @param callback 回调
     */

    public void show(Context context, TinyWindowCallback callback) {
        this.callback = callback;
        // Without permission no window is added, and only onPermissionDenied is called, if a
        // callback was given.
        boolean permission = NetworkPolicy.hasOverlayPermission(context);
        if (permission) {
            addWindow(context);
        } else if (callback != null) {
            callback.onPermissionDenied();
        }
    }

}
