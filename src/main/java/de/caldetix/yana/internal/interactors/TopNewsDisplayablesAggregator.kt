/*
 * Builds the top-news feed for display by merging two sources: top-news articles passed through
 * the advertisement interactor, and the com card stream. Articles are debounced and converted to
 * displayables by stream type, and an empty result is replaced by a single empty-card displayable.
 * Each merged emission is a whole collection from one source, so the two sources are interleaved,
 * not combined. The RxJava 2 article stream is bridged to RxJava 1 for the advertisement
 * interactor and back again.
 */
package de.caldetix.yana.internal.interactors

import android.os.Parcelable

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.comcards.IComCardInteractor
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TopNewsDisplayablesAggregator
@Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val advertisementInteractor: IStreamAdvertisementInteractor,
    private val schedulers: ISchedulers,
    private val comCardInteractor: IComCardInteractor
) : IDisplayablesAggregator {

    // When the RxJava 1 consumer falls behind, LATEST keeps only the newest article collection and
    // drops older ones.
    override fun getDisplayablesOnceAndStream(): Observable<Collection<Displayable>> =
        Observable.merge(
            advertisementInteractor
                .getArticlesWithAdvertisementsStream(
                    getTopNewsArticlesOnceAndStream().toV1Observable(BackpressureStrategy.LATEST))
                .toV2Observable(),
            comCardInteractor.getArticlesWithComCardStream().toV2Observable())

    // Debounce passes only the last update of a burst: updates 100 ms apart get through only once
    // no new one follows within 300 ms. switchMap drops a pending empty card as soon as a newer
    // collection arrives.
    private fun getTopNewsArticlesOnceAndStream(): Observable<Collection<Displayable>> =
        articleDataModel
            .getTopNewsOnceAndStream()
            .toV2Observable()
            .debounce(TOP_NEWS_DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS,
                      schedulers.time(TOP_NEWS_SCHEDULER_TAG))
            .map(::createArticleDisplayableCollection)
            .switchMap<Collection<Displayable>> {
                when {
                    // A collection also counts as empty when every article had an unknown stream
                    // type and was dropped during mapping.
                    it.isEmpty() -> createEmptyCardDisplayable()
                    else -> Observable.just(it)
                }
            }

    // The one-item empty-card list goes through a debounce on the same tagged time scheduler that
    // the articles use.
    private fun createEmptyCardDisplayable(): Observable<List<Displayable>> =
            Observable
                    .just(listOf(EmptyCardDisplayableHelper.createEmptyCardDisplayable()))
                    .debounce(EMPTY_TOP_NEWS_DEBOUNCE_SCHEDULER_TIMEOUT,
                            TimeUnit.MILLISECONDS,
                            schedulers.time(TOP_NEWS_SCHEDULER_TAG))

    companion object {
        private const val TOP_NEWS_DEBOUNCE_TIMEOUT_MS = 300L
        private const val EMPTY_TOP_NEWS_DEBOUNCE_SCHEDULER_TIMEOUT = 1000L
        private const val TOP_NEWS_SCHEDULER_TAG = "TopNewsDisplayablesAggregator_top_news_debounce_tag"

        // mapNotNull removes articles whose type maps to nothing, so the result can be shorter
        // than the input.
        private fun createArticleDisplayableCollection(articles: Collection<Article>): Collection<Displayable> =
            articles
                .mapNotNull(::createArticleDisplayable)

        // asObj wraps the article itself as the Option model, and the article's id becomes the
        // displayable id.
        private fun createArticleDisplayable(it: Article) =
            it.streamType()
                .let(::toDisplayableType)
                ?.let { displayableType ->
                    createDisplayable(displayableType, it.asObj(), it.id())
                }

        // "ctk" articles are shown like "wtk" ones.
        @Suppress("IMPLICIT_CAST_TO_ANY")
        private fun toDisplayableType(streamType: String) =
            when (streamType) {
                "ctk",
                "wtk" ->
                    Displayable.Type.WTK
                "ntk" ->
                    Displayable.Type.NTK
                "breaking" ->
                    Displayable.Type.BREAKING
                else -> {
                    // An unknown type yields no displayable, so the article is left out of the
                    // collection and the stream carries on.
                    null
                }
            }

        private fun createDisplayable(type: Displayable.Type,
                                      article: Option<Parcelable>, id: String): Displayable =
            Displayable
                .builder()
                .model(article)
                .type(type)
                .id(id)
                .build()
    }
}
