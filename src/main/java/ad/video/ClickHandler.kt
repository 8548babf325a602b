/*
 * When the controller's session accepts the script, this records CLICK and TIME_TO_CLICK with the
 * elapsed time and then posts a session action for the measured view.
 */
package ad.video

import app.ads.AdEvent
import ad.session.AdSessionBase
import ads.omid.SessionAction
import app.ads.HttpClients

internal suspend fun AdScreenController.clickHandler(script: String?) {
  val callback = adController
  if (callback != null) {
    val session = callback as AdSessionBase
    if (session.checkCondition(script)) {
      session.trackEvent(AdEvent.CLICK, elapsedTime)
      session.trackEvent(AdEvent.TIME_TO_CLICK, elapsedTime)
      val manager = sessionManager
      val view = measuredView
      val entry = manager.getSession(view)
      // The action is posted to the main handler only when the view has an entry whose adSession
      // is non-null.
      if (entry != null && entry.adSession != null) HttpClients.getMainHandler().post(SessionAction(entry, 5))
    }
  }
}
