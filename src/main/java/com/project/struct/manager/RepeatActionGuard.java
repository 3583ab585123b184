/*
 * A single shared instance remembers the key and time of the last allowAction call. It rejects a
 * repeat of the same key that comes within less than one unit of CommonUtils2.getCurrentTime.
 */
package com.project.struct.manager;

import com.project.struct.utils.CommonUtils2;

public class RepeatActionGuard {

    private static RepeatActionGuard INSTANCE = new RepeatActionGuard();

    private long lastActionTime;
    private String lastActionKey = "";

    private RepeatActionGuard() {
        /* for singleton use */
    }

    public static RepeatActionGuard getInstance() {
        return INSTANCE;
    }

    // Rejects the same key when it repeats within one time unit or when the clock went backwards
    public boolean allowAction(String actionKey) {
        long currentTime = CommonUtils2.getCurrentTime();
        // Example: key "a" at time 100 followed by "a" at 100 gives a difference of 0, which is
        // rejected. The timestamp is still updated, so "a" at 101 is allowed. A different key is
        // always allowed.
        if (lastActionKey.equals(actionKey)) {
            if (currentTime - lastActionTime < 0L) {
                lastActionTime = currentTime;
                lastActionKey = actionKey;
                return false;
            }
            if (currentTime - lastActionTime < 1L) {
                lastActionTime = currentTime;
                lastActionKey = actionKey;
                return false;
            }
        }
        lastActionKey = actionKey;
        lastActionTime = currentTime;
        return true;
    }
}
