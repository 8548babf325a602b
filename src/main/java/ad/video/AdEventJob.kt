/*
 * Turns an event name reported by the creative into updates on the AdScreenController. Depending
 * on the name, it stores the position and the state and playing flags, and sends a tracking event
 * to the ad controller at the last stored position. When a session exists for the measured view,
 * it posts a measurement action on the main handler. Player commands go onto the host's event
 * queue, followed at once by a flush. UI work runs in new Dispatchers.Main scopes, so run returns
 * without waiting for it. The branches that change state call refresh as their last step.
 */
package ad.video

import ad.controller.AdSessionBase
import ads.omid.MediaVolumeAction
import ads.omid.SessionAction
import ad.visibility.MuteControlledView
import app.ads.AdEvent
import app.ads.HttpClients
import app.lazy.LazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles an ad event reported by the creative, by its name
class AdEventJob(
    private val eventName: String?,
    private val adHost: AdScreenController,
    private val eventValue: String
) {

    suspend fun run() {
        val queue = adHost.eventQueue
        val sessions = adHost.sessionManager
        // A null name ends the job before any branch runs, and names the when does not list do
        // nothing.
        val name = eventName ?: return
        when (name) {
            "sasCurrentTime" -> {
                // The value is seconds as text: "12.5" gives 12500 ms, and 1.2345 is cut to 1234
                // ms by toLong.
                val secs = eventValue.toFloatOrNull()
                // Unparseable text stores -1, and the later tracking calls in this class pass that
                // on as their position.
                adHost.positionMs = if (secs != null) (secs * 1000).toLong() else -1L
                // This scope is new and not tied to the caller, so the close-button coroutine
                // keeps running after run returns.
                CoroutineScope(Dispatchers.Main).launch {
                    ShowCloseButtonCoroutine(adHost).run()
                }
            }
            "AdStarted" -> return
            "AdPaused" -> {
                // The state and playing flag change before tracking and refresh, so those steps
                // already see the paused values.
                adHost.setState(4)
                adHost.setPlaying(false)
                // The position comes from the last sasCurrentTime event, not from the player
                // itself.
                adHost.adController?.trackEvent(AdEvent.PAUSE, adHost.positionMs)
                CoroutineScope(Dispatchers.Main).launch {
                    adHost.videoCloseController.onPlaybackStatus(1, adHost.positionMs)
                }
                // With no session for the measured view, only the measurement step is skipped;
                // tracking has already been sent.
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) HttpClients.getMainHandler().post(SessionAction(sess, 2))
                adHost.refresh()
            }
            "AdLoaded" -> adHost.onAdLoaded()
            "AdVideoFirstQuartile" -> {
                adHost.adController?.trackEvent(AdEvent.FIRST_QUARTILE, adHost.positionMs)
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) HttpClients.getMainHandler().post(SessionAction(sess, 9))
            }
            "AdVideoStart" -> adHost.onAdVideoStart()
            "AdImpression" -> {
                // The flag is set before queuing, so a repeated AdImpression adds command kind 1
                // only once per host.
                if (!adHost.impressionFired) {
                    adHost.impressionFired = true
                    queue.items.add(LazyValue(PlayerCommandInvoker(adHost, 1)))
                    queue.flush()
                }
            }
            "AdVideoMidpoint" -> {
                adHost.adController?.trackEvent(AdEvent.MIDPOINT, adHost.positionMs)
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) HttpClients.getMainHandler().post(SessionAction(sess, 10))
            }
            "AdVideoThirdQuartile" -> {
                adHost.adController?.trackEvent(AdEvent.THIRD_QUARTILE, adHost.positionMs)
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) HttpClients.getMainHandler().post(SessionAction(sess, 0))
            }
            "AdVideoComplete" -> {
                // COMPLETE is tracked first, and only then does the state move to 5.
                adHost.adController?.trackEvent(AdEvent.COMPLETE, adHost.positionMs)
                adHost.setState(5)
                adHost.setPlaying(false)
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) HttpClients.getMainHandler().post(SessionAction(sess, 1))
                CoroutineScope(Dispatchers.Main).launch {
                    CloseTextCoroutine(adHost).run()
                }
                adHost.refresh()
            }
            "AdPlaying" -> {
                adHost.setState(3)
                adHost.setPlaying(true)
                adHost.adController?.trackEvent(AdEvent.RESUME, adHost.positionMs)
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) HttpClients.getMainHandler().post(SessionAction(sess, 3))
                adHost.refresh()
            }
            "AdClickThru" -> {
                // An empty or whitespace-only value becomes null, so ClickHandler gets no URL
                // rather than a blank one.
                val url = if (eventValue.isBlank()) null else eventValue
                CoroutineScope(Dispatchers.Main).launch {
                    ClickHandler(adHost, url).run()
                }
            }
            "AdVolumeChange" -> {
                // parseBoolean gives true only for "true" in any letter case; any other text, even
                // an empty one, means unmuted.
                adHost.muted = java.lang.Boolean.parseBoolean(eventValue)
                (adHost.muteView as MuteControlledView?)?.setMuted(adHost.muted)
                // Command kind 3 is queued after muted is written, so it and the volume below use
                // the same value.
                queue.items.add(LazyValue(PlayerCommandInvoker(adHost, 3)))
                queue.flush()
                val sess = sessions.getSession(adHost.measuredView)
                if (sess != null) {
                    // The measured volume is only ever 0.0 or 1.0; eventValue gives no level in
                    // between.
                    val vol = if (adHost.muted) 0.0f else 1.0f
                    HttpClients.getMainHandler().post(MediaVolumeAction(sess, vol, 0))
                }
                adHost.refresh()
            }
            "AdDurationChange" -> adHost.onAdDurationChange(eventValue)
            "AdSkipped" -> {
                // skipped is set even when adController is null, so every later AdSkipped is
                // ignored.
                if (!adHost.skipped) {
                    adHost.skipped = true
                    // The controller is assumed to be an AdSessionBase; the cast throws for any
                    // other type.
                    adHost.adController?.let { (it as AdSessionBase).adViewController.closeAdView(true) }
                }
            }
            "AdError" -> adHost.onAdError(eventValue)
        }
    }
}
