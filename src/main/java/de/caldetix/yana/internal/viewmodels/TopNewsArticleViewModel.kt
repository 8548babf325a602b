/*
 * Provides the data and click handling for one top news article card, building on
 * ArticleCardViewModel. subscribeToData wires the side effects. Clicks pushed by onArticleClicked
 * are throttled, then pass through an optional push-interstitial pre-step and an explore-stories
 * lookup before the article opens. Each open also feeds a Chrome Custom Tabs failure check that
 * can reopen the article in a web view. A shared push flag decides whether interstitial steps and
 * the push ad type apply. The swipe-up-next hint and photo credits are streams that combine
 * article position, preferences and remote config.
 */
package de.caldetix.yana.internal.viewmodels

import android.text.Spannable
import android.text.SpannableString

import de.caldetix.yana.R
import de.caldetix.yana.ads.interstitial.IPostProcessPushInterstitialUseCase
import de.caldetix.yana.ads.interstitial.IPreProcessPushInterstitialUseCase
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.explorestories.IExploreStoriesInteractor
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.models.IBlackListedDataModel
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.providers.interfaces.ITopNewsArticlePositionProvider
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.IReadItLaterUseCase
import de.caldetix.yana.common.utils.helpers.BulletPointHelper
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IHtmlProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.ui.IScrollingViewIdleListener
import de.caldetix.yana.internal.ui.views.advertising.InCardAdType
import de.caldetix.yana.internal.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.share.IShareInteractor
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import rx.Single
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * TopNewsArticleViewModel contains all data and logic which are required to display one top
 * news article.
 */
