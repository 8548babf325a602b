/*
 * Emits go-to-top results for resume intentions whose intent data equals the My News deeplink.
 * Repeated matching intents are dropped, and each accepted one then watches the fetch status
 * interactor and emits once successful fetches settle.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.GoToTopResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GoToTopOnNewDeeplinksProcessor @Inject constructor(
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val schedulers: ISchedulers
) : IProcessor<MyNewsResult> {

    companion object {
        private const val MYNEWS_DEEPLINK: String = "newsapp://news.example/home/mynews"
    }

    /**
     * switchMap abandons an earlier deeplink's listener when a different one passes, while an
     * equal repeat is already stopped by distinctUntilChanged.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsResumeIntention::class.java)
            .map { intention -> intention.intent }
            .filter(this::isDeepLinkIntent)
            .distinctUntilChanged()
            .switchMap {
                // Success states at 0, 200 and 600 ms give one result at 1100 ms, 500 ms after the
                // last, timed on the injected scheduler.
                fetchStatusInteractor.getObserveFetchingState()
                    .filter { state -> state is FetchingSuccessState }
                    .debounce(500, TimeUnit.MILLISECONDS, schedulers.time())
            }
            .map { GoToTopResult }

    internal fun isDeepLinkIntent(intent: Option<IntentImmutable>): Boolean {
        return extractUrl(intent) == MYNEWS_DEEPLINK
    }

    /**
     * An empty option becomes an empty string, which never equals the deeplink.
     */
    private fun extractUrl(intent: Option<IntentImmutable>): String {
        return intent.orNull()
            ?.let { IntentImmutableAndroidUtils.getDataOrDefault(it) }
            .orEmpty()
    }
}
