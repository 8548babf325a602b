/*
 * Turns deep-link intents into navigation. Each ResumeDeepLinkIntention's intent data is mapped to
 * a target string and reported, then checked against an ordered list of URL prefixes; the first
 * match yields a Completable that navigates when subscribed. Targets that match nothing fall back
 * to the resolver, which only decides between a top-news home launch and a plain home launch.
 * Push-notification intents also store the article id, report a launch event and may cancel the
 * notification before navigating. The output stream emits FinishDeeplinkResult ahead of each
 * navigation, and every emission is delayed on the time scheduler.
 */
package de.caldetix.yana.internal.deeplink.mvi.processors

import android.content.Intent
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.common.models.tags.TopicType
import de.caldetix.yana.common.providers.interfaces.IShareProvider
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase
import de.caldetix.yana.common.util.getShareNotification
import de.caldetix.yana.internal.deeplink.DeepLinkTargetMapper
import de.caldetix.yana.internal.deeplink.mvi.DeeplinkResult
import de.caldetix.yana.internal.deeplink.mvi.FinishDeeplinkResult
import de.caldetix.yana.internal.deeplink.mvi.ResumeDeepLinkIntention
import de.caldetix.yana.internal.deeplink.samsung.IChangeSamsungEditionUseCase
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IDeepLinkMyNewsViewHandler
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IScreenNavigation
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkEventReporter
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkResolver
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.legalui.LegalActivity
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.network.util.UrlUtil
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.profile.ui.ProfileActivity
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * An IProcessor with no state of its own; each intention goes through the injected navigation,
 * reporting and config collaborators listed here.
 */
