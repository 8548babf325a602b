/*
 * Assigns a SettingsActivity its view model. The value is fetched from the held provider each time
 * injectMembers runs and written by the static injectViewModel.
 */
package de.caldetix.yana.activities;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.SettingsActivityViewModel;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsActivityViewModel> viewModelProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectViewModel(instance, viewModelProvider.get())
        ;
  }

  public static void injectViewModel(SettingsActivity instance,
      SettingsActivityViewModel viewModel) {
    // A null instance throws NullPointerException here; a null viewModel is stored as given.
    instance.viewModel = viewModel;
  }
}
