/*
 * Supplies FirebaseAnalyticsInstrumentation to Dagger by holding eight dependency providers and
 * resolving every one of them on each get() call. The providers are only stored at construction or
 * through create(), so building the factory itself creates no dependencies.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IAndroidOsDataProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FirebaseAnalyticsInstrumentation_Factory implements Factory<FirebaseAnalyticsInstrumentation> {
  /**
   * The wildcard lets an Analytics typed on AnalyticsEvent or on any of its supertypes be injected
   * here.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> analyticsProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IFirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IAndroidOsDataProvider> androidOsDataProvider;

  private final Provider<IFirebaseFontScaleTracker> firebaseFontScaleTrackerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Only keeps references; none of the providers is called here, so a broken binding surfaces on
   * the first get(), not when the factory is made.
   */
  public FirebaseAnalyticsInstrumentation_Factory(Provider<Analytics<? super AnalyticsEvent>> analyticsProvider, Provider<IDataModel> dataModelProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<IFirebaseAnalyticsProvider> firebaseAnalyticsProvider, Provider<IBuildConfigProvider> buildConfigProvider, Provider<IAndroidOsDataProvider> androidOsDataProvider, Provider<IFirebaseFontScaleTracker> firebaseFontScaleTrackerProvider, Provider<ISchedulers> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataModelProvider = dataModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.androidOsDataProvider = androidOsDataProvider;
    this.firebaseFontScaleTrackerProvider = firebaseFontScaleTrackerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments are resolved in constructor parameter order, and a provider that throws aborts get()
   * with no instance returned. Each call yields a new instrumentation object, and the dependencies
   * are shared only if the providers hand out shared objects.
   */
  @Override
  public FirebaseAnalyticsInstrumentation get() {    return new FirebaseAnalyticsInstrumentation(analyticsProvider.get(), dataModelProvider.get(), preferenceProvider.get(), firebaseAnalyticsProvider.get(), buildConfigProvider.get(), androidOsDataProvider.get(), firebaseFontScaleTrackerProvider.get(), schedulersProvider.get());  }

  /**
   * The parameter order must match the constructor's. Because each of the eight providers has a
   * distinct type, a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public static FirebaseAnalyticsInstrumentation_Factory create(Provider<Analytics<? super AnalyticsEvent>> analyticsProvider, Provider<IDataModel> dataModelProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<IFirebaseAnalyticsProvider> firebaseAnalyticsProvider, Provider<IBuildConfigProvider> buildConfigProvider, Provider<IAndroidOsDataProvider> androidOsDataProvider, Provider<IFirebaseFontScaleTracker> firebaseFontScaleTrackerProvider, Provider<ISchedulers> schedulersProvider) {    return new FirebaseAnalyticsInstrumentation_Factory(analyticsProvider, dataModelProvider, preferenceProvider, firebaseAnalyticsProvider, buildConfigProvider, androidOsDataProvider, firebaseFontScaleTrackerProvider, schedulersProvider);  }
}
