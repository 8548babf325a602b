/*
 * Fills the given format string with the integer through String.format, using the default locale.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.utils.option.Function

class FailureProbabilityForAllFormatter(private val info: String) : Function<Int, String> {

    override fun invoke(integer: Int) = String.format(info, integer)
}
