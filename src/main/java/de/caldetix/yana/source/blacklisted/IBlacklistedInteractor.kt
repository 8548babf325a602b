/*
 * Contract for publishing blacklisted sources and observing them as a stream.
 */
package de.caldetix.yana.source.blacklisted

import rx.Observable

interface IBlacklistedInteractor {
    fun getSourceBlacklistedStream(): Observable<BlackListSource>
    fun setSourceBlacklisted(source: BlackListSource)
}
