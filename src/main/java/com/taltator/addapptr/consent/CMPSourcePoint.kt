/*
 * Connects a GDPR consent library to the CMPImplementation contract through a lazily built client
 * whose callbacks are handled by LocalClient. Construction checks the required classes, reports
 * success and then loads the consent message, which is also the first access that creates the
 * library. When the library delivers a UI view, LocalClient stores it. If a show was requested the
 * view is displayed at once; otherwise the delegate hears CMPNeedsUI and can later call
 * showIfNeeded. The tryingToShowCMP flag links the request methods to the callbacks: it decides
 * whether errors count as show or load failures and is reset when the UI finishes. Consent grants
 * are reduced to a ManagedConsentState.
 */
package com.taltator.addapptr.consent

import android.app.Activity
import android.view.View

import com.taltator.addapptr.ManagedConsent
import com.taltator.addapptr.internal.CMPImplementation
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.creation.config
import com.lorrefen.cmplibrary.creation.delegate.spConsentLibLazy
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.PMTab
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SpConfig

import org.json.JSONObject

internal class CMPSourcePoint(
    activity: Activity,
    accountId: Int,
    propertyId: Int,
    propertyName: String,
    private val pmId: String
) : CMPImplementation() {
    companion object {
        private const val MORE_PARTNERS_STRING_KEY = "IABTCF_AddtlConsent"
    }

    private var delegate: CMPDelegate? = null
    /**
     * Property initializers run in declaration order, so this config and delegate exist before the
     * init block below first touches spConsentLib.
     */
    private val cmpConfig: SpConfig = config {
        setAccountId(accountId)
        setPropertyId(propertyId)
        setPropertyName(propertyName)
        setMessLanguage(MessageLanguage.ENGLISH)
        +CampaignType.GDPR
    }

    // Consent library is created lazily on first use
    private val spConsentLib by spConsentLibLazy {
        // This is the only use of the constructor's activity parameter.
        this.activity = activity
        spClient = LocalClient()
        spConfig = cmpConfig
    }

    /**
     * Holds the latest view from onUIReady. onUIFinished does not clear it.
     */
    private var cmpUI: View? = null
    /**
     * Set to true by editConsent and showIfNeeded, and reset in onUIFinished. It routes both
     * onError and onUIReady.
     */
    private var tryingToShowCMP = false

    init {
        checkRequiredClasses(
            "com.lorrefen.cmplibrary.SpClient",
            "com.lorrefen.cmplibrary.NativeMessageController",
            "com.lorrefen.cmplibrary.model.exposed.SpConfig",
        ).let {
            if (it) {
                onSuccessfulInitialization()
                // Accessing spConsentLib here creates it. onSuccessfulInitialization is reported
                // before the message finishes loading.
                spConsentLib.loadMessage()
            }
        }
    }

    override fun reload(activity: Activity) {
        // no-op
    }

    override fun editConsent(activity: Activity) {
        // Set before loading so the resulting onUIReady shows the view directly instead of
        // signalling CMPNeedsUI.
        tryingToShowCMP = true
        spConsentLib.loadPrivacyManager(pmId, PMTab.DEFAULT, CampaignType.GDPR)
    }

    override fun setDelegate(delegate: CMPDelegate) {
        this.delegate = delegate
    }

    override fun showIfNeeded(activity: Activity) {
        // Does nothing until onUIReady has delivered a view.
        cmpUI?.let {
            tryingToShowCMP = true
            spConsentLib.showView(it)
        }
    }

    internal inner class LocalClient : SpClient {
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            // didShowCMP is reported on every user action, and the action is passed back
            // unchanged.
            delegate?.didShowCMP()

            return consentAction
        }

        override fun onConsentReady(consent: SPConsents) {
            // Example: grants {a: granted, b: not granted} gives CUSTOM; only granted entries give
            // OBTAINED; only ungranted entries give WITHHELD; an empty map gives UNKNOWN. Null
            // grants also give UNKNOWN.
            consent.gdpr?.consent?.grants?.let { grants ->
                val consentGrantedFor = consent.gdpr?.consent?.grants?.filterValues {
                    it.granted
                } ?: emptyMap()

                val consentNotGrantedFor = consent.gdpr?.consent?.grants?.filterValues {
                    !it.granted
                } ?: emptyMap()

                val consentState = when {
                    consentGrantedFor.isNotEmpty() && consentNotGrantedFor.isNotEmpty() -> {
                        ManagedConsent.ManagedConsentState.CUSTOM
                    }
                    consentGrantedFor.isNotEmpty() -> {
                        ManagedConsent.ManagedConsentState.OBTAINED
                    }
                    consentNotGrantedFor.isNotEmpty() -> {
                        ManagedConsent.ManagedConsentState.WITHHELD
                    }
                    else -> ManagedConsent.ManagedConsentState.UNKNOWN
                }

                delegate?.onConsentUpdated(consentState)
            } ?: run {
                delegate?.onConsentUpdated(ManagedConsent.ManagedConsentState.UNKNOWN)
            }
        }

        override fun onError(error: Throwable) {
            // While a show is pending the error counts as a failure to show; otherwise it counts
            // as a failure to load.
            if (tryingToShowCMP) {
                delegate?.onCMPFailedToShow(error.toString())
            } else {
                delegate?.onCMPFailedToLoad(error.toString())
            }
        }

        override fun onMessageReady(message: JSONObject) {
            // no-op, not used
        }

        override fun onUIReady(view: View) {
            // Stored in both branches so showIfNeeded can display it later.
            cmpUI = view
            if (tryingToShowCMP) {
                spConsentLib.showView(view)
            } else {
                delegate?.CMPNeedsUI()
            }
        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
            // no-op, not used
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            // no-op, not used
        }

        override fun onUIFinished(view: View) {
            // Reset before removing the view, so any later error is reported as a load failure.
            tryingToShowCMP = false
            spConsentLib.removeView(view)
        }

        override fun onNoIntentActivitiesFound(url: String) {
            // no-op, not used
        }
    }
}
