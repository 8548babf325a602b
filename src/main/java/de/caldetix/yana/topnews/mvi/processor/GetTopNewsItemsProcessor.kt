/*
 * Turns resume intentions into a stream of top news results. Each new article list from the data
 * model gets its images looked up. It is then combined with read-it-later ids and the breaking
 * news label into item view models. An empty outcome is briefly held back, and the list is wrapped
 * with the last content language. Each stage uses switchMap, so newer input cancels work still
 * running for older input, and distinctUntilChanged stops equal consecutive values from being
 * emitted again.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.imagepreview.model.GenericPreview
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.topnews.mvi.ArticlesChangeResult
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.extensions.formatPreview
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetTopNewsItemsProcessor @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val getArticleImageUseCase: IGetArticleImageUseCase,
    private val getRilArticleIdsUseCase: IGetReadItLaterArticlesIdsUseCase,
    private val labelProvider: ILabelProvider,
    internal val preferenceProvider: IPreferenceProvider,
    private val schedulers: ISchedulers,
    private val remoteConfigService: IRemoteConfigService
) : IProcessor<TopNewsResult> {

    /**
     * Filtering out equal consecutive resume intentions means a repeated resume does not tear down
     * and restart the whole pipeline.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> = intentions
        .ofType(TopNewsResumeIntention::class.java)
        .distinctUntilChanged()
        .switchMap {
            // The inner distinctUntilChanged drops a rebuilt list that equals the previous one,
            // for example when the label stream re-emits the same text.
            getTopNewsFromArticles()
                .switchMap(::composeViewModels)
                .switchMap(::delayEmpty)
                .distinctUntilChanged()
                .map<TopNewsResult> {
                    // The content language is read from preferences at emission time, so each
                    // result carries the value current when that list is produced.
                    ArticlesChangeResult(
                        items = it,
                        contentLanguage = preferenceProvider.lastContentLanguage
                    )
                }
        }
        .distinctUntilChanged()

    /**
     * Holds an article together with its resolved image, so lookups run once per article list
     * rather than on every read-it-later or label change.
     */
    data class ArticleAndImagePreview(
        val article: Article,
        val articleImage: ArticleImage
    )

    /**
     * switchMapSingle discards unfinished image lookups for an older list as soon as the data
     * model emits a newer one.
     */
    private fun getTopNewsFromArticles() = articleDataModel
        .topNewsOnceAndStreamV2
        .switchMapSingle { withImages(it) }

    /**
     * combineLatest emits only after both the read-it-later and label streams have produced a
     * value. After that it rebuilds every item whenever either one changes.
     */
    internal fun composeViewModels(list: List<ArticleAndImagePreview>): Observable<List<TopNewsItemViewModel>> =
        Observable.combineLatest(
            getRilArticleIdsUseCase(),
            labelProvider.breakingNewsLabelOnceAndStream,
            createViewModels(list)
        )

    /**
     * Every item gets the same label, and it is shown as licensed only when both the article flag
     * and the remote flag are true.
     */
    private fun createViewModels(
        list: List<ArticleAndImagePreview>
    ): BiFunction<Set<String>, String, List<TopNewsItemViewModel>> = BiFunction { rils, breakingNewsLabel ->
        list.map {
            TopNewsItemViewModel(
                article = it.article,
                isRil = rils.contains(it.article.id),
                label = breakingNewsLabel,
                image = it.articleImage,
                description = it.article.formatPreview(),
                isLicensed = it.article.isLicensed && remoteConfigService.lsrEnabled.asConstant(),
                playbackViewModel = playbackPosition()
            )
        }
    }

    /**
     * concatMapEager runs the lookups together but emits in input order, so the result keeps it. An
     * article with no image gets a placeholder rather than being dropped. An empty collection
     * yields an empty list.
     */
    internal fun withImages(collection: Collection<Article>): Single<List<ArticleAndImagePreview>> = Observable
        .fromIterable(collection)
        .concatMapEager { article ->
            getArticleImageUseCase
                .articleImage(article)
                .map { ArticleAndImagePreview(article, it) }
                .toSingle(ArticleAndImagePreview(article, ArticleImage("", GenericPreview(-1))))
                .toObservable()
        }.toList()

    /**
     * Emits an empty list only after a delay of 200 ms; non-empty lists are emitted at once.
     */
    internal fun delayEmpty(list: List<TopNewsItemViewModel>): Observable<List<TopNewsItemViewModel>> =
        if (list.isEmpty())
            /**
             * Because the caller switches on each list, an empty list at 0 ms followed by a
             * non-empty one at 50 ms emits only the non-empty list. This is because the pending
             * delayed empty is disposed.
             */
            Observable
                .just(list)
                .delay(200L, TimeUnit.MILLISECONDS, schedulers.time())
        else
            Observable.just(list)

    /**
     * This is evaluated separately for each item as the list is built, so all items of one build
     * read the remote flag at that time.
     */
    private fun playbackPosition() = when (remoteConfigService.isVideoAutoPlayEnabled.asConstant()) {
        true -> VideoPlaybackPositionViewModel.AutostartVideoPlaybackPositionViewModel
        else -> VideoPlaybackPositionViewModel.InitVideoPlaybackPositionViewModel
    }
}
