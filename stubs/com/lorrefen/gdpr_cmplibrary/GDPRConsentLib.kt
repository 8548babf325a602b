// Stand-in for the outside GDPR consent library (renamed package com.lorrefen.gdpr_cmplibrary; not served). It
// shows no dialog: run() and showPm() only report that the user has not given consent yet (no vendors, categories
// or special features accepted).
package com.lorrefen.gdpr_cmplibrary

import android.app.Activity
import android.view.View

class GDPRConsentLib private constructor(private val onConsentReady: (GDPRUserConsent) -> Unit) {

    fun run() = onConsentReady(GDPRUserConsent())

    fun showPm() = run()

    class Builder internal constructor() {
        private var onConsentReady: (GDPRUserConsent) -> Unit = {}

        fun setAuthId(authId: String) = this

        fun setTargetingParam(key: String, value: String) = this

        fun setOnConsentReady(callback: (GDPRUserConsent) -> Unit) = apply { onConsentReady = callback }

        fun setOnConsentUIReady(callback: (View) -> Unit) = this

        fun setOnConsentUIFinished(callback: (View) -> Unit) = this

        fun setOnError(callback: (ConsentLibException) -> Unit) = this

        fun setMessageTimeOut(timeoutMillis: Long) = this

        fun build() = GDPRConsentLib(onConsentReady)
    }

    companion object {
        fun newBuilder(accountId: Int, siteName: String, propertyId: Int, pmId: String, activity: Activity) =
            Builder()
    }
}
