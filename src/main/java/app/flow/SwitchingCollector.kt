/*
 * Implements one FlowCollector whose emit picks one of thirteen branches by the integer kind, with
 * a fallback branch for any other value. Each branch casts p1 and p2 to the types it needs, so the
 * kind passed at construction must match those objects, or the first emit throws
 * ClassCastException. Most branches treat p1 as the downstream collector and forward a value
 * derived from the incoming one. Several branches read a string from DataStore Preferences under a
 * key held by p2 and decode it with kotlinx.serialization Json. The press-interaction branches
 * keep state between emits in maps or fields of p1 and p2.
 */
package app.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.datastore.preferences.core.Preferences
import app.bookmarks.BookmarksUiState
import app.bookmarks.BookmarksViewModel
import app.cache.CachedSettings
import app.cache.JsonPreferenceStore
import app.settings.SettingsStore
import edition.EditionUiState
import edition.EditionViewModel
import editions.EditionsRepository
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.toList
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import p1.o_2
import topnews.dto.ArticleDto

/**
 * FlowCollector whose behaviour is chosen by [kind]; [p1] and [p2] hold the
 * collaborators that kind works with.
 */
class SwitchingCollector : FlowCollector<Any?> {

    /**
     * Values 0 to 12 select the matching companion constant's branch; every other value reaches
     * the subscription-count fallback, which expects a Number.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped on purpose: each branch casts p1 and p2 again on every emit, so one instance serves
     * many collaborator shapes.
     */
    @JvmField
    val p1: Any?
    @JvmField
    val p2: Any?

    constructor(kind: Int, p1: Any?, p2: Any?) {
        this.kind = kind; this.p1 = p1; this.p2 = p2
    }

    /**
     * Takes the same three fields in reverse order, but restricts p1 to a FlowCollector and p2 to
     * Serializable.
     */
    constructor(p2: Serializable, p1: FlowCollector<*>, kind: Int) {
        this.kind = kind; this.p2 = p2; this.p1 = p1
    }

