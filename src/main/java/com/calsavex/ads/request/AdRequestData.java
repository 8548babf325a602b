/*
 * Holds the fields of an OpenRTB-style bid request, turns them into JSON with body(), and rebuilds
 * them from such JSON with fromJsonString. The constructor reads the GPP section ids once through
 * CMPUtil and passes the same list to ext, regs and user, so each chooses its privacy strings from
 * one source. ExtData and MediationData each pair a toJson with a fromJson, and body() calls the
 * nested body/toJson methods to assemble the top-level object. AdRequest and AdRequestBuilder
 * write directly into these package-visible fields.
 */
package com.calsavex.ads.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavex.ads.Controller;
import com.calsavex.ads.tools.CMPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * class for storage in-request data
 * the structure follows the OpenRTB bid request
 */
public class AdRequestData {
    /**
     * Serialized as "id"; fromJsonString rejects input whose id is missing or empty.
     */
    final String requestId;
    /**
     * Always 1, emitted as "at".
     */
    final int auctionType = 1;
    /**
     * The three block lists are left out of body() when null or empty; fromJsonString skips empty
     * strings in them.
     */
    ArrayList bcat; //array
    ArrayList badv; //array
    ArrayList bapp; //array
    AppData app = new AppData();
    final DeviceData device = new DeviceData();
    /**
     * Zero means unset: body() omits it and fromJsonString keeps a stored zero as unset.
     */
    int tmax;
    /**
     * Holds exactly one entry: the constructor adds one and fromJsonString swaps in a singleton
     * list, so index 0 is always present.
     */
    ArrayList<ImpData> imp = new ArrayList<>(1);
    RegsData regs; //object
    ExtData ext;
    UserData user;
    SourceData source = new SourceData();
    private final List gppSids;

    public AdRequestData(String requestId, String placementId) {
        this.requestId = requestId;
        // Read before ext, regs and user are built, because all three consume it.
        this.gppSids = CMPUtil.getGppSid();

        imp.add(new ImpData(placementId));

        ext = new ExtData(placementId, gppSids);
        regs = new RegsData(gppSids);
        user = new UserData(gppSids);
    }

    public static class ExtData {
        String usPrivacy;
        MediationData mediation;

        public ExtData(String placementId, List gppSids) {
            this.mediation = new MediationData(placementId);

            // When GPP section 6 is listed, us_privacy comes from the GPP section string;
            // otherwise it comes from the standalone US privacy string.
            boolean useGPP = gppSids != null && gppSids.contains(6);
            if (useGPP) {
                this.usPrivacy = CMPUtil.getStringByKey("IABGPP_6_String");
            } else {
                this.usPrivacy = CMPUtil.getStringByKey("IABUSPrivacy_String");
            }
        }

        private ExtData() {}

        public JSONObject toJson() {
            JSONObject body = new JSONObject();
            try {
                // org.json's put with a null value removes the key, so a null usPrivacy leaves
                // "us_privacy" out.
                if (mediation != null) body.put("dio", mediation.toJson());
                body.put("us_privacy", usPrivacy);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return body;
        }

        /**
         * A null input, or an exception while parsing, leaves mediation null, so toJson then omits
         * "dio". An empty us_privacy becomes null, so it is not written back as "".
         */
        public static ExtData fromJson(JSONObject data) {
            ExtData extData = new ExtData();
            MediationData mediationData = null;
            String usPrivacy = null;
            if (data != null) try {
                mediationData = MediationData.fromJson(data.optJSONObject("dio"));
                usPrivacy = data.optString("us_privacy");
                if (usPrivacy.isEmpty()) usPrivacy = null;
            } catch (Exception e) {
            }
            extData.mediation = mediationData;
            extData.usPrivacy = usPrivacy;
            return extData;
        }
    }

    public static class MediationData {
        MediationPlatform platform = MediationPlatform.NONE;
        /**
         * Filled from the Controller singleton at construction; fromJson replaces it only when the
         * JSON has "userSession".
         */
        String userSession = Controller.getInstance().getUserSession();
        String placementId;
        String[] label;

        public MediationData(String placementId) {
            this.placementId = placementId;
        }

        private MediationData() {}

