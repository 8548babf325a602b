/*
 * Attaches an existing web view to an HtmlAdScreenController's root layout and fills the buttons
 * layout with the optional report view and the close view. It calls onAttached only after every
 * view is in place, then creates a measurement session for the web view. When a session exists,
 * the close and report views become overlays, a session action is posted, and invoke returns Unit;
 * otherwise it returns null.
 */
package ad.video

import android.view.ViewGroup
import android.widget.RelativeLayout
import ad.web.AdWebHolder
import ads.feedback.WhyThisAdPresenter
import ads.omid.SessionAction
import app.ads.HttpClients
import app.view.ViewFinder
import kotlinx.coroutines.CoroutineScope

// Adds the web view and the buttons layout into the root layout, adds the report and close views,
// calls onAttached and starts the measurement session for the web view.
class WebViewAttachAction(private val target: HtmlAdScreenController, private val web: AdWebHolder) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        val webView = web.view
        val whyThisAd = target.data

        val rl1 = target.rootLayout
        rl1.addView(webView, ViewGroup.LayoutParams(-1, -1))
        val lp = RelativeLayout.LayoutParams(-2, -2)
        // Rules 10 and 11 pin the wrap-content buttons layout to the top right of the root.
        lp.addRule(10)
        lp.addRule(11)
        val rl2 = target.rootLayout
        val btns1 = target.buttonsLayout
        rl2.addView(btns1, lp)
        val btns2 = target.buttonsLayout
        ViewFinder.setViewAlpha(btns2, 3, HtmlScreenCallback(target, 1))
        if (whyThisAd != null) {
            val btns = target.buttonsLayout
            btns.addView((whyThisAd as WhyThisAdPresenter).reportView)
        }
        val btns = target.buttonsLayout
        val cc = target.closeController
        btns.addView(cc.view)

        target.onAttached()

        val session = target.sessionManager.createSession(webView, null, false, target.config.flag, target.tracker)
        if (session != null) {
            val overlays = target.closeController
            session.setOverlay(2, overlays.view)
            if (whyThisAd != null) {
                session.setOverlay(4, (whyThisAd as WhyThisAdPresenter).reportView)
            }
            // The action is posted rather than run, so it executes on a later main-thread pass
            // after invoke returns.
            HttpClients.getMainHandler().post(SessionAction(session, 7))
            return Unit
        }
        return null
    }
}
