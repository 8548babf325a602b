// Stand-in for the comScore analytics SDK's com.comscore.Analytics (com.comscore:android-analytics, which no
// registry here serves): only the members the app calls. Nothing is measured or sent; whether the app's use is
// marked active is kept in memory.
package com.comscore;

import android.content.Context;

public final class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();

    /** Whether the app has marked its use as active (between notifyUxActive and notifyUxInactive). */
    public static volatile boolean uxActive;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
    }

    public static void notifyUxActive() {
        uxActive = true;
    }

    public static void notifyUxInactive() {
        uxActive = false;
    }
}
