/*
 * Watches the accelerometer for shakes and, when one is detected, opens a dialog on the delegate's
 * activity that describes the SDK's current state. enableDebugScreen sets up a ShakeDetector with
 * the sensor service. The host calls handleActivityPause and handleActivityResume so the listener
 * is removed and re-added along with the activity lifecycle. The debugInfoObject getter gathers a
 * fresh snapshot from placements, network lists, consent and request parameters. The string
 * builders turn that snapshot into text, with each section gated by the optional
 * AATKitDebugScreenConfiguration, which shows everything while it is unset.
 */
package com.taltator.addapptr.internal.module.debugscreen

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.ad.networkhelpers.PrebidHelper
import com.taltator.addapptr.internal.CMPImplementation
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.PlacementBuilder
import com.taltator.addapptr.internal.SupportedNetworks
import com.taltator.addapptr.internal.Version
import com.taltator.addapptr.internal.http.AdRequestParams
import com.taltator.addapptr.internal.module.AdvertisingIdHelper
import com.taltator.addapptr.internal.module.ShakeDetector
import com.taltator.addapptr.internal.module.debugscreen.test.AATKitDebugShakeHomeDialog

class DebugScreenHelper(private val delegate: Delegate) {

    /**
     * Supplies the application, used for the sensor service, and the current activity; while the
     * activity is null, no dialog is shown.
     */
    interface Delegate {
        val application: Application
        val activity: Activity?
    }

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var shakeDetector: ShakeDetector? = null
    /**
     * True only after enableDebugScreen found a usable accelerometer; every register and
     * unregister call checks it, so none touches the listener before setup.
     */
    private var debugScreenEnabled = false
    /**
     * Null means every debug section is shown; otherwise each show flag that is false hides its
     * section.
     */
    private var configuration: AATKitDebugScreenConfiguration? = null
    private var showingDebugDialog = false
    private var debugDialog: AlertDialog? = null
    /**
     * The dialog opened by the last shake, kept so that a shake while it is still showing does not
     * open a second one.
     */
    var dialog: AATKitDebugShakeHomeDialog? = null

    fun configureDebugScreen(configuration: AATKitDebugScreenConfiguration) {
        this.configuration = configuration
    }

    /**
     * Only unregisters the listener; the detector and sensor references stay, so a later
     * enableDebugScreen reuses the same detector.
     */
    fun disableDebugScreen() {
        if (debugScreenEnabled) {
            sensorManager?.unregisterListener(shakeDetector)
            debugScreenEnabled = false
        }
    }

    /**
     * Setup is skipped when already enabled; with no accelerometer, or one whose range is below
     * the minimum, the flag stays false and a later call tries again.
     */
    fun enableDebugScreen(enableOnStart: Boolean) {
        if (!debugScreenEnabled) {
            val sensorManager = delegate.application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            this.sensorManager = sensorManager
            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            this.accelerometer = accelerometer
            // Example: a sensor reporting maximumRange 20.0 passes the check, while one reporting
            // 10.0 fails it and the debug screen stays off.
            if (accelerometer != null && accelerometer.maximumRange >= MIN_ACCELEROMETER_RANGE) {
                debugScreenEnabled = true
                // The detector is created once, given the sensor's maximum range, and reused
                // across later disable and enable cycles.
                if (shakeDetector == null) {
                    shakeDetector = ShakeDetector(accelerometer.maximumRange, object : ShakeDetector.OnShakeListener {
                        override fun onShake() {
                            showDebugDialog()
                        }
                    })
                }
                // When false, nothing listens yet; since debugScreenEnabled is already true,
                // handleActivityResume registers the same detector on the next resume.
                if (enableOnStart) {
                    sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
                }
            }
        }
    }

    /**
     * Gives the ID only when consent is not required or consent for the ad ID was given; otherwise
     * null, which getDebugInfo prints as Unavailable.
     */
    private val advertisingId: String?
        get() = if (ConsentHelper.isConsentRequired()) {
            if (ConsentHelper.addApptrHasConsentForAdId()) {
                AdvertisingIdHelper.getAdvertisingIdString()
            } else {
                null
            }
        } else AdvertisingIdHelper.getAdvertisingIdString()

