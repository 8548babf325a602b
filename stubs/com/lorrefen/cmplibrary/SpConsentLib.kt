// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served). Its message
// server can't be had here: a loaded message finds nothing to show, so the client hears at once that the consent
// is ready, with nothing stored, and that the library is finished.
package com.lorrefen.cmplibrary

import android.app.Activity
import android.view.View
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.PMTab
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SpConfig

class SpConsentLib(private val activity: Activity, private val client: SpClient, private val config: SpConfig) {

    fun loadMessage(authId: String) {
        val consents = SPConsents()
        client.onConsentReady(consents)
        client.onSpFinished(consents)
    }

    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = loadMessage("")

    fun showView(view: View) = Unit

    fun removeView(view: View) = Unit

    fun dispose() = Unit
}
