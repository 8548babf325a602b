/*
 * Holds the latest system navigation bar visibility value pushed by the setter and hands it to
 * subscribers on the computation scheduler.
 */
package de.caldetix.yana.internal.interactors.streams

import de.caldetix.yana.internal.interactors.streams.interfaces.ISysNavBarVisibilityInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class SysNavBarVisibilityInteractor @Inject constructor(
    private val schedulers: ISchedulers
) : ISysNavBarVisibilityInteractor {

    /**
     * Created without a seed, so subscribers receive nothing until the first set call; after that,
     * each new subscriber first gets the latest value.
     */
    private val visibilityStream: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun setSystemNavigationBarVisibility(visibility: Int) {
        visibilityStream.onNext(visibility)
    }

    override fun getSystemNavigationBarVisibilityStream(): Observable<Int> =
        visibilityStream
            .observeOn(schedulers.computation)
}
