package de.caldetix.yana.internal.injections.activities.home

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.caldetix.yana.activities.HomeActivity

/**
 * Remaps the binding between the Dagger-module and the AndroidInjector sub-component.
 */
@Subcomponent
interface HomeActivityComponent :
        AndroidInjector<HomeActivity>,
        IMyNewsDeepDiveComponentBuilderFactory {

    /**
     * Builder class to create the HomeActivityComponent.
     * Needed to support the Android-Injection caps.
     */
    @Subcomponent.Factory
    interface Builder : AndroidInjector.Factory<HomeActivity>
}
