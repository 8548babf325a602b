/*
 * Builds and fills the on-screen companion ad for a CompanionHandler, as a Runnable that is run or
 * posted. Mode 0 creates or reuses the handler's web view and an inner RelativeLayout. It then
 * adds a transparent container to the activity's decor view, sized and placed to match the anchor,
 * and registers that container for viewability and layout callbacks. Last, it posts a mode-2 copy
 * of this task to load the HTML. Mode 1 passes html to showTakeover, and any other mode loads html
 * as base64 data.
 */
package app.quanorel.ad

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.viewability.ObstructionLayoutListener
import charset.TextCharsets
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose
import consent.CloseButtons
import display.DisplayUtils
import numeric.Logger2
import viewlisteners.ClickDispatcher

class CompanionViewTask : Runnable {
    val handler: CompanionHandler
    val html: String
    val mode: Int

    constructor(handler: CompanionHandler, html: String, mode: Int) {
        this.handler = handler
        this.mode = mode
        this.html = html
    }

    /**
     * This form sets mode 0 directly, so tasks built this way always take the full build path.
     */
    constructor(handler: CompanionHandler, direction: String?, html: String) {
        this.handler = handler
        this.html = html
        mode = 0
    }

    override fun run() {
        when (mode) {
            0 -> {
                val t = handler.ad
                // The web view and animated view are created only when missing, so rerunning mode
                // 0 reuses them. The id, background, JavaScript setting and hidden state are
                // reapplied each time.
                if (handler.webView == null) {
                    handler.webView = WebView(t.context)
                    val wvParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    handler.webView?.layoutParams = wvParams
                }
                handler.webView?.id = 51
                handler.webView?.setBackgroundColor(0x00000000)
                handler.webView?.settings?.javaScriptEnabled = true
                if (handler.animatedView == null) handler.animatedView = RelativeLayout(
                        t.context
                )
                // Both start invisible; CompanionAnimListener makes them visible when a show
                // animation starts.
                handler.webView?.visibility = View.INVISIBLE
                handler.animatedView?.visibility = View.INVISIBLE

                val sh = handler.scaledHeight
                val sw = handler.scaledWidth
                // The inner layout takes the handler's scaled width and height, converted by
                // Logger2.roundToInt, while the web view fills that layout.
                val innerParams =
                    LinearLayout.LayoutParams(Logger2.roundToInt(sw), Logger2.roundToInt(sh))
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // bg
                handler.animatedView?.layoutParams = innerParams
                handler.webView?.layoutParams = lp

                val window = t.activity.window
                val content = window?.decorView as ViewGroup
                handler.container = RelativeLayout(t.context)
                // vpURL receives the window x and y of the anchor or decor view; only the y is
                // used, to line the container up with it.
                val vpURL = IntArray(2)
                var actualScreenHeight: Int
                val anchor = t.anchorView
                // Example: an anchor 1500 px tall with a 100 px navigation bar gives 1400, while a
                // RecyclerView anchor keeps 1500.
                if (anchor != null) {
                    actualScreenHeight = anchor.height
                    t.anchorView?.getLocationInWindow(vpURL)
                } else {
                    actualScreenHeight = content.height - DisplayUtils.getNavigationBarHeight(t.context)
                    content.getLocationInWindow(vpURL)
                }
                // if not RecyclerView
                if (anchor != null && anchor !is RecyclerView) {
                    // Every anchor except a RecyclerView has the navigation bar height taken off
                    // here; with no anchor it was already taken off above.
                    actualScreenHeight -= DisplayUtils.getNavigationBarHeight(
                            t.context
                    )
                }
                handler.container?.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    actualScreenHeight
                )
                // Adding to the decor view puts the container over the whole activity content
                // instead of inside the anchor's hierarchy.
                content.addView(handler.container)
                // set y location to container
                handler.container?.y = vpURL[1].toFloat()

                // register the transparent container as a friendly obstruction
                val mirror = handler.container
                val omAdSession = t.omAdSession
                val purpose = FriendlyObstructionPurpose.OTHER
                if (mirror != null) {
                    mirror.viewTreeObserver?.addOnGlobalLayoutListener(
                        ObstructionLayoutListener(
                            mirror,
                            omAdSession,
                            purpose,
                            "Transparent Anchor View Mirror for CompanionAd"
                        )
                    )
                }

                // add listener to this handler container
                val observer = handler.container?.viewTreeObserver
                // The observer and listener are stored on the handler. The listener runs
                // GlobalLayoutTask mode 0 with this task's html once the container has been laid
                // out.
                handler.observer = observer
                val layoutListener = GlobalLayoutTask(0, handler, html)
                handler.layoutListener = layoutListener
                observer?.addOnGlobalLayoutListener(layoutListener)

                // The web view loads handler.html, not the html field, encoded here and loaded by
                // the posted mode-2 task when the web view's queue runs it.
                val data =
                    Base64.encodeToString(handler.html.toByteArray(TextCharsets.UTF_8), Base64.NO_PADDING)
                val cvTask = CompanionViewTask(handler, data, 2)
                handler.webView?.post(cvTask)

                handler.animatedView?.addView(handler.webView)
                handler.container?.addView(handler.animatedView)
                // The close button is wired to ClickDispatcher and added to the animated view
                // after the web view, so it is drawn above the page.
                handler.closeButton = CloseButtons.createCloseButton(t, handler.webView)
                handler.closeButton.setOnClickListener(
                        ClickDispatcher(handler, 19)
                )
                handler.animatedView?.addView(handler.closeButton)
            }

            // Mode 1 passes html straight to the takeover. Any other mode expects html already
            // base64-encoded, as mode 0 produces, and loads it as UTF-8 text/html.
            1 -> handler.showTakeover(html)
            else -> handler.webView?.loadData(
                html, "text/html; charset=utf-8", "base64"
            )
        }
    }
}
