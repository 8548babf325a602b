/*
 * Sealed base for ad list items, generic over the ad they carry.
 */
package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.mvi.PositionViewModelId

/**
 * ViewModel represents item of the list.
 */
sealed class AdItemViewModel<out T : IAdvertisement> : PositionViewModelId, IAdvertisementViewModel {
    /**
     * Covariant T lets each subclass narrow the ad type.
     */
    override abstract val ad: T
    abstract val hasBlocking: Boolean
}
