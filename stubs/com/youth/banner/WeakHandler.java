// Stand-in for youth banner 1.4.x com.youth.banner.WeakHandler: posts runnables on the main thread.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {

    /**
     * Holds runnables strongly, unlike the library's WeakHandler, which references them weakly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final boolean post(Runnable r) {
        return handler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
