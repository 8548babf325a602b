package de.caldetix.yana.internal.ui.adapters

import android.content.Context
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.ui.views.wtk.WellDoneCardView
import de.caldetix.yana.internal.viewmodels.WellDoneCardViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * A factory for the binder which binds the WellDoneCardView
 */
class WellDoneViewBinderFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val modelProvider: Provider<WellDoneCardViewModel>
) : IViewBinderFactory<Displayable> {

    /**
     * Creates the binder for the WellDoneCardView
     */
    override fun createViewBinder(): IViewHolderBinder<Displayable> =
        ConstantViewHolderBinder(
            WellDoneCardView(context.provide(), modelProvider.get())
        )
}
