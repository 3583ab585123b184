package com.rentetec.statisticaldata.android.sdk.h;

/**
 * 会话辅助类，StatisticsSdk 只持有其引用。
 */
public class SessionHelper {
}
