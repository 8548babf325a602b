/*
 * Keeps the current fetch progress and fetch error in two proxies and exposes them as RxJava 1
 * observables. Writers use the IFetchStatusSetter methods, which publish into the proxies. Readers
 * use the IFetchStatusInteractor getters, which observe on the computation scheduler from the
 * injected provider and drop consecutive equal values. The init block seeds both proxies before
 * any setter call: progress with Progress(null, false) and the error with none.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

internal class FetchStatusInteractor @Inject constructor(
        private val schedulerProvider: ISchedulerProvider) :
        IFetchStatusInteractor, IFetchStatusSetter {

    /**
     * Latest fetch progress: written only by setFetchInProgress and read only through
     * getFetchInProgressOnceAndStream.
     */
    private val inProgress: RxCacheProxy<Progress>
    /**
     * Fetch error as an Option, seeded with none; passing none to setFetchError clears a reported
     * failure again.
     */
    private val fetchingErrorStream: RxCacheProxy<Option<ArticleFetchFailure>>

    override fun getObserveFetchingState(): io.reactivex.Observable<FetchingState> {
        TODO("not implemented")
    }

    init {
        this.inProgress = RxCacheProxy.create(Progress(null, false))
        this.fetchingErrorStream = RxCacheProxy.create(Option.none<ArticleFetchFailure>())
    }

    override fun setFetchInProgress(progress: Progress) {
        this.inProgress.publish(progress)
    }

    override fun setFetchError(fetchError: Option<ArticleFetchFailure>) {
        this.fetchingErrorStream.publish(fetchError)
    }

    /**
     * distinctUntilChanged drops a progress equal to the one emitted just before it, so publishing
     * the same progress twice reaches subscribers once.
     */
    override fun getFetchInProgressOnceAndStream(): Observable<Progress> =
            this.inProgress
                    .asObservable(schedulerProvider.computation())
                    .distinctUntilChanged()

    /**
     * The debug log in doOnNext runs only for values that pass the distinct filter.
     */
    override fun getObserveDistinctErrorOnceAndStream(): Observable<Option<ArticleFetchFailure>> =
            this.fetchingErrorStream
                    .asObservable(schedulerProvider.computation())
                    .distinctUntilChanged()
                    .doOnNext { param -> Timber.d("Stream Error Stream: %s", param) }
}
