/*
 * Contract for marking a source as blacklisted and observing each blacklisted source.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.models.BlackListSource
import rx.Observable

interface IBlacklistedInteractor {
    val sourceBlacklistedStream: Observable<BlackListSource>
    fun setSourceBlacklisted(source: BlackListSource)
}
