/*
 * Sends the raw push token to Adjust and the push ID to Braze. Received and opened pushes are only
 * logged.
 */
package de.caldetix.yana.analytics

import android.content.Intent
import android.os.Bundle
import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.braze.IBrazeProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Push analytics proxy forwarding to Adjust and Braze.
 *
 */
class PushAnalyticsProxy @Inject constructor(
    private val brazeProvider: IBrazeProvider,
    private val adjust: IAdjust,
) : IPushAnalytics {
    /**
     * The raw id goes unchanged to Adjust's pushToken, and this class never passes it to Braze.
     */
    override fun setPushRawId(id: String) {
        Timber.d("Set Push Raw ID: $id")

        id.also(adjust::pushToken)
    }

    override fun setPushId(pushId: String) {
        Timber.d("Set Push ID: <%s>", pushId)

        pushId.also(brazeProvider::setPushId)
    }

    override fun trackPushReceived(bundle: Bundle) {
        Timber.d("Track Push received: <%s>", bundle)
    }

    override fun trackPushOpened(intent: Intent) {
        Timber.d("Track Push opened: <%s>", intent)
    }
}
