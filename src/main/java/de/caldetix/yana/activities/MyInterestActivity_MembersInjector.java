/*
 * Fills the viewModel field of a MyInterestActivity from a held provider. injectMembers fetches
 * the value, and the static injectViewModel does the plain assignment.
 */
package de.caldetix.yana.activities;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.MyInterestActivityViewModel;

import javax.inject.Provider;

public final class MyInterestActivity_MembersInjector implements MembersInjector<MyInterestActivity> {
  private final Provider<MyInterestActivityViewModel> viewModelProvider;

  public MyInterestActivity_MembersInjector(Provider<MyInterestActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MyInterestActivity instance) {
    injectViewModel(instance, viewModelProvider.get())
        ;
  }

  /**
   * Static, so callers can set the field without an injector instance; it overwrites any earlier
   * value.
   */
  public static void injectViewModel(MyInterestActivity instance,
      MyInterestActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
