/*
 * Rejects DFP custom targeting keyword lists that contain any key longer than 20 characters.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.internal.models.Keyword

object DfpKeywordValidation {

    fun validateParams(params: List<Keyword>): List<Keyword> {
        // Only key length is checked, and exactly 20 passes. "kw_placement_counter" has 20
        // characters and is accepted.
        val invalidKeywords = params.filter { it.key.length > 20 }
        if (invalidKeywords.any()) {
            // Names every offending key in the message, not just the first.
            val invalidParamsKeys = invalidKeywords.joinToString(", ") { it.key }
            throw IllegalArgumentException(
                    "DFP custom targeting params can not be longer then 20 characters: " +
                    invalidParamsKeys)
        } else {
            return params
        }
    }
}
