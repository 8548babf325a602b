/*
 * Contract for an observable stream of com card lists.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.comcard.ComCard
import io.reactivex.Observable

interface IGetComCardsUseCase {
    operator fun invoke(): Observable<List<ComCard>>
}
