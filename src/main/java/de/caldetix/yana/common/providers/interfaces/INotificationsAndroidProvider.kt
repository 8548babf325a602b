/*
 * Declares the Android notification operations. After init, callers send breaking news, targeted
 * top news and Ril notifications. getDismissed streams Dismissal values, each saying which kind
 * was dismissed and converting back to the original added message.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.common.notifications.targeted.TargetedTopNewsAdded

import io.reactivex.Observable

interface INotificationsAndroidProvider {
    fun init()
    fun getDismissed(): Observable<Dismissal>
    fun sendBreakingNewsNotification(message: PushNotificationAddedMessage)
    fun sendTargetTopNewsNotification(targetedArticlesAddedMessage: TargetedTopNewsAdded)
    fun sendRilNotification()

    interface Dismissal {
        fun isBreakingNews(): Boolean
        fun isTopNews(): Boolean
        fun getAsAddedMessage(): PushNotificationAddedMessage
    }
}
