package de.caldetix.yana.ads

/**
 * Represents an Outbrain ad
 */

abstract class OutbrainAd : IAdvertisement() {}
