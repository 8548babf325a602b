/*
 * A click intention for one ad item, compared by its model.
 */
package de.caldetix.yana.intention

data class AdClickIntention(override val model: IAdvertisementViewModel) : IAdClickIntention
