/*
 * Supplies NativeDfpRequesterProvider instances built from a single schedulers dependency, which
 * is fetched from its Provider only when get() is called.
 */
package de.caldetix.yana.ads.dfp.natives;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class NativeDfpRequesterProvider_Factory
    implements Factory<NativeDfpRequesterProvider> {
  private final Provider<ISchedulers> schedulersProvider;

  public NativeDfpRequesterProvider_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NativeDfpRequesterProvider get() {
    // Nothing is cached here: each call asks the schedulers provider again and constructs a new
    // requester provider around whatever it returns.
    return newInstance(schedulersProvider.get());
  }

  public static NativeDfpRequesterProvider_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new NativeDfpRequesterProvider_Factory(schedulersProvider);
  }

  public static NativeDfpRequesterProvider newInstance(ISchedulers schedulers) {
    return new NativeDfpRequesterProvider(schedulers);
  }
}
