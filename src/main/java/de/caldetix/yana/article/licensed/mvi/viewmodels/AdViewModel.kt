/*
 * Pairs a display ad with an integer position, exposing it through the advertisement view model
 * interface.
 */
package de.caldetix.yana.article.licensed.mvi.viewmodels

import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.intention.IAdvertisementViewModel

data class AdViewModel(override val ad: DisplayAd,
                       val position: Int) : IAdvertisementViewModel
