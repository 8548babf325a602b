/*
 * Writes a CategoriesViewModel into a MainCategoriesSettingsFragment's mViewModel. Each
 * injectMembers call gets one value from the stored Provider and passes it to the static
 * injectMViewModel, which only assigns the field and can also set it directly.
 */
package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.caldetix.yana.internal.viewmodels.CategoriesViewModel;

@SuppressWarnings("squid:S1610")
public final class MainCategoriesSettingsFragment_MembersInjector implements MembersInjector<MainCategoriesSettingsFragment> {
    private final Provider<CategoriesViewModel> mViewModelProvider;

    public MainCategoriesSettingsFragment_MembersInjector(Provider<CategoriesViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    @Override
    public void injectMembers(MainCategoriesSettingsFragment instance) {
        injectMViewModel(instance, mViewModelProvider.get());
    }
    public static void injectMViewModel(MainCategoriesSettingsFragment instance, CategoriesViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
