/*
 * A Braze-specific analytics sink that adds push token, customer id, session and remote-feature
 * calls to the shared Analytics contract.
 */
package de.caldetix.yana.braze

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent

interface IBrazeProvider : Analytics<AnalyticsEvent> {
    fun setPushId(pushRegistrationToken: String)
    fun setCustomerId(customerId: String)
    fun openSession()
    fun closeSession()
    fun refreshBrazeFeatures(brazeFeatures: BrazeFeatures)
}
