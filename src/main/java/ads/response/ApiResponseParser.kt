package ads.response

import android.util.Log
import android.util.Size
import app.brand.VisxAdViewManager
import app.logging.LogLevel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import visx.common.SdkHelpers
import visx.util.VisxUtils

/**
 * Every field is set only during construction. Anything the response lacks keeps its default: null
 * markup, Size(0, 0), 0.0 price, or an empty string.
 */
class ApiResponseParser {
    /**
     * get the raw response
     *
     * @return string
     */
    val rawResponse: String

    /**
     * get the adMarkup
     * @return string or null
     */
    var adMarkup: String? = null
        private set

    /**
     * get the size
     * @return Size
     */
    var size = Size(0, 0)
        private set

    /**
     * get the effect
     * @return String
     */
    var effect = ""
        private set

    /**
     * get the currentPrice
     * @return double
     */
    var price = 0.0
        private set

    /**
     * get the currency
     * @return String
     */
    var currency = ""
        private set

    /**
     * get the String message above the ad
     * @return String
     */
    var messageAbove = ""
        private set

    /**
     * get the String message below the ad
     * @return String
     */
    var messageBelow = ""
        private set

    /**
     * get the fallback markup
     * @return String
     */
    var fallback: String? = null
        private set

    /**
     * constructor taking the manangers and the response
     *
     * @param manager manager
     * @param response String.
     */
    constructor(manager: VisxAdViewManager, response: String) {
        rawResponse = response
        this.parse(manager, response)
    }

    /**
     * parse the apiresponse for sdk useable values
     * @param manager VISX_AdView_Manager
     * @param response String
     */
    private fun parse(manager: VisxAdViewManager, response: String) {
        // Input that is neither a JSON object nor an array is reported as failed (code 201) and
        // parsing stops with all defaults. An array passes this check, but the later object
        // lookups fall into their catch blocks.
        try {
            JSONObject(response)
        } catch (ex: JSONException) {
            try {
                JSONArray(response)
            } catch (ex1: JSONException) {
                manager.actionTracker.onAdLoadingFailed(
                    manager,
                    "VIS.X: Ad response contains malformed JSON. Get in touch with Examplesoft to validate your integration.",
                    201,
                    false
                )
                VisxUtils.reportEvent(2, "APIResponse", "Response: $response", LogLevel.NOTICE, "APIResponse Constructor", manager)
                return
            }
        }
        Log.i(TAG_NAME, "VALID JSON String: $response")
        // Read before ext, so adm is kept even when ext is missing.
        adMarkup = SdkHelpers.getJsonString(response, "adm")
        try {
            // getString throws if ext is absent. The catch below then skips every ext field
            // together, leaving their defaults.
            val extensionsData = JSONObject(rawResponse)
                    .getString("ext")

            // extract the values of the ext object
            size = SdkHelpers.parseSize(extensionsData)
            effect = SdkHelpers.parseMessageField(extensionsData, "effect")
            val extensionsObject = JSONObject(rawResponse).getJSONObject("ext")
            // A missing price becomes 0.0 instead of abandoning the remaining ext fields.
            price = try {
                extensionsObject.getDouble("price")
            } catch (e: JSONException) {
                Log.v(TAG_NAME, "APIResponse: Parsing JSON Fail: " + e.message)
                0.0
            }
            currency = SdkHelpers.parseMessageField(extensionsData, "currency")
            messageAbove = SdkHelpers.parseMessageField(extensionsData, "messageAbove")
            messageBelow = SdkHelpers.parseMessageField(extensionsData, "messageBelow")
        } catch (e: JSONException) {
            Log.i("VISX_SDK --->", "API Response setExtras(): No extend JSON object found")
        }
        try {
            // show_ad is only logged, never stored.
            Log.i(TAG_NAME, "APIResponse: Key: show_ad Parsed JSON String Value: " + JSONObject(response).getBoolean("show_ad"))
        } catch (e: JSONException) {
            Log.v(TAG_NAME, "APIResponse: Parsing JSON Fail: " + e.message)
        }
        // Read outside the ext block, so fallback does not depend on ext being present.
        fallback = SdkHelpers.getJsonString(response, "fallback")
    }

    companion object {
        private const val TAG_NAME = "APIResponseParser"
    }
}
