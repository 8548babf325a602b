/*
 * Builds VideoCountdownTimer instances through a four-argument callable. Callers pass a context,
 * an interval, a duration and a flag as untyped values, and invoke casts them and constructs the
 * timer.
 */
package ad.video

import android.content.Context
import aw.QuadFunction
import kotlin.jvm.internal.Lambda
import ad.countdown.VideoCountdownTimer

class ContextWindowFactory(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), QuadFunction {

    /**
     * Casts each argument in order, so an argument of the wrong type throws ClassCastException.
     * Numbers of any width are accepted and widened with toLong, so an Int 1000 becomes 1000L.
     * Every variant value reaches a branch that builds the timer from the same four arguments.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (variant) {
            0 -> {
                val context = o as Context
                val countDownInterval = (o1 as Number).toLong()
                val duration = (o2 as Number).toLong()
                val ignoreConfigChanges = o3 as Boolean
                VideoCountdownTimer(
                    context,
                    countDownInterval,
                    duration,
                    ignoreConfigChanges
                )
            }
            else -> {
                val context = o as Context
                val countDownInterval = (o1 as Number).toLong()
                val duration = (o2 as Number).toLong()
                val ignoreConfigChanges = o3 as Boolean
                VideoCountdownTimer(
                    context,
                    countDownInterval,
                    duration,
                    ignoreConfigChanges
                )
            }
        }
    }

    /**
     * Shared instances whose arity of 4 matches the four parameters of invoke. They differ only in
     * variant.
     */
    companion object {
        @JvmField
        val PRIMARY = ContextWindowFactory(4, 0)

        @JvmField
        val SECONDARY = ContextWindowFactory(4, 1)
    }
}
