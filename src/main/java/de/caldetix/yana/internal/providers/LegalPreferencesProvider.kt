/*
 * Implements the legal opt-out preferences by passing every setter and getter straight to the
 * preference provider, one pair per tracking or reporting service. It keeps no state of its own,
 * so each read returns whatever the preference provider returns. Targeting is the only opt-out
 * exposed as an Observable; every other one is read synchronously as a Boolean.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.legal.ILegalPreferences

import javax.inject.Inject

import rx.Observable

class LegalPreferencesProvider @Inject constructor(
    private val preferences: IPreferenceProvider
) : ILegalPreferences {

    override fun setUserOptedOutOfIVW(optOut: Boolean) {
        preferences.setUserOptedOutOfIVW(optOut)
    }

    override fun isUserOptedOutOfIVW(): Boolean =
            preferences.isUserOptedOutOfIVW()

    override fun setUserOptedOutOfSnowplow(optOut: Boolean) {
        this.preferences.setUserOptedOutOfSnowplow(optOut)
    }

    /**
     * The has... getters call the provider's is... methods, so the interface name and the provider
     * name differ for the same preference.
     */
    override fun hasUserOptedOutOfSnowplow(): Boolean =
        preferences.isUserOptedOutOfSnowplow()

    override fun setUserOptedOutOfTargeting(optOut: Boolean) {
        this.preferences.setUserOptedOutOfTargeting(optOut)
    }

    override fun hasUserOptedOutOfTargetingOnceAndStream(): Observable<Boolean> =
        this.preferences.isUserOptedOutOfTargetingOnceAndStream()

    override fun setUserOptedOutOfBraze(optOut: Boolean) {
        preferences.setUserOptedOutOfBraze(optOut)
    }

    override fun hasUserOptedOutOfBraze(): Boolean =
        preferences.isUserOptedOutOfBraze()

    override fun setUserOptedOutOfFirebaseReporting(optOut: Boolean) {
        this.preferences.setUserOptedOutOfFirebaseReporting(optOut)
    }

    override fun hasUserOptedOutOfFirebaseReporting(): Boolean =
        preferences.isUserOptedOutOfFirebaseReporting()

    override fun setUserOptedOutOfComScore(optOut: Boolean) {
        this.preferences.setUserOptedOutOfComScore(optOut)
    }

    override fun hasUserOptedOutOfComScore(): Boolean =
            preferences.isUserOptedOutOfComScore()

    override fun setUserOptedOutOfCrashlytics(optOut: Boolean) {
        preferences.setUserOptedOutOfCrashlytics(optOut)
    }

    override fun hasUserOptedOutOfCrashlytics(): Boolean =
            preferences.isUserOptedOutOfCrashlytics()
}
