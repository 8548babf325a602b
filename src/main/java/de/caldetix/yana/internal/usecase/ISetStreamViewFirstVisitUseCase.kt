/*
 * Declares a use case that takes an IntentImmutable and does its work as a Completable.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.models.IntentImmutable
import io.reactivex.Completable

interface ISetStreamViewFirstVisitUseCase {
    operator fun invoke(intentImmutable: IntentImmutable): Completable
}
