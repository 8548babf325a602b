/*
 * Gives a BlacklistedSourcesSettingsFragment its package-visible mViewModel. injectMembers takes
 * one BlacklistedSourcesViewModel from the stored Provider per call and hands it to the static
 * injectMViewModel, which only assigns the field and can also be called directly.
 */
package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.viewmodels.BlacklistedSourcesViewModel;

@SuppressWarnings("squid:S1610")
public final class BlacklistedSourcesSettingsFragment_MembersInjector implements MembersInjector<BlacklistedSourcesSettingsFragment> {
    private final Provider<BlacklistedSourcesViewModel> mViewModelProvider;

    public BlacklistedSourcesSettingsFragment_MembersInjector(Provider<BlacklistedSourcesViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    @Override
    public void injectMembers(BlacklistedSourcesSettingsFragment instance) {
        injectMViewModel(instance, mViewModelProvider.get());
    }
    public static void injectMViewModel(BlacklistedSourcesSettingsFragment instance, BlacklistedSourcesViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
