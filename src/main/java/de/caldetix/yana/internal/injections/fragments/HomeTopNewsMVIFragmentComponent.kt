/*
 * Fragment-scoped subcomponent that injects HomeTopNewsFragment; dagger.android uses its factory
 * to build an injector for each fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Subcomponent
import dagger.android.AndroidInjector

import de.caldetix.yana.fragments.home.HomeTopNewsFragment

@FragmentScope
@Subcomponent
interface HomeTopNewsMVIFragmentComponent : AndroidInjector<HomeTopNewsFragment> {

    @Subcomponent.Factory
    interface Builder : AndroidInjector.Factory<HomeTopNewsFragment>
}
