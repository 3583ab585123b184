/*
 * Static helpers used across the app: they format numbers, timestamps and durations as display
 * strings, convert dp and sp to pixels, read status and navigation bar heights, and filter text
 * input. The navigation helpers form a chain. getEffectiveNavBarHeight first calls
 * isGestureNavEnabled, which reads a global setting whose key getNavBarSettingName picks from the
 * device brand. Only when that setting is off does it measure the bar through hasNavigationBar and
 * getNavBarHeight. The duration formatters split a count into days, hours, minutes and seconds and
 * pad the parts with formatTwoDigits. The class holds no fields, and every date method builds its
 * own SimpleDateFormat per call.
 */
package com.project.struct.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.RandomStringUtil;
import com.common.utils.TimeFormatter;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.TimeModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils2 {
    /**
     * Only 0 through 9 get a leading zero, so 7 gives "07". Values of 10 and above, and all
     * negative values, pass through unchanged, so 123 gives "123" and -3 gives "-3".
     */
    public static String formatTwoDigits(int n){
        if(n >= 0 && n < 10)
            return "0" + Integer.toString(n);
        return "" + n;
    }

    public static void warnDeprecatedAttr(String oldAttr, String usedAttr) {
        String banner = "You're using the deprecated " + oldAttr
                + " attr, please switch over to " + usedAttr;
    }
    /**
     * True for exactly 0 or 1; every other value, negatives included, gives false.
     */
    public static boolean isOneOrZero(int value){
        if(value==1){
            return true;
        }else if(value==0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, so positive results round
     * to the nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 is 28. A null context returns 1
     * instead of throwing.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 1;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);

    }

    /**
     * Input is Unix time in seconds and is scaled to milliseconds for Date. Zero is treated as
     * unset and gives an empty string rather than the epoch. The pattern uses the device's default
     * time zone and locale.
     */
    public static String formatTimeSeconds(String timeFormat, long seconds){


        if(seconds == 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
        Date date = new Date(seconds * 1000);
        return formatter.format(date);
    }
    /**
     * Same as formatTimeSeconds, but the value is already in milliseconds, so no scaling is done;
     * zero again gives an empty string.
     */
    public static String formatTimeMillis(String timeFormat, long millis){
        if(millis== 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
        Date date = new Date(millis);
        return formatter.format(date);
    }
    /**
     * Returns the framework bar height only when hasNavigationBar finds a visible bar view in this
     * activity's window; otherwise 0.
     */
    public static int getNavBarHeightIfShown(Activity act) {
        if (hasNavigationBar(act)) {
            return getNavBarHeight(act);
        }
        return 0;
    }
    /**
     * Picks the Settings.Global key that isGestureNavEnabled reads, comparing Build.BRAND without
     * regard to case. An empty brand and any unlisted brand fall back to the same key as the first
     * listed brand. Two of the listed brands share one key.
     */
    public static String getNavBarSettingName() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        }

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


    /**
     * Matches only when the whole string is made of ideographs from U+4E00 to U+9FA5, ASCII
     * letters and digits, underscore and the listed punctuation; inside the brackets $, | and .
     * are literal. Because of the +, an empty string fails. A null str makes matcher throw. The
     * pattern is compiled again on every call.
     */
    public static boolean isValidName(String str) {
        String regEx = "^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }



    /**
     * Rejects each inserted chunk as a whole. Per the InputFilter contract, returning an empty
     * string drops the inserted text, and returning null keeps the text as typed. Each rejection
     * also shows a short toast.
     */
    public static InputFilter getNoSpecialCharFilter(){
        InputFilter filter=new InputFilter() {
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int i2, int i3) {
                //查询特殊字符
                Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]");
                // find() rejects the chunk if any single character from the set, ASCII or
                // full-width, appears anywhere in it, so pasting "ab#c" drops all four characters.
                Matcher matcher = pattern.matcher(charSequence.toString());
                //查询中文
                Pattern pattern2 = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
                // With ^ and $, this check only fires when the whole chunk is ideographs, so a
                // mixed paste of a letter and an ideograph passes it.
                Matcher matcher2 = pattern2.matcher(charSequence.toString());
                //查询空格
                String filterStr="";
                // The Chinese pattern needs at least one char, so deletions, which pass an empty
                // charSequence, are accepted. The space check only catches a lone " " insert.
                if (matcher.find() || charSequence.equals(" ")||matcher2.find()) {
                    filterStr="";
                    ToastUtils.showShort("禁止输入特殊字符、空格和中文");
                    return filterStr;
                }
                return null;
            }
        };

        return  filter;
    }
    /**
     * Formats the current time to the millisecond with fields ordered from year down to
     * milliseconds. For four-digit years the result is 17 digits, and equal-length strings sort in
     * time order.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimestampString() {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date date = new Date();
        return timeStampFormat.format(date);
    }

    /**
     * Looks up the framework's navigation bar background view in the activity's window. A missing
     * view counts as no bar, and only a VISIBLE view counts as shown.
     */
    public static boolean hasNavigationBar(Activity act) {
        View view = act.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        return view.getVisibility() != View.GONE && view.getVisibility() != View.INVISIBLE;
    }
    /**
     * getIdentifier returns 0 when the platform has no resource by that name, so that case yields
     * 0 instead of a lookup with an invalid id.
     */
    public static int getNavBarHeight(Context c) {
        int result = 0;
        int resourceId = c.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = c.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Gesture navigation returns 0 before any view lookup. Otherwise c is cast to Activity, so
     * callers must pass an activity context or the cast throws.
     */
    public static int getEffectiveNavBarHeight(Context c) {
        boolean on = isGestureNavEnabled(c);
        if (on) {
            return 0;
        }
        return getNavBarHeightIfShown((Activity) c);
    }
    /**
     * networkType stays 0 while the session is valid, so the result is then true. Otherwise the
     * result is true only when NetworkUtils reports type 0 or 1.
     */
    public static boolean isNavBarOn(Context mContext) {
        int networkType=0;
        if(!SessionManager.getInstance().isLoggedInValid()){
            networkType= NetworkUtils.getNetworkType(mContext);
        }
        return CommonUtils2.isOneOrZero(networkType);
    }

    /**
     * Reads the brand-specific key with a default of 0, so a device without that setting reads as
     * gesture navigation off; any nonzero value counts as on.
     */
    public static boolean isGestureNavEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), getNavBarSettingName(), 0) != 0;
    }

    /**
     * Resolves the framework status bar dimension by name on each call and returns it in pixels.
     */
    public static int getStatusBarHeight(Context c){
        //获取status_bar_height资源的ID
        Resources resources = c.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize( resourceId);
    }

    /**
     * Integer division truncates, so 12,999 ms gives 12 s.
     */
    public static long getCurrentSeconds(){
        try {

            long mseconds = System.currentTimeMillis();
            long seconds = mseconds / 1000;
            return seconds;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * scaledDensity includes the user's font size setting, and rounding works as in dpToPx: 14sp
     * at 3.0 is 42, plus 0.5 is 42.5, truncated to 42. There is no null-context guard here.
     */
    public  static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);

    }


    /**
     * Both arguments are epoch milliseconds. Only the day-of-month numbers are compared, so two
     * times on the same day number in different months also get the short HH:mm form.
     */
    public static String formatRelativeTime(long nowTime, long time) {
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        String timeDay = formatDay.format(new Date(time));
        String nowDay = formatDay.format(new Date(nowTime));
        SimpleDateFormat formatter = null;
        // Integer.valueOf caches boxes for -128 to 127, so == on these day numbers (1 to 31)
        // compares their values.
        if (Integer.valueOf(timeDay) == Integer.valueOf(nowDay)) {
            formatter = new SimpleDateFormat("HH:mm");
        } else {
            formatter = new SimpleDateFormat("dd日 HH:mm");
        }
        return formatter.format(new Date(time));
    }

    /**
     * count is the length of the random alphanumeric string RandomStringUtil returns, not a number
     * to format.
     */
    public static String formatCount(int count) {
        String srs = RandomStringUtil.randomAlphanumeric(count);  //传入长度
        return srs;
    }

    /**
     * 获取某个时间  秒
     */
    public static int getDayOfDate(Date date){
        return  TimeFormatter.toSeconds(date);
    }

    /**
     * time is parsed as decimal epoch seconds, so a null or non-numeric string throws
     * NumberFormatException. The day comparison then works as in formatRelativeTime against the
     * current time.
     */
    public static String formatRelativeTimeFromString(String time) {
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        String timeDay = formatDay.format(new Date(new Long(time)*1000));
        String nowDay = formatDay.format(new Date());
        SimpleDateFormat formatter = null;
        if (Integer.valueOf(timeDay) == Integer.valueOf(nowDay)) {
            formatter = new SimpleDateFormat("HH:mm");
        } else {
            formatter = new SimpleDateFormat("dd日 HH:mm");
        }
        return formatter.format(new Date(new Long(time)*1000));
    }

    /**
     * Zero or negative gives the all-zero form. Above an hour, the remaining seconds are the total
     * minus the other parts. For 90061: minutes 1501, total hours 25, days 1, hours 1, minutes 1,
     * seconds 90061-3600-60-86400 = 1, giving "1天01小时01分01秒". The day count is never padded.
     */
    public static String formatDurationSeconds(int totalSeconds){
        if(totalSeconds <= 0)
            return  "0天0小时0分0秒";
        int totalMinutes = totalSeconds / 60;
        String timeShow = "";
        // Under one hour, the minute count needs no further split into hours or days.
        if(totalMinutes < 60) {
            int seconds = totalSeconds % 60;
            timeShow = "0天0小时" + formatTwoDigits(totalMinutes) + "分"  + formatTwoDigits(seconds)  + "秒";
        } else{
            int totalHours = totalMinutes / 60;
            int totalDays = totalHours / 24;
            int hours = totalHours % 24;
            int minutes = totalMinutes % 60;
            int seconds = totalSeconds - hours * 3600 - minutes * 60 - totalDays * 24 * 3600;
            if(totalDays == 0){
                if(hours == 0){
                    timeShow = "0天0小时" + formatTwoDigits(minutes) + "分"  + formatTwoDigits(seconds)  + "秒";
                }else{
                    timeShow = "0天" + formatTwoDigits(hours) + "小时" + formatTwoDigits(minutes) + "分"  + formatTwoDigits(seconds)  +"秒";
                }
            }else{
                timeShow = totalDays + "天"+ formatTwoDigits(hours) + "小时"  + formatTwoDigits(minutes) + "分"   + formatTwoDigits(seconds)  +"秒";
            }
        }
        return timeShow;
    }
    /**
     * The value is divided by 60 once to get minutes, so it is read as a count of seconds. 3725
     * gives 62 minutes, split into 1 hour, 2 minutes and 5 seconds, shown as "01时02分05秒".
     */
    public static String formatDurationMillis(long totalMillis){
        if(totalMillis <= 0)
            return  "00时00分00秒";
        int totalMinutes = (int) (totalMillis / 60);
        String timeShow = "";
        if(totalMinutes < 60) {
            int seconds = (int) (totalMillis % 60);
            timeShow = "00时" + formatTwoDigits(totalMinutes) + "分"  + formatTwoDigits(seconds)  + "秒";
        } else{
            int totalHours = totalMinutes / 60;
            int totalDays = totalHours / 24;
            int hours = totalHours % 24;
            int minutes = totalMinutes % 60;
            int seconds = (int) (totalMillis - hours * 3600 - minutes * 60 - totalDays * 24 * 3600);
            if(totalDays == 0){
                if(hours == 0){
                    timeShow = "00时" + formatTwoDigits(minutes) + "分"  + formatTwoDigits(seconds)  + "秒";
                }else{
                    timeShow =  formatTwoDigits(hours) + "时" + formatTwoDigits(minutes) + "分"  + formatTwoDigits(seconds)  +"秒";
                }
            }else{
                // Days fold back into the hour field, so 90061 gives "25时01分01秒" and there is no
                // day part.
                timeShow =   formatTwoDigits(totalDays*24 + hours)  + "时"  + formatTwoDigits(minutes) + "分"   + formatTwoDigits(seconds)  +"秒";
            }
        }
        return timeShow;
    }
    /**
     * Same split as formatDurationMillis, again reading the input as seconds, but zero prints the
     * unpadded "0时0分0秒". Under one hour a bare "0时" is shown. Whole days appear as an unpadded day
     * count, so 90061 gives "1天01时01分01秒".
     */
    public static String formatDurationZeroHms(long totalMillis){
        if(totalMillis <= 0)
            return  "0时0分0秒";
        int totalMinutes = (int) (totalMillis / 60);
        String timeShow = "";
        if(totalMinutes < 60) {
            int seconds = (int) (totalMillis % 60);
            timeShow = "0时" + formatTwoDigits(totalMinutes) + "分"  + formatTwoDigits(seconds)  + "秒";
        } else{
            int totalHours = totalMinutes / 60;
            int totalDays = totalHours / 24;
            int hours = totalHours % 24;
            int minutes = totalMinutes % 60;
            int seconds = (int) (totalMillis - hours * 3600 - minutes * 60 - totalDays * 24 * 3600);
            if(totalDays == 0){
                if(hours == 0){
                    timeShow = "0时" + formatTwoDigits(minutes) + "分"  + formatTwoDigits(seconds)  + "秒";
                }else{
                    timeShow =  formatTwoDigits(hours) + "时" + formatTwoDigits(minutes) + "分"  + formatTwoDigits(seconds)  +"秒";
                }
            }else{
                timeShow = totalDays + "天" + formatTwoDigits(hours) + "时"  + formatTwoDigits(minutes) + "分"   + formatTwoDigits(seconds)  +"秒";
            }
        }
        return timeShow;
    }

    //将视频秒数装换为时分秒
    public static TimeModel toTimeModel(long totalMillis){
        // Fills hour, minute and seconde using the same split as formatDurationMillis, with the
        // input read as seconds; zero or negative sets all three to "00".
        TimeModel timeModel=new TimeModel();
        if(totalMillis <= 0) {
            timeModel.setHour("00");
            timeModel.setMinute("00");
            timeModel.setSeconde("00");
            return  timeModel;
        }
        int totalMinutes = (int) (totalMillis / 60);
        if(totalMinutes < 60) {
            int seconds = (int) (totalMillis % 60);
            timeModel.setHour("00");
            timeModel.setMinute(formatTwoDigits(totalMinutes));
            timeModel.setSeconde(formatTwoDigits(seconds));

        } else{
            int totalHours = totalMinutes / 60;
            int totalDays = totalHours / 24;
            int hours = totalHours % 24;
            int minutes = totalMinutes % 60;
            int seconds = (int) (totalMillis - hours * 3600 - minutes * 60 - totalDays * 24 * 3600);
            if(totalDays == 0){
                if(hours == 0){
                    timeModel.setHour("00");
                    timeModel.setMinute(formatTwoDigits(minutes));
                    timeModel.setSeconde(formatTwoDigits(seconds));
                }else{
                    timeModel.setHour(formatTwoDigits(hours));
                    timeModel.setMinute(formatTwoDigits(minutes));
                    timeModel.setSeconde(formatTwoDigits(seconds));
                }
            }else{
                // Days fold into an unpadded hour count, so 90061 gives hour "25", minute "01",
                // seconde "01".
                timeModel.setHour(""+(totalDays*24 + hours));
                timeModel.setMinute(formatTwoDigits(minutes));
                timeModel.setSeconde(formatTwoDigits(seconds));
            }
        }
        return timeModel;
    }
    /**
     * Input is epoch seconds and is scaled to milliseconds below. Unlike formatTimeSeconds, zero
     * is not special and formats as the epoch in the default zone.
     */
    public static String formatTimestamp(long timestamp, String timeFormat) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp * 1000);// 转换成毫秒
        Date date = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        return sdf.format(date);
    }

    /**
     * Current time in whole seconds, the unit the repeat-request guards compare in.
     */
    public static long getCurrentTime() {
        return getCurrentSeconds();
    }

    /**
     * Password fields reject special characters, spaces and Chinese, like any other plain field.
     */
    public static InputFilter getPasswordFilter() {
        return getNoSpecialCharFilter();
    }

    /**
     * Delegates to dpToPx, including its result of 1 for a null context.
     */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Milliseconds left as "d天HH时mm分ss秒".
     */
    public static String formatCountdown(int millis) {
        // Integer division drops the sub-second part before formatDurationZeroHms reads the result
        // as seconds: 3,725,999 ms becomes 3725, shown as "01时02分05秒".
        return formatDurationZeroHms(millis / 1000);
    }
}
