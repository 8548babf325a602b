package de.caldetix.yana.internal.beans

import de.caldetix.yana.internal.pojos.Displayable

import java.util.regex.Pattern

/**
 * Special cards have their item position encoded as string, namely in a format like "0RK"
 * "0" stands for position and "RK" stands for card type.
 */
data class SpecialCardPositionData(
    val position: Int,
    val type: Displayable.Type,
    val rawType: String
) {

    companion object {
        val INVALID = SpecialCardPositionData(
            -1,
            Displayable.Type.EMPTY,
            ""
        )

        /**
         * Group 1 captures the digits and group 2 the letters. Case is ignored, so "0rk" matches
         * like "0RK".
         */
        val PATTERN: Pattern = Pattern.compile("([0-9]+)([A-Z]+)", Pattern.CASE_INSENSITIVE)
    }
}
