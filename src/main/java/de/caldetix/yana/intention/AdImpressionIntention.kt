package de.caldetix.yana.intention

/**
 * An ad was shown to the user.
 */
data class AdImpressionIntention(val model: IAdvertisementViewModel)
