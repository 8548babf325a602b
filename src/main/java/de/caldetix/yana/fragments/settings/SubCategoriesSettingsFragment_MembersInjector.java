/*
 * Implements Dagger's MembersInjector for SubCategoriesSettingsFragment. It holds one provider for
 * the view model and one for the scheduler provider. injectMembers takes one value from each
 * provider and writes it straight into the fragment's matching field.
 */
package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.SubCategoriesViewModel;

public final class SubCategoriesSettingsFragment_MembersInjector implements MembersInjector<SubCategoriesSettingsFragment> {
  private final Provider<SubCategoriesViewModel> mViewModelProvider;

  private final Provider<ISchedulerProvider> mSchedulerProviderProvider;

  public SubCategoriesSettingsFragment_MembersInjector(
      Provider<SubCategoriesViewModel> mViewModelProvider,
      Provider<ISchedulerProvider> mSchedulerProviderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mSchedulerProviderProvider = mSchedulerProviderProvider;
  }

  public static MembersInjector<SubCategoriesSettingsFragment> create(
      Provider<SubCategoriesViewModel> mViewModelProvider,
      Provider<ISchedulerProvider> mSchedulerProviderProvider) {
    return new SubCategoriesSettingsFragment_MembersInjector(mViewModelProvider, mSchedulerProviderProvider);
  }

  @Override
  public void injectMembers(SubCategoriesSettingsFragment instance) {
    // Each call asks each provider for a value again. The view model is written first, then the
    // scheduler provider.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMSchedulerProvider(instance, mSchedulerProviderProvider.get());
  }

  /**
   * Static so that a single field can be set without the provider-backed instance. It works only
   * because the target field is not private and this class is in the fragment's package.
   */
  public static void injectMViewModel(SubCategoriesSettingsFragment instance,
      SubCategoriesViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMSchedulerProvider(SubCategoriesSettingsFragment instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