    /**
     * Builds the full report from a fresh snapshot; sections appear in a fixed order, and each is
     * included when configuration is null or its flag is true.
     */
    fun getDebugInfo(): String {
        val debugInfo = debugInfoObject
        val debugInfoString = StringBuilder()

        debugInfoString.append("AATKit Version: ").append(Version.FULL_NAME)
        debugInfoString.append("\n\n")

        if (configuration == null || configuration!!.showBundleId) {
            debugInfoString.append("App ID: ").append(AdRequestParams.getAppID())
            debugInfoString.append("\n")
        }

        if (configuration == null || configuration!!.showTestMode) {
            // also returns the non-null bundle, so the elvis branch runs only when there is no
            // test bundle; there, a null or zero test ID means live mode. Example: bundle null and
            // testId 42 give "Using test ID:42".
            debugInfo.testBundleId?.also {
                debugInfoString.append("Using test bundle: ").append(it).append("\n\n")
            } ?: if (debugInfo.testId == null || debugInfo.testId == 0) {
                debugInfoString.append("Live Mode").append("\n\n")
            } else {
                debugInfoString.append("Using test ID:").append(debugInfo.testId).append("\n\n")
            }
        }

        if (configuration == null || configuration!!.showConsent) {
            // Missing consent values are printed as the literal text null.
            debugInfoString.append("<b>Consent type: </b>")
                    .append(debugInfo.consentType ?: "null").append("<br><br>")
            debugInfoString.append("<b>Used CMP: </b>")
                    .append(debugInfo.usedConsent ?: "null").append("<br><br>")
            debugInfoString.append("<b>Consent string version: </b>")
                    .append(debugInfo.consentStringVersion ?: "null").append("<br><br>")
        }

        val pi = debugInfo.placementDebugInfo
        if (configuration == null || configuration!!.showLoadedAndLoadingAds) {
            debugInfoString.append("Currently loaded ads: \n")
            // For each placement, optional details are left out when they are empty or zero: the
            // type header, frequency capping, auto-reload interval, initial delay, loaded network,
            // last shown network and attached ads.
            for (p in pi) {
                if (!p.placementType.isEmpty()) {
                    debugInfoString.append("Placement: ").append(p.placementType).append("\n")
                }
                debugInfoString.append("\t").append(" Placement Name: ").append(p.placementName).append("\n")
                p.activeFrequencyCapping?.let {
                    debugInfoString.append("\t").append(" Active Frequency Capping: ").append(describeFrequencyCapping(it)).append("\n")
                }
                if (p.bannerAutoReloadInterval != 0L) {
                    debugInfoString.append("\t").append(" Banner AutoReload Interval: ").append(p.bannerAutoReloadInterval).append("\n")
                }
                // RemainingTime is printed only together with a non-zero initial delay.
                if (p.initialDelay != 0L) {
                    debugInfoString.append("\t").append(" InitialDelay: ").append(p.initialDelay).append("\n")
                    debugInfoString.append("\t\t").append(" RemainingTime: ").append(p.remainingTime).append("\n")
                }
                debugInfoString.append("\t").append(" IsAdQualityEnabled: ").append(p.isAdQualityActive).append("\n")
                if (!p.loadedAdsNetworkName.isEmpty()) {
                    debugInfoString.append("\t").append(" LoadedAdNetworkName: ").append(p.loadedAdsNetworkName).append("\n")
                }
                debugInfoString.append("\t").append(" IsLoadingNewAd: ").append(p.isLoadingNewAd).append("\n")
                p.lastShownAdNetworkName?.let {
                    if (it.isNotEmpty()) {
                        debugInfoString.append("\t").append(" LastShownAdNetworkName: ").append(p.lastShownAdNetworkName).append("\n")
                    }
                }
                p.adsAttachedToLayout?.let { adsAttachedToLayout ->
                    if (adsAttachedToLayout.isNotEmpty()) {
                        debugInfoString.append("\t").append(" Ads attached to layout: ")
                        // joinToString separates the network names of the attached ads with a
                        // comma and a space.
                        debugInfoString.append(adsAttachedToLayout.joinToString { it.getConfig().network.name })
                        debugInfoString.append("\n")
                    }
                }
            }
        }

        if (configuration == null || configuration!!.showAvailableNetworks) {
            val availableNetworks = debugInfo.availableAdNetworks
            // This network section, and the same-shaped sections below, are omitted together with
            // their heading when the list is empty.
            if (!availableNetworks.isEmpty()) {
                debugInfoString.append("\nAvailable networks:\n")
                for (network in availableNetworks) {
                    debugInfoString.append(network.toString()).append("\n")
                }
            }
        }

        if (configuration == null || configuration!!.showDisabledNetworks) {
            val disabledNetworks = debugInfo.disabledAdNetworks
            if (!disabledNetworks.isEmpty()) {
                debugInfoString.append("\nNetworks disabled from code:\n")
                for (network in disabledNetworks) {
                    debugInfoString.append(network.toString()).append("\n")
                }
            }
        }

        if (configuration == null || configuration!!.showRemovedNetworkSDKs) {
            val removedNetworks = debugInfo.removedAdNetworks
            if (!removedNetworks.isEmpty()) {
                debugInfoString.append("\nNetworks with removed SDKs:\n")
                for (network in removedNetworks) {
                    debugInfoString.append(network.toString()).append("\n")
                }
            }
        }

        if (configuration == null || configuration!!.showUnsupportedNetworks) {
            val unsupportedNetworks = debugInfo.unsupportedAdNetworks
            if (!unsupportedNetworks.isEmpty()) {
                debugInfoString.append("\nNetworks not supported on this device:\n")
                for (network in unsupportedNetworks) {
                    debugInfoString.append(network.toString()).append("\n")
                }
            }
        }

        if (configuration == null || configuration!!.showExtraSDKs) {
            val extraSDKs = debugInfo.extraSDKs
            if (!extraSDKs.isEmpty()) {
                debugInfoString.append("\nExtra SDKs:\n")
                for (sdk in extraSDKs) {
                    debugInfoString.append(sdk).append("\n")
                }
            }
        }

        if (configuration == null || configuration!!.showDeviceType) {
            debugInfoString.append("\nDevice type: ")
            debugInfoString.append(debugInfo.deviceType)
        }

        if (configuration == null || configuration!!.showAdvertisingId) {
            debugInfoString.append("\nAdvertising ID: ")
            // A null ID prints as Unavailable, for example when consent for the ad ID is missing.
            debugInfo.advertisingId?.also {
                debugInfoString.append(it)
            } ?: run {
                debugInfoString.append("Unavailable")
            }
        }
        return debugInfoString.toString()
    }

