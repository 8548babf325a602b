/*
 * Sets DispatchingActivity's viewModel field from a provider, calling get once for each
 * injectMembers call.
 */
package de.caldetix.yana.intentdispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchingActivity_MembersInjector implements MembersInjector<DispatchingActivity> {
  @Override
  public void injectMembers(DispatchingActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
  private final Provider<DispatchingActivityViewModel> viewModelProvider;
  public DispatchingActivity_MembersInjector(Provider<DispatchingActivityViewModel> viewModelProvider) { 
    this.viewModelProvider = viewModelProvider;
  }
  /**
   * Assigns the package-private field directly, which is why this class lives in the activity's
   * package.
   */
  public static void injectViewModel(DispatchingActivity instance, DispatchingActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
