/*
 * Wraps a Context in a ContextThemeWrapper that carries the given context's current configuration.
 */
package com.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

public class ConfigContextHelper {

    private static class ConfigHolder {
        static  ConfigContextHelper instance = new ConfigContextHelper();
    }

    public static ConfigContextHelper getInstance() {
        return ConfigHolder.instance;
    }

    private ConfigContextHelper() {
    }

    /**
     * 获取装饰后的Context
     * @param context  需要装饰的原始的Context
     * @return 装饰后的Context
     */
    public Context wrapContext(Context context){
        Configuration configuration = context.getResources().getConfiguration();
        return new ContextThemeWrapper(context, R.style.Theme_AppCompat_Empty){
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                // Any override a caller applies is first overwritten with the configuration
                // captured when wrapContext ran, so the wrapper keeps the original context's
                // settings. A null override is passed through unchanged.
                if (overrideConfiguration != null){
                    overrideConfiguration.setTo(configuration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        };
    }

}