    /**
     * Shorter report holding only the version, app ID and test mode lines, gated by the same flags
     * and logic as getDebugInfo.
     */
    fun getDebugInfoForShakeHome(): String {
        val debugInfo = debugInfoObject
        val debugInfoString = StringBuilder()

        debugInfoString.append("AATKit Version: ").append(Version.FULL_NAME)
        debugInfoString.append("\n\n")

        if (configuration == null || configuration != null && configuration!!.showBundleId) {
            debugInfoString.append("App ID: ").append(AdRequestParams.getAppID())
            debugInfoString.append("\n")
        }

        if (configuration == null || configuration != null && configuration!!.showTestMode) {
            debugInfo.testBundleId?.also {
                debugInfoString.append("Using test bundle: ").append(it).append("\n\n")
            } ?: if (debugInfo.testId == null || debugInfo.testId == 0) {
                debugInfoString.append("Live Mode").append("\n\n")
            } else {
                debugInfoString.append("Using test ID:").append(debugInfo.testId).append("\n\n")
            }
        }
        return debugInfoString.toString()
    }

    /**
     * Recomputed on every access, so getDebugInfo, getDebugInfoForShakeHome and each new dialog
     * see current state; toList copies the network collections, so the returned object does not
     * follow later changes to them.
     */
    val debugInfoObject: AATKitDebugInfo
        get() {
            val pi = PlacementBuilder.getPlacements().map { it.getDebugInfo() }
            val availableNetworks = SupportedNetworks.networks.toList()
            val disabledNetworks = SupportedNetworks.disabledNetworks.toList()
            val removedNetworks = SupportedNetworks.networksWithRemovedSdks.toList()
            val unsupportedNetworks = SupportedNetworks.unsupportedNetworks.toList()
            val deviceType = AdRequestParams.getModel()
            val configuration = ConsentHelper.configuration?.consent
            // Consent type, string version and used CMP are read only from a
            // ConsentImplementation; any other consent configuration, or none, leaves all three
            // null.
            val consentImplementation = if (configuration is ConsentImplementation) configuration else null
            var testBundleId: String? = null
            var testId: Int? = null
            // The test bundle takes precedence over the test ID, and an ID of 0 is treated as no
            // test ID, which leaves both null for live mode.
            if (AdRequestParams.getTestAppBundle() != null) {
                testBundleId = AdRequestParams.getTestAppBundle()
            } else if (AdRequestParams.getTestAppId() != 0) {
                testId = AdRequestParams.getTestAppId()
            }
            val extraSDKs = mutableListOf<String>()
            if (PrebidHelper.hasPrebidLibrary) {
                extraSDKs.add("Prebid SDK")
            }
            // The remaining optional SDKs are detected by looking up one of their classes by name.
            addSDKIfClassExists(extraSDKs, "SourcePoint CMP", "com.lorrefen.cmplibrary.SpClient")
            addSDKIfClassExists(extraSDKs, "GoogleUserMessagingPlatform", "com.google.android.ump.UserMessagingPlatform")
            return AATKitDebugInfo(
                    testBundleId,
                    testId,
                    consentImplementation?.consentType,
                    consentImplementation?.consentStringVersion,
                    consentImplementation?.usedConsent,
                    pi,
                    availableNetworks,
                    disabledNetworks,
                    removedNetworks,
                    unsupportedNetworks,
                    extraSDKs,
                    deviceType,
                    advertisingId
            )
        }

