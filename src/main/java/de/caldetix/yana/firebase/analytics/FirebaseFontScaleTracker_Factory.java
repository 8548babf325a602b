/*
 * Builds FirebaseFontScaleTracker for Dagger from the analytics sink, the preference provider and
 * Android OS data. The factory keeps three Provider handles. get() resolves them on each call, in
 * that order, and newInstance() forwards them to the tracker constructor.
 */
package de.caldetix.yana.firebase.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;

import javax.inject.Provider;

public final class FirebaseFontScaleTracker_Factory
    implements Factory<FirebaseFontScaleTracker> {
  /**
   * The wildcard admits any Analytics whose event type is AnalyticsEvent or a supertype of it.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> analyticsProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IAndroidOsDataProvider> androidOsDataProvider;

  public FirebaseFontScaleTracker_Factory(
      Provider<Analytics<? super AnalyticsEvent>> analyticsProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.androidOsDataProvider = androidOsDataProvider;
  }

  @Override
  public FirebaseFontScaleTracker get() {
    // Each call yields a new tracker. Sharing one tracker, for example with the instrumentation,
    // relies on scoping outside this factory.
    return newInstance(
        analyticsProvider.get(), preferenceProvider.get(), androidOsDataProvider.get());
  }

  public static FirebaseFontScaleTracker_Factory create(
      Provider<Analytics<? super AnalyticsEvent>> analyticsProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider) {
    return new FirebaseFontScaleTracker_Factory(
        analyticsProvider, preferenceProvider, androidOsDataProvider);
  }

  /**
   * Arguments keep the order the FirebaseFontScaleTracker constructor declares.
   */
  public static FirebaseFontScaleTracker newInstance(
      Analytics<? super AnalyticsEvent> analytics,
      IPreferenceProvider preferenceProvider,
      IAndroidOsDataProvider androidOsDataProvider) {
    return new FirebaseFontScaleTracker(analytics, preferenceProvider, androidOsDataProvider);
  }
}
