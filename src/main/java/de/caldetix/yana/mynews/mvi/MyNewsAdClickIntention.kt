/*
 * Data class carrying an advertisement view model as a MyNewsIntention.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.intention.IAdvertisementViewModel

data class MyNewsAdClickIntention(val model: IAdvertisementViewModel) : MyNewsIntention()
