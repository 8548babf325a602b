// Stand-in for the comScore analytics SDK's com.comscore.Configuration (com.comscore:android-analytics, which no
// registry here serves): the members the app calls, and the library's getPersistentLabelValue, which reads a label
// back. The labels set are kept in memory.
package com.comscore;

import java.util.HashMap;
import java.util.Map;

public final class Configuration {
    private final Map<String, String> persistentLabels = new HashMap<>();

    Configuration() {
    }

    public synchronized void setPersistentLabelValue(String name, String value) {
        persistentLabels.put(name, value);
    }

    public synchronized String getPersistentLabelValue(String name) {
        return persistentLabels.get(name);
    }

    public void setApplicationVersion(String version) {
    }

    public void enableImplementationValidationMode() {
    }
}
