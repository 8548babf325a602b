package com.getkeepsafe.taptargetview;

import dagger.MembersInjector;

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.internal.analytics.IFeatureDiscoveryEventsReporter;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

/**
 * Each setter writes straight into a field of the view, so those fields must stay reachable from
 * this package. No value is checked, so a null is stored as given.
 */
public final class YanaTapTargetView_MembersInjector implements MembersInjector<YanaTapTargetView> {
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
