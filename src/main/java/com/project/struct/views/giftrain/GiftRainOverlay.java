/*
 * Runs a falling-item game over an activity's window. start stores the settings and the callback,
 * then showOverlay stacks a transparent TextureView, a ShadeView and a close button on the decor
 * view, and starts a GiftRainRenderer that draws into the TextureView. Single-finger touches go to
 * the ShadeView and are also used to look up items under the finger. Each hit fires a catch
 * callback and asks the renderer to mark the item. RainStateListener reacts to the renderer: it
 * starts the countdown and later removes the views and clears running, so start can be called
 * again.
 */
package com.project.struct.views.giftrain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.countdown.CountDownTimer2;
import com.wangyi.jufeng.R;

import java.util.List;

public class GiftRainOverlay {

    GiftRainRenderer rainRenderer;
    CountDownTimer2 countdownTimer;

    Activity activity;
    /**
     * Guards start against a second run. RainStateListener resets it when it removes the overlay.
     */
    boolean running;

    ImageView closeButton;

    /**
     * These are defaults only; start overwrites them before showOverlay passes them to the
     * renderer.
     */
    int durationSeconds = 10;
    private String rainType = "P";
    private double spawnRate = 0.5;

    private ShadeView shadeView;

    /**
     * Package-visible so that CountdownListener and RainStateListener can report to the same
     * callback.
     */
    GiftRainCallback callback;

    TextureView textureView;

    public GiftRainOverlay(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showOverlay() {

        // Views added later are drawn above earlier ones, so the order here puts the close button
        // on top, then the ShadeView, then the game surface.
        textureView = new TextureView(activity);
        textureView.setOnTouchListener(this::handleTouch);
        // A non-opaque TextureView lets the activity show through wherever the renderer draws
        // nothing.
        textureView.setOpaque(false);

        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        viewGroup.addView(textureView);

        // NOTE: add shadeview for shade judge
        shadeView = new ShadeView(activity);
        viewGroup.addView(shadeView);

        // 在最上层添加一个关闭按钮
        closeButton = new ImageView(activity);
        // The button is a 33dp square anchored right, 40dp from the top and 30dp from the right
        // edge. The 8dp padding on each side leaves a 17dp icon inside the 33dp tap area.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                CommonUtils2.dpToPx(activity, 33.0F),
                CommonUtils2.dpToPx(activity, 33.0F), Gravity.RIGHT);
        closeParams.setMargins(0, CommonUtils2.dpToPx(activity, 40.0F),
                CommonUtils2.dpToPx(activity, 30.0F), 0);
        closeButton.setLayoutParams(closeParams);
        closeButton.setPadding(CommonUtils2.dpToPx(activity, 8.0F), CommonUtils2.dpToPx(activity, 8.0F),
                CommonUtils2.dpToPx(activity, 8.0F), CommonUtils2.dpToPx(activity, 8.0F));
        closeButton.setImageResource(R.drawable.ico_mechat_shopx);
        closeButton.setOnClickListener(this::onCloseClicked);
        viewGroup.addView(closeButton);

        rainRenderer = new GiftRainRenderer(activity, rainType, durationSeconds, spawnRate);

        // The listener keeps the decor view so it can remove these views itself when the rain
        // stops.
        rainRenderer.setOnStateChangeListener(new RainStateListener(this, viewGroup));

        // 设置 TextureView 的监听器
        textureView.setSurfaceTextureListener(rainRenderer);
        rainRenderer.start();
    }

    /**
     * Multi-finger events are ignored. DOWN checks one item and tags it "1", while MOVE checks
     * every item under the finger and tags them "2". Returning true consumes every touch, so views
     * under the overlay get none.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            shadeView.handleTouch(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchDown((int) motionEvent.getRawX(), (int) motionEvent.getRawY(), "1");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                onTouchMove((int) motionEvent.getRawX(), (int) motionEvent.getRawY(), "2");
            }
        }
        return true;
    }

    /**
     * Once the overlay has been torn down, textureView is null and the button finishes the
     * activity. Before that, it only stops the rain and resets the timer.
     */
    private void onCloseClicked(View view) {
        if (textureView == null) {
            activity.finish();
        } else {
            stop();
        }
    }

    /**
     * Returns early when a hit arrives after teardown or while the activity is finishing. Type 20
     * is marked landed and type 10 is marked as booming; any other type is left alone.
     */
    private void onItemHit(RainItem item) {
        if (textureView == null || rainRenderer == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (item.getType() == 20) {
            rainRenderer.markLanded(item);
        } else if (item.getType() == 10) {
            rainRenderer.markBoom(item);
        }
    }

    /**
     * Type 20 counts as a bonus catch and type 10 as a normal catch. The item is tagged before the
     * callback runs and before the renderer is told to mark it.
     */
    private void onTouchDown(int rawX, int rawY, String deviceId) {
        RainItem item = rainRenderer.findItem(rawX, rawY);
        if (item != null) {
            item.setTag(deviceId);
            // 根据item的类型调用对应的回调方法
            if (item.getType() == 20) {
                if (callback != null) {
                    callback.onBonusCatch();
                }
            } else if (item.getType() == 10) {
                if (callback != null) {
                    callback.onNormalCatch();
                }
            }
            onItemHit(item);
        }
    }

    /**
     * A drag can pass over several items at once, so each item found at the point gets the same
     * handling as a touch-down hit.
     */
    private void onTouchMove(int rawX, int rawY, String deviceId) {
        List<RainItem> items = rainRenderer.findItems(rawX, rawY);
        for (RainItem item : items) {
            item.setTag(deviceId);
            // NOTE: 与上一个函数相同的处理
            if (item.getType() == 20) {
                if (callback != null) {
                    callback.onBonusCatch();
                }
            } else if (item.getType() == 10) {
                if (callback != null) {
                    callback.onNormalCatch();
                }
            }
            onItemHit(item);
        }
    }

    /**
     * Both checks cover stop being called before the rain was created or before the countdown
     * began.
     */
    public void stop() {
        if (rainRenderer != null) {
            rainRenderer.stopRain();
        }
        if (countdownTimer != null) {
            countdownTimer.reset();
        }
    }

    /**
     * Returns false and changes nothing if a run is already active. The callback must be non-null,
     * because onPrepare is called on it before the settings are stored or any view exists.
     */
    public boolean start(String rainType, int durationSeconds, double spawnRate, GiftRainCallback callback) {
        if (this.running) {
            return false;
        }
        this.running = true;
        this.callback = callback;
        this.callback.onPrepare();
        this.durationSeconds = durationSeconds;
        this.rainType = rainType;
        this.spawnRate = spawnRate;
        showOverlay();
        return true;
    }

    /**
     * From the shown code, onPrepare fires in start. onCountdownStart fires when the renderer
     * reports it has started, then onCountdownTick fires on each timer tick and onRainStopped
     * fires during teardown. The catch callbacks fire on each hit.
     */
    public interface GiftRainCallback {
        void onPrepare();
        void onCountdownStart();
        void onNormalCatch();
        void onBonusCatch();
        void onRainStopped();
        void onCountdownTick(int remainingSeconds);
    }

}
