/*
 * Turns home-screen open-intent intentions into loading results and navigation side effects. Each
 * new intent that has a push flag or a non-empty OPEN_ARTICLE id starts one run. The run shows
 * loading, logs the user in if needed, and looks up the article in the combined top news and my
 * news lists. It then opens the article in the matching tab or falls back to a landing activity,
 * and hides loading after a short delay. Handling errors are logged and swallowed, so hide-loading
 * is still emitted.
 */
package de.caldetix.yana.activities.mvi.processor

import de.caldetix.yana.activities.mvi.HideLoadingResult
import de.caldetix.yana.activities.mvi.HomeActivityResult
import de.caldetix.yana.activities.mvi.HomeOpenIntentIntention
import de.caldetix.yana.activities.mvi.ShowLoadingResult
import de.caldetix.yana.article.ui.ArticleActivity
import de.caldetix.yana.common.interactors.interfaces.ICarnivalDeepLinkInteractor
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Completable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Processor that handles intention to open an external intent.
 */
class OpenHomeIntentProcessor @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val topNewsArticlesService: ITopNewsArticlesService,
    private val schedulers: ISchedulers,
    private val setArticleFromPushUseCase: ISetArticleFromPushUseCase,
    private val navigation: IHomeNavigationInteractor,
    private val navigationProvider: INavigationProvider,
    private val userLoginService: IUserLoginService,
    private val carnivalDeepLinkInteractor: ICarnivalDeepLinkInteractor
) : IProcessor<HomeActivityResult> {

    /**
     * Intents are compared with ==, so repeating the same intent back to back is ignored.
     * switchMap drops an unfinished run when a newer intent arrives. The middle Completable emits
     * no results, so the order is ShowLoading, then handling, then HideLoading 200 ms after
     * handling ends.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeActivityResult> =
        intentions
            .ofType(HomeOpenIntentIntention::class.java)
            .distinctUntilChanged { old, new -> old.intent == new.intent }
            .filter { isPushIntent(it.intent) || isOpenArticleIntent(it.intent) }
            .switchMap { intention ->
                Observable.concat<HomeActivityResult>(
                    Observable.just(ShowLoadingResult),
                    loginUserIfNotLoggedIn()
                        .andThen(handleIntent(
                            intention,
                            isPushIntent(intention.intent)))
                        .doOnError { Timber.w(it, "unable to handle intent") }
                        .onErrorComplete()
                        .toObservable<HomeActivityResult>(),
                    Observable.just(HideLoadingResult)
                        .delay(LOADING_TIMEOUT, TimeUnit.MILLISECONDS, schedulers.time())
                )
            }

    /**
     * A failed login errors the chain before handleIntent runs, and processIntentions logs and
     * swallows that error.
     */
    private fun loginUserIfNotLoggedIn() =
        if (userLoginService.isLoggedIn)
            Completable.complete()
        else userLoginService.login().toV2Completable()

    /**
     * fetchArticle yields an Option. A found article opens directly, and none falls back to the
     * landing page.
     */
    private fun handleIntent(intention: HomeOpenIntentIntention, isFromPush: Boolean) =
            fetchArticle(intention.intent).flatMapCompletable {
                it.match(
                    { article -> openArticle(article, intention.intent, isFromPush) },
                    { openLandingPage(intention, isFromPush) }
                )
            }

    private fun openArticle(
        article: Article,
        intent: IntentImmutable,
        isFromPush: Boolean
    ): Completable = Completable.fromCallable {
        // An unknown stream type throws inside fromCallable, so the Completable ends with that
        // error.
        if (!isFromPush) {
            // Outside pushes the stream type picks the tab: "wtk" goes to my news, while "ntk" and
            // "breaking" go to top news.
            when (article.streamType) {
                "wtk" -> openMyNews(article.id)
                "ntk", "breaking" -> openTopNews(article.id)
                else -> throw UnsupportedOperationException(
                    "Unable to open stream type: ${article.streamType}")
            }
        } else {
            // For pushes the article's stream type is ignored. The push message is handed to the
            // use case before navigating by the message's own id. Without the extra, map does
            // nothing and the Completable simply completes.
            extractPushAddedMessage(intent).map {
                setArticleFromPushUseCase(it)
                openTopNews(it.id)
            }
        }
    }

    private fun openLandingPage(
        intention: HomeOpenIntentIntention,
        isFromPush: Boolean
    ): Completable = Completable.fromCallable {
        // The main page is initialized before the landing activity is opened, in both branches.
        navigation.initialize(IHomeNavigationInteractor.HomePage.MAIN, true)
        // Push intents pass the whole message under "new_push_notification", and other intents
        // pass the OPEN_ARTICLE id under "article_id".
        if (isFromPush) {
            extractPushAddedMessage(intention.intent).map {
                openLandingActivity(BundleImmutable.Builder()
                    .put("new_push_notification", it), intention.isCarnivalLink)
            }
        } else {
            extractOpenArticleId(intention.intent).map {
                val bundle = BundleImmutable.Builder().put("article_id", it)
                openLandingActivity(bundle, intention.isCarnivalLink)
            }
        }
    }

    private fun openLandingActivity(
        bundleBuilder: BundleImmutable.Builder,
        isCarnivalLink: Boolean
    ) {
        // Intent flags stay 0 unless the intention is marked as a carnival link.
        navigationProvider.openActivity(
            IntentImmutable.create(
                if (isCarnivalLink)
                    carnivalDeepLinkInteractor.getCarnivalIntentFlagForLandingPage()
                else
                    0,
                bundleBuilder.build(),
                Option.none()
            ), ArticleActivity::class.java
        )
    }

    /**
     * The stream list is always loaded, even when no id can be extracted. In that case the result
     * is none, and the intent goes to the landing page.
     */
    private fun fetchArticle(intent: IntentImmutable) =
        loadStream().map { stream ->
            extractArticleId(intent).match(
                { articleId -> stream.find { it.id() == articleId }.asObj() },
                { Option.none<Article>() }
            )
        }

    /**
     * The push check comes first, so an intent with both the push flag and OPEN_ARTICLE uses the
     * push message id.
     */
    private fun extractArticleId(intent: IntentImmutable): Option<String> =
        when {
            isPushIntent(intent) ->
                extractPushAddedMessage(intent).map { it.id }
            isOpenArticleIntent(intent) ->
                extractOpenArticleId(intent)
            else -> Option.none()
        }

    /**
     * An empty OPEN_ARTICLE string counts as absent, so it neither passes the filter nor supplies
     * an id.
     */
    private fun extractOpenArticleId(intent: IntentImmutable) =
        intent.bundle().getString("OPEN_ARTICLE").filter { TextUtils.isNotEmpty(it) }

    private fun extractPushAddedMessage(intent: IntentImmutable) =
        intent.extra("new_push_notification")
            .ofType(PushNotificationAddedMessage::class.java)

    /**
     * Top news comes first in the concatenated list, so find returns the top news copy when an id
     * appears in both lists.
     */
    private fun loadStream() =
        Single.zip(
            loadTopNews(),
            loadMyNews(),
            { topNews, myNews -> topNews + myNews }
        )

    /**
     * Only the first emission is used. An empty list is substituted when the stream completes
     * without emitting or fails.
     */
    private fun loadMyNews() = articleDataModel.getMyNewsOnceAndStream()
        .take(1).toV2Observable()
        .single(emptyList())
        .map { it.toList() }.onErrorReturn { emptyList() }

    /**
     * An online fetch slower than 3000 ms, or one that fails, falls back to the cached top news.
     */
    private fun loadTopNews() = topNewsArticlesService.fetch()
        .timeout(STREAM_FETCH_TIMEOUT, TimeUnit.MILLISECONDS, schedulers.time())
        .onErrorResumeNext(this::cachedTopNews)

    /**
     * This fallback has no error handler of its own. A failing cache therefore fails loadStream,
     * and the whole intent is logged and skipped upstream.
     */
    private fun cachedTopNews(throwable: Throwable) : Single<List<Article>> {
        Timber.w(throwable, "unable to fetch online stream for new intent")
        return articleDataModel.getTopNewsOnceAndStream()
            .take(1).toV2Observable()
            .single(emptyList())
            .map { it.toList() }
    }

    /**
     * initialize must precede the jump to the article so the tab exists when the article is
     * selected.
     */
    private fun openTopNews(articleId: String) {
        navigation.initialize(IHomeNavigationInteractor.HomePage.TOPNEWS, true)
        navigation.goToTopNewsArticle(articleId, IHomeNavigationInteractor.OpenedBy.INTENT)
    }

    private fun openMyNews(articleId: String) {
        navigation.initialize(
            IHomeNavigationInteractor.HomePage.MYNEWS,
            true,
            IHomeNavigationInteractor.OpenedBy.INTENT
        )
        navigation.goToMyNewsArticle(articleId, IHomeNavigationInteractor.OpenedBy.INTENT)
    }

    /**
     * A missing flag is read as false.
     */
    private fun isPushIntent(intent: IntentImmutable) =
        intent.bundle().getBoolean("open_push_notification").orDefault { false }

    private fun isOpenArticleIntent(intent: IntentImmutable) =
        extractOpenArticleId(intent).isSome()

    companion object {
        // Both values are in milliseconds and run on the schedulers' time scheduler.
        private const val LOADING_TIMEOUT = 200L
        private const val STREAM_FETCH_TIMEOUT = 3000L
    }
}
