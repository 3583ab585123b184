// Stand-in for com.reyun.tracking.sdk.Tracking (Reyun tracking SDK), which is not served and whose
// tracking service cannot run here. Every call does nothing.
package com.reyun.tracking.sdk;

public class Tracking {

    public static void setOrder(String orderId, String currencyType, float currencyAmount) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void exitSdk() {
    }
}
