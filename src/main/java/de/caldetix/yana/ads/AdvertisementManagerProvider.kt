/*
 * Runs ad initialization once and lets any number of init callers wait for it, tracking progress
 * in a shared state subject. init maps each state to a step: NotInitialized starts initializeAds,
 * Initializing waits, Initialized completes at once. A failed or disposed attempt puts the state
 * back to NotInitialized.
 */
package de.caldetix.yana.ads

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Provides base implementation and a local state management of the [AdvertisementManagerProvider]
 */
abstract class AdvertisementManagerProvider : IAdvertisementManagerProvider {

    /**
     * Serialized so state can be pushed from whichever thread the init chain runs on; as a
     * BehaviorSubject it replays the current state to each new init subscriber.
     */
    private val state: Subject<AdsState> = BehaviorSubject.createDefault<AdsState>(AdsState.NotInitialized)
        .toSerialized()

    /** Init all dependencies in the right order. */
    override fun init(): Completable = state
        .concatMap {
            when (it) {
                AdsState.NotInitialized -> initialize()
                AdsState.Initializing -> Observable.just(false)
                AdsState.Initialized -> Observable.just(true)
            }
        }
        .filter { it }
        .take(1)
        .ignoreElements()

    protected sealed class AdsState {
        object Initialized : AdsState()
        object Initializing : AdsState()
        object NotInitialized : AdsState()
    }

    private fun initialize(): Observable<Boolean> {
        return Completable.fromCallable { state.onNext(AdsState.Initializing) }
            .andThen(initializeAds().doOnDispose { state.onNext(AdsState.NotInitialized) })
            .andThen(Completable.fromCallable { state.onNext(AdsState.Initialized) })
            .andThen(Observable.just(true))
            .onErrorResumeNext(Observable.fromCallable {
                Timber.e("Error when init ads")
                // Pushing NotInitialized lets the concatMap in init, if still subscribed, start
                // another attempt once this one has emitted false.
                state.onNext(AdsState.NotInitialized)
                return@fromCallable false
            })
    }

    protected abstract fun initializeAds(): Completable
}
