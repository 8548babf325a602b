/*
 * Builds AutoOnboardingDisclaimerProcessor instances for Dagger, giving each new processor the
 * IAutoOnboardingDialogInteractor taken from the stored provider. Every get() constructs a new
 * processor and asks the provider again, so whether processors share one interactor depends on how
 * that provider is scoped.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.dialog.IAutoOnboardingDialogInteractor;

import javax.inject.Provider;

public final class AutoOnboardingDisclaimerProcessor_Factory implements Factory<AutoOnboardingDisclaimerProcessor> {
    private final Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider;

    public AutoOnboardingDisclaimerProcessor_Factory(Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider) {  
        this.autoOnboardingDialogInteractorProvider = autoOnboardingDialogInteractorProvider;
    }

    @Override 
    public AutoOnboardingDisclaimerProcessor get() {  
        return new AutoOnboardingDisclaimerProcessor(autoOnboardingDialogInteractorProvider.get());
    }

    /**
     * Does the same as the constructor, as a static entry point taking the same provider.
     */
    public static AutoOnboardingDisclaimerProcessor_Factory create(Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider) {  
        return new AutoOnboardingDisclaimerProcessor_Factory(autoOnboardingDialogInteractorProvider);
    }
}
