/*
 * Holds the endpoint addresses used by ApiRequests, each passed through ServerAddress.rewrite.
 * They are package-private statics computed when the class is initialized, so rewrite runs once
 * per address.
 */
package com.project.struct.network.api;

import app.network.ServerAddress;

public class ApiUrls {


    static String chatInfoUrl = ServerAddress.rewrite("https://api.shop.example/appService/api/y/chat/getChatInfo");
    static String chatDtlListUrl = ServerAddress.rewrite("https://api.shop.example/appService/api/y/chat/getChatDtlList");
    static String readMsgUrl = ServerAddress.rewrite("https://api.shop.example/appService/api/y/chat/readMsg");
    static String sysConfigUrl = ServerAddress.rewrite("https://api.shop.example/appService/api/n/getSysConfig");
    static String chatListUrl = ServerAddress.rewrite("https://api.shop.example/appService/api/y/getChatList");


}
