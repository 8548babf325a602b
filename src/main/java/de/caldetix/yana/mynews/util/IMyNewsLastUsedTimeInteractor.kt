package de.caldetix.yana.mynews.util

import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable
import java.util.Date

/**
 * When My News was last in use.
 */
interface IMyNewsLastUsedTimeInteractor {

    /**
     * The last time My News was active, none if it never was; then every change.
     */
    val lastUsedTimeOnceAndStream: Observable<Option<Date>>

    /**
     * Marks My News as active now.
     */
    fun setActiveNow()
}
