/*
 * Background GET request that starts its own thread on construction and reports the outcome once
 * to a ResponseCallback's dispatcher. run calls execute, which arms a timer task, builds the URL
 * from the query params, reads the body on status 200, then cancels the timer and disconnects. A
 * JSON body with an error key becomes Error, any other body is parsed into an AdResponse and sent
 * as Success. Failures, including exceptions thrown while parsing, go to the synchronized fail,
 * which notifies only while not cancelled, then marks the request cancelled and clears the
 * listener.
 */
package rtb.request

import android.net.Uri
import ads.task.ScheduledTask
import app.ads5.AdHelper
import app.callback.ResultHandler
import app.core3.ResponseCallback
import app.log.Logger
import app.model.AdResponse
import app.tagged.TaggedTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

internal class RtbGetRequest(
    private val url: String,
    private val params: HashMap<String, String>?,
    private var listener: ResponseCallback?
) :
    Thread(), TaggedTask {
    private val connectTimeout = 5000
    private val readTimeout = 10000
    /**
     * A Timer is single-use; this one is armed once in execute and cancelled on either outcome.
     */
    private val timer = Timer()
    private var connection: HttpURLConnection? = null
    /**
     * Set only by fail; checked before connecting, before delivering and in run's catch.
     */
    private var cancelled = false

    override fun getTag(): String {
        return "RTBGetRequest"
    }

    override fun run() {
        try {
            execute(params)
        } catch (exception: Exception) {
            // Once fail has run, a later exception, for example from the disconnect it triggers,
            // is not reported again.
            if (!cancelled) {
                if (Logger.isLoggable(6)) {
                    Logger.logException(6, Logger.buildMessage(this, "Error sending GET request"), exception)
                }

                val message = exception.message
                fail(message ?: "Unknown error sending GET request")
            }
        }
    }

    private fun execute(params: HashMap<String, String>?) {
        // max(5000, 10000) = 10000 ms, so the timer task fires after the read-timeout span, not
        // after the sum of both timeouts.
        val timeout = max(connectTimeout, readTimeout).toLong()
        timer.schedule(ScheduledTask(this, 6), timeout)

        val uriBuilder = Uri.parse(url).buildUpon()
        if (params != null) {
            val paramsIterator = params.keys.iterator()
            while (paramsIterator.hasNext()) {
                val paramName = paramsIterator.next()
                // Uri.Builder percent-encodes each value; HashMap iteration leaves the parameter
                // order unspecified.
                uriBuilder.appendQueryParameter(paramName, params[paramName])
            }
        }

        val urlWithParams = uriBuilder.build().toString()
        val paramsURL = URL(urlWithParams)
        if (Logger.isLoggable(2)) {
            Logger.log(2, Logger.buildMessage(this, "Request: $paramsURL"))
        }

        val httpConnection = FirebasePerfUrlConnection.instrument(paramsURL.openConnection()) as HttpURLConnection
        httpConnection.setRequestProperty("User-Agent", System.getProperty("http.agent"))
        httpConnection.connectTimeout = connectTimeout
        httpConnection.readTimeout = readTimeout

        connection = httpConnection

        val responseString: String?
        if (!isInterrupted && !cancelled) {
            val responseCode = connection?.responseCode

            // Any status other than 200, including other 2xx codes, ends as a failure.
            if (responseCode != null && responseCode == 200) {
                val inputStream: InputStream = connection!!.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))

                val stringResponse = StringBuilder()
                val buffer = CharArray(256)
                val bufferSize = 256

                while (true) {
                    // read may return fewer than 256 chars per call, so only bytesRead are
                    // appended; -1 marks the end of the stream.
                    val bytesRead = reader.read(buffer, 0, bufferSize)
                    if (bytesRead == -1) {
                        break
                    }

                    stringResponse.append(buffer, 0, bytesRead)
                }

                reader.close()
                responseString = stringResponse.toString()
                if (Logger.isLoggable(2)) {
                    Logger.log(2, Logger.buildMessage(this, "Response: $responseString"))
                }
            } else {
                responseString = null
                if (Logger.isLoggable(2)) {
                    Logger.log(2, Logger.buildMessage(this, "Get request failed, response code: $responseCode"))
                }
            }
        } else {
            responseString = null
        }

        // Cancelled once the body is read or abandoned, so the timer task cannot fire against a
        // finished request.
        timer.cancel()

        connection?.disconnect()

        // A non-200 status and a cancel before connecting both end here; fail then notifies only
        // if the request was not already cancelled.
        if (responseString == null) {
            fail("Get request failed")
            return
        }

        // Same monitor as the synchronized fail, so delivery and failure cannot interleave.
        synchronized(this) {
            if (!isInterrupted && !cancelled) {
                val rtbListener = listener
                if (rtbListener != null) {
                    var error: String? = null
                    try {
                        val jsonObject = JSONObject(responseString)
                        // getString throws JSONException when the key is absent or the body is not
                        // a JSON object; error then stays null, so a non-JSON body reaches the
                        // parser below, throws again, and ends in fail through run.
                        error = jsonObject.getString("error")
                    } catch (ignored: JSONException) {
                    }

                    if (error != null) {
                        val helper = rtbListener.helper as AdHelper
                        if (Logger.isLoggable(6)) {
                            Logger.log(6, Logger.buildMessage(helper, error))
                        }

                        (rtbListener.dispatcher as ResultHandler).invoke(Error(ResponseError(error)))
                    } else {
                        val tokener = JSONTokener(responseString)
                        val jsonObject = JSONObject(tokener)
                        // placementId, adm and pricing-cpm are required, and a missing one throws
                        // JSONException out to run; optional keys become null, and x-button-delay
                        // defaults to 5.
                        val placementId = jsonObject.getInt("placementId")
                        val rtbAdm = jsonObject.getString("adm")
                        val rtbWidth = if (jsonObject.has("width")) jsonObject.getInt("width") else null
                        val rtbHeight = if (jsonObject.has("height")) jsonObject.getInt("height") else null
                        val rtbDeal = if (jsonObject.has("deal")) jsonObject.getString("deal") else null
                        val rtbPricingCpm = jsonObject.getDouble("pricing-cpm").toFloat()
                        val rtbBidder = if (jsonObject.has("bidder")) jsonObject.getString("bidder") else null
                        val rtbButtonDelay = jsonObject.optInt("x-button-delay", 5)
                        val impUrl = if (jsonObject.has("impUrl")) jsonObject.getString("impUrl") else null
                        val clkUrl = if (jsonObject.has("clkUrl")) jsonObject.getString("clkUrl") else null
                        val rtbCreativeId = if (jsonObject.has("creativeid")) jsonObject.getString("creativeid") else null
                        val rtbCampaignId = if (jsonObject.has("campaignid")) jsonObject.getString("campaignid") else null

                        val response = AdResponse(
                            placementId,
                            rtbAdm,
                            rtbWidth,
                            rtbHeight,
                            rtbDeal,
                            rtbPricingCpm,
                            rtbBidder,
                            rtbButtonDelay,
                            impUrl,
                            clkUrl,
                            rtbCreativeId,
                            rtbCampaignId
                        )
                        (rtbListener.dispatcher as ResultHandler).invoke(Success(response))
                    }
                }
            }

            // Cleared even when nothing was delivered, so the listener is not held or notified
            // again.
            listener = null
        }
    }

    /**
     * Notifies only while not cancelled and while a listener is set, then clears the listener,
     * marks the request cancelled, stops the timer, interrupts this thread and disconnects; repeat
     * calls find the listener null.
     */
    @Synchronized
    private fun fail(message: String) {
        if (!isInterrupted && !cancelled) {
            val errorListener = listener
            if (errorListener != null) {
                val errorMessage = ResponseError(message)
                (errorListener.dispatcher as ResultHandler).invoke(Error(errorMessage))
            }
        }

        listener = null
        cancelled = true
        timer.cancel()

        try {
            interrupt()
            connection?.disconnect()
        } catch (exception: Exception) {
            if (Logger.isLoggable(6)) {
                Logger.log(6, Logger.buildMessage(this, "Failed to cancel GetRequest, exception: ${exception.message}"))
            }
        }
    }

    /**
     * init follows every property initializer, so timeouts, timer and flags are set before the new
     * thread can read them; calling start again would throw IllegalThreadStateException.
     */
    init {
        start()
    }
}
