package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.ViewModelId

/**
 * Intention to trigger when the user has scrolled and the visible articles has changed.
 *
 *
 * Some states depend on the visible items on screen, so it's important to keep track
 * when the user is scrolling the articles.
 *
 * Once a user scroll the list, this might alter the visibility of the Top News Intro, which
 * will trigger another set of intentions and states.
 */
interface ITopNewsItemsVisibilityChangeIntention : ItemsVisibilityChangeIntention {
    /**
     * The article from where the user starts scrolling.
     * In the majority of use cases, this defines the top visible article when the
     * scroll event emits
     */
    val item: ViewModelId get() = items[fromIndex]
}
