package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.ViewModelId

/**
 * Represents Top News Item visibility change intention.
 */
internal interface ITopNewsItemsVisibilityChangeIntention : ItemsVisibilityChangeIntention {
    /**
     * Gets the [item].
     */
    val item: ViewModelId
        get() = items[fromIndex]
}
