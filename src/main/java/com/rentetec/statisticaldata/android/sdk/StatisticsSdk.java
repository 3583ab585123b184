/*
 * Collects analytics for an Android app. One instance exists per application context. It checks
 * event names and properties, then builds event JSON from preset device fields, stored super
 * properties, caller properties and timer durations, and hands it to an EventDispatcher.
 * Page-visit, page-action and click records are inserted or updated through the same dispatcher.
 * The public track and page methods post their work as Runnables to the shared TaskQueue instead
 * of running it inline. All instances share a static SdkConfig. applyConfig folds a locally stored
 * remote configuration into it, and a CountDownTimer polls the server for that configuration.
 */
package com.rentetec.statisticaldata.android.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.common.utils.ContextUtils;
import com.rentetec.statisticaldata.android.sdk.data.DataStore;
import com.rentetec.statisticaldata.android.sdk.data.DbAdapter;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageViewRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;
import com.rentetec.statisticaldata.android.sdk.data.g.ConfigStore;
import com.rentetec.statisticaldata.android.sdk.data.g.DistinctIdStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstDayStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstInstallCallbackStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstInstallStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstStartStore;
import com.rentetec.statisticaldata.android.sdk.data.g.LoginIdStore;
import com.rentetec.statisticaldata.android.sdk.data.g.SuperPropertiesStore;
import com.rentetec.statisticaldata.android.sdk.e.EventType;
import com.rentetec.statisticaldata.android.sdk.e.SessionCallback;
import com.rentetec.statisticaldata.android.sdk.f.TrackException;
import com.rentetec.statisticaldata.android.sdk.g.ActivityLifecycleListener;
import com.rentetec.statisticaldata.android.sdk.g.AutoTrackIgnore;
import com.rentetec.statisticaldata.android.sdk.g.AutoTrackIgnoreChildren;
import com.rentetec.statisticaldata.android.sdk.h.SessionHelper;
import com.rentetec.statisticaldata.android.sdk.i.EventDispatcher;
import com.rentetec.statisticaldata.android.sdk.i.c.EventObserverHub;
import com.rentetec.statisticaldata.android.sdk.i.c.ReportFlusher;
import com.rentetec.statisticaldata.android.sdk.i.c.SessionFlusher;
import com.rentetec.statisticaldata.android.sdk.i.c.TaskQueue;
import com.rentetec.statisticaldata.android.sdk.j.TrackEventCallback;
import com.rentetec.statisticaldata.android.sdk.k.JsonFormatter;
import com.rentetec.statisticaldata.android.sdk.k.PageViewFormatter;
import com.rentetec.statisticaldata.android.sdk.util.RandomUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds analytics state for one application. The static map, config and flags are shared across
 * instances, while the stores, timers and page state belong to a single instance. Instances are
 * meant to come from getInstance, which caches them by application context.
 */
public class StatisticsSdk {

    /**
     * Set by applyConfig from RandomUtil.checkFirstRun. The constructor reads it after calling
     * applyConfig to decide whether to show the debug toast.
     */
    public static boolean isFirstRun;
    /**
     * Static, so one instance's setDebugLogEnabled switches JSON logging of tracked events for
     * every instance.
     */
    public static boolean isDebugLogEnabled;
    /**
     * Lazily created no-op returned by getAnyInstance and sharedInstance2 while the SDK is
     * disabled, so repeated calls get the same object back.
     */
    private static NoOpStatisticsSdk DEFAULT;
    /**
     * Static. Every constructor call overwrites it, so the most recently built instance's config
     * is the one that all instances and the static helpers read.
     */
    private static SdkConfig config;
    private static SessionHelper sessionHelper;
    /**
     * Accepts a letter, '_' or '$' followed by up to 99 letters, digits, '_' or '$', so 100
     * characters at most. The negative lookahead rejects the listed reserved names in any letter
     * case. For example, 'Event' and 'USER_ID' fail, '9name' fails, and '$screen_name' passes.
     */
    private static final Pattern validKeyPattern = Pattern.compile("^((?!^distinct_id$|^original_id$|^time$|^properties$|^id$|^first_id$|^second_id$|^users$|^events$|^event$|^user_id$|^date$|^datetime$)[a-zA-Z_$][a-zA-Z\\d_$]{0,99})$", Pattern.CASE_INSENSITIVE);
    /**
     * Keyed by application context. Every lookup shown synchronizes on the map itself.
     */
    private static final Map<Context, StatisticsSdk> instances = new HashMap<>();

    private final Context appContext;
    private final EventDispatcher eventDispatcher;
    private final DistinctIdStore distinctIdStore;
    private final LoginIdStore loginIdStore;
    private final SuperPropertiesStore superPropertiesStore;
    private final FirstStartStore firstStartStore;
    private final FirstInstallStore firstInstallStore;
    private final FirstInstallCallbackStore firstInstallCallbackStore;
    private final ConfigStore configStore;
    /**
     * Unmodifiable map built once in the constructor. Every TRACK-type event starts from a
     * JSONObject copy of it.
     */
    private final Map<String, Object> presetProperties;
    /**
     * Bit set of AutoTrackEventType values switched on by enableAutoTrack. Bits are only ever
     * added to it.
     */
    private int autoTrackFlags;
    // 首日
    private final FirstDayStore firstDayStore;
    //记录每个打点开始的时间
    private final Map<String, SessionCallback> eventTimers;
    private String serverUrl;
    /**
     * URL of the previous $AppViewScreen, sent as $referrer on the next one.
     */
    private String lastViewUrl;
    private JSONObject lastViewProperties;
    private List<Class> autoTrackIgnoredClasses = new ArrayList<>();
    private List<Integer> ignoredClassHashes;
    private TaskQueue taskQueue;
    private SessionFlusher sessionFlusher;
    private ReportFlusher reportFlusher;
    private EventObserverHub observerHub;
    private boolean isAutoTrackEnabled;
    private String deviceId = null;
    private boolean isLaunchMarked;
    private boolean shouldClearReferrer = false;
    private boolean isRemoteConfigDisabled = false;
    private boolean isDeviceIdDisabled = false;
    private boolean isTrackEnabled = true;
    /**
     * Page visit records keyed by page name. getPageViewData and getCurrentPageViewData both look
     * records up through this key.
     */
    private Map<String, PageVisitRecord> pageViewRecords = new HashMap<>();
    /**
     * Page names ordered oldest to newest, so the last element is the current page. Access is
     * guarded by synchronizing on the list.
     */
    private List<String> pageNameStack = new ArrayList<>();
    private TrackEventCallback trackEventCallback;
    private SSLSocketFactory sslSocketFactory;
    /**
     * Hash codes of the reserved keys returned by RandomUtil. It stays null when that list is
     * empty.
     */
    private Set<Integer> reservedKeyHashes;
    /**
     * Mask checked by isNetworkTypeAllowed. 30 is binary 11110, so the 3G (2), 4G (4), WIFI (8)
     * and 5G (16) bits pass, while 2G (1) does not.
     */
    private int networkTypeMask = 30;
    /**
     * Dollar-prefixed keys that applyTrackCallback still exposes to the callback. Any other '$'
     * key is hidden from it.
     */
    private HashSet<String> allowedDollarKeys = null;
    /**
     * Created on first use in isSameFirstDay and then reused. SimpleDateFormat is not thread-safe,
     * so concurrent calls to isSameFirstDay would share it unsafely.
     */
    private SimpleDateFormat dateFormat;
    /**
     * The current remote-config polling timer. startConfigPolling replaces it and
     * cancelConfigTimer clears it.
     */
    private CountDownTimer configTimer;

