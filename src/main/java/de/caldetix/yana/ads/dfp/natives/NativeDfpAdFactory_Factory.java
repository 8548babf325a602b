/*
 * Builds NativeDfpAdFactory objects by pulling a context wrapper and a schedulers object from two
 * Provider fields each time get() runs. create() wraps the providers once, and newInstance()
 * builds directly from ready values without touching any provider.
 */
package de.caldetix.yana.ads.dfp.natives;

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
    // The providers are asked in argument order, context before schedulers, and every call yields
    // a new factory object.
    return newInstance(contextProvider.get(), schedulersProvider.get());
  }

  public static NativeDfpAdFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider, Provider<ISchedulers> schedulersProvider) {
    return new NativeDfpAdFactory_Factory(contextProvider, schedulersProvider);
  }

  public static NativeDfpAdFactory newInstance(IWrapper<Context> context, ISchedulers schedulers) {
    return new NativeDfpAdFactory(context, schedulers);
  }
}
