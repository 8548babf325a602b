/*
 * Lets one stored target and position serve three callbacks, each casting the target to the type
 * it needs: a media entry for the listener event, a Boolean function for window insets, a
 * side-sheet behavior for long clicks. The insets path turns cutout, system-bar and rounded-corner
 * sizes into padding on the sides picked by the position.
 */
package app.ads

import android.os.Build
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import android.view.WindowInsets
import app.events.ListenerEvent
import app.graphics.EdgeInsets
import app.mapping.EventMapper
import app.media.MediaEntry
import app.media.PlayerListener
import app.viewaction.LongClickAction
import app.viewutil.InsetsApplyListener
import app.viewutil.ViewInsets
import app.viewutil.ViewInsetsImpl
import com.google.android.material.sidesheet.SideSheetBehavior

class ListenerAdapter(

    val target: Any,

    val position: Int,
) : InsetsApplyListener,
    LongClickAction,
    ListenerEvent {

    /**
     * Hands the target and position to the listener's media-item transition callback.
     */
    override fun invoke(listener: Any?) {
        (this.target as MediaEntry)
        (listener as PlayerListener).onMediaItemTransition(this.target as MediaEntry, position)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: ViewInsets): ViewInsets {
        // A false result clears all padding and passes the insets back untouched.
        if (!((this.target as () -> Any?).invoke() as Boolean)) {
            view.setPadding(0, 0, 0, 0)
            return windowInsets
        }
        val impl: ViewInsetsImpl = windowInsets.impl
        // display cutout insets
        val insets: EdgeInsets = impl.getInsets(128)
        // system bar insets
        val insets2: EdgeInsets = impl.getInsets(519)
        val i3: Int
        // i3 is 1 when sideways: rotation 90 or 270 degrees from API 30, else a landscape
        // configuration.
        if (Build.VERSION.SDK_INT >= 30) {
            val display: Display? = view.display
            val valueOf: Int? = if (display == null) null else display.rotation
            i3 = if (valueOf != null && valueOf == 1 || valueOf != null && valueOf == 3) {
                1
            } else {
                0
            }
        } else {
            i3 = if (view.context.resources.configuration.orientation == 2) 1 else 0
        }
        val i2: Int
        val i: Int
        // From API 31 the bottom-left corner radius is a minimum padding, for left and right when
        // sideways, and for top and bottom otherwise.
        if (Build.VERSION.SDK_INT >= 31) {
            val rootWindowInsets: WindowInsets? = view.rootWindowInsets
            val bottomLeftCorner: RoundedCorner? =
                if (rootWindowInsets != null) AdRootLayout.getBottomLeftCorner(
                    rootWindowInsets
                ) else null
            if (i3 != 0) {
                if (bottomLeftCorner != null) {
                    i2 = 0
                    i = bottomLeftCorner.radius
                } else {
                    i2 = 0
                    i = 0
                }
            } else if (bottomLeftCorner != null) {
                i2 = bottomLeftCorner.radius
                i = 0
            } else {
                i = 0
                i2 = 0
            }
        } else {
            i = 0
            i2 = 0
        }
        // Bar insets count on left, top and right only when sideways, but always on the bottom;
        // upright with cutout top 80, bar top 100, bar bottom 48 and radius 60 gives top 80 and
        // bottom 60.
        val max: Int = Math.max(insets.left + (if (i3 != 0) insets2.left else 0), i)
        val max2: Int = Math.max(insets.top + if (i3 != 0) insets2.top else 0, i2)
        val max3: Int = Math.max(insets.right + (if (i3 != 0) insets2.right else 0), i)
        val max4: Int = Math.max(insets.bottom + insets2.bottom, i2)
        // Ordinals 0 to 5 pad top; left, top; top, right; left, right, bottom; right, bottom; all
        // sides, keeping the rest; other ordinals change nothing.
        when (EventMapper.ordinal(this.position)) {
            0 -> view.setPadding(view.paddingLeft, max2, view.paddingRight, view.paddingBottom)
            1 -> view.setPadding(max, max2, view.paddingRight, view.paddingBottom)
            2 -> view.setPadding(view.paddingLeft, max2, max3, view.paddingBottom)
            3 -> view.setPadding(max, view.paddingTop, max3, max4)
            4 -> view.setPadding(view.paddingLeft, view.paddingTop, max3, max4)
            5 -> view.setPadding(max, max2, max3, max4)
        }
        return windowInsets
    }

    override fun onLongClick(view: View): Boolean {
        val x: SideSheetBehavior<*> = this.target as SideSheetBehavior<*>
        SideSheetBehavior.x
        x.v(this.position)
        return true
    }
}
