/*
 * Sets up process-wide state at process start and tracks activity lifecycles for the rest of the
 * app. onCreate publishes the singleton, then sets up the activity stack, display metrics,
 * lifecycle tracking, the database session and routes. Later callers read the counters and flags
 * that the lifecycle callbacks keep, plus the consent and WeChat values that other screens store
 * here.
 */
package com.project.struct;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.project.struct.activities.MainActivity;
import com.project.struct.utils.ActivityStack;
import com.project.struct.utils.DaoManager;
import com.rentetec.statisticaldata.android.sdk.SdkConfig;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.wangyi.jufeng.wxapi.WxApiHolder;

import app.network.ServerAddress;
import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Method;

import in.srain.cube.util.LocalDisplay;

/**
 * 应用入口
 * Work that needs no consent (database, router) starts in onCreate; push and the statistics SDK
 * start in initOnMainProcess, which FlashActivity calls once the user has agreed to the privacy
 * policy (SessionManager keeps that consent).
 */
public class MyApplication extends Application {

    /**
     * The statistics server; the app.server setting points it at another host.
     */
    private static final String STATISTICS_SERVER = "https://api.shop.example";

    /**
     * Set first in onCreate, and getInstance returns null before that.
     */
    private static MyApplication instance;
    private static ImageLoaderConfig imageLoaderConfig;

    /**
     * Incremented on start and decremented on stop. When one screen opens another, the new one
     * starts before the old one stops, so the count stays above zero.
     */
    private int startedActivityCount;
    private boolean mainActivityVisible;
    private boolean appVisible;
    private boolean mainProcessInitialized;
    /**
     * Held only in memory, so it is false in each new process until setPrivacyAgreed runs.
     */
    private boolean privacyAgreed;
    private WxApiHolder wxApi;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that helpers calling getInstance during the steps below
        // can find it.
        instance = this;
        ActivityStack.getInstance().init(this);
        LocalDisplay.init(this);
        registerActivityLifecycleCallbacks(new ActivityStateCallbacks());
        DaoManager.getInstance().getDaoSession();
        // Must come before ARouter.init so the route classes are already registered when it
        // starts.
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * Registers the generated route classes by name, as ARouter's register plugin does at build
     * time, so that routing works also where ARouter cannot scan the installed dex files.
     */
    private void registerRoutes() {
        String[] routeClasses = {"com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter$$Root$$app"};
        try {
            // Looked up with getDeclaredMethod and made accessible. It is invoked with a null
            // receiver, which works only for a static method.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String routeClass : routeClasses) {
                register.invoke(null, routeClass);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SDKs that may only run after the privacy consent. Runs once per process.
     */
    public void initOnMainProcess() {
        // The flag makes repeated calls, e.g. from each FlashActivity launch, do nothing after the
        // first.
        if (mainProcessInitialized) {
            return;
        }
        mainProcessInitialized = true;
        JPushInterface.init(this);
        // The url is passed to withAppKey after rewriting, so the config gets the overridden
        // origin when app.server is set.
        SdkConfig config = SdkConfig.getInstance().withAppKey(ServerAddress.rewrite(STATISTICS_SERVER));
        StatisticsSdk.getInstance(this, config);
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    /**
     * True while at least one activity of the app is started.
     */
    public boolean isForeground() {
        return startedActivityCount > 0;
    }

    public boolean isMainActivityVisible() {
        return mainActivityVisible;
    }

    public boolean isAppVisible() {
        return appVisible;
    }

    public void setAppVisible(boolean appVisible) {
        this.appVisible = appVisible;
    }

    /**
     * Keeps the WeChat pay request being sent, for the pay result screen.
     */
    public WxApiHolder getWxApi() {
        return wxApi;
    }

    public void setWxApi(WxApiHolder wxApi) {
        this.wxApi = wxApi;
    }

    public String getPlayUrl(String url) {
        return getImageLoaderConfig().getProxyUrl(url);
    }

    public static ImageLoaderConfig getImageLoaderConfig() {
        // Created lazily on the first call and reused afterwards.
        if (imageLoaderConfig == null) {
            imageLoaderConfig = new ImageLoaderConfig();
        }
        return imageLoaderConfig;
    }

    /**
     * Media loading settings. There is no local caching proxy, so media urls are played from
     * where they are.
     */
    public static class ImageLoaderConfig {

        public String getProxyUrl(String url) {
            return url;
        }
    }

    /**
     * Called on the main thread for every activity in the process, and feeds ActivityStack and the
     * visibility fields above.
     */
    private class ActivityStateCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStack.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The resumed activity becomes the stack's current one. mainActivityVisible is true
            // only between MainActivity's resume and its pause.
            ActivityStack.getInstance().setCurrentActivity(activity);
            if (activity instanceof MainActivity) {
                mainActivityVisible = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity instanceof MainActivity) {
                mainActivityVisible = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.getInstance().removeActivity(activity);
        }
    }
}
