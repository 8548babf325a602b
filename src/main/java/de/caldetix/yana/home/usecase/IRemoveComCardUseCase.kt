/*
 * Contract for removing one com card, signalled as a Completable.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.comcard.ComCard
import io.reactivex.Completable

interface IRemoveComCardUseCase {
    operator fun invoke(comCard: ComCard): Completable
}
