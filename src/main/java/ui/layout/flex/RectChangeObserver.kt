/*
 * Calls onChanged whenever the d1_2.a value read in e differs, by equals, from the last value
 * seen.
 */
package ui.layout.flex

class RectChangeObserver(val onChanged: (y0_2?) -> Unit) : g2.c_2 {
    /**
     * Starts null, so a first read of null does not call onChanged.
     */
    var lastValue: y0_2? = null

    override fun e(scope: g2.f_2) {
        val newValue = scope.a(d1_2.a) as y0_2?
        if (newValue != lastValue) {
            lastValue = newValue
            onChanged(newValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RectChangeObserver) {
            return false
        }
        return other.onChanged === onChanged
    }

    override fun hashCode(): Int = onChanged.hashCode()
}
