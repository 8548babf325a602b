/*
 * Provides the briefing card use case to Dagger, injecting a card creator typed by its interface,
 * so whichever implementation the provider returns is the one used. get() resolves it and builds a
 * new use case through newInstance(), and create() makes the factory.
 */
package de.caldetix.yana.bixby.briefing;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyCardCreator;

import javax.inject.Provider;

public final class GetBixbyBriefingCardUseCase_Factory implements Factory<GetBixbyBriefingCardUseCase> {
  private final Provider<IBixbyCardCreator> cardCreatorProvider;

  public GetBixbyBriefingCardUseCase_Factory(Provider<IBixbyCardCreator> cardCreatorProvider) {
    this.cardCreatorProvider = cardCreatorProvider;
  }

  @Override
  public GetBixbyBriefingCardUseCase get() {
    return newInstance(cardCreatorProvider.get());
  }

  public static GetBixbyBriefingCardUseCase_Factory create(
      Provider<IBixbyCardCreator> cardCreatorProvider) {
    return new GetBixbyBriefingCardUseCase_Factory(cardCreatorProvider);
  }

  public static GetBixbyBriefingCardUseCase newInstance(IBixbyCardCreator cardCreator) {
    return new GetBixbyBriefingCardUseCase(cardCreator);
  }
}
