/*
 * Supplies a DfpViewFactory to the injection graph by delegating to
 * FragmentPushAdvertisementProvidesModule.providesBannerDfpViewFactory. The constructor and create
 * only store the module and five providers, and nothing is resolved until get() runs. Each get()
 * pulls a value from every provider, in the order context, requester provider, disposable
 * provider, parameters interactor, schedulers, then passes them to the static proxy. The proxy
 * rejects a null result. No result is cached here, so whether callers share one DfpViewFactory
 * depends on the module method and the providers.
 */
package de.caldetix.yana.internal.injections.fragments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.ads.dfp.banners.IDfpRequesterProvider;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory
    implements Factory<DfpViewFactory> {
  private final FragmentPushAdvertisementProvidesModule module;

  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IDfpRequesterProvider> dfpRequesterProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public FragmentPushAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Only references are stored and no provider is called here, so any failure in resolving a
    // dependency surfaces in get(), not at construction.
    this.module = module;
    this.contextProvider = contextProvider;
    this.dfpRequesterProvider = dfpRequesterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DfpViewFactory get() {
    // Java evaluates these arguments left to right, so the providers are called in the listed
    // order before the module runs; if one throws, the later ones are never called and the module
    // method is not reached.
    return providesBannerDfpViewFactory(
        module,
        contextProvider.get(),
        dfpRequesterProvider.get(),
        disposableManagerProvider.get(),
        parametersInteractorProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static shortcut that returns a new factory around the same module and providers, identical to
   * calling the constructor.
   */
  public static FragmentPushAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory create(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory(
        module,
        contextProvider,
        dfpRequesterProvider,
        disposableManagerProvider,
        parametersInteractorProvider,
        schedulersProvider);
  }

  /** Proxies {@link FragmentPushAdvertisementProvidesModule#providesBannerDfpViewFactory(IWrapper, IDfpRequesterProvider, IActivityDisposableProvider, IDfpParametersInteractor, ISchedulers)}. */
  public static DfpViewFactory providesBannerDfpViewFactory(
      FragmentPushAdvertisementProvidesModule instance,
      IWrapper<Context> context,
      IDfpRequesterProvider requesterProvider,
      IActivityDisposableProvider disposableProvider,
      IDfpParametersInteractor parameterInteractor,
      ISchedulers schedulers) {
    // checkNotNull returns the module's result unchanged, or throws a NullPointerException with
    // this message when the module returns null, so a DfpViewFactory returned from here is never
    // null.
    return Preconditions.checkNotNull(
        instance.providesBannerDfpViewFactory(
            context, requesterProvider, disposableProvider, parameterInteractor, schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
