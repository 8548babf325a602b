package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.utils.option.Option

import java.util.Date

/**
 * The result is an Option, so callers must handle the empty case.
 */
interface ITimeDifferenceProvider {

    /**
     * Returns the difference between the two dates
     * @param olderDate The oldest date
     * @param newerDate The newest date
     */
    fun getTimeDifference(olderDate: Date, newerDate: Date): Option<String>
}
