package de.caldetix.yana.internal.injections.activities.home

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.caldetix.yana.activities.HomeTabletActivity

/**
 * Remaps the binding between the Dagger-module and the AndroidInjector sub-component.
 */
@Subcomponent
interface HomeTabletActivityComponent :
        AndroidInjector<HomeTabletActivity>,
        IMyNewsDeepDiveComponentBuilderFactory {

    /**
     * Builder class to create the HomeTabletActivityComponent.
     * Needed to support the Android-Injection caps.
     */
    @Subcomponent.Factory
    interface Builder : AndroidInjector.Factory<HomeTabletActivity>
}
