/*
 * Holds the logging, condition-filter, upload and media-quality settings sent inside the bootstrap
 * object. fromJSONObject reads each setting with its own fallback, and parseFilters turns the
 * "condition_filter" object into a set of enabled Filter values. getDefault supplies the values
 * used when the configuration object is missing altogether.
 */
package com.norvavo.android.protocol.model;

import com.norvavo.android.protocol.Protocol$MC$LogLevel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * {@link Bootstrap} child object
 */
public class BootstrapConfiguration {

    /**
     * Each constant names one JSON key inside "condition_filter". The key can differ from the
     * constant name: NETWORK maps to "networking".
     */
    public enum Filter {
        SCREEN("screen"),
        POWER("power"),
        LOCATION("location"),
        NETWORK("networking"),
        TELEPHONY("telephony"),
        SYSTEM("system"),
        CUSTOM("custom"), ;

        private String jsonKey;

        Filter(String jsonKey) {
            this.jsonKey = jsonKey;
        }

        public String getKey() {
            return jsonKey;
        }
    }

    boolean logEmulator;
    Protocol$MC$LogLevel logLevel;
    Set<Filter> conditionFilter;
    boolean apiV2Upload = false;
    int videoBitrate = 0;
    int imageQuality = 80;
    boolean showTutorial;

    public BootstrapConfiguration(boolean logEmulator, Protocol$MC$LogLevel logLevel, Set<Filter> conditionFilter, boolean apiV2Upload, int videoBitrate, int imageQuality, boolean showTutorial) {
        this.logEmulator = logEmulator;
        this.logLevel = logLevel;
        this.conditionFilter = conditionFilter;
        this.apiV2Upload = apiV2Upload;
        this.videoBitrate = videoBitrate;
        this.imageQuality = imageQuality;
        this.showTutorial = showTutorial;
    }


    public static BootstrapConfiguration fromJSONObject(JSONObject json) {
        if(json == null) return getDefault();
        // Absent keys take these fallbacks: log emulator true, API v2 uploads false, video bitrate
        // 0, image quality 80 and tutorial shown. These are the same values getDefault uses.
        boolean logEmulator = json.optBoolean("log_emulator", true);
        Protocol$MC$LogLevel loggingLevel = Protocol$MC$LogLevel.fromString(json.optString("logging_level", null));
        // A missing "condition_filter" object yields an empty set here, so no filter is enabled. A
        // missing configuration object instead enables all of them through getDefault.
        Set<Filter> filters = parseFilters(json.optJSONObject("condition_filter"));
        boolean apiV2Upload = json.optBoolean("api_v2_uploads", false);
        int videoBitrate = json.optInt("video_bitrate", 0);
        int imageQuality = json.optInt("image_quality", 80);
        boolean showTutorial = json.optBoolean("show_tutorial", true);
        return new BootstrapConfiguration(logEmulator, loggingLevel, filters, apiV2Upload, videoBitrate, imageQuality, showTutorial);
    }

    /**
     * Walks the filters in declaration order and keeps those whose key reads true, treating absent
     * or false keys as off. The LinkedHashSet keeps that order, so
     * {"power":true,"screen":true,"networking":false} gives [SCREEN, POWER].
     */
    static Set<Filter> parseFilters(JSONObject json) {
        Set<Filter> filters = new LinkedHashSet<Filter>();

        if (json == null) {
            return filters;
        }

        for (Filter filter : Filter.values()) {
            boolean enabled = json.optBoolean(filter.getKey(), false);
            if (enabled)
                filters.add(filter);
        }
        return filters;
    }

    public static BootstrapConfiguration getDefault() {
        Set<Filter> conditionFilter = new LinkedHashSet<Filter>();
        // The default enables every filter, in declaration order, and logs at INFO level.
        Collections.addAll(conditionFilter, Filter.values()); // all enabled

        return new BootstrapConfiguration(true, Protocol$MC$LogLevel.INFO, conditionFilter, false, 0, 80, true);
    }

    public Set<Filter> getConditionFilter() {
        return conditionFilter;
    }


    public boolean isApiV2Upload() {
        return apiV2Upload;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }


    public boolean getShowTutorial() {
        return showTutorial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BootstrapConfiguration.class != o.getClass()) return false;

        BootstrapConfiguration that = (BootstrapConfiguration) o;

        if (logEmulator != that.logEmulator) return false;
        if (apiV2Upload != that.apiV2Upload) return false;
        if (videoBitrate != that.videoBitrate) return false;
        if (imageQuality != that.imageQuality) return false;
        if (logLevel != that.logLevel) return false;
        if (showTutorial != that.showTutorial) return false;
        // All seven fields take part. hashCode dereferences logLevel and conditionFilter, and
        // equals dereferences conditionFilter, so both are expected to be non-null.
        return conditionFilter.equals(that.conditionFilter);

    }

    @Override
    public int hashCode() {
        int result = (logEmulator ? 1 : 0);
        result = 31 * result + logLevel.hashCode();
        result = 31 * result + conditionFilter.hashCode();
        result = 31 * result + (apiV2Upload ? 1 : 0);
        result = 31 * result + videoBitrate;
        result = 31 * result + imageQuality;
        result = 31 * result + (showTutorial ? 1 : 0);
        return result;
    }
}
