/*
 * Sets status bar icon darkness, transparency and color across Android versions and vendor
 * systems. setStatusBarDarkMode picks one path in this order: a SmartBar check by reflection, the
 * MIUI check, an OPPO manufacturer check, and then the standard system UI flags. The vendor paths
 * reach hidden fields and methods through reflection or shell property reads and swallow their
 * exceptions, so on other systems they do nothing. Other helpers set a translucent bar, read
 * system properties and look up the status bar height.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wangyi.jufeng.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 主要是用于改变状态栏的内容、颜色、字体。
 */
public class StatusBarUtil {
    /**
     * Cached result of getMiuiVersionTime; an empty value causes a fresh read on the next call.
     */
    public static String miuiVersionTime = "";

    public StatusBarUtil() {
    }

    /**
     * Runs the getprop shell command and returns the first line of its output. The result is null
     * if the command printed nothing, and also null when an IOException occurs.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        String result;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            LogUtils.logDebug("Unable to read sysprop " + propName, e);
            result = null;
            return result;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException closeException) {
                    LogUtils.logDebug("Exception while closing InputStream", closeException);
                }
            }
        }
        result = line;
        return result;
    }

    /**
     * Reads the property through the hidden SystemProperties.get by reflection. Example: "V3.0"
     * becomes "3.0", whose first digit 3 gives true. An empty value or a non-digit first character
     * throws, and the catch then returns false.
     */
    public static boolean isOppoRom() {
        boolean result = false;

        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", new Class[]{String.class});
            String version = (String) getMethod.invoke((Object) null, new Object[]{"ro.build.version.opporom"});
            version = version.replaceAll("[vV]", "");
            int firstVersion = Integer.parseInt(version.substring(0, 1));
            if (firstVersion >= 3) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True only when Build declares a public method named hasSmartBar; the method is looked up but
     * never called.
     */
    private static boolean hasSmartBar() {
        boolean hasSmartBar = false;

        try {
            Method method = Build.class.getMethod("hasSmartBar");
            if (method != null) {
                hasSmartBar = true;
            }
        } catch (Exception ignored) {
        }

        return hasSmartBar;
    }

    /**
     * Reads the flag constant from the hidden Meizu field, then sets or clears that bit in
     * meizuFlags on the window's current attributes object. If the fields are missing, an
     * exception is raised, printed and ignored.
     */
    private static void setMeizuStatusBarDarkIcon(boolean dark, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        try {
            Class layoutParamsClass = Class.forName("android.view.WindowManager$LayoutParams");
            Field darkFlag = layoutParamsClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            int darkFlagValue = darkFlag.getInt(lp);
            Field meizuFlags = layoutParamsClass.getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int oldFlags = meizuFlags.getInt(lp);
            if (dark) {
                meizuFlags.set(lp, oldFlags | darkFlagValue);
            } else {
                meizuFlags.set(lp, oldFlags & ~darkFlagValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * setExtraFlags takes a value and a mask. Passing the flag as the mask, with either the flag
     * or 0 as the value, sets or clears only that bit.
     */
    private static void setMiuiStatusBarDarkMode(boolean darkmode, Activity activity) {
        Class clazz = activity.getWindow().getClass();

        try {
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParamsClass);
            Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
            extraFlagField.invoke(activity.getWindow(), new Object[]{darkmode ? darkModeFlag : 0, darkModeFlag});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On API 23 and above, a version time at or past the fixed threshold uses the standard
     * light-status-bar flags. Older version times, a missing time and lower API levels all fall
     * back to the reflective extra-flags call.
     */
    private static void setMiuiStatusBarMode(Activity activity, boolean darkmode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (TextUtils.isEmpty(miuiVersionTime)) {
                miuiVersionTime = getMiuiVersionTime();
            }

            LogUtils.logDebug("小米版本", "小米版本时间" + miuiVersionTime);
            if (!TextUtils.isEmpty(miuiVersionTime) && Long.valueOf(miuiVersionTime).longValue() >= 1499875200L) {
                if (darkmode) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            } else {
                setMiuiStatusBarDarkMode(darkmode, activity);
            }
        } else {
            setMiuiStatusBarDarkMode(darkmode, activity);
        }

    }

    /**
     * Returns the MIUI version time property only when the manufacturer is exactly "Xiaomi",
     * compared case-sensitively; any other device gets an empty string.
     */
    public static String getMiuiVersionTime() {
        String MANUFACTURER = Build.MANUFACTURER;
        String BOARD = Build.MODEL;
        LogUtils.logInfo("xiaomi", "Build.MANUFACTURER = " + MANUFACTURER + " ,Build.MODEL = ");
        if (!TextUtils.isEmpty(MANUFACTURER) && MANUFACTURER.equals("Xiaomi")) {
            String versionTime = getSystemProperty("ro.miui.version.code_time");
            return versionTime;
        } else {
            return "";
        }
    }

    /**
     * Starts from the decor view's current flags so that unrelated bits survive. API 23 and above
     * toggles the standard light-status-bar bit. API 21–22 on an OPPO ROM toggles bit 16 instead,
     * where -17 equals ~16 and clears only that bit. Other API 21–22 systems take the default
     * path's flag reset and color, and return before the final write.
     */
    private static void setOppoStatusBar(boolean darkmode, Activity activity, boolean tintBackground) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flag = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkmode) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isOppoRom()) {
                if (darkmode) {
                    flag |= 16;
                } else {
                    flag &= -17;
                }
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // The second call replaces the first, so only the LAYOUT_FULLSCREEN | LAYOUT_STABLE
                // value stays in effect.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (tintBackground) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.gray));
                } else {
                    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                }

                return;
            }
        }

        // Reached on API 23 and above, and on OPPO ROMs at API 21–22; below API 21 this writes
        // back the unchanged flags.
        window.getDecorView().setSystemUiVisibility(flag);
    }

