/*
 * Produces RetryGetProfileItemsProcessor objects from a preference provider and a schedulers
 * provider. get() resolves both providers and forwards the values to newInstance, which calls the
 * processor constructor. The provider fields are final, so the factory can be reused for any
 * number of get() calls.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class RetryGetProfileItemsProcessor_Factory implements Factory<RetryGetProfileItemsProcessor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public RetryGetProfileItemsProcessor_Factory(Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.preferenceProvider = preferenceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RetryGetProfileItemsProcessor get() {
    // The preferences are fetched before the schedulers, and each call returns a new processor.
    return newInstance(preferenceProvider.get(), schedulersProvider.get());
  }

  public static RetryGetProfileItemsProcessor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new RetryGetProfileItemsProcessor_Factory(preferenceProvider, schedulersProvider);
  }

  public static RetryGetProfileItemsProcessor newInstance(IPreferenceProvider provider,
      ISchedulers schedulers) {
    // The newInstance parameter is named provider, but it is the IPreferenceProvider, passed first
    // to the constructor.
    return new RetryGetProfileItemsProcessor(provider, schedulers);
  }
}
