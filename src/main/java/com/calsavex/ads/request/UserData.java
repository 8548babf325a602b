/*
 * Builds the user part of a bid request. The constructor picks the consent string from CMPUtil
 * according to the GPP section ids and mirrors it into a ConsentExt. fromJson turns "gpp_sid" into
 * that id list, constructs the object, then copies the optional profile fields that are present
 * and valid. body() writes all the fields, and the JSON library drops any that are null.
 */
package com.calsavex.ads.request;

import androidx.annotation.NonNull;

import com.calsavex.ads.tools.CMPUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserData {
    String id;
    String buyerUid;
    Integer yob;
    Gender gender;
    String keywords;
    String consent;

    final ConsentExt consentExt;

    public UserData(List<Integer> gppSid) {
        // Section id 2 selects "IABGPP_2_String"; otherwise "IABTCF_TCString" is read.
        if (gppSid != null && gppSid.contains(2)) {
            this.consent = CMPUtil.getStringByKey("IABGPP_2_String");
        } else {
            this.consent = CMPUtil.getStringByKey("IABTCF_TCString");
        }
        this.consentExt = new ConsentExt(this.consent);
    }

    @NonNull
    public static UserData fromJson(final JSONObject json) {
        if (json != null){
            List<Integer> gppSid = null;
            String key = "gpp_sid";
            JSONArray gppSidArr = json.optJSONArray(key);
            // Same parsing as RegsData.fromJson: an empty or missing array gives a null list, and
            // unreadable entries are skipped.
            if (gppSidArr != null && gppSidArr.length() > 0) {
                gppSid = new ArrayList<>();

                int len = gppSidArr.length();
                for (int i = 0; i < len; i++) {
                    try {
                        gppSid.add(gppSidArr.getInt(i));
                    } catch (Exception ignored){}
                }
            }

            UserData resp = new UserData(gppSid);

            // optString yields an empty string for missing keys, and empty strings are treated as
            // absent, so these fields stay null.
            String id = json.optString("id");
            if (!id.isEmpty()) {
                resp.id = id;
            }

            String buyerUid = json.optString("buyeruid");
            if (!buyerUid.isEmpty()) {
                resp.buyerUid = buyerUid;
            }

            try {
                // A missing or non-integer "yob" throws and leaves yob null.
                resp.yob = json.getInt("yob");
            } catch (JSONException ignored) {
            }

            String genderStr = json.optString("gender");
            if (!genderStr.isEmpty()) {
                try {
                    // valueOf needs an exact Gender constant name; any other string leaves gender
                    // null instead of failing the whole parse.
                    resp.gender = Gender.valueOf(genderStr);
                } catch (Exception ignored) {
                }
            }

            String keywords = json.optString("keywords");
            if (!keywords.isEmpty()) {
                resp.keywords = keywords;
            }

            return resp;
        }

        return new UserData(null);
    }

    @NonNull
    public JSONObject body() {
        JSONObject body = new JSONObject();
        try {
            body.put("id", this.id);
            body.put("buyeruid", this.buyerUid);
            body.put("yob", this.yob);
            body.put("gender", this.gender);
            body.put("keywords", this.keywords);
            body.put("consent", this.consent);
            // A null consent makes ConsentExt.toJson return null, so "ext" is left out along with
            // "consent".
            body.put("ext", this.consentExt.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body;
    }

    public static class ConsentExt {
        String consent;

        public ConsentExt(String consent) {
            this.consent = consent;
        }

        public JSONObject toJson() {
            JSONObject body = null;
            if (this.consent != null) {
                try {
                    body = new JSONObject();
                    body.put("consent", this.consent);
                } catch (Exception ignored) {
                    body = null;
                }
            }
            return body;
        }
    }
}
