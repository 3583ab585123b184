/*
 * Reads a single theme attribute as a boolean or a color through obtainStyledAttributes.
 */
package com.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * android中根据属性type返回相应的值的工具类
 */
public class ThemeUtils {

    public static boolean getThemeBoolean(Context context, int attr) {
        try {
            TypedValue typedValue = new TypedValue();
            int[] array = {attr};
            // The one-element array puts attr at index 0, which is the index read on the next
            // line. The TypedArray is recycled before the value is returned.
            TypedArray a = context.obtainStyledAttributes(typedValue.resourceId, array);
            boolean b = a.getBoolean(0, false);
            a.recycle();
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Android中根据属性type返回相应的值的工具类
     */
    public static int getThemeColor(Context context, int attr) {
        try {
            TypedValue typedValue = new TypedValue();
            int[] array = {attr};
            TypedArray a = context.obtainStyledAttributes(typedValue.resourceId, array);
            int b = a.getColor(0, 0);
            a.recycle();
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
