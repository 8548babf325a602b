package de.caldetix.yana.ads

/**
 * Declares no members of its own beyond IAdvertisement.
 */
abstract class AppNativeAd constructor() : IAdvertisement()
