/*
 * Supplies ViewPagerInfoProvider instances for injection. Each get creates a new instance with its
 * own RxProxy, so a publisher and its subscribers only meet if they hold the same instance.
 */
package de.caldetix.yana.internal.providers;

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
    return new ViewPagerInfoProvider(schedulerProvider.get());
  }

  public static ViewPagerInfoProvider_Factory create(Provider<ISchedulerProvider> schedulerProvider) {
    return new ViewPagerInfoProvider_Factory(schedulerProvider);
  }
}
