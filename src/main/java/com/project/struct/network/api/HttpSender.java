/*
 * Sends a JSON string as a POST body after checking connectivity. With no network it shows a toast
 * and, for ApiCallback instances only, calls onResult with success false, an empty code and
 * message, and a null response; other callback types get no call. Otherwise it logs the URL and
 * body, then posts the body as application/json with the given tag.
 */
package com.project.struct.network.api;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.MyApplication;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.NetworkUtils2;
import com.wangyi.jufeng.R;

import okhttp3.MediaType;

public class HttpSender {
    public static <T> void send(String tag,String url, String body, com.zhy.http.okhttp.callback.Callback<T> callback) {
        if (!NetworkUtils2.isNetworkConnected()){
            ToastUtils.showShort(MyApplication.getInstance().getString(R.string.current_internet_invalid));
            if(callback instanceof ApiCallback){
                ((ApiCallback) callback).onResult(false, "", "", null);
            }
            return;
        }
        LogUtils.logWarning(url+"请求参数"+body);
        createBuilder()
                .url(url)
                .tag(tag)
                .mediaType(MediaType.parse("application/json"))
                .content(body)
                .build()
                .execute(callback);

    }

    private static com.zhy.http.okhttp.builder.PostStringBuilder createBuilder() {
        return com.zhy.http.okhttp.OkHttpUtils.postString();
    }
}
