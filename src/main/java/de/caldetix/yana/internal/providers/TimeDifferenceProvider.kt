package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.common.utils.helpers.TimeHelper
import de.caldetix.yana.internal.utils.option.Option

import java.util.Date

import javax.inject.Inject

/**
 * Formatting is left to TimeHelper, which gets the resource provider for localized strings. The
 * result is an Option, so there can be no text at all.
 */
class TimeDifferenceProvider @Inject constructor(
        private val resourceProvider: IResourceProvider
) : ITimeDifferenceProvider {
    /**
     * Calculates the time difference between newer and older date.
     * @param olderDate The older date.
     * @param newerDate The newer date.
     * @return An optional string formatting the difference between the dates.
     */
    override fun getTimeDifference(
            olderDate: Date,
            newerDate: Date
    ): Option<String> = TimeHelper
            .getTimeDifference(olderDate, newerDate, resourceProvider)
}
