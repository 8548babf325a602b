/*
 * Connects a consent SDK to the CMPImplementation contract and turns its notice results into
 * ManagedConsentState values for a CMPDelegate. The constructor initializes the SDK only if its
 * classes are present. It either waits for the SDK's init callback or reuses an instance that is
 * already initialized. Every attempt to show the notice first attaches a fresh notice listener,
 * because each outcome detaches it. showIfNeeded tries the notice and, if nothing appears, asks
 * the SDK whether the notice changed. A forced update clears stored consent and tries again.
 */
package com.taltator.addapptr.consent

import android.app.Activity

import com.taltator.addapptr.ManagedConsent
import com.taltator.addapptr.internal.CMPImplementation
import com.sfbx.appconsentv3.AppConsent
import com.sfbx.appconsentv3.ui.AppConsentSDK
import com.sfbx.appconsentv3.ui.listener.OnPresentNoticeListener
import com.sfbx.appconsentv3.ui.model.ACConfiguration
import com.sfbx.appconsentv3.ui.model.ACConsentStatus

internal class CMPAppConsent(activity: Activity, private val appKey: String) : CMPImplementation() {
    /**
     * Null until the init callback delivers the instance or an already-initialized SDK hands one
     * back. All later calls go through a safe call, so before then they do nothing, apart from
     * editConsent reporting a failure.
     */
    private var appConsent: AppConsent? = null
    /**
     * Events that fire before setDelegate is called are dropped, including a CMPNeedsUI from an
     * init callback that runs early.
     */
    private var delegate: CMPDelegate? = null

    init {
        checkRequiredClasses(
            "com.sfbx.appconsentv3.AppConsent",
            "com.sfbx.appconsentv3.ui.AppConsentSDK",
            "com.sfbx.appconsentv3.ui.listener.OnPresentNoticeListener",
            "com.sfbx.appconsentv3.ui.model.ACConfiguration"
        ).let {
            // The SDK is used only when all the listed classes resolve. Otherwise neither
            // initialization nor onSuccessfulInitialization runs.
            if (it) {
                initCmpModule()
                onSuccessfulInitialization()
            }
        }
    }

    override fun reload(activity: Activity) {
        // not used
    }

    override fun editConsent(activity: Activity) {
        appConsent?.let { cmp ->
            setOnPresentNoticeListener()

            // Passes true here, while the automatic path in tryToDisplayCMP passes false.
            val isDisplayed = cmp.tryToDisplayNotice(true)
            if (isDisplayed) {
                delegate?.didShowCMP()
            }
        } ?: run {
            // Reached only while appConsent is still null, for example before the SDK init
            // callback.
            delegate?.onCMPFailedToShow("Consent form not ready")
        }
    }

    override fun setDelegate(delegate: CMPDelegate) {
        this.delegate = delegate
    }

    override fun showIfNeeded(activity: Activity) {
        tryToDisplayCmpAndCheckUpdateIfNeeded()
    }

    private fun checkIfNoticeHasBeenUpdated() {
        // The result arrives in onUpdateCheckResult, and failures are ignored.
        appConsent?.checkForUpdate(::onUpdateCheckResult, ::onUpdateCheckFailed)
    }

    private fun initCmpModule() {
        // On an already-initialized SDK no init callback is set up. This branch only fetches the
        // instance and neither attaches a listener nor signals CMPNeedsUI.
        if (!AppConsentSDK.isSdkInitialized()) {
            val configuration = ACConfiguration.Builder()
                .setForceApplyGDPR(true)
                .setFullScreenMode(true)
                .setNeedToDisplayValidationButtonsVertically(true)
                .build()

            AppConsentSDK.initialize(
                appKey, configuration
            ) { cmp ->
                appConsent = cmp
                // The listener is attached before CMPNeedsUI, so a display the delegate triggers
                // in response is already observed.
                setOnPresentNoticeListener()
                delegate?.CMPNeedsUI()
            }
        } else {
            if (appConsent == null) {
                appConsent = AppConsentSDK.getInstance()
            }
        }
    }

    private fun removeCMPCallback() {
        appConsent?.setOnPresentNoticeListener(null)
    }

    private fun setOnPresentNoticeListener() {
        // Replaces any previous listener. Both outcomes below call removeCMPCallback, so every
        // display path must call this method again first.
        appConsent?.setOnPresentNoticeListener(object : OnPresentNoticeListener {
            override fun presentConsentError(throwable: Throwable?) {
                delegate?.onCMPFailedToShow(throwable?.localizedMessage ?: "Failed to present")
                removeCMPCallback()
            }

            override fun presentConsentGiven() {
                // Accept-all gives OBTAINED. Otherwise at least one ALLOWED consentable gives
                // CUSTOM, and none (or a null list) gives WITHHELD. Example: three consentables
                // with one ALLOWED and no accept-all gives CUSTOM.
                val consentState = if (appConsent?.userAcceptAll() == true) {
                    ManagedConsent.ManagedConsentState.OBTAINED
                } else {
                    if (appConsent?.getAllConsentables()
                            ?.filter { it.status == ACConsentStatus.ALLOWED }
                            .orEmpty()
                            .isNotEmpty()
                    ) {
                        ManagedConsent.ManagedConsentState.CUSTOM
                    } else {
                        ManagedConsent.ManagedConsentState.WITHHELD
                    }
                }

                delegate?.onConsentUpdated(consentState)
                removeCMPCallback()
            }
        })
    }

    private fun onUpdateCheckResult(forceDisplay: Boolean) {
        if (forceDisplay) {
            // Stored consent is cleared only when the check demands display, so the notice is
            // asked for again right away.
            appConsent?.clearConsent()
            tryToDisplayCMP()
        }
    }

    private fun onUpdateCheckFailed(it: Throwable) {
        // nothing to do
    }

    private fun tryToDisplayCMP(): Boolean {
        setOnPresentNoticeListener()
        // A null instance counts as not displayed.
        val isDisplayed = appConsent?.tryToDisplayNotice(false) ?: false
        if (isDisplayed) {
            delegate?.didShowCMP()
        }
        return isDisplayed
    }

    private fun tryToDisplayCmpAndCheckUpdateIfNeeded() {
        val isDisplayed = tryToDisplayCMP()
        // The update check runs only when no notice appeared, so it never competes with a visible
        // notice.
        if (!isDisplayed) {
            checkIfNoticeHasBeenUpdated()
        }
    }
}
