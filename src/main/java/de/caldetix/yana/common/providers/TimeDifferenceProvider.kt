/*
 * Passes both dates and the resource provider to TimeHelper and returns its Option unchanged.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.common.utils.helpers.TimeHelper
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.option.Option

import java.util.Date

import javax.inject.Inject

class TimeDifferenceProvider @Inject constructor(
        private val resourceProvider: IResourceProvider
) : ITimeDifferenceProvider {

    /**
     * The order of the dates is given by the parameter names, older first and then newer.
     */
    override fun getTimeDifference(olderDate: Date, newerDate: Date): Option<String> =
            TimeHelper.getTimeDifference(olderDate, newerDate, resourceProvider)
}
