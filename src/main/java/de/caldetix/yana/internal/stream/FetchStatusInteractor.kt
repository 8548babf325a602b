/*
 * Keeps the latest article-fetch progress and fetch error in two cached proxies, each seeded with
 * a default value. Fetching code writes through setFetchInProgress and setFetchError, and readers
 * get the stored value and later updates on the computation scheduler. The two channels are
 * independent, so no order between progress and error writes is needed.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import rx.Observable
import timber.log.Timber
import javax.inject.Inject

class FetchStatusInteractor @Inject constructor(
        private val schedulerProvider: ISchedulerProvider
) : IFetchStatusInteractor,
    IFetchStatusSetter {

    /**
     * Starts as a Progress with an empty option and false, so observers have a value before any
     * fetch reports.
     */
    private val inProgress = RxCacheProxy.create(Progress.create(Option.none(), false))
    private val fetchingErrorStream = RxCacheProxy.create(Option.none<ArticleFetchFailure>())

    override fun setFetchInProgress(progress: Progress){
        inProgress.publish(progress)
    }

    override fun setFetchError(fetchError: Option<ArticleFetchFailure>) {
        fetchingErrorStream.publish(fetchError)
    }

    /**
     * distinctUntilChanged drops a Progress equal to the one before, so publishing the same status
     * twice reaches subscribers once.
     */
    override fun getFetchInProgressOnceAndStream(): Observable<Progress> =
        inProgress.asObservable(schedulerProvider.computation())
            .distinctUntilChanged()

    /**
     * Deduplicated like progress, and each distinct error value is also logged at debug level.
     */
    override fun getFetchErrorOnceAndStream(): Observable<Option<ArticleFetchFailure>> =
            fetchingErrorStream.asObservable(schedulerProvider.computation())
                    .distinctUntilChanged()
                    .doOnNext { Timber.d("Stream Error Stream: %s", it) }
}
