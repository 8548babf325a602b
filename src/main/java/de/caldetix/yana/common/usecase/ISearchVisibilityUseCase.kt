/*
 * Declares a use case that turns a stream of selected home pages into a stream of search
 * visibility results.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import io.reactivex.Flowable
import io.reactivex.Observable

interface ISearchVisibilityUseCase {

    operator fun invoke(pageNavigation: Flowable<IHomeNavigationInteractor.HomePage>): Observable<SearchVisibilityResult>
}
