/*
 * Assembles DfpViewFactory instances from five injected providers: a wrapped Android Context, a
 * banner requester provider, an activity disposable provider, a DFP parameters interactor and
 * schedulers. The constructor and the static create method both just store the providers and defer
 * every lookup to get. Each get call resolves all five in turn and passes them positionally to a
 * new view factory.
 */
package de.caldetix.yana.internal.advertisement.dfp.banners;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.dfp.IDfpParametersInteractor;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class DfpViewFactory_Factory implements Factory<DfpViewFactory> {
  /**
   * The Context arrives wrapped in IWrapper, so the view factory receives the wrapper rather than
   * a bare Context.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  /**
   * The field is typed by the IDfpRequesterProvider interface, not the concrete
   * DfpRequesterProvider, so any implementation bound to that interface can be supplied.
   */
  private final Provider<IDfpRequesterProvider> dfpRequesterProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public DfpViewFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.dfpRequesterProvider = dfpRequesterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DfpViewFactory get() {
    // Providers are resolved left to right in the argument list; if any provider's get throws, no
    // view factory is created, and the order mirrors the DfpViewFactory constructor.
    return new DfpViewFactory(contextProvider.get(), dfpRequesterProvider.get(), disposableManagerProvider.get(), parametersInteractorProvider.get(), schedulersProvider.get());
  }

  public static DfpViewFactory_Factory create(Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new DfpViewFactory_Factory(contextProvider, dfpRequesterProvider, disposableManagerProvider, parametersInteractorProvider, schedulersProvider);
  }
}
