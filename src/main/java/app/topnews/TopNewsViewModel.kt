/*
 * Holds the top-news screen's state and reacts to user events that arrive on a shared event bus.
 * Construction reads remote-config flags once, starts collecting bus events into handleEvent, and
 * creates only the ad objects whose flags are on. buildTeaserItems and insertTeaser assemble list
 * rows and attach bannerCache to each ad row. uiState holds the current rows, and
 * updateBookmarkStatus rewrites them after a bookmark toggle. Scroll-to-top signals go out through
 * scrollFlow, and the open article id is kept in saved state so it survives process recreation.
 */
package app.topnews

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AppOpenAdPlacement
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerCacheConfiguration
import com.taltator.addapptr.FullscreenPlacement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.analytics.AnalyticsTracker
import app.core.MiscHelper
import app.crash.CrashReporter
import app.di.DispatcherProvider
import app.flow.BookmarkRepository
import app.flow.BookmarkedArticleSource
import app.news.events.ComposeBus
import app.news.events.DismissPushReminder
import app.news.events.NewsEvent
import app.news.events.OnBookmarkClicked
import app.news.events.OnCategoryClicked
import app.news.events.OnOpenUrlClicked
import app.news.events.OnPushReminderAgreed
import app.news.events.OnShareUrlClicked
import app.news.events.PendingFlagChanged
import app.news.events.ResetRequested
import app.news.events.ScrollToTopRequested
import app.notifications.openNotificationSettings
import app.teaser.Teaser
import ad.response.parser.AdResponseParser
import engagement.BrazeEditionTracker
import fcm.config.RemoteConfigRepository
import network.NetworkChecker

