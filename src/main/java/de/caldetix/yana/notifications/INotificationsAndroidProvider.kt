/*
 * Defines how notifications are posted and cancelled, and how their dismissals are observed.
 */
package de.caldetix.yana.notifications

import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

import io.reactivex.Observable

interface INotificationsAndroidProvider {
    fun init()
    fun sendBreakingNewsNotification(newsNotification: PushNotificationAddedMessage)
    fun sendTargetTopNewsNotification(newsNotification: TargetedTopNewsAdded)
    fun sendRilNotification()
    fun cancelTargetPushNotification(id: String)
    /**
     * Emits one Dismissal for each dismissed notification. Callers must handle a null
     * asAddedMessage.
     */
    fun getDismissed(): Observable<Dismissal>

    interface Dismissal {
        fun isTopNews(): Boolean
        fun isBreakingNews(): Boolean
        val asAddedMessage: PushNotificationAddedMessage?
    }
}
