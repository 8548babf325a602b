/*
 * Builds SendUserConsentEventUseCase objects from a consent event trigger and a consent analytics
 * dependency. create or the constructor fixes both providers. Each get takes one value from each
 * provider and passes them to newInstance, which calls the use case constructor without any
 * further lookup.
 */
package de.caldetix.yana.userconsent;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IUserConsentAnalytics;

import javax.inject.Provider;

public final class SendUserConsentEventUseCase_Factory implements Factory<SendUserConsentEventUseCase> {
  private final Provider<IUserConsentEventTrigger> userConsentTriggerProvider;

  private final Provider<IUserConsentAnalytics> userConsentAnalyticsProvider;

  public SendUserConsentEventUseCase_Factory(
      Provider<IUserConsentEventTrigger> userConsentTriggerProvider,
      Provider<IUserConsentAnalytics> userConsentAnalyticsProvider) {
    this.userConsentTriggerProvider = userConsentTriggerProvider;
    this.userConsentAnalyticsProvider = userConsentAnalyticsProvider;
  }

  @Override
  public SendUserConsentEventUseCase get() {
    // The trigger provider is asked first, then the analytics provider. Whether those values are
    // shared or new depends on each provider, but the use case itself is new on every call.
    return newInstance(userConsentTriggerProvider.get(), userConsentAnalyticsProvider.get());
  }

  public static SendUserConsentEventUseCase_Factory create(
      Provider<IUserConsentEventTrigger> userConsentTriggerProvider,
      Provider<IUserConsentAnalytics> userConsentAnalyticsProvider) {
    return new SendUserConsentEventUseCase_Factory(userConsentTriggerProvider, userConsentAnalyticsProvider);
  }

  public static SendUserConsentEventUseCase newInstance(
      IUserConsentEventTrigger userConsentTrigger, IUserConsentAnalytics userConsentAnalytics) {
    return new SendUserConsentEventUseCase(userConsentTrigger, userConsentAnalytics);
  }
}
