/*
 * Maps string ids to push interstitial modes; from throws NoSuchElementException when no mode's id
 * matches exactly.
 */
package de.caldetix.yana.internal.advertisement.interstitial

@Suppress("EnumNaming")
enum class PushAdInterstitialMode(val id: String) {
    OFF("off"),
    BEFORE("before"),
    AFTER("after");

    companion object {
        fun from(mode: String): PushAdInterstitialMode =
                PushAdInterstitialMode
                        .values()
                        .first { it.id == mode }
    }
}
