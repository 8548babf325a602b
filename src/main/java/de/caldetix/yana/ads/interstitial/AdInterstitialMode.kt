package de.caldetix.yana.ads.interstitial

/**
 * The screen an interstitial ad is shown around; each has its own setting of when the ad shows.
 */
sealed class AdInterstitialMode {

    object TopNewsIntersitialMode : AdInterstitialMode()

    object MyNewsIntersitialMode : AdInterstitialMode()

    object StreamIntersitialMode : AdInterstitialMode()

    object PushIntersitialMode : AdInterstitialMode()
}
