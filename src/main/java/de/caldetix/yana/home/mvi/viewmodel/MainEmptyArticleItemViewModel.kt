/*
 * Placeholder article item with a placeholder resource and a ratio but no article content.
 */
package de.caldetix.yana.home.mvi.viewmodel

data class MainEmptyArticleItemViewModel(
    override val positionId: Long,
    override val order: Int,
    val placeholderResId: Int,
    val ratio: Double
) : ViewModelId
