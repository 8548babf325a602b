/*
 * Creates SendDiscoverSectionClickEventsProcessor objects. Each get() call resolves an
 * ISendDiscoverItemClickEventUseCase from its provider and passes it to the processor constructor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.ISendDiscoverItemClickEventUseCase;

import javax.inject.Provider;

public final class SendDiscoverSectionClickEventsProcessor_Factory implements Factory<SendDiscoverSectionClickEventsProcessor> {
  /**
   * The processor's only dependency, stored once and read again on each get() call.
   */
  private final Provider<ISendDiscoverItemClickEventUseCase> useCaseProvider;

  public SendDiscoverSectionClickEventsProcessor_Factory(
      Provider<ISendDiscoverItemClickEventUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendDiscoverSectionClickEventsProcessor get() {
    return newInstance(useCaseProvider.get());
  }

  public static SendDiscoverSectionClickEventsProcessor_Factory create(
      Provider<ISendDiscoverItemClickEventUseCase> useCaseProvider) {
    return new SendDiscoverSectionClickEventsProcessor_Factory(useCaseProvider);
  }

  /**
   * Builds the processor directly from an already-resolved use case; get() funnels through here
   * too.
   */
  public static SendDiscoverSectionClickEventsProcessor newInstance(
      ISendDiscoverItemClickEventUseCase useCase) {
    return new SendDiscoverSectionClickEventsProcessor(useCase);
  }
}
