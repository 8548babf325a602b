package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.internal.pojos.Displayable

/**
 * To let the view model know that the items
 * to display has changed
 */
data class DisplayablesChangedIntention protected constructor(val displayables: List<Displayable>? = null) : TopNewsIntention()
