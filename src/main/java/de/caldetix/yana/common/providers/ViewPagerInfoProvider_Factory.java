/*
 * Builds ViewPagerInfoProvider objects for Dagger from a scheduler provider. get() resolves the
 * scheduler and hands it to newInstance(), the single place the constructor is called.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class ViewPagerInfoProvider_Factory implements Factory<ViewPagerInfoProvider> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public ViewPagerInfoProvider_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewPagerInfoProvider get() {
    // The scheduler is fetched anew on each get(), and every call yields a new instance.
    return newInstance(schedulerProvider.get());
  }

  public static ViewPagerInfoProvider_Factory create(
      Provider<ISchedulerProvider> schedulerProvider) {
    return new ViewPagerInfoProvider_Factory(schedulerProvider);
  }

  public static ViewPagerInfoProvider newInstance(ISchedulerProvider schedulerProvider) {
    return new ViewPagerInfoProvider(schedulerProvider);
  }
}
