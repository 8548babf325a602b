package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.models.displayables.DisplayableCollection

/**
 * The latest collections, and the kinds of collection that changed since the ones before.
 */
data class AggregatorDifference(
    val items: Collection<DisplayableCollection>,
    val difference: List<Class<out DisplayableCollection>>
)