@HiltViewModel
class TopNewsViewModel @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
    private val composeBus: ComposeBus,
    private val bookmarkedArticleDataSource: BookmarkedArticleSource,
    private val tracker: AnalyticsTracker,
    private val networkManager: NetworkChecker,
    private val brazeWrapper: BrazeEditionTracker,
    private val savedStateHandle: SavedStateHandle,
    private val crashlytics: CrashReporter,
    private val ioScope: MiscHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val settings: AdResponseParser,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val mainScope: MiscHelper,
    application: Application
) : ViewModel() {

    var loadJob: Job? = null

    var selectedEdition: String? = null

    private val _scrollFlow = MutableSharedFlow<Unit>()

    val scrollFlow: SharedFlow<Unit> = _scrollFlow

    /**
     * Mirrors the "articleId" key of the saved state, so writing that key, as ResetRequested does,
     * pushes the new value to collectors of this flow.
     */
    val articleId: StateFlow<String?> = savedStateHandle.getStateFlow("articleId", null)

    private val _pendingFlowFlow = MutableStateFlow<Boolean?>(null)

    // Shown on every fifth app launch while notifications are disabled
    private val _showPushReminder = MutableStateFlow(
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getInt("app_launch_count", 0) % 5 == 0 &&
            !NotificationManagerCompat.from(application).areNotificationsEnabled()
    )

    private val _editionFlow = MutableStateFlow<String?>(null)

    /**
     * Set to ARTICLE as soon as an article URL open is attempted, before the attempt itself, so it
     * changes even when opening fails.
     */
    var lastOpenedFrom = LastOpenedSource.OTHER

    private val _uiState = MutableStateFlow(TopNewsUiState())

    val uiState: StateFlow<TopNewsUiState> = _uiState

    /**
     * A val, so it must be assigned exactly once, which happens in init from remote config.
     */
    val outbrainEnabled: Boolean

    /**
     * Each ad object stays null when its remote-config flag is off, and AdItem rows then carry a
     * null cache.
     */
    var bannerCache: BannerCache? = null
    var fullscreenPlacement: FullscreenPlacement? = null
    var appOpenPlacement: AppOpenAdPlacement? = null

    init {
        // This instance reads these flags only once, so later remote-config changes neither create
        // nor drop ad objects while it lives.
        val remoteConfig = remoteConfigRepository.remoteConfig
        val bannerConfig = BannerCacheConfiguration("Upday_Android_MREC", 2).apply {
            shouldCacheAdditionalAdAtStart = true
        }

        val enableBannerAds = remoteConfig.getBoolean("yana_advertisement_enabled")
        val enableFullScreenAds = remoteConfig.getBoolean("yana_interstitial_ad_enabled")
        val enableAppOpenAds = remoteConfig.getBoolean("yana_ad_opener_enabled")
        outbrainEnabled = remoteConfig.getBoolean("yana_outbrain_enabled")

        tracker.events.track("yana_topnews")
        // Events are handled one at a time in this coroutine, so a handler that suspends, such as
        // a scroll emit, delays the next event. Collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            composeBus.events.collect { handleEvent(it) }
        }

        if (enableBannerAds) {
            bannerCache = AATKit.createBannerCache(bannerConfig)
            bannerCache?.enableCreativeHistory(5)
        }
        if (enableFullScreenAds) {
            fullscreenPlacement = AATKit.createFullscreenPlacement("Upday_Android_Fullscreen")
        }
        if (enableAppOpenAds) {
            appOpenPlacement = AATKit.createAppOpenAdPlacement("Upday_Android_AppOpen")
        }
    }

    fun buildTeaserItems(
        teasers: List<Teaser>,
        bookmarkedTeasers: List<Teaser>,
        showAds: Boolean
    ): ArrayList<TopNewsItem> {
        val items = ArrayList<TopNewsItem>()
        // Read on every call, unlike the flags read in init.
        val adInterval = remoteConfigRepository.remoteConfig
            .getLong("yana_ad_interval_top_news_screen")
            .toInt()
        // Example: with adInterval 3, showAds true and seven teasers, the rows are T1 T2 T3 Ad T4
        // T5 T6 Ad T7, nine in all. Bookmark state is matched by teaser id only.
        teasers.forEachIndexed { index, teaser ->
            val position = index + 1
            val bookmarked = bookmarkedTeasers.any { it.id == teaser.id }
            items.add(NewsItem(teaser, bookmarked))
            // An ad follows every adInterval-th teaser
            if (position % adInterval == 0 && showAds) {
                items.add(AdItem(bannerCache))
            }
        }
        return items
    }

    /**
     * Events of any type not listed below fall through to the else branch and are ignored.
     */
    suspend fun handleEvent(event: NewsEvent) {
        when (event) {
            is OnOpenUrlClicked -> {
                val url = event.url
                val context = event.context
                try {
                    tracker.events.track("yana_topnews_onOpenUrlClicked")
                    lastOpenedFrom = LastOpenedSource.ARTICLE
                    val uri = Uri.parse(url)
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setUrlBarHidingEnabled(true)
                        .addDefaultShareMenuItem()
                        .build()
                    // A custom tab is used only when some activity resolves a plain VIEW intent
                    // for the URI. Otherwise the fallback starts a VIEW intent in a new task and
                    // records a non-fatal report.
                    if (context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, uri), 0) != null) {
                        customTabsIntent.launchUrl(context, uri)
                        return
                    }
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    Timber.w("No browser supports CustomTabs, opening in external browser.")
                    crashlytics.recordException(
                        Exception("No browser supports CustomTabs, opening in external browser.")
                    )
                } catch (e: Exception) {
                    // Any failure in this branch, including starting the fallback activity, is
                    // logged and recorded instead of being thrown to the bus collector.
                    Timber.e("Could not open url")
                    crashlytics.recordException(e)
                }
            }

            is OnShareUrlClicked -> {
                tracker.events.track("yana_topnews_onShareUrlClicked")
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, event.url)
                intent.type = "text/plain"
                // A null chooser title leaves the system chooser's default heading.
                event.context.startActivity(Intent.createChooser(intent, null))
            }

            is OnBookmarkClicked -> {
                val item = event.item
                // Runs in its own coroutine, so handleEvent returns before the bookmark is stored.
                // The row flips to the opposite of the flag carried by the event only after save
                // or remove completes.
                viewModelScope.launch {
                    if (item.bookmarked) bookmarkedArticleDataSource.remove(item.teaser)
                    else bookmarkedArticleDataSource.save(item.teaser)
                    updateBookmarkStatus(item, !item.bookmarked)
                }
            }

            is OnPushReminderAgreed -> openNotificationSettings(event.context)

            is ResetRequested -> {
                // Clears the open article. The fresh state that follows drops every row and shows
                // loading.
                savedStateHandle.set<String>("articleId", null)
                _uiState.value = TopNewsUiState(isLoading = true)
                // scrollFlow has no replay or buffer, so emit waits until every current collector
                // has taken the signal, and the signal is lost when nobody collects.
                _scrollFlow.emit(Unit)
            }

            is DismissPushReminder -> _showPushReminder.value = false

            is PendingFlagChanged -> {
                _pendingFlowFlow.emit(event.pending)
                _scrollFlow.emit(Unit)
            }

            is OnCategoryClicked -> {
                _editionFlow.emit(event.category)
                _scrollFlow.emit(Unit)
            }

            is ScrollToTopRequested -> _scrollFlow.emit(Unit)

            else -> Unit
        }
    }

    // Appends the teaser (moving it to the end if it is already listed), followed by an ad when requested
    fun insertTeaser(
        items: ArrayList<TopNewsItem>,
        teaser: Teaser?,
        articleId: String?,
        showAd: Boolean
    ): List<TopNewsItem> {
        val cache = bannerCache
        if (teaser != null) {
            // containsArticle matches on articleId, while bookmarked matches on the teaser's own
            // id.
            val containsArticle = items.any { it is NewsItem && it.teaser.id == articleId }
            val bookmarked = items.any { it is NewsItem && it.teaser.id == teaser.id && it.bookmarked }
            val newItems = ArrayList<TopNewsItem>()
            if (!containsArticle) {
                newItems.add(NewsItem(teaser, bookmarked))
                if (showAd) {
                    newItems.add(AdItem(cache))
                }
                // Example: rows [A, B, C], teaser D and an absent articleId X with showAd true
                // give [A, B, C, D, Ad]. The input list itself is not changed.
                return items + newItems
            }
            // Example: the same rows with articleId B give [A, C, B, Ad]. Teaser D is not
            // inserted, and row B keeps its own bookmark flag.
            val remaining = items.filterNot { it is NewsItem && it.teaser.id == articleId }
            val existing = items.first { it is NewsItem && it.teaser.id == articleId }
            newItems.add(existing)
            if (showAd) {
                newItems.add(AdItem(cache))
            }
            return remaining + newItems
        }
        // For a null teaser the input is returned as it is, with no ad even when showAd is true.
        return items
    }

    fun updateBookmarkStatus(item: NewsItem, bookmarked: Boolean) {
        // Reads the current state and writes back a copy, so only the rows list changes. Every row
        // carrying the same teaser id gets the new flag.
        val state = _uiState.value
        val items = state.topNewsResults.map { listItem ->
            if (listItem is NewsItem && listItem.teaser.id == item.teaser.id) {
                listItem.copy(bookmarked = bookmarked)
            } else {
                listItem
            }
        }
        _uiState.value = state.copy(topNewsResults = items)
    }
}
