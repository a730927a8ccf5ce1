package com.user.cashbird;

import com.pelbevik.aepslib.interfaces.APIClient;
import com.user.cashbird.retrofit.RetrofitClient;

import backend.Backend;

/**
 * The host's part of a run under Robolectric: starts the backend stand-in and points every server
 * setting of the app at it.
 */
public class Host {

    public static Backend start() throws Exception {
        // Retrofit picks its platform once, from the VM's name: on a device (Dalvik) it answers on
        // the main looper, as the app expects; on the JVM it would answer on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Initialising now makes Retrofit pick its platform while the name reads Dalvik, before
        // any client is built.
        Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        // Other code sees the real VM name again.
        System.setProperty("java.vm.name", vm);

        Backend backend = new Backend().start();
        RetrofitClient.BASE_URL = backend.url();
        RetrofitClient.PAYMENTS_URL = backend.url();
        APIClient.server = backend.url();
        return backend;
    }
}
