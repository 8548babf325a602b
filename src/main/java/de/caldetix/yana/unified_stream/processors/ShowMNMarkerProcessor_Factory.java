/*
 * Supplies ShowMNMarkerProcessor instances to the Dagger graph, each built around the
 * IShowMNMarkerUseCase resolved from the stored Provider.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.mynews.usecase.IShowMNMarkerUseCase;

import javax.inject.Provider;

public final class ShowMNMarkerProcessor_Factory implements Factory<ShowMNMarkerProcessor> {
  private final Provider<IShowMNMarkerUseCase> showMNMarkerUseCaseProvider;

  public ShowMNMarkerProcessor_Factory(
      Provider<IShowMNMarkerUseCase> showMNMarkerUseCaseProvider) {
    this.showMNMarkerUseCaseProvider = showMNMarkerUseCaseProvider;
  }

  @Override
  public ShowMNMarkerProcessor get() {
    // Resolves the use case on each call and hands it to newInstance, so every get returns a new
    // processor.
    return newInstance(showMNMarkerUseCaseProvider.get());
  }

  public static ShowMNMarkerProcessor_Factory create(
      Provider<IShowMNMarkerUseCase> showMNMarkerUseCaseProvider) {
    return new ShowMNMarkerProcessor_Factory(showMNMarkerUseCaseProvider);
  }

  /**
   * Skips the Provider for callers that already hold a use case.
   */
  public static ShowMNMarkerProcessor newInstance(IShowMNMarkerUseCase showMNMarkerUseCase) {
    return new ShowMNMarkerProcessor(showMNMarkerUseCase);
  }
}
