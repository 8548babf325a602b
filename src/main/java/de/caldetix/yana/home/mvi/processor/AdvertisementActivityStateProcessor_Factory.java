/*
 * Creates AdvertisementActivityStateProcessor objects by keeping a javax.inject Provider for the
 * activity state provider and one for the schedulers, and resolving both only when get() runs.
 * newInstance is the single place here that calls the constructor, so get() and any caller holding
 * resolved instances build the processor the same way.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

/**
 * Initializes and returns an instance of {@link  AdvertisementActivityStateProcessor}
 * with activity state provider field as {@link  IActivityStateProvider}
 * and schedulers as {@link ISchedulers} <br/>
 * check {@link AdvertisementActivityStateProcessor} for more details
 */
public final class AdvertisementActivityStateProcessor_Factory implements Factory<AdvertisementActivityStateProcessor> {
  private final Provider<IActivityStateProvider> activityStateProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public AdvertisementActivityStateProcessor_Factory(
      Provider<IActivityStateProvider> activityStateProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.activityStateProvider = activityStateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AdvertisementActivityStateProcessor get() {
    // Each call resolves both providers anew and returns a new processor; the argument order must
    // match the constructor's order of activity state provider, then schedulers.
    return newInstance(activityStateProvider.get(), schedulersProvider.get());
  }

  public static AdvertisementActivityStateProcessor_Factory create(
      Provider<IActivityStateProvider> activityStateProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new AdvertisementActivityStateProcessor_Factory(activityStateProvider, schedulersProvider);
  }

  public static AdvertisementActivityStateProcessor newInstance(
      IActivityStateProvider activityStateProvider,
      ISchedulers schedulers) {
    return new AdvertisementActivityStateProcessor(activityStateProvider, schedulers);
  }
}
