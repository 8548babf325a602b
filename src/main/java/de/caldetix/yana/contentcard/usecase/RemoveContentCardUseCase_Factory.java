/*
 * Supplies RemoveContentCardUseCase instances for dependency injection. get() fetches an
 * IContentCardProvider from the held Provider on each call and builds a new use case with it
 * through newInstance. create wraps the Provider without calling it, so the provider is only
 * resolved once get() runs.
 */
package de.caldetix.yana.contentcard.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.provider.IContentCardProvider;

import javax.inject.Provider;

public final class RemoveContentCardUseCase_Factory implements Factory<RemoveContentCardUseCase> {
  private final Provider<IContentCardProvider> contentCardProvider;

  public RemoveContentCardUseCase_Factory(Provider<IContentCardProvider> contentCardProvider) {
    this.contentCardProvider = contentCardProvider;
  }

  @Override
  public RemoveContentCardUseCase get() {
    return newInstance(contentCardProvider.get());
  }

  public static RemoveContentCardUseCase_Factory create(
      Provider<IContentCardProvider> contentCardProvider) {
    return new RemoveContentCardUseCase_Factory(contentCardProvider);
  }

  public static RemoveContentCardUseCase newInstance(IContentCardProvider contentCardProvider) {
    return new RemoveContentCardUseCase(contentCardProvider);
  }
}
