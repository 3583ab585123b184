/*
 * Holds a static channel name, initially empty, with a null-or-empty check.
 */
package app.info;

import android.text.TextUtils;

public class ChannelHolder {
    private static String channelName = "";

    public static String getChannelName() {
        return channelName;
    }

    public static boolean isChannelEmpty() {
        return TextUtils.isEmpty(channelName);
    }
}
