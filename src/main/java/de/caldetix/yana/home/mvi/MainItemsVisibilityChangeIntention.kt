package de.caldetix.yana.home.mvi

/**
 * MainItemsVisibilityChangeIntention class
 */
@Suppress("Detekt.DataClassContainsFunctions")
internal data class MainItemsVisibilityChangeIntention(
    val fromIndex: Int,
    val toIndex: Int,
    val items: List<Any>
) : MainIntention()
