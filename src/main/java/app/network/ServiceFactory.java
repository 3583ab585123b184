/*
 * Creates Retrofit service proxies that all share one lazily built OkHttpClient, so the connection
 * pool, DNS policy, interceptor and timeouts are common to every service. The base url is
 * rewritten when a service is created, so a server override set later only affects services
 * created after it.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import net.torbeto.RetryInterceptor;
import net.zalrorix.Ipv4FirstDns;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services: JSON through Gson, calls as RxJava observables, IPv4 addresses tried
 * first and failed responses retried. The base url goes through ServerAddress, so the app.server
 * setting points every service at another host.
 */
public class ServiceFactory {

    private static final int TIMEOUT_SECONDS = 30;

    private static OkHttpClient client;

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .dns(new Ipv4FirstDns())
                    .addInterceptor(new RetryInterceptor(3))
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        // Retrofit rejects a base url that does not end in "/", and that check applies to the
        // rewritten url.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.rewrite(baseUrl))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
