/*
 * Creates DfpRequesterProvider objects whose only dependency is the schedulers abstraction,
 * fetched from an injected provider each time get runs.
 */
package de.caldetix.yana.internal.advertisement.dfp.banners;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class DfpRequesterProvider_Factory implements Factory<DfpRequesterProvider> {
  private final Provider<ISchedulers> schedulersProvider;

  public DfpRequesterProvider_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DfpRequesterProvider get() {
    // Nothing is cached, so two calls yield two requester providers, each handed whatever
    // ISchedulers the provider returns at that moment.
    return new DfpRequesterProvider(schedulersProvider.get());
  }

  public static DfpRequesterProvider_Factory create(Provider<ISchedulers> schedulersProvider) {
    return new DfpRequesterProvider_Factory(schedulersProvider);
  }
}
