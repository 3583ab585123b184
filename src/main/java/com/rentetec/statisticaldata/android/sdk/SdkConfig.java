package com.rentetec.statisticaldata.android.sdk;

import org.json.JSONObject;

/**
 * 全局 SDK 配置容器。
 */

public final class SdkConfig {
    private static SdkConfig instance = null;

    private SdkConfig() {

    }

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    /**
     * If put fails, the exception is logged and the object is returned with whatever was already
     * added.
     */
    public static JSONObject toJsonConfig(boolean disableSDK, int flushInterval) {
        JSONObject config = new JSONObject();
        try {
            config.put("disableSDK", disableSDK);
            config.put("flushInterval", flushInterval);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return config;
    }
    private String protocolVersion = "1";
    private String appKey;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    private int batchSize = 50;

    /**
     * Get how many records should submit at once.
     *
     * @return the limit
     */
    public int getBatchSize() {
        return batchSize;
    }

    public SdkConfig withBatchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }


    // Number of milliseconds to wait for reporting data after the last update report to the server.
    private int flushInterval = 5*60*1000;

    /**
     * Get number of milliseconds to wait for reporting data after the last report to the server.
     *
     * @return the maximum number of milliseconds
     */
    public int getFlushInterval() {
        return flushInterval;
    }


    public SdkConfig withFlushInterval(int flushInterval) {
        // Enforces a 5000 ms minimum. For example, 1000 becomes 5000 and 60000 is kept.
        this.flushInterval = Math.max(5000, flushInterval);
        return this;
    }

    // Maximum bytes for local caching of data.
    private long maxCacheSize = 32 * 1024 * 1024L;  // default 32M

    /**
     * Get the maximum number of bytes of locally cached data
     *
     * @return the limit
     */
    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    /**
     * The maximum storage time (in hours) of locally cached data, 24 hours by default.
     */
    private int dataExpireHours = 24;

    /**
     * Get the expiration time of locally cached data.
     *
     * @return the data expire hours
     */
    public int getDataExpireHours() {
        return dataExpireHours;
    }


    /**
     * -1 indicates that data collection is not allowed.
     * 0 means allow to collect all data.
     * Any other value means that only the data allowed by the event mask is collected.
     */
    private int eventMode = -1;

    public int getEventMode() {
        return eventMode;
    }

    /**
     * 1 means that no data of this type is allowed to collect.
     * 0 indicates that all data of this type is allowed to be collected.
     */
    private int eventMask;

    /**
     * With the default eventMode of -1, this always returns false.
     */
    public boolean isEventEnabled(int eventType) {
        // When the event mode is -1 that is not collected.
        if (eventMode == -1) return false;

        // When the event mode is 0 that is collect
        if (eventMode == 0) return true;

        // True only if eventType has a bit that is clear in the mask. With mask 0b0101, type
        // 0b0010 gives 0b0111 (collected) and type 0b0100 gives 0b0101 (blocked).
        return (eventType | eventMask) != eventMask;
    }

    private boolean debugMode = false;

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    private boolean disabledRemotely = false;
    private boolean forceDisabled;

    public void setForceDisabled(boolean forceDisabled) {
        this.forceDisabled = forceDisabled;
    }

    /**
     * A forced disable wins over the remote flag.
     */
    public boolean isDisabled() {
        if (forceDisabled) {
            return true;
        }
        return disabledRemotely;
    }

    public void setDisabledRemotely(boolean disabledRemotely) {
        this.disabledRemotely = disabledRemotely;
    }

    // Process in which remote configuration is polled; null means any process.
    private String mainProcessName;

    public String getMainProcessName() {
        return mainProcessName;
    }

    public SdkConfig withAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }
}
