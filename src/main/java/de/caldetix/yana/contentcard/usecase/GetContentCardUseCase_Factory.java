/*
 * Supplies GetContentCardUseCase instances for dependency injection. Each get() call fetches an
 * IContentCardProvider from the held Provider and builds a new use case around it. Whether calls
 * share one provider object depends on how that Provider is scoped.
 */
package de.caldetix.yana.contentcard.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.provider.IContentCardProvider;

import javax.inject.Provider;

public final class GetContentCardUseCase_Factory implements Factory<GetContentCardUseCase> {
  private final Provider<IContentCardProvider> contentCardProvider;

  public GetContentCardUseCase_Factory(Provider<IContentCardProvider> contentCardProvider) {
    this.contentCardProvider = contentCardProvider;
  }

  @Override
  public GetContentCardUseCase get() {
    // newInstance is reused here so the injected path and direct construction run the same
    // constructor call.
    return newInstance(contentCardProvider.get());
  }

  public static GetContentCardUseCase_Factory create(
      Provider<IContentCardProvider> contentCardProvider) {
    return new GetContentCardUseCase_Factory(contentCardProvider);
  }

  public static GetContentCardUseCase newInstance(IContentCardProvider contentCardProvider) {
    return new GetContentCardUseCase(contentCardProvider);
  }
}
