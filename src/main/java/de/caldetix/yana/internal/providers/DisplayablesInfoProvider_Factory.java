package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

/**
 * A Dagger Factory that builds a new DisplayablesInfoProvider on each get(), resolving the
 * scheduler provider then. Each instance holds its own proxies, so separate get() calls do not
 * share position or displayables.
 */
public final class DisplayablesInfoProvider_Factory implements Factory<DisplayablesInfoProvider> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public DisplayablesInfoProvider_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DisplayablesInfoProvider get() {
    return new DisplayablesInfoProvider(schedulerProvider.get());
  }

  public static DisplayablesInfoProvider_Factory create(
      Provider<ISchedulerProvider> schedulerProvider) {
    return new DisplayablesInfoProvider_Factory(schedulerProvider);
  }
}
