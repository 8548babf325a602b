/*
 * Runnable that acts on the owner when run: a kind of 0 hands target to the listener's click
 * callback, and any other kind scrolls the owner by a third of the display height and then turns
 * its scrolling off.
 */
package app.webview

import android.content.res.Resources
import widget.WidgetCallbacks

internal class UrlOrScrollTask(private val owner: WidgetHost, private val target: String, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The listener must be a WidgetCallbacks or the cast throws; a null onUrlClick makes
            // this a no-op.
            0 -> (owner.listener as WidgetCallbacks).onUrlClick?.invoke(target)
            else -> {
                val displayHeight = Resources.getSystem().displayMetrics.heightPixels
                // Any target other than "up" scrolls down; a 2400 px display gives 800 or -800
                // after the integer division.
                val scrollDistance = if (target == "up") -displayHeight else displayHeight
                owner.scrollBy(scrollDistance / 3)
                owner.scrollEnabled = false
            }
        }
    }
}
