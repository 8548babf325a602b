/*
 * Contract for binding an item of type T to a view and releasing it on recycle.
 */
package de.caldetix.yana.internal.ui.viewholders

import android.view.View

interface IViewHolderBinder<T> {

    fun getView(): View
    fun bind(item: T)
    fun recycle()
}
