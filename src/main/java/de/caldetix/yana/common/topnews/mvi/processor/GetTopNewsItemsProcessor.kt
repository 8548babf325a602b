/*
 * Turns a top-news resume intention into ArticlesChangeResult emissions for the top-news screen.
 * The stored top-news articles are paired with their images, then combined with read-it-later ids,
 * the breaking-news label, bottom-ad positions and the latest push article id to build one
 * TopNewsItemViewModel per article. An empty list is held back briefly. Each result also records
 * whether the screen was opened from a push or from an intent naming an article in the list.
 * Consecutive identical results are dropped at both the inner and outer stage.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor
import de.caldetix.yana.common.R
import de.caldetix.yana.common.providers.IArticlePreviewDecoratorProvider
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.common.topnews.mvi.ArticlesChangeResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.common.topnews.mvi.viewmodel.BottomAdViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.helpers.IPushArticlesStreamRepository
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.imagepreview.model.GenericPreview
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Stateless processor; all changing data comes from the injected streams, so each resume intention
 * rebuilds the whole pipeline.
 */
class GetTopNewsItemsProcessor @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val getArticleImageUseCase: IGetArticleImageUseCase,
    private val getRilArticleIdsUseCase: IGetReadItLaterArticlesIdsUseCase,
    private val labelProvider: ILabelProvider,
    private val resourceProvider: IResourceProvider,
    private val streamBottomAdsPositionInteractor: IStreamBottomAdsPositionInteractor,
    private val articlePreviewDecoratorProvider: IArticlePreviewDecoratorProvider,
    private val pushArticlesStreamRepository: IPushArticlesStreamRepository,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    /**
     * Repeated identical resume intentions are ignored, and a new one cancels the running pipeline
     * through switchMap. Each newer article list also replaces the previous view-model build.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions.ofType(TopNewsResumeIntention::class.java)
            .distinctUntilChanged()
            .switchMap { resumeIntention ->
                getTopNewsFromArticles()
                    .switchMap { composeViewModels(it) }
                    .switchMap { delayEmpty(it) }
                    .distinctUntilChanged()
                    .map { articles ->
                        ArticlesChangeResult(
                            articles,
                            isOpenByPush(resumeIntention.intent) || isOpenByIntent(
                                resumeIntention.intent,
                                articles
                            )
                        )
                    }
            }
            .distinctUntilChanged()
    }

    /**
     * combineLatest emits only after every source has emitted once. The push stream starts with
     * none so it never holds back the first list. After that, any source change rebuilds all view
     * models.
     */
    private fun composeViewModels(articles: List<ArticleAndImagePreview>): Observable<List<TopNewsItemViewModel>> {
        return Observable.combineLatest(
                getRilArticleIdsUseCase(),
                labelProvider.breakingNewsLabelOnceAndStream.toV2Observable(),
                getBottomAdsPositions(),
                pushArticlesStreamRepository.articlesFromPushOnceAndStream.map { it.asObj() }
                        .startWith(Option.none()),
                createViewModels(articles)
        )
    }

    private fun createViewModels(
        articles: List<ArticleAndImagePreview>
    ): Function4<Set<String>, String, List<@JvmSuppressWildcards Int>, Option<String>, List<TopNewsItemViewModel>> {
        // Builds the page text from the position and the list size: index 0 of 3 articles passes 1
        // and 3 to the format string. The last argument keeps the list index.
        return Function4 { rils, breakingNewsLabel, bottomAdsPos, pushIdOption ->
            articles.mapIndexed { i, preview ->
                TopNewsItemViewModel(
                        preview.article,
                        rils.contains(preview.article.id()),
                        breakingNewsLabel, String.format(
                        resourceProvider.getString(R.string.ntk_current_page_format),
                        i + 1,
                        articles.size
                ), preview.articleImage,
                        bottomAd(bottomAdsPos, i, preview.article.id(), pushIdOption),
                        createBulletPoints(preview.article),
                        i
                )
            }
        }
    }

    private fun bottomAd(
        bottomAdsPos: List<Int>,
        i: Int,
        articleId: String,
        pushIdOption: Option<String>
    ) = when {
        // A positioned bottom ad takes priority. Only otherwise does a matching push id give a
        // push ad. With positions [2], index 2 always gets the positioned ad. Index 0 gets the
        // push ad only if its id equals the push id, else the empty ad.
        bottomAdsPos.contains(i) -> BottomAdViewModel.BottomPositionedAdViewModel.LoadingBottomAdViewModel
        else -> pushIdOption
                .filter { id -> id == articleId }
                .map { BottomAdViewModel.BottomPushAdViewModel.LoadingPushBottomAdViewModel }
                .orDefault { BottomAdViewModel.EmptyBottomAdViewModel }
    }

    /**
     * Keeps only the position numbers, which bottomAd compares with list indices.
     */
    private fun getBottomAdsPositions(): Observable<List<Int>> {
        return streamBottomAdsPositionInteractor.observeTopNewsBottomAdPositions()
            .map { data -> data.map { p -> p.position } }
    }

    /**
     * concatMapEager subscribes to all image lookups at once but keeps the output in article
     * order. An article whose lookup finishes without a value still appears, with a default
     * ArticleImage. toList emits once every lookup is done.
     */
    private fun withImages(articles: Collection<Article>): Single<List<ArticleAndImagePreview>> {
        return Observable.fromIterable(articles)
            .concatMapEager { article ->
                getArticleImageUseCase.articleImage(article)
                    .map { ArticleAndImagePreview(article, it) }
                    .toSingle(
                        ArticleAndImagePreview(
                            article,
                            ArticleImage("", GenericPreview(-1))
                        )
                    )
                    .toObservable()
            }
            .toList()
    }

    private fun createBulletPoints(article: Article): Any {
        return articlePreviewDecoratorProvider.invoke(article)
    }

    /**
     * switchMapSingle drops an unfinished image pairing when a newer article list arrives.
     */
    private fun getTopNewsFromArticles(): Observable<List<ArticleAndImagePreview>> {
        return articleDataModel.topNewsOnceAndStream
            .toV2Observable()
            .switchMapSingle { withImages(it) }
    }

    /**
     * An empty list is emitted 100 ms late on the time scheduler, while a non-empty list passes at
     * once. Because the caller uses switchMap, a non-empty list arriving within that delay cancels
     * the pending empty one.
     */
    private fun delayEmpty(it: List<TopNewsItemViewModel>) =
        when {
            it.isEmpty() -> Observable.just(it).delay(
                100,
                TimeUnit.MILLISECONDS,
                schedulers.time()
            )
            else -> Observable.just(it)
        }

    /**
     * False when there is no intent or the bundle gives no value for the push flag.
     */
    private fun isOpenByPush(intentOption: Option<IntentImmutable>): Boolean {
        return intentOption
            .flatMap { intent ->
                intent.bundle().getBoolean("open_push_notification")
            }
            .orDefault { false }
    }

    /**
     * True only if the intent's OPEN_ARTICLE id matches the id of some view model in the current
     * list; a missing intent or id gives false.
     */
    private fun isOpenByIntent(
        intentOption: Option<IntentImmutable>,
        list: List<TopNewsItemViewModel>
    ): Boolean {
        return intentOption.flatMap { intent ->
            intent
                .bundle()
                .getString("OPEN_ARTICLE")
        }
            .map { id -> list.any { it.id == id } }.orDefault { false }
    }

    /**
     * Pairs an article with its resolved or default image so later steps keep them together in
     * list order.
     */
    data class ArticleAndImagePreview(
        val article: Article,
        val articleImage: ArticleImage
    )
}
