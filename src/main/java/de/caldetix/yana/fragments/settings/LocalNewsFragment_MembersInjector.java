/*
 * Sets a LocalNewsFragment's package-visible mViewModel. injectMembers takes one
 * LocalNewsViewModel from the stored Provider per call and hands it to the static
 * injectMViewModel, which only assigns it.
 */
package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.LocalNewsViewModel;
import javax.inject.Provider;

public final class LocalNewsFragment_MembersInjector implements MembersInjector<LocalNewsFragment> {
  private final Provider<LocalNewsViewModel> mViewModelProvider;

  public LocalNewsFragment_MembersInjector(Provider<LocalNewsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  @Override
  public void injectMembers(LocalNewsFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(LocalNewsFragment instance, LocalNewsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
