package de.caldetix.yana.intention

/**
 * The user tapped an ad.
 */
interface IAdClickIntention {

    val model: IAdvertisementViewModel
}
