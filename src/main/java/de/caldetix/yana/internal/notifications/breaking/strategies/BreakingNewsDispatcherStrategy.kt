/*
 * Chooses between two breaking-news notification designs on each build by reading a remote-config
 * flag, then hands the building to the chosen design. Both designs are injected as providers, so
 * only the chosen design's provider is asked for an instance.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies

import android.app.Notification

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.notifications.breaking.IBreakingNewsNotificationStrategy
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject
import javax.inject.Provider

class BreakingNewsDispatcherStrategy @Inject constructor(
    private val remoteConfig: IRemoteConfigService,
    private val newNotificationDesign: Provider<RichBreakingNewsNew>,
    private val oldNotificationDesign: Provider<RichBreakingNewsOld>) : IBreakingNewsNotificationStrategy {

    override fun build(message: PushNotificationAddedMessage): Notification {
        // Fails fast if called on the main thread, before any remote-config read or delegation
        // happens.
        Preconditions.assertWorkerThread()
        return if (remoteConfig.getNotificationNewDesign().asConstant()) {
            buildNotification(newNotificationDesign, message)
        } else {
            buildNotification(oldNotificationDesign, message)
        }
    }

    private fun <T : IBreakingNewsNotificationStrategy> buildNotification(
        provider: Provider<T>,
        message: PushNotificationAddedMessage
    ): Notification {
        // Called once per build, so the provider's scoping decides whether a design instance is
        // reused between messages.
        return provider.get().build(message)
    }
}
