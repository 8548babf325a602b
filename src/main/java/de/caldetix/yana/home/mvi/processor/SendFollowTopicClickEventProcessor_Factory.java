/*
 * Dagger factory for SendFollowTopicClickEventProcessor. Each get() creates a new processor and
 * hands it the ISendFollowedTopicClickedEventUseCase taken from the stored provider at that call,
 * so the provider's own scoping decides whether the use case instance is shared.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.ISendFollowedTopicClickedEventUseCase;

import javax.inject.Provider;

public final class SendFollowTopicClickEventProcessor_Factory
        implements Factory<SendFollowTopicClickEventProcessor> {
  private final Provider<ISendFollowedTopicClickedEventUseCase>
      sendFollowedTopicClickedEventProvider;

  public SendFollowTopicClickEventProcessor_Factory(
      Provider<ISendFollowedTopicClickedEventUseCase> sendFollowedTopicClickedEventProvider) {
    this.sendFollowedTopicClickedEventProvider = sendFollowedTopicClickedEventProvider;
  }

  @Override
  public SendFollowTopicClickEventProcessor get() {
    return new SendFollowTopicClickEventProcessor(sendFollowedTopicClickedEventProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no processor is built until get() runs.
   */
  public static SendFollowTopicClickEventProcessor_Factory create(
      Provider<ISendFollowedTopicClickedEventUseCase> sendFollowedTopicClickedEventProvider) {
    return new SendFollowTopicClickEventProcessor_Factory(sendFollowedTopicClickedEventProvider);
  }
}
