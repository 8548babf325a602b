/*
 * Builds the HTML text and list rows that the debug bottom-sheet dialogs show, all from one
 * AATKitDebugInfo snapshot and an optional AATKitDebugScreenConfiguration. Each
 * create...HtmlInfoObject method returns a StringBuilder of HTML fragments joined with <br>, and
 * configuration flags switch most sections on or off. setHtmlText then wraps a builder in a
 * document, turns newlines and tabs into breaks and spaces, and puts the result on a TextView.
 * Subclasses such as the consent dialog inflate their layout and choose which builder to show. The
 * two list methods map placements and their history entries to ItemModel rows.
 */
package com.taltator.addapptr.internal.module.debugscreen.test

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.R
import com.taltator.addapptr.internal.Version
import com.taltator.addapptr.internal.http.AdRequestParams
import com.taltator.addapptr.internal.module.debugscreen.AATKitDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.DebugScreenHelper
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.ItemModel
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.PlacementDebugInfoViewModel
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.TextViewModel

@SuppressLint("SetTextI18n")
open class AATKitDebugShakeBaseDialog(
    context: Context,
    val configuration: AATKitDebugScreenConfiguration?,
    val debugInfoObject: AATKitDebugInfo,
) : BottomSheetDialog(context, R.style.AATKitAppBottomSheetDialogTheme) {
    /**
     * A section appears when ignoreConfig is true or its flag is exactly true. With a null
     * configuration and ignoreConfig false, only the two version lines are written.
     */
    fun createHomeHtmlInfoObject(ignoreConfig: Boolean = false): StringBuilder {
        val html = StringBuilder()
            .append("<b>AATKit Version: </b>")
            .append(Version.FULL_NAME)
            .append("<br><b>Android Version: </b>")
            .append(Build.VERSION.SDK_INT.toString())
            .append("<br>")
        if (ignoreConfig || configuration?.showBundleId == true) {
            html.append("<b>App ID: </b>")
            html.append(AdRequestParams.getAppID().toString())
            html.append("<br>")
        }
        // A test bundle wins over a test ID, and a test ID of 0 or null counts as none. For
        // example, testBundleId=null with testId=0 prints Live Mode.
        if (ignoreConfig || configuration?.showTestMode == true) {
            if (debugInfoObject.testBundleId != null) {
                html.append("<b>Using test bundle: </b>")
                html.append(debugInfoObject.testBundleId)
                html.append("<br>")
            } else if (debugInfoObject.testId != 0 && debugInfoObject.testId != null) {
                html.append("<b>Using test ID: </b>")
                html.append(debugInfoObject.testId.toString())
                html.append("<br>")
            } else {
                html.append("<b>Live Mode</b>")
                html.append("<br>")
            }
        }
        if (ignoreConfig || configuration?.showAdvertisingId == true) {
            html.append("<b>Advertising ID: </b>")
            html.append(debugInfoObject.advertisingId ?: "Unavailable")
            html.append("<br>")
        }
        if (ignoreConfig || configuration?.showDeviceType == true) {
            // This is the last section, so it is written without a trailing <br>.
            html.append("<b>Device type: </b>").append(debugInfoObject.deviceType)
        }

        return html
    }

    /**
     * Member extension, so it can be called only inside this dialog and its subclasses. The text
     * is made selectable so the shown values can be copied.
     */
    fun TextView.setHtmlText(debugInfo: StringBuilder) {
        text = createHtmlFromTest(debugInfo)
        setTextIsSelectable(true)
    }

    // Replace newlines in the HTML text with <br> tags and replace tabs with nbsp spaces
    fun createHtmlFromTest(text: StringBuilder): Spanned {
        // HTML collapses raw whitespace, so newlines become <br> and each tab becomes four
        // non-breaking spaces. For example, "\t\t Remaining" renders indented by eight spaces plus
        // one. The replacements run on the whole wrapped string, so newlines inside inserted
        // values are converted too. The two nulls are the image getter and the tag handler.
        return Html.fromHtml(
            "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><body>$text</body></html>"
                .replace("\n", "<br>").replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;"), Html.FROM_HTML_MODE_COMPACT, null, null, )
    }

    /**
     * A section needs its flag to be true and its list to be non-empty, so a null configuration
     * gives an empty builder. Every section after the first opens with <br>, which leaves a blank
     * line between sections. If the first section is hidden, the output starts with that blank
     * line.
     */
    fun createLibrariesHtmlInfoObject(): StringBuilder {
        val html = StringBuilder()

        if (configuration?.showAvailableNetworks == true &&
            debugInfoObject.availableAdNetworks.isNotEmpty()
        ) {
            html.append("<b>Available networks:</b>")
            html.append("<br>")
            for (names in debugInfoObject.availableAdNetworks) {
                html.append(names.toString())
                html.append("<br>")
            }
        }
        if (configuration?.showDisabledNetworks == true &&
            debugInfoObject.disabledAdNetworks.isNotEmpty()
        ) {
            html.append("<br><b>Networks disabled from code:</b>")
            html.append("<br>")
            for (names in debugInfoObject.disabledAdNetworks) {
                html.append(names.toString())
                html.append("<br>")
            }
        }
        if (configuration?.showRemovedNetworkSDKs == true &&
            debugInfoObject.removedAdNetworks.isNotEmpty()
        ) {
            html.append("<br><b>Networks with removed SDKs:</b>")
            html.append("<br>")
            for (names in debugInfoObject.removedAdNetworks) {
                html.append(names.toString())
                html.append("<br>")
            }
        }
        if (configuration?.showUnsupportedNetworks == true &&
            debugInfoObject.unsupportedAdNetworks.isNotEmpty()
        ) {
            html.append("<br><b>Networks not supported on this device:</b>")
            html.append("<br>")
            for (names in debugInfoObject.unsupportedAdNetworks) {
                html.append(names.toString())
                html.append("<br>")
            }
        }
        if (configuration?.showExtraSDKs == true &&
            debugInfoObject.extraSDKs.isNotEmpty()
        ) {
            html.append("<br><b>Extra SDKs:</b>")
            html.append("<br>")
            for (names in debugInfoObject.extraSDKs) {
                html.append(names)
                html.append("<br>")
            }
        }

        return html
    }

    /**
     * The builder stays empty unless showConsent is true. Missing values print the literal text
     * null.
     */
    fun createConsentHtmlInfoObject(): StringBuilder {
        val html = StringBuilder()

        if (configuration?.showConsent == true) {
            html.append("<b>Consent type: </b>")
            html.append(debugInfoObject.consentType ?: "null")
            html.append("<br><b>Used CMP: </b>")
            html.append(debugInfoObject.usedConsent ?: "null")
            html.append("<br><b>Consent string version: </b>")
            html.append(debugInfoObject.consentStringVersion ?: "null")
            html.append("<br>")
        }

        return html
    }

    /**
     * This method ignores the configuration and lists every placement. Tabs written here set the
     * indent depth after the conversion in createHtmlFromTest.
     */
    fun createPlacementsHtmlInfoObject(): StringBuilder {
        val html = StringBuilder()

        for (infoObject in debugInfoObject.placementDebugInfo) {
            html.append("Placement Name: ${infoObject.placementName}, type: ${infoObject.placementType}")
            html.append("<br>")
            if (!infoObject.lastShownAdNetworkName.isNullOrEmpty()) {
                // Continuation lines in a multi-line name move one level deeper, so they sit under
                // the header line instead of beside it.
                html.append("\t <b>Last shown ad network name: ${infoObject.lastShownAdNetworkName.replace("\n\t", "\n\t\t")}</b>")
                html.append("<br>")
            }
            infoObject.activeFrequencyCapping?.let {
                html.append("\t Active Frequency Capping: ${DebugScreenHelper.describeFrequencyCapping(it)}")
                html.append("<br>")
            }
            // A zero value is treated as unset and skipped. The same holds for initialDelay, and
            // the remaining time is shown only under a non-zero delay.
            if (infoObject.bannerAutoReloadInterval != 0L) {
                html.append("\t Banner AutoReload Interval: ${infoObject.bannerAutoReloadInterval}")
                html.append("<br>")
            }
            if (infoObject.initialDelay != 0L) {
                html.append("\t Initial delay: ${infoObject.initialDelay}")
                html.append("<br>")
                html.append("\t\t Remaining time: ${infoObject.remainingTime}")
                html.append("<br>")
            }
            html.append("\t Is ad quality enabled: ${infoObject.isAdQualityActive}")
            html.append("<br>")
            if (infoObject.loadedAdsNetworkName.isNotEmpty()) {
                html.append("\t Loaded ads: <br>")
                // Every line of the name list is indented two tabs. For example, "A\nB" becomes
                // "\t\tA\n\t\tB", which renders as two lines, each led by eight spaces.
                html.append("\t\t${infoObject.loadedAdsNetworkName.replace("\n", "\n\t\t")}")
                html.append("<br>")
            }
            html.append("\t Is loading new ad: ${infoObject.isLoadingNewAd}")
            html.append("<br>")

            infoObject.adsAttachedToLayout?.let {
                if (it.isNotEmpty()) {
                    html.append("\t Ads attached to layout: ")
                    // joinToString uses its default ", " separator, which gives a text such as "X,
                    // Y".
                    html.append(it.joinToString { ad -> ad.config.network.name })
                    html.append("<br>")
                }
            }
        }

        return html
    }

    /**
     * Adds one PlacementDebugInfoViewModel per history entry, in array order, labelled with its
     * network name. A null or empty history gives an empty list.
     */
    fun createPlacementFromPlacementDebugInfo(
        placeDebugInfo: PlacementDebugInfo
    ): ArrayList<ItemModel> {
        val list: ArrayList<ItemModel> = ArrayList()

        placeDebugInfo.placementHistory?.let { history ->
            for (network in history) {
                list.add(
                    PlacementDebugInfoViewModel(
                        network.networkName, network)
                )
            }
        }

        return list
    }

    /**
     * Adds one TextViewModel per placement, in snapshot order, carrying the full
     * PlacementDebugInfo next to its name.
     */
    fun createPlacementsList(): List<ItemModel> {
        val list: MutableList<ItemModel> = mutableListOf()

        for (place in debugInfoObject.placementDebugInfo) {
            list.add(TextViewModel(place.placementName, place))
        }

        return list
    }
}
