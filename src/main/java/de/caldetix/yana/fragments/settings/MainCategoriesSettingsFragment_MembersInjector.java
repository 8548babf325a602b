package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.CategoriesViewModel;

@SuppressWarnings("squid:S1610")
public final class MainCategoriesSettingsFragment_MembersInjector implements MembersInjector<MainCategoriesSettingsFragment> {
    /**
     * Assigns the view model directly, so mViewModel must stay package-visible.
     */
    public static void injectMViewModel(MainCategoriesSettingsFragment instance, CategoriesViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
