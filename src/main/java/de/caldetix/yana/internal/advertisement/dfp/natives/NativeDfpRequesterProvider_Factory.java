/*
 * Supplies NativeDfpRequesterProvider objects, each built around the ISchedulers instance obtained
 * from the injected provider when get runs.
 */
package de.caldetix.yana.internal.advertisement.dfp.natives;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class NativeDfpRequesterProvider_Factory implements Factory<NativeDfpRequesterProvider> {
  private final Provider<ISchedulers> schedulersProvider;

  public NativeDfpRequesterProvider_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NativeDfpRequesterProvider get() {
    // Like the banner and interstitial request providers, this one depends on schedulers alone,
    // and no instance is cached here.
    return new NativeDfpRequesterProvider(schedulersProvider.get());
  }

  public static NativeDfpRequesterProvider_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new NativeDfpRequesterProvider_Factory(schedulersProvider);
  }
}
