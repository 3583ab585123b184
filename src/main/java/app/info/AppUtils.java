/*
 * Reads app metadata from the package manager: a display label, and whether both the running
 * device and the app's target SDK are at Android Q or later, the latter cached in a static field
 * for the rest of the process.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

public class AppUtils {
    /**
     * Prefers the label resource, resolved through the current resources so it is localized, then
     * the raw non-localized label; returns null when neither is set or any lookup throws.
     */
    public static String getAppName(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
            int labelRes = applicationInfo.labelRes;
            if (labelRes > 0) {
                return context.getResources().getString(labelRes);
            }
            CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
            if (TextUtils.isEmpty(nonLocalizedLabel)) {
                return null;
            }
            return nonLocalizedLabel.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stays null until the first targetsQ call; from then on that first answer is returned for
     * every context.
     */
    private static Boolean cachedTargetQ;

    public static boolean targetsQ(Context context) {
        if (cachedTargetQ == null) {
            cachedTargetQ = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q);
        }
        return cachedTargetQ;
    }

    /**
     * 检测是否按 targetSdkVersion>=30 处理，当前实现总是返回 true
     */
    public static boolean isTargetR(Context context) {
        Boolean isR = false;
        try {
            isR = true;

            if (context.getApplicationInfo().targetSdkVersion >= 30 && !isR) {
                isR = true;
            } else if (targetsQ(context)) {

            }
        } catch (Resources.NotFoundException e) {
            isR = false;
        }
        return isR;
    }

}
