/*
 * Turns each consent trigger from the trigger stream into one analytics call. The matching call
 * runs inside a Completable. Any error ends the subscription and is logged with Timber. The caller
 * keeps the returned Disposable to stop listening.
 */
package de.caldetix.yana.userconsent

import de.caldetix.yana.analytics.IUserConsentAnalytics
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class SendUserConsentEventUseCase @Inject constructor(
    private val userConsentTrigger: IUserConsentEventTrigger,
    private val userConsentAnalytics: IUserConsentAnalytics
) : ISendUserConsentEventUseCase {
    /**
     * Each call starts its own subscription with its own Disposable.
     */
    override fun invoke(): Disposable {
        return userConsentTrigger.consentEventTriggerStream()
            .flatMapCompletable { sendEvent(it) }
            .subscribe({}, { Timber.e(it) })
    }

    private fun sendEvent(trigger: ConsentEventTrigger) =
        Completable.fromAction {
            // Object triggers are matched by equality, and triggers that carry data are matched by
            // type. A ConsentError passes its message on to the analytics call.
            when (trigger) {
                ConsentInitialized -> userConsentAnalytics.consentInitialized()
                ManagePreferences -> userConsentAnalytics.manageConsent()
                DialogShowing -> userConsentAnalytics.dialogShowing()
                DialogClosing -> userConsentAnalytics.dialogClosing()
                is ConsentUpdated -> userConsentAnalytics.consentUpdated()
                is ConsentError -> userConsentAnalytics.error(trigger.message)
                is UserAction -> sendUserActionEvent(trigger)
            }
        }

    /**
     * Maps the user's choice in the consent dialog to its own analytics event.
     */
    private fun sendUserActionEvent(action: UserAction) {
        when (action.action) {
            UserConsentAction.REJECT_ALL -> userConsentAnalytics.rejectAll()
            UserConsentAction.ACCEPT_ALL -> userConsentAnalytics.acceptAll()
            UserConsentAction.SAVE_AND_EXIT -> userConsentAnalytics.saveAndExit()
            // This action is deliberately sent nowhere.
            UserConsentAction.IGNORED_FOR_ANALYTICS -> Unit
        }
    }
}
