/*
 * Reports an ad failure by putting a mapped code into each pending error url's [ERRORCODE] macro
 * and requesting that url. The urls come from pendingErrorUrls, which must be set before
 * reportError runs. Each request's outcome returns through the Callback2 methods.
 */
package ads.vast

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cache.BoundedCache
import logging.Logger2
import rtb.network.Callback2
import rtb.network.HttpClient

/**
 * Represents the object used to log errors.
 */
object VastErrorLogger : Callback2 {
  val formatter = BoundedCache(6)
  /**
   * Null or empty makes reportError return without any request.
   */
  var pendingErrorUrls: ArrayList<String>? = null

  /**
   * Reports errors.
   *
   * @param context   The context.
   * @param errorCode The error code.
   */
  @Synchronized
  fun reportError(context: Context?, errorCode: Int) {
    val urls = pendingErrorUrls
    if (urls == null || urls.isEmpty()) return

    for (str in urls) {
      // Empty entries are skipped and get no request.
      if (TextUtils.isEmpty(str)) continue

      // Codes 1 to 38 map to numbered codes, e.g. 4 becomes 200; any other code throws, but only
      // for urls that hold the macro.
      val url = if (str.contains("[ERRORCODE]", false)) str.replace("[ERRORCODE]", (((when (errorCode) {
        1 -> 100
        2 -> 101
        3 -> 102
        4 -> 200
        5 -> 201
        6 -> 202
        7 -> 203
        8 -> 204
        9 -> 205
        10 -> 206
        11 -> 300
        12 -> 301
        13 -> 302
        14 -> 303
        15 -> 304
        16 -> 400
        17 -> 401
        18 -> 402
        19 -> 403
        20 -> 405
        21 -> 406
        22 -> 407
        23 -> 408
        24 -> 409
        25 -> 410
        26 -> 411
        27 -> 500
        28 -> 501
        29 -> 502
        30 -> 503
        31 -> 600
        32 -> 601
        33 -> 602
        34 -> 603
        35 -> 604
        36 -> 900
        37 -> 901
        38 -> 902
        else -> throw NullPointerException()
    }).toString()))) else str
      // Each url is logged at level 3, then requested; the results come back to this object.
      if (Logger2.isLoggable(3)) {
        Logger2.log(3, Logger2.format(formatter, url))
      }
      HttpClient.enqueue(context, url, null, this, false, false)
    }
  }

  // ----- Implementations of Callback methods ---------------------------------------------------------

  override fun onStart() {

  }

  /**
   * Only writes the response body to the debug log.
   */
  override fun onSuccess(response: String) {
    Log.d("onSuccess", response)
  }

  /**
   * Only logs the cause; nothing is retried.
   */
  override fun onFailure(cause: Throwable) {
    Log.d("onFailure", cause.toString())
  }
}
