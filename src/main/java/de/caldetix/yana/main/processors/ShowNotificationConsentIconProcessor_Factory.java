/*
 * Creates ShowNotificationConsentIconProcessor instances for Dagger, holding a Provider of
 * IShouldShowNotificationConsentUseCase. Each get() resolves it and passes the use case to
 * newInstance, which constructs a new processor, so no processor is shared between calls.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.main.interactors.IShouldShowNotificationConsentUseCase;

import javax.inject.Provider;

public final class ShowNotificationConsentIconProcessor_Factory implements Factory<ShowNotificationConsentIconProcessor> {
  private final Provider<IShouldShowNotificationConsentUseCase> shouldShowNotificationConsentProvider;

  public ShowNotificationConsentIconProcessor_Factory(
      Provider<IShouldShowNotificationConsentUseCase> shouldShowNotificationConsentProvider) {
    this.shouldShowNotificationConsentProvider = shouldShowNotificationConsentProvider;
  }

  @Override
  public ShowNotificationConsentIconProcessor get() {
    return newInstance(shouldShowNotificationConsentProvider.get());
  }

  public static ShowNotificationConsentIconProcessor_Factory create(
      Provider<IShouldShowNotificationConsentUseCase> shouldShowNotificationConsentProvider) {
    return new ShowNotificationConsentIconProcessor_Factory(shouldShowNotificationConsentProvider);
  }

  /**
   * The parameter carries the resolved use case, not a Provider, even though it shares the field's
   * name; it goes straight to the processor's constructor.
   */
  public static ShowNotificationConsentIconProcessor newInstance(
      IShouldShowNotificationConsentUseCase shouldShowNotificationConsentProvider) {
    return new ShowNotificationConsentIconProcessor(shouldShowNotificationConsentProvider);
  }
}
