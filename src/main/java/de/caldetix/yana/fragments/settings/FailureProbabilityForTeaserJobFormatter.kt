/*
 * Inserts the integer into the given format string through String.format, e.g. "%d" with 7 gives
 * "7".
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.utils.option.Function

class FailureProbabilityForTeaserJobFormatter(private val info: String) : Function<Int, String> {

    override fun invoke(integer: Int) = String.format(info, integer)
}
