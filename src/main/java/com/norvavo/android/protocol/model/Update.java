/*
 * Describes an available update as a version, a download link and a changelog, where a non-empty
 * link is what marks an update as present. fromJson parses the "update" object and returns the
 * shared EMPTY instance when that object is missing.
 */
package com.norvavo.android.protocol.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class Update{
    public Version version;
    public String link;
    public String changelog;
    /**
     * Built once from getDefault when the class loads, so every null input to fromJson returns
     * this same object.
     */
    public static Update EMPTY = getDefault();

    public Update(Version version, String link, String changelog) {
        this.version = version;
        this.link = link;
        this.changelog = changelog;
    }

    public boolean hasUpdate() {
        return !TextUtils.isEmpty(link);
    }

    public static Update getDefault() {
        return new Update(Version.getDefault(), "", "");


    }

    public static Update fromJson(JSONObject json) {
        if(json == null) return EMPTY;

        Version version = Version.fromJSONObject(json.optJSONObject("current_version"));
        // optString without a fallback gives an empty string for an absent key, so a missing
        // "link" leaves hasUpdate false.
        String link = json.optString("link");
        String changeLog = json.optString("changelog");
        return new Update(version, link, changeLog);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof Update)) return false;
        Update that = (Update) o;

        if(!changelog.equals(that.changelog)) return false;
        if(!link.equals(that.link)) return false;
        if(!version.equals(that.version)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = version.hashCode();
        result = 31 * result + link.hashCode();
        result = 31 * result + changelog.hashCode();
        return result;
    }
}
