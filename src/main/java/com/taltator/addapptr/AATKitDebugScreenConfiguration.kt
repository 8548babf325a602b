package com.taltator.addapptr

import android.graphics.drawable.Drawable

import androidx.annotation.IdRes

import java.io.Serializable

/**
 * Configuration class for customization of the debug screen.
 */
class AATKitDebugScreenConfiguration : Serializable {
    /**
     * Email address, that will be used for sharing debug screen results.
     */
    var shareEmail: String? = null

    /**
     * Flag which indicates that bundle id line is shown on debug screen.
     */
    var showBundleId = true

    /**
     * Flag which indicates that Test Mode line is shown on debug screen.
     */
    var showTestMode = true
    /**
     * Flag which indicates that Loaded and Loading Ads section is shown on debug screen.
     */
    var showLoadedAndLoadingAds = true
    /**
     * Flag which indicates that Available Networks section is shown on debug screen.
     */
    var showAvailableNetworks = true
    /**
     * Flag which indicates that Disabled Networks section is shown on debug screen.
     */
    var showDisabledNetworks = true
    /**
     * Flag which indicates that Removed Network SDKs section is shown on debug screen.
     */
    var showRemovedNetworkSDKs = true
    /**
     * Flag which indicates that Unsupported Networks section is shown on debug screen.
     */
    var showUnsupportedNetworks = true
    /**
     * Flag which indicates that Extra SDKs section is shown on debug screen.
     */
    var showExtraSDKs = true
    /**
     * Flag which indicates that Consent section is shown on debug screen.
     */
    var showConsent = true
    /**
     * Flag which indicates that Advertising Id is shown on debug screen.
     */
    var showAdvertisingId = true
    /**
     * Horizontal logo alignment. Defaults to left alignment.
     */
    internal var logoAlignment: AATKitShakeScreenLogoAlignment = AATKitShakeScreenLogoAlignment.Left

    /**
     * Flag which indicates that Device Type is shown on debug screen.
     */
    var showDeviceType = true

    /**
     * Flag which indicates that debug logs toggle is shown on debug screen.
     */
    var showDebugLogsToggle = true

    /**
     * Flag which indicates that device filtered rules toggle is shown on debug screen.
     */
    var showDeviceFilteredRulesToggle = true

    /**
     * Resource id of the image to be used as top logo.
     */
    var appLogoFromResources: Int? = null
        /**
         * Set only by the Int constructor, so it stays null when a Drawable logo is given.
         */
        private set

    /**
     * Debug screen title.
     */
    var title: String? = null
        /**
         * Settable only through a constructor. Both constructors assign it, and either may pass
         * null.
         */
        private set

    /**
     * Debug screen logo.
     */
    var appLogoDrawable: Drawable? = null
        /**
         * Set only by the Drawable constructor, so at most one of this and appLogoFromResources is
         * non-null.
         */
        private set

    /**
     * Flag which indicates that close button is shown on debug screen.
     */
    var showCloseButton: Boolean = true

    /**
     * Creates new instance of configuration class.
     * @param appLogo Image drawable to be shown on top of debug screen.
     * @param title Debug screen title.
     */
    constructor(appLogo: Drawable?, title: String?) {
        // Leaves appLogoFromResources null.
        appLogoDrawable = appLogo
        this.title = title
    }

    /**
     * Creates new instance of configuration class.
     * @param appLogo Image resource to be shown on top of debug screen.
     * @param title Debug screen title.
     */
    constructor(@IdRes appLogo: Int, title: String?) {
        // Leaves appLogoDrawable null.
        appLogoFromResources = appLogo
        this.title = title
    }

    /**
     * Defines debug screen logo horizontal aligment.
     */
    enum class AATKitShakeScreenLogoAlignment {
        /**
         * Left is the value logoAlignment starts with. Only the class itself can change it, since
         * logoAlignment is internal.
         */
        Center, Left, Right
    }
}
