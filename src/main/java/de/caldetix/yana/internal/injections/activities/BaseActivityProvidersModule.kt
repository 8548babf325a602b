/*
 * Supplies the activity-level bindings: wrappers for the AppCompatActivity, Activity and Context;
 * a fragment-typed UpdayDispatchingAndroidInjector built from the multibound injector factories;
 * and navigation, orientation and layout-manager providers. These providers take the wrappers or
 * other providers as input. IDisplayProvider feeds OrientationProvider, which in turn feeds
 * LayoutManagerProvider, so those three resolve in that order. No method carries a scope
 * annotation, so Dagger calls a method for every injection point it serves.
 */
package de.caldetix.yana.internal.injections.activities

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjector

import de.caldetix.yana.common.providers.LayoutManagerProvider
import de.caldetix.yana.common.providers.OrientationProvider
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector
import de.caldetix.yana.internal.providers.ActivityNavigationProvider
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IScreenNavigation
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.NavigationProvider
import de.caldetix.yana.internal.providers.ScreenNavigation
import de.caldetix.yana.internal.providers.Wrapper

import javax.inject.Provider

@Module
class BaseActivityProvidersModule {

    /**
     * Each request gets its own new Wrapper, so NavigationProvider below receives a separate
     * instance from any other consumer.
     */
    @Provides
    fun providesAppCompatActivity(): IWrapper<AppCompatActivity> = Wrapper()

    @Provides
    fun providesActivity(): IWrapper<Activity> = Wrapper()

    @Provides
    fun providesContext(): IWrapper<Context> = Wrapper()

    @Provides
    fun providesUpdayDispatchingAndroidInjector(
            injectorFactories: Map<Class<*>, @JvmSuppressWildcards Provider<AndroidInjector.Factory<*>>>) =
            UpdayDispatchingAndroidInjector<Fragment>(injectorFactories)

    @Provides
    fun providesNavigationProvider(appCompatActivityIWrapper: IWrapper<AppCompatActivity>): NavigationProvider =
            NavigationProvider(appCompatActivityIWrapper)

	/**
	 * Receives the Context wrapper, not the AppCompatActivity one, even though the parameter is
	 * named appCompatActivity.
	 */
	@Provides
	fun providesActivityNavigationProvider(appCompatActivity: IWrapper<Context>):
			IActivityNavigationProvider = ActivityNavigationProvider(appCompatActivity)

	@Provides
	fun providesLayoutManagerProvider(resourceProvider: IResourceProvider,
			orientationProvider: IOrientationProvider): ILayoutManagerProvider =
			LayoutManagerProvider(resourceProvider, orientationProvider)

	@Provides
	fun providesOrientationProvider(display: IDisplayProvider): IOrientationProvider =
			OrientationProvider(display)

    /**
     * Hands back the injected ScreenNavigation as is, so IScreenNavigation resolves to whatever
     * binding exists for ScreenNavigation.
     */
    @Provides
    fun providesScreenNavigation(screenNavigation: ScreenNavigation): IScreenNavigation = screenNavigation
}
