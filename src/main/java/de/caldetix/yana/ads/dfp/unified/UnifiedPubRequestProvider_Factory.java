/*
 * Assembles UnifiedPubRequestProvider objects from a context wrapper, schedulers, a DFP parameters
 * interactor, an ad request failure provider and a remote config service. Unlike
 * UnifiedDfpRequestProvider_Factory in the same package, it takes no NativeDfpAdFactory and adds
 * the remote config service as the last argument. The providers are held unresolved until get()
 * asks each one and forwards the results to newInstance(), which callers can also use directly
 * with ready values.
 */
package de.caldetix.yana.ads.dfp.unified;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class UnifiedPubRequestProvider_Factory
    implements Factory<UnifiedPubRequestProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Keeps the five providers unresolved, in the same order as newInstance() and the target
   * constructor, with the failure provider before the remote config service.
   */
  public UnifiedPubRequestProvider_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public UnifiedPubRequestProvider get() {
    // Every call resolves all five providers afresh, left to right, and returns a new instance, so
    // results share no state beyond what the providers themselves hand back.
    return newInstance(contextProvider.get(), schedulersProvider.get(), parametersInteractorProvider.get(), adRequestFailureProvider.get(), remoteConfigServiceProvider.get());
  }

  public static UnifiedPubRequestProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new UnifiedPubRequestProvider_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, adRequestFailureProvider, remoteConfigServiceProvider);
  }

  public static UnifiedPubRequestProvider newInstance(IWrapper<Context> context,
      ISchedulers schedulers, IDfpParametersInteractor parametersInteractor,
      IAdRequestFailureProvider adRequestFailureProvider,
      IRemoteConfigService remoteConfigService) {
    return new UnifiedPubRequestProvider(context, schedulers, parametersInteractor, adRequestFailureProvider, remoteConfigService);
  }
}
