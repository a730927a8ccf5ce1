package com.rennetix.lib.verifone.util;

import android.util.Log;

/**
 * Logging that also takes a null message, such as an exception's getMessage().
 */
public class Log2 {
    public static void error(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.d(tag, String.valueOf(msg));
    }
}
