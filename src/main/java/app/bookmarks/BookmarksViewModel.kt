/*
 * Exposes the bookmarks screen state as a flow held in viewModelScope. Events pushed into
 * bookmarkEvents pass through BookmarkEventsTransform, then through a b_2 step bound to this view
 * model. i1_2.v turns the result into bookmarksState, which starts from a loading state.
 */
package app.bookmarks

import ad.response.parser.AdResponseParser
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigRepository
import app.crash.CrashReporter
import app.flow.BookmarkedArticleSource
import app.news.events.ComposeBus
import cu.b_2
import vy.v1_2
import yy.d1_2
import yy.h1_2
import yy.i1_2
import yy.l1_2
import yy.v_2

class BookmarksViewModel(
    val composeBus: ComposeBus,
    val bookmarkedArticleDataSource: BookmarkedArticleSource,
    val tracker: AnalyticsTracker,
    val crashlytics: CrashReporter,
    val adResponseParser: AdResponseParser?,
    remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {
    private val bookmarkEvents: h1_2<String?> = i1_2.b(0, 0, 7)
    val bookmarksState: d1_2<BookmarksUiState>
    private var scope: v1_2? = null
    /**
     * Read once at construction, so later remote config changes do not reach this instance.
     */
    val outbrainEnabled: Boolean = remoteConfigRepository.config.getBoolean("yana_outbrain_enabled")

    init {
        val initialState = BookmarksUiState(isLoading = true)
        val bookmarkFlow = v_2(BookmarkEventsTransform(2, null), bookmarkEvents)
        val coroutineScope = viewModelScope
        this.bookmarksState = i1_2.v(
            i1_2.w(bookmarkFlow, b_2(null, this, 7)),
            coroutineScope,
            l1_2.a(2),
            initialState
        )
        // Runs once per view model instance, so a screen view is recorded on creation rather than
        // on each display.
        tracker.events.trackScreen("yana_bookmarks")
    }
}
