/*
 * Supplies a NativeViewFactory by handing the module's providesNativeDfpViewFactory seven
 * dependencies: a wrapped Context, schedulers, a DFP parameters interactor, a native requester
 * provider, a native ad factory, a request failure provider and a CTA color use case. All seven
 * are resolved eagerly on each get(), in that order, with no Lazy wrapping. As a result every one
 * of them is obtained even if the resulting factory never loads an ad. The static proxy then
 * rejects a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IGetAdCtaColorUseCase;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeRequesterProvider;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory
    implements Factory<NativeViewFactory> {
  /**
   * Module whose providesNativeDfpViewFactory method does the actual construction; the same
   * instance is used by every get() call on this factory.
   */
  private final FragmentPushAdvertisementProvidesModule module;

  /**
   * The module receives the IWrapper itself, not a bare Context.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<INativeRequesterProvider> requesterProvider;

  private final Provider<INativeAdFactory> adFactoryProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  private final Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider;

  /**
   * Stores the eight references without calling any provider; resolution waits until get().
   */
  public FragmentPushAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<INativeRequesterProvider> requesterProvider,
      Provider<INativeAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
    this.getAdCtaColorUseCaseProvider = getAdCtaColorUseCaseProvider;
  }

  @Override
  public NativeViewFactory get() {
    // Arguments are evaluated left to right, so the context is resolved first and the CTA color
    // use case last. An exception from any provider stops the sequence, and the module method is
    // then not called.
    return providesNativeDfpViewFactory(
        module,
        contextProvider.get(),
        schedulersProvider.get(),
        parametersInteractorProvider.get(),
        requesterProvider.get(),
        adFactoryProvider.get(),
        adRequestFailureProvider.get(),
        getAdCtaColorUseCaseProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking its arguments in the same order.
   */
  public static FragmentPushAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory create(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<INativeRequesterProvider> requesterProvider,
      Provider<INativeAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory(
        module,
        contextProvider,
        schedulersProvider,
        parametersInteractorProvider,
        requesterProvider,
        adFactoryProvider,
        adRequestFailureProvider,
        getAdCtaColorUseCaseProvider);
  }

  /** Proxies {@link FragmentPushAdvertisementProvidesModule#providesNativeDfpViewFactory(IWrapper, ISchedulers, IDfpParametersInteractor, INativeRequesterProvider, INativeAdFactory, IAdRequestFailureProvider, IGetAdCtaColorUseCase)}. */
  public static NativeViewFactory providesNativeDfpViewFactory(
      FragmentPushAdvertisementProvidesModule instance,
      IWrapper<Context> context,
      ISchedulers schedulers,
      IDfpParametersInteractor interactor,
      INativeRequesterProvider requesterProvider,
      INativeAdFactory adFactory,
      IAdRequestFailureProvider adRequestFailureProvider,
      IGetAdCtaColorUseCase getAdCtaColorUseCase) {
    // Returns the module's NativeViewFactory unchanged, or throws a NullPointerException with this
    // message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesNativeDfpViewFactory(
            context,
            schedulers,
            interactor,
            requesterProvider,
            adFactory,
            adRequestFailureProvider,
            getAdCtaColorUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
