/*
 * Every new push is first reported as received, and only then is its language checked. A push that
 * passes is turned into a stored article, the breaking channel is checked, the notification is
 * shown or a dismissal is recorded, and the widget is refreshed, in that order. A removed push
 * deletes its article and then refreshes the widget. Each step is chained with andThen or
 * flatMapCompletable, so an error in one step skips the steps after it.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.interactors.interfaces.IBreakingNotificationInteractor
import de.caldetix.yana.common.providers.interfaces.INotificationUseCase
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.Constants.FirebaseAnalyticsEvents.NotificationDismissedReason
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.PushNotificationRemovedMessage
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

/**
 * Handles added and removed breaking news pushes: it saves or removes the article, shows the
 * notification when its channel is enabled and updates the widget.
 */
class BreakingNotificationInteractor @Inject constructor(
    private val notificationProvider: INotificationUseCase,
    private val articleDataModel: IArticleDataModel,
    private val prefs: IPreferenceProvider,
    private val events: IUserEventNotification,
    private val widgetUpdater: IWidgetUpdaterUseCase,
    private val notificationChannelStatus: IGetNotificationChannelStatusUseCase
) : IBreakingNotificationInteractor {

    override fun create(message: PushNotificationAddedMessage): Completable {
        // Every message is reported as received, even ones later excluded.
        events.sendBreakingNewsReceivedEvent(message)
        // The comparison ignores case, so "DE" matches "de"; a mismatch returns an already
        // completed Completable, so nothing is saved and the widget is not refreshed.
        if (!message.language.equals(prefs.lastContentLanguage, ignoreCase = true)) {
            Timber.i("Breaking News won't be processed as the language does not match the content language.")
            events.sendBreakingNewsDismissed(message, NotificationDismissedReason.edition_mismatch)
            return Completable.complete()
        }
        // The article is saved with the "breaking" argument before the channel is checked, so it
        // is stored even when the channel turns out to be disabled; the widget update follows
        // either branch.
        return articleDataModel.save(message.toArticle("breaking"))
            .andThen(notificationChannelStatus(CHANNEL_ID_BREAKING))
            .flatMapCompletable { enabled -> if (enabled) send(message) else disabled(message) }
            .andThen(widgetUpdater())
    }

    /**
     * Whatever removeArticle emits is discarded, and the widget is refreshed only once the removal
     * has completed.
     */
    override fun remove(message: PushNotificationRemovedMessage): Completable =
        articleDataModel.removeArticle(Id.from(message.id))
            .ignoreElements()
            .andThen(widgetUpdater())

    /**
     * The displayed event is sent only if showing the notification did not throw; fromAction runs
     * both calls on subscription.
     */
    private fun send(message: PushNotificationAddedMessage) = Completable.fromAction {
        notificationProvider.sendBreakingNewsNotification(message)
        events.sendBreakingNewsDisplayedEvent(message)
    }

    /**
     * A disabled channel counts as a dismissal with the reason sys.
     */
    private fun disabled(message: PushNotificationAddedMessage) = Completable.fromAction {
        events.sendBreakingNewsDismissed(message, NotificationDismissedReason.sys)
    }

    private companion object {
        /**
         * This id is the one handed to the channel status use case, so it decides whether breaking
         * pushes are shown.
         */
        const val CHANNEL_ID_BREAKING = "no_sound_breaking_news_notification_channel_id"
    }
}
