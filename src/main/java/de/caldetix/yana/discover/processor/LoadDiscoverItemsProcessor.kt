/*
 * Turns discover intentions into a stream of DiscoverResult values for an MVI screen. Nothing
 * loads until a DiscoverInitialIntention arrives. After that, an immediate load plus each
 * throttled retry reads the deep link from the MainActivityViewState in the state store and
 * switches to a fresh load, dropping the one before it. A load fetches category translations, then
 * combines the discover sections with the read-it-later and up-voted id sets, flattening each
 * section into header, article and footer view models. Each load emits a loading result first and
 * turns a failure of the combined stream into a single error result.
 */
package de.caldetix.yana.discover.processor

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.readitlater.IGetAllRilArticlesUseCase
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase
import de.caldetix.yana.common.util.getArticleId
import de.caldetix.yana.common.util.getTitle
import de.caldetix.yana.discover.R
import de.caldetix.yana.discover.model.ArticleSize
import de.caldetix.yana.discover.model.DiscoverModel
import de.caldetix.yana.discover.mvi.DiscoverFooterViewModel
import de.caldetix.yana.discover.mvi.DiscoverHeaderViewModel
import de.caldetix.yana.discover.mvi.DiscoverInitialIntention
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverItemsResult
import de.caldetix.yana.discover.mvi.DiscoverLoadingResult
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverRetryIntention
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.discover.mvi.ErrorDiscoverResult
import de.caldetix.yana.discover.usecase.ILoadDiscoverItemsUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoadDiscoverItemsProcessor @Inject constructor(
    private val useCase: ILoadDiscoverItemsUseCase,
    private val getRilArticleIdsUseCase: IGetAllRilArticlesUseCase,
    private val schedulers: ISchedulers,
    private val resourceProvider: IResourceProvider,
    private val getLocalUpVotedArticlesUseCase: IGetLocalUpVotedArticlesUseCase,
    private val getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    private val categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase
) : IProcessor<DiscoverResult> {
    /**
     * Each initial intention starts its own retry chain through flatMap, so two initial intentions
     * leave two chains running side by side, and both emit results.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<DiscoverResult> =
        onInitIntention(intentions)
            .flatMap {
                // The state is read at each retry rather than once, so a deep link set after the
                // first load is used by the next retry. A null deep link becomes Option.none, and
                // the use case then gets no title or article id.
                onRetryIntention(intentions)
                    .map { stateStore.getState(MainActivityViewState::class.java) }
                    .map { it.deepLink.get() ?: Option.none() }
                    .switchMap(::loadItems)
            }

    /**
     * startWith makes the chain load once right away without a retry tap. The seeded value sits
     * after the throttle, so it is never dropped. throttleFirst on schedulers.time() ignores
     * retries within 500 ms of the last accepted one. For example, taps at 0, 200 and 600 ms start
     * loads at 0 and 600 ms.
     */
    private fun onRetryIntention(
        intentions: Observable<Any>
    ) = intentions.ofType(DiscoverRetryIntention::class.java)
        .throttleFirst(500L, TimeUnit.MILLISECONDS, schedulers.time())
        .startWith(DiscoverRetryIntention)

    private fun onInitIntention(
        intentions: Observable<Any>
    ) = intentions.ofType(DiscoverInitialIntention::class.java)

    private fun loadItems(deeplinkIntent: Option<IntentImmutable>): Observable<DiscoverResult> =
        getCategoriesTranslationsUseCase.invoke().flatMapObservable {
            // combineLatest emits only after all three sources have emitted once. It then rebuilds
            // the whole list whenever any of them emits again, for example when the up-voted set
            // changes. The translations map from the outer call is reused for every rebuild.
            Observable
                .combineLatest(
                    useCase.invoke(
                        deeplinkIntent.getTitle().orNull(),
                        deeplinkIntent.getArticleId().orNull()
                    ),
                    getRilArticleIdsUseCase.invoke(),
                    getLocalUpVotedArticlesUseCase.invoke(),
                    Function3 { discoverModels: List<DiscoverModel>,
                                rilArticles: Set<String>,
                                upVotedArticles: Set<String> ->
                        getViewModel(
                            discoverModels,
                            rilArticles,
                            upVotedArticles,
                            it
                        )
                    })
                .map { DiscoverItemsResult(it) as DiscoverResult }
                .startWith(DiscoverLoadingResult)
                .onErrorResumeNext { throwable: Throwable ->
                    createDiscoverErrorResult(
                        throwable
                    )
                }
        }

    /**
     * The stream completes after this single error item, so only a new retry or initial intention
     * loads again.
     */
    private fun createDiscoverErrorResult(e: Throwable): Observable<DiscoverResult> {
        return Observable.just(ErrorDiscoverResult(e.toErrorType()))
    }

    /**
     * Each section adds its header, then its articles in the given order, then its footer. A
     * section with n articles therefore adds n+2 entries: two sections with 3 and 0 articles give
     * 7 items. The same header instance is passed to every article of its section.
     */
    private fun getViewModel(
        discoverModels: List<DiscoverModel>,
        rilArticles: Set<String>,
        upVotedArticles: Set<String>,
        categoriesTranslation: Map<String, String>
    ): List<ViewModelId> {
        val result = mutableListOf<ViewModelId>()

        discoverModels.forEach {
            val header = DiscoverHeaderViewModel(
                it.sectionType,
                getHeaderTitle(it.sectionType, it.title),
                getHeaderSubtitle(it.sectionType),
                it.deeplink
            )

            result.add(header)

            it.articles.forEach { article ->
                result.add(getArticleVM(
                    article.article, rilArticles, article.size, upVotedArticles, categoriesTranslation, header))
            }

            result.add(DiscoverFooterViewModel(
                it.sectionType,
                getFooterTitle(it.sectionType, it.title),
                it.deeplink))
        }

        return result.toList()
    }

    /**
     * Only RECOMMENDED replaces the model's title with a fixed resource string. Every other
     * section shows its own title.
     */
    private fun getHeaderTitle(section: DiscoverSection, title: String) = when (section) {
        DiscoverSection.RECOMMENDED -> resourceProvider.getString(R.string.discover_title_recommended)
        else -> title
    }

    /**
     * The when has no else branch, so it must cover every DiscoverSection value. A new section
     * value will not compile until it gets a subtitle here.
     */
    private fun getHeaderSubtitle(section: DiscoverSection) = resourceProvider.getString(when (section) {
        DiscoverSection.RECOMMENDED -> R.string.discover_recommended_for_you_subtitle
        DiscoverSection.CUSTOM_COLLECTIONS -> R.string.discover_custom_collections_subtitle
        DiscoverSection.TRENDING_KEYWORDS -> R.string.discover_trending_keywords_subtitle
    })

    /**
     * For a title of Sport, the result is the read-more-about string, a space, then Sport.
     */
    private fun getFooterTitle(section: DiscoverSection, title: String) = when (section) {
        DiscoverSection.RECOMMENDED -> resourceProvider.getString(R.string.discover_read_more_like_this)
        else -> "${resourceProvider.getString(R.string.discover_read_more_about)} $title"
    }

    /**
     * Only ArticleSize.BIG yields the large item, with sponsored and trending always false. Any
     * other size yields the small item. Both branches set the read-it-later and up-voted flags by
     * id lookup and turn a null label into an empty string.
     */
    private fun getArticleVM(
        article: Article,
        rilArticles: Set<String>,
        size: ArticleSize,
        upVotedArticles: Set<String>,
        categoriesTranslation: Map<String, String>,
        header: DiscoverHeaderViewModel
    ) =
        if (size == ArticleSize.BIG) {
            val isInRil = rilArticles.contains(article.id)
            val isUpVoted = upVotedArticles.contains(article.id)
            val label = categoryOrSubcategoryLabelUseCase.invoke(article, categoriesTranslation)
            DiscoverItemViewModel.DiscoverLargeItemViewModel(article,
                isRil = isInRil, isUpVoted = isUpVoted, isSponsored = false, isTrending = false,
                categoryName = label ?: "", header = header)
        } else {
            val isInRil = rilArticles.contains(article.id)
            val isUpVoted = upVotedArticles.contains(article.id)
            val label = categoryOrSubcategoryLabelUseCase.invoke(article, categoriesTranslation)
            DiscoverItemViewModel.DiscoverSmallItemViewModel(article,
                isRil = isInRil, isUpVoted = isUpVoted, categoryName = label ?: "", header = header)
        }
}
