/*
 * Lazily created singleton that holds no state and forwards page-record lookup, exposure tracking
 * and click tracking to StatisticsSdk.getAnyInstance().
 */
package com.rentetec.statisticaldata.android.sdk;

import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;

import java.util.List;

/**
 * 页面内容曝光与点击的简便入口，转交给当前的 StatisticsSdk 实例。
 */
public class StatisticsAgent {
    private static StatisticsAgent instance;

    private StatisticsAgent() {
    }

    /**
     * synchronized, so two threads that call this first at the same time still share a single
     * instance.
     */
    public static synchronized StatisticsAgent getInstance() {
        if (instance == null) {
            instance = new StatisticsAgent();
        }
        return instance;
    }

    /**
     * 页面记录，key 为页面对象的 hashCode。
     */
    public PageVisitRecord getPageVisitRecord(int pageKey) {
        // Each call fetches the SDK instance anew, so the agent never keeps a reference to it.
        return StatisticsSdk.getAnyInstance().getPageViewData(pageKey);
    }

    /**
     * 记录一次内容曝光。
     */
    public void trackExposure(ActionRecord record) {
        StatisticsSdk.getAnyInstance().trackPageViewDetail(record);
    }

    /**
     * 被点击对象对应的曝光记录点击次数加一。
     */
    public void trackClick(List<ActionRecord> records, Object target) {
        StatisticsSdk.getAnyInstance().trackPageViewDetailClick(records, target);
    }
}
