/*
 * Builds SendContentCardClickEventProcessor objects by resolving an
 * ISendContentCardClickEventUseCase from its provider on every get() call and passing it to the
 * constructor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.ISendContentCardClickEventUseCase;

import javax.inject.Provider;

public final class SendContentCardClickEventProcessor_Factory implements Factory<SendContentCardClickEventProcessor> {
  private final Provider<ISendContentCardClickEventUseCase> useCaseProvider;

  public SendContentCardClickEventProcessor_Factory(
      Provider<ISendContentCardClickEventUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendContentCardClickEventProcessor get() {
    // The use case is fetched here rather than in the constructor, which delays obtaining it until
    // a processor is requested.
    return newInstance(useCaseProvider.get());
  }

  public static SendContentCardClickEventProcessor_Factory create(
      Provider<ISendContentCardClickEventUseCase> useCaseProvider) {
    return new SendContentCardClickEventProcessor_Factory(useCaseProvider);
  }

  /**
   * Direct construction path shared by get() and any caller that already holds the use case.
   */
  public static SendContentCardClickEventProcessor newInstance(
      ISendContentCardClickEventUseCase useCase) {
    return new SendContentCardClickEventProcessor(useCase);
  }
}
