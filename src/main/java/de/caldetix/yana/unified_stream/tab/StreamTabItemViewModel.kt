/*
 * Models a stream tab by its display title and Category; getId uses that category's id as the tab
 * id.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.internal.beans.Category

data class StreamTabItemViewModel(
    val title: String,
    val category: Category
) : TabItemViewModel() {

    override fun toString(): String = "StreamTabItemViewModel(title=$title, category=$category)"
}
