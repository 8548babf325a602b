/*
 * Intention raised when an ad is shown, carrying that ad.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.ads.IAdvertisement

data class NewAdShownIntention(val ad: IAdvertisement)
