/*
 * Fills the given format string with an integer, e.g. "%d%%" with 5 gives "5%".
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.utils.option.Function

class FailureProbabilityForAdsFormatter(private val info: String) : Function<Int, String> {

    override fun invoke(integer: Int) = String.format(info, integer)
}
