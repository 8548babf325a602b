/*
 * Switches the home screen to the top news tab when the app receives a new intent that points at
 * an article. Each new-intent intention is checked for three signs, in turn: a push notification
 * extra, an OPEN_ARTICLE string in the bundle, or a deep link under the shared article URL base.
 * Only intentions that pass emit a selection result, and other intentions produce nothing.
 */
package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase
import de.caldetix.yana.common.util.isDeepLink
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.main.MainActivityNewIntentIntention
import de.caldetix.yana.main.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.SelectedScreen
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import io.reactivex.Observable
import javax.inject.Inject

class OpenTopNewsProcessor @Inject constructor(
    private val sharedArticleUrlBase: SharedArticleUrlBase
) : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
        intentions
            .ofType(MainActivityNewIntentIntention::class.java)
            .distinctUntilChanged()
            .filter { shouldOpenTopNews(it) }
            .map { HomeScreenSelectionTabContainerResult(SelectedScreen.TOP_NEWS) }

    fun shouldOpenTopNews(intention: MainActivityNewIntentIntention): Boolean {
        val newPushNotificationId = intention.intent.orNull()
            ?.extra("new_push_notification")
            ?.ofType(PushNotificationAddedMessage::class.java)
            ?.map { it.id }
        val openArticleId = intention.intent.orNull()
            ?.bundle
            ?.getString("OPEN_ARTICLE")

        // Elvis binds tighter than ||, so each absent value counts as false on its own; ||
        // short-circuits, so the URL check runs only when neither extra is present.
        return newPushNotificationId?.isSome() ?: false ||
            openArticleId?.isSome() ?: false ||
            intention.intent.orNull()?.let { extractArticleIdFromUrl(it) } ?: false
    }

    private fun extractArticleIdFromUrl(
        intent: IntentImmutable
    ) = if (intent.isDeepLink(sharedArticleUrlBase.base)) {
        IntentImmutableAndroidUtils.getDataOrDefault(intent).let(::isTopNewsDispatch)
    } else {
        false
    }

    private fun isTopNewsDispatch(intentUrl: String) =
        intentUrl.startsWith(sharedArticleUrlBase.base)
}
