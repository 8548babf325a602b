/*
 * Supplies the IShouldShowBottomAdUseCase that MyNewsFragmentProvidesModule derives from an
 * IStreamBottomAdsPositionInteractor. The constructor and create() only store the module and the
 * interactor Provider. get() resolves the interactor and the static helper passes it to the
 * module, turning a null result into a NullPointerException.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory
    implements Factory<IShouldShowBottomAdUseCase> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Queried inside get() only, once per call, so the interactor is obtained just before the use
   * case is built.
   */
  private final Provider<IStreamBottomAdsPositionInteractor> interactorProvider;

  public MyNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IStreamBottomAdsPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IShouldShowBottomAdUseCase get() {
    return providesShouldShowBottomAdUseCase$app_googleProductionRelease(
        module, interactorProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory
      create(
          MyNewsFragmentProvidesModule module,
          Provider<IStreamBottomAdsPositionInteractor> interactorProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory(
        module, interactorProvider);
  }

  /**
   * Callable directly with an interactor already in hand, which skips the Provider but keeps the
   * same null check.
   */
  public static IShouldShowBottomAdUseCase
      providesShouldShowBottomAdUseCase$app_googleProductionRelease(
          MyNewsFragmentProvidesModule instance, IStreamBottomAdsPositionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.providesShouldShowBottomAdUseCase$app_googleProductionRelease(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
