/*
 * Supplies GetRilNotificationConfigUseCase instances for Dagger, each built around a time provider
 * drawn from the stored Provider.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class GetRilNotificationConfigUseCase_Factory implements Factory<GetRilNotificationConfigUseCase> {
  private final Provider<ITimeProvider> timeProvider;

  public GetRilNotificationConfigUseCase_Factory(Provider<ITimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public GetRilNotificationConfigUseCase get() {
    // Asks the provider for a time source on every call and wraps it in a new use case.
    return newInstance(timeProvider.get());
  }

  public static GetRilNotificationConfigUseCase_Factory create(
      Provider<ITimeProvider> timeProvider) {
    return new GetRilNotificationConfigUseCase_Factory(timeProvider);
  }

  /**
   * Lets callers that already hold a time provider build the use case without a Provider.
   */
  public static GetRilNotificationConfigUseCase newInstance(ITimeProvider timeProvider) {
    return new GetRilNotificationConfigUseCase(timeProvider);
  }
}
