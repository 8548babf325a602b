/*
 * Supplies an IShouldShowBottomAdUseCase that StreamFragmentProvidesModule builds from an
 * IStreamBottomAdsPositionInteractor. get() resolves the interactor from its Provider, calls the
 * module through the static helper, and null-checks the use case before returning it. Callers that
 * already hold the module and an interactor can call the static helper directly and skip the
 * Provider.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory implements Factory<IShouldShowBottomAdUseCase> {
  private final StreamFragmentProvidesModule module;

  /**
   * Queried once per get() call. The factory keeps no reference to the interactor it receives.
   */
  private final Provider<IStreamBottomAdsPositionInteractor> interactorProvider;

  public StreamFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module,
      Provider<IStreamBottomAdsPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IShouldShowBottomAdUseCase get() {
    return providesShouldShowBottomAdUseCase$app_googleProductionRelease(module, interactorProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory create(
      StreamFragmentProvidesModule module,
      Provider<IStreamBottomAdsPositionInteractor> interactorProvider) {
    return new StreamFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory(module, interactorProvider);
  }

  public static IShouldShowBottomAdUseCase providesShouldShowBottomAdUseCase$app_googleProductionRelease(
      StreamFragmentProvidesModule instance,
      IStreamBottomAdsPositionInteractor interactor) {
    // A null use case from the module raises NullPointerException with the fixed message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.providesShouldShowBottomAdUseCase$app_googleProductionRelease(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
