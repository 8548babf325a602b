/*
 * Wraps an i1.c_2 alignment and compares instances by it. align asks that alignment for an offset,
 * given 0, the size and the layout direction, and returns its answer unchanged.
 */
package ui.layout.flex

class HorizontalCrossAxisAlignment(val horizontal: i1.c_2) {
    /**
     * Apply the alignment to a child.
     */
    fun align(size: Int, layoutDirection: c3.m): Int =
        horizontal.a(0, size, layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalCrossAxisAlignment) {
            return false
        }
        if (horizontal != other.horizontal) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = horizontal.a.hashCode()

    override fun toString(): String = "HorizontalCrossAxisAlignment(horizontal=" + horizontal + ")"
}
