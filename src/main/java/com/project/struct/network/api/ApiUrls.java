package com.project.struct.network.api;

/**
 * Endpoint addresses read by ApiRequests in this package; paths under "y" and "n" are grouped
 * separately by the server.
 */
public class ApiUrls {


    static String chatInfoUrl = "https://api.shop.example/appService/api/y/chat/getChatInfo";
    static String chatDtlListUrl = "https://api.shop.example/appService/api/y/chat/getChatDtlList";
    static String readMsgUrl = "https://api.shop.example/appService/api/y/chat/readMsg";
    static String sysConfigUrl = "https://api.shop.example/appService/api/n/getSysConfig";
    static String chatListUrl = "https://api.shop.example/appService/api/y/getChatList";


}
