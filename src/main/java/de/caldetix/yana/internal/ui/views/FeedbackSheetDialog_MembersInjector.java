/*
 * Sets a FeedbackSheetDialog's view model field from a provider. injectMembers is the entry point.
 * The static injectViewModel can be used on its own to assign a value without a provider.
 */
package de.caldetix.yana.internal.ui.views;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.MyNewsArticleFeedbackViewModel;

import javax.inject.Provider;

public final class FeedbackSheetDialog_MembersInjector implements MembersInjector<FeedbackSheetDialog> {
  private final Provider<MyNewsArticleFeedbackViewModel> viewModelProvider;

  public FeedbackSheetDialog_MembersInjector(
      Provider<MyNewsArticleFeedbackViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedbackSheetDialog> create(
      Provider<MyNewsArticleFeedbackViewModel> viewModelProvider) {
    return new FeedbackSheetDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedbackSheetDialog instance) {
    // The provider is asked once per injected dialog. Any sharing between dialogs depends on how
    // the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedbackSheetDialog instance,
      MyNewsArticleFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
