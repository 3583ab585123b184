/*
 * Shows a draggable floating overlay window that hosts a live video view and reports its events
 * through LiveWindowCallback. show checks overlay permission, then either calls addWindow or
 * reports onPermissionDenied. addWindow builds the view and layout params once and reuses them on
 * later shows, so the window reappears where it was left. setupDrag moves the window with the
 * finger, uses the moved and clickPending flags shared with the click handlers to tell a tap from
 * a drag, and on release animates the window to a side edge. The closed flag, set by close and
 * cleared by addWindow, stops layout updates once the view is removed.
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

public class LiveTinyWindowManager {

    private WindowManager windowManager;
    private WindowManager.LayoutParams mParams;

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily, and
     * the JVM makes that creation thread-safe.
     */
    public static LiveTinyWindowManager getInstance() {
        //单例模式
        return InstanceHolder.instance;
    }

    private int statusBarHeight = 0;

    /**
     * Runs on every addWindow and replaces the cover view's touch listener, so the gesture fields
     * below start fresh each time the window is shown.
     */
    private void setupDrag(Context context) {
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        coverView.setOnTouchListener(new View.OnTouchListener() {
            int downX, downY;
            int targetX = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        moved = false;
                        clickPending = true;
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(downX - event.getRawX()) >= touchSlop ||
                                Math.abs(downY - event.getRawY()) >= touchSlop) {
                            moved = true;
                            clickPending = false;
                        }
                        // With END|BOTTOM gravity, x and y count from the right and bottom edges.
                        // A finger moving 10px right therefore lowers x by 10 and the window
                        // follows. downX and downY are then reset so that each event applies only
                        // its own delta.
                        mParams.x = (int) (mParams.x - (event.getRawX() - downX));
                        mParams.y = (int) (mParams.y - (event.getRawY() - downY) - statusBarHeight);//减去状态栏（通知栏）的高度
                        updateLayout();
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a tap, meaning no slop-crossing move, triggers clicks; the cover
                        // handler calls onPlay and clears clickPending so the root handler skips it.
                        if (!moved && clickPending) {
                            coverView.performClick();
                            rootView.performClick();
                        }
                        // Example for a 1080px display and a 300px window: x=400 gives 550, which
                        // is at least 540, so the target is 780. x=300 gives 450, so the target is
                        // 0, which with END gravity sits flush against the end edge.
                        if (mParams.x + rootView.getMeasuredWidth() / 2
                                >= windowManager.getDefaultDisplay().getWidth() / 2) {
                            //在右半屏
                            targetX = windowManager.getDefaultDisplay().getWidth() - rootView.getMeasuredWidth();
                        } else {
                            //在左半屏
                            targetX = 0;
                        }
                        animateToEdge();
                        break;

                }
                // Returning true on ACTION_DOWN is what keeps the MOVE and UP events of the
                // gesture coming here. Once the slop has been crossed, events are reported as not
                // consumed.
                return !moved;
            }


            private void animateToEdge() {
                // The duration is one millisecond per pixel of distance, so sliding from 780 to 0
                // takes 780 ms; each frame writes x back and relays out the window.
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


    public interface LiveWindowCallback {
        /**
         * 拿到直播画面所需的View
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

        /**
         * 点击小窗口画面
         */
        void onPlay();

    }

    @SuppressWarnings("all")
    @SuppressLint("CheckResult")
    private void addWindow(Context context) {
        closed = false;
        // The first show inflates the view and creates the params. Later shows re-add the kept
        // rootView with the same params, including its last x and y.
        if (windowManager == null && rootView == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            rootView = LayoutInflater.from(context).inflate(R.layout.live_view_video_tinywindow, null);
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
            // width and height come from setSize and are read only here, so setSize must run
            // before the first show for them to take effect.
            mParams.width = CommonUtils2.dpToPx(context, this.width);
            mParams.height = CommonUtils2.dpToPx(context, this.height);
            windowManager.addView(rootView, mParams);

            //-----------------关闭按钮---------------
            ivCancle.setOnClickListener(view -> onCloseClick(view));
            coverView.setOnClickListener(view -> onCoverClick(view));
        } else if (windowManager != null && rootView != null && mParams != null) {
            windowManager.addView(rootView, mParams);
        }

        if (rootView != null) {
            rootView.setOnClickListener(view -> onRootClick(view));
        }

        if (callback != null && videoContainer != null) {
            callback.onViewReady(videoContainer);
        }
        setupDrag(context);

    }

    private void onRootClick(View view) {
        // Guarded by the same flags as the touch listener, so a drag never starts playback from
        // here.
        if (callback != null && clickPending && !moved) {
            callback.onPlay();
        }
    }

    private void onCoverClick(View view) {
        clickPending = false;
        if (callback != null) {
            callback.onPlay();
        }
    }

    private void onCloseClick(View view) {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void updateLayout() {
        // Skipping after close stops drag moves, and edge animations still running, from calling
        // updateViewLayout on a view already removed from the window manager.
        if (rootView != null && mParams != null && !closed) {
            windowManager.updateViewLayout(rootView, mParams);
        }
    }

    private LiveTinyWindowManager() {
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private final static LiveTinyWindowManager instance = new LiveTinyWindowManager();
    }

    private View rootView;
    private RelativeLayout videoContainer;
    private View coverView;
    private boolean moved;
    private boolean closed = false;
    private boolean clickPending;
    private LiveWindowCallback callback;
    private int width;
    private int height;

    /**
     * 关闭小窗口
     */
    public void close() {
        // The closed check makes a second call do nothing. The video container's children are
        // dropped before the window is removed.
        if (windowManager != null && rootView != null && !closed) {
            if (videoContainer != null) {
                videoContainer.removeAllViews();
            }
            windowManager.removeViewImmediate(rootView);
            closed = true;
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 显示小窗口
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void show(Context context, LiveTinyWindowManager.LiveWindowCallback callback) {
        this.callback = callback;
        // Without overlay permission no window is added, and only onPermissionDenied is called, if
        // a callback was given.
        boolean permission = NetworkPolicy.hasOverlayPermission(context);
        if (permission) {
            addWindow(context);
        } else if (callback != null) {
            callback.onPermissionDenied();
        }
    }


}
