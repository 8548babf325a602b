/*
 * One BehaviorSubject holds the status: the setter pushes into it, and subscribers get the current
 * value first and then every later change.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.common.providers.interfaces.FirstActivityStartStatus
import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusProvider
import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusSetter
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Holds the status of the first activity start; a new subscriber gets the latest status first,
 * UNKNOWN before any was set.
 */
class FirstActivityStartStatusProvider @Inject constructor(
    private val schedulers: ISchedulers
) : IFirstActivityStartStatusProvider,
    IFirstActivityStartStatusSetter {

    /**
     * Setting the same status twice emits it twice; there is no distinct filtering.
     */
    private val firstActivityStartStatusStream =
        BehaviorSubject.createDefault(FirstActivityStartStatus.UNKNOWN)

    override fun setFirstActivityStartStatus(status: FirstActivityStartStatus) {
        firstActivityStartStatusStream.onNext(status)
    }

    /**
     * hide keeps callers from casting back to the subject and pushing values; values are delivered
     * on the computation scheduler.
     */
    override fun getFirstActivityStartStatusOnceAndStream(): Observable<FirstActivityStartStatus> =
        firstActivityStartStatusStream.hide().observeOn(schedulers.computation)
}
