/*
 * Builds and sends the JSON POST bodies for the chat and system-configuration endpoints. Each
 * method wraps params in a ResquestParent and serializes it with the shared Gson instance. It then
 * passes the result to HttpSender.send with the matching ApiUrls address, the caller's tag and its
 * ApiCallback.
 */
package com.project.struct.network.api;

import com.project.struct.network.models.ResquestParent;
import com.project.struct.utils.GsonInstance;

public class ApiRequests  {
    /**
     * 查询聊天详情
     * @param params
     */
    public static <T>  void  postChatInfo(String tag,Object params, ApiCallback<T> callBack) {
        // The callback's type argument decides how returnData is parsed, so callers pick the
        // result type through the callback they pass.
        HttpSender.send(tag, ApiUrls.chatInfoUrl, GsonInstance.getGson().toJson(new ResquestParent(params)), callBack);
    }

    /**
     * 查询系统配置
     * @param params
     */
    public static <T>  void  postSysConfig(String tag,Object params, ApiCallback<T> callBack) {
        HttpSender.send(tag, ApiUrls.sysConfigUrl, GsonInstance.getGson().toJson(new ResquestParent(params)), callBack);
    }
    /**
     * 查询聊天列表
     * @param params
     */
    public static <T>  void  postChatList(String tag,Object params, ApiCallback<T> callBack) {
        HttpSender.send(tag, ApiUrls.chatListUrl, GsonInstance.getGson().toJson(new ResquestParent(params)), callBack);
    }


    /**
     * 标记消息已读
     * @param params
     */
    public static <T>  void  postReadMsg(String tag,Object params, ApiCallback<T> callBack) {
        HttpSender.send(tag, ApiUrls.readMsgUrl, GsonInstance.getGson().toJson(new ResquestParent(params)), callBack);
    }

    /**
     *  查询聊天记录
     * @param params
     */
    public static <T>  void  postChatDtlList(String tag,Object params, ApiCallback<T> callBack) {
        HttpSender.send(tag, ApiUrls.chatDtlListUrl, GsonInstance.getGson().toJson(new ResquestParent(params)), callBack);
    }

}
