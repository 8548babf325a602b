/*
 * Writes FeedbackActivity's two injected fields from their providers, calling each provider's get
 * once per injectMembers call. The static setters write the package-private fields directly, so
 * this class must stay in the activity's package. The activity reads both fields in getViewModel
 * and onCreate, so injection has to happen before they run.
 */
package de.caldetix.yana.feedback;

import dagger.MembersInjector;

import de.caldetix.yana.viewmodel.EmptyViewModel;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The view model is set first and the Zendesk provider second; the two calls do not depend on
    // each other.
    injectMEmptyViewModel(instance, mEmptyViewModelProvider.get());
    injectMZendeskProvider(instance, mZendeskProvider.get());
  }
  private final Provider<EmptyViewModel> mEmptyViewModelProvider;
  private final Provider<IZendeskProvider> mZendeskProvider;
  public FeedbackActivity_MembersInjector(Provider<EmptyViewModel> mEmptyViewModelProvider, Provider<IZendeskProvider> mZendeskProvider) { 
    this.mEmptyViewModelProvider = mEmptyViewModelProvider;
    this.mZendeskProvider = mZendeskProvider;
  }
  public static void injectMEmptyViewModel(FeedbackActivity instance, EmptyViewModel mEmptyViewModel) {
    instance.mEmptyViewModel = mEmptyViewModel;
  }
  public static void injectMZendeskProvider(FeedbackActivity instance, IZendeskProvider mZendeskProvider) {
    instance.mZendeskProvider = mZendeskProvider;
  }
}
