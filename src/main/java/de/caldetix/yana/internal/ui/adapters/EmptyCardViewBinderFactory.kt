/*
 * Each call builds a new EmptyCardView from the wrapped context and wraps it in a
 * ConstantViewHolderBinder, so no two binders share a view.
 */
package de.caldetix.yana.internal.ui.adapters

import android.content.Context
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.ui.views.card.EmptyCardView
import javax.inject.Inject

class EmptyCardViewBinderFactory @Inject constructor(
    private val context: IWrapper<Context>,
) : IViewBinderFactory<Displayable> {

    override fun createViewBinder(): IViewHolderBinder<Displayable> =
        ConstantViewHolderBinder(EmptyCardView(context.provide()))
}
