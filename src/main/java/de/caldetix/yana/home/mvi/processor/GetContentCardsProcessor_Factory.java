/*
 * Creates GetContentCardsProcessor objects from a home config use case provider and a content card
 * use case provider, resolving both on each get(). The static create method and the constructor
 * keep the providers without querying them, and newInstance builds a processor from already
 * resolved instances.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.IGetContentCardUseCase;
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;

import javax.inject.Provider;

public final class GetContentCardsProcessor_Factory implements Factory<GetContentCardsProcessor> {
  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  private final Provider<IGetContentCardUseCase> getContentCardUseCaseProvider;

  public GetContentCardsProcessor_Factory(
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider) {
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.getContentCardUseCaseProvider = getContentCardUseCaseProvider;
  }

  @Override
  public GetContentCardsProcessor get() {
    // Home config is resolved before the content card use case, the order the constructor expects;
    // a new processor results from each call.
    return newInstance(getHomeConfigUseCaseProvider.get(), getContentCardUseCaseProvider.get());
  }

  public static GetContentCardsProcessor_Factory create(
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider) {
    return new GetContentCardsProcessor_Factory(getHomeConfigUseCaseProvider, getContentCardUseCaseProvider);
  }

  public static GetContentCardsProcessor newInstance(
      IGetHomeConfigUseCase getHomeConfigUseCase,
      IGetContentCardUseCase getContentCardUseCase) {
    return new GetContentCardsProcessor(getHomeConfigUseCase, getContentCardUseCase);
  }
}
