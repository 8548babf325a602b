/*
 * Opens the home screen by building an immutable intent that names HomeActivity by package and
 * class name and handing it to the navigation provider.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.NamedComponent

import javax.inject.Inject

class ScreenNavigation @Inject constructor(
    private val navigationProvider: INavigationProvider,
    private val buildConfigProvider: IBuildConfigProvider,
    private val contextProvider: IContextProvider
) : IScreenNavigation {

    override fun openHome() {
        navigationProvider.openActivity(createHomeIntent())
    }

    /**
     * The package comes from the context provider, with orDefault supplying the fallback when none
     * is available; the class name is used exactly as given, so it must be fully qualified.
     */
    private fun componentFor(fullClassname: String) =
        NamedComponent(contextProvider.getPackageName().orDefault { "" }, fullClassname)

    private fun createHomeIntent() = IntentImmutable.Builder()
        .withComponent(componentFor("de.caldetix.yana.activities.HomeActivity"))
        .build()
}
