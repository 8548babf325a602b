package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

/**
 * Returns the item at [index], or none when there is no adapter or the index lies past its items.
 */
fun <T> BaseRecyclerViewAdapter<T>?.getOptionItem(index: Int) = when {
    this == null -> Option.none<T>()
    // Needs a non-empty adapter and an index below its item count.
    itemCount > 0 && index >= 0 && index < itemCount -> asObj(getItem(index))
    else -> Option.none<T>()
}
