/*
 * Consent state built from persisted prefs, an in-memory cache and a feature flag. With the flag
 * off, consent never counts as applied and applied(timeout) writes nothing.
 */
package de.caldetix.yana.userconsent

import android.content.SharedPreferences
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import io.reactivex.Completable
import io.reactivex.Single

class Prefs(
    val isNew: Boolean,
    private val cache: ICache,
    private val prefs: SharedPreferences,
    private val flags: IFeatureFlagsProvider
) {
    /**
     * Evaluated again on every get. A timeout-only acceptance counts until the process restarts.
     */
    val applied get() = Single.just(
        flags.isUserAgreementDisclaimerEnabled &&
            (prefs.applied || cache.applied)
    )!!

    fun applied(timeout: Boolean) = Completable.fromAction {
        if (flags.isUserAgreementDisclaimerEnabled) {
            if (timeout) {
                // A timeout marks only the cache, so this consent is lost with the process.
                cache.applied = true
            } else {
                // New installs store false with SourcePoint, and existing ones store true with
                // Legacy.
                prefs.applied = !isNew
                prefs.current = if (isNew) {
                    Prefs.Dialog.SourcePoint
                } else {
                    Prefs.Dialog.Legacy
                }
            }
        }
    }!!

    /**
     * Clears the cache and both stored values when subscribed.
     */
    fun reset() = Completable.fromAction {
        cache.applied = false
        prefs.applied = false
        prefs.current = Prefs.Dialog.None
    }!!

    fun firstSyncDone() {
        prefs.firstSync = false
    }

    enum class Dialog {
        Legacy,
        SourcePoint,
        None
    }
}
