/*
 * Assembles the regulations part of a bid request from consent data. The constructor takes the GPP
 * section id list, reads the GPP string and GDPR value through CMPUtil, and builds a PrivacyExt
 * that picks its US privacy string by the same list. fromJson parses "gpp_sid" into that list
 * before constructing, then overrides coppa and the GPP string from the JSON. body() writes the
 * fields and the nested ext.
 */
package com.calsavex.ads.request;

import androidx.annotation.NonNull;

import com.calsavex.ads.tools.CMPUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegsData {
    final private Integer gdpr;
    final PrivacyExt ext;
    private String gppString;
    private final List<Integer> gppSid;

    Integer coppa;

    public RegsData(List<Integer> gppSid) {
        this.gppSid = gppSid;
        this.gppString = CMPUtil.getStringByKey("IABGPP_HDR_GppString");
        // Section id 2 in the list forces gdpr to 1 regardless of the CMP-stored value.
        if (gppSid != null && gppSid.contains(2)) {
            this.gdpr = 1;
        } else {
            this.gdpr = CMPUtil.getGdprValue();
        }
        this.ext = new PrivacyExt(gppSid, this.gdpr);
    }

    @NonNull
    public static RegsData fromJson(final JSONObject json) {
        if (json != null){
            List<Integer> gppSid = null;
            String key = "gpp_sid";
            JSONArray gppSidArr = json.optJSONArray(key);
            // An absent or empty "gpp_sid" leaves gppSid null, so gdpr falls back to CMPUtil and
            // body() omits "gpp_sid". Entries getInt can't read as an int are skipped, so [2, "x",
            // 6] becomes [2, 6], giving gdpr 1 and the section 6 US privacy string.
            if (gppSidArr != null && gppSidArr.length() > 0) {
                gppSid = new ArrayList<>();

                int len = gppSidArr.length();
                for (int i = 0; i < len; i++) {
                    try {
                        gppSid.add(gppSidArr.getInt(i));
                    } catch (Exception ignored){}
                }
            }

            RegsData resp = new RegsData(gppSid);
            // coppa and "gpp" are read separately. If "gpp" is missing, the CMP
            // GPP string set by the constructor stays.
            try {
                resp.coppa = json.getInt("coppa");
            } catch (Exception ignored) {
            }
            try {
                resp.gppString = json.getString("gpp");
            } catch (Exception ignored) {
            }

            return resp;
        }

        // A null JSON still yields an instance built purely from CMP-stored values.
        return new RegsData(null);
    }

    @NonNull
    public JSONObject body() {
        JSONObject body = new JSONObject();
        try {
            body.put("ext", this.ext.toJson());
            // A null coppa, gppString or gdpr makes put drop its key rather than write a JSON
            // null. The same holds for ext when PrivacyExt.toJson returns null.
            body.put("coppa", this.coppa);
            body.put("gpp", this.gppString);
            body.put("gdpr", this.gdpr);
            if (gppSid != null) {
                body.put("gpp_sid", new JSONArray(this.gppSid));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body;
    }

    public static class PrivacyExt {
        final Integer gdpr;
        final String usPrivacy;

        public PrivacyExt(List<Integer> gppSid, Integer gdpr){
            this.gdpr = gdpr;
            // Section id 6 selects the GPP section string as the US privacy value; otherwise the
            // standalone "IABUSPrivacy_String" key is read.
            if (gppSid != null && gppSid.contains(6)) {
                this.usPrivacy = CMPUtil.getStringByKey("IABGPP_6_String");
            } else {
                this.usPrivacy = CMPUtil.getStringByKey("IABUSPrivacy_String");
            }
        }

        public JSONObject toJson(){
            // With neither value known, no ext object is produced at all.
            if (gdpr == null && usPrivacy == null) {
                return null;
            }
            JSONObject body = new JSONObject();
            try {
                body.put("gdpr", this.gdpr);
                body.put("us_privacy", this.usPrivacy);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return body;
        }
    }
}
