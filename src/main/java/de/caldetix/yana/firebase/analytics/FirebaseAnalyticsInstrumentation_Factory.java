/*
 * Assembles FirebaseAnalyticsInstrumentation for Dagger from eight dependencies: the analytics
 * sink, data model, preferences, the Firebase analytics provider, build config, Android OS data,
 * the font scale tracker and schedulers. The constructor only stores Provider handles. get()
 * resolves all eight in a fixed order and forwards them to newInstance(), which calls the
 * instrumentation constructor. Callers can either reuse provider wiring through create() or pass
 * finished objects to newInstance().
 */
package de.caldetix.yana.firebase.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;

import javax.inject.Provider;

public final class FirebaseAnalyticsInstrumentation_Factory
    implements Factory<FirebaseAnalyticsInstrumentation> {
  /**
   * The lower-bounded wildcard accepts analytics for AnalyticsEvent or any supertype of it, so a
   * sink typed for a broader event type also fits.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> analyticsProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * FirebaseAnalytics_Factory consumes this same type, so one binding can feed both the
   * instrumentation and FirebaseAnalytics.
   */
  private final Provider<IFirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IAndroidOsDataProvider> androidOsDataProvider;

  /**
   * If this is bound to FirebaseFontScaleTracker, that class also takes analytics, preferences and
   * OS data. Those three dependencies then reach the instrumentation both directly and through the
   * tracker.
   */
  private final Provider<IFirebaseFontScaleTracker> firebaseFontScaleTrackerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public FirebaseAnalyticsInstrumentation_Factory(
      Provider<Analytics<? super AnalyticsEvent>> analyticsProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider,
      Provider<IFirebaseFontScaleTracker> firebaseFontScaleTrackerProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataModelProvider = dataModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.androidOsDataProvider = androidOsDataProvider;
    this.firebaseFontScaleTrackerProvider = firebaseFontScaleTrackerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FirebaseAnalyticsInstrumentation get() {
    // Providers are queried in parameter order, so if a later one throws, the earlier ones have
    // already been resolved. Each get() repeats all eight lookups and returns a new
    // instrumentation.
    return newInstance(
        analyticsProvider.get(),
        dataModelProvider.get(),
        preferenceProvider.get(),
        firebaseAnalyticsProvider.get(),
        buildConfigProvider.get(),
        androidOsDataProvider.get(),
        firebaseFontScaleTrackerProvider.get(),
        schedulersProvider.get());
  }

  public static FirebaseAnalyticsInstrumentation_Factory create(
      Provider<Analytics<? super AnalyticsEvent>> analyticsProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider,
      Provider<IFirebaseFontScaleTracker> firebaseFontScaleTrackerProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new FirebaseAnalyticsInstrumentation_Factory(
        analyticsProvider,
        dataModelProvider,
        preferenceProvider,
        firebaseAnalyticsProvider,
        buildConfigProvider,
        androidOsDataProvider,
        firebaseFontScaleTrackerProvider,
        schedulersProvider);
  }

  /**
   * Arguments pass straight through in the same order the FirebaseAnalyticsInstrumentation
   * constructor declares them, with no checks or defaults added.
   */
  public static FirebaseAnalyticsInstrumentation newInstance(
      Analytics<? super AnalyticsEvent> analytics,
      IDataModel dataModel,
      IPreferenceProvider preferenceProvider,
      IFirebaseAnalyticsProvider firebaseAnalyticsProvider,
      IBuildConfigProvider buildConfigProvider,
      IAndroidOsDataProvider androidOsDataProvider,
      IFirebaseFontScaleTracker firebaseFontScaleTracker,
      ISchedulers schedulers) {
    return new FirebaseAnalyticsInstrumentation(
        analytics,
        dataModel,
        preferenceProvider,
        firebaseAnalyticsProvider,
        buildConfigProvider,
        androidOsDataProvider,
        firebaseFontScaleTracker,
        schedulers);
  }
}
