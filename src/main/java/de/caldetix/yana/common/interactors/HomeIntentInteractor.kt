/*
 * Decides how the home screen reacts to a launching intent: it either opens the article from a
 * push notification or loads the article whose id the intent carries and navigates to it.
 * handleIntentOnce picks the path from the "open_push_notification" bundle flag. The push path
 * reports a launch event chosen by launcher id and then opens Top News. The article path loads the
 * article, routes it to Top News or My News by stream type, and retries with delay on failure.
 * Each open call initializes the navigation interactor before moving to the article.
 */
package de.caldetix.yana.common.interactors

import dagger.Lazy

import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.RetryWithDelay
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class HomeIntentInteractor
@Inject
constructor(
    private val navigation: IHomeNavigationInteractor,
    private val userEventNotification: Lazy<IUserEventNotification>,
    private val articleDataModel: IArticleDataModel,
    private val schedulerProvider: ISchedulerProvider,
    private val randomProvider: IRandomProvider,
    private val setArticleFromPushUseCase: ISetArticleFromPushUseCase
) : IHomeIntentInteractor {

    override fun isFromBreakingNews(intent: IntentImmutable): Boolean {
        return intent.bundle()
        .getBoolean("open_push_notification")
        .orDefault({ false })
    }

    override fun shouldRecreateHome(intent: IntentImmutable): Boolean {
        return intent.bundle()
        .getBoolean("SHOULD_RECREATE_HOME")
        .orDefault({ false })
    }

    // Emits false straight away when there is no usable article id. Otherwise it emits true once
    // the first loaded article has opened. On the push path it emits whatever openPushNotification
    // returns.
    override fun handleIntentOnce(intent: IntentImmutable): Observable<Boolean> {
        return if (shouldOpenBreakingNews(intent)) {
            Observable.fromCallable { openPushNotification(intent) }
        } else {
            getArticleToOpen(intent)
                .map { Id.from(it) }
                .map(articleDataModel::getArticleOnceAndStream)
                .map(this::processArticleOnce)
                .orDefault({ Observable.just(false) })
        }
    }

    // Only the first article is taken, and it is opened on the computation scheduler. Any error,
    // whether from loading or from openArticle throwing for an unknown stream type, switches to
    // retryGetArticles, which subscribes to the same source again.
    private fun processArticleOnce(observable: Observable<Article>): Observable<Boolean> {
        return observable.first()
                .observeOn(schedulerProvider.computation())
                .doOnNext(this::openArticle)
                .map { true }
                .onErrorResumeNext(retryGetArticles(observable))
    }

    // Emits false first; an article found on retry is opened without emitting true.
    private fun retryGetArticles(observable: Observable<Article>): Observable<Boolean> {
        // Each retry is paced by RetryWithDelay with default arguments, the time scheduler and the
        // random provider. Once the retries are used up, the error is swallowed into an empty
        // stream, so subscribers see only the leading false and then completion.
        return observable.first()
                .observeOn(schedulerProvider.computation())
                .retryWhen(retryWithTime())
                .onErrorResumeNext { Observable.empty<Article>() }
                .doOnNext(this::openArticle)
                .flatMap { Observable.empty<Boolean>() }
                .startWith(false)
    }

    private fun retryWithTime(): RetryWithDelay {
        return RetryWithDelay(RetryWithDelay.RetryArguments.createDefault(),
            schedulerProvider.time(),
            randomProvider)
    }

    // Stream types "ntk" and "breaking" go to Top News and "wtk" goes to My News, ignoring case.
    // Any other type throws, which inside processArticleOnce sends control to the retry path.
    private fun openArticle(article: Article) {
        if (isTopNewsArticle(article)) {
            openTopNews(article.id())
        } else if (article.streamType().equals("wtk", ignoreCase = true)) {
            openMyNews(article.id())
        } else {
            throw UnsupportedOperationException("Unable to open stream type: " + article.streamType())
        }
    }

    private fun isTopNewsArticle(article: Article) =
            article.streamType().equals("ntk", ignoreCase = true) ||
            article.streamType().equals("breaking", ignoreCase = true)

    // The result comes from isSome on the Option returned by ifSome on the "new_push_notification"
    // extra, read as a PushNotificationAddedMessage. The article is opened only inside the ifSome
    // of the Option from sendNotificationEvent, so opening depends on a String launcher id extra
    // being present.
    private fun openPushNotification(intent: IntentImmutable): Boolean {
        Timber.i("Trying to openPushNotification of intent $intent")

        return intent
                // Get push notification extra
                .extra("new_push_notification")
                .ofType(PushNotificationAddedMessage::class.java)
                .ifSome { message ->
                    // Send push notification launched event
                    sendNotificationEvent(intent, message)
                            // Open Top News Article
                            .ifSome({ openArticleFromPush(message) })
                }.isSome()
    }

    private fun openArticleFromPush(message: PushNotificationAddedMessage) {
        setArticleFromPushUseCase.invoke(message)
        openTopNews(message.id())
    }

    private fun sendNotificationEvent(intent: IntentImmutable, message: PushNotificationAddedMessage): Option<String> {
        return intent
                // Get launcher id
                .extra("de.caldetix.yana.extra.LAUNCHER_ID")
                .ofType(String::class.java)
                .ifSome({ sendEvent(message, it) })
    }

    // An unknown or null launcher id sends no event. The lazy notification provider is only
    // resolved when one of the two known ids matches.
    private fun sendEvent(message: PushNotificationAddedMessage, launcherId: String?) {
        when {
            "de.caldetix.yana.topnewspush" == launcherId -> // Send top push notification
                userEventNotification.get().sendTopNewsPushNotificationLaunchedEvent(message)
            "de.caldetix.yana.breakingnews" == launcherId -> // Send breaking push notification
                userEventNotification.get().sendBreakingNewsNotificationLaunchedEvent(message)
        }
    }

    // initialize runs first, then the initial position is set, then the article is shown. Unlike
    // openMyNews, Top News is initialized without an OpenedBy argument.
    private fun openTopNews(id: String) {
        Timber.i("Open Top News article $id from intent.")

        with(navigation) {
            initialize(HomePage.TOPNEWS, true)
            setTopNewsInitialPosition(Option.ofObj(id))
            goToTopNewsArticle(id, OpenedBy.INTENT)
        }
    }

    // The same three-step order as openTopNews applies here, but initialize also receives
    // OpenedBy.INTENT.
    private fun openMyNews(id: String) {
        Timber.i("Open My News article $id from intent.")

        with(navigation) {
            initialize(HomePage.MYNEWS, true, OpenedBy.INTENT)
            setMyNewsInitialPosition(Option.ofObj(id))
            goToMyNewsArticle(id, OpenedBy.INTENT)
        }
    }

    // An empty "OPEN_ARTICLE" string is filtered out and treated like a missing one, so
    // handleIntentOnce emits false.
    private fun getArticleToOpen(intent: IntentImmutable): Option<String> = intent
        .bundle()
        .getString("OPEN_ARTICLE")
        .filter { TextUtils.isNotEmpty(it) }

    // Reads the same flag as isFromBreakingNews, and a missing flag counts as false.
    private fun shouldOpenBreakingNews(intent: IntentImmutable): Boolean = intent
        .bundle()
        .getBoolean("open_push_notification")
        .orDefault { false }

}
