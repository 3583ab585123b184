/*
 * Holds one shared ApiService, built by ServiceFactory for the service base address the first time
 * getInstance loads the holder class.
 */
package com.project.struct.network;

import app.network.ServiceFactory;

public class ApiClient {

    private final ApiService apiService;

    public static ApiService getInstance() {
        return SingletonHolder.INSTANCE.apiService;
    }

    private ApiClient() {
        apiService = ServiceFactory.create("https://a.shop.example/appService/", ApiService.class);

    }

    private static class SingletonHolder {
        static ApiClient INSTANCE = new ApiClient();
    }
}
