/*
 * Turns callbacks into actions on an AdScreenController, choosing the branch from the typeId fixed
 * at construction. The Boolean branch moves the controller between its expand and close paths
 * based on its current state. The String branch launches a main-dispatcher coroutine that passes
 * the URL to handleSasVpaid or handleUrl.
 */
package ad.video

import android.net.Uri
import ads.controller.AdSessionBase
import kotlinx.coroutines.launch

// typeId 0 handles the fullscreen button toggle (Boolean payload); any other typeId handles a URL
// loaded by the player web view (String payload) and returns true.
class AdEventHandler(private val target: AdScreenController, private val typeId: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (typeId) {
        0 -> {
            // The casts are unchecked, so a payload of the wrong type throws ClassCastException.
            val isFullscreen = p as Boolean
            if (isFullscreen) {
                val s1 = target.state
                // Expansion needs state 1 and a non-null controller. Setting state 3 before
                // expandAdView means a repeated true payload finds state 3 and does nothing.
                if (s1 == 1) {
                    val sessionFactory = target.controller
                    if (sessionFactory != null) {
                        target.setState(3)
                        val vptScaleMode = (sessionFactory as AdSessionBase).adViewController
                        vptScaleMode.expandAdView(false)
                    }
                }
            }
            // A false payload closes only from state 2 and is ignored in every other state.
            if (!isFullscreen) {
                val s = target.state
                if (s == 2) target.onCloseRequested()
            }
            Unit
        }
        else -> {
            val url = p as String
            if (Uri.parse(url).scheme.equals("sasvpaid", ignoreCase = true)) {
                val uri = Uri.parse(url)
                val host = uri.host
                val code = uri.getQueryParameter("code") ?: ""
                val mainDispatcher = kotlinx.coroutines.Dispatchers.Main.let {
                    kotlinx.coroutines.CoroutineScope(it)
                }
                // invoke returns true at once, and the launched coroutine runs later on the main
                // thread in a fresh scope.
                mainDispatcher.launch { handleSasVpaid(host, target, code) }
            } else {
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
                    handleUrl(target, url)
                }
            }
            true
        }
    }
}
