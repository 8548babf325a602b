/*
 * Supplies the my-interest screen's dependencies: a navigation provider built over the fragment
 * manager, which Dagger then passes, with scheduler, action bar and resource providers, into the
 * screen's view model.
 */
package de.caldetix.yana.internal.injections.activities.myinterest

import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager
import de.caldetix.yana.common.providers.interfaces.IMyInterestNavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.MyInterestNavigationProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.viewmodels.MyInterestActivityViewModel
import de.caldetix.yana.lookandfeel.IActionbarProvider

@Module
class MyInterestActivityProvidersModule {
    @Provides
    fun providesMyInterestNavigationProvider(fragmentManager: IFragmentManager): IMyInterestNavigationProvider =
            MyInterestNavigationProvider(fragmentManager)

    /**
     * The return type is inferred from the constructor call, and the navigation provider argument
     * is the one bound by the method above.
     */
    @Provides
    internal fun providesMyInterestActivityViewModel(
            myInterestNavigationProvider: IMyInterestNavigationProvider,
            schedulerProvider: ISchedulerProvider,
            actionbarProvider: IActionbarProvider,
            resourceProvider: IResourceProvider
    ) = MyInterestActivityViewModel(myInterestNavigationProvider,
            schedulerProvider, actionbarProvider, resourceProvider)
}
