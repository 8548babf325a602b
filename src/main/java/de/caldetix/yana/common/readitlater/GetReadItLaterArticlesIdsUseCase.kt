/*
 * Gets read-it-later ids from the repository and returns them as a set. Both branches subscribe
 * and observe on the computation scheduler, turn the list into a set, which drops duplicate ids,
 * and convert the result to an Observable.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable

import javax.inject.Inject

internal class GetReadItLaterArticlesIdsUseCase @Inject constructor(
    private val repository: IReadItLaterRepository,
    private val schedulers: ISchedulers
) : IGetReadItLaterArticlesIdsUseCase {

    override fun invoke(ids: List<String>): Observable<Set<String>> =
        when {
            // An empty list calls getRilIdsExistAsArticles instead of getRilIdsIn, so the
            // repository is never queried with zero ids.
            ids.isEmpty() ->
                repository.getRilIdsExistAsArticles()
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.computation)
                    .map { it.toSet() }
                    .toObservable()
            else ->
                repository.getRilIdsIn(ids)
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.computation)
                    .map { it.toSet() }
                    .toObservable()
        }
}
