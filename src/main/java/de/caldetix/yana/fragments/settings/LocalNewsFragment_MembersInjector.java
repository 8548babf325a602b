package de.caldetix.yana.fragments.settings;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.LocalNewsViewModel;

public final class LocalNewsFragment_MembersInjector implements MembersInjector<LocalNewsFragment> {
  /**
   * Assigns the view model directly, so the field cannot be private.
   */
  public static void injectMViewModel(LocalNewsFragment instance, LocalNewsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