    /**
     * Stops shake detection while the activity is paused so no shake is handled then, and
     * dismisses and clears any stored alert dialog.
     */
    fun handleActivityPause() {
        if (debugScreenEnabled) {
            sensorManager?.unregisterListener(shakeDetector)
        }
        debugDialog?.dismiss()
        debugDialog = null
    }

    /**
     * Re-registers on every resume while enabled, which also starts listening when
     * enableDebugScreen was called with enableOnStart false.
     */
    fun handleActivityResume() {
        if (debugScreenEnabled) {
            sensorManager?.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /**
     * Shows the dialog again after a resume when showingDebugDialog is set and the activity is not
     * finishing.
     */
    fun onActivityResume(activity: Activity) {
        if (showingDebugDialog && !activity.isFinishing) {
            activity.runOnUiThread { showDebugDialog() }
        }
    }

    /**
     * The dialog is created and shown through runOnUiThread, so a caller on any thread can trigger
     * it.
     */
    fun showDebugDialog() {
        val activity = delegate.activity ?: return
        if (activity.isFinishing || showingDebugDialog) {
            return
        }
        activity.runOnUiThread {
            val currentDialog = dialog
            // A new dialog, built with a fresh info snapshot, is created only when none exists or
            // the previous one is no longer showing; repeated shakes while it is open do nothing.
            if (currentDialog == null || !currentDialog.isShowing) {
                val newDialog = AATKitDebugShakeHomeDialog(activity, configuration, debugInfoObject)
                dialog = newDialog
                newDialog.show()
            }
        }
    }

    companion object {
        /**
         * Smallest maximumRange an accelerometer must report for enableDebugScreen to turn shake
         * detection on.
         */
        private const val MIN_ACCELEROMETER_RANGE = 19

        // Adds the SDK name only if the given class can be found on the class path
        private fun addSDKIfClassExists(extraSDKs: MutableList<String>, sdkName: String, sdkClass: String) {
            // initialize=false loads the class without running its static initializers, using the
            // CMPImplementation class loader; a missing class just leaves the name out of the
            // list.
            try {
                Class.forName(sdkClass, false, CMPImplementation::class.java.classLoader)
                extraSDKs.add(sdkName)
            } catch (e: ClassNotFoundException) {
            }
        }

        /**
         * Returns None when every limit is 0; otherwise returns one line per non-zero limit, each
         * starting with a newline and two tabs so it sits under the label in getDebugInfo.
         * Example: only maxImpressionsPerHour = 3 yields a newline, two tabs and "
         * maxImpressionsPerHour: 3".
         */
        fun describeFrequencyCapping(fcap: PlacementDebugInfo.FrequencyCappingDebugInfo): String {
            if (fcap.maxImpressionsPerDay == 0 && fcap.maxImpressionsPerHour == 0 && fcap.maxImpressionsPerWeek == 0
                    && fcap.maxImpressionsPerMonth == 0 && fcap.maxImpressionsPerSession == 0 && fcap.minTimeBetweenImpressions == 0) {
                return "None"
            }
            var fcapDescription = ""
            if (fcap.maxImpressionsPerSession != 0) {
                fcapDescription += "\n\t\t maxImpressionsPerSession: ${fcap.maxImpressionsPerSession}"
            }
            if (fcap.maxImpressionsPerHour != 0) {
                fcapDescription += "\n\t\t maxImpressionsPerHour: ${fcap.maxImpressionsPerHour}"
            }
            if (fcap.maxImpressionsPerDay != 0) {
                fcapDescription += "\n\t\t maxImpressionsPerDay: ${fcap.maxImpressionsPerDay}"
            }
            if (fcap.maxImpressionsPerWeek != 0) {
                fcapDescription += "\n\t\t maxImpressionsPerWeek: ${fcap.maxImpressionsPerWeek}"
            }
            if (fcap.maxImpressionsPerMonth != 0) {
                fcapDescription += "\n\t\t maxImpressionsPerMonth: ${fcap.maxImpressionsPerMonth}"
            }
            if (fcap.minTimeBetweenImpressions != 0) {
                fcapDescription += "\n\t\t minTimeBetweenImpressions: ${fcap.minTimeBetweenImpressions}"
            }
            return fcapDescription
        }
    }
}
