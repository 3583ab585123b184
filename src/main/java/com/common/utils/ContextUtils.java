/*
 * Checks whether a Context, and optionally a Fragment, can still be used for UI updates from
 * asynchronous callbacks.
 */
package com.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Context统一验证工具类
 * 使用示例：
 * <p>
 * public void networkCallback(){
 * if(ContextUtils.isContextValid(context)){
 * //or  ContextUtils.isContextAndFragmentValid(context,this)
 * tvContent.setText("...");
 * textView.setTextColor("...");
 * textView.setVisibility(View.VISIBLE);
 * }
 * }
 * <p>
 * <p>
 * 避免如下对Context的使用
 * textView.post(new Runnable() {
 *
 * @Override public void run() {
 * if(ContextUtils.isContextValid(context)){
 * //安全地更新ui
 * }
 * }
 * });
 * <p>
 * 或者
 * new Handler(new Handler.Callback() {
 * @Override public boolean handleMessage(Message message) {
 * if(ContextUtils.isContextValid(context)){
 * //安全地更新ui
 * }
 * return false;
 * }
 * });
 */
public class ContextUtils {

    /**
     * 是否可安全被使用，避免异步回调中对Context的无效引用
     * 可用于Activity
     *
     * @param context Context
     * @return 是否可用
     */
    public static boolean isContextValid(Context context) {
        // Only Activity contexts are checked for finishing or destroyed; any other Context is
        // judged only on whether it is null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            boolean isDestroyed = activity.isDestroyed();
            if (isDestroyed) {
                return false;
            }
        }
        // A non-null Activity reaches this line only if it is neither finishing nor destroyed.
        return context != null;
    }

    /**
     * 是否可安全被使用，避免异步回调中对Context的无效引用
     * 可用于Fragment的Activity
     *
     * @param context  Context
     * @param fragment Fragment
     * @return 是否可用
     */
    public static boolean isContextAndFragmentValid(Context context, Fragment fragment) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            boolean isDestroyed = activity.isDestroyed();
            if (isDestroyed) {
                return false;
            }
        }
        // When both arguments are non-null, the result depends only on the fragment: it must be
        // added and not being removed.
        if (context != null && fragment != null) {
            return fragment.isAdded() && !fragment.isRemoving();
        } else {
            // With a null fragment, this falls back to the same null check that isContextValid
            // uses. A null context always gives false.
            return context != null;
        }
    }

}
