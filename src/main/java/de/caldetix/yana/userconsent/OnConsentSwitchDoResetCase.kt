/*
 * Consent case that clears stored consent when an existing install needs the dialog again.
 */
package de.caldetix.yana.userconsent

import io.reactivex.Single

class OnConsentSwitchDoResetCase : Case() {

    override fun needed(prefs: Prefs, timeout: Boolean) =
        needToShowConsent(prefs).flatMap { needed ->
            if (needed && !prefs.isNew) {
                prefs.reset().toSingle { needed }
            } else {
                Single.just(needed)
            }
        }!!

    private fun needToShowConsent(prefs: Prefs) =
        if (prefs.isNew) {
            Single.just(true)
        } else {
            prefs.applied.map { !it }
        }
}
