/*
 * Answers device queries from a Context: whether an activity can handle an intent, dp and pixel
 * conversion by display density, screen size in dp, and status bar height. Each call reads the
 * current display metrics, so results follow rotation.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.criteo.publisher.model.AdSize

class DeviceUtil(val context: Context) {

    fun canHandleIntent(intent: Intent): Boolean {
        val pm = context.packageManager
        // On API 33 and up the query flags come from a separate call; below it, only activities
        // with the default category count.
        val list = if (Build.VERSION.SDK_INT >= 33) {
            pm.queryIntentActivities(intent, com.applovin.adview.a_2.e())
        } else {
            pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        return list.isNotEmpty()
    }

    /**
     * Rounds to nearest: 100 px at density 2.75 is 36.36, so 36 dp.
     */
    fun pxToDp(px: Int): Int {
        val density = context.resources.displayMetrics.density
        return Math.round(px.toFloat() / density)
    }

    /**
     * Rounds up: 10 dp at density 2.75 is 27.5, so 28 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return Math.ceil((dp * density).toDouble()).toInt()
    }

    fun getScreenAdSize(): AdSize {
        val dm = context.resources.displayMetrics
        val widthDp = pxToDp(dm.widthPixels)
        val heightDp = pxToDp(dm.heightPixels)
        return AdSize(widthDp, heightDp)
    }

    companion object {
        @JvmStatic
        fun getStatusBarInset(view: View): Int {
            // A view not yet attached has no root insets and gets 0 on either path.
            return if (Build.VERSION.SDK_INT >= 30) {
                val insets = view.rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                insets?.top ?: 0
            } else {
                val insets = view.rootWindowInsets
                insets?.systemWindowInsetTop ?: 0
            }
        }
    }
}