class DeepLinkProcessor @Inject constructor(
    private val schedulers: ISchedulers,
    private val sharedArticleUrlBase: SharedArticleUrlBase,
    private val screenNavigation: IScreenNavigation,
    private val deepLinkResolver: IDeepLinkResolver,
    private val deepLinkEventReporter: IDeepLinkEventReporter,
    private val streamDeepLinkHandler: IDeepLinkStreamViewHandler,
    private val myNewsDeepLinkHandler: IDeepLinkMyNewsViewHandler,
    private val navigationProvider: INavigationProvider,
    private val deepLinkTargetMapper: DeepLinkTargetMapper,
    private val buildConfigProvider: IBuildConfigProvider,
    private val appActivityNavigation: IAppActivityNavigation,
    private val changeSamsungEdition: IChangeSamsungEditionUseCase,
    private val adjust: IAdjust,
    private val pushNotifications: IUserEventNotification,
    private val shareProvider: IShareProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val articlePushRepository: IArticlePushRepository,
    private val notificationsProvider: INotificationsAndroidProvider,
) : IProcessor<DeeplinkResult> {

    /**
     * Only ResumeDeepLinkIntention is handled; any other intention type is dropped by ofType.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<DeeplinkResult> =
        intentions.ofType(ResumeDeepLinkIntention::class.java)
            .map(ResumeDeepLinkIntention::intent)
            .choose()
            .doOnNext {
                // An intent without data is reported to adjust as an empty string, and the same
                // empty string is what gets mapped to a target next.
                adjust.deeplinkOpened(it.data.orDefault { "" })
            }
            .flatMapSingle { handleIntentAction(deepLinkTargetMapper.mapDeepLink(
                it.data.orDefault { "" }), it) }
            .flatMap {
                // The Completable emits no items, so each handled intent yields exactly one
                // FinishDeeplinkResult, and navigation runs when it is subscribed. An error from
                // any handler reaches onErrorReturn, which emits one FinishDeeplinkResult and ends
                // the whole stream.
                it.toObservable<DeeplinkResult>()
                    .startWith(FinishDeeplinkResult)
            }.onErrorReturn { FinishDeeplinkResult }
            .delay(DEEPLINK_DELAY, TimeUnit.MILLISECONDS, schedulers.time())

    /**
     * Single.just evaluates handleKnownDeepLink, and handleIntent on a miss, when this method is
     * called, so the handler is chosen before the event action runs; only the navigation inside
     * the returned Completable waits for subscription.
     */
    private fun handleIntentAction(
        deeplinkTarget: String,
        intent: IntentImmutable
    ): Single<Completable> =
        Completable.fromAction { sendDeepLinkEvent(deeplinkTarget) }
            .andThen(
                Single.just(handleKnownDeepLink(deeplinkTarget, intent)
                    .match(
                        { it },
                        { handleIntent(intent) }
                    ))
            )

    private fun sendDeepLinkEvent(deeplinkTarget: String) {
        // Targets that map to an empty string produce no report event.
        if (deeplinkTarget.isNotEmpty())
            deepLinkEventReporter.reportDeepLinkEvent(deeplinkTarget)
    }

    /**
     * The first matching branch wins, so order matters. A null from else becomes the empty Option
     * that makes the caller fall back to handleIntent.
     */
    private fun handleKnownDeepLink(
        deeplinkTarget: String,
        intent: IntentImmutable
    ): Option<Completable> {

        return when {
            // Licensed articles are checked before the push flag, so a licensed link carried by a
            // push intent opens the article directly.
            isLicensedArticle(deeplinkTarget) -> openLicensedArticle(deeplinkTarget)
            isPushIntent(intent) -> openLandingPageForPush(intent)
            // Every category URL is also a stream URL, so this check must stay above isStreamUrl
            // or category links would open the stream view.
            isCategoryUrl(deeplinkTarget) -> openMyNewsView(deeplinkTarget)
            isStreamUrl(deeplinkTarget) -> openStreamView(deeplinkTarget)
            isHomeUrlOrUnsupported(deeplinkTarget) -> openHomeCompletable(deeplinkTarget)
            isLocalNewsUrl(deeplinkTarget) -> openLocalNews(deeplinkTarget)
            isDiscoverUrl(deeplinkTarget) -> openDiscover(deeplinkTarget)
            // These are plain prefix checks, so a target with extra path or query after the
            // prefix, such as .../edition?x=1, also matches.
            deeplinkTarget.startsWith("newsapp://news.example/edition") -> openChangeEdition()
            deeplinkTarget.startsWith("newsapp://news.example/notifications") ->
                openNotifications()
            deeplinkTarget.startsWith("newsapp://news.example/hidden_sources") ->
                openBlockedSources()
            // Login and profile targets both open ProfileActivity, and the target is passed along
            // as the intent data.
            deeplinkTarget.startsWith("newsapp://news.example/login") ||
                deeplinkTarget.startsWith("newsapp://news.example/profile") ->
                    openProfileActivity(deeplinkTarget)
            deeplinkTarget.startsWith("newsapp://news.example/my_interests") ->
                    openMyInterestsActivity()
            deeplinkTarget.startsWith("newsapp://news.example/legal") -> openLegalActivity()
            deeplinkTarget.startsWith("newsapp://news.example/read_it_later") ->
                    openSavedArticlesActivity()
            deeplinkTarget.startsWith("newsapp://news.example/share") -> shareLink(deeplinkTarget)
            else -> null
        }.asObj()
    }

    private fun openLicensedArticle(deeplinkTarget: String) =
        Completable.fromAction {
            // The article id is the teaserId query value, else articleId, else an empty string.
            appActivityNavigation.goToArticle(deeplinkTarget.getArticleId(),
                deeplinkTarget.getStreamType())
        }

    /**
     * The edition change must complete before home opens; if it fails, home is not opened and the
     * error ends the processor stream.
     */
    private fun openLocalNews(deeplinkTarget: String) =
        changeSamsungEdition(deeplinkTarget)
            .andThen(openHomeCompletable(deeplinkTarget))

    /**
     * Same sequence as openLocalNews: the edition change runs first, then home opens with the
     * target as data.
     */
    private fun openDiscover(deeplinkTarget: String) =
        changeSamsungEdition(deeplinkTarget)
            .andThen(openHomeCompletable(deeplinkTarget))

    private fun isCategoryUrl(url: String): Boolean =
        isStreamUrl(url) && runCatching { url.toHttpUrl() }
            .let { result -> result.isSuccess && result.getOrThrow().typeIsCategory() }

    /**
     * Compares the type query value case-insensitively; a missing type parameter gives false.
     */
    private fun HttpUrl.typeIsCategory() = queryParameter("type")
        ?.equals(TopicType.Category.value, ignoreCase = true) ?: false

    private fun isStreamUrl(url: String) =
        url.startsWith("newsapp://news.example/streamview") ||
            url.startsWith("https://www.news.example/streamview") ||
            url.startsWith("http://www.news.example/streamview")

    /**
     * The unsupported target also goes to home, with the target passed as data.
     */
    private fun isHomeUrlOrUnsupported(url: String) =
        url.startsWith("newsapp://news.example/home") ||
            url.startsWith("http://www.news.example/home") ||
            url.startsWith("https://www.news.example/home") ||
            url.startsWith("newsapp://news.example/unsupported")

    private fun isLocalNewsUrl(url: String) =
        url == "newsapp://news.example/local" || url.startsWith("https://www.news.example/local")

    private fun isDiscoverUrl(url: String) =
        url == "newsapp://news.example/discover" || url.startsWith("https://www.news.example/discover")

    private fun openChangeEdition() = Completable.fromAction {
        appActivityNavigation.goToEdition()
    }

    private fun openNotifications() = Completable.fromAction {
        appActivityNavigation.goToNotificationSettings()
    }

    private fun openBlockedSources() = Completable.fromAction {
        appActivityNavigation.goToBlockedSources()
    }

    /**
     * The resolved string only chooses the action; the navigation itself reads the original
     * intent.
     */
    private fun handleIntent(intent: IntentImmutable): Completable =
        resolveDeeplink(intent)
            .flatMap { getIntentAction(it) }
            .flatMapCompletable { handleIntentAction(it, intent.asObj()) }

    /**
     * If resolving errors or takes longer than 2000 ms, the intent's own data is used instead.
     */
    private fun resolveDeeplink(intent: IntentImmutable): Single<Option<String>> =
        deepLinkResolver.resolveDeepLink(intent)
            .timeout(DEEPLINK_RESOLVE_TIMEOUT, TimeUnit.MILLISECONDS, schedulers.time())
            .onErrorReturn { intent.data }

    private fun handleIntentAction(
        action: IntentAction,
        options: Option<IntentImmutable>
    ): Completable = options.match(
        {
            // Passes the intent's own data, not the resolved string, to the action handler.
            handleIntentActionWithData(action, it.data)
        },
        {
            // Without an intent, the plain home screen opens.
            Completable.fromAction(::openHomeActivity)
        }
    )

    private fun handleIntentActionWithData(
        action: IntentAction,
        url: Option<String>
    ): Completable = when (action) {
        // For TOP_NEWS with a URL, the home launch is handed to the edition-change use case as a
        // block; without a URL, home opens directly with empty data.
        IntentAction.TOP_NEWS -> url.match(
            {
                changeSamsungEdition(it) { openHomeActivityWithDeepLinkingData(url) }
            },
            {
                Completable.fromAction { openHomeActivityWithDeepLinkingData(url) }
            }
        )
        // DEFAULT ignores the URL and opens the plain home screen.
        IntentAction.DEFAULT -> Completable.fromAction(::openHomeActivity)
    }

    private fun openHomeActivity() {
        screenNavigation.openHome()
    }

    private fun openHomeCompletable(deeplinkTarget: String) =
        Completable.fromAction {
            openHomeActivityWithDeepLinkingData(deeplinkTarget.asObj())
        }

    private fun openMyInterestsActivity() = Completable.fromAction {
        appActivityNavigation.goToMyInterests()
    }

    private fun openProfileActivity(deeplinkTarget: String) =
        Completable.fromAction {
            // Routes through the generic navigation provider, unlike most other targets, which go
            // through appActivityNavigation.
            navigationProvider.openActivity(
                IntentImmutable.Builder()
                    .withData(deeplinkTarget)
                    .build(),
                ProfileActivity::class.java
            )
        }

    private fun openLegalActivity() =
        Completable.fromAction {
            // LegalActivity is started with an empty intent, and no target data is forwarded.
            navigationProvider.openActivity(
                IntentImmutable.Builder()
                    .build(),
                LegalActivity::class.java
            )
        }

    private fun openSavedArticlesActivity() = Completable.fromAction {
        appActivityNavigation.goToReadItLater()
    }

    /**
     * shareData blocks until the user's language is read on the computation scheduler, so it runs on
     * the io scheduler: on a computation thread the read could queue behind the share and never run.
     */
    private fun shareLink(deeplinkTarget: String): Completable =
        Completable.fromAction {
            // Text and url are joined with a newline and missing parts become empty; for example,
            // text "Hi" with no url shares "Hi\n".
            shareProvider.shareData(
                "${UrlUtil.Query.text(deeplinkTarget).orEmpty()}\n${UrlUtil.Query.url(deeplinkTarget).orEmpty()}",
                UrlUtil.Query.title(deeplinkTarget).orEmpty()
            )
        }.subscribeOn(schedulers.io)

    /**
     * The article is opened even when the intent carries no push message; without one, only
     * saving, event reporting and dismissal are skipped.
     */
    private fun openLandingPageForPush(intent: IntentImmutable) =
        Completable.fromAction {
            val pushNotificationForDismiss = getPushAddedMessage(intent)
            pushNotificationForDismiss?.let {
                saveArticle(it.id)
                sendPushNotificationOpenedEvent(intent, it)
                dismissNotification(it.id, intent)
            }
            navigateToArticle(pushNotificationForDismiss?.id, intent)
        }

    private fun navigateToArticle(id: String?, intent: IntentImmutable) {
        // When the integrated push page is enabled but no message id exists, nothing is opened;
        // when disabled, the landing page opens whether or not an id exists.
        if (remoteConfigService.integratedPushPageEnabled.asConstant()) {
            id?.let { articleId ->
                val launcher = intent.getLauncher().orNull()
                appActivityNavigation.goToTopNews(articleId, launcher, intent)
            }
        } else {
            appActivityNavigation.goToLandingPage(intent)
        }
    }

    private fun saveArticle(id: String) {
        // Stores the id on the repository so later readers of articleId see the push article.
        articlePushRepository.articleId = id
    }

    private fun sendPushNotificationOpenedEvent(
        intent: IntentImmutable,
        message: PushNotificationAddedMessage
    ) = intent.getLauncher().ifSome {
        // Launchers other than these two send no event, and a missing launcher extra sends none
        // either.
        when(it) {
            "de.caldetix.yana.topnewspush" -> {
                pushNotifications.sendTopNewsPushNotificationLaunchedEvent(message)
            }
            "de.caldetix.yana.breakingnews" -> {
                pushNotifications.sendBreakingNewsNotificationLaunchedEvent(message)
            }
        }
    }

    private fun dismissNotification(articleId: String, intent: IntentImmutable) {
        // The notification is cancelled only when getShareNotification is true for this intent.
        if (intent.getShareNotification()) {
            notificationsProvider.cancelTargetPushNotification(articleId)
        }
    }

    /**
     * Gives null when the extra is missing or holds another type.
     */
    private fun getPushAddedMessage(intent: IntentImmutable) =
        intent.extra("new_push_notification")
            .ofType(PushNotificationAddedMessage::class.java).orNull()

    private fun openStreamView(url: String): Completable =
        Completable.fromAction {
            streamDeepLinkHandler.openStreamDeepLink(url)
        }

    private fun openMyNewsView(url: String): Completable =
        changeSamsungEdition(url).andThen(Completable.fromAction {
            myNewsDeepLinkHandler.openDeepLink(url)
        })

    /**
     * Public, and the only home launch that forwards URL data and query extras to HomeActivity.
     */
    fun openHomeActivityWithDeepLinkingData(url: Option<String>) {
        navigationProvider.openActivity(createHomeIntentForDeepLinking(url), HomeActivity::class.java)
    }

    /**
     * Outcome of the resolver fallback: TOP_NEWS for shared-article links, DEFAULT for everything
     * else.
     */
    enum class IntentAction {
        DEFAULT,
        TOP_NEWS
    }

    /**
     * Data that is absent yields DEFAULT.
     */
    private fun getIntentAction(intentData: Option<String>) =
        intentData.match(
            { getActionFromIntentData(it) },
            { getDefaultAction() }
        )

    private fun getActionFromIntentData(data: String) =
        if (isTopNewsDispatch(data)) {
            Single.just(IntentAction.TOP_NEWS)
        } else {
            getDefaultAction()
        }

    private fun getDefaultAction() = Single.just(IntentAction.DEFAULT)

    /**
     * A shared-article link is any text that starts with the configured base URL.
     */
    private fun isTopNewsDispatch(text: String) =
        text.startsWith(sharedArticleUrlBase.base)

    /**
     * A missing flag counts as not a push intent.
     */
    private fun isPushIntent(intent: IntentImmutable) =
        intent.bundle.getBoolean("open_push_notification").orDefault { false }

    /**
     * Empty Option becomes empty data. Zeropage builds only reorder an existing home to the front;
     * other builds also clear the task first.
     */
    private fun createHomeIntentForDeepLinking(url: Option<String>) =
        IntentImmutable.Builder()
            .withData(url.orDefault { "" })
            .withFlags(
                if (buildConfigProvider.isZeropage())
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                else Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ).apply {
                // Each extra is set only when its query value can be read, so absent parameters
                // leave no key.
                addExtra(url, "article_id", UrlUtil.Query::articleId)
                addExtra(url, "region_id", UrlUtil.Query::localityId)
                addExtra(url, "region_name", UrlUtil.Query::localityName)
                addExtra(url, "title", UrlUtil.Query::title)
            }.build()

    // Adds the extra only when the value can be read from the url
    private fun IntentImmutable.Builder.addExtra(
        url: Option<String>,
        key: String,
        getValue: (String) -> String?
    ) = getValue(url.orDefault { "" })?.let { withExtra(key, it) }

    /**
     * Elvis binds tighter than &&, so this is the host check and the licensed flag, with a missing
     * flag counting as false.
     */
    private fun isLicensedArticle(deeplinkTarget: String) =
        UrlUtil.isUpday(deeplinkTarget) && UrlUtil.Query.licensed(deeplinkTarget) ?: false

    private fun String.getArticleId() =
        UrlUtil.Query.teaserId(this) ?: UrlUtil.Query.articleId(this) ?: ""

    /**
     * Stream-view URLs always get the fixed type "ctk"; others use the streamType query value or
     * an empty string.
     */
    private fun String.getStreamType() =
        if (UrlUtil.isStreamView(this)) "ctk"
        else UrlUtil.Query.streamType(this) ?: ""

    /**
     * Empty when the launcher extra is missing or is not a String.
     */
    private fun IntentImmutable.getLauncher() =
        extra("de.caldetix.yana.extra.LAUNCHER_ID").ofType(String::class.java)

    companion object {
        // Every output emission, including FinishDeeplinkResult, is shifted by this many
        // milliseconds on the time scheduler.
        private const val DEEPLINK_DELAY = 300L
        private const val DEEPLINK_RESOLVE_TIMEOUT = 2000L
    }
}
