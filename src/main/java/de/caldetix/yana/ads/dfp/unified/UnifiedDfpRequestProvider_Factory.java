/*
 * Assembles UnifiedDfpRequestProvider objects from five dependencies: a context wrapper,
 * schedulers, a DFP parameters interactor, a NativeDfpAdFactory and an ad request failure
 * provider. Each dependency sits behind its own Provider, which is stored at construction and only
 * queried when get() runs, so building this factory never creates any dependency itself. get() and
 * newInstance() share one construction path, so the constructor argument order is fixed in one
 * place.
 */
package de.caldetix.yana.ads.dfp.unified;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class UnifiedDfpRequestProvider_Factory
    implements Factory<UnifiedDfpRequestProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<NativeDfpAdFactory> adFactoryProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  /**
   * Stores the five providers in the order the target constructor expects, and invokes none of
   * them yet.
   */
  public UnifiedDfpRequestProvider_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<NativeDfpAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
  }

  @Override
  public UnifiedDfpRequestProvider get() {
    // Arguments are evaluated left to right, so the context provider is queried first and the
    // failure provider last, and a new object is built on every call.
    return newInstance(contextProvider.get(), schedulersProvider.get(), parametersInteractorProvider.get(), adFactoryProvider.get(), adRequestFailureProvider.get());
  }

  public static UnifiedDfpRequestProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<NativeDfpAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    return new UnifiedDfpRequestProvider_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, adFactoryProvider, adRequestFailureProvider);
  }

  /**
   * This is the direct construction path for callers that already hold resolved dependencies, and
   * it skips the providers entirely.
   */
  public static UnifiedDfpRequestProvider newInstance(IWrapper<Context> context,
      ISchedulers schedulers, IDfpParametersInteractor parametersInteractor,
      NativeDfpAdFactory adFactory, IAdRequestFailureProvider adRequestFailureProvider) {
    return new UnifiedDfpRequestProvider(context, schedulers, parametersInteractor, adFactory, adRequestFailureProvider);
  }
}