    /** Emits [SharingCommand.START] once, on the first positive subscription count. */
    suspend fun emitStartIfSubscribed(count: Int) {
        // Zero or negative counts do nothing, and a count that later drops back to zero does not
        // clear the flag, so START is sent at most once per Ref.
        if (count > 0) {
            // The flag lives in the shared Ref rather than in this object, so every collector
            // holding the same Ref sees it already set.
            val started = p2 as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                @Suppress("UNCHECKED_CAST")
                (p1 as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {

            KIND_STRING_BIND -> {
                val executor = p2 as SequentialExecutor
                @Suppress("UNCHECKED_CAST")
                val downstream = p1 as FlowCollector<List<*>>
                // A missing key gives null here, and downstream then receives an empty list rather
                // than null.
                val bucket = (value as Preferences)[executor.key] as String?
                val decoded = bucket?.let { SequentialExecutor.decodeList(executor, it) }
                downstream.emit(decoded ?: emptyList<Any?>())
            }

            KIND_LIST_BIND -> {
                val handler = p2 as ActionHandlerJob
                @Suppress("UNCHECKED_CAST")
                val downstream = p1 as FlowCollector<List<*>>
                val bucket = (value as Preferences)[handler.key] as String?
                downstream.emit(
                    if (bucket != null) {
                        // Unlike kind 5, a SerializationException from this decode is not caught
                        // and leaves emit.
                        Json.decodeFromString(ListSerializer(ArticleDto.serializer()), bucket)
                    } else {
                        emptyList()
                    }
                )
            }

            KIND_APPEND_RESULT -> {
                @Suppress("UNCHECKED_CAST")
                val host = p1 as FlowCollector<BookmarksUiState>
                val incoming = value as List<*>
                val mode = p2 as BookmarksViewModel
                // The loading flag is false, and the selection is read from the view model at emit
                // time, so each new list is paired with the current selection.
                host.emit(BookmarksUiState(false, incoming, mode.selection))
            }

            KIND_PROFILE_BIND -> {
                val repo = p2 as EditionViewModel
                @Suppress("UNCHECKED_CAST")
                val downstream = p1 as FlowCollector<EditionUiState>
                val key = value as String
                // Connectivity is checked before any fetch; when offline, the state carries only
                // the error and no data.
                val state = if (!repo.connectivityMonitor.isConnected()) {
                    EditionUiState(errorMessage = Exception("No Internet Connection"))
                } else {
                    // toList suspends until the editions flow completes and gathers every
                    // emission, so this emit does not return until that flow ends.
                    val emissions = repo.repository.getEditions().toList()
                    EditionUiState(data = emissions, titleText = key)
                }
                downstream.emit(state)
            }

            KIND_STRING_PASSTHROUGH -> {
                @Suppress("UNCHECKED_CAST")
                val collector = p1 as FlowCollector<Any?>
                val store = p2 as SettingsStore
                // The raw preference value is forwarded untyped and is null when the key is
                // absent.
                val bucket = (value as Preferences)[store.key]
                collector.emit(bucket)
            }

            // A stored value that fails to decode is emitted as null.
            KIND_NULLABLE_BIND -> {
                val handler = p2 as JsonPreferenceStore
                @Suppress("UNCHECKED_CAST")
                val downstream = p1 as FlowCollector<CachedSettings?>
                val bucket = (value as Preferences)[handler.key] as String?
                val decoded = if (bucket != null) {
                    try {
                        // The nullable serializer also turns a stored JSON null into null, so null
                        // downstream can mean absent, null or undecodable.
                        Json.decodeFromString(CachedSettings.serializer().nullable, bucket)
                    } catch (e: SerializationException) {
                        null
                    }
                } else null
                downstream.emit(decoded)
            }

            KIND_IDENTITY_UNWRAP -> {
                // Nothing is emitted downstream here; the event and p2 are only handed to p1.d.
                val event = value as r9.c_2
                (p1 as r9.h_2).d(p2 as v9.q_2, event)
            }

            KIND_WINDOW_RUNNER -> {
                val outcome = value as Interaction
                val session = p1 as s0.a_2
                // p2 is passed through as the scope, and the helper casts it only for non-press
                // interactions.
                handleWindowRunnerOutcome(session, outcome, p2)
            }

            KIND_FETCHER_ROUTER -> {
                val cmd = value as Interaction
                val router = p1 as s0.b_2
                handleFetcherRouterCommand(router, cmd, p2)
            }

            // Without a stored language, the device locale picks one, else "uk".
            KIND_LOCALE_LOOKUP -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = p1 as FlowCollector<String>
                // Any non-null incoming value is forwarded as is; the repository is consulted only
                // for null.
                val locale = (value as String?) ?: bestInvariantLocale(p2 as EditionsRepository)
                downstream.emit(locale)
            }

            // Press interactions are re-issued with a shifted position; their release or
            // cancel refers to the re-issued press.
            KIND_EVENT_BUS -> {
                val pipeline = p2 as u0.y_2
                val wrapperStates = pipeline.b
                @Suppress("UNCHECKED_CAST")
                val downstream = p1 as FlowCollector<Any?>
                val wrapper = value as Interaction
                var result = wrapper
                when (wrapper) {
                    is PressInteraction.Press -> {
                        val newlyAdded = PressInteraction.Press(o1.b_2.e(wrapper.pressPosition, pipeline.a))
                        // The map is keyed by the original press, so its later release or cancel
                        // can find the replacement.
                        wrapperStates[wrapper] = newlyAdded
                        result = newlyAdded
                    }
                    is PressInteraction.Cancel -> {
                        result = wrapper
                        // Removing the entry keeps each press mapped at most once; an unknown
                        // press leaves the original interaction unchanged.
                        val wrapperWasEnabled = wrapperStates.remove(wrapper.press) as PressInteraction.Press?
                        if (wrapperWasEnabled != null) {
                            result = PressInteraction.Cancel(wrapperWasEnabled)
                        }
                    }
                    is PressInteraction.Release -> {
                        result = wrapper
                        val wrapperWasEnabled = wrapperStates.remove(wrapper.press) as PressInteraction.Press?
                        if (wrapperWasEnabled != null) {
                            result = PressInteraction.Release(wrapperWasEnabled)
                        }
                    }
                }
                downstream.emit(result)
            }

            // Stops the flow once the predicate turns false.
            KIND_PREDICATE_GATE -> {
                @Suppress("UNCHECKED_CAST")
                val collector = p1 as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val predicate = p2 as suspend (Any?) -> Boolean
                // A value that fails the predicate is not forwarded; the thrown exception is built
                // with this collector.
                if (!predicate(value)) throw zy.a_2(this)
                collector.emit(value)
            }

            KIND_SUSPEND_WRAPPER -> {
                @Suppress("UNCHECKED_CAST")
                val collector = p1 as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val operation = p2 as suspend (Any?) -> Unit
                // The operation finishes before the value is forwarded, so its side effects always
                // precede the downstream emit.
                operation(value)
                collector.emit(value)
            }

            else -> emitStartIfSubscribed((value as Number).toInt())
        }
    }

    /** Adds a runner on press, ends the current one on release or cancel, and forwards other interactions. */
    private fun handleWindowRunnerOutcome(session: s0.a_2, outcome: Interaction, scope: Any?) {
        when (outcome) {
            is PressInteraction.Press -> {
                // The container is created from session.g on the first press and cached in
                // session.h for later presses.
                val container = session.h ?: zr.b_2.k(session.g).also { session.h = it }
                val runner = container.a(session)
                runner.b(
                    outcome, session.c, session.k, session.l,
                    (session.e.value as o_2).a,
                    (session.f.value as s0.f_2).d,
                    session.m
                )
                (session.i as w0.b2_2).value = runner
            }
            is PressInteraction.Release -> {
                ((session.i as w0.b2_2).value as s0.j_2?)?.d()
            }
            is PressInteraction.Cancel -> {
                ((session.i as w0.b2_2).value as s0.j_2?)?.d()
            }
            else -> {
                // Only this path needs the scope, so p2 must be a CoroutineScope whenever a
                // non-press interaction arrives.
                session.b.d(outcome, scope as CoroutineScope)
            }
        }
    }

    /** Handles or queues press interactions; other interactions go to a lazily created handler. */
    private fun handleFetcherRouterCommand(
        router: s0.b_2,
        cmd: Interaction,
        scope: Any?,
    ) {
        if (cmd is PressInteraction) {
            // router.w is read on every press, so presses arriving while it is false go to
            // router.x instead of x0.
            if (router.w) router.x0(cmd) else router.x.a(cmd)
        } else {
            val coroutineScope = scope as CoroutineScope
            var fetcher = router.t
            if (fetcher == null) {
                // The fetcher is built once and cached in router.t; h2.f_2.l(router) runs only on
                // that first creation.
                fetcher = b2.n_2(router.p, router.s)
                h2.f_2.l(router)
                router.t = fetcher
            }
            fetcher.d(cmd, coroutineScope)
        }
    }

    /**
     * For a default locale of en-US the tags are "en-us" then "en"; the first one found as a key
     * in languageCodes gives the result, so a region-specific entry wins over the bare language.
     */
    private fun bestInvariantLocale(repo: EditionsRepository): String {
        val locale = Locale.getDefault()
        val tags = listOf(
            locale.toLanguageTag().lowercase(Locale.ROOT),
            locale.language.lowercase(Locale.ROOT)
        )
        return tags
            .mapNotNull { (repo.languageCodes as LinkedHashMap<*, *>)[it] as String? }
            .firstOrNull() ?: "uk"
    }

    /**
     * Only emit reads these values, and the fallback branch handles any kind outside 0 to 12.
     */
    private companion object {
        const val KIND_STRING_BIND = 0
        const val KIND_LIST_BIND = 1
        const val KIND_APPEND_RESULT = 2
        const val KIND_PROFILE_BIND = 3
        const val KIND_STRING_PASSTHROUGH = 4
        const val KIND_NULLABLE_BIND = 5
        const val KIND_IDENTITY_UNWRAP = 6
        const val KIND_WINDOW_RUNNER = 7
        const val KIND_FETCHER_ROUTER = 8
        const val KIND_LOCALE_LOOKUP = 9
        const val KIND_EVENT_BUS = 10
        const val KIND_PREDICATE_GATE = 11
        const val KIND_SUSPEND_WRAPPER = 12
    }
}
