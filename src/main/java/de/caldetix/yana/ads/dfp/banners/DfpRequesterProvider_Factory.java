/*
 * Builds DfpRequesterProvider objects for Dagger from a single stored Provider of ISchedulers,
 * which is resolved only when get() runs and never in the constructor.
 */
package de.caldetix.yana.ads.dfp.banners;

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
    // Every call fetches the schedulers again and constructs a fresh DfpRequesterProvider, so this
    // factory by itself does not make the result a shared instance.
    return newInstance(schedulersProvider.get());
  }

  public static DfpRequesterProvider_Factory create(Provider<ISchedulers> schedulersProvider) {
    return new DfpRequesterProvider_Factory(schedulersProvider);
  }

  public static DfpRequesterProvider newInstance(ISchedulers schedulers) {
    return new DfpRequesterProvider(schedulers);
  }
}
