/*
 * Fills the viewModel field of an existing BrowserActivity with a BrowserActivityViewModel taken
 * from the provider each time injectMembers runs.
 */
package de.caldetix.yana.webviewarticle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserActivityViewModel> viewModelProvider;

  public BrowserActivity_MembersInjector(
      Provider<BrowserActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and every call
   * overwrites it.
   */
  public static void injectViewModel(BrowserActivity instance, BrowserActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
