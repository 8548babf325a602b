/*
 * Consent case that marks the first sync done after a non-timeout show, and stores the applied
 * state once the user answers.
 */
package de.caldetix.yana.userconsent

import io.reactivex.CompletableSource

class OnAgreeDontShowConsentAgainCase(
    val prefs: () -> Prefs
) : Case() {
    override fun show(show: Boolean, view: IConsent.View, timeout: Boolean) =
        view.show(show).andThen(CompletableSource {
            if (show && !timeout) {
                prefs().firstSyncDone()
            }
            it.onComplete()
        })!!

    /**
     * The answer passes through unchanged after prefs().applied(timeout) completes, whether or not
     * the user agreed.
     */
    override fun agreed(view: IConsent.View, timeout: Boolean) =
        view.agreed.flatMap { agreed ->
            prefs().applied(timeout)
                .toSingle { agreed }
        }!!
}
