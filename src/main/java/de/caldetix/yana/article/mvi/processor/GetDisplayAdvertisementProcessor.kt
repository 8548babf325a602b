/*
 * Turns the first article-resume intention into display-advertisement results. After that resume,
 * each signal from the consumer's ready stream triggers a display-ad consume, the items pass
 * through choose(), and each one waits until the state store reports a loaded article. Each item
 * then becomes a SuccessAdResult; an error ends the stream with one ErrorAdResult.
 */
package de.caldetix.yana.article.mvi.processor

import androidx.annotation.VisibleForTesting
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.article.model.AdDisplayViewModel
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.ErrorAdResult
import de.caldetix.yana.article.mvi.SuccessAdResult
import de.caldetix.yana.article.mvi.SuccessArticleViewState
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import io.reactivex.Observable
import javax.inject.Inject

/**
 * a Processor which emits results for displaying a
 * Display-Advertisement
 */
class GetDisplayAdvertisementProcessor @Inject constructor(
    private val advertisementConsumer: IAdvertisementConsumer
) : IProcessor<ArticleResult> {

    /**
     * The ad stream only ends when the ready stream ends or fails, so ads keep arriving for as
     * long as the article is processed.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<ArticleResult> =
        intentions
            .ofType(ArticleResumeIntention::class.java)
            .take(1) // Only process the first resume invocation
            .switchMap {
                // The delay holds each ad until getArticleLoaded emits, so no ad result comes
                // before the article loads.
                advertisementConsumer.newAdForConsumeReadyStream()
                    .map { advertisementConsumer.consume(AdvertisementType.DISPLAY)
                        .ofType(DisplayAd::class.java) }
                    .choose()
                    .delay { getArticleLoaded(stateStore) }
                    .map<ArticleResult> { ad -> SuccessAdResult(AdDisplayViewModel(ad), 0) }
                    .onErrorReturn { ErrorAdResult }
            }

    /**
     * Acts as the per-item delay trigger; states that do not match are ignored.
     */
    @VisibleForTesting
    internal fun getArticleLoaded(store: IStateStore) =
        store.observeState(ArticleState::class.java).filter {
            // Only a SuccessArticleViewState passes, so ads wait through loading and error states.
            it.articleViewState.get() is SuccessArticleViewState
        }
}
