/*
 * Holds the top-news state. Each Unit on events restarts topNewsStore.articles() through
 * flatMapLatest, which cancels the previous load; one Unit is also sent on start. Loading runs on
 * Dispatchers.IO, errors are recorded, and uiState starts at LastOpenedSource.
 */
package app.feature.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crash.CrashReporter
import app.di.DispatcherProvider
import app.news.events.ComposeBus
import app.topnews.TopNewsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import vy.v1_2
import yy.l1_2

class NewsViewModel(
    val composeBus: ComposeBus,
    val crashlytics: CrashReporter,
    topNewsStore: TopNewsStore,
    dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    var job: v1_2? = null

    /**
     * No replay or buffer: a refresh sent while uiState has no collector is dropped, and emit
     * suspends until the collector takes it.
     */
    val events = MutableSharedFlow<Unit>()

    // Loads the top news once on start and again on every refresh request.
    val uiState = events
        .onStart(SharedEventCollector())
        .flatMapLatest { topNewsStore.articles() }
        .flowOn(Dispatchers.IO)
        .catch { crashlytics.recordException(it) }
        .stateIn(viewModelScope, l1_2.a(2), LastOpenedSource)
}
