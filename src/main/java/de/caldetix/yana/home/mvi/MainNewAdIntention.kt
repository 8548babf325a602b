package de.caldetix.yana.home.mvi

import de.caldetix.yana.ads.IAdvertisement

/**
 * Main New Ad intention
 */
internal data class MainNewAdIntention(
    val model: IAdvertisement
) : MainIntention()
