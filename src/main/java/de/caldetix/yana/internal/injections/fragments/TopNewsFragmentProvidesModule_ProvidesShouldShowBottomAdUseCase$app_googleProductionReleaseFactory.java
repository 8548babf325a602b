/*
 * Supplies the IShouldShowBottomAdUseCase by passing an IStreamBottomAdsPositionInteractor to
 * TopNewsFragmentProvidesModule. get() resolves the interactor provider on each call and routes it
 * through the static method of the same name, which asks the module for the use case and rejects a
 * null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamBottomAdsPositionInteractor;
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory
        implements Factory<IShouldShowBottomAdUseCase> {
    private final TopNewsFragmentProvidesModule module;
    /**
     * Kept as a Provider, so the interactor is looked up each time get() runs rather than when the
     * factory is built.
     */
    private final Provider<IStreamBottomAdsPositionInteractor> interactorProvider;

    public TopNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory(
            final TopNewsFragmentProvidesModule module,
            final Provider<IStreamBottomAdsPositionInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override 
    public IShouldShowBottomAdUseCase get() {
        return providesShouldShowBottomAdUseCase$app_googleProductionRelease(module, 
                                                              interactorProvider.get());
    }

    public static TopNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory create(
            final TopNewsFragmentProvidesModule module,
            final Provider<IStreamBottomAdsPositionInteractor> interactorProvider) {
        return new TopNewsFragmentProvidesModule_ProvidesShouldShowBottomAdUseCase$app_googleProductionReleaseFactory(
                module, interactorProvider);
    }

    /**
     * Usable without a factory when an interactor is already at hand; the argument itself is not
     * checked.
     */
    public static IShouldShowBottomAdUseCase providesShouldShowBottomAdUseCase$app_googleProductionRelease(
            final TopNewsFragmentProvidesModule module,
            final IStreamBottomAdsPositionInteractor bottomAdsPositionInteractor) {
        IShouldShowBottomAdUseCase shouldShowBottomAdUseCase = 
            module.providesShouldShowBottomAdUseCase$app_googleProductionRelease(bottomAdsPositionInteractor);
        // A null use case from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(shouldShowBottomAdUseCase,
            "Cannot return null from a non-@Nullable @Provides method");
        return shouldShowBottomAdUseCase;
    }
}
