package com.taltator.addapptr

/**
 * Class for settings individual network's specific parameters.
 */
class AATKitAdNetworkOptions (
    /**
     * AppNexus specific parameters.
     */
    var appNexusOptions: AppNexusOptions? = null,

    /**
     * FeedAd specific parameters.
     */
    var feedAdOptions: FeedAdOptions? = null,

    /**
     * AdMob specific parameters.
     */
    var adMobOptions: AdMobOptions? = null,

    /**
     * DFP specific parameters.
     */
    var dfpOptions: DFPOptions? = null,

    /**
     * SuperAwesome specific parameters.
     */
    var superAwesomeOptions: SuperAwesomeOptions? = null,

    /**
     * GraviteRTB specific parameters.
     */
    var graviteRTBOptions: GraviteRTBOptions? = null,

    /**
     * Display io specific parameters.
     */
    var displayIOBanner: DisplayIOOptions? = null
)
