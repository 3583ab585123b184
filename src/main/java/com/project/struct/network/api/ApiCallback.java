/*
 * Turns a JSON reply into a ResponseParent and routes it to two abstract hooks, as a
 * com.zhy.http.okhttp Callback. parseNetworkResponse reads returnCode, returnMsg, returnSize and
 * returnData from the body and converts returnData to the subclass's type argument. onResponse
 * then calls onSuccess for code "0000" and onResult otherwise, and exceptions reach onResult
 * through onError with a local code. Subclasses must extend it with a concrete type argument,
 * which the constructor checks and the parser reads by reflection.
 */
package com.project.struct.network.api;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.utils.GsonInstance;
import com.project.struct.utils.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public abstract class ApiCallback<T> extends com.zhy.http.okhttp.callback.Callback<ResponseParent<T>> {

    public ApiCallback() {
        // An anonymous or subclass without a type argument would fail later in
        // parseNetworkResponse(), so it is rejected at construction.
        if (getClass().getGenericSuperclass() instanceof Class)
            throw new RuntimeException("没有写泛型");
    }

    @Override
    public ResponseParent<T> parseNetworkResponse(Response response, int id) throws Exception {
        String json = response.body().string();
        JSONObject jsonObject = new JSONObject(json);
        LogUtils.logError("ResponseCallback", json);
        // Missing keys become empty strings, not null; a body of {"returnCode":"0000"} gives code
        // "0000" with an empty message and an empty size.
        String returnCode = jsonObject.has("returnCode") ? jsonObject.getString("returnCode") : "";
        String returnMsg = jsonObject.has("returnMsg") ? jsonObject.getString("returnMsg") : "";
        String returnSize = jsonObject.has("returnSize") ? jsonObject.getString("returnSize") : "";
        String returnDataJson = "";
        // getString yields nested objects and arrays as JSON text, which the conversion below
        // parses.
        if (jsonObject.has("returnData"))
            returnDataJson = jsonObject.getString("returnData");
        Object returnData = returnDataJson;
        // Reads the first type argument of the runtime class's direct superclass, e.g. Foo for a
        // class declared as extends ApiCallback<Foo>.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // For String the text is kept as it is, so returnData {"a":1} arrives as the text {"a":1}.
        // Other types are converted by Gson, and an absent returnData parses to null.
        if (type != String.class) {
            Object object = GsonInstance.getGson().fromJson(returnDataJson, type);
            returnDataJson = GsonInstance.getGson().toJson(object);
            returnData = GsonInstance.getGson().fromJson(returnDataJson, type);
        }
        return new ResponseParent<>(returnCode, returnSize, returnMsg, (T) returnData);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        try {
            // If the mapping or the first onResult call throws, the catch reports code "9999" with
            // the same message instead.
            String errorCode = mapErrorCode(e);
            onResult(false, errorCode, e.getMessage(), null);
        }catch (Throwable t){
            onResult(false, "9999", e.getMessage(), null);
        }

    }

    /**
     * Tests the exception types in order, and shows a toast for unknown host, JSON syntax and
     * connection failures. ConnectException and HttpException both give "0006", the latter without
     * a toast, and anything unmatched gives "9999".
     */
    private static String mapErrorCode(Throwable t) {
        String mappedErrorCode;
        if (t instanceof UnknownHostException) {
            ToastUtils.showShort("网络异常");
            mappedErrorCode = "0003";
        } else if (t instanceof JsonSyntaxException) {
            ToastUtils.showShort("数据异常");
            mappedErrorCode = "0004";
        }
        else if(t instanceof SocketTimeoutException){
            mappedErrorCode = "0005";
        }else if(t instanceof ConnectException){
            ToastUtils.showShort("连接服务器失败");
            mappedErrorCode = "0006";
        }else if(t instanceof NullPointerException){
            mappedErrorCode = "0007";
        }else if( t instanceof HttpException){
            mappedErrorCode = "0006";
        } else {
            mappedErrorCode = "9999";

        }
        return mappedErrorCode;
    }

    /**
     * Returns true for every response, whatever its HTTP status code.
     */
    @Override
    public boolean validateReponse(Response response, int id) {
        return true;
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
    }

    /**
     * Only "0000" counts as success. onSuccess then gets the data and getReturnSize's value, which
     * is "10" when the size is empty, with empty strings for its message and code.
     */
    private void handleResponse(ResponseParent<T> response) {

        if (response.getReturnCode().equals("0000")) {
            onSuccess(response.getReturnData(), response.getReturnSize(), "", "");
        } else {
            onResult(false, response.getReturnCode(), response.getReturnMsg(), response);
        }
    }

    @Override
    public void onResponse(ResponseParent<T> response, int id) {
        // Uses errorMsg as the message for a 4006 reply whose success is "false". Those two fields
        // come only from ResponseParent's setters, since the constructor used in
        // parseNetworkResponse leaves them null.
        if ("4006".equals(response.getReturnCode())&&!TextUtils.isEmpty(response.getSuccess())&&"false".equals(response.getSuccess())&&!TextUtils.isEmpty(response.getErrorMsg())){
            onResult(false, response.getReturnCode(), response.getErrorMsg(), response);
        }else{
            handleResponse(response);
        }
    }

    public abstract void onSuccess(T data, String returnSize, String returnMsg, String returnCode);

    /**
     * Called with success false in three cases: server codes other than "0000", exceptions mapped
     * in onError, and a missing network reported by HttpSender. response is null in the last two.
     */
    public abstract void onResult(boolean success, String errorCode, String errorMessage, ResponseParent<T> response);

}
