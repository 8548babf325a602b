package de.caldetix.yana.internal.injections.fragments

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.interactors.SimpleAdapterInteractor
import de.caldetix.yana.injection.DynamicWrapper
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.views.VerticalLayoutManager

/**
 * Module providing common dependencies of the news fragments.
 */
@Module
class CommonNewsProvidesModule {

    /**
     * Provides the adapter interactor for the recyclerview.
     * @return Interactor instance.
     */
    @Provides
    fun providesAdapterInteractor() =
        SimpleAdapterInteractor<Displayable>()

    /**
     * The lambdas reach the VerticalLayoutManager wrapper only when called. It therefore need not
     * be initialized when this binding is created.
     */
    @Provides
    fun providesLayoutManager(it: IWrapper<VerticalLayoutManager>): IWrapper<LinearLayoutManager> =
        DynamicWrapper<LinearLayoutManager>({ it.provide() }, { it.isInitialized() })
}
