/*
 * Contract for creating a view binder chosen by a displayable's type.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder

interface IDisplayableViewBinderFactory {
    fun createViewBinder(type: Displayable.Type): IViewHolderBinder<Displayable>
}
