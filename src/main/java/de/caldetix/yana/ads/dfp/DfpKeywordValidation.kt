package de.caldetix.yana.ads.dfp

import de.caldetix.yana.internal.models.Keyword

/**
 * Validation of DFP keywords.
 */
object DfpKeywordValidation {

    /**
     * Validate DFP [Keyword]'s
     *
     * @return provided params list
     * @throws IllegalArgumentException if params are not valid
     */
    fun validateParams(params: List<Keyword>): List<Keyword> {
        // Only key length is checked: a 20-character key passes, 21 fails.
        val invalidParams = params.filter { it.key.length > 20 }

        if (invalidParams.isNotEmpty()) {
            // Lists every offending key at once, not just the first.
            throw IllegalArgumentException(
                "DFP custom targeting params can not be longer then 20 characters: ${
                invalidParams.joinToString(", ") { it.key }}"
            )
        }

        return params
    }
}
