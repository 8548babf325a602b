/*
 * Intention raised when the user clicks an ad, carrying that ad.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.ads.IAdvertisement

data class NewAdClickedIntention(val ad: IAdvertisement)