        public JSONObject toJson() {
            JSONObject body = new JSONObject();
            try {
                body.put("mediationPlatform", platform.getValue());
                body.put("userSession", userSession);
                body.put("placementId", placementId);
                if (label != null && label.length != 0) {
                    body.put("label", new JSONArray(label));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return body;
        }

        /**
         * placementId is never read back. getString and getInt throw on missing keys and the catch
         * swallows the error. Example: without "userSession", parsing stops at once, so platform
         * stays NONE, label stays null and the current session remains.
         */
        public static MediationData fromJson(JSONObject data) {
            MediationData mediationData = new MediationData();
            if (data != null) try {
                mediationData.userSession = data.getString("userSession");
                mediationData.platform = MediationPlatform.fromValue(data.getInt("mediationPlatform"));
                JSONArray label = data.optJSONArray("label");
                if (label != null && label.length() > 0) {
                    mediationData.label = new String[label.length()];
                    for (int i = 0; i < label.length(); i++) {
                        mediationData.label[i] = label.getString(i);
                    }
                }
            } catch (Exception e) {
            }
            return mediationData;
        }
    }

    @NonNull
    public JSONObject body() {
        JSONObject body = new JSONObject();

        try {
            body.put("id", requestId);
            body.put("app", app.body());
            body.put("device", device.body());

            if (bcat != null && !bcat.isEmpty()) {
                body.put("bcat", new JSONArray(bcat));
            }

            if (badv != null && !badv.isEmpty()) {
                body.put("badv", new JSONArray(badv));
            }

            if (bapp != null && !bapp.isEmpty()) {
                body.put("bapp", new JSONArray(bapp));
            }

            JSONArray impArray = new JSONArray();
            // Only the first impression is sent, as a one-element "imp" array.
            impArray.put(imp.get(0).body());
            body.put("imp", impArray);

            body.put("regs", regs.body());
            body.put("user", user.body());
            body.put("ext", ext.toJson());
            body.put("at", auctionType);
            if (tmax != 0) {
                body.put("tmax", tmax);
            }

            body.put("source", source.body());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * try to decode provided json string
     * @return new AdRequestData object or null if it can't be decoded or has no id
     */
    @Nullable
    static public AdRequestData fromJsonString(String jsonString) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException err) {
            return null;
        }

        String id = jsonObject.optString("id");
        if (id.isEmpty()) return null;

        // Built with a null placement; imp, regs, user and ext are then replaced from the JSON,
        // while device and source keep the constructor's values.
        AdRequestData adRequestData = new AdRequestData(id, null);

        JSONObject app = jsonObject.optJSONObject("app");
        AppData appData = AppData.fromJson(app);
        // An app block that fails to parse keeps the default AppData.
        if (appData != null) {
            adRequestData.app = appData;
        }

        JSONArray bcatArray = jsonObject.optJSONArray("bcat");
        if (bcatArray != null && bcatArray.length() != 0) {
            adRequestData.bcat = new ArrayList();
            for (int i = 0; i < bcatArray.length(); i++) {
                String v = bcatArray.optString(i);
                if (!v.isEmpty()) adRequestData.bcat.add(v);
            }
        }

        JSONArray badvArray = jsonObject.optJSONArray("badv");
        if (badvArray != null && badvArray.length() != 0) {
            adRequestData.badv = new ArrayList();
            for (int i = 0; i < badvArray.length(); i++) {
                String v = badvArray.optString(i);
                if (!v.isEmpty()) adRequestData.badv.add(v);
            }
        }

        JSONArray bappArray = jsonObject.optJSONArray("bapp");
        if (bappArray != null && bappArray.length() != 0) {
            adRequestData.bapp = new ArrayList();
            for (int i = 0; i < bappArray.length(); i++) {
                String v = bappArray.optString(i);
                if (!v.isEmpty()) adRequestData.bapp.add(v);
            }
        }

        JSONArray impArray = jsonObject.optJSONArray("imp");
        if (impArray != null && impArray.length() != 0) {
            adRequestData.imp = new ArrayList<>(Collections.singletonList(ImpData.fromJson(impArray.optJSONObject(0))));
        }

        JSONObject regs = jsonObject.optJSONObject("regs");
        // Replaced even when "regs" is absent, so the constructor's GPP-based regs are not kept;
        // the same holds for user and ext.
        adRequestData.regs = RegsData.fromJson(regs);

        JSONObject user = jsonObject.optJSONObject("user");
        adRequestData.user = UserData.fromJson(user);

        int tmax = jsonObject.optInt("tmax");
        // A missing or zero tmax leaves the field unset.
        if (tmax != 0) adRequestData.tmax =  tmax;

        JSONObject ext = jsonObject.optJSONObject("ext");
        adRequestData.ext = ExtData.fromJson(ext);

        return adRequestData;
    }
}
