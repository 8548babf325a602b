/*
 * Dagger factory for FeatureDiscoveryProvider, which needs three collaborators: a wrapped
 * Activity, a tap-target provider and a YanaTapTargetViewFactory. create() stores their providers,
 * and get() resolves them in that order and delegates to newInstance, which calls the constructor.
 * The factory holds no instance, so each get() produces a new object.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;

import com.getkeepsafe.taptargetview.YanaTapTargetViewFactory;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.ITapTargetProvider;

import javax.inject.Provider;

public final class FeatureDiscoveryProvider_Factory
    implements Factory<FeatureDiscoveryProvider> {
  /**
   * The Activity arrives through IWrapper rather than directly, matching the constructor's
   * parameter type.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<ITapTargetProvider> tapTargetProvider;

  private final Provider<YanaTapTargetViewFactory> yanaTapTargetViewFactoryProvider;

  public FeatureDiscoveryProvider_Factory(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<ITapTargetProvider> tapTargetProvider,
      Provider<YanaTapTargetViewFactory> yanaTapTargetViewFactoryProvider) {
    this.activityProvider = activityProvider;
    this.tapTargetProvider = tapTargetProvider;
    this.yanaTapTargetViewFactoryProvider = yanaTapTargetViewFactoryProvider;
  }

  @Override
  public FeatureDiscoveryProvider get() {
    // Each provider's get() runs on every call, so any scoping of these dependencies is decided by
    // the providers themselves.
    return newInstance(
        activityProvider.get(), tapTargetProvider.get(), yanaTapTargetViewFactoryProvider.get());
  }

  public static FeatureDiscoveryProvider_Factory create(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<ITapTargetProvider> tapTargetProvider,
      Provider<YanaTapTargetViewFactory> yanaTapTargetViewFactoryProvider) {
    return new FeatureDiscoveryProvider_Factory(
        activityProvider, tapTargetProvider, yanaTapTargetViewFactoryProvider);
  }

  /**
   * Callable without providers when the dependencies are already at hand.
   */
  public static FeatureDiscoveryProvider newInstance(
      IWrapper<Activity> activity,
      ITapTargetProvider tapTargetProvider,
      YanaTapTargetViewFactory yanaTapTargetViewFactory) {
    return new FeatureDiscoveryProvider(
        activity, tapTargetProvider, yanaTapTargetViewFactory);
  }
}
