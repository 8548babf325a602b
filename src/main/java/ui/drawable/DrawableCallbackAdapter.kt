/*
 * Drawable.Callback that, for kind 0, forwards invalidation and scheduling to a target Drawable.
 * For any other kind, it treats the target as an mg.a_2 and routes scheduling through the Handler
 * held in the lazy mg.c_2.a.
 */
package ui.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import w0.b2_2

class DrawableCallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : Drawable.Callback {

    override fun invalidateDrawable(drawable: Drawable) {
        if (kind != 0) {
            val state = target as mg.a_2
            (state.f as b2_2).value = ((state.f as b2_2).value as Number).toInt() + 1
            val source = state.e
            // A negative intrinsic width or height means the drawable reports no fixed size, so a
            // concrete size is packed only when both are non-negative.
            val size = if (source.intrinsicWidth >= 0 && source.intrinsicHeight >= 0) {
                zr.b_2.d(source.intrinsicWidth, source.intrinsicHeight)
            } else {
                // Both dimensions packed as NaN: the size is unspecified
                9205357640488583168L
            }
            (state.g as b2_2).value = o1.e_2(size)
            return
        }
        (target as Drawable).invalidateSelf()
    }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        if (kind != 0) {
            ((mg.c_2.a as Lazy<*>).value as Handler).postAtTime(runnable, time)
            return
        }
        (target as Drawable).scheduleSelf(runnable, time)
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        if (kind != 0) {
            ((mg.c_2.a as Lazy<*>).value as Handler).removeCallbacks(runnable)
            return
        }
        (target as Drawable).unscheduleSelf(runnable)
    }
}
