/*
 * Builds FirebaseFontScaleTracker objects for Dagger from an analytics sink, preferences and
 * Android OS data, resolving all three providers on each get().
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.internal.providers.interfaces.IAndroidOsDataProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class FirebaseFontScaleTracker_Factory implements Factory<FirebaseFontScaleTracker> {
  /**
   * Typed with a lower-bounded wildcard so that an Analytics bound to AnalyticsEvent or any
   * supertype can be supplied.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> analyticsProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IAndroidOsDataProvider> androidOsDataProvider;

  public FirebaseFontScaleTracker_Factory(Provider<Analytics<? super AnalyticsEvent>> analyticsProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<IAndroidOsDataProvider> androidOsDataProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.androidOsDataProvider = androidOsDataProvider;
  }

  /**
   * No caching is done here: every call creates a new tracker. Two calls therefore produce
   * trackers that share only what the three providers hand out.
   */
  @Override
  public FirebaseFontScaleTracker get() {    return new FirebaseFontScaleTracker(analyticsProvider.get(), preferenceProvider.get(), androidOsDataProvider.get());  }

  public static FirebaseFontScaleTracker_Factory create(Provider<Analytics<? super AnalyticsEvent>> analyticsProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<IAndroidOsDataProvider> androidOsDataProvider) {    return new FirebaseFontScaleTracker_Factory(analyticsProvider, preferenceProvider, androidOsDataProvider);  }
}
