/*
 * On each injectMembers call, fetches a UpdudleFlipperViewModel from the stored provider and
 * writes it into the view's mViewModel field, which must therefore be visible within this package.
 */
package de.caldetix.yana.internal.updudle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdudleFlipperView_MembersInjector implements MembersInjector<UpdudleFlipperView> {
  private final Provider<UpdudleFlipperViewModel> mViewModelProvider;

  public UpdudleFlipperView_MembersInjector(Provider<UpdudleFlipperViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  @Override
  public void injectMembers(UpdudleFlipperView instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(UpdudleFlipperView instance,
      UpdudleFlipperViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
