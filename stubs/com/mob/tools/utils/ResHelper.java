// Stand-in for com.mob.tools.utils.ResHelper (MobTech tools), which is not served. It looks resources
// up in the app's own package.
package com.mob.tools.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ResHelper {

    /** The drawable (or mipmap) id of that name in the app, or 0 if there is none. */
    public static int getBitmapRes(Context context, String resName) {
        int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
        }
        return id;
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
