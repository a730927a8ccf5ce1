package com.user.cashbird.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the main server. The paths in ApiInterface are relative, so
 * each base URL ends in "/". The base URLs are settings: the start and the tests point them at a
 * server on this machine.
 */
public class RetrofitClient {
    /**
     * Retrofit refuses a base URL whose path lacks the trailing "/".
     */
    public static String BASE_URL = "https://cashbird.example/api/";
    /** The second server, used by the wallet top-up and the micro ATM settlement. */
    public static String PAYMENTS_URL = "https://payments.example/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Compared with the normalized HttpUrl text, so BASE_URL must be written in that form
        // (lower-case host, no default port) or the client is rebuilt on every call; a repointed
        // URL takes effect on the next call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
