/*
 * Dagger subcomponent that injects HomeMainFragment using HomeMainFragmentModule, and acts as
 * parent of the article view subcomponent.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Subcomponent
import dagger.android.AndroidInjector

import de.caldetix.yana.fragments.home.HomeMainFragment
import de.caldetix.yana.internal.injections.views.HomeMyNewsArticleViewComponent

@Subcomponent(modules = [HomeMainFragmentModule::class])
interface HomeMainFragmentComponent : AndroidInjector<HomeMainFragment> {

    /**
     * Builds the child subcomponent, whose graph can draw on this fragment's bindings.
     */
    fun homeMyNewsArticleViewComponentBuilder()
            : HomeMyNewsArticleViewComponent.Builder

    @Subcomponent.Factory
    interface Builder : AndroidInjector.Factory<HomeMainFragment>
}
