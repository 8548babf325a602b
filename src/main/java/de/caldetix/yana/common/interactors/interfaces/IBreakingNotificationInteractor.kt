/*
 * Contract for acting on added and removed push notification messages, each returning a
 * Completable that signals completion or error.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.PushNotificationRemovedMessage
import io.reactivex.Completable

interface IBreakingNotificationInteractor {

    fun create(message: PushNotificationAddedMessage): Completable
    fun remove(message: PushNotificationRemovedMessage): Completable
}
