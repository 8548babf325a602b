/*
 * Creates GetContentCardUseCase objects for Dagger. It reads an IContentCardProvider from the held
 * provider and passes it to the use case constructor through newInstance.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.home.provider.IContentCardProvider;

import javax.inject.Provider;

public final class GetContentCardUseCase_Factory implements Factory<GetContentCardUseCase> {
  private final Provider<IContentCardProvider> contentCardProvider;

  public GetContentCardUseCase_Factory(Provider<IContentCardProvider> contentCardProvider) {
    this.contentCardProvider = contentCardProvider;
  }

  @Override
  public GetContentCardUseCase get() {
    // The content card provider is resolved on each call rather than cached here, so every
    // returned use case gets whatever the binding supplies at that moment.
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
