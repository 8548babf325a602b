/*
 * Looks up the binder factory registered for a displayable type in an injected map and asks it for
 * a new binder. A type with no map entry throws IllegalStateException naming that type.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import javax.inject.Inject

class DisplayableViewBinderFactory @Inject constructor(
    private val viewBinderFactoryMap: Map<Displayable.Type, @JvmSuppressWildcards IViewBinderFactory<Displayable>>
) : IDisplayableViewBinderFactory {
    override fun createViewBinder(type: Displayable.Type): IViewHolderBinder<Displayable> =
        viewBinderFactoryMap[type]?.createViewBinder()
            ?: throw IllegalStateException("Missing binder factory for type $type")
}
