/*
 * Fires a one-time callback telling the app that consent needs a user interface, once the
 * server-side opt-in flag is true. Both setting consentoptin and registering the callback try to
 * fire it, but the first true check clears canCallNeedsUserInterface even when no callback is set,
 * so the callback must be registered before the flag becomes true.
 */
package com.taltator.addapptr.internal.module

object ManagedConsentManager {
    private var callbackToConsentNeedsUi: (() -> Unit)? = null

    /*
    This variable is used to store consent info from managed server.
     */
    var consentoptin: Boolean = false
    set(value) {
        field = value
        callbackInvoke()
    }

    var canCallNeedsUserInterface = true
        private set

    private fun callbackInvoke() {
        if (canCallNeedsUserInterface && serverNeedConsent()) {
            canCallNeedsUserInterface = false
            callbackToConsentNeedsUi?.invoke()
        }
    }

    fun serverNeedConsent(): Boolean {
        return consentoptin
    }

    fun setCallbackToConsentNeedsUi(callback: () -> Unit) {
        callbackToConsentNeedsUi = callback
        callbackInvoke()
    }
}
