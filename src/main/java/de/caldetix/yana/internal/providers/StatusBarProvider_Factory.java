/*
 * Dagger factory for StatusBarProvider that combines constructor and field injection. get first
 * builds the instance from the activity wrapper, then sets its resource provider through the
 * members injector.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusBarProvider_Factory implements Factory<StatusBarProvider> {
  private final Provider<IWrapper<Activity>> activityIWrapperProvider;

  private final Provider<IResourceProvider> mResourceProvider;

  public StatusBarProvider_Factory(Provider<IWrapper<Activity>> activityIWrapperProvider,
      Provider<IResourceProvider> mResourceProvider) {
    this.activityIWrapperProvider = activityIWrapperProvider;
    this.mResourceProvider = mResourceProvider;
  }

  @Override
  public StatusBarProvider get() {
    // Construction must come first; the field can only be injected into an existing instance.
    StatusBarProvider instance = newInstance(activityIWrapperProvider.get());
    // Without this step, the new instance would have no resource provider, and
    // setBackgroundColorRes would fail.
    StatusBarProvider_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    return instance;
  }

  public static StatusBarProvider_Factory create(Provider<IWrapper<Activity>> activityIWrapperProvider,
      Provider<IResourceProvider> mResourceProvider) {
    return new StatusBarProvider_Factory(activityIWrapperProvider, mResourceProvider);
  }

  /**
   * Only does constructor injection; callers using it must inject the resource provider field
   * themselves.
   */
  public static StatusBarProvider newInstance(IWrapper<Activity> activity) {
    return new StatusBarProvider(activity);
  }
}
