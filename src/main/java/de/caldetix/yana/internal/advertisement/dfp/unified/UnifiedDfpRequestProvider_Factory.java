/*
 * Builds UnifiedDfpRequestProvider objects for Dagger from five injected providers: a wrapped
 * Android Context, schedulers, the DFP parameters interactor, the native DFP ad factory and the ad
 * request failure provider. The providers are stored once at construction. Each call to get
 * resolves all five afresh and hands them to a new UnifiedDfpRequestProvider, so any sharing of
 * these dependencies depends only on how each provider is bound.
 */
package de.caldetix.yana.internal.advertisement.dfp.unified;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.dfp.IDfpParametersInteractor;
import de.caldetix.yana.internal.advertisement.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.internal.advertisement.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class UnifiedDfpRequestProvider_Factory implements Factory<UnifiedDfpRequestProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<NativeDfpAdFactory> adFactoryProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  public UnifiedDfpRequestProvider_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<NativeDfpAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    // Only stores the providers and calls none of them, so no dependency is resolved until get
    // runs.
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
  }

  @Override
  public UnifiedDfpRequestProvider get() {
    // The five values are passed positionally in the constructor's order, so reordering these
    // arguments or that constructor's parameters must be done together; every get call returns a
    // distinct UnifiedDfpRequestProvider.
    return new UnifiedDfpRequestProvider(
        contextProvider.get(),
        schedulersProvider.get(),
        parametersInteractorProvider.get(),
        adFactoryProvider.get(),
        adRequestFailureProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor; it wraps them
   * without calling any of them.
   */
  public static UnifiedDfpRequestProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<NativeDfpAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    return new UnifiedDfpRequestProvider_Factory(
        contextProvider,
        schedulersProvider,
        parametersInteractorProvider,
        adFactoryProvider,
        adRequestFailureProvider);
  }
}
