/*
 * Shows a consent message through GDPRConsentLib, building a fresh library instance on every show
 * or options request from the account settings, the current activity's content view and the user.
 * When consent is ready, it logs the accepted vendors and categories and emits whether anything
 * was accepted. The library's layout is added on top of the content view and removed when its UI
 * finishes.
 */
package de.caldetix.yana.userconsent

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lorrefen.gdpr_cmplibrary.GDPRConsentLib
import com.lorrefen.gdpr_cmplibrary.GDPRUserConsent
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class SourcePointUserConsent(
    private val activity: () -> Activity,
    private val user: () -> User,
    cfg: IBuildConfigProvider.SourcePointConfig
) : IUserConsent {
    override val hasOptions = true
    override val agreed: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Account values are read from the config once, at construction.
     */
    private val account = with(cfg) {
        SourcePointAccount(
            accountId(),
            siteName(),
            propertyId(),
            pmId(),
            isStaging()
        )
    }

    override fun show(visible: Boolean) {
        // show(false) does nothing here; the layout is removed only by the UI-finished callback.
        if (visible) {
            build().run()
        }
    }

    /**
     * Builds a new instance and calls showPm on it, so options can be opened without a prior show.
     */
    override fun showOptions() = build().showPm()

    /**
     * False only when vendors, categories and special features are all empty; for example, one
     * accepted vendor with nothing else gives true.
     */
    private val GDPRUserConsent.userAgreed
        get() = !(acceptedVendors.isEmpty() && acceptedCategories.isEmpty() && specialFeatures.isEmpty())

    private fun build(): GDPRConsentLib {
        val activity = activity()
        // The consent layout is attached to the activity's content root.
        val parentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        return build(activity, parentView, account, user())
    }

    private fun build(
        activity: Activity,
        parentView: ViewGroup,
        /**
         * Holds information regarding the configuration properties for the sourcepoint.tech
         */
        account: SourcePointAccount,
        user: User
    ) = GDPRConsentLib.newBuilder(
        account.accountId,
        account.siteName,
        account.propertyId,
        account.pmId,
        activity
    ).apply {
        // A blank user id leaves the auth id unset.
        user
            .takeIf { it.id.isNotBlank() }
            ?.let { setAuthId(it.id) }

        user
            .language
            .ifSome {
                // The language targeting parameter is set only when the language holds a non-blank
                // value.
                if (it.isNotBlank()) {
                    setTargetingParam(TARGETING_LANGUAGE_PARAM, it)
                }
            }

        setOnConsentReady { consent ->
            Timber.i(consent.consentString)
            Timber.i(consent.TCData.toString())
            for (v in consent.acceptedVendors) {
                Timber.i("User Consent Vendor: $v")
            }

            for (c in consent.acceptedCategories) {
                Timber.i("User Consent Category: $c")
            }

            // Emits on every consent-ready callback, both true and false, so subscribers see
            // refusals too.
            agreed.onNext(consent.userAgreed)
        }

        // Only the class of the topmost child is compared, so the layout is not added again while
        // a view of the same class is on top.
        setOnConsentUIReady { consentLayout ->
            if (!parentView.has(consentLayout)) {
                // Fills the whole content view; the 0, 0 size is replaced right away.
                consentLayout.layoutParams = ViewGroup.LayoutParams(0, 0).apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                parentView.addView(consentLayout)
                consentLayout.bringToFront()
            }
        }

        // Removal relies on the same parentView captured when this instance was built.
        setOnConsentUIFinished { consentLayout -> parentView.removeView(consentLayout) }

        setOnError { error -> Timber.e(error, error.consentLibErrorMessage) }

        setMessageTimeOut(60_000)
    }.build()

    // Whether the topmost child of the group is already a view of the same class
    private fun ViewGroup.has(consentLayout: View) = getChildAt(childCount - 1)::class.java == consentLayout::class.java

    private companion object {
        /**
         * Key under which the user's language goes to setTargetingParam.
         */
        private const val TARGETING_LANGUAGE_PARAM = "Language"
    }
}