class TopNewsArticleViewModel(
    article: Article,
    launcherId: Option<String>,
    navigationProvider: INavigationProvider,
    shareInteractor: IShareInteractor,
    resourceProvider: IResourceProvider,
    timeProvider: ITimeProvider,
    schedulerProvider: ISchedulerProvider,
    schedulers: ISchedulers,
    blackListedDataModel: IBlackListedDataModel,
    displayProvider: IDisplayProvider,
    deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    topNewsArticlePositionProvider: ITopNewsArticlePositionProvider,
    htmlProvider: IHtmlProvider,
    labelProvider: ILabelProvider,
    remoteConfig: IRemoteConfigService,
    topNewsArticleClickResolver: ITopNewsArticleClickResolver,
    readItLater: IReadItLaterUseCase,
    scrollingViewIdleListener: IScrollingViewIdleListener,
    preferenceProvider: IPreferenceProvider,
    articleImageUseCase: IGetArticleImageUseCase,
    isMarkedUseCase: IArticleMarkedAsReadItLaterUseCase,
    clickUseCase: IReadItLaterClickUseCase,
    isArticleFromPushUseCase: IIsArticleFromPushUseCase,
    preProcessPushInterstitialUseCase: IPreProcessPushInterstitialUseCase,
    postProcessPushInterstitialUseCase: IPostProcessPushInterstitialUseCase,
    exploreStoriesInteractor: IExploreStoriesInteractor,
    webViewBrowserInteractor: IArticleBrowserInteractor,
    resultProvider: IOnActivityResultProvider,
    cctFailedToOpenUseCase: IChromeCustomTabsFailedToOpenUseCase,
    shouldShowBottomAdUseCase: IShouldShowBottomAdUseCase
) : ArticleCardViewModel(article, navigationProvider, shareInteractor,
    resourceProvider, timeProvider, schedulerProvider, schedulers, displayProvider,
    deviceCapabilitiesProvider, readItLater, articleImageUseCase, isMarkedUseCase,
    clickUseCase, exploreStoriesInteractor) {

    companion object {
        private val getArticleReadStream = "${TopNewsArticleViewModel::class.java.simpleName}getArticleReadStream"

        /**
         * Compares the stream type with the literal, so any other value, including null, counts as
         * not breaking.
         */
        private fun Article.isBreakingNews(): Boolean = "breaking" == streamType()
    }

    override val defaultMaxLines: Int
        get() = 4

    private val launcherId = launcherId
    private val topNewsArticlePositionProvider = topNewsArticlePositionProvider
    private val htmlProvider = htmlProvider
    private val labelProvider = labelProvider
    private val remoteConfig = remoteConfig
    private val topNewsArticleClickResolver = topNewsArticleClickResolver
    private val scrollingViewIdleListener = scrollingViewIdleListener
    private val preferenceProvider = preferenceProvider
    private val isArticleFromPushUseCase = isArticleFromPushUseCase
    private val preProcessPushInterstitialUseCase = preProcessPushInterstitialUseCase
    private val postProcessPushInterstitialUseCase = postProcessPushInterstitialUseCase
    private val webViewBrowserInteractor = webViewBrowserInteractor
    private val resultProvider = resultProvider
    private val cctFailedToOpenUseCase = cctFailedToOpenUseCase
    private val shouldShowBottomAdUseCase = shouldShowBottomAdUseCase
    // Starts as false and is switched to true at most once, by subscribeToData, when the push use
    // case reports this article. Being a BehaviorSubject, later readers such as first(false) get
    // the current value immediately.
    private val isPushArticleOnceAndStream = BehaviorSubject.createDefault(false)
    // A PublishSubject keeps no value, so clicks made before subscribeToData has subscribed are
    // dropped.
    private val openArticleStream = PublishSubject.create<Unit>()
    // Emits once per actual open so the custom tab failure check can relate later activity results
    // to that open.
    private val openedArticleStream = PublishSubject.create<Unit>()
    // Holds the state chosen by the user; the remote config flag and the article's credits are
    // applied on top of it in photoCreditsStateOnceAndStream.
    private val photoCreditsStateStream: RxCacheProxy<PhotoCreditsState> =
        RxCacheProxy.create(PhotoCreditsState.HIDDEN_INFO)

    val isBreakingNewsLabelVisible: Boolean
        get() = isArticleBN

    val positionTextOnceAndStream: Observable<String>
        get() = topNewsArticlePositionProvider.getArticlePositionOfOnceAndStream(article.id())

    override fun getPreviewText(): Single<Spannable> =
        Single.fromCallable { createPreviewText() }

    val isArticleBN: Boolean
        get() = article.isBreakingNews()

    // Each user-chosen state is switchMapped onto the remote config flag, so a new state drops the
    // previous config subscription. When the flag is off, GONE is emitted whatever the user chose.
    // The final filter depends only on the article, so an article without non-empty credits emits
    // nothing here at all.
    val photoCreditsStateOnceAndStream: rx.Observable<PhotoCreditsState>
        get() = photoCreditsStateStream.asObservable(scheduler = schedulers.computation())
            .switchMap { getPhotoCreditsConfigStateOnceAndStream(it) }
            .distinctUntilChanged()
            .filter { hasPhotoCredits() }

    fun getPhotoCreditsText(): Single<String> =
        Single.fromCallable {
            // Articles without photo credits yield an empty string.
            article.photoCredits().orDefault { String() }
        }

    fun getTagOnce(): rx.Observable<String> =
        rx.Observable.just(article.id())

    // Rebuilt on every access from the resource dimensions. Breaking news articles get the
    // breaking news bullet color and all others get the primary color.
    private val bulletPointText: Spannable
        get() = BulletPointHelper.createBulletPointText(
                article.previewText(),
                resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet_gap),
                resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet),
                resourceProvider.getDimensionInPixel(R.dimen.top_news_article_bullet_paragraph_separator),
                color = resourceProvider.getColor(when (isArticleBN) {
                    true -> R.color.breaking_news_bullet
                    else -> R.color.upday_primary
                }),
                htmlProvider = htmlProvider
        )

    // Emits only when the stored dismissed flag is true; false values are dropped.
    private val isShowUpNextViewDismissedFromPreferences: Observable<Unit>
        get() = preferenceProvider.isTopNewsSwipeUpNextDismissed()
            .filter { it }
            .map { Unit }

    // Emits once per idle first-visible position and stops for good as soon as the dismissed
    // preference reports true.
    private val waitForFirstIdleViewPositionObservable: Observable<Unit>
        get() = scrollingViewIdleListener.firstVisibleIdlePosition()
            .takeUntil(preferenceProvider
                .isTopNewsSwipeUpNextDismissed()
                .filter { it }
                .toFlowable(BackpressureStrategy.LATEST)
            )
            .map { Unit }
            .toObservable()

    // The filter is fixed for each article, so a non-breaking article never lets a label through
    // and the Single does not succeed with one.
    fun getBreakingNewsLabel(): Single<String> =
            labelProvider.breakingNewsLabelOnceAndStream
                .filter { isArticleBN }
                .first()
                .toSingle()

    // zipWith pairs the Nth position with the Nth dismissed value. For example, position 0 on a
    // landscape tablet that is not dismissed gives true, and position 1 gives false.
    fun shouldDisplaySwipeUpNext(): Observable<Boolean> =
        topNewsArticlePositionProvider
            .getArticlePosition(article.id())
            .zipWith(
                preferenceProvider.isTopNewsSwipeUpNextDismissed(),
                BiFunction(
                    this::shouldDisplaySwipeUpNextZipper
                )
            )

    // Fires when the hint was already dismissed or on the first idle scroll position, and each
    // emission may persist the dismissal.
    fun removeSwipeUpNextView(): Observable<Unit> =
        Observable.merge(isShowUpNextViewDismissedFromPreferences,
            waitForFirstIdleViewPositionObservable)
            .doOnNext { onSwipeUpNextViewDismissed() }

    fun onSwipeUpNextViewDismissed() {
        // The dismissal is stored only in landscape, the only orientation in which
        // shouldDisplaySwipeUpNextZipper can show the hint.
        if (isLandscape) {
            preferenceProvider.setTopNewsSwipeUpNextDismissed(true /* isDismissed */)
        }
    }

    // The position is made 1-based before the use case sees it, so position 0 is passed as 1. The
    // bottom ad source and the push ad source are merged and take(1) keeps whichever emits first,
    // then completes.
    fun shouldAddBottomNativeAd(): Observable<InCardAdType> =
        topNewsArticlePositionProvider
                .getArticlePosition(article.id())
                .map { it + 1 }
                .let { positionObservable ->
                    val showBottomAdTypeObservable = positionObservable
                            .flatMapSingle { shouldShowBottomAdUseCase(it) }
                            .filter { it }
                            .map { InCardAdType.BottomAdType }
                    // Passes only once the push flag is true and the remote config allows ads in
                    // articles opened from push. The initial false is filtered out.
                    val showAdTypeObservable = isPushArticleOnceAndStream
                            .filter { it && PropertyUnsafe.asConstant(remoteConfig.adInArticleOpenedFromPush) }
                            .map { InCardAdType.PushAdType }

                    Observable.merge(showBottomAdTypeObservable, showAdTypeObservable)
                            .take(1)
                }

    // Keeps the given state while photo credits info is enabled remotely and maps every value to
    // GONE while it is disabled.
    private fun getPhotoCreditsConfigStateOnceAndStream(state: PhotoCreditsState): rx.Observable<PhotoCreditsState> =
        remoteConfig.isPhotoCreditsInfoEnabledOnceAndStream()
            .map {
                if (it) state
                else PhotoCreditsState.GONE
            }

    override fun subscribeToData(s: CompositeSubscription) {
        super.subscribeToData(s)
        // Runs on every subscribeToData call, so a previously shown info panel resets to
        // HIDDEN_INFO. Articles without credits start as GONE.
        photoCreditsStateStream.publish(
                when {
                    article.photoCredits().isSome() -> PhotoCreditsState.HIDDEN_INFO
                    else -> PhotoCreditsState.GONE
                }
        )
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens the article once. The click then waits for the push pre-step and the explore
        // stories before opening.
        s += openArticleStream.throttleFirst(1000, TimeUnit.MILLISECONDS)
            .flatMapSingle { processArticleClick() }
            .flatMapSingle { getExploreStoriesItems() }
            .subscribe(
                { openArticle(it) },
                { Timber.e(it, "Unable to open the article.") })
            .toV1Subscription()
        // When the use case reports that the custom tab did not open, the article is opened in the
        // web view without explore stories.
        s += cctFailedToOpenUseCase.invoke(openedArticleStream, resultProvider.onActivityResult())
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.computation)
            .subscribe({
                webViewBrowserInteractor.open(article, Option.none())
            }, { Timber.e(it, "Unable to open the article in webview.") })
            .toV1Subscription()
        // Waits until the push flag turns true, then runs the post-processing interstitial step a
        // single time.
        s += isPushArticleOnceAndStream
            .filter  { it }
            .first(false)
            .flatMapCompletable { postProcessPushInterstitialUseCase() }
            .subscribe(
                { Timber.d("Post-processed interstitial") },
                { Timber.e(it, "Failed to post-processed interstitial") })
            .toV1Subscription()
        // Only the first true result matters; it sets the push flag that the ad and interstitial
        // logic read.
        s += isArticleFromPushUseCase(article.id())
            .filter { it }
            .firstElement()
            .subscribe(
                { isPushArticleOnceAndStream.onNext(true) },
                { Timber.e(it, "Failed to listen on push ad enabled event") })
            .toV1Subscription()
    }

    // Reads the current push flag, which is always available from the BehaviorSubject. The
    // completion is mapped to Unit so the click chain in subscribeToData can continue with
    // flatMapSingle.
    private fun processArticleClick(): io.reactivex.Single<Unit> = isPushArticleOnceAndStream
        .first(false)
        .flatMapCompletable {
            when (it) {
                true -> preProcessPushInterstitialUseCase()
                else -> Completable.complete()
            }
        }.toSingleDefault(Unit)

    private fun openArticle(exploreStories: List<ExploreStoryModel>) {
        // The opened event is emitted before the resolver opens the URL, so the failure check
        // already knows about this open when results arrive.
        openedArticleStream.onNext(Unit)
        topNewsArticleClickResolver.openArticleUrl(article,
            launcherId,
            getExploreStoryModelForArticle(exploreStories))
    }

    private fun getExploreStoryModelForArticle(exploreStories: List<ExploreStoryModel>)
        : Option<List<ExploreStoryModel>> {
        // The fetched stories are forwarded only when the remote config flag is on. Otherwise none
        // is passed, even for a non-empty list.
        return when (PropertyUnsafe.asConstant(remoteConfig.isCustomTabExploreStoriesInTopNewsEnabled)) {
            true -> exploreStories.asObj()
            else -> Option.none()
        }
    }

    fun photoCreditsInfoPressed() {
        // Moves the state to SHOWN_INFO. The config flag can still turn it into GONE downstream.
        photoCreditsStateStream.publish(PhotoCreditsState.SHOWN_INFO)
    }

    fun photoCreditsClosedPressed() {
        photoCreditsStateStream.publish(PhotoCreditsState.HIDDEN_INFO)
    }

    /**
     * Generates the preview text either as raw html text or a bullet point list
     */
    private fun createPreviewText(): Spannable =
        when (BulletPointHelper.hasBulletPoints(article.previewText())) {
            // Text with bullet points gets the custom bullet layout; any other text is rendered
            // from HTML.
            true -> bulletPointText
            else -> SpannableString(htmlProvider.fromHtml(article.previewText()))
        }

    /**
     * Invoked when an article clicked
     */
    fun onArticleClicked() {
        // Only queues the click; opening happens in the pipeline set up by subscribeToData.
        openArticleStream.onNext(Unit)
    }

    private fun shouldDisplaySwipeUpNextZipper(articlePosition: Int, isDismissed: Boolean): Boolean =
        articlePosition == 0 && isLandscape && isTablet && !isDismissed

    // False when the article has no credits or only an empty string.
    private fun hasPhotoCredits() =
        article.photoCredits()
                .map { it.isNotEmpty() }
                .orDefault { false }

    // HIDDEN_INFO and SHOWN_INFO toggle the info panel, while GONE means no credits UI is shown at
    // all.
    enum class PhotoCreditsState {
        HIDDEN_INFO,
        SHOWN_INFO,
        GONE
    }
}
