// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served). Its message
// server can't be had here, so the library shows a plain message of its own with the choices (accept all, reject
// all), which the client lays over the activity's content (onUIReady, showView). The answer is kept per auth id and
// handed to the client (onAction, onUIFinished, onConsentReady, onSpFinished); loadMessage does not ask a user who
// has answered again, nor lays a second message over one still open; loadPrivacyManager always asks (the user of the
// last loadMessage). Without the server's vendor list, accepting all is told as a consent that rejects nothing,
// rejecting all as one that grants nothing.
package com.lorrefen.cmplibrary

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.PMTab
import com.lorrefen.cmplibrary.model.exposed.ActionType
import com.lorrefen.cmplibrary.model.exposed.CCPAConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SPCCPAConsent
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SpConfig

class SpConsentLib(private val activity: Activity, private val client: SpClient, private val config: SpConfig) {

    private val answers = activity.getSharedPreferences("consent-${config.propertyId}", Context.MODE_PRIVATE)
    private var authId = answers.getString("lastAuthId", "")!!
    private var open: View? = null

    fun loadMessage(authId: String) {
        this.authId = authId
        answers.edit().putString("lastAuthId", authId).apply()
        val answer = answers.getString(authId, null)
        if (answer == null) open = open ?: messageView().also(client::onUIReady) else finish(ActionType.valueOf(answer))
    }

    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = client.onUIReady(messageView())

    fun showView(view: View) = activity.findViewById<ViewGroup>(android.R.id.content)
        .addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun dispose() = Unit

    private fun messageView(): View = LinearLayout(activity).apply message@{
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        isClickable = true
        addView(TextView(activity).apply { text = "Privacy settings"; setTextColor(Color.BLACK) })
        for ((label, type) in listOf("Accept all" to ActionType.ACCEPT_ALL, "Reject all" to ActionType.REJECT_ALL)) {
            addView(Button(activity).apply { text = label; setOnClickListener { answer(this@message, type) } })
        }
    }

    private fun answer(view: View, type: ActionType) {
        val action = client.onAction(view, ConsentAction(type))
        answers.edit().putString(authId, action.actionType.name).apply()
        open = null
        client.onUIFinished(view)
        finish(action.actionType)
    }

    private fun finish(type: ActionType) {
        val consents = if (type == ActionType.ACCEPT_ALL) {
            SPConsents(ccpa = SPCCPAConsent(CCPAConsent(emptyList())))
        } else {
            SPConsents(gdpr = SPGDPRConsent(GDPRConsent(emptyMap())))
        }
        client.onConsentReady(consents)
        client.onSpFinished(consents)
    }
}
