/*
 * A WebView built on the application context rather than the Activity it is given. Its client
 * holds that Activity only through a weak reference and hands every link the page tries to open to
 * the system as an ACTION_VIEW intent, instead of loading it in place. A static initializer looks
 * up the static field sConfigCallback of android.webkit.BrowserFrame by reflection once, and
 * destroy() sets that field to null after the base teardown.
 */
package com.project.struct.views.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 防止WebView的内存泄露。
 *       WebViewClient只以弱引用持有Activity。
 *          销毁WebView时，通过反射清空BrowserFrame的静态字段sConfigCallback。
 */

public class NonLeakingWebView extends WebView {
    /**
     * Stays null when the class or field lookup fails. In that case destroy() performs only the
     * base teardown.
     */
    private static Field configCallbackField = null;

    static {
        try {
            Class<?> webViewClassicClass = Class.forName("android.webkit.BrowserFrame");
            configCallbackField = webViewClassicClass.getDeclaredField("sConfigCallback");
            configCallbackField.setAccessible(true);
        } catch (Exception e) {  }
    }

    public NonLeakingWebView(Context context) {
        super(context.getApplicationContext());
        // The cast requires the passed context to be an Activity. Any other Context throws
        // ClassCastException here, after the base constructor has already run.
        setWebViewClient(new ActivityWebViewClient((Activity) context));
    }

    public NonLeakingWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        setWebViewClient(new ActivityWebViewClient((Activity) context));
    }

    public NonLeakingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        setWebViewClient(new ActivityWebViewClient((Activity) context));
    }

    protected static class ActivityWebViewClient extends WebViewClient {

        protected WeakReference activityRef;

        public ActivityWebViewClient(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        //所有链接都交给外部打开，返回true表示WebView自身不加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            try {
                //弱引用持有的Activity，防止内存泄露
                Activity activity = (Activity) activityRef.get();
                if (activity != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } catch (RuntimeException e) {
            }

            // Returns true in every case, so the WebView never navigates by itself, even when no
            // Activity was started.
            return true;
        }
    }

    @Override
    public void destroy() {
        //通过反射清空sConfigCallback，避免其持有已销毁的WebView
        super.destroy();

        try {
            if (configCallbackField != null) {
                // The field is static, so the target object is null. A failure to set it is
                // rethrown wrapped in a RuntimeException.
                configCallbackField.set(null, null);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
