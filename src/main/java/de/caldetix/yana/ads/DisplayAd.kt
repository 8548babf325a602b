package de.caldetix.yana.ads

/**
 * Base class of display advertisements.
 */

@Suppress("unused")
abstract class DisplayAd : IAdvertisement()
