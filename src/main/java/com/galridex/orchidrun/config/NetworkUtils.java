/*
 * Reports connectivity by asking the system ConnectivityManager for the active network: false when
 * there is none, otherwise that network's isConnected result.
 */
package com.galridex.orchidrun.config;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Network helper class.
 */
public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
