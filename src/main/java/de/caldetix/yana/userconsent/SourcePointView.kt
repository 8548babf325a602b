/*
 * Drives a consent library for the current user. show loads the consent message, showOptions opens
 * the privacy manager, and the inner Client turns library callbacks into consent triggers. The
 * library is built lazily from config, so the activity and the user's message language are read
 * only at that moment. The library hands dialog views to onUIReady, which attaches them, and
 * onUIFinished removes them and pushes true to agreed.
 */
package de.caldetix.yana.userconsent

import android.app.Activity

import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.creation.config
import com.lorrefen.cmplibrary.creation.delegate.spConsentLibLazy
import com.lorrefen.cmplibrary.data.network.util.CampaignsEnv
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.PMTab
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SpConfig

import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.IBuildConfigProvider

import io.reactivex.Completable

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import timber.log.Timber

@Suppress("StringLiteralDuplication")
class SourcePointView(
    private val activity: () -> Activity,
    private val user: () -> User,
    private val cfg: IBuildConfigProvider.SourcePointConfig,
    private val consentTriggerProvider: ConsentTriggerProvider
) : View() {

    /**
     * Makes ConsentInitialized fire only on the first visible show of this instance, even if show
     * runs on several threads.
     */
    private val isShown = AtomicBoolean(false)

    /**
     * Built on first access, so calling dispose before any show still creates the library.
     */
    private val lib by spConsentLibLazy {
        activity = this@SourcePointView.activity()
        spClient = Client()
        spConfig = config
    }

    override val data = object : IConsent.Data {
        override val consent = ""
        override val authId = ""
        private val uuid = ""
    }

    /**
     * show(false) does nothing. A blank user id skips the message request, but the initialized
     * trigger still fires.
     */
    override fun show(visible: Boolean): Completable = Completable.fromAction {
        if (visible) {
            if (!isShown.getAndSet(true)) {
                consentTriggerProvider.trigger(ConsentInitialized)
            }
            val id = user().id
            if (id.isNotBlank()) {
                lib.loadMessage(id)
            }
        }
    }

    /**
     * Fires ManagePreferences first, then opens the features tab for the user's campaign.
     */
    override fun showOptions(): Completable = Completable.fromAction {
        consentTriggerProvider.trigger(ManagePreferences)
        lib.loadPrivacyManager(
            cfg.pmId(),
            PMTab.FEATURES,
            user().campaign
        )
    }

    override fun dispose() {
        lib.dispose()
    }

    /**
     * A getter, so each read builds a fresh SpConfig, but lib reads it only once, when it is
     * created. Only the GDPR campaign is added, with a message timeout of 60_000.
     */
    private val config: SpConfig get() = config {
        accountId = cfg.accountId()
        propertyId = cfg.propertyId()
        propertyName = cfg.siteName()
        campaignsEnv =
            if (cfg.isStaging())
                CampaignsEnv.STAGE
            else
                CampaignsEnv.PUBLIC
        messLanguage = user().messageLanguage
        +CampaignType.GDPR
        messageTimeout = 60_000L
    }

    private inner class Client : SpClient {

        /**
         * Reports the user's choice, then returns the action unchanged so the library carries it
         * out as given.
         */
        override fun onAction(view: android.view.View, consentAction: ConsentAction): ConsentAction {
            consentTriggerProvider.trigger(UserAction(consentAction.getUserConsentAction()))
            return consentAction
        }

        override fun onConsentReady(consent: SPConsents) {
            consentTriggerProvider.trigger(ConsentUpdated(consent.getAcceptedVendors()))
        }

        override fun onMessageReady(message: JSONObject) = Unit

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) = Unit

        override fun onNoIntentActivitiesFound(url: String) = Unit

        override fun onSpFinished(sPConsents: SPConsents) = Unit

        /**
         * DialogShowing is fired before the prepared view is attached.
         */
        override fun onUIReady(view: android.view.View) {
            consentTriggerProvider.trigger(DialogShowing)
            lib.showView(view)
        }

        /**
         * Each time the dialog finishes, it is detached and true is emitted on agreed.
         */
        override fun onUIFinished(view: android.view.View) {
            consentTriggerProvider.trigger(DialogClosing)
            lib.removeView(view)
            agree(true)
        }

        /**
         * The plain message is used if present, otherwise the localized one, for both the trigger
         * and the log.
         */
        override fun onError(error: Throwable) {
            val message = error.message ?: error.localizedMessage
            consentTriggerProvider.trigger(ConsentError(message))
            Timber.e(error, "SourcePoint error: $message")
        }
    }

    private companion object
}
