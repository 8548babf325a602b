/*
 * Turns an incoming home-screen intent into navigation: handleIntentOnce opens either an article
 * carried by a push message or one named by the OPEN_ARTICLE bundle string, and reports through an
 * Observable<Boolean> whether it opened one right away. Articles come from articleDataModel as
 * streams, of which only the first item is used. The article's stream type picks Top News or My
 * News, and each branch initializes navigation, then sets the initial position, then goes to the
 * article. Push launches may also send a user event chosen by the launcher id extra, and failures
 * fall back to delayed retries or to ArticleActivity.
 */
package de.caldetix.yana.internal.interactors

import dagger.Lazy

import de.caldetix.yana.article.ui.ArticleActivity
import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.RetryWithDelay
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

/**
 * userEventNotification is injected as a Lazy, so the event sender is only resolved when sendEvent
 * matches a known launcher id.
 */
class HomeIntentInteractor @Inject constructor(
    val navigation: IHomeNavigationInteractor,
    private val navigationProvider: INavigationProvider,
    private val userEventNotification: Lazy<IUserEventNotification>,
    val articleDataModel: IArticleDataModel,
    private val schedulerProvider: ISchedulerProvider,
    private val randomProvider: IRandomProvider,
    private val setArticleFromPushUseCase: ISetArticleFromPushUseCase) : IHomeIntentInteractor {

    /**
     * Reads the same flag as shouldOpenBreakingNews; a missing value counts as false.
     */
    override fun isFromBreakingNews(intent: IntentImmutable): Boolean {
        return intent.bundle().getBoolean("open_push_notification").orDefault { false }
    }

    override fun shouldRecreateHome(intent: IntentImmutable): Boolean {
        return intent.bundle().getBoolean("SHOULD_RECREATE_HOME").orDefault { false }
    }

    /**
     * The push flag takes priority, so when it is set OPEN_ARTICLE is never read. Otherwise an
     * absent or empty OPEN_ARTICLE yields a single false.
     */
    override fun handleIntentOnce(intent: IntentImmutable): Observable<Boolean> {
        return if (shouldOpenBreakingNews(intent)) {
            openPushNotification(intent)
        } else {
            getArticleToOpen(intent)
                .map(Id::from)
                .map(articleDataModel::getArticleOnceAndStream)
                .map { observable -> processArticleOnce(observable) }
                .orDefault { Observable.just(false) }
        }
    }

    /**
     * Takes only the first article, opens it on the computation scheduler and emits true. Any
     * error hands over to retryGetArticles, which resubscribes to the same stream. Such errors
     * include first() on a stream that completes empty, or openArticle rejecting the stream type.
     */
    private fun processArticleOnce(observable: Observable<Article>): Observable<Boolean> {
        return observable
            .first()
            .observeOn(schedulerProvider.computation())
            .doOnNext({ articleToOpen -> openArticle(articleToOpen) })
            .map { true }
            .onErrorResumeNext(retryGetArticles(observable))
    }

    /**
     * Emits false at once, then retries the first article with RetryWithDelay timing. If the
     * retries run out, the error becomes an empty completion. If an article arrives, it is opened
     * without emitting anything more, so the caller only ever sees the false.
     */
    private fun retryGetArticles(observable: Observable<Article>): Observable<Boolean> {
        return observable
            .first()
            .observeOn(schedulerProvider.computation())
            .retryWhen(retryWithTime())
            .onErrorResumeNext(Observable.empty())
            .doOnNext({ articleToOpen -> openArticle(articleToOpen) })
            .flatMap { Observable.empty<Boolean>() }
            .startWith(false)
    }

    private fun retryWithTime(): RetryWithDelay {
        return RetryWithDelay(RetryWithDelay.RetryArguments.createDefault(),
            schedulerProvider.time(),
            randomProvider)
    }

    /**
     * ntk and breaking go to Top News and wtk goes to My News, ignoring case; for example,
     * streamType "Breaking" opens Top News. Any other type throws, which inside doOnNext surfaces
     * as a stream error.
     */
    private fun openArticle(article: Article) = when {
        isTopNewsArticle(article) -> openTopNews(article.id())
        article.streamType().equals("wtk", ignoreCase = true) ->
            openMyNews(article.id())
        else -> throw UnsupportedOperationException("Unable to open stream type: " + article.streamType())
    }

    private fun isTopNewsArticle(article: Article) =
        article.streamType().equals("ntk", ignoreCase = true)
            || article.streamType().equals("breaking", ignoreCase = true)

    /**
     * Only the first item of the article stream counts. On success the launch event is sent before
     * navigating, and true is emitted; an error opens ArticleActivity with the message instead.
     * Without a usable push extra it emits false.
     */
    private fun openPushNotification(immutable: IntentImmutable): Observable<Boolean> {
        Timber.i("Trying to openPushNotification of intent " + immutable)
        return immutable
                .extra("new_push_notification")
                .ofType(PushNotificationAddedMessage::class.java)
                .map { message ->
                    articleDataModel
                        .getArticleOnceAndStream(Id.from(message.id()))
                        .first()
                        .map {
                            sendNotificationEvent(immutable, message)
                            openArticleFromPush(message)
                            true
                        }
                        .onErrorResumeNext { openArticleActivity(message) }
                }
                .orDefault { Observable.just(false) }
    }

    /**
     * fromCallable defers the navigation until subscription. The home is set to MAIN before the
     * message is forwarded to ArticleActivity under the same new_push_notification key that
     * openPushNotification reads.
     */
    internal fun openArticleActivity(message: PushNotificationAddedMessage): Observable<Boolean> {
        return Observable.fromCallable {
            navigation.initialize(IHomeNavigationInteractor.HomePage.MAIN, true)
            val builder = BundleImmutable.Builder()
            builder.put("new_push_notification", message)
            navigationProvider.openActivity(
                IntentImmutable.create(0, builder.build(), Option.none()),
                ArticleActivity::class.java)
            return@fromCallable true
        }
    }

    /**
     * The use case receives the message before Top News navigates to its id.
     */
    internal fun openArticleFromPush(message: PushNotificationAddedMessage) {
        setArticleFromPushUseCase.invoke(message)
        openTopNews(message.id())
    }

    /**
     * Nothing is sent when the launcher id extra is missing.
     */
    internal fun sendNotificationEvent(immutable: IntentImmutable,
                                       message: PushNotificationAddedMessage): Option<String> {
        return immutable.extra("de.caldetix.yana.extra.LAUNCHER_ID")
                .ofType(String::class.java)
                .ifSome { launcherId -> sendEvent(message, launcherId) }
    }

    /**
     * Unknown launcher ids are ignored without touching the Lazy.
     */
    private fun sendEvent(message: PushNotificationAddedMessage, launcherId: String): Unit = when {
        "de.caldetix.yana.topnewspush" == launcherId ->
            userEventNotification.get().sendTopNewsPushNotificationLaunchedEvent(message)
        "de.caldetix.yana.breakingnews" == launcherId ->
            userEventNotification.get().sendBreakingNewsNotificationLaunchedEvent(message)
        else -> { }
    }

    /**
     * Initializes Top News, sets its initial position to the article, then navigates to it.
     */
    private fun openTopNews(articleId: String) {
        Timber.i("Open Top News article $articleId from intent.")
        navigation.initialize(IHomeNavigationInteractor.HomePage.TOPNEWS, true)
        navigation.setTopNewsInitialPosition(Option.ofObj(articleId))
        navigation.goToTopNewsArticle(articleId, IHomeNavigationInteractor.OpenedBy.INTENT)
    }

    /**
     * Follows the same sequence as openTopNews, except that initialize also receives
     * OpenedBy.INTENT.
     */
    private fun openMyNews(articleId: String) {
        Timber.i("Open My News article $articleId from intent.")
        navigation.initialize(IHomeNavigationInteractor.HomePage.MYNEWS, true,
            IHomeNavigationInteractor.OpenedBy.INTENT)
        navigation.setMyNewsInitialPosition(Option.ofObj(articleId))
        navigation.goToMyNewsArticle(articleId, IHomeNavigationInteractor.OpenedBy.INTENT)
    }

    /**
     * Empty strings are filtered out, so they count as no article.
     */
    private fun getArticleToOpen(immutable: IntentImmutable): Option<String> =
        immutable.bundle()
            .getString("OPEN_ARTICLE")
            .filter(TextUtils::isNotEmpty)

    private fun shouldOpenBreakingNews(immutable: IntentImmutable): Boolean =
        immutable.bundle()
            .getBoolean("open_push_notification")
            .orDefault { false }
}
