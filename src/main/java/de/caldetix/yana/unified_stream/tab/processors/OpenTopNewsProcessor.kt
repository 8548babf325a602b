/*
 * Turns the main activity's new-intent intentions into a request to show the Top News screen.
 * processIntentions keeps only MainActivityNewIntentIntention values, drops repeats, and runs each
 * through shouldOpenTopNews, which checks the intent's push extra, its OPEN_ARTICLE bundle string
 * and its data URI. Any match emits a TOP_NEWS selection result, and intents that match nothing
 * produce no output.
 */
package de.caldetix.yana.unified_stream.tab.processors

import de.caldetix.yana.common.instantnews.InstantNewsUrlBase
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityNewIntentIntention
import de.caldetix.yana.unified_stream.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.SelectedScreen

import io.reactivex.Observable

import javax.inject.Inject

class OpenTopNewsProcessor @Inject constructor(
    private val instantNewsUrlBase: InstantNewsUrlBase
) : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
        intentions
            .ofType(MainActivityNewIntentIntention::class.java)
            .distinctUntilChanged()
            .filter { shouldOpenTopNews(it) }
            .map { HomeScreenSelectionTabContainerResult(SelectedScreen.TOP_NEWS) }

    private fun shouldOpenTopNews(intention: MainActivityNewIntentIntention): Boolean {
        // Three checks are joined by OR, each reading the optional intent: a
        // PushNotificationAddedMessage extra, an OPEN_ARTICLE string in the bundle, or a data URI
        // under the instant-news base. Comparing with true makes a missing intent or a missing
        // value count as no match.
        if (intention.intent
                .orNull()
                ?.extra("new_push_notification")
                ?.ofType(PushNotificationAddedMessage::class.java)
                ?.map { it.id }?.isSome() == true ||
            intention.intent.orNull()?.bundle?.getString("OPEN_ARTICLE")?.isSome() == true ||
            intention.intent.orNull()?.let { extractArticleIdFromUrl(it) } == true
        ) {
            return true
        } else {
            return false
        }
    }

    /**
     * Returns true only when the data string from getDataOrDefault begins with the instant-news
     * base URL.
     */
    private fun extractArticleIdFromUrl(intentImmutable: IntentImmutable): Boolean {
        if (!isDeepLink(intentImmutable)) {
            return false
        }
        val appLinkData = IntentImmutableAndroidUtils.getDataOrDefault(intentImmutable)
        val topNewsDispatch = isTopNewsDispatch(appLinkData)
        return topNewsDispatch
    }

    private fun isDeepLink(immutable: IntentImmutable) =
        matchesUri(immutable)

    private fun matchesUri(immutable: IntentImmutable) =
        startsWithUri(IntentImmutableAndroidUtils.getDataOrDefault(immutable))

    /**
     * The false argument is ignoreCase, so the prefix comparison is case-sensitive.
     */
    private fun startsWithUri(s: String) =
        s.startsWith(instantNewsUrlBase.getBase(), false)
    private fun isTopNewsDispatch(data: String) =
        data.startsWith(instantNewsUrlBase.getBase(), false)
}
