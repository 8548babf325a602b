/*
 * Contract for a factory that creates a new view binder for items of T.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder

interface IViewBinderFactory<T> {
    fun createViewBinder(): IViewHolderBinder<T>
}
