/*
 * Produces a view binder for advertisement cards. Each call takes an AdvertisementCardView from
 * the injected provider and wraps it in a ViewHolderBinder whose mapper hands the Displayable
 * through unchanged.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.internal.advertisement.ui.AdvertisementCardView
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import javax.inject.Inject
import javax.inject.Provider

internal class AdvertisementCardViewBinderFactory
@Inject constructor(private val factory: Provider<AdvertisementCardView>) : IViewBinderFactory<Displayable> {

    override fun createViewBinder(): IViewHolderBinder<Displayable> {
        val createCard = createCard()
        return createBinder(createCard)
    }

    private fun createBinder(view: AdvertisementCardView): IViewHolderBinder<Displayable> =
        ViewHolderBinder(
            currentView = view,
            viewMapper = { it }
        )

    private fun createCard(): AdvertisementCardView = factory.get()
}
