/*
 * Supplies binders for the loading card: each createViewBinder call builds a LoadingCardView from
 * the wrapped context and wraps it in a ConstantViewHolderBinder.
 */
package de.caldetix.yana.internal.ui.adapters

import android.content.Context
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.ui.views.wtk.LoadingCardView
import javax.inject.Inject

class LoadCardViewBinderFactory @Inject constructor(
    private val context: IWrapper<Context>
) : IViewBinderFactory<Displayable> {
    override fun createViewBinder(): IViewHolderBinder<Displayable> =
        ConstantViewHolderBinder(LoadingCardView(context.provide()))
}
