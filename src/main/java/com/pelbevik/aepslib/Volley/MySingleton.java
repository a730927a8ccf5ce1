package com.pelbevik.aepslib.Volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import com.pelbevik.aepslib.interfaces.APIClient;

/**
 * The one Volley request queue of the AEPS screens. Its URLs pass through
 * {@link APIClient#redirect}, like the Retrofit calls.
 */
public class MySingleton {

    /**
     * Made on the first getInstance call; every later call returns this same one.
     */
    private static MySingleton instance;
    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        // Built by hand rather than with Volley.newRequestQueue, whose class also refers to the
        // Apache HTTP stack that a JVM run does not have. No response is cached.
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                // The URL is rewritten when the request is sent, so a change to APIClient.server
                // also reaches requests already queued.
                return APIClient.redirect(originalUrl);
            }
        })));
        // Without start the dispatchers never run, and added requests would never be sent.
        requestQueue.start();
    }

    /**
     * Synchronized so that two threads cannot each build a queue.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
