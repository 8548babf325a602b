/*
 * Holds an app's name, version and API key. getFullName appends the version name after a space
 * only when it is non-empty: "Demo" with "1.2" gives "Demo 1.2", and with "" gives "Demo".
 */
package com.norvavo.android.common;

import com.norvavo.android.protocol.model.Version;

public class AppInfo {

    private String name;
    private Version version;
    private String apiKey;

    public Version getVersion() {
        return version;
    }

    public String getApiKey() {
        return apiKey;
    }

    public AppInfo(String name, Version version, String api) {
        this.name = name;
        this.version = version;
        this.apiKey = api;
    }

    public String getFullName() {
        String fullName = name;

        if (version.getName().length() > 0) {
            fullName += " " + version.getName();
        }

        return fullName;
    }
}
