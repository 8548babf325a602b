/*
 * Keeps the latest activity state in a behavior subject, starting at PAUSED, so each new
 * subscriber gets the current state first and then every later setActivityState value.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.providers.IActivityStateProvider.ActivityState

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ActivityStateProvider @Inject constructor(
    private val schedulerProvider: ISchedulers)
    : IActivityStateProvider {

    private val proxyOnceAndStream = BehaviorSubject.createDefault(ActivityState.PAUSED)

    override fun setActivityState(state: ActivityState) {
        proxyOnceAndStream.onNext(state)
    }

    /**
     * Values are delivered on the computation scheduler rather than on the thread that called
     * setActivityState.
     */
    override fun getActivityStateOnceAndStream(): Observable<ActivityState> =
        proxyOnceAndStream.observeOn(schedulerProvider.computation)
}
