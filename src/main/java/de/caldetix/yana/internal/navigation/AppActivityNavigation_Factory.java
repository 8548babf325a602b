/*
 * Dagger Factory that builds an AppActivityNavigation from three injected providers: a wrapped
 * Activity, a navigation provider and an activity navigation provider. get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor directly. The static
 * create() builds the factory from the same three providers.
 */
package de.caldetix.yana.internal.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class AppActivityNavigation_Factory implements Factory<AppActivityNavigation> {
  private final Provider<IWrapper<Activity>> contextProvider;

  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IActivityNavigationProvider> activityNavigationProvider;

  public AppActivityNavigation_Factory(Provider<IWrapper<Activity>> contextProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IActivityNavigationProvider> activityNavigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.activityNavigationProvider = activityNavigationProvider;
  }

  /**
   * Nothing is cached: each call asks all three providers again and constructs a new
   * AppActivityNavigation, and the factory keeps no instance of its own.
   */
  @Override
  public AppActivityNavigation get() {
    return newInstance(contextProvider.get(), navigationProvider.get(), activityNavigationProvider.get());
  }

  public static AppActivityNavigation_Factory create(Provider<IWrapper<Activity>> contextProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IActivityNavigationProvider> activityNavigationProvider) {
    return new AppActivityNavigation_Factory(contextProvider, navigationProvider, activityNavigationProvider);
  }

  /**
   * Argument order matches the AppActivityNavigation constructor: wrapper first, then the
   * navigation provider, then the activity navigation provider.
   */
  public static AppActivityNavigation newInstance(IWrapper<Activity> context, INavigationProvider navigationProvider, IActivityNavigationProvider navigation) {
    return new AppActivityNavigation(context, navigationProvider, navigation);
  }
}
