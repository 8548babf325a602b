/*
 * Dagger members injector for LegalActivity: each injectMembers call asks the provider for a
 * LegalActivityViewModel and writes it into the activity's viewModel field.
 */
package de.caldetix.yana.legal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  @Override
  public void injectMembers(LegalActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  private final Provider<LegalActivityViewModel> viewModelProvider;

  public LegalActivity_MembersInjector(
      Provider<LegalActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LegalActivity> create(
      Provider<LegalActivityViewModel> viewModelProvider) {
      return new LegalActivity_MembersInjector(viewModelProvider);
  }

  /**
   * Static and public so the field can be set without an injector instance; the target field must
   * be visible from this package.
   */
  public static void injectViewModel(LegalActivity instance, LegalActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
