/*
 * On each initial intention, the processor loads the home config, keeps only its top-news entries,
 * and combines the breaking-news label stream with a stream of top-news articles sized to the
 * number of non-header entries. Each combined emission becomes one view model per config entry, in
 * config order, wrapped in a TopNewsItemsResult. Both switchMap stages drop the earlier
 * subscriptions when a new intention or a new config arrives. Large and small entries take
 * articles by one shared running index, and slots without an article become placeholders.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.R
import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.model.TopNewsConfigModel
import de.caldetix.yana.home.model.TopNewsHeaderConfigModel
import de.caldetix.yana.home.model.TopNewsLargeConfigModel
import de.caldetix.yana.home.model.TopNewsSmallConfigModel
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.TopNewsItemsResult
import de.caldetix.yana.home.mvi.viewmodel.MainEmptyArticleItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainLargeTopNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainSmallTopNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainTopNewsHeaderItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.ViewModelId
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.internal.articles.IGetTopNewsArticlesUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the top news section items from the home config, the top news articles
 * and the breaking news label.
 */
class GetHomeTopNewsItemsProcessor @Inject constructor(
    private val getTopNewsArticlesUseCase: IGetTopNewsArticlesUseCase,
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    private val labelProvider: ILabelProvider,
    private val schedulers: ISchedulers
) : IProcessor<MainResult> {

    /**
     * The final ofType only widens TopNewsItemsResult to MainResult. distinctUntilChanged drops a
     * result that equals the one just before it, so label or article emissions that rebuild an
     * identical section reach no subscriber.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainInitialIntention::class.java)
            .switchMap { getHomeConfigUseCase() }
            .map { it.filterIsInstance<TopNewsConfigModel>() }
            .switchMap(this::combineLabelAndArticles)
            .map(::TopNewsItemsResult)
            .distinctUntilChanged()
            .ofType(MainResult::class.java)

    /**
     * combineLatest emits nothing until both the label and the article stream have emitted once.
     * After that it rebuilds the whole section from the latest pair whenever either stream emits.
     */
    private fun combineLabelAndArticles(configModels: List<TopNewsConfigModel>) =
        Observable.combineLatest(
            labelProvider.breakingNewsLabelOnceAndStream.toV2Observable(),
            getTopNewsArticle(configModels),
            BiFunction<String, List<Article>, List<ViewModelId>> { label, articles ->
                createTopNewsSection(articles, configModels, label)
            }
        )

    /**
     * switchMap means a later article list cancels an empty list that is still waiting in
     * delayEmpty.
     */
    private fun getTopNewsArticle(configModels: List<TopNewsConfigModel>) =
        getTopNewsArticlesUseCase(getArticlesCount(configModels))
            .switchMap(this::delayEmpty)

    private fun createTopNewsSection(
        articles: List<Article>,
        configModels: List<TopNewsConfigModel>,
        label: String
    ): List<ViewModelId> {
        // Only large and small entries advance this counter, and the header does not. For config
        // [header, large, small, small], the large entry gets index 0 and the smalls get 1 and 2.
        var topNewsIndex = 0
        // The when has no else branch, so any new config subtype needs its own branch here.
        return configModels.map { config ->
            when (config) {
                is TopNewsLargeConfigModel -> topNewsIndex++.let { index ->
                    createLargeTopNewsViewModel(articles, config, index, label)
                }
                is TopNewsSmallConfigModel -> topNewsIndex++.let { index ->
                    createSmallTopNewsViewModel(articles, config, index)
                }
                is TopNewsHeaderConfigModel -> MainTopNewsHeaderItemViewModel(
                    viewModelId = 0L,
                    order = config.order,
                    title = R.string.top_news_header_title,
                    subtitle = R.string.top_news_header_sub_title
                )
            }
        }
    }

    /**
     * For index 2 with only 2 articles, articles.size > index is false, so the slot gets a
     * placeholder.
     */
    private fun createLargeTopNewsViewModel(
        articles: List<Article>,
        config: HomeConfigModel,
        index: Int,
        label: String
    ): ViewModelId =
        if (articles.size > index) {
            mapTopNewsArticleToLargeViewModel(articles[index], index, config.order, label)
        } else {
            // The large placeholder uses a fixed id and a 1.5 aspect ratio, while the small one
            // uses 4.3.
            MainEmptyArticleItemViewModel(
                viewModelId = 111L,
                order = config.order,
                itemLayoutId = R.drawable.home_top_news_large_article_placeholder,
                aspectRatio = 1.5
            )
        }

    private fun createSmallTopNewsViewModel(
        articles: List<Article>,
        config: HomeConfigModel,
        index: Int
    ): ViewModelId =
        if (articles.size > index) {
            mapTopNewsArticleToSmallViewModel(articles[index], index, config.order)
        } else {
            MainEmptyArticleItemViewModel(
                viewModelId = 110L,
                order = config.order,
                itemLayoutId = R.drawable.home_top_news_small_article_placeholder,
                aspectRatio = 4.3
            )
        }

    /**
     * isExclusive is true only when streamType is exactly "breaking". Every large item carries the
     * label current at this emission.
     */
    private fun mapTopNewsArticleToLargeViewModel(
        article: Article,
        index: Int,
        order: Int,
        label: String
    ) = MainLargeTopNewsItemViewModel(
        viewModelId = topNewsPositionId(article),
        order = order,
        articleId = article.id,
        title = article.title,
        imageUrl = article.imageUrl.orNull(),
        publishTime = article.publishTime.orNull(),
        index = index,
        isExclusive = article.streamType == "breaking",
        breakingNewsLabel = label
    )

    private fun mapTopNewsArticleToSmallViewModel(
        article: Article,
        index: Int,
        order: Int
    ) = MainSmallTopNewsItemViewModel(
        viewModelId = topNewsPositionId(article),
        order = order,
        articleId = article.id,
        title = article.title,
        imageUrl = article.imageUrl.orNull(),
        publishTime = article.publishTime.orNull(),
        index = index
    )

    /**
     * Emits an empty article list only after a short delay; non-empty lists pass through at once.
     */
    private fun delayEmpty(articles: List<Article>): Observable<List<Article>> =
        if (articles.isEmpty()) {
            // An empty list reaches combineLatest 100 ms later on schedulers.time(). A non-empty
            // list that arrives within that window replaces it.
            Observable
                .just(articles)
                .delay(EMPTY_UI_BUG_DELAY_MILLIS, TimeUnit.MILLISECONDS, schedulers.time())
        } else {
            Observable.just(articles)
        }

    /**
     * Counts large and small entries only. For example, [header, large, small] requests 2
     * articles.
     */
    private fun getArticlesCount(configModels: List<HomeConfigModel>): Int =
        configModels.count { it !is TopNewsHeaderConfigModel }

    /**
     * The id follows the article's hashCode, not its slot, so an article keeps its id if it moves.
     * The Int hash is widened to Long and may be negative: a hash of -5 gives 95.
     */
    private fun topNewsPositionId(article: Article) =
        BASE_ID + article.hashCode()

    companion object {
        private const val EMPTY_UI_BUG_DELAY_MILLIS = 100L

        private const val BASE_ID = 100L
    }
}
