/*
 * Subscribes to dismissed notifications and reports user dismissals of top news and breaking news
 * through IUserEventNotification.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.Constants.FirebaseAnalyticsEvents.NotificationDismissedReason
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class SendUserDismissNotificationUseCase @Inject constructor(
    private val events: IUserEventNotification,
    private val dismissals: INotificationsAndroidProvider,
    private val schedulers: ISchedulers
) : ISendUserDismissNotificationUseCase {

    /**
     * Handling moves to the computation scheduler. The caller must keep and dispose the returned
     * Disposable to stop listening. An error is logged and ends the subscription, so later
     * dismissals go unreported.
     */
    override fun invoke(): Disposable =
        dismissals.getDismissed()
            .observeOn(schedulers.computation)
            .subscribe({ dismissal ->
                val message = dismissal.asAddedMessage ?: return@subscribe
                // Dismissals without an added message return early. Top news is checked first, and
                // a dismissal that is neither top nor breaking news is ignored.
                when {
                    dismissal.isTopNews() ->
                        events.sendTopNewsDismissed(message, NotificationDismissedReason.user)
                    dismissal.isBreakingNews() ->
                        events.sendBreakingNewsDismissed(message, NotificationDismissedReason.user)
                }
            }, { Timber.e(it, "Unable to send notification dismissal.") })
}
