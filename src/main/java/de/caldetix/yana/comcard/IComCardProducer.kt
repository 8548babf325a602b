/*
 * Supplying side of ComCards: peek at a stream type's card, or remove one by id.
 */
package de.caldetix.yana.comcard

import io.reactivex.Completable
import io.reactivex.Maybe

interface IComCardProducer {
    fun peek(streamType: StreamType): Maybe<ComCard>
    fun remove(id: String): Completable
}
