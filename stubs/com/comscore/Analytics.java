// Stand-in for the comScore analytics SDK's com.comscore.Analytics (com.comscore:android-analytics, which no
// registry here serves): only the members the app calls. Nothing is measured or sent.
package com.comscore;

import android.content.Context;

public final class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
    }

    public static void notifyUxActive() {
    }

    public static void notifyUxInactive() {
    }
}
