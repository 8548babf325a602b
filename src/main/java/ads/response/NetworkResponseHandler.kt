/*
 * Receives network results as messages on the main thread and turns each into an ad response for
 * the tracker or a failure report. For result messages it reads the content type and status code
 * from the message data. On HTTP 200, HTML bodies pass straight through. JSON or JavaScript bodies
 * go through ApiResponseParser: its markup, size, effect and messages are pushed into the manager
 * and environment, or its fallback is checked as a mediation config. Other status codes map to
 * failure reports, each with its own error code and stop-loading flag, while redirects and
 * unlisted codes are only logged.
 */
package ads.response

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.brand.VisxAdViewManager
import app.logging.LogLevel
import ad.tracking.InternalActionTracker
import java.net.HttpURLConnection
import mediation.MediationParser
import org.json.JSONException
import visx.util.VisxUtils

/**
 * Response handler for handling network requests
 *
 */
class NetworkResponseHandler(private val manager: VisxAdViewManager) : Handler(Looper.getMainLooper()) {

    /**
     * Read once from manager.trackerImpl in init, so a tracker assigned to the manager later is
     * not seen by this handler.
     */
    private val callback: InternalActionTracker

    init {
        callback = manager.trackerImpl
    }

    /**
     * Notifies the tracker so loading can react, then logs the same message as an event;
     * stopLoading is passed through unchanged.
     */
    private fun reportError(level: Int, message: String, errorCode: Int, logLevel: LogLevel, stopLoading: Boolean) {
        callback.onAdLoadingFailed(manager, message, errorCode, stopLoading)
        VisxUtils.reportEvent(level, "BaseNetworkManager", message, logLevel, "VISXAdUnitIDResponseHandler.handleMessage()", manager)
    }

