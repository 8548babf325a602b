package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.AboutViewModel;

@SuppressWarnings("squid:S1610")
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    /**
     * Assigns the view model directly, so the field must stay non-private.
     */
    public static void injectViewModel(AboutFragment instance, AboutViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
