/*
 * Keeps an i0_2 rectangle inside a state object and answers the four y0_2 edge queries from
 * whatever rectangle the state holds at call time, so setRect changes every later answer. Equality
 * compares the current rectangles and ignores the label.
 */
package ui.layout.flex

import w0.b2_2

class AnimatedRect(rect: i0_2, val label: String) : y0_2 {
    val rectState: w0.u0_2 = androidx.compose.runtime.d_2.j(rect)

    /**
     * Going by toString's labels, a returns bottom, b top, c right and d left.
     */
    override fun a(density: c3.c_2): Int = getRect().d

    override fun b(density: c3.c_2): Int = getRect().b

    override fun c(density: c3.c_2, layoutDirection: c3.m): Int = getRect().c

    override fun d(density: c3.c_2, layoutDirection: c3.m): Int = getRect().a

    fun getRect(): i0_2 = (rectState as b2_2).value as i0_2

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AnimatedRect) {
            return false
        }
        return getRect() == other.getRect()
    }

    fun setRect(rect: i0_2) {
        (rectState as b2_2).value = rect
    }

    override fun hashCode(): Int = label.hashCode()

    override fun toString(): String =
        com.mbridge.msdk.video.signal.communication.b_2.i(
            StringBuilder().append(label).append("(left=")
                .append(getRect().a).append(", top=").append(getRect().b)
                .append(", right=").append(getRect().c).append(", bottom="),
            getRect().d,
            ')'
        )
}
