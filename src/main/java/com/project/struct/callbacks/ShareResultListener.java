/*
 * Two callbacks: share info as seven strings, and a share result with its source.
 */
package com.project.struct.callbacks;

public interface ShareResultListener {

    void onShareInfo(String shareTitle, String shareContent, String icon, String url, String pageUrl, String userId, String friendUrl);

    void onShareSuccess(String from, String shareResult);
}
