/*
 * Frame layout that exposes two shared ARGB colours, a screen-width helper in density-independent
 * pixels, and nullable button-text and icon views that callers assign from outside.
 */
package ad.overlay2

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class OverlayLayout(context: Context?) : FrameLayout(context) {

    companion object {
        // Constants
        @JvmField
        val scrimColor = Color.argb(102, 0, 0, 0)
        @JvmField
        val accentColor = Color.argb(255, 0, 122, 255)
    }

    /**
     * Divides the raw pixel width by display density; for example, 1080 px at density 3.0 gives
     * 360 dp.
     */
    fun getScreenWidthInDP(): Float {
        val displayMetrics = getContext().resources.displayMetrics
        return displayMetrics.widthPixels / displayMetrics.density
    }

    @JvmField
    var buttonText: TextView? = null
    @JvmField
    var icon: ImageView? = null

    fun setListener(listener: EndcardClickListener?) {

    }

    /**
     * Throws if buttonText has not been assigned yet.
     */
    private fun setButton(s: String) {
        buttonText!!.text = s
    }
}
