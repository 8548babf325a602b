/*
 * Lets callers register an IOnItemChangeListener on an implementing view.
 */
package de.caldetix.yana.recyclerview

interface IOverScrollRecyclerView {
    fun addOnItemChangeListener(listener: IOnItemChangeListener)
}
