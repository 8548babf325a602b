/*
 * Formats the request delay integer into the given format string through String.format.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.utils.option.Function

class RequestDelayFormatter(private val info: String) : Function<Int, String> {

    override fun invoke(integer: Int) = String.format(info, integer)
}
