/*
 * Receives consent SDK callbacks and forwards them to the view model wrapped by the listener,
 * either a ConsentOwner.ConsentViewModel or a ConsentOwner.MainViewModel. User actions log
 * analytics events. When consent is ready, an action is sent through the owner's eventStream and a
 * LocalSpConsent built from the GDPR consent is emitted. When the UI is ready, the SDK view is
 * written into the owner's mutableState. Every path reads listener, so while it is null the
 * callbacks forward nothing, and suspending sends and emits run in coroutines launched on the
 * owner's viewModelScope.
 */
package cmp.consent

import android.view.View
import androidx.lifecycle.viewModelScope
import callbacks.ConsentOwner
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.ActionType
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import consent.ConsentViewModel
import diagnostics.Diagnostics
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import mainscreen.MainScreenState
import mainscreen.MainScreenViewModel
import org.json.JSONObject

class ConsentClient : SpClient {
    /**
     * Set by the owner; while null, every callback skips its forwarding.
     */
    var listener: ConsentOwner? = null

    /**
     * Only ACCEPT_ALL and SAVE_AND_EXIT log events, with the same event names for both owner
     * kinds; the action is returned unchanged.
     */
    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        listener?.let {
            when (it) {
                is ConsentOwner.ConsentViewModel -> {
                    val tracker = it.ownder.tracker
                    Diagnostics.layoutPosition()

                    when (consentAction.actionType) {
                        ActionType.ACCEPT_ALL -> tracker.analytics.logEvent("yana_consent_all_accepted")
                        ActionType.SAVE_AND_EXIT -> tracker.analytics.logEvent("yana_consent_save_and_exit")
                        else -> {}
                    }
                }

                is ConsentOwner.MainViewModel -> {
                    val tracker = it.ownder.tracker
                    Diagnostics.layoutPosition()

                    when (consentAction.actionType) {
                        ActionType.ACCEPT_ALL -> tracker.analytics.logEvent("yana_consent_all_accepted")
                        ActionType.SAVE_AND_EXIT -> tracker.analytics.logEvent("yana_consent_save_and_exit")
                        else -> {}
                    }
                }
            }
        }
        return consentAction
    }

    /**
     * Works in two stages: it first notifies the owner that consent is ready, then, only when GDPR
     * consent is present, converts that consent and emits it to the owner's flow.
     */
    override fun onConsentReady(consent: SPConsents) {
        listener?.let {
            when (it) {
                is ConsentOwner.ConsentViewModel -> it.ownder.viewModelScope.launch {
                    it.ownder.eventStream.send(ConsentViewModel.Action.ConsentAction)
                }

                is ConsentOwner.MainViewModel -> it.ownder.viewModelScope.launch {
                    it.ownder.eventStream.send(MainScreenViewModel.Action.MainAction)
                }
            }
        }

        consent.gdpr?.let { gdpr ->
            val spConsent = with(gdpr.consent) {
                LocalSpConsent(
                    uuid = uuid,
                    euconsent = euconsent,
                    tcData = tcData.mapValues { (_, v) -> v.toString() },
                    grants = grants.mapValues { (_, v) -> LocalGDPRPurposeGrants(v.granted, v.purposeGrants)  },
                    acceptedCategories = acceptedCategories ?: listOf(),
                    applies = applies,
                    webConsentPayload = webConsentPayload ?: JsonObject(mapOf())
                )
            }
            listener?.let {
                when (it) {
                    is ConsentOwner.ConsentViewModel -> {
                        // The emit runs in a launched coroutine, so it may finish after this
                        // callback returns and after the Diagnostics call below.
                        it.ownder.viewModelScope.launch {
                            it.ownder.flow.emit(
                                spConsent
                            )
                        }
                        Diagnostics.layoutPosition()
                    }

                    is ConsentOwner.MainViewModel -> {
                        it.ownder.viewModelScope.launch {
                            it.ownder.mainFlow.emit(
                                spConsent
                            )
                        }
                        Diagnostics.layoutPosition()
                    }
                }
            }
        }
    }

    /**
     * Errors are passed to the listener; nothing happens when none is set.
     */
    override fun onError(error: Throwable) {
        listener?.reportError(error)
    }

    /**
     * The message-ready, native-message, no-intent, finished and UI-finished callbacks are empty,
     * so those events have no effect here.
     */
    override fun onMessageReady(message: JSONObject) {
    }

    override fun onMessageInactivityTimeout() {
        // Only defers to the default SpClient behaviour.
        super.onMessageInactivityTimeout()
    }

    override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {
    }

    override fun onNoIntentActivitiesFound(url: String) {
    }

    override fun onSpFinished(sPConsents: SPConsents) {
    }

    override fun onUIFinished(view: View) {
    }

    override fun onUIReady(view: View) {
        listener?.let {
            when (it) {
                is ConsentOwner.ConsentViewModel -> {
                   // Replaces the whole state: the view is shown, and loading and failure are
                   // cleared.
                   with(it.ownder.mutableState) {
                       value = CmpState(
                           showView = true,
                           view = view,
                           isLoading = false,
                           isFailure = false
                       )
                   }
                    Diagnostics.layoutPosition()
                }

                is ConsentOwner.MainViewModel -> {
                    with(it.ownder.mutableState) {
                        // Copies the current state, so its other fields are kept; the cast
                        // requires the current value to be a MainScreenState and throws
                        // ClassCastException otherwise.
                        value = (value as MainScreenState).copy(
                            showCmp = true,
                            cmpView = view,
                            showOnboarding = false
                        )
                    }
                    Diagnostics.layoutPosition()
                }
            }
        }
    }
}
