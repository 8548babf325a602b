package ads.vast

import android.content.Context
import android.text.TextUtils
import app.consent.RtbConsentHelper
import app.ui.TextEncoder
import com.melnoto.sdk.RTBSDKManager
import com.melnoto.sdk.internal.vast.core.vpaid.models.vast.Tracking
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import macros.AdContext
import rtb.network.HttpClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Random

/**
 * Represents the object used to fire tracking events.
 */
internal object TrackingFirer {
  val firedUrls = HashSet<String?>()

  /**
   * Fires a url.
   *
   * @param context      The context.
   * @param url          The url.
   * @param adContext    The ad context.
   * @param isSingleEvent Whether the url is fired only once.
   */
  @Synchronized
  fun fireUrl(context: Context?, url: String?, adContext: AdContext?, isSingleEvent: Boolean) {
    // The check uses the raw url before macro expansion. It runs under the object lock, shared
    // with fireWithUserAgent, so two threads cannot both pass it.
    if (isSingleEvent && firedUrls.contains(url)) return
    if (TextUtils.isEmpty(url)) return

    // Without an ad context the url is sent unchanged, with its macros left in.
    val processedUrl: String? = if (adContext != null && url != null && !TextUtils.isEmpty(url)) {
      val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
      val timestamp = TextEncoder.encode(format.format(Date()))

      // An empty encoded timestamp becomes -1, the value used here for every unknown macro.
      val withTimestamp = url.replace("[TIMESTAMP]", if (TextUtils.isEmpty(timestamp)) "-1" else timestamp)
      // This is always 8 digits: 10000000 plus 0..89999999 gives 10000000..99999999.
      val cacheBusting = (10000000 + Random().nextInt(90000000)).toLong()
      val withCache = withTimestamp.replace("[CACHEBUSTING]", cacheBusting.toString())
      // Timestamp and cache-busting are filled before the ad context's processor runs, so it sees
      // them already replaced.
      val withMacros = adContext.macroProcessor.process(withCache)

      val versions = "1,2,3,4,5,6,7,8,11,12,13,14"
      val currentApi = "3,5,6,7,"
      val extensions = "AdVerifications"
      val verification = "iabtechlab.com-omid"
      val vpaid = "-1"
      val controls = "skip,mute,autoplay,mautoplay"

      var updated = withMacros
      updated = updated.replace("[VASTVERSIONS]", versions)
      updated = updated.replace("[APIFRAMEWORKS]", currentApi)
      updated = updated.replace("[EXTENSIONS]", extensions)
      updated = updated.replace("[VERIFICATIONVENDORS]", verification)
      updated = updated.replace("[OMIDPARTNER]", vpaid)
      updated = updated.replace("[PLAYERCAPABILITIES]", controls)

      val clickType = "1"
      updated = updated.replace("[CLICKTYPE]", clickType)

      val containerId = ""
      var id = if (!TextUtils.isEmpty(containerId)) updated.replace("[ERRORCODE]", containerId) else updated

      val limitAdTracking = if (RtbConsentHelper.isAdTrackingLimited()) "1" else "0"
      id = id.replace("[LIMITADTRACKING]", limitAdTracking)

      // REGULATIONS becomes "gdpr", "coppa", "gdpr,coppa", or -1 when neither applies. gdpr also
      // counts when only a consent string is present.
      val regs = StringBuilder()
      if (RTBSDKManager.isGDPRApplies
          || !TextUtils.isEmpty(RtbConsentHelper.gdprConsentHolder.text)) {
        regs.append("gdpr")
      }
      if (RTBSDKManager.isChildDirected == true) {
        if (regs.isNotEmpty()) regs.append(",")
        regs.append("coppa")
      }
      var regStr = regs.toString()
      regStr = id.replace("[REGULATIONS]", if (TextUtils.isEmpty(regStr)) "-1" else regStr)

      val gdprConsent = RtbConsentHelper.gdprConsentHolder.text
      val value = if (TextUtils.isEmpty(gdprConsent)) "-1" else gdprConsent!!
      regStr = regStr.replace("[GDPRCONSENT]", value)
      regStr
    } else url

    val headers = HashMap<String, String>()
    HttpClient.enqueue(context, processedUrl, headers, null, false, false)

    // The unexpanded url is recorded, so repeat checks match what callers pass in. Nothing here
    // ever clears the set.
    firedUrls.add(url)
  }

  /**
   * Fires tracking events.
   *
   * @param context      The context.
   * @param trackingList  The list of tracking events.
   * @param eventType     The event type.
   * @param adContext    The ad context.
   * @param isSingleEvent Whether the event is fired once.
   */
  @Synchronized
  fun fireTrackingEvent(context: Context?, trackingList: ArrayList<Tracking>?, eventType: String?,
                        adContext: AdContext?, isSingleEvent: Boolean) {
    if (trackingList == null) return

    for (tracking in trackingList) {
      // Event names match case-insensitively, and every matching entry fires, not just the first.
      if (tracking?.event.equals(eventType, true)) {
        val text = tracking!!.text
        val event = tracking.event
        fireUrl(context, text, adContext, isSingleEvent)
      }
    }
  }

  /**
   * Fires a URL with the user-agent.
   *
   * @param context      The context.
   * @param url          The url to fire.
   * @param isSingleEvent Whether the event is fired once.
   */
  @Synchronized
  fun fireWithUserAgent(context: VastRewardedActivity?, url: String?, isSingleEvent: Boolean) {
    if (isSingleEvent && firedUrls.contains(url)) return
    if (TextUtils.isEmpty(url) || url == null) return

    val headers = HashMap<String, String>()
    val agent = System.getProperty("http.agent")
    // The header is added only for a non-empty system agent. Results go to VastErrorLogger, which
    // only logs them.
    if (!TextUtils.isEmpty(agent)) headers["User-Agent"] = agent!!
    HttpClient.enqueue(context, url, headers, VastErrorLogger, false, false)

    firedUrls.add(url)
  }
}
