package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.SubCategoriesViewModel;

/**
 * Assigns the fragment's injected fields directly, so they must stay non-private and visible from
 * this package.
 */
public final class SubCategoriesSettingsFragment_MembersInjector implements MembersInjector<SubCategoriesSettingsFragment> {
  public static void injectMViewModel(SubCategoriesSettingsFragment instance,
      SubCategoriesViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMSchedulerProvider(SubCategoriesSettingsFragment instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
