/*
 * Receiving side of ComCards: an acceptance check, then consumption as a Completable.
 */
package de.caldetix.yana.comcard

import io.reactivex.Completable

interface IComCardConsumer {
    fun isAcceptable(card: ComCard): Boolean
    fun consume(card: ComCard): Completable
}