    /**
     * Leaves every final field null and starts nothing. On such an object, any method that touches
     * a store, the dispatcher, eventTimers or the task queue cannot work unless a subclass
     * overrides it.
     */
    StatisticsSdk() {
        this.appContext = null;
        this.eventDispatcher = null;
        this.distinctIdStore = null;
        this.loginIdStore = null;
        this.superPropertiesStore = null;
        this.firstStartStore = null;
        this.firstDayStore = null;
        this.firstInstallStore = null;
        this.firstInstallCallbackStore = null;
        this.configStore = null;
        this.presetProperties = null;
        this.eventTimers = null;
        this.serverUrl = null;
    }

    /**
     * A null context yields a fresh no-op that is not cached. Otherwise the application context is
     * the key, so calls from different activities share one instance. The config argument is
     * ignored once an instance exists for that context. Construction happens inside the lock, so
     * two threads cannot create two instances for the same application.
     */
    private static StatisticsSdk getOrCreate(Context context, SdkConfig config) {
        if (context == null) {
            return new NoOpStatisticsSdk();
        }
        synchronized (instances) {
            Context appContext = context.getApplicationContext();
            StatisticsSdk instance = instances.get(appContext);
            if (null == instance) {
                instance = new StatisticsSdk(appContext, config);
                instances.put(appContext, instance);
            }
            return instance;
        }
    }

    /**
     * 获取配置中的版本信息
     */
    public static String getConfigVersion() {
        // Reads the static config, so at least one instance must have been constructed first.
        return config.getProtocolVersion();
    }

    /**
     * 初始化实例
     */
    StatisticsSdk(Context context, SdkConfig config) {
        // Assigned first because applyConfig, startConfigPolling and isSdkDisabled below all read
        // the static config.
        StatisticsSdk.config = config;
        this.appContext = context;

        String packageName = context.getApplicationContext().getPackageName();
        ignoredClassHashes = new ArrayList<>();

        try {
            // Initialised before getDeviceId and the other RandomUtil calls below. A failure is
            // logged and construction continues.
            RandomUtil.init(context);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }

        StatisticalLogger.init();

        DbAdapter.init(context, packageName);
        // Read before buildPresetProperties, which adds it as $device_id.
        deviceId = RandomUtil.getDeviceId(appContext);
        DataStore.init(context);
        // Stores are fetched by name after DataStore.init. Each cast assumes DataStore maps that
        // name to the matching store class, or it throws ClassCastException.
        distinctIdStore = (DistinctIdStore) DataStore.getStore("events_distinct_id");
        loginIdStore = (LoginIdStore) DataStore.getStore("events_login_id");
        superPropertiesStore = (SuperPropertiesStore) DataStore.getStore("super_properties");
        firstStartStore = (FirstStartStore) DataStore.getStore("first_start");
        firstInstallStore = (FirstInstallStore) DataStore.getStore("first_track_installation");
        firstInstallCallbackStore = (FirstInstallCallbackStore) DataStore.getStore("first_track_installation_with_callback");
        configStore = (ConfigStore) DataStore.getStore("statisticaldata_sdk_configuration");
        firstDayStore = (FirstDayStore) DataStore.getStore("first_day");
        taskQueue = TaskQueue.getInstance();
        sessionFlusher = new SessionFlusher();
        reportFlusher = new ReportFlusher();
        observerHub = EventObserverHub.getInstance();
        // Both flushers are registered with the shared hub, and flush() drives these same objects.
        observerHub.register(sessionFlusher);
        observerHub.register(reportFlusher);
        // Loads any stored remote config into the static config. This happens before polling
        // starts and before the dispatcher is created with the batch size.
        applyConfig();

        startConfigPolling();

        eventDispatcher = EventDispatcher.getInstance(appContext, config.getBatchSize());

        if (config.isDebugMode()) {
            // isFirstRun was set by the applyConfig call just above. A disabled SDK never shows
            // the toast.
            if (isFirstRun && !isSdkDisabled()) {
                showDebugToast();
            }
        }

        // Lifecycle callbacks exist from API 14. The listener receives the first-start and
        // first-day stores, and it is not registered when the SDK is disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && !isSdkDisabled()) {
            final Application app = (Application) context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(
                    new ActivityLifecycleListener(this, firstStartStore, firstDayStore, context));
        }

        if (config.isDebugMode() && !isSdkDisabled()) {
            StatisticalLogger.logDebug(LOGTAG, String.format(Locale.CHINA, "Initialized the instance of Statiscal SDK with server url '%s', flush interval %d ms, isDisableDebug: %s", getServerUrl(), config.getFlushInterval(), config.isDebugMode()));
        }

        // Built after deviceId is read. isDeviceIdDisabled is still false at this point, so a
        // non-empty device ID always ends up in the preset map.
        presetProperties = buildPresetProperties();

        ArrayList<String> keys = RandomUtil.getReservedKeys(context);
        // Only hash codes are kept, and the set is created only when there are keys.
        if (keys.size() > 0) {
            reservedKeyHashes = new CopyOnWriteArraySet<>();
            for (String key : keys) {
                reservedKeyHashes.add(key.hashCode());
            }
        }

        eventTimers = new HashMap<>();

