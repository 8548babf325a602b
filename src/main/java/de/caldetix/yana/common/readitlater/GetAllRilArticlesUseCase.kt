/*
 * Streams the set of read-it-later article ids. Subscription and downstream work both run on the
 * computation scheduler.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetAllRilArticlesUseCase @Inject constructor(
    private val repository: IReadItLaterRepository,
    private val schedulers: ISchedulers
) : IGetAllRilArticlesUseCase {
    override fun invoke(): Observable<Set<String>> = repository.getReadItLaterArticlesIds()
        .subscribeOn(schedulers.computation)
        .observeOn(schedulers.computation)
        .toObservable()
        .map { it.toSet() }
}
