/*
 * Closed set of advertisement kinds, each a singleton object carrying a name matching its
 * identifier.
 */
package de.caldetix.yana.ads

/**
 * Sealed, so a when over every listed kind needs no else branch.
 */
sealed class AdvertisementType(val name: String) {
    object NATIVE_IMAGE : AdvertisementType("NATIVE_IMAGE")
    object INTERSTITIAL : AdvertisementType("INTERSTITIAL")
    object OUTBRAIN : AdvertisementType("OUTBRAIN")
    object DISPLAY : AdvertisementType("DISPLAY")
    object UNIFIED : AdvertisementType("UNIFIED")
}
