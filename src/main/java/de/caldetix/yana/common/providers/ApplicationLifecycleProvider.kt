/*
 * Derives an application-wide state from activity lifecycle callbacks using two atomic counters,
 * one for created and one for resumed activities. A state is pushed only when a counter crosses
 * between zero and one. The state starts as DESTROYED and becomes BACKGROUND on the first create.
 * It becomes FOREGROUND on the first resume, BACKGROUND again when the last resumed activity
 * pauses, and DESTROYED when the last one is destroyed.
 */
package de.caldetix.yana.common.providers

import android.app.Activity
import android.os.Bundle

import de.caldetix.yana.common.providers.interfaces.IApplicationLifecycleProvider
import de.caldetix.yana.common.providers.interfaces.IApplicationLifecycleProvider.ApplicationState
import de.caldetix.yana.common.services.ActivityLifecycleBase
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implementation of [ActivityLifecycleBase] that counts created and resumed activities
 * to derive the application state.
 */
class ApplicationLifecycleProvider(
    private val schedulerProvider: ISchedulers)
    : ActivityLifecycleBase(), IApplicationLifecycleProvider {

    companion object {
        private const val DEBOUNCE_INTERVAL = 150L // ms
    }

    /**
     * The amount of resumed activities
     */
    private val resumedActivities = AtomicInteger()

    private val createdActivities = AtomicInteger()

    private val lifecycleSubject = BehaviorSubject.createDefault(
            IApplicationLifecycleProvider.ApplicationState.DESTROYED)

    val lifecycleOnceAndStream: Observable<IApplicationLifecycleProvider.ApplicationState>
        get() = lifecycleSubject

    /**
     * Debounce waits for 150 ms without a new value before emitting. For example, pausing activity
     * A moves the resumed count from 1 to 0 (BACKGROUND), and resuming B within 150 ms moves it
     * back to 1 (FOREGROUND), so only FOREGROUND gets through. distinctUntilChanged then drops it
     * if FOREGROUND was the last value emitted.
     */
    override fun getApproximatedLifecycleOnceAndStream(): Observable<IApplicationLifecycleProvider.ApplicationState> =
        lifecycleOnceAndStream.debounce(
            DEBOUNCE_INTERVAL,
            TimeUnit.MILLISECONDS,
            schedulerProvider.time("debounce_application_lifecycle"))
                 .distinctUntilChanged()

    override fun onActivityCreated(activity: Activity, bundle : Bundle?) {
        if (createdActivities.incrementAndGet() == 1) {
            lifecycleSubject.onNext(ApplicationState.BACKGROUND)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumedActivities.incrementAndGet() == 1) {
            lifecycleSubject.onNext(ApplicationState.FOREGROUND)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivities.decrementAndGet() == 0) {
            lifecycleSubject.onNext(ApplicationState.BACKGROUND)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (createdActivities.decrementAndGet() == 0) {
            lifecycleSubject.onNext(ApplicationState.DESTROYED)
        }
    }
}
