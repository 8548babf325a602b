/*
 * Reads the library version string from resources and derives a numeric version and a display name
 * from it.
 */
package com.norvavo.android.common;

import android.content.Context;

import com.norvavo.android.R;

public class SdkProperties {

    Context context;

    public SdkProperties(Context context) {
        this.context = context;
    }

    public int getVersionNumber() {
        return parseVersion(getRawVersion());
    }

    public String getRawVersion() {
        return context.getString(R.string.applause_library_version);
    }

    public String getVersionName() {
        return getVersionName(getRawVersion());
    }

    /* package */int parseVersion(String rawVersion) {
        // Drops dots and the "-SNAPSHOT" and "-RC" suffixes, then parses the rest, so
        // "2.1.0-SNAPSHOT" becomes "210" and then 210. Any other non-digit left in the string
        // makes Integer.parseInt throw NumberFormatException.
        String fixed = rawVersion.replace(".", "").replace("-SNAPSHOT", "").replace("-RC", "");
        return Integer.parseInt(fixed);
    }

    /* package */String getVersionName(String rawVersion) {
        // Formats the library name resource with the raw version as its argument.
        return context.getString(R.string.applause_library_name, rawVersion);
    }

    @Override
    public String toString() {
        // Shows raw and parsed forms, e.g. "2.1.0 (210)".
        return String.format("%s (%d)", getRawVersion(), getVersionNumber());
    }

}
