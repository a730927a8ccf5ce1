package com.pelbevik.aepslib.interfaces;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit client for one AEPS base URL. The screens name different hosts, so every
 * call gets a client for the URL it passes; only the HTTP client underneath is shared.
 * {@link #redirect} is the one place where the AEPS hosts (Retrofit and Volley) can be pointed
 * elsewhere.
 */
public class APIClient {

    /**
     * When set (e.g. "http://127.0.0.1:8080/"), every AEPS URL keeps its path and query but goes
     * to this scheme, host and port. Null sends each URL where the code names it.
     */
    public static String server = null;

    /**
     * A single client serves every Retrofit instance, so connections are pooled across hosts.
     * Connect, read and write each wait up to 150 seconds.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(150, TimeUnit.SECONDS)
            .readTimeout(150, TimeUnit.SECONDS)
            .writeTimeout(150, TimeUnit.SECONDS)
            .build();

    /** Answers reach the screens on the main thread, as Retrofit does on a device. */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Callbacks run on the main thread, never on OkHttp's threads, so they may touch
            // views.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /**
     * Each call builds a new Retrofit and reads server now, so a later change to server needs a
     * new client.
     */
    public static Retrofit getClient(String baseUrl) {
        // The screens append a server-given path to the base; Retrofit needs it to end in "/".
        String url = redirect(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(HTTP_CLIENT)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static String redirect(String url) {
        if (server == null) {
            return url;
        }
        // Both server and url must be well-formed http or https URLs, or HttpUrl.get throws
        // IllegalArgumentException.
        HttpUrl to = HttpUrl.get(server);
        // Only scheme, host and port change; a path /x/balanceenquiry?q=1 stays as it is. A server
        // without a port takes its scheme's default, 80 or 443.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
