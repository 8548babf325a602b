package de.caldetix.yana.common.feature.samsung

import io.reactivex.Completable

/**
 * Callers see only completion or an error, never a value.
 */
interface ISamsungBreakingNewsDistributor {
    /**
     * Sends the given breaking news message
     */
    fun send(message: SamsungBreakingNewsAddedMessage): Completable
}
