/*
 * On each injectMembers call, fetches an UpdudleViewModel from the stored provider and writes it
 * directly into the view's package-visible mViewModel field.
 */
package de.caldetix.yana.internal.updudle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdudleView_MembersInjector implements MembersInjector<UpdudleView> {
  private final Provider<UpdudleViewModel> mViewModelProvider;

  public UpdudleView_MembersInjector(Provider<UpdudleViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  @Override
  public void injectMembers(UpdudleView instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(UpdudleView instance, UpdudleViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
