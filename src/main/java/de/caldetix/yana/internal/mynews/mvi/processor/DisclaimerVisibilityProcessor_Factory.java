/*
 * Builds DisclaimerVisibilityProcessor instances for Dagger from the
 * IAutoOnboardingDialogInteractor supplied by the stored provider. Each get() makes a new
 * processor and queries the provider anew, so a shared interactor between calls, or with the
 * disclaimer processor, depends only on that provider's scoping.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.dialog.IAutoOnboardingDialogInteractor;

import javax.inject.Provider;

public final class DisclaimerVisibilityProcessor_Factory implements Factory<DisclaimerVisibilityProcessor> {
    private final Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider;

    public DisclaimerVisibilityProcessor_Factory(Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider) {  
        this.autoOnboardingDialogInteractorProvider = autoOnboardingDialogInteractorProvider;
    }

    @Override 
    public DisclaimerVisibilityProcessor get() {  
        return new DisclaimerVisibilityProcessor(autoOnboardingDialogInteractorProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same single provider.
     */
    public static DisclaimerVisibilityProcessor_Factory create(Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider) {  
        return new DisclaimerVisibilityProcessor_Factory(autoOnboardingDialogInteractorProvider);
    }
}
