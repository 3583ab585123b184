/*
 * Works out how much bottom space a soft navigation bar takes. A non-zero vendor
 * gesture-navigation setting means no space. Otherwise the bar is judged present when the real
 * display size differs from the visible window area, and its height is read from the system
 * navigation_bar_height dimension.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;

public class NavigationBarUtils {

    /**
     * 获取底部安全距离
     * 先判断手机是否开启了手机虚拟导航栏
     * 若开启了，获取底部安全距离
     */
    public static int getNavBarHeight(Activity mActivity) {
        final boolean hadNavBar = hasNavBar(mActivity);
        int navBarHeight = 0;
        if (hadNavBar) { //判断手机是否开启了
            navBarHeight = NavigationBarUtils.getNavBarDimen(mActivity);
        }
        return navBarHeight;
    }

    //获取导航栏像素高度
    public static int getNavBarDimen(Context cxt) {
        // getIdentifier returns 0 when the dimension does not exist, and this method then reports
        // a height of 0.
        int resourceId = cxt.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return cxt.getResources().getDimensionPixelSize(resourceId);
        } else return 0;
    }

    // 在activity获取底部安全距离
    public static int getNavBarHeightSafe(Context context) {
        if (isGestureNavEnabled(context)) {
            // 1. 全屏手势模式，无底部安全距离
            return 0;
        } else {
            // When gesture navigation is off, the context must be an Activity, or this cast throws
            // ClassCastException.
            Activity activity = (Activity) context;
            return getNavBarHeight(activity);
        }
    }

    //判断手机是否有虚拟按键的方法
    public static boolean hasNavBar(Activity activity) {
        Window window = activity.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();

        Point realDisplaySize = new Point();
        d.getRealSize(realDisplaySize);
        int realHeight = realDisplaySize.y;
        int realWidth = realDisplaySize.x;

        View decorView = window.getDecorView();


        //判断方向 横屏 获取的宽度判断
        if (2 == activity.getResources().getConfiguration().orientation) {
            // Orientation 2 is landscape, where the bar sits at the side, so widths are compared:
            // a real width of 2340 against a content width of 2214 means a bar. Before layout the
            // content width is 0, which also reads as a bar.
            int contentWidth = decorView.findViewById(android.R.id.content).getWidth();
            if (realWidth != contentWidth) {
                return true;
            }
        } else {
            Rect rect = new Rect();
            // In portrait, a visible frame whose bottom stops short of the real display height is
            // taken as a bar.
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != realHeight) {
                return true;
            }
        }

        return false;
    }

    //当设置为手势时应该无部安全距离
    public static boolean isGestureNavEnabled(Context context) {
        // A missing setting defaults to 0, so gesture navigation counts as off.
        int settingValue = Settings.Global.getInt(context.getContentResolver(), getNavBarSettingKey(), 0);
        return settingValue != 0;
    }


    public static String getNavBarSettingKey() {
        // The key is picked by Build.BRAND, ignoring case; an empty or unlisted brand falls back
        // to the first branch's key.
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        } else {
            if (brand.equalsIgnoreCase("HUAWEI")) {
                return "navigationbar_is_min";
            } else if (brand.equalsIgnoreCase("XIAOMI")) {
                return "force_fsg_nav_bar";
            } else if (brand.equalsIgnoreCase("VIVO")) {
                return "navigation_gesture_on";
            } else if (brand.equalsIgnoreCase("OPPO")) {
                return "navigation_gesture_on";
            } else {
                return "navigationbar_is_min";
            }
        }

    }
}
