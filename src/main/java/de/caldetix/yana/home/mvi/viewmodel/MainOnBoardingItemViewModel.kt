/*
 * Onboarding item whose positionId defaults to a fixed constant, so callers need pass only order.
 */
package de.caldetix.yana.home.mvi.viewmodel

data class MainOnBoardingItemViewModel(
    override val positionId: Long = 9696L,
    override val order: Int
) : ViewModelId
