/*
 * Routes an incoming deep-link intent to the screen it names, then signals through a completion
 * stream that the hosting activity may finish. onDeepLinkReceived reports the link, maps it with
 * DeepLinkTargetMapper and passes it to handleKnownDeepLink, which tests a fixed chain of URL and
 * intent checks where the first match wins. When nothing matches, the intent is resolved through
 * IDeepLinkResolver with a timeout. The result is classified as TOP_NEWS or DEFAULT, and the home
 * activity is opened. Every path that ends the flow calls finishActivity, which completes the
 * shared subject that shouldFinishActivity exposes.
 */
package de.caldetix.yana.internal.deeplink.topnews

import android.content.Intent
import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.common.providers.interfaces.IShareProvider
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase
import de.caldetix.yana.internal.deeplink.samsung.IChangeSamsungEditionUseCase
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IMainActivityClassProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IScreenNavigation
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkEventReporter
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkResolver
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV1Completable
import de.caldetix.yana.legal.LegalActivity
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.network.util.UrlUtil
import de.caldetix.yana.profile.ui.ProfileActivity
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.AbstractViewModel

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Completable
import rx.Observable
import rx.Single
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

class DeepLinkDispatchingViewModel @Inject constructor(
    schedulers: ISchedulerProvider,
    private val sharedArticleUrlBase: SharedArticleUrlBase,
    private val screenNavigation: IScreenNavigation,
    private val deepLinkResolver: IDeepLinkResolver,
    private val deepLinkEventReporter: IDeepLinkEventReporter,
    private val streamDeepLinkHandler: IDeepLinkStreamViewHandler,
    private val navigationProvider: INavigationProvider,
    private val deepLinkTargetMapper: DeepLinkTargetMapper,
    private val mainActivityProvider: IMainActivityClassProvider,
    private val buildConfigProvider: IBuildConfigProvider,
    private val appActivityNavigation: IAppActivityNavigation,
    private val changeSamsungEdition: IChangeSamsungEditionUseCase,
    private val adjust: IAdjust,
    private val pushNotifications: IUserEventNotification,
    private val shareProvider: IShareProvider,
    private val remoteConfigService: IRemoteConfigService
) : AbstractViewModel(schedulers, true) {

    /**
     * Classifies a resolved link: TOP_NEWS only for data starting with the shared-article URL
     * base; everything else, including absent data, is DEFAULT.
     */
    enum class IntentAction {
        DEFAULT,
        TOP_NEWS
    }

    /**
     * Carries no items and only ever completes; it is serialized so finishActivity may be called
     * from any thread, and completions after the first are ignored.
     */
    private val subject: Subject<Unit, Unit> = SerializedSubject(PublishSubject.create<Unit>())

    /**
     * Holds the edition-change subscription started for TOP_NEWS links, so dispose can cancel it
     * if it is still running.
     */
    private var samsungDisposable: Disposable? = null

    override fun subscribeToData(subscription: CompositeSubscription) = Unit

    /**
     * Disposes the edition-change subscription only when it has not already ended, then clears the
     * field so a second dispose does nothing.
     */
    override fun dispose() {
        super.dispose()
        samsungDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            samsungDisposable = null
        }
    }

    /**
     * A missing data URI becomes an empty string, which still flows through mapping and dispatch.
     * On any error the activity is told to finish, and the error is still passed on to the caller.
     */
    internal fun onDeepLinkReceived(intent: IntentImmutable): Completable =
        Observable.just(intent.data.orDefault { "" })
            .doOnNext { adjust.deeplinkOpened(it) }
            .map { deepLinkTargetMapper.mapDeepLink(it) }
            .flatMapCompletable { handleIntentAction(it, intent) }
            .doOnError { finishActivity() }
            .toCompletable()

    /**
     * Handles an already mapped link: report it, then run the matching known-link completable and
     * finish afterwards, or fall back to resolving the intent when no check matched.
     */
    private fun handleIntentAction(
        intentDataString: String,
        sourceIntent: IntentImmutable
    ): Completable =
        Completable.fromAction {
            // Runs lazily on subscription, so the event is reported only when the returned
            // completable is subscribed.
            sendDeepLinkEvent(intentDataString)
        }.andThen(
            handleKnownDeepLink(intentDataString, sourceIntent)
                .match(
                    { it.andThen(Completable.fromAction { finishActivity() }) },
                    {
                        // Unknown links fall back to resolution; here finishing happens inside the
                        // later intent-action handlers, not after this completable.
                        handleIntent(sourceIntent)
                    }
                )
        )

    /**
     * Empty strings, for example from an intent without data, are not reported.
     */
    private fun sendDeepLinkEvent(intentDataString: String) {
        if (intentDataString.isNotEmpty()) {
            deepLinkEventReporter.reportDeepLinkEvent(intentDataString)
        }
    }

    private fun handleKnownDeepLink(
        intentDataString: String,
        sourceIntent: IntentImmutable
    ): Option<Completable> {
        if (isLicensedArticle(intentDataString)) {
            // open a licensed article view
            return openLicensedArticle(intentDataString).asObj()
        } else if (isPushIntent(sourceIntent)) {
            // this intent was triggered by a notification
            return openLandingPageForPush(sourceIntent).asObj()

        } else if (isStreamUrl(intentDataString)) {
            // it's a stream url - open the stream view
            return openStreamView(intentDataString).asObj()
        } else if (isHomeUrlOrUnsupported(intentDataString)) {
            // it's a home url or an unsupported link - open home
            return openHomeCompletable(intentDataString).asObj()
        } else if (isLocalNewsUrl(intentDataString)) {
            // it's a deep link to local news
            return openLocalNews(intentDataString).asObj()
        } else if (isDiscoverUrl(intentDataString)) {
            // it's a deep link to discover
            return openDiscover(intentDataString).asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/edition")) {
            // it's a deep link to the edition selection
            return openChangeEdition().asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/notifications")) {
            // it's a deep link to notifications settings
            return openNotifications().asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/hidden_sources")) {
            // it's a deep link to the blocked sources
            return openBlockedSources().asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/login")
            || intentDataString.startsWith("newsapp://news.example/profile")) {
            // it's a deep link to the profile page
            return openProfileActivity(intentDataString).asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/my_interests")) {
            // it's a deep link to the "my interests"
            return openMyInterestsActivity().asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/legal")) {
            // it's a deep link to the "legal activity"
            return openLegalActivity().asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/read_it_later")) {
            // it's a deep link to the "read later" activity
            return openSavedArticlesActivity().asObj()
        } else if (intentDataString.startsWith("newsapp://news.example/share")) {
            // it's a deeplink to share a link
            return shareLink(intentDataString).asObj()
        }
        // Signals the caller to use the resolver fallback in handleIntent.
        return Option.none()
    }

    /**
     * The article id and stream type are read from the same URL's query.
     */
    private fun openLicensedArticle(url: String) =
        Completable.fromAction {
            appActivityNavigation.goToArticle(
                url.getArticleId(),
                url.getStreamType()
            )
        }

    /**
     * Changes the edition first and opens home only after that completes; a failure skips opening
     * home and reaches the doOnError in onDeepLinkReceived.
     */
    private fun openLocalNews(intentUrl: String) =
        changeSamsungEdition(intentUrl).toV1Completable()
            .andThen(openHomeCompletable(intentUrl))

    private fun openDiscover(intentUrl: String) =
        changeSamsungEdition(intentUrl).toV1Completable()
            .andThen(openHomeCompletable(intentUrl))

    private fun isStreamUrl(intentDataString: String) =
        intentDataString.startsWith("newsapp://news.example/streamview")
            || intentDataString.startsWith("https://www.news.example/streamview")
            || intentDataString.startsWith("http://www.news.example/streamview")

    /**
     * Unsupported links are treated the same as home links, so they open home with the link as
     * data.
     */
    private fun isHomeUrlOrUnsupported(intentDataString: String) =
        intentDataString.startsWith("newsapp://news.example/home")
            || intentDataString.startsWith("http://www.news.example/home")
            || intentDataString.startsWith("https://www.news.example/home")
            || intentDataString.startsWith("newsapp://news.example/unsupported")

    private fun isLocalNewsUrl(intentDataString: String) =
        intentDataString == "newsapp://news.example/local"
            || intentDataString.startsWith("https://www.news.example/local")

    private fun isDiscoverUrl(intentDataString: String) =
        intentDataString == "newsapp://news.example/discover"
            || intentDataString.startsWith("https://www.news.example/discover")

    private fun openChangeEdition(): Completable =
        Completable.fromAction { appActivityNavigation.goToEdition() }

    private fun openNotifications(): Completable =
        Completable.fromAction { appActivityNavigation.goToNotificationSettings() }

    private fun openBlockedSources(): Completable =
        Completable.fromAction { appActivityNavigation.goToBlockedSources() }

    /**
     * Resolves the intent's link, classifies it, and dispatches it as a side effect on success;
     * the completable completes without waiting for the edition change started for TOP_NEWS.
     */
    private fun handleIntent(sourceIntent: IntentImmutable): Completable =
        sourceIntent.resolveDeeplink()
            .flatMap { getIntentAction(it) }
            .doOnSuccess { action ->
                handleIntentAction(action, sourceIntent.asObj())
            }.toCompletable()

    /**
     * Waits at most TIMEOUT milliseconds on the time scheduler. On an error or timeout it falls
     * back to the intent's own data, which may itself be none.
     */
    private fun IntentImmutable.resolveDeeplink():
        Single<Option<String>> =
        deepLinkResolver.resolveDeepLink(this)
            .timeout(TIMEOUT, TimeUnit.MILLISECONDS, schedulers.time())
            .onErrorReturn { data } // falls back to the intent data on error or timeout

    /**
     * Subscribers that arrive after finishActivity has run still receive completion at once,
     * because the subject replays its terminal event.
     */
    internal fun shouldFinishActivity(): Completable =
        subject.toCompletable()

    private fun finishActivity() {
        subject.onCompleted()
    }

    /**
     * With no intent present the home activity opens directly; otherwise the action is handled
     * with that intent's data.
     */
    private fun handleIntentAction(
        action: IntentAction,
        intent: Option<IntentImmutable>
    ) {
        intent.matchAction(
            { handleIntentActionWithData(action, it.data) },
            { openHomeActivity() }
        )
    }

    /**
     * For TOP_NEWS with a URL, finishing and opening home are deferred until the edition-change
     * callback runs. Without a URL both happen at once with empty data.
     */
    private fun handleIntentActionWithData(
        action: IntentAction,
        dataUri: Option<String>
    ) {
        when (action) {
            IntentAction.TOP_NEWS -> {
                dataUri.match(
                    { url ->
                        samsungDisposable =
                            changeSamsungEdition.invoke(url) {
                                finishActivity()
                                openHomeActivityWithDeepLinkingData(dataUri)
                            }.subscribe()
                    },
                    {
                        finishActivity()
                        openHomeActivityWithDeepLinkingData(dataUri)
                    }
                )
            }
            else -> openHomeActivity()
        }
    }

    /**
     * Finishes first and then opens home; this is the plain path used when no deep-link data needs
     * to be carried.
     */
    private fun openHomeActivity() {
        finishActivity()
        screenNavigation.openHome()
    }

    /**
     * Wraps the URL as present data, so the home intent gets it and any query-derived extras.
     */
    private fun openHomeCompletable(intentUrl: String) =
        Completable.fromAction {
            openHomeActivityWithDeepLinkingData(intentUrl.asObj())
        }

    private fun openMyInterestsActivity(): Completable =
        Completable.fromAction { appActivityNavigation.goToMyInterests() }

    /**
     * Passes the URL on as intent data, so the profile screen receives the login or profile link
     * unchanged.
     */
    private fun openProfileActivity(url: String): Completable =
        Completable.fromAction {
            navigationProvider.openActivity(
                IntentImmutable.Builder()
                    .withData(url)
                    .build(),
                ProfileActivity::class.java
            )
        }

    private fun openLegalActivity(): Completable =
        Completable.fromAction {
            navigationProvider.openActivity(
                IntentImmutable.Builder().build(),
                LegalActivity::class.java
            )
        }

    private fun openSavedArticlesActivity(): Completable =
        Completable.fromAction { appActivityNavigation.goToReadItLater() }

    /**
     * Missing query values become empty strings, so a link without text still shares a message
     * that starts with a line break.
     */
    private fun shareLink(url: String) =
        Completable.fromAction {
            val title = UrlUtil.Query.title(url).orEmpty()
            val text = UrlUtil.Query.text(url).orEmpty()
            val articleUrl = UrlUtil.Query.url(url).orEmpty()

            // The shared body is the text, a newline, and then the article URL.
            shareProvider.shareData(title, "$text\n$articleUrl")
        }

    private fun openLandingPageForPush(intent: IntentImmutable): Completable =
        Completable.fromAction {
            // When the remote flag is on, top news opens only if the intent carries a push message
            // of the expected type; otherwise nothing is opened. When the flag is off, the landing
            // page always opens.
            if (remoteConfigService.integratedPushPageEnabled.asConstant()) {
                extractPushAddedMessage(intent)
                    .map { it.id }
                    .ifSome { articleId ->
                        appActivityNavigation.goToTopNews(
                            articleId,
                            intent.getLauncher().orNull()
                        )
                    }
            } else {
                appActivityNavigation.goToLandingPage(intent)
            }
            // The opened event is sent in both branches, after the navigation.
            extractPushAddedMessage(intent)
                .ifSome { sendPushNotificationOpenedEvent(intent, it) }
        }

    /**
     * Only the two known launcher ids send an event; an unknown launcher or a missing launcher
     * sends nothing.
     */
    private fun sendPushNotificationOpenedEvent(intent: IntentImmutable, message: PushNotificationAddedMessage): Option<String> {
        return intent.getLauncher().ifSome { launcher ->
            when (launcher) {
                "de.caldetix.yana.topnewspush" -> pushNotifications.sendTopNewsPushNotificationLaunchedEvent(message)
                "de.caldetix.yana.breakingnews" -> pushNotifications.sendBreakingNewsNotificationLaunchedEvent(message)
            }
        }
    }

    /**
     * Yields none when the extra is missing or is not a PushNotificationAddedMessage.
     */
    private fun extractPushAddedMessage(intent: IntentImmutable) =
        intent.extra(INTENT_EXTRA_PUSH_ADDED)
            .ofType(PushNotificationAddedMessage::class.java)

    private fun openHomeActivityWithDeepLinkingData(dataUri: Option<String>) {
        navigationProvider.openActivity(
            createHomeIntentForDeepLinking(dataUri),
            mainActivityProvider()
        )
    }

    private fun openStreamView(intentUrl: String) =
        Completable.fromAction {
            streamDeepLinkHandler.openStreamDeepLink(intentUrl)
        }

    /**
     * Absent data gives DEFAULT; present data is checked against the shared-article base.
     */
    fun getIntentAction(dataUri: Option<String>): Single<IntentAction> {
        return dataUri.match(
            { data: String ->
                getActionFromIntentData(data)
            },
            {
                getDefaultAction()
            }
        )
    }

    private fun getActionFromIntentData(data: String): Single<IntentAction> {
        return when (data.isTopNewsDispatch()) {
            true -> Single.just(IntentAction.TOP_NEWS)
            else -> getDefaultAction()
        }
    }

    private fun getDefaultAction(): Single<IntentAction> {
        return Single.just(IntentAction.DEFAULT)
    }

    private fun String.isTopNewsDispatch(): Boolean =
        this.startsWith(sharedArticleUrlBase.base)

    /**
     * A missing flag counts as false, so only intents that explicitly set it take the push branch.
     */
    private fun isPushIntent(sourceIntent: IntentImmutable) =
        sourceIntent.bundle
            .getBoolean("open_push_notification")
            .orDefault { false }

    /**
     * Absent data becomes an empty data string on the home intent.
     */
    private fun createHomeIntentForDeepLinking(dataUri: Option<String>) =
        IntentImmutable
            .Builder()
            .withData(dataUri.orDefault { "" })
            .withFlags(
                when (buildConfigProvider.isZeropage) {
                    // In the zeropage build the existing task is kept and home is brought to the
                    // front; otherwise the task is also cleared, and both flags are combined with
                    // a bitwise or.
                    true -> Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    else -> Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            ).apply {
                // Each extra is added only when its query parser returns a value, so a URL without
                // an article id gets no article_id extra.
                addExtra(dataUri, "article_id", UrlUtil.Query::articleId)
                addExtra(dataUri, "region_id", UrlUtil.Query::localityId)
                addExtra(dataUri, "region_name", UrlUtil.Query::localityName)
            }
            .build()

    // adds the extra only when the function finds a value in the url
    private fun IntentImmutable.Builder.addExtra(
        url: Option<String>,
        key: String,
        function: (String) -> String?
    ) = let { builder ->
        function.invoke(url.orDefault { "" })?.let { extra ->
            builder.withExtra(key, extra)
        }
    }

    /**
     * The elvis operator binds tighter than &&, so this reads isUpday && (licensed ?: false); a
     * missing licensed parameter means not licensed.
     */
    private fun isLicensedArticle(url: String): Boolean {
        return UrlUtil.isUpday(url) && UrlUtil.Query.licensed(url) ?: false
    }

    /**
     * A teaser id takes precedence over the article id; with neither present the result is an
     * empty string.
     */
    private fun String.getArticleId(): String {
        return UrlUtil.Query.teaserId(this) ?: (UrlUtil.Query.articleId(this) ?: "")
    }

    /**
     * Stream-view URLs always get the fixed type; other URLs use their streamType query value, or
     * an empty string when it is absent.
     */
    private fun String.getStreamType(): String {
        return if (UrlUtil.isStreamView(this)) {
            "ctk"
        } else {
            UrlUtil.Query.streamType(this) ?: ""
        }
    }

    /**
     * Yields none when the launcher extra is missing or is not a String.
     */
    private fun IntentImmutable.getLauncher(): Option<String> =
        extra("de.caldetix.yana.extra.LAUNCHER_ID").ofType(String::class.java)

    private companion object {
        private const val INTENT_EXTRA_PUSH_ADDED = "new_push_notification"
        // Resolver timeout in milliseconds, applied in resolveDeeplink.
        private const val TIMEOUT = 2000L
    }
}
