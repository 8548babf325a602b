/*
 * Produces binders for the onboarding card: every createViewBinder call asks the injected Provider
 * for a CategoryRefinementView and wraps it in a ConstantViewHolderBinder.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.ui.views.communication.CategoryRefinementView
import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory for creating the {@IViewHolderBinder<Displayable>} which shows
 * the {@see CategoryRefinementView}
 */
class OnboardingViewBinderFactory @Inject constructor(
    private val viewFactory: Provider<CategoryRefinementView>
) : IViewBinderFactory<Displayable> {

    override fun createViewBinder(): IViewHolderBinder<Displayable> = ConstantViewHolderBinder(viewFactory.get())
}
