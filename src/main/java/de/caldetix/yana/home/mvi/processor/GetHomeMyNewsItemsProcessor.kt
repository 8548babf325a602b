/*
 * Builds the "my news" section of the home screen as a list of item view models, starting once a
 * MainInitialIntention arrives. The home config is narrowed to my-news config models, which both
 * size the article request and lay out the section slots. Articles, onboarding visibility and
 * well-done visibility are combined into one MyNewsEvent, and its kind picks the onboarding,
 * well-done or article layout. Article layouts also fetch category translations before mapping,
 * and every stage uses switch operators, so newer config or events abandon work still running for
 * older ones.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.R
import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.model.MyNewsConfigModel
import de.caldetix.yana.home.model.MyNewsHeaderConfigModel
import de.caldetix.yana.home.model.MyNewsLargeConfigModel
import de.caldetix.yana.home.model.MyNewsSmallConfigModel
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.MyNewsItemsResult
import de.caldetix.yana.home.mvi.viewmodel.MainEmptyArticleItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainLargeMyNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainMyNewsHeaderItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainOnBoardingItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainSmallMyNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainWellDoneItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.ViewModelId
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.home.usecase.IIsOnBoardingVisibleUseCase
import de.caldetix.yana.home.usecase.IIsWellDoneVisibleUseCase
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetHomeMyNewsItemsProcessor @Inject constructor(
    private val getMyNewsArticlesUseCase: IGetMyNewsArticlesUseCase,
    private val isOnBoardingVisibleUseCase: IIsOnBoardingVisibleUseCase,
    private val isWellDoneVisibleUseCase: IIsWellDoneVisibleUseCase,
    private val getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    private val schedulers: ISchedulers
) : IProcessor<MainResult> {

    /**
     * Each new config emission restarts the whole chain below it. A result equal to the one before
     * it is dropped, and the final ofType passes results on as MainResult.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainInitialIntention::class.java)
            .switchMap { getHomeConfigUseCase() }
            .map { mapConfigModels(it) }
            .switchMap { getMyNewsEvent(it) }
            .switchMapSingle { createMyNewsSection(it) }
            .map { MyNewsItemsResult(it) }
            .distinctUntilChanged()
            .ofType(MainResult::class.java)

    private fun mapConfigModels(list: List<HomeConfigModel>): List<MyNewsConfigModel> =
        list.filterIsInstance(MyNewsConfigModel::class.java)

    /**
     * combineLatest emits nothing until all three sources have emitted once, then re-evaluates
     * whenever any of them emits again.
     */
    private fun getMyNewsEvent(configModels: List<MyNewsConfigModel>): Observable<MyNewsEvent> = Observable.combineLatest(
        getMyNewsArticle(configModels),
        isOnBoardingVisibleUseCase(),
        isWellDoneVisibleUseCase(),
        combineMyNews(configModels)
    )

    /**
     * Onboarding takes priority over well-done, and well-done over articles. With isOnBoarding and
     * isWellDone both true, the onboarding event is produced and the article list is ignored.
     */
    private fun combineMyNews(configModels: List<MyNewsConfigModel>) =
        Function3 { myNews: List<Article>, isOnBoarding: Boolean, isWellDone: Boolean ->
            when {
                isOnBoarding -> MyNewsEvent.OnBoardingMyNewsEvent(configModels)
                isWellDone -> MyNewsEvent.WellDoneMyNewsEvent(configModels)
                else -> MyNewsEvent.ArticlesMyNewsEvent(configModels, myNews)
            }
        }

    /**
     * Requests as many articles as there are non-header slots in the config.
     */
    private fun getMyNewsArticle(configModels: List<MyNewsConfigModel>): Observable<List<Article>> =
        getMyNewsArticlesUseCase(getArticlesCount(configModels))
            .switchMap(::delayEmpty)

    private fun createMyNewsSection(event: MyNewsEvent): Single<List<ViewModelId>> = when (event) {
        is MyNewsEvent.OnBoardingMyNewsEvent -> getMainOnBoardingItemViewModel(event)
        is MyNewsEvent.WellDoneMyNewsEvent -> getMainWellDoneItemViewModel(event)
        is MyNewsEvent.ArticlesMyNewsEvent -> getMyNewsArticleViewModels(event)
    }

    /**
     * Builds the list synchronously: the first header config, if any, then the onboarding item
     * when the event yields an onboarding config model. The list can be empty.
     */
    private fun getMainOnBoardingItemViewModel(event: MyNewsEvent.OnBoardingMyNewsEvent): Single<List<ViewModelId>> {
        val list = arrayListOf<ViewModelId>()
        event.configModels
            .firstOrNull { it is MyNewsHeaderConfigModel }
            ?.let { list.add(createMainMyNewsHeaderItemViewModel(it)) }

        event.getOnBoardingConfigModel()
            ?.let { list.add(MainOnBoardingItemViewModel(order = it.order)) }

        return Single.just(list)
    }

    /**
     * Same layout as the onboarding case, with the well-done item in place of the onboarding item.
     */
    private fun getMainWellDoneItemViewModel(event: MyNewsEvent.WellDoneMyNewsEvent): Single<List<ViewModelId>> {
        val list = arrayListOf<ViewModelId>()
        event.configModels
            .firstOrNull { it is MyNewsHeaderConfigModel }
            ?.let { list.add(createMainMyNewsHeaderItemViewModel(it)) }

        event.getWellDoneConfigModel()
            ?.let { list.add(MainWellDoneItemViewModel(order = it.order)) }

        return Single.just(list)
    }

    /**
     * If a newer event arrives before this Single completes, switchMapSingle cancels it.
     */
    private fun getMyNewsArticleViewModels(myNewsState: MyNewsEvent.ArticlesMyNewsEvent): Single<List<ViewModelId>> =
        getCategoriesTranslationsUseCase()
            .map { mapConfigModelToVMs(myNewsState, it) }

    /**
     * The output keeps the order and size of the config list, and articles go to the article slots
     * in order. Example: config Header, Large, Small, Small with two articles gives a header, a
     * large item with article 0, a small item with article 1, and a small placeholder.
     */
    private fun mapConfigModelToVMs(event: MyNewsEvent.ArticlesMyNewsEvent, categories: Map<String, String>): List<ViewModelId> {
        // Index of the next article; only article slots consume one, headers don't
        var j = 0
        return event.configModels.map {
            // The when has no else branch, so each MyNewsConfigModel kind needs its own case here.
            when (it) {
                is MyNewsLargeConfigModel -> {
                    createLargeMyNewsViewModel(event.articles, it, categories, j++)
                }
                is MyNewsSmallConfigModel -> {
                    createSmallMyNewsViewModel(event.articles, it, categories, j++)
                }
                is MyNewsHeaderConfigModel -> createMainMyNewsHeaderItemViewModel(it)
            }
        }
    }

    /**
     * The header item always gets id 200 and takes its order from the config model.
     */
    private fun createMainMyNewsHeaderItemViewModel(it: HomeConfigModel): ViewModelId =
        MainMyNewsHeaderItemViewModel(200L, it.order, R.string.my_news_header_title, R.string.my_news_header_sub_title)

    /**
     * An index j past the end of the article list gives a placeholder with the fixed id 111, so
     * several large placeholders share one id.
     */
    private fun createLargeMyNewsViewModel(
        articles: List<Article>,
        configModel: HomeConfigModel,
        categoriesMap: Map<String, String>,
        j: Int
    ): ViewModelId = if (articles.size > j) mapMyNewsArticleToLargeViewModel(
        articles[j], j, configModel.order, categoriesMap
    ) else MainEmptyArticleItemViewModel(111L, configModel.order,
        R.drawable.home_my_news_large_article_placeholder,
        1.5
    )

    /**
     * Small counterpart of the large case; its placeholders share id 110 and use the small
     * placeholder drawable.
     */
    private fun createSmallMyNewsViewModel(
        articles: List<Article>,
        configModel: HomeConfigModel,
        categoriesMap: Map<String, String>,
        j: Int
    ): ViewModelId = if (articles.size > j) mapMyNewsArticleToSmallViewModel(
        articles[j], j, configModel.order, categoriesMap
    ) else MainEmptyArticleItemViewModel(110L, configModel.order,
        R.drawable.home_my_news_small_article_placeholder,
        4.3
    )

    private fun mapMyNewsArticleToLargeViewModel(
        article: Article,
        position: Int,
        order: Int,
        categoriesMap: Map<String, String>
    ): ViewModelId {
        // The id is the article's hashCode plus 300, so it follows the article rather than its
        // slot; the slot index is passed separately as position. A category id missing from the
        // translation map gives a null label.
        val itemId = myNewsPositionId(article)
        return MainLargeMyNewsItemViewModel(
            itemId,
            order,
            article.id,
            article.title,
            article.imageUrl.orNull(),
            article.publishTime.orNull(),
            position,
            categoriesMap[article.categoryId.orNull()],
            article.source
        )
    }

    private fun mapMyNewsArticleToSmallViewModel(
        article: Article,
        position: Int,
        order: Int,
        categoriesMap: Map<String, String>
    ): ViewModelId {
        // Uses the same id rule as the large item.
        val itemId = myNewsPositionId(article)
        return MainSmallMyNewsItemViewModel(
            itemId,
            order,
            article.id,
            article.title,
            article.imageUrl.orNull(),
            article.publishTime.orNull(),
            position,
            categoriesMap[article.categoryId.orNull()],
            article.source
        )
    }

    /**
     * An empty article list reaches combineLatest only after 500 ms on the time scheduler. Because
     * getMyNewsArticle uses switchMap, a list that arrives within that time replaces the pending
     * empty one.
     */
    private fun delayEmpty(list: List<Article>) = when {
        list.isEmpty() -> Observable.just(list).delay(500, TimeUnit.MILLISECONDS, schedulers.time())
        else -> Observable.just(list)
    }

    /**
     * Counts every non-header model; for example, Header, Large, Small gives 2.
     */
    private fun getArticlesCount(list: List<HomeConfigModel>): Int = list.count { it !is MyNewsHeaderConfigModel }

    private fun myNewsPositionId(article: Article) = article.hashCode() + ID_MY_NEWS_BASE

    companion object {
        private const val ID_MY_NEWS_BASE = 300L
    }
}
