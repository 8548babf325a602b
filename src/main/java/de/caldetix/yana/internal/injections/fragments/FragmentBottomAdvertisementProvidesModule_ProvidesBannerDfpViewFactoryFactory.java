/*
 * Builds the DfpViewFactory used for banner advertisements from a wrapped Context, an
 * IDfpRequesterProvider, an IActivityDisposableProvider, an IDfpParametersInteractor and
 * ISchedulers. The factory holds one provider per collaborator. get() resolves all five in
 * constructor order and passes them to
 * FragmentBottomAdvertisementProvidesModule.providesBannerDfpViewFactory through the static
 * helper. The module's result must be non-null, or the helper throws NullPointerException.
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

/**
 * The display advertisement factory in this package takes a Provider<DfpViewFactory>. If it
 * receives this object directly, every resolution runs the module method again, because get() here
 * keeps no instance.
 */
public final class FragmentBottomAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory implements Factory<DfpViewFactory> {
  private final FragmentBottomAdvertisementProvidesModule module;

  /**
   * The Context reaches the module still inside its IWrapper; this factory never unwraps it.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IDfpRequesterProvider> dfpRequesterProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public FragmentBottomAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory(
      FragmentBottomAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dfpRequesterProvider = dfpRequesterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DfpViewFactory get() {
    // Dependencies are fetched eagerly in this order: context, requester provider, disposable
    // manager, parameters interactor, schedulers. Nothing is cached between calls.
    return providesBannerDfpViewFactory(module, contextProvider.get(), dfpRequesterProvider.get(), disposableManagerProvider.get(), parametersInteractorProvider.get(), schedulersProvider.get());
  }

  public static FragmentBottomAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory create(
      FragmentBottomAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IDfpRequesterProvider> dfpRequesterProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new FragmentBottomAdvertisementProvidesModule_ProvidesBannerDfpViewFactoryFactory(module, contextProvider, dfpRequesterProvider, disposableManagerProvider, parametersInteractorProvider, schedulersProvider);
  }

  public static DfpViewFactory providesBannerDfpViewFactory(
      FragmentBottomAdvertisementProvidesModule instance, IWrapper<Context> context,
      IDfpRequesterProvider dfpRequesterProvider,
      IActivityDisposableProvider disposableManager,
      IDfpParametersInteractor parametersInteractor, ISchedulers schedulers) {
    // The argument order matches the module method, and a null return from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBannerDfpViewFactory(context, dfpRequesterProvider, disposableManager, parametersInteractor, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
