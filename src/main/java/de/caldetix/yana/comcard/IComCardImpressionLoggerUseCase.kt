/*
 * Logs a ComCard impression for a stream type, as a Completable.
 */
package de.caldetix.yana.comcard

import io.reactivex.Completable

interface IComCardImpressionLoggerUseCase {
    fun logImpression(streamType: StreamType): Completable
}
