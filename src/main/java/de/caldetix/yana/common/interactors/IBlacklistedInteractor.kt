package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.models.BlackListSource

import rx.Observable

/**
 * Pairs a write method with a stream that carries the values written through it.
 */
interface IBlacklistedInteractor {

    /**
     * Emits all of the sources configurations that have been blacklisted
     */
    val sourceBlacklistedStream: Observable<BlackListSource?>

    /**
     * Updates a source configuration
     *
     * @param source the new source configuration to publish
     */
    fun setSourceBlacklisted(source: BlackListSource)
}
