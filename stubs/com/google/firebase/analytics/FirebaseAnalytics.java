// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): only the
// members the app calls. Nothing is sent; events and user properties are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * Events stay here for the process's life, as nothing clears them; Firebase instead uploads
     * them.
     */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            events.add(Pair.create(name, params));
        }
    }

    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
