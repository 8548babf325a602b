/*
 * Sets an AboutFragment's viewModel field. injectMembers takes one AboutViewModel from the stored
 * Provider per call, while the static injectViewModel only assigns the field and can set it
 * without a provider.
 */
package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.viewmodels.AboutViewModel;

@SuppressWarnings("squid:S1610")
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<AboutViewModel> viewModelProvider;

    public AboutFragment_MembersInjector(Provider<AboutViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(AboutFragment instance, AboutViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
