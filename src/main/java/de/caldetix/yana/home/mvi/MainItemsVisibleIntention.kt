package de.caldetix.yana.home.mvi

/**
 * Main items visible intention
 */
@Suppress("Detekt.DataClassContainsFunctions")
internal data class MainItemsVisibleIntention(
    val fromIndex: Int,
    val toIndex: Int,
    val items: List<Any>
) : MainIntention()