    /**
     * handle the network response for an edindiv ad dsp request
     * @param msg Message
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Defaults for when the data keys are absent: getInt then yields -1, which matches no
        // listed status and reaches the logging-only else branch.
        var contentType: String? = ""
        var statusCode = -1

        when (msg.what) {

            2 -> {
                if (msg.data != null) {
                    contentType = msg.data.getString("contenttype_key")
                    statusCode = msg.data.getInt("statuscode_key", -1)
                }
                when (statusCode) {
                    // A 200 whose content type is null or of any other kind, for example
                    // text/plain, matches neither branch and does nothing.
                    HttpURLConnection.HTTP_OK ->
                        if (contentType != null && contentType.startsWith("text/html")) {
                            callback.handleAdResponse(msg.obj.toString(), "text/html")
                        } else if (contentType != null && (contentType.startsWith("text/javascript") || contentType.startsWith("application/json"))) {
                            // A null body becomes an empty string, which the parser rejects as
                            // malformed JSON and reports itself with code 201; adMarkup and
                            // fallback stay null, so the fallback branch below also reports code
                            // 202.
                            val apiResponse = ApiResponseParser(manager, msg.obj?.toString() ?: "")
                            val helper = manager.sdkHelper

                            // In case of a valid ad markup
                            if (apiResponse.adMarkup != null && apiResponse.adMarkup!!.isNotEmpty()) {
                                // Stays 0x0 when the response has no ext object.
                                val responseSize = apiResponse.size
                                manager.scaleFactor  = responseSize.width
                                manager.ratio = responseSize.height
                                manager.adSizeConfig.maxSize

                                // update the environment
                                helper.putEnvironmentValue(3, "size", "{width: " + responseSize.width.toDouble() + ", height: " + responseSize.height.toDouble() + "}")

                                val apiResponseEffect = apiResponse.effect
                                // Empty string when the ext object has no effect field.
                                helper.putEnvironmentValue(3, "effect", apiResponseEffect)
                                manager.setEffect(apiResponseEffect)

                                val messageAbove = apiResponse.messageAbove
                                // Display the message only if available
                                if (messageAbove.isNotEmpty()) {
                                    callback.adViewManager.showMessageAbove(messageAbove)
                                }
                                val messageBelow = apiResponse.messageBelow
                                // Display the message only if available
                                if (messageBelow.isNotEmpty()) {
                                    callback.adViewManager.showMessageBelow(messageBelow)
                                }
                                val currentPrice = apiResponse.price
                                if (currentPrice >= 0) {
                                    val priceStr = currentPrice.toString()
                                    val currencyCode = apiResponse.currency
                                }

                                VisxUtils.reportEvent(4, "BaseNetworkManager", "API Response: " + apiResponse.adMarkup, LogLevel.DEBUG, "VISXAdUnitIDResponseHandler.handleMessage()", manager)
                                // adMarkup is known to be non-empty here, so toString yields the
                                // markup itself.
                                callback.handleAdResponse(apiResponse.adMarkup.toString(), "text/html")

                            } else { // API response not containing a direct markup
                                var mediationResponse: String? = null
                                val fallback = apiResponse.fallback
                                if (!fallback.isNullOrEmpty()) {
                                    mediationResponse = try {
                                        // Throws JSONException for an unparsable fallback, which
                                        // is caught below and leaves no mediation response.
                                        val mediationConfig = MediationParser.parse(fallback)
                                        val networks = mediationConfig.networks
                                        // an empty object or a missing or empty network list holds no mediation
                                        if (fallback == "{}" || networks == null || networks.isEmpty()) null else fallback
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        VisxUtils.reportEvent(2, "BackfillingMediationHandler", e.message?:"", LogLevel.WARNING, "isFallbackEmpty()", manager)
                                        null
                                    }
                                }

                                // if the fallback is not null (-> null object) we got a mediation response
                                if (mediationResponse != null) {
                                    // Sets the mediation flag before the hand-off, and the
                                    // application/json type marks the response as a mediation
                                    // config rather than markup.
                                    helper.putEnvironmentValue(5, "isMediation", true)
                                    callback.handleAdResponse(mediationResponse, "application/json")
                                }
                                // if not => bad ad response
                                else {
                                    // No markup and no usable fallback: reported with the same
                                    // code 202 and stop-loading flag as HTTP 204.
                                    reportError(1, "VIS.X: There is no ad to show. Additional info: " + msg.obj, 202, LogLevel.DEBUG, true)
                                }
                            }
                        }
                    HttpURLConnection.HTTP_NO_CONTENT -> {
                        reportError(1, "VIS.X: There is no ad to show. Additional info: " + msg.obj, 202, LogLevel.DEBUG, true)
                    }
                    // Only 400, 403 and 404 are reported here, as code 103 with loading stopped;
                    // other 4xx codes such as 401 fall to the else branch.
                    HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_NOT_FOUND -> {
                        reportError(2, "VIS.X: Ad was requested, but server has responded with HTTP Status Code 4xx. Please ensure proper integration and try again. If this error remains, get in touch with Examplesoft to validate your integration. Additional info: " + msg.obj, 103, LogLevel.INFO, true)
                    }
                    HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE, HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                        // Server errors are reported as code 102 without stopping loading.
                        reportError(1, "VIS.X: Ad was requested, but server has responded with HTTP Status Code 5xx. Try again later. Additional info: " + msg.obj, 102, LogLevel.INFO, false)
                    }
                    HttpURLConnection.HTTP_MOVED_PERM -> {
                        // Redirect codes are only logged; returning here means the tracker is
                        // never notified.
                        Log.v("BaseNetworkManager", HttpURLConnection.HTTP_MOVED_PERM.toString() + " Moved Permanently " + msg.obj)
                        return
                    }
                    HttpURLConnection.HTTP_MOVED_TEMP -> {
                        Log.i("BaseNetworkManager", HttpURLConnection.HTTP_MOVED_TEMP.toString() + " Found " + msg.obj)
                        return
                    }
                    else -> {
                        Log.v("BaseNetworkManager", "Unhandled status code: $statusCode")
                        return
                    }
                }
            }

            // Failure events carry the exception info in msg.obj and are reported as code 200
            // without stopping loading.
            1 -> {
                reportError(2, "VIS.X: Ad response has failed due to an exception. See stack trace for additional information. Additional info: " + msg.obj, 200, LogLevel.NOTICE, false)
            }

            3 -> {
                // Config errors are only logged as events; the tracker is not told.
                VisxUtils.reportEvent(4, "BaseNetworkManager", "Config error -> Additional info: " + msg.obj, LogLevel.WARNING, "VISXAdUnitIDResponseHandler.handleMessage()", manager)
            }

            0 -> {
                // nothing to handle for this event
            }

            else ->
                reportError(2, "VIS.X: Ad response has failed due to an exception. See stack trace for additional information. Additional info:  Additional info: Unhandled HTTPConnection event", 200, LogLevel.NOTICE, false)

        }
    }
}
