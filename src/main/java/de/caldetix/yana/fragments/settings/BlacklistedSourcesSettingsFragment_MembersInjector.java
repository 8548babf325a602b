package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.BlacklistedSourcesViewModel;

@SuppressWarnings("squid:S1610")
public final class BlacklistedSourcesSettingsFragment_MembersInjector implements MembersInjector<BlacklistedSourcesSettingsFragment> {
    /**
     * Assigns the view model directly, so mViewModel must stay visible within the package.
     */
    public static void injectMViewModel(BlacklistedSourcesSettingsFragment instance, BlacklistedSourcesViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
