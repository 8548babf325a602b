package de.caldetix.yana.ads.interstitial

/**
 * The screen an interstitial ad is shown around; each has its own setting of when the ad shows.
 *
 * The remote config value `ad_interstitial_mode` lists the settings as `<id>:<when>` entries, separated by
 * commas, e.g. `topnews:before,stream:after,stream:open`; a screen that the value does not name shows none.
 */
sealed class AdInterstitialMode(val id: String) {

    object TopNewsIntersitialMode : AdInterstitialMode("topnews")

    object MyNewsIntersitialMode : AdInterstitialMode("mynews")

    object StreamIntersitialMode : AdInterstitialMode("stream")

    object PushIntersitialMode : AdInterstitialMode("push")

    /** The ad is loaded and shown before the screen opens. */
    val String.hasBefore: Boolean
        get() = names("before")

    /** The ad is loaded when the screen opens and shown when the user comes back. */
    val String.hasAfter: Boolean
        get() = names("after")

    /** An app-open ad is shown when the app comes to the front. */
    val String.hasOpen: Boolean
        get() = names("open")

    private fun String.names(moment: String): Boolean =
        split(',').any { it.trim() == "$id:$moment" }
}
