/*
 * Uses an element's itemId as its list key and ignores the index argument.
 */
package de.caldetix.yana.discover.ui

import de.caldetix.yana.mvi.ViewModelId

object ItemIdKey : (Int, ViewModelId) -> Any {
    override fun invoke(index: Int, item: ViewModelId): Any {
        return item.itemId
    }
}
