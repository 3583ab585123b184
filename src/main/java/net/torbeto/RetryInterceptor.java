/*
 * OkHttp interceptor that repeats a request while responses are unsuccessful, up to a fixed retry
 * count, and returns the last response.
 */
package net.torbeto;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int maxRetries;//最大重试次数

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryCount = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
        System.out.println("retryNum=" + retryCount);
        Response response = chain.proceed(request);

        // retryCount is local to this call, so retries are counted per request.
        while (!response.isSuccessful() && retryCount < maxRetries) {
            retryCount++;
            System.out.println("retryNum=" + retryCount);
            // Each unsuccessful response is closed before the next attempt so its body and
            // connection are released; only the final one reaches the caller.
            response.close();
            response = chain.proceed(request);
        }

        return response;
    }


}
