/*
 * Answers from the single active network reported by ConnectivityManager.
 */
package com.pelbevik.aepslib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected network. */
public class ConnectivityCheckUtility {

    private final Context context;

    public ConnectivityCheckUtility(Context context) {
        this.context = context;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which reads as false; connected means a link is up, not
        // that any server answers.
        return info != null && info.isConnected();
    }
}
