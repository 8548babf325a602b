/*
 * Builds DfpViewFactory objects for Dagger out of seven stored Providers: an Android Context
 * wrapper, the DFP and Pub requester providers, remote config, an activity disposable provider,
 * the DFP parameters interactor and schedulers. The constructor and create only keep the
 * providers, so no dependency is built until get() runs. get() then resolves all seven and passes
 * them through newInstance, whose parameter order matches the DfpViewFactory constructor.
 */
package de.caldetix.yana.ads.dfp.banners;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class DfpViewFactory_Factory implements Factory<DfpViewFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  /**
   * Typed by the interface, so the object handed in is whatever the graph binds to
   * IDfpRequesterProvider, not necessarily a DfpRequesterProvider.
   */
  private final Provider<IDfpRequesterProvider> dfpRequesterProvider;

  private final Provider<IPubRequesterProvider> pubRequesterProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public DfpViewFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IPubRequesterProvider> pubRequesterProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.dfpRequesterProvider = dfpRequesterProvider;
    this.pubRequesterProvider = pubRequesterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DfpViewFactory get() {
    // Arguments are resolved left to right in the same order as the fields, and a new
    // DfpViewFactory is created on every call; if any provider throws, the ones after it are not
    // resolved and no view factory is returned.
    return newInstance(contextProvider.get(), dfpRequesterProvider.get(), pubRequesterProvider.get(), remoteConfigServiceProvider.get(), disposableManagerProvider.get(), parametersInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Each of the seven parameters has a distinct type, so passing two providers in swapped
   * positions fails to compile rather than wiring the wrong dependency.
   */
  public static DfpViewFactory_Factory create(Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IPubRequesterProvider> pubRequesterProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new DfpViewFactory_Factory(contextProvider, dfpRequesterProvider, pubRequesterProvider, remoteConfigServiceProvider, disposableManagerProvider, parametersInteractorProvider, schedulersProvider);
  }

  public static DfpViewFactory newInstance(IWrapper<Context> context,
      IDfpRequesterProvider dfpRequester, IPubRequesterProvider pubRequester,
      IRemoteConfigService remoteConfigService, IActivityDisposableProvider disposableManager,
      IDfpParametersInteractor parametersInteractor, ISchedulers schedulers) {
    // Needs no Provider, so a caller already holding the seven dependencies can build the view
    // factory directly, using the same argument order as get().
    return new DfpViewFactory(context, dfpRequester, pubRequester, remoteConfigService, disposableManager, parametersInteractor, schedulers);
  }
}
