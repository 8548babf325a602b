/*
 * Builds SelectTabProcessor objects from a single provider of IGetTabIdFromIntentionUseCase. get()
 * asks that provider each time and constructs a new processor, while newInstance() takes the use
 * case directly.
 */
package de.caldetix.yana.unifiedstream.tabs.processors;

import dagger.internal.Factory;

import de.caldetix.yana.unifiedstream.tabs.useCase.IGetTabIdFromIntentionUseCase;

import javax.inject.Provider;

public final class SelectTabProcessor_Factory implements Factory<SelectTabProcessor> {
  private final Provider<IGetTabIdFromIntentionUseCase> getTabIdFromIntentionUseCaseProvider;

  public SelectTabProcessor_Factory(
      Provider<IGetTabIdFromIntentionUseCase> getTabIdFromIntentionUseCaseProvider) {
    this.getTabIdFromIntentionUseCaseProvider = getTabIdFromIntentionUseCaseProvider;
  }

  @Override
  public SelectTabProcessor get() {
    // The provider is resolved here rather than in the constructor, so the use case is obtained
    // only when a processor is actually requested.
    return newInstance(getTabIdFromIntentionUseCaseProvider.get());
  }

  public static SelectTabProcessor_Factory create(
      Provider<IGetTabIdFromIntentionUseCase> getTabIdFromIntentionUseCaseProvider) {
    return new SelectTabProcessor_Factory(getTabIdFromIntentionUseCaseProvider);
  }

  public static SelectTabProcessor newInstance(
      IGetTabIdFromIntentionUseCase getTabIdFromIntentionUseCase) {
    return new SelectTabProcessor(getTabIdFromIntentionUseCase);
  }
}
