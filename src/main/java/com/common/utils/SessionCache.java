/*
 * Holds one text value in a lazily created singleton. clear empties it and is called from
 * AppPreferences.clearUserData.
 */
package com.common.utils;

public class SessionCache {

    private String text;

    private static class SessionCacheHolder {
        static SessionCache instance = new SessionCache();
    }

    public static SessionCache getInstance() {
        return SessionCacheHolder.instance;
    }

    private SessionCache() {
    }

    public void clear(){
        this.text = "";
    }
}
