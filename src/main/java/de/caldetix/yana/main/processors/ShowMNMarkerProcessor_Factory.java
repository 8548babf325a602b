/*
 * Gives Dagger a Factory for ShowMNMarkerProcessor that stores one Provider of
 * IShowMNMarkerUseCase and, in every get(), resolves it and passes the use case to newInstance,
 * which builds a new processor.
 */
package de.caldetix.yana.main.processors;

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
    return newInstance(showMNMarkerUseCaseProvider.get());
  }

  public static ShowMNMarkerProcessor_Factory create(
      Provider<IShowMNMarkerUseCase> showMNMarkerUseCaseProvider) {
    return new ShowMNMarkerProcessor_Factory(showMNMarkerUseCaseProvider);
  }

  /**
   * Takes the resolved use case instead of its Provider and builds the processor directly.
   */
  public static ShowMNMarkerProcessor newInstance(IShowMNMarkerUseCase showMNMarkerUseCase) {
    return new ShowMNMarkerProcessor(showMNMarkerUseCase);
  }
}
