/*
 * Names the ad networks; AdEventFactory sends the network string lowercased, e.g. "mopub".
 */
package de.caldetix.yana.ads

/**
 * Represents the type of advertisement network.
 */
enum class AdvertisementNetwork(val network: String) {
    @SuppressWarnings("PublicApiNaming")
    MOPUB("MOPUB"),

    @SuppressWarnings("PublicApiNaming")
    ADMOB("ADMOB"),

    @SuppressWarnings("PublicApiNaming")
    OUTBRAIN("OUTBRAIN"),

    @SuppressWarnings("PublicApiNaming")
    UNKNOWN("UNKNOWN")
}
