/*
 * Supplies IAutoOnboardingViewInteractor instances for Dagger by handing the activity wrapper from
 * an injected provider to HomeActivityProvidersModule.provideAutoOnboardingViewInteractor. Each
 * get() call pulls the wrapper again and calls the module method again, so any reuse of one
 * interactor is left to the module or the provider's scope. The static helper rejects a null
 * result with a NullPointerException carrying the message about non-@Nullable @Provides methods.
 */
package de.caldetix.yana.internal.injections.activities.home;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.interfaces.IAutoOnboardingViewInteractor;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideAutoOnboardingViewInteractorFactory implements Factory<IAutoOnboardingViewInteractor> {
    private final HomeActivityProvidersModule module;

    private final Provider<IWrapper<Activity>> homeActivityProvider;

    public HomeActivityProvidersModule_ProvideAutoOnboardingViewInteractorFactory(HomeActivityProvidersModule module, Provider<IWrapper<Activity>> homeActivityProvider) {  
        this.module = module;
        this.homeActivityProvider = homeActivityProvider;
    }

    @Override 
    public IAutoOnboardingViewInteractor get() {  
        // The activity wrapper is read here rather than in the constructor, so it is resolved only
        // when an interactor is actually requested.
        return provideAutoOnboardingViewInteractor(module, homeActivityProvider.get());
    }

    public static HomeActivityProvidersModule_ProvideAutoOnboardingViewInteractorFactory create(HomeActivityProvidersModule module, Provider<IWrapper<Activity>> homeActivityProvider) {  
        return new HomeActivityProvidersModule_ProvideAutoOnboardingViewInteractorFactory(module, homeActivityProvider);
    }

    public static IAutoOnboardingViewInteractor provideAutoOnboardingViewInteractor(HomeActivityProvidersModule instance, IWrapper<Activity> homeActivity) {
        return Preconditions.checkNotNull(
                instance.provideAutoOnboardingViewInteractor(homeActivity), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
