/*
 * Lazily created singleton holding fixed string settings in a map. The constructor fills the map
 * and then calls the analytics and environment hooks, whose bodies are empty here.
 */
package com.project.struct.utils;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {

    private Map<String, String> configMap;
    private boolean initialized = false;
    private int environment = 0;
    private static AppConfig instance;

    private AppConfig() {
        initConfigMap();
        initAnalytics();
        setEnvironment(environment);
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Builds a new map, so calling this again discards any entries added since.
     */
    public void initConfigMap() {
        configMap = new HashMap<>();
        configMap.put("isv_code", "appisvcode");
        configMap.put("app_name", "聚疯");
    }

    public void initPush() {
    }

    public void initAnalytics() {
    }

    String scheme = "alisdk://";

    public void setEnvironment(int env) {
    }

}
