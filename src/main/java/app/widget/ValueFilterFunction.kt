package app.widget

import elements.FirstMatchElement
import elements.SecondMatchElement

import modifiers.ModifierElement

/**
 * Returns the second argument when it is an element of the matching kind,
 * otherwise the first argument.
 */
class ValueFilterFunction(
    val id: Int,
) : (Any?, Any?) -> Any? {
    /**
     * A null or non-matching second keeps first. Used as a fold, this yields the last matching
     * element, or the initial value if none matches.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val element = second as ModifierElement?
        return when (id) {
            0 -> if (element is FirstMatchElement) element else first
            else -> if (element is SecondMatchElement) element else first
        }
    }

    companion object {
        @JvmField
        val FIRST_MATCH = ValueFilterFunction(0)

        @JvmField
        val SECOND_MATCH = ValueFilterFunction(1)
    }
}
