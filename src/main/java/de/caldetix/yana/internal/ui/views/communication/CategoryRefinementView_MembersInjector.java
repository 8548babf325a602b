/*
 * Fills the dependency fields of a CategoryRefinementView: injectMembers pulls a view model, an
 * image-loading provider and a scheduler provider from the stored providers and assigns them in
 * that order through the static inject methods. Those setters write mViewModel, mPicassoProvider
 * and mSchedulerProvider directly, so the fields must be visible within this package, and callers
 * holding ready values may use the setters alone.
 */
package de.caldetix.yana.internal.ui.views.communication;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.CategoryRefinementViewModel;
import de.caldetix.yana.picasso.IPicassoProvider;

import javax.inject.Provider;

public final class CategoryRefinementView_MembersInjector implements MembersInjector<CategoryRefinementView> {
  private final Provider<CategoryRefinementViewModel> mViewModelProvider;

  private final Provider<IPicassoProvider> mPicassoProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  public CategoryRefinementView_MembersInjector(
      Provider<CategoryRefinementViewModel> mViewModelProvider,
      Provider<IPicassoProvider> mPicassoProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  public static MembersInjector<CategoryRefinementView> create(
      Provider<CategoryRefinementViewModel> mViewModelProvider,
      Provider<IPicassoProvider> mPicassoProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    return new CategoryRefinementView_MembersInjector(mViewModelProvider, mPicassoProvider, mSchedulerProvider);
  }

  @Override
  public void injectMembers(CategoryRefinementView instance) {
    // Providers are queried anew on each injectMembers call, so sharing of these objects between
    // views follows the providers' scoping, not this class.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMPicassoProvider(instance, mPicassoProvider.get());
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
  }

  public static void injectMViewModel(CategoryRefinementView instance,
      CategoryRefinementViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMPicassoProvider(CategoryRefinementView instance,
      IPicassoProvider mPicassoProvider) {
    instance.mPicassoProvider = mPicassoProvider;
  }

  public static void injectMSchedulerProvider(CategoryRefinementView instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
