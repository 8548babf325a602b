// Stand-in for the comScore analytics SDK's com.comscore.Configuration (com.comscore:android-analytics, which no
// registry here serves): only the members the app calls. The labels set are kept in memory.
package com.comscore;

import java.util.HashMap;
import java.util.Map;

public final class Configuration {
    public final Map<String, String> persistentLabels = new HashMap<>();

    Configuration() {
    }

    public void setPersistentLabelValue(String name, String value) {
        persistentLabels.put(name, value);
    }

    public void setApplicationVersion(String version) {
    }

    public void enableImplementationValidationMode() {
    }
}
