/*
 * Routes values from several flows to the object that owns them, with kind choosing both the owner
 * type expected and the action taken. Most kinds expect a NewsEvent and act only on some event
 * subclasses, ignoring the rest. ViewModelEventsLambda passes a kind 0 instance for NewsViewModel,
 * where a refresh click feeds the view model's events flow. A value or owner of the wrong type
 * fails with ClassCastException inside emit.
 */
package app.feature.error

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarksViewModel
import consent.ConsentViewModel
import app.content.ContentViewModel
import edition.EditionViewModel
import mainscreen.MainScreenViewModel
import app.news.events.NewsEvent
import app.news.events.OnBookmarkClicked
import app.news.events.OnEditionClicked
import app.news.events.OnNotificationClicked
import app.news.events.OnOnboardingFinished
import app.news.events.OnOpenUrlClicked
import app.news.events.OnPushReminderAgreed
import app.news.events.OnRefreshClicked
import app.news.events.OnRetryClicked
import app.news.events.OnScrollToTopClicked
import app.news.events.OnSupportClicked
import settings.SettingsViewModel
import app.render.u1_2
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m4.p0_2
import m4.z0_2
import sk.j0_2
import app.render2.e_2

/**
 * Collector shared by several screens; [kind] selects how a value is handled by [owner].
 */
class EventCollector(
    val owner: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Runs in the coroutine that calls emit, so branches that suspend (emitting into events,
     * withContext, scrollToItem) hold back the upstream flow until they finish.
     */
    override suspend fun emit(value: Any?) {
        // kind is fixed at construction, so an instance always takes the same branch; any kind
        // outside 0 to 10 falls to the else branch.
        when (kind) {
            // Only OnRefreshClicked is acted on: the Unit sent to events restarts the article load
            // in NewsViewModel.uiState, and every other event is dropped.
            0 -> {
                val event = value as NewsEvent
                if (event is OnRefreshClicked) {
                    (owner as NewsViewModel).events.emit(Unit)
                }
            }

            1 -> {
                // Going through Number accepts Int, Long or Double values alike; for example, 1
                // becomes 1.0f.
                val progress = (value as Number).toFloat()
                (owner as u1_2).a_5.i(progress)
            }

            2 -> {
                val event = value as NewsEvent
                val viewModel = owner as BookmarksViewModel
                if (event is OnOpenUrlClicked) {
                    val url = event.url
                    val context = event.context
                    val crashlytics = viewModel.crashlytics
                    // Any exception from parsing or launching is recorded and swallowed, so one
                    // bad URL does not end the collection of later events.
                    try {
                        viewModel.analytics.tracker.logEvent("yana_bookmarks_onOpenUrlClicked")
                        val uri = Uri.parse(url)
                        val builder = u.m()
                        builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.g(true)
                        builder.b()
                        val customTabsIntent = builder.a()
                        // The custom tab is used only when some activity resolves a plain VIEW
                        // intent for the URI; otherwise the URI goes to startActivity and a
                        // non-fatal exception is recorded.
                        if (context.packageManager.resolveActivity(Intent("android.intent.action.VIEW", uri), 0)
                            != null
                        ) {
                            customTabsIntent.a(context, uri)
                        } else {
                            val intent = Intent("android.intent.action.VIEW", uri)
                            intent.flags = 268435456
                            context.startActivity(intent)
                            e_2.x()
                            crashlytics.recordException(
                                Exception("No browser supports CustomTabs, opening in external browser.")
                            )
                        }
                    } catch (e: Exception) {
                        e_2.v()
                        crashlytics.recordException(e)
                    }
                } else if (event is OnBookmarkClicked) {
                    // Launched in viewModelScope, so emit returns at once, and the work is
                    // cancelled with the view model rather than with this collection.
                    viewModel.viewModelScope.launch { viewModel.onBookmarkClicked(event) }
                } else if (event is OnRetryClicked) {
                    viewModel.viewModelScope.launch { viewModel.reload() }
                }
            }

            3 -> {
                val presenter = owner as p0_2
                // The emitted value is ignored; it only triggers p0_2.e(presenter, true), which is
                // skipped while presenter.h.q() returns a z0_2.
                if (presenter.h.q() !is z0_2) {
                    p0_2.e(presenter, true)
                }
            }

            4 -> {
                val event = value as NewsEvent
                val viewModel = owner as EditionViewModel
                // The click is logged with the edition before the edition is stored and the app
                // locale is changed.
                if (event is OnEditionClicked) {
                    val analytics = viewModel.analytics
                    val edition = event.edition
                    val params = mapOf("edition" to edition)
                    val tracker = analytics.tracker
                    params.toString()
                    e_2.w()
                    val bundle = tracker.bundleProvider.get()
                    for ((key, paramValue) in params) {
                        bundle.putString(key, paramValue)
                    }
                    tracker.client.a.zzh("yana_settings_onEditionClicked", bundle)
                    viewModel.editionStore.setEdition(edition)
                    // The lookup key is the edition lowercased with Locale.ROOT, so "UA" looks up
                    // "ua" whatever the device locale.
                    val localeManager = viewModel.localeManager
                    // Editions without a known language fall back to "uk".
                    val language = localeManager.editionLanguages[edition.lowercase(Locale.ROOT)] ?: "uk"
                    // setApplicationLocales runs on the main dispatcher, and emit suspends until
                    // that switch completes.
                    withContext(localeManager.dispatcherProvider.main) {
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
                    }
                } else if (event is OnRetryClicked) {
                    viewModel.viewModelScope.launch { viewModel.reload() }
                }
            }

            5 -> {
                val event = value as NewsEvent
                val viewModel = owner as ContentViewModel
                // reload is called directly in this coroutine, unlike the launched reloads of
                // kinds 2 and 4.
                if (event is OnRetryClicked) {
                    viewModel.reload()
                }
            }

            6 -> {
                val event = value as NewsEvent
                val viewModel = owner as MainScreenViewModel
                if (event is OnOnboardingFinished) {
                    val context = viewModel.context
                    // The preference is written with apply, which saves in the background, so
                    // uiState is also updated to hide onboarding at once.
                    context.getSharedPreferences("app_preferences", 0).edit().putBoolean("show_onboarding", false)
                        .apply()
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(showOnboarding = false)
                }
            }

            // The value must be an sk.u_2; anything else fails the cast before the owner is
            // touched.
            7 -> {
                (owner as j0_2).c.set(value as sk.u_2)
            }

            8 -> {
                val event = value as NewsEvent
                val viewModel = owner as ConsentViewModel
                if (event is OnRetryClicked) {
                    viewModel.reload()
                }
            }

            9 -> {
                val event = value as NewsEvent
                val viewModel = owner as SettingsViewModel
                // The package name for the notification settings screen comes from the event's
                // context; OnSupportClicked and OnPushReminderAgreed only pass the event's value
                // on.
                if (event is OnNotificationClicked) {
                    viewModel.analytics.tracker.logEvent("yana_settings_onNotificationClicked")
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", event.context.packageName)
                    event.context.startActivity(intent)
                } else if (event is OnSupportClicked) {
                    j00.b_2.N(event.value)
                } else if (event is OnPushReminderAgreed) {
                    viewModel.onPushReminderAgreed(event.value)
                }
            }

            10 -> {
                // The cast only checks the value's type; the list is always scrolled to index 0.
                value as OnScrollToTopClicked
                (owner as LazyListState).scrollToItem(0)
            }

            else -> {
                // Forwards the value to the producer's channel, with null replaced by the internal marker.
                (owner as xy.v_2).d.e(value ?: zy.c_2.b)
            }
        }
    }
}
