/*
 * Creates NativeDfpAdFactory instances from a wrapped Android Context and schedulers, both pulled
 * from injected providers on each get call. Unlike the interstitial ad factory, it takes no events
 * interactor.
 */
package de.caldetix.yana.internal.advertisement.dfp.natives;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class NativeDfpAdFactory_Factory implements Factory<NativeDfpAdFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public NativeDfpAdFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NativeDfpAdFactory get() {
    // Each call returns a new NativeDfpAdFactory, and the Context wrapper and schedulers are
    // looked up afresh rather than captured at construction.
    return new NativeDfpAdFactory(contextProvider.get(), schedulersProvider.get());
  }

  public static NativeDfpAdFactory_Factory create(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new NativeDfpAdFactory_Factory(contextProvider, schedulersProvider);
  }
}