        // Runs last, once every store and the preset map exist.
        if (eventDispatcher != null && !isSdkDisabled()) {
            eventDispatcher.refresh();
        }
    }

    private static final String LOGTAG = "SL.StatisticalDataAPI";

    /**
     * 获取任意一个已创建的实例，没有时返回空实现
     *
     * @return 实例对象
     */
    public static StatisticsSdk getAnyInstance() {
        // While the SDK is disabled, the cached DEFAULT is returned instead of a real instance.
        if (isSdkDisabled()) {
            if (DEFAULT == null) {
                DEFAULT = new NoOpStatisticsSdk();
            }
            return DEFAULT;
        }

        synchronized (instances) {
            // Returns the first value the HashMap yields. With several application contexts, which
            // instance comes back is unspecified. With none, a new uncached no-op is returned.
            if (instances.size() > 0) {
                for (StatisticsSdk instance : instances.values()) {
                    return instance;
                }
            }
            return new NoOpStatisticsSdk();
        }
    }

    /**
     * Looks up an existing instance without creating one. A missing instance is logged and
     * answered with a fresh no-op, so getInstance has to be called first.
     */
    public static StatisticsSdk sharedInstance2(Context context) {
        if (isSdkDisabled()) {
            if (DEFAULT == null) {
                DEFAULT = new NoOpStatisticsSdk();
            }
            return DEFAULT;
        }

        if (null == context) {
            return new NoOpStatisticsSdk();
        }

        synchronized (instances) {
            StatisticsSdk instance = instances.get(context.getApplicationContext());
            if (null == instance) {
                StatisticalLogger.logDebug(LOGTAG, "The static method sharedInstance(context, serverURL, debugMode) should be called before calling sharedInstance()");
                return new NoOpStatisticsSdk();
            }
            return instance;
        }
    }

    /**
     * 获取或创建与 Context 对应的实例
     *
     * @param context 应用的 Context
     * @param config  SDK 配置
     * @return 实例对象
     */
    public static StatisticsSdk getInstance(Context context, SdkConfig config) {
        return StatisticsSdk.getOrCreate(context, config);
    }

    /**
     * SDK 是否被禁用
     */
    public static boolean isSdkDisabled() {
        // Before any instance has set the static config, the SDK counts as enabled.
        if (config == null) return false;
        return config.isDisabled();
    }

    /**
     * 初始化观察者
     */
    public void initObservers() {
        // Replaces the flusher fields with new objects and registers those with the shared hub.
        // From then on, flush() uses the new objects.
        sessionFlusher = new SessionFlusher();
        reportFlusher = new ReportFlusher();
        observerHub = EventObserverHub.getInstance();
        observerHub.register(sessionFlusher);
        observerHub.register(reportFlusher);
    }

    /**
     * 构建埋点数据并交给事件分发器
     *
     * @param eventType       事件类型
     * @param eventName       事件名称，TRACK 和 TRACK_SIGNUP 类型的事件有效
     * @param properties      事件属性
     * @param originalLoginId TRACK_SIGNUP 类型的事件有效，用于关联 SIGNUP 前后的事件
     */
    private void trackEventInternal(EventType eventType, String eventName, JSONObject properties, String originalLoginId) {
        // The timer is read and removed under the lock, which makes each startTimedEvent one-shot.
        // The next event with that name consumes the timer even if the event is rejected further
        // down.
        SessionCallback sessionCallback = null; // 事件时长计算器
        if (null != eventName) {
            synchronized (eventTimers) {
                sessionCallback = eventTimers.get(eventName);
                eventTimers.remove(eventName);
            }
        }

        try {
            // Only TRACK-type events need a valid name. A TrackException from here or from
            // checkProperties ends this call in the catch blocks at the bottom, so the event is
            // lost.
            if (eventType.isTrack()) {
                assertValidKey(eventName);
            }

            // Validates keys and value types and truncates long strings in the caller's own
            // object, before anything is built.
            checkProperties(properties); // 属性检查

            JSONObject trackProperties;
            if (eventType.isTrack()) {
                // Works on a copy, so the unmodifiable preset map is never changed.
                trackProperties = new JSONObject(presetProperties);

                try {
                    // Retries the carrier here in case it was unavailable when the preset map was
                    // built.
                    if (TextUtils.isEmpty(trackProperties.optString("$carrier"))) {
                        String carrier = RandomUtil.getCarrier(appContext);
                        if (!TextUtils.isEmpty(carrier)) {
                            trackProperties.put("$carrier", carrier);
                        }
                    }
                } catch (Exception ex) {
                    StatisticalLogger.printException(ex);
                }

                synchronized (superPropertiesStore) { // 合并公共属性
                    RandomUtil.mergeJSONObject(superPropertiesStore.get(), trackProperties);
                }

                String networkType = RandomUtil.getNetworkType(appContext); // 是否在 wifi 环境下
                // $wifi is true only when getNetworkType returns exactly "WIFI".
                trackProperties.put("$wifi", networkType.equals("WIFI"));
                trackProperties.put("$network_type", networkType);

                try {
                    if (null != sessionHelper) {
                        throw new NullPointerException();
                    }
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            } else if (eventType.isProfile()) {
                // Profile events carry only the caller's properties, without preset or super
                // properties.
                trackProperties = new JSONObject();
            } else {
                // Any other event type produces nothing.
                return;
            }

            long currentTime = System.currentTimeMillis();
            String lib_detail = null;
            if (null != properties) {
                try {
                    // $lib_detail is moved out of the caller's properties and later placed in the
                    // lib object instead of in the properties.
                    if (properties.has("$lib_detail")) {
                        lib_detail = properties.getString("$lib_detail");
                        properties.remove("$lib_detail");
                    }
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }

                try {
                    // For $AppEnd, a positive event_time property becomes the event time, and the
                    // key is removed. If the key is absent, getLong throws before the remove; the
                    // error is logged and the current time stays.
                    if ("$AppEnd".equals(eventName)) {
                        long eventTime = properties.getLong("event_time");
                        if (eventTime > 0) {
                            currentTime = eventTime;
                        }
                        properties.remove("event_time");
                    }
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }

                // Caller properties are merged after the preset and super properties.
                RandomUtil.mergeJSONObject(properties, trackProperties);
            }

            if (null != sessionCallback) {
                try {
                    // getDuration's result is unboxed, so a null result throws and is only logged.
                    // A zero or negative duration adds nothing.
                    final Double duration = sessionCallback.getDuration(); // 计算事件时长
                    if (duration > 0) {
                        trackProperties.put("event_duration", duration);
                    }
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            }

            final JSONObject libObj = new JSONObject();
            libObj.put("$lib", "Android");
            libObj.put("$lib_version", "1.0.0");

            // 增加 app_version
            if (presetProperties.containsKey("$app_version")) {
                libObj.put("$app_version", presetProperties.get("$app_version"));
            }
            // A $app_version super property replaces the version taken from the package info.
            JSONObject superProperties = superPropertiesStore.get();
            if (null != superProperties && superProperties.has("$app_version")) {
                libObj.put("$app_version", superProperties.get("$app_version"));
            }

            final JSONObject event = new JSONObject();
            try {
                // Random per-event identifier. SecureRandom.nextInt can also return negative
                // values.
                event.put("_track_id", new SecureRandom().nextInt());
            } catch (Exception e) {
            }

            event.put("time", currentTime);
            event.put("type", eventType.getEventType());

            try {
                // $project and $token are lifted out of the properties into top-level event
                // fields.
                if (trackProperties.has("$project")) {
                    event.put("project", trackProperties.optString("$project"));
                    trackProperties.remove("$project");
                }
                if (trackProperties.has("$token")) {
                    event.put("token", trackProperties.optString("$token"));
                    trackProperties.remove("$token");
                }
            } catch (Exception e) {
                StatisticalLogger.printException(e);
            }

            // Uses the login ID when one is set, otherwise the anonymous ID.
            event.put("distinct_id", getDistinctId());
            event.put("lib", libObj);

            if (eventType == EventType.TRACK) {
                // TRACK events also get $is_first_day from isSameFirstDay, evaluated against the
                // event time, which may be the $AppEnd override.
                event.put("event", eventName);
                // 判断是否同一天
                trackProperties.put("$is_first_day", isSameFirstDay(currentTime));

            } else if (eventType == EventType.TRACK_SIGNUP) {
                event.put("event", eventName);
                // put with a null originalLoginId leaves original_id out of the event.
                event.put("original_id", originalLoginId);
            }

            // Every event, auto-tracked ones included, gets $lib_method set to "code".
            libObj.put("$lib_method", "code");
            // 自动埋点
            if (isAutoTrackEnabled && null != properties && AutoTrackEventType.isAutoTrackType(eventName)) {
                // 这里主要记录 AutoTrack 的事件类型
                AutoTrackEventType autoTrackEventType = AutoTrackEventType.autoTrackEventTypeFromEventName(eventName);
                // When isAutoTrackEventTypeAllowed returns false for an auto-track event,
                // lib_detail becomes the part of $screen_name before the first '|', with empty
                // method, file and line. For example, 'MainActivity|Home' gives
                // 'MainActivity######'.
                if (null != autoTrackEventType && !isAutoTrackEventTypeAllowed(autoTrackEventType)) {
                    if (null != properties && properties.has("$screen_name")) {
                        String screenName = properties.getString("$screen_name");
                        if (!TextUtils.isEmpty(screenName)) {
                            String[] screenParts = screenName.split("\\|");
                            if (screenParts.length > 0) {
                                String activityName = screenParts[0];
                                lib_detail = String.format("%s##%s##%s##%s", activityName, "", "", "");
                            }
                        }
                    }
                }
            }

            // Fallback when neither the caller nor the auto-track branch supplied lib_detail.
            // trace[0] is the frame where the Exception was created, which is this method, so its
            // class, method, file and line are recorded.
            if (TextUtils.isEmpty(lib_detail)) {
                final StackTraceElement[] trace = (new Exception()).getStackTrace();
                if (trace.length > 1) {
                    final StackTraceElement traceElement = trace[0];
                    lib_detail = String.format("%s##%s##%s##%s", traceElement.getClassName(), traceElement.getMethodName(), traceElement.getFileName(), traceElement.getLineNumber());
                }
            }

            libObj.put("$lib_detail", lib_detail);

            // 使用预置属性中的 $device_id 替换
            if (trackProperties.has("$device_id") && presetProperties.containsKey("$device_id")) {
                // A caller-supplied $device_id is overwritten by the preset one. When the preset
                // map has none, the caller's value stays.
                trackProperties.put("$device_id", presetProperties.get("$device_id"));
            }

            if (eventType.isTrack()) {
                // The callback can veto the event, in which case nothing is stored.
                if (!applyTrackCallback(eventName, trackProperties)) {
                    StatisticalLogger.i(LOGTAG, eventName + " event can not enter database");
                    return;
                }
            }

            event.put("properties", trackProperties);

            // The finished event goes to the dispatcher under its type string.
            eventDispatcher.enqueueEvent(eventType.getEventType(), event);

            if (isDebugLogEnabled)
                StatisticalLogger.logDebug(LOGTAG, "track event:\n" + JsonFormatter.formatJson(event.toString()));
        } catch (JSONException e) {
            // Any JSONException while building is logged as an unexpected property, and the event
            // is lost.
            StatisticalLogger.printException(new TrackException("Unexpected property"));
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * Returns true to keep the event. With no callback set, the event is kept unchanged. Otherwise
     * the callback sees a copy holding every non-'$' key plus the allowed '$' keys. If it returns
     * false, the event is dropped. If it returns true, those copied keys are removed and replaced
     * by the callback's object, re-validated key by key, and a bad key or value type drops the
     * event. Hidden '$' keys stay as they were.
     */
    private boolean applyTrackCallback(String eventName, JSONObject properties) {
        boolean deleteEvent = true;
        if (null != trackEventCallback) {
            StatisticalLogger.i(LOGTAG, "SDK have set trackEvent callBack");
            try {
                JSONObject callbackProperties = new JSONObject();
                Iterator<String> keys = properties.keys();
                List<String> superProperties = new ArrayList<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (key.startsWith("$") && !allowedDollarKeys.contains(key)) {
                        continue;
                    }
                    callbackProperties.put(key, properties.opt(key));
                    superProperties.add(key);
                }

                deleteEvent = trackEventCallback.onTrackEvent(eventName, callbackProperties);
                // Returning here skips the removal, so nothing from the callback's copy is
                // applied.
                if (!deleteEvent) return false;
                // Keys are removed before being re-added, so the callback can delete a property by
                // leaving it out of its object.
                for (String key : superProperties) {
                    properties.remove(key);
                }
                keys = callbackProperties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        assertValidKey(key);
                    } catch (Exception e) {
                        StatisticalLogger.printException(e);
                        return false;
                    }

                    Object value = callbackProperties.opt(key);
                    if (!(value instanceof String) && !(value instanceof Number) && !(value instanceof JSONArray) && !(value instanceof Boolean) && !(value instanceof Date)) {
                        StatisticalLogger.i(LOGTAG, "The property value must be an instance of String/Number/Boolean/JSONArray. [key='" + key + "', value='" + value.toString() + "']");
                        return false;
                    }

                    // Uses the same limits as checkProperties: app_crashed_reason keeps 16382
                    // characters and any other key keeps 8191, followed by '$'. A 10000-character
                    // value becomes 8191 characters plus '$', 8192 in all.
                    if ("app_crashed_reason".equals(key)) {
                        if (value instanceof String && ((String) value).length() > 16382) {
                            StatisticalLogger.i(LOGTAG, "The property value is too long. [key='" + key + "', value='" + value.toString() + "']");
                            value = ((String) value).substring(0, 16382) + "$";
                        }
                    } else {
                        if (value instanceof String && ((String) value).length() > 8191) {
                            StatisticalLogger.i(LOGTAG, "The property value is too long. [key='" + key + "', value='" + value.toString() + "']");
                            value = ((String) value).substring(0, 8191) + "$";
                        }
                    }

                    properties.put(key, value);
                }
            } catch (Exception e) {
                // An exception anywhere in this block is only logged. The event is then kept with
                // whatever changes were already made.
                StatisticalLogger.printException(e);
            }
        }

        return deleteEvent;
    }

    /**
     * Compares the stored first-day string with the event time formatted as yyyy-MM-dd in the
     * default locale and time zone, so the stored value must use the same pattern. When nothing is
     * stored yet, or formatting fails, the event counts as first-day.
     */
    private boolean isSameFirstDay(long now) {

        String oneDay = firstDayStore.get();
        if (oneDay == null) {
            return true;
        }

        try {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }

            // format(Object) accepts the long because java.text.Format treats a Number as
            // milliseconds since the epoch.
            return oneDay.equals(dateFormat.format(now));
        } catch (Exception e) {
            StatisticalLogger.printException(e);
            return true;
        }
    }

    /**
     * Removes every occurrence of pageName. It walks from the end, so a removal does not shift
     * entries still to be visited, and empty names never match.
     */
    private void removePageName(String pageName) {
        synchronized (pageNameStack) {
            for (int i = pageNameStack.size() - 1; i >= 0; i--) {
                String _pageName = pageNameStack.get(i);
                if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(_pageName)) {
                    if (_pageName.equals(pageName)) {
                        pageNameStack.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Persists the config as a JSON string in configStore, where applyConfig reads it back.
     */
    private void storeConfig(JSONObject jsonObject) {
        try {
            if (!TextUtils.isEmpty(jsonObject.toString())) {
                configStore.commit(jsonObject.toString());
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * Collects device and app fields once at start-up. A failing package lookup or display query
     * is logged or falls back to simpler values, and does not abort construction.
     */
    private Map<String, Object> buildPresetProperties() {
        Map<String, Object> ret = new HashMap<>();

        ret.put("$lib", "Android");
        ret.put("$lib_version", "1.0.0");
        // 获取手机系统版本
        ret.put("$os", "Android");
        String osVersion = Build.VERSION.RELEASE;
        ret.put("$os_version", osVersion == null ? "UNKNOWN" : osVersion);
        // 获取手机厂商
        ret.put("$manufacturer", RandomUtil.getManufacturer());
        // 获取机器型号
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            ret.put("$model", "UNKNOWN");
        } else {
            ret.put("$model", model.trim());
        }
        // 获取应用版本
        try {
            final PackageManager manager = appContext.getPackageManager();
            final PackageInfo packageInfo = manager.getPackageInfo(appContext.getPackageName(), 0);
            // Left out when the package lookup throws.
            ret.put("$app_version", packageInfo.versionName);
        } catch (Exception e) {
            StatisticalLogger.logWarning(LOGTAG, "Exception getting app version name", e);
        }
        // 获取屏幕尺寸
        final DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            final WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            final Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            // From API 17 on, the real display size replaces the DisplayMetrics values. RandomUtil
            // then derives width and height from it and the current rotation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final Point rawSize = new Point();
                display.getRealSize(rawSize);
                screenWidth = rawSize.x;
                screenHeight = rawSize.y;
            }

            ret.put("$screen_width", RandomUtil.getNaturalWidth(rotation, screenWidth, screenHeight));
            ret.put("$screen_height", RandomUtil.getNaturalHeight(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // If the window service or rotation lookup throws, the DisplayMetrics values are used
            // as they are.
            ret.put("$screen_width", screenWidth);
            ret.put("$screen_height", screenHeight);
        }

        String carrier = RandomUtil.getCarrier(appContext);
        if (!TextUtils.isEmpty(carrier)) {
            ret.put("$carrier", carrier);
        }

        // 禁用设备 ID 时不添加 $device_id 字段
        if (!isDeviceIdDisabled && !TextUtils.isEmpty(deviceId)) {
            ret.put("$device_id", deviceId);
        }
        RandomUtil.prepare();

        // Returned unmodifiable. Events build on JSONObject copies of it.
        return Collections.unmodifiableMap(ret);
    }

    /**
     * Needs debug mode and a non-empty server address. The toast is posted to the main looper so
     * this can be called from any thread, and debug mode and context validity are checked again
     * when the runnable runs.
     */
    private void showDebugToast() {
        try {
            if (!config.isDebugMode()) return;
            if (TextUtils.isEmpty(getServerUrl())) return;

            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    if (config.isDebugMode() && ContextUtils.isContextValid(appContext)) {
                        Toast.makeText(appContext, "现在您打开了 StatisticalData SDK 的 'DEBUG' 模式，此模式下校验数据并且导入数据，数据出错时会以 Toast 的方式提示开发者，请上线前一定使用 DEBUG_OFF 模式。",
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * Maps a network type to its bit for isNetworkTypeAllowed: 2G is 1, 3G is 2, 4G is 4, WIFI is
     * 8 and 5G is 16. "NULL" and any unknown string give 0xFF, which matches any non-zero mask.
     * For example, 0xFF & 30 = 30, so the check passes.
     */
    private int networkTypeToBit(String networkType) {
        if ("NULL".equals(networkType)) {
            return 0xFF;
        }

        if ("WIFI".equals(networkType)) {
            return 1 << 3;
        }

        if ("2G".equals(networkType)) {
            return 1;
        }

        if ("3G".equals(networkType)) {
            return 1 << 1;
        }

        if ("4G".equals(networkType)) {
            return 1 << 2;
        }

        if ("5G".equals(networkType)) {
            return 1 << 4;
        }

        return 0xFF;
    }

    /**
     * 获取匿名 ID
     */
    public String getAnonymousId() {
        // Each store getter locks the store object itself, the same monitor used wherever that
        // store is read or written in this class.
        synchronized (distinctIdStore) {
            return distinctIdStore.get();
        }
    }

    /**
     * 获取当前 LoginId
     *
     * @return 当前的 LoginId
     */
    public String getLoginId() {
        synchronized (loginIdStore) {
            return loginIdStore.get();
        }
    }

    /**
     * 获取当前 DistinctId
     *
     * @return String 当前 DistinctId
     */
    public String getDistinctId() {
        // 有 LoginId 时返回 LoginId，否则返回匿名 ID
        String loginId = getLoginId();
        // An empty login ID falls back to the anonymous ID, just as null does.
        if (!TextUtils.isEmpty(loginId)) {
            return loginId;
        }
        return getAnonymousId();
    }

    /**
     * 获取最大缓存时间
     *
     * @return long
     */
    public long getMaxCacheTime() {
        return config.getMaxCacheSize();
    }

    /**
     * 获得配置中的数据上报间隔时间
     *
     * @return int 数据上报间隔时间
     */
    public int getFlushInterval() {
        return config.getFlushInterval();
    }

    /**
     * 获得配置中的数据上报间隔条数
     *
     * @return int 数据上传间隔条数
     */
    public int getFlushBulkSize() {
        return config.getBatchSize();
    }

    /**
     * 获得当前页面的 PV 数据（内存）
     *
     * @return PV 数据，可能为 null
     */
    public PageVisitRecord getCurrentPageViewData() {
        synchronized (pageViewRecords) {
            // The current page is the top of pageNameStack. An empty stack gives the key "", which
            // finds a record only if one was stored under an empty name. Locks pageViewRecords and
            // then pageNameStack, the same order removePageView uses.
            return pageViewRecords.size() > 0 ? pageViewRecords.get(getCurrentPageName()) : null;
        }
    }

    /**
     * 获得 PV 堆栈顶部的页面名称
     *
     * @return 页面名称，堆栈为空时返回空字符串
     */
    public String getCurrentPageName() {
        synchronized (pageNameStack) {
            if (pageNameStack.size() > 0) {
                return pageNameStack.get(pageNameStack.size() - 1);
            }
            return "";
        }
    }

    /**
     * 获得页面的 PV 数据（内存）
     *
     * @param pageIndex 页面下标
     * @return PV 数据，可能为 null
     */
    public PageVisitRecord getPageViewData(int pageIndex) {
        synchronized (pageViewRecords) {
            PageVisitRecord data = null;
            if (pageViewRecords.size() > 0) {
                // Records are keyed by page name, so this finds one only when the page was stored
                // under the decimal string of pageIndex, for example "3" for 3.
                data = pageViewRecords.get(String.valueOf(pageIndex));
            }
            return data;
        }
    }

    /**
     * 获得当前生效的服务端地址
     *
     * @return 当前服务地址
     */
    public String getServerUrl() {
        // Returns the config's getAppKey value, or an empty string while no config exists. Config
        // polling builds its request URL from this value.
        if (config != null)
            return config.getAppKey();
        return "";
    }

    /**
     * 获得用于与 HTTPS 服务器进行 SSL 通信的 SSLSocketFactory
     *
     * @return SSLSocketFactory 对象
     */
    public SSLSocketFactory getSslSocketFactory() {
        // When this returns null, config polling leaves the connection's default socket factory in
        // place.
        return sslSocketFactory;
    }

    /**
     * 判断当前 Class 的 Track 是否被屏蔽
     *
     * @param clazz Class
     * @return true, 被屏蔽; false, 没有被屏蔽
     */
    public boolean isIgnoredClass(Class<?> clazz) {
        if (null == clazz) {
            return false;
        }


        // Matching is by hashCode only, so any class with an equal hash counts as ignored.
        if (null != ignoredClassHashes && ignoredClassHashes.contains(clazz.hashCode())) {
            return true;
        }

        //检测是否屏蔽
        if (clazz.getAnnotation(AutoTrackIgnore.class) != null)
            return true;
        //检测子类是否屏蔽
        if (clazz.getAnnotation(AutoTrackIgnoreChildren.class) != null)
            return true;

        return false;
    }

    /**
     * 当前是否需要自动追踪
     *
     * @return true, 需要; false, 不需要
     */
    public boolean shouldAutoTrack() {
        // A disabled SDK never auto-tracks. An eventMode of 0 turns auto-tracking off and any
        // positive mode turns it on, regardless of enableAutoTrack. A negative mode or a missing
        // config defers to isAutoTrackEnabled.
        if (isSdkDisabled()) return false;
        if (config != null) {
            if (config.getEventMode() == 0) return false;
            if (config.getEventMode() > 0) return true;
        }
        return isAutoTrackEnabled;
    }

    public boolean isAutoTrackAllowed(int eventType) {
        // With an eventMode other than -1, the config decides: mode 0 allows every type, and other
        // modes ask isEventEnabled. Otherwise the result is true only when eventType has a bit not
        // yet in autoTrackFlags. With flags 5 (APP_START|APP_CLICK), APP_END (2) gives 7 != 5, so
        // true, while APP_START (1) gives 5 == 5, so false.
        if (config != null && config.getEventMode() != -1) {
            if (config.getEventMode() == 0) return true;
            return config.isEventEnabled(eventType);
        } else {
            return ((autoTrackFlags | eventType) != autoTrackFlags);
        }
    }

    /**
     * 是否允许被自动追踪
     *
     * @param autoTrackEventType {@link AutoTrackEventType}
     * @return true, 允许; false, 不允许
     */
    public boolean isAutoTrackEventTypeAllowed(AutoTrackEventType autoTrackEventType) {
        return isAutoTrackAllowed(autoTrackEventType.getEventValue());
    }

    /**
     * 返回配置中的 Debug 开关
     */
    public boolean isDebugDisabled() {
        // Returns config.isDebugMode(), so true means debug mode is on.
        return config.isDebugMode();
    }

    /**
     * 是否允许追踪
     *
     * @return true, 允许追踪; false，不允许追踪。
     */
    public boolean isTrackingEnabled() {
        return isTrackEnabled;
    }

    /**
     * 当前上报策略是否允许
     *
     * @param networkType 网络类型
     * @return true, 允许; false, 不允许
     */
    public boolean isNetworkTypeAllowed(String networkType) {
        // With the default mask 30, WIFI gives 8 & 30 = 8 and is allowed, while 2G gives 1 & 30 =
        // 0 and is not.
        return (networkTypeToBit(networkType) & this.networkTypeMask) != 0x0;
    }

    /**
     * 定时拉取远程配置
     */
    public void startConfigPolling() {
        // Polling runs only in the configured main process, and not at all when remote config is
        // disabled.
        if (config != null && !RandomUtil.isMainProcess(appContext, config.getMainProcessName())) {
            return;
        }

        if (isRemoteConfigDisabled) {
            return;
        }

        // Any earlier timer is cancelled before the new one is stored.
        if (null != configTimer) {
            configTimer.cancel();
            configTimer = null;
        }
        // Runs for 120 seconds with a 30-second interval. CountDownTimer also ticks right after
        // start, so roughly four requests can be made. Once the timer finishes, nothing restarts
        // polling unless startConfigPolling is called again.
        configTimer = new CountDownTimer(120000L, 30000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick performs the request on a new thread, so a slow request can overlap
                // the next tick's request.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection connection = null;
                        InputStreamReader in = null;
                        try {
                            if (TextUtils.isEmpty(getServerUrl())) return;
                            String urlStr = getServerUrl() + "/api/n/sysConfig";
                            String version = config.getProtocolVersion();
                            final URL url = new URL(urlStr);
                            connection = (HttpURLConnection) url.openConnection();
                            if (null == connection) return;
                            // Checked before anything is sent, so a disabled SDK makes no config
                            // request.
                            if (isSdkDisabled()) return;
                            connection.setRequestMethod("POST");
                            connection.setDoOutput(true);
                            connection.setRequestProperty("Content-Type", "application/json");
                            if (null != sslSocketFactory && connection instanceof HttpsURLConnection) {
                                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                            }

                            // The body holds the client field, the protocol version, a timestamp
                            // from RandomUtil, a 16-character random nonce, an empty reqData and a
                            // signature that RandomUtil computes over timestamp, nonce and
                            // reqData.
                            JSONObject request = new JSONObject();
                            request.put("client", "2");
                            request.put("version", version);
                            int timeStamp = RandomUtil.getTimeStamp(new Date());
                            request.put("timeStamp", timeStamp);
                            String nonce = RandomUtil.getRandomString(16);
                            request.put("nonceStr", nonce);
                            String reqData = "";
                            request.put("reqData", reqData);
                            String sign = RandomUtil.getSignature(timeStamp, nonce, reqData);
                            request.put("signature", sign);

                            String postBody = request.toString();
                            //Pre-OutputStream to get the correct content length
                            connection.setFixedLengthStreamingMode(postBody.getBytes("UTF-8").length);
                            OutputStream os = connection.getOutputStream();
                            BufferedOutputStream bos = new BufferedOutputStream(os);
                            bos.write(postBody.getBytes("UTF-8"));
                            bos.flush();
                            // 检查响应码
                            int responseCode = connection.getResponseCode();
                            // 304 and 404 stop polling. Any other non-200 code only waits for the
                            // next tick.
                            if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED || responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                cancelConfigTimer();
                                return;
                            }

                            if (responseCode != HttpURLConnection.HTTP_OK) {
                                return;
                            }

                            // A 200 stops polling before the body is read, even if parsing then
                            // fails.
                            cancelConfigTimer();

                            // read input
                            in = new InputStreamReader(connection.getInputStream());
                            BufferedReader br = new BufferedReader(in);
                            StringBuilder result = new StringBuilder();
                            String line;
                            while ((line = br.readLine()) != null) {
                                result.append(line);
                            }

                            String jsonResp = result.toString();
                            if (!TextUtils.isEmpty(jsonResp)) {
                                try {
                                    JSONObject jsonResponse = new JSONObject(jsonResp);
                                    String returnCode = jsonResponse.optString("returnCode");
                                    // Only returnCode "0000" with non-empty returnData is applied.
                                    // isCollect "0" becomes the first toJsonConfig argument.
                                    // commitIntervalTime, in seconds, is scaled to milliseconds,
                                    // so 30 becomes 30000. The result is stored and applyConfig
                                    // reloads it.
                                    if (returnCode.equals("0000")) {
                                        String returnData = jsonResponse.optString("returnData");
                                        try {
                                            if (TextUtils.isEmpty(returnData) || TextUtils.isEmpty(returnData)) {
                                                return;
                                            }
                                            JSONObject configJSON = new JSONObject(returnData);
                                            JSONObject newConfig = SdkConfig.toJsonConfig(configJSON.optString("isCollect").equals("0"), configJSON.optInt("commitIntervalTime") * 1000);
                                            storeConfig(newConfig);

                                            applyConfig();
                                            return;
                                        } catch (Exception e) {
                                            StatisticalLogger.printException(e);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            StatisticalLogger.printException(e);
                        } finally {
                            // Close and disconnect failures are swallowed so cleanup cannot throw
                            // out of the worker thread.
                            try {
                                if (in != null) {
                                    in.close();
                                }
                                if (connection != null) {
                                    connection.disconnect();
                                }
                            } catch (final Exception ex) {

                            }
                        }
                    }
                }).start();
            }

            @Override
            public void onFinish() {
            }
        };
        configTimer.start();
    }

    /**
     * 合并属性，如果属性存在就替换，否则就添加
     */
    public void mergeSuperProperties(JSONObject superProperties) {
        // Null is ignored. Validation runs before the lock, so invalid input leaves the stored
        // super properties untouched. Read, merge and commit then happen under one lock, so
        // concurrent merges cannot lose each other's keys.
        if (superProperties == null) {
            return;
        }
        try {
            checkProperties(superProperties);

            synchronized (superPropertiesStore) {
                final JSONObject properties = superPropertiesStore.get();
                RandomUtil.mergeSuperJSONObject(superProperties, properties);
                superPropertiesStore.commit(properties);
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * 手动清空 PV
     *
     * @param pageName 当前发送 PV 的页面名称
     */
    public void removePageView(String pageName) {
        // Takes the pageViewRecords lock, then the pageNameStack lock inside removePageName, the
        // same order getCurrentPageViewData uses.
        synchronized (pageViewRecords) {
            pageViewRecords.remove(pageName);
            removePageName(pageName);
        }
    }

    /**
     * 取消定时器
     */
    public void cancelConfigTimer() {
        // configTimer is set to null even when cancel throws.
        try {
            if (configTimer != null) {
                configTimer.cancel();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            configTimer = null;
        }
    }

    /**
     * 添加 PV 到堆栈
     *
     * @param pageName 当前发送 PV 的页面名称
     * @return 是否已存在
     */
    public boolean addPageName(String pageName) {
        // Moves pageName to the top: the newest matching entry is removed, the name is appended,
        // and the result says whether it was already there. [A, B, C] plus B gives [A, C, B] and
        // true, while plus D gives [A, B, C, D] and false. An empty name never matches, so it is
        // always appended as new.
        synchronized (pageNameStack) {
            boolean exist = false;
            for (int i = pageNameStack.size() - 1; i >= 0; i--) {
                String _pageName = pageNameStack.get(i);
                if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(_pageName)) {
                    if (_pageName.equals(pageName)) {
                        pageNameStack.remove(i);
                        exist = true;
                        break;
                    }
                }
            }
            pageNameStack.add(pageName);
            return exist;
        }
    }

    /**
     * 标记已就绪
     */
    public void markReady() {
        isLaunchMarked = true;
    }

    /**
     * 立即触发数据上报
     */
    public void flush() {
        // Queues one task that forces both the session flusher and the report flusher.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                sessionFlusher.flush(true);
                reportFlusher.flush(true);
            }
        });
    }

    /**
     * 自定义事件追踪
     *
     * @param eventName  事件名称
     * @param properties 事件属性
     */
    public void track(final String eventName, final JSONObject properties) {
        // The properties object is used when the task runs and is not copied, so later changes by
        // the caller can reach the event. checkProperties may also truncate values inside it.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    trackEventInternal(EventType.TRACK, eventName, properties, null);
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            }
        });
    }

    /**
     * 反馈页面浏览信息
     *
     * @param pageName 当前发送 PV 的页面名称
     * @param pageData 当前发送 PV 的数据
     */
    public void trackPageView(String pageName, PageVisitRecord pageData) {
        // Always pushes the page onto the page-name stack, unlike trackPageViewInternal with
        // recordToSQL false.
        trackPageViewInternal(pageName, true, pageData);
    }

    /**
     * 进入前台追踪事件
     */
    public void onAppBecomeActive() {
        // 记录事件进入前台的时间
        synchronized (eventTimers) {
            // Restarts every timer's clock at the current elapsed time, so background time is not
            // counted. A timer whose clock was reset to 4000 ms on entering the background and
            // resumed at 10000 ms gets a new start of 10000.
            try {
                for (Map.Entry<String, SessionCallback> entryTime : eventTimers.entrySet()) {
                    if (null == entryTime) continue;
                    final SessionCallback scTime = entryTime.getValue();
                    if (null != scTime) scTime.setStartTime(SystemClock.elapsedRealtime());
                }
            } catch (Exception e) {
                StatisticalLogger.logDebug(LOGTAG, "appBecomeActive error:" + e.getMessage());
            }
        }
    }

    /**
     * 进入后台时累计除 $AppEnd 外各事件的时长
     */
    public void onAppEnterBackground() {
        synchronized (eventTimers) {
            try {
                // Adds the span since the last start to each timer's accumulated duration and
                // restarts its clock, skipping $AppEnd. A timer started at 1000 ms and
                // backgrounded at 4000 ms gains 3000 ms and gets start time 4000.
                for (Map.Entry<String, SessionCallback> entryTime : eventTimers.entrySet()) {
                    if (null == entryTime || "$AppEnd".equals(entryTime.getKey().toString())) continue;
                    final SessionCallback scTime = entryTime.getValue();
                    if (null != scTime) {
                        scTime.setAccumulatedDuration(scTime.getAccumulatedDuration() + SystemClock.elapsedRealtime() - scTime.getStartTime());
                        scTime.setStartTime(SystemClock.elapsedRealtime());
                    }
                }
            } catch (Exception e) {
                StatisticalLogger.logDebug(LOGTAG, "appEnterBackground error:" + e.getMessage());
            }
        }
    }

    /**
     * 反馈页面浏览信息
     *
     * @param pageName     当前发送 PV 的页面名称
     * @param recordToSQL  是否添加到页面堆栈
     * @param staticalPage 当前发送 PV 的数据
     */
    public void trackPageViewInternal(String pageName, final boolean recordToSQL, final PageVisitRecord staticalPage) {
        // Holds the taskQueue monitor, so updating the page map and stack and queuing the insert
        // cannot interleave with trackPageViewWithoutSql. The page is registered immediately, so
        // getCurrentPageName reflects it before the insert runs. recordToSQL only controls the
        // stack push; the insert is queued for any non-null record.
        synchronized (taskQueue) {
            if (null != staticalPage) {
                putPageView(pageName, staticalPage);
                if (recordToSQL) {
                    addPageName(pageName);
                }
            }

            taskQueue.addTask(new Runnable() {
                @Override
                public void run() {
                    if (null != staticalPage) {
                        eventDispatcher.insert("track_type_pv", PageViewFormatter.fromPageVisit(staticalPage));
                    }

                    StatisticalLogger.logDebug("tracklog", "trackPV : " + PageViewFormatter.fromPageVisit(staticalPage).toString());
                }
            });
        }
    }

    /**
     * 发送PageView-Action数据
     */
    public void trackPageViewAction(final int pageIndex, final String actionName, final String startTime, final String endTime, final String duration) {
        // The page record is looked up by pageIndex when the task runs. Without a record, or with
        // an empty startTime, the action is silently dropped.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                PageViewRecord actionData = null;
                PageVisitRecord staticalPage = getPageViewData(pageIndex);
                if (staticalPage != null && !TextUtils.isEmpty(startTime)) {
                    // The action takes the page's record ID, session ID and page name.
                    actionData = PageViewRecord.create(actionName, staticalPage.getRecordId(), startTime, endTime, duration, staticalPage.getSessionId(), staticalPage.getPageName());
                }

                if (null != actionData) {
                    eventDispatcher.insert("track_type_pv_action", PageViewFormatter.fromPageViewAction(actionData));
                    StatisticalLogger.logDebug("tracklog", "trackPVAction : " + PageViewFormatter.fromPageViewAction(actionData).toString());
                }
            }
        });
    }

    /**
     * 反馈页面操作信息-Detail
     *
     * @param actionData 页面操作数据
     */
    public void trackPageViewDetail(final ActionRecord actionData) {
        // A null record is ignored when the task runs.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                if (null != actionData) {
                    eventDispatcher.insert("track_type_pv_detail", PageViewFormatter.fromAction(actionData));
                    StatisticalLogger.logDebug("tracklog", "trackPVDetail : " + PageViewFormatter.fromAction(actionData).toString());
                }
            }
        });
    }

    /**
     * 记录页面浏览信息，不写入数据库
     *
     * @param pageName 当前发送 PV 的页面名称
     * @param pageData 当前发送 PV 的数据
     */
    public void trackPageViewWithoutSql(String pageName, PageVisitRecord pageData) {
        // Registers the page in memory and on the stack like trackPageViewInternal, but queues no
        // database insert.
        synchronized (taskQueue) {
            if (null != pageData) {
                putPageView(pageName, pageData);
                addPageName(pageName);
            }
            StatisticalLogger.logDebug("tracklog", "trackPVWithoutSql : " + PageViewFormatter.fromPageVisit(pageData).toString());
        }
    }

    /**
     * 点击后更新对应操作记录的点击次数
     *
     * @param records 页面点击数据
     * @param actionName 操作点击名称
     */
    public void trackPageViewDetailClick(final List<ActionRecord> records, final Object actionName) {
        // The matched record is changed in place, so the caller's list sees the new count, and the
        // stored row is then updated from it.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                // Only the first record whose action name (getPayload) equals actionName is counted.
                if (records == null || actionName == null)
                    return;
                for (ActionRecord recordsDetail : records) {
                    if (recordsDetail == null)
                        continue;

                    if (actionName.equals(recordsDetail.getPayload())) {
                        recordsDetail.setCount(recordsDetail.getCount() + 1);
                        eventDispatcher.update("track_type_pv_detail", PageViewFormatter.fromAction(recordsDetail));
                        StatisticalLogger.logDebug("tracklog", "trackPageViewDetailClick : " + PageViewFormatter.fromAction(recordsDetail).toString());
                        break;
                    }
                }
            }
        });
    }

    /**
     * 更新页面浏览信息
     */
    public void updatePageView(PageVisitRecord pageData) {
        // The record's state is read when the task runs, so changes made before then are included.
        final PageVisitRecord _staticalPage = pageData;
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                if (null != _staticalPage) {
                    eventDispatcher.update("track_type_pv", PageViewFormatter.fromPageVisit(_staticalPage));
                }
                StatisticalLogger.logDebug("tracklog", "trackUpdataPV : " + PageViewFormatter.fromPageVisit(_staticalPage).toString());
            }
        });
    }

    /**
     * 应用本地保存的配置
     */
    public void applyConfig() {
        // The stored JSON must contain disableSDK and flushInterval. A missing key throws, and
        // because everything shares one try, the debug-log and server-URL steps below are skipped
        // too. A non-positive interval keeps the current one.
        try {
            if (!TextUtils.isEmpty(configStore.get())) {
                JSONObject storedConfig = new JSONObject(configStore.get());
                boolean isDisableSDK = storedConfig.getBoolean("disableSDK");
                int flushInterval = storedConfig.getInt("flushInterval");
                config.setDisabledRemotely(isDisableSDK);
                if (flushInterval > 0) {
                    config.withFlushInterval(flushInterval);
                }
            }

            if (config.isDebugMode()) {
                setDebugLogEnabled(true);
            } else {
                setDebugLogEnabled(false);
            }

            // serverUrl and isFirstRun are refreshed on every call, including after each
            // successful poll.
            serverUrl = RandomUtil.getServerUrl(appContext);
            isFirstRun = RandomUtil.checkFirstRun(appContext, serverUrl);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * 存储事件开始时间, 靠 App 生命周期配对，请勿配对使用
     *
     * @param event 事件名称
     * @param sessionCallback 事件时长计算器
     */
    @Deprecated
    public void startTimedEvent(final String event, final SessionCallback sessionCallback) {
        // The name is validated when the task runs, and an invalid name is only logged. A second
        // call with the same name replaces the earlier timer.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    assertValidKey(event);
                    synchronized (eventTimers) {
                        eventTimers.put(event, sessionCallback);
                    }
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            }
        });
    }

    /**
     * 开启自动追踪
     *
     * @param eventTypeList 需要自动追踪的事件类型
     */
    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        try {
            // Auto-tracking is switched on even when the list is null or empty. Listed types are
            // only ever added to the flags.
            isAutoTrackEnabled = true;

            if (null == eventTypeList || eventTypeList.isEmpty()) {
                return;
            }

            for (AutoTrackEventType eventType : eventTypeList) {
                autoTrackFlags = autoTrackFlags | eventType.getEventValue();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * 追踪页面浏览事件
     *
     * @param url        页面地址
     * @param properties 事件属性
     */
    public void trackViewScreen(final String url, final JSONObject properties) {
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs when a URL or properties are given. The previous URL becomes $referrer
                    // and this one is remembered for the next call. track then queues a further
                    // task that builds the $AppViewScreen event.
                    if (!TextUtils.isEmpty(url) || properties != null) {
                        JSONObject trackProperties = new JSONObject();
                        lastViewProperties = properties;
                        if (!TextUtils.isEmpty(lastViewUrl)) {
                            trackProperties.put("$referrer", lastViewUrl);
                        }
                        trackProperties.put("$url", url);
                        lastViewUrl = url;

                        if (null != properties) {
                            RandomUtil.mergeJSONObject(properties, trackProperties);
                        }

                        track("$AppViewScreen", trackProperties);
                    }
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            }
        });
    }

    /**
     * 从数据库中删除一条记录
     *
     * @param uuid 打点记录的 id
     */
    public void deleteEvent(final String uuid) {
        // Null or empty IDs are ignored when the task runs.
        taskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(uuid)) {
                    eventDispatcher.delete(uuid);
                }
            }
        });
    }

    /**
     * 清除引用页面
     */
    public void clearReferrerIfNeeded() {
        // lastViewUrl is forgotten only when shouldClearReferrer is true; the next screen view
        // then carries no $referrer.
        if (shouldClearReferrer) {
            this.lastViewUrl = null;
        }
    }

    private void putPageView(String pageName, PageVisitRecord pageViewData) {
        synchronized (pageViewRecords) {
            // A second record with the same page name replaces the first.
            pageViewRecords.put(pageName, pageViewData);
        }
    }

    private void assertValidKey(String propertyName) throws TrackException {
        // Null and empty names get their own message. Anything else must match validKeyPattern.
        if (propertyName == null || propertyName.length() < 1) {
            throw new TrackException("The key is empty.");
        } else if (!validKeyPattern.matcher(propertyName).matches()) {
            throw new TrackException("The key '" + propertyName + "' is invalid.");
        }
    }

    /**
     * Null is accepted. Each key must pass assertValidKey, and each value must be a String,
     * Number, JSONArray, Boolean or Date; nested JSONObject values are rejected. The first
     * offender throws TrackException. Over-long strings are replaced in place: app_crashed_reason
     * keeps 16382 characters and any other key keeps 8191, followed by '$'.
     */
    private void checkProperties(JSONObject properties) throws TrackException {
        if (properties == null) {
            return;
        }

        Iterator<String> propertyIterator = properties.keys();
        while (propertyIterator.hasNext()) {
            String key = propertyIterator.next();
            assertValidKey(key);

            try {
                Object value = properties.get(key);
                if (!(value instanceof String) && !(value instanceof Number) && !(value instanceof JSONArray) && !(value instanceof Boolean) && !(value instanceof Date)) {
                    throw new TrackException("The property value must be an instance of String/Number/Boolean/JSONArray. [key='" + key + "', value='" + value.toString() + "']");
                }

                if ("app_crashed_reason".equals(key)) {
                    if (value instanceof String && ((String) value).length() > 16382) {
                        properties.put(key, ((String) value).substring(0, 16382) + "$");
                        StatisticalLogger.i(LOGTAG, "The property value is too long. [key='" + key + "', value='" + value.toString() + "']");
                    }
                } else {
                    if (value instanceof String && ((String) value).length() > 8191) {
                        properties.put(key, ((String) value).substring(0, 8191) + "$");
                        StatisticalLogger.i(LOGTAG, "The property value is too long. [key='" + key + "', value='" + value.toString() + "']");
                    }
                }
            } catch (JSONException e) {
                // A JSONException from get is turned into a TrackException naming the key.
                throw new TrackException("Unexpected property key. [key='" + key + "']");
            }
        }
    }

    /**
     * 设置是否输出调试日志
     *
     * @param pattern 是否开启
     */
    public void setDebugLogEnabled(boolean pattern) {
        isDebugLogEnabled = pattern;
    }

    /**
     * 设置数据上报间隔
     *
     * @param flushInterval 上报间隔
     */
    public void setFlushInterval(long flushInterval) {
        // Changes only the dispatcher's interval. The static config keeps its own flush interval.
        eventDispatcher.setFlushInterval(flushInterval);
    }

    public void refreshEventDispatcher() {
        if (null != eventDispatcher) {
            eventDispatcher.refresh();
        }
    }

    /**
     * Each type owns one bit (1, 2, 4, 8), so several types can be combined in autoTrackFlags with
     * bitwise OR.
     */
    public enum AutoTrackEventType {
        APP_START(1 << 0), APP_END(1 << 1), APP_CLICK(1 << 2), APP_VIEW_SCREEN(1 << 3);

        private final int eventValue;

        AutoTrackEventType(final int eventValue) {
            this.eventValue = eventValue;
        }

        /**
         * Maps the four built-in event names to their types. Null, empty and any other name give
         * null.
         */
        static AutoTrackEventType autoTrackEventTypeFromEventName(String type) {
            if (TextUtils.isEmpty(type)) {
                return null;
            }

            switch (type) {
                case "$AppStart":
                    return APP_START;
                case "$AppEnd":
                    return APP_END;
                case "$AppClick":
                    return APP_CLICK;
                case "$AppViewScreen":
                    return APP_VIEW_SCREEN;
                default:
                    return null;
            }
        }

        /**
         * True exactly for the four names that autoTrackEventTypeFromEventName maps to a type.
         */
        static boolean isAutoTrackType(final String type) {
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "$AppStart":
                    case "$AppEnd":
                    case "$AppClick":
                    case "$AppViewScreen":
                        return true;
                }
            }
            return false;
        }

        int getEventValue() {
            return eventValue;
        }
    }

}
