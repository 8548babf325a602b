/*
 * Relays the system navigation bar visibility value that is set to subscribers, who observe it on
 * the computation scheduler.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.common.interactors.streams.interfaces.ISysNavBarVisibilityInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class SysNavBarVisibilityInteractor @Inject constructor (
        private val schedulers: ISchedulers
) : ISysNavBarVisibilityInteractor {

    /**
     * A BehaviorSubject replays the latest visibility to new subscribers. It emits nothing until a
     * value has been set.
     */
    private val visibilityStream = BehaviorSubject.create<Int>()

    override fun setSystemNavigationBarVisibility(visibility: Int) {
        visibilityStream.onNext(visibility)
    }

    override fun getSystemNavigationBarVisibilityStream() =
            visibilityStream.observeOn(schedulers.computation)
}
