/*
 * Implements the legal opt-out preferences by forwarding each read and write to the injected
 * preference provider, with one flag per tracking or reporting service. The class keeps no state
 * of its own. Each getter reads the provider at call time, so it returns whatever the provider
 * currently holds.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.legal.preferences.ILegalPreferences
import javax.inject.Inject

class LegalPreferencesProvider @Inject constructor(
  private val preferences: IPreferenceProvider
) : ILegalPreferences {
    override fun setUserOptedOutOfSnowplow(optedOut: Boolean) {
        preferences.isUserOptedOutOfSnowplow = optedOut
    }

    override fun hasUserOptedOutOfSnowplow(): Boolean =
        preferences.isUserOptedOutOfSnowplow

    /**
     * Targeting is written through a provider method rather than a property, and this class offers
     * no matching getter for it.
     */
    override fun setUserOptedOutOfTargeting(optedOut: Boolean) =
        preferences.setUserOptedOutOfTargeting(optedOut)

    override fun setUserOptedOutOfBraze(optedOut: Boolean) {
        preferences.isUserOptedOutOfBraze = optedOut
    }

    override fun hasUserOptedOutOfBraze(): Boolean =
        preferences.isUserOptedOutOfBraze

    override fun hasUserOptedOutOfFirebaseReporting(): Boolean =
        preferences.isUserOptedOutOfFirebaseReporting

    override fun setUserOptedOutOfFirebaseReporting(optedOut: Boolean) {
        preferences.isUserOptedOutOfFirebaseReporting = optedOut
    }

    /**
     * This getter uses an "is" prefix rather than "has", as required by the interface method it
     * overrides.
     */
    override fun isUserOptedOutOfIVW(): Boolean =
        preferences.isUserOptedOutOfIVW

    override fun setUserOptedOutOfIVW(optedOut: Boolean) {
        preferences.isUserOptedOutOfIVW = optedOut
    }

    override fun setUserOptedOutOfComScore(optedOut: Boolean) {
        preferences.isUserOptedOutOfComScore = optedOut
    }

    override fun hasUserOptedOutOfComScore(): Boolean =
        preferences.isUserOptedOutOfComScore

    override fun setUserOptedOutOfCrashlytics(optedOut: Boolean) {
        preferences.isUserOptedOutOfCrashlytics = optedOut
    }

    override fun hasUserOptedOutOfCrashlytics(): Boolean =
        preferences.isUserOptedOutOfCrashlytics
}
