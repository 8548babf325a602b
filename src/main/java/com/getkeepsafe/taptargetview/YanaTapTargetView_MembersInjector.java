/*
 * Fills three fields of an existing YanaTapTargetView for Dagger field injection: the status bar
 * provider, the preference provider and the feature discovery event reporter. The constructor
 * stores one Provider per field. injectMembers asks each Provider for a value and hands it to the
 * matching static setter, which writes the field directly on the instance.
 */
package com.getkeepsafe.taptargetview;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.internal.analytics.IFeatureDiscoveryEventsReporter;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

public final class YanaTapTargetView_MembersInjector implements MembersInjector<YanaTapTargetView> {
  private final Provider<IStatusBarProvider> statusBarProviderProvider;

  private final Provider<IPreferenceProvider> preferenceProviderProvider;

  private final Provider<IFeatureDiscoveryEventsReporter> mEventReporterProvider;

  public YanaTapTargetView_MembersInjector(
      Provider<IStatusBarProvider> statusBarProviderProvider,
      Provider<IPreferenceProvider> preferenceProviderProvider,
      Provider<IFeatureDiscoveryEventsReporter> mEventReporterProvider) {
    this.statusBarProviderProvider = statusBarProviderProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.mEventReporterProvider = mEventReporterProvider;
  }

  /**
   * The Providers are asked at injection time, not when this injector is built, so each call to
   * injectMembers runs get on all three again. The fields are set in declaration order. A null
   * instance fails with NullPointerException in the first setter, after the status bar Provider
   * has already been asked.
   */
  @Override
  public void injectMembers(YanaTapTargetView instance) {
    injectStatusBarProvider(instance, statusBarProviderProvider.get());
    injectPreferenceProvider(instance, preferenceProviderProvider.get());
    injectMEventReporter(instance, mEventReporterProvider.get());
  }

  public static void injectStatusBarProvider(
      YanaTapTargetView instance, IStatusBarProvider statusBarProvider) {
    instance.statusBarProvider = statusBarProvider;
  }

  public static void injectPreferenceProvider(
      YanaTapTargetView instance, IPreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectMEventReporter(
      YanaTapTargetView instance, IFeatureDiscoveryEventsReporter mEventReporter) {
    instance.mEventReporter = mEventReporter;
  }
}