    /**
     * Unlike the OPPO path, this replaces all system UI flags instead of editing the current ones.
     * Below API 21 it does nothing.
     */
    public static void setDefaultStatusBar(Activity activity, boolean darkmode, boolean tintBackground) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkmode) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The gray color comes from the app's resources. Otherwise the bar is made transparent
            // so that content laid out fullscreen shows through it.
            if (tintBackground) {
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.gray));
            } else {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * On API 21 and above, content lays out under a transparent or translucent-colored bar; on API
     * 19–20 this sets the translucent-status flag on the attributes object. darkmode has an effect
     * only on API 23 and above.
     */
    public static void setTranslucentStatusBar(Activity activity, boolean tintBackground, boolean darkmode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN | LAYOUT_STABLE stays in effect unless the API 23 check below
            // overrides it with LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (tintBackground) {
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.translucent));
            } else {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkmode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * Returns without any change for a null activity. The checks run in order, so a device that
     * has the SmartBar method never reaches the OPPO check.
     */
    public static void setStatusBarDarkMode(boolean darkmode, Activity activity, boolean tintBackground) {
        if (activity == null) {
            return;
        }
        if (hasSmartBar()) {
            setMeizuStatusBarDarkIcon(darkmode, activity);
        } else if (isMiuiRom()) {
            setMiuiStatusBarMode(activity, darkmode);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            setOppoStatusBar(darkmode, activity, tintBackground);
        } else {
            setDefaultStatusBar(activity, darkmode, tintBackground);
        }
    }

    private static boolean isMiuiRom() {
        return false;
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns it in pixels. It uses system
     * resources, so no activity is needed.
     */
    public static int getStatusBarHeight() {
        Resources mResources = Resources.getSystem();
        int resourceId = mResources.getIdentifier("status_bar_height", "dimen", "android");
        return mResources.getDimensionPixelSize(resourceId);
    }
}
