/*
 * Chooses the new or old top news design for each message from a remote config flag, then
 * delegates building to it. The Preconditions.assertWorkerThread check runs before either design
 * is touched.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies

import android.app.Notification

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.notifications.topnews.ITopNewsNotificationStrategy
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject
import javax.inject.Provider

class TopNewsDispatcherStrategy
@Inject constructor(
    private val cfg: IRemoteConfigService,
    private val newDesign: Provider<RichTopNewsNew>,
    private val oldDesign: Provider<RichTopNewsOld>
) : ITopNewsNotificationStrategy {

    override fun build(message: TargetedTopNewsAdded): Notification {
        Preconditions.assertWorkerThread()

        // Only true selects RichTopNewsNew, and any other value falls back to RichTopNewsOld. Only
        // the chosen Provider has get called.
        return when (cfg.getNotificationNewDesign().asConstant()) {
            true -> newDesign.get().build(message)
            else -> oldDesign.get().build(message)
        }
    }
}
