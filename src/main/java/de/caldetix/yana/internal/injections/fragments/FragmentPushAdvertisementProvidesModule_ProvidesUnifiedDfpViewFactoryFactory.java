/*
 * Supplies a UnifiedDfpRequestProvider to Dagger by delegating to
 * FragmentPushAdvertisementProvidesModule.providesUnifiedDfpViewFactory. The six dependencies
 * arrive as Provider handles held in fields. get() resolves each one and passes the results, with
 * the module, to the static helper, which calls the module and rejects a null result. create() and
 * the constructor only store the handles, so no dependency is resolved until get() runs.
 */
package de.caldetix.yana.internal.injections.fragments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IGetAdCtaColorUseCase;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory
    implements Factory<UnifiedDfpRequestProvider> {
  /**
   * Module instance whose provides method builds the result; the field is final and never
   * reassigned.
   */
  private final FragmentPushAdvertisementProvidesModule module;

  /**
   * Each Provider field is queried only inside get(), once per call, so whether repeated calls
   * share objects depends on the Provider passed in.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  private final Provider<NativeDfpAdFactory> adFactoryProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  private final Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider;

  /**
   * Stores the module and handles without calling them; a null handle is not rejected here and
   * would surface only as a NullPointerException in get().
   */
  public FragmentPushAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<NativeDfpAdFactory> adFactoryProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
    this.getAdCtaColorUseCaseProvider = getAdCtaColorUseCaseProvider;
  }

  @Override
  public UnifiedDfpRequestProvider get() {
    // Java evaluates arguments left to right, so the context, schedulers, parameters interactor,
    // ad factory, failure provider and CTA colour use case are resolved in that order before the
    // module method runs; an exception from one stops the later ones.
    return providesUnifiedDfpViewFactory(
        module,
        contextProvider.get(),
        schedulersProvider.get(),
        parametersInteractorProvider.get(),
        adFactoryProvider.get(),
        adRequestFailureProvider.get(),
        getAdCtaColorUseCaseProvider.get());
  }

  public static
      FragmentPushAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory
          create(
              FragmentPushAdvertisementProvidesModule module,
              Provider<IWrapper<Context>> contextProvider,
              Provider<ISchedulers> schedulersProvider,
              Provider<IDfpParametersInteractor> parametersInteractorProvider,
              Provider<NativeDfpAdFactory> adFactoryProvider,
              Provider<IAdRequestFailureProvider> adRequestFailureProvider,
              Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory(
        module,
        contextProvider,
        schedulersProvider,
        parametersInteractorProvider,
        adFactoryProvider,
        adRequestFailureProvider,
        getAdCtaColorUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies get the same checked result without
   * Provider handles.
   */
  public static UnifiedDfpRequestProvider providesUnifiedDfpViewFactory(
      FragmentPushAdvertisementProvidesModule instance,
      IWrapper<Context> context,
      ISchedulers schedulers,
      IDfpParametersInteractor parametersInteractor,
      NativeDfpAdFactory adFactory,
      IAdRequestFailureProvider adRequestFailureProvider,
      IGetAdCtaColorUseCase getAdCtaColorUseCase) {
    // checkNotNull returns the module's value unchanged when it is non-null and otherwise throws
    // NullPointerException with the message below, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.providesUnifiedDfpViewFactory(
            context,
            schedulers,
            parametersInteractor,
            adFactory,
            adRequestFailureProvider,
            getAdCtaColorUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
