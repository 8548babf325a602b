/*
 * Turns an OpenRTB bid response string into ad data for an OnParseCompletionListener. parse()
 * first substitutes macros, then parses the JSON, takes the first bid of the first seatbid and
 * checks its "adm" markup. VAST markup goes to VastParser with the same macro helper, and
 * everything else becomes an HTML ad through parseMarkup. getBaseAdData flattens the bid's common
 * fields and its "ext.dio" settings with defaults. In parse and parseMarkup, failures are reported
 * as ErrorParsing through onParseFailed rather than thrown.
 */
package com.calsavex.ads.tools;

import androidx.annotation.NonNull;

import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;
import com.calsavex.ads.listeners.OnParseCompletionListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ORTBParser {

    /**
     * Adds the response id, the raw markup and subtype "html" to the base data. A missing "id" or
     * any other exception turns into onParseFailed.
     */
    private static void parseMarkup(JSONObject response, OnParseCompletionListener complete) {
        try {
            JSONObject adData = getBaseAdData(getBid(response));
            adData.put("requestId", response.getString("id"));
            adData.put("markup", getBid(response).getString("adm"));
            adData.put("subtype", "html");
            complete.onParseSuccess(adData);
        } catch (Exception e) {
            complete.onParseFailed(new DIOError(DioErrorCode.ErrorParsing, e));
        }

    }

    @NonNull
    public static JSONObject getBaseAdData(JSONObject bid) throws JSONException {
        JSONObject adData = new JSONObject();
        adData.put("ecpm", bid.optDouble("price", 0.01));
        adData.put("width", bid.optInt("w", 0));
        adData.put("height", bid.optInt("h", 0));
        adData.put("cid", bid.optString("cid"));
        adData.put("crid", bid.optString("crid"));
        adData.put("adomain", bid.optJSONArray("adomain") == null ? new JSONArray() : bid.optJSONArray("adomain"));
        adData.put("nurl", bid.optString("nurl"));
        adData.put("lurl", bid.optString("lurl"));
        adData.put("exp", bid.optLong("exp", 7200));
        JSONObject ext = bid.optJSONObject("ext");
        JSONObject dio = null;

        // Without ext.dio, none of the keys below are added, so they are absent from the result
        // rather than defaulted.
        if (ext != null) {
            dio = ext.optJSONObject("dio");
        }

        if(dio != null) {
            adData.put("auctionID", dio.optString("auctionID"));
            adData.put("defaultMute", dio.optInt("defaultMute", 1));
            adData.put("dwellTime", dio.optInt("dwellTime"));
            adData.put("cptr", dio.optInt("cptr"));
            adData.put("impTrackingInView", dio.optInt("impTrackingInView", 50));
            adData.put("skippableIn", dio.optInt("skippableIn", 5));

            adData.put("rewarded", dio.optInt("rewarded"));
            adData.put("headline", dio.optInt("headline"));
            adData.put("xButtonCountdown", dio.optInt("xButtonCountdown", 5));
            adData.put("xButtonClickAreaSize", dio.optInt("xButtonClickAreaSize", 44));
            adData.put("xButtonLocation", dio.optString("xButtonLocation", "top_left"));
            adData.put("xButtonContourHide", dio.optInt("xButtonContourHide", 0));
            adData.put("xButtonTransparency", dio.optInt("xButtonTransparency", 0));
            adData.put("scaleWebviewToAd", dio.optInt("scaleWebviewToAd"));
            adData.put("adLabelHide", dio.optInt("adLabelHide"));
            adData.put("adLabelText", dio.optString("adLabelText", "SPONSORED"));
            adData.put("ctaHide", dio.optInt("ctaHide"));
            adData.put("advertiserHide", dio.optInt("advertiserHide"));
            adData.put("adUnitType", dio.optString("adUnitType"));
            adData.put("omidImp", dio.optInt("omidImp"));
            adData.put("omidStart", dio.optInt("omidStart"));

            // ctaText is only written when non-empty, so an absent key means no text was sent.
            String ctaText = dio.optString("ctaText");
            if (!ctaText.isEmpty()) {
                adData.put("ctaText", ctaText);
            }
        }

        return adData;
    }

    public static JSONObject getBid(JSONObject response) throws JSONException {
        // Only the first seatbid and its first bid are used; a missing or empty array throws
        // JSONException.
        return response.getJSONArray("seatbid").getJSONObject(0).getJSONArray("bid").getJSONObject(0);
    }

    public static void parse(String data, OnParseCompletionListener complete) {
        MacrosHelper macrosHelper = new MacrosHelper(data);
        // Macros are substituted in the raw string before JSON parsing, so the replacement text
        // becomes part of the JSON that is parsed.
        data = macrosHelper.injectMacros(data);

        JSONObject response;
        try {
            response = new JSONObject(data);
        } catch (JSONException e) {
            complete.onParseFailed(new DIOError(DioErrorCode.ErrorParsing, new Error("Wrong response data", e)));
            return;
        }
        JSONObject bid;
        try {
            bid = getBid(response);
        } catch (JSONException e) {
            complete.onParseFailed(new DIOError(DioErrorCode.ErrorParsing, new Error("Failed to get bid", e)));
            return;
        }

        String adm;
        try {
            adm = bid.getString("adm");
        } catch (JSONException e) {
            complete.onParseFailed(new DIOError(DioErrorCode.ErrorParsing, new Error("Failed to get adm", e)));
            return;
        }

        // An empty adm fails the same way as a missing one.
        if (adm.isEmpty()) {
            complete.onParseFailed(new DIOError(DioErrorCode.ErrorParsing, new Error("Failed to get adm")));
            return;
        }

        // VAST detection takes priority, and VastParser then reports to the same listener.
        if (VastParser.isVast(adm)) {
            VastParser vp = new VastParser(macrosHelper);
            vp.parseVideo(response, complete);
            return;
        }

        parseMarkup(response, complete);
    }
}
