/*
 * One eagerly created instance cancels calls on the OkHttpClient held by OkHttpUtils, whose
 * dispatcher holds both the waiting and the running calls.
 */
package common.net.http.request;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Dispatcher;

/**
 * Cancels the app's HTTP requests by tag (screens tag their requests with their own name and
 * cancel them when they close).
 */
public class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    private HttpRequestManager() {
    }

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Cancels queued and running calls whose request tag equals the given tag; a null tag does
     * nothing.
     */
    public void cancelTag(String tag) {
        if (tag == null) {
            return;
        }
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            // String.equals matches only tags that are equal strings; calls with no tag or a tag
            // of another type are left alone.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        // Running calls are checked after queued ones, so a call promoted from the queue during
        // the first loop is still found.
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
