/*
 * Supplies a ContentLanguageSettingsFragment's languageViewModel. The constructor keeps a
 * Provider, and each injectMembers call fetches one ContentLanguageViewModel and passes it to the
 * static injectLanguageViewModel. That setter only writes the package-visible field and can also
 * set it without a provider.
 */
package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.viewmodels.ContentLanguageViewModel;

@SuppressWarnings("squid:S1610")
public final class ContentLanguageSettingsFragment_MembersInjector implements MembersInjector<ContentLanguageSettingsFragment> {
    private final Provider<ContentLanguageViewModel> languageViewModelProvider;

    public ContentLanguageSettingsFragment_MembersInjector(Provider<ContentLanguageViewModel> languageViewModelProvider) {
        this.languageViewModelProvider = languageViewModelProvider;
    }

    @Override
    public void injectMembers(ContentLanguageSettingsFragment instance) {
        injectLanguageViewModel(instance, languageViewModelProvider.get());
    }

    public static void injectLanguageViewModel(ContentLanguageSettingsFragment instance, ContentLanguageViewModel languageViewModel) {
        instance.languageViewModel = languageViewModel;
    }
}
