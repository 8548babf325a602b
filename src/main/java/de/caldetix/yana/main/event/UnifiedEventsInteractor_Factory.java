/*
 * Creates UnifiedEventsInteractor objects from two analytics providers of the same type. Both are
 * declared as Analytics<? super AnalyticsEvent>, so the compiler cannot tell them apart, and only
 * their position keeps each one in its own constructor slot.
 */
package de.caldetix.yana.main.event;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;

import javax.inject.Provider;

public final class UnifiedEventsInteractor_Factory implements Factory<UnifiedEventsInteractor> {
  private final Provider<Analytics<? super AnalyticsEvent>> firebaseProvider;

  private final Provider<Analytics<? super AnalyticsEvent>> snowplowProvider;

  public UnifiedEventsInteractor_Factory(
      Provider<Analytics<? super AnalyticsEvent>> firebaseProvider,
      Provider<Analytics<? super AnalyticsEvent>> snowplowProvider) {
    this.firebaseProvider = firebaseProvider;
    this.snowplowProvider = snowplowProvider;
  }

  @Override
  public UnifiedEventsInteractor get() {
    // The first provider is resolved and passed first. Swapping the two arguments here or in
    // newInstance would still compile but would hand each analytics object to the other slot.
    return newInstance(firebaseProvider.get(), snowplowProvider.get());
  }

  public static UnifiedEventsInteractor_Factory create(
      Provider<Analytics<? super AnalyticsEvent>> firebaseProvider,
      Provider<Analytics<? super AnalyticsEvent>> snowplowProvider) {
    return new UnifiedEventsInteractor_Factory(firebaseProvider, snowplowProvider);
  }

  public static UnifiedEventsInteractor newInstance(Analytics<? super AnalyticsEvent> firebase,
      Analytics<? super AnalyticsEvent> snowplow) {
    return new UnifiedEventsInteractor(firebase, snowplow);
  }
}
