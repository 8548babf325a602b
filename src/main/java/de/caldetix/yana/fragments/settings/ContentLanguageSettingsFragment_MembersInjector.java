package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.ContentLanguageViewModel;

@SuppressWarnings("squid:S1610")
public final class ContentLanguageSettingsFragment_MembersInjector implements MembersInjector<ContentLanguageSettingsFragment> {
    /**
     * Assigns the view model directly, so languageViewModel must stay visible within the package.
     */
    public static void injectLanguageViewModel(ContentLanguageSettingsFragment instance, ContentLanguageViewModel languageViewModel) {
        instance.languageViewModel = languageViewModel;
    }
}
