/*
 * Holds a parsed special-card position: its number, its display type and the raw type text.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.internal.pojos.Displayable

import java.util.regex.Pattern

/**
 * A data holder for the special card data.
 */
data class SpecialCardPositionData(
    val position : Int,
    val type : Displayable.Type,
    val rawType : String
) {
    companion object {
        /**
         * Captures a run of digits, then a run of letters in either case.
         */
        val PATTERN = Pattern.compile("([0-9]+)([A-Z]+)", Pattern.CASE_INSENSITIVE)
        val INVALID = SpecialCardPositionData(-1, Displayable.Type.EMPTY, "")
    }
}
