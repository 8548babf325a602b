/*
 * Builds the single impression object of an outgoing bid request from a placement id. The
 * constructor asks Controller for the SDK version and the placement's ad unit type. From that type
 * it derives the interstitial flag and whether a Video object is attached, while a Banner2 object
 * is always attached. fromJson builds an instance without a real placement and copies bid floor
 * and tag id from a JSON object. body() serializes everything, with Banner2 and Video each writing
 * their own nested object.
 */
package com.calsavex.ads.request;

import androidx.annotation.NonNull;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.AdUnitType;
import com.calsavex.ads.exceptions.DioSdkException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImpData {
    /**
     * Fixed values: every impression uses id "1", secure 1 and clickbrowser 0, whatever the
     * placement.
     */
    final String impId = "1";
    final String displayManager = "display.io SDK";
    final int secure = 1;
    final int clickBrowser = 0;
    final String displayManagerVer;
    final int instl;
    final Banner2 banner;
    String tagId;
    /**
     * Zero means no floor, and body() leaves the "bidfloor" key out in that case.
     */
    double bidFloor = 0;
    Video video;

    public ImpData(final String placementId) {
        this.displayManagerVer = Controller.getInstance().getVer();

        // The two lookups query Controller separately, so the placement's type is read twice per
        // construction.
        instl = getInstlFlag(placementId);
        banner = new Banner2();
        if (isVideoPlacement(placementId)) {
            video = new Video();
        }
    }

    /**
     * Returns 1 only for INTERSTITIAL and REWARDEDVIDEO placements; any other type, or a placement
     * Controller can't resolve, gives 0.
     */
    private int getInstlFlag(String placementId) {
        AdUnitType type;
        try {
            type = Controller.getInstance().getPlacement(placementId).getType();
        } catch (DioSdkException exception) {
            return 0;
        }
        if (type == AdUnitType.INTERSTITIAL || type == AdUnitType.REWARDEDVIDEO) {
            return 1;
        }

        return 0;
    }

    /**
     * Video is left out only for MEDIUMRECTANGLE and BANNER. For example, an INTERSTITIAL
     * placement gets instl 1 plus both banner and video objects, while a BANNER placement gets
     * instl 0 and a banner only.
     */
    private boolean isVideoPlacement(String placementID) {
        AdUnitType type;
        try {
            type = Controller.getInstance().getPlacement(placementID).getType();
        } catch (DioSdkException exception) {
            // If the type can't be read, the video object is still added
            return true;
        }
        if (type == AdUnitType.MEDIUMRECTANGLE || type == AdUnitType.BANNER) {
            return false;
        }

        return true;
    }

    @NonNull
    public static ImpData fromJson(final JSONObject json) {
        // The null placement id goes through the same constructor lookups as a real one, so instl
        // and video depend on how Controller resolves null.
        ImpData imp = new ImpData(null);
        if (json != null) {
            // A missing or non-numeric "bidfloor" yields 0, which body() then omits. optString
            // returns an empty string for a missing "tagid", so tagId stays null.
            imp.bidFloor = json.optDouble("bidfloor", 0);

            String tagId = json.optString("tagid");
            if (!tagId.isEmpty()) {
                imp.tagId = tagId;
            }
        }
        return imp;
    }

    @NonNull
    public JSONObject body() {
        JSONObject body = new JSONObject();
        try {
            if (this.bidFloor != 0)
                body.put("bidfloor", this.bidFloor);
            body.put("id", this.impId);
            body.put("displaymanager", this.displayManager);
            body.put("displaymanagerver", this.displayManagerVer);
            // JSONObject.put with a null value removes the key, so a null tagId simply leaves
            // "tagid" out.
            body.put("tagid", this.tagId);
            body.put("instl", this.instl);
            body.put("secure", this.secure);
            body.put("clickbrowser", this.clickBrowser);
            body.put("banner", this.banner.toJson());
            if (this.video != null)
                body.put("video", this.video.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body;
    }

    public static class Video {
        final List<Integer> api;
        final List<Integer> companionTypes = Collections.singletonList(1);
        final List<String> mimes = Collections.singletonList("video/mp4");

        private Video() {
            // api becomes [7] when open measurement is enabled, otherwise null.
            if (Controller.getInstance().getOpenMeasurementEnabled()) {
                this.api = Collections.singletonList(7);
            } else {
                this.api = null;
            }
        }

        public JSONObject toJson() {
            JSONObject videoObject = new JSONObject();
            try {
                videoObject.put("api", new JSONArray(this.api));
                videoObject.put("companiontype", new JSONArray(this.companionTypes));
                videoObject.put("mimes", new JSONArray(this.mimes));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return videoObject;
        }
    }

    public static class Banner2 {
        final List<Integer> api;
        private Banner2() {
            List<Integer> bannerApi;
            // The api list is [5, 6], with 7 appended when open measurement is enabled.
            if (Controller.getInstance().getOpenMeasurementEnabled()) {
                bannerApi = Arrays.asList(5, 6, 7);
            } else {
                bannerApi = Arrays.asList(5, 6);
            }
            this.api = bannerApi;
        }

        public JSONObject toJson() {
            JSONObject bannerObject = new JSONObject();
            try {
                bannerObject.put("api", new JSONArray(this.api));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return bannerObject;
        }
    }
}
