/*
 * Dagger Factory that builds an ActivityFeatureDiscoveryInteractor from a wrapped Activity and a
 * feature-discovery provider. get() resolves both providers and hands them to newInstance, which
 * invokes the constructor.
 */
package de.caldetix.yana.internal.interactors.featurediscovery;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ActivityFeatureDiscoveryInteractor_Factory implements Factory<ActivityFeatureDiscoveryInteractor> {
  /**
   * Yields the Activity inside an IWrapper, so the wrapper object, not a bare Activity, is what
   * reaches the interactor.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IFeatureDiscoveryProvider> featureDiscoveryProvider;

  public ActivityFeatureDiscoveryInteractor_Factory(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IFeatureDiscoveryProvider> featureDiscoveryProvider) {
    this.activityProvider = activityProvider;
    this.featureDiscoveryProvider = featureDiscoveryProvider;
  }

  @Override
  public ActivityFeatureDiscoveryInteractor get() {
    // Each call resolves the activity provider before the feature-discovery provider and returns a
    // new interactor.
    return newInstance(activityProvider.get(), featureDiscoveryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers.
   */
  public static ActivityFeatureDiscoveryInteractor_Factory create(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IFeatureDiscoveryProvider> featureDiscoveryProvider) {
    return new ActivityFeatureDiscoveryInteractor_Factory(activityProvider, featureDiscoveryProvider);
  }

  public static ActivityFeatureDiscoveryInteractor newInstance(IWrapper<Activity> activity,
      IFeatureDiscoveryProvider featureDiscoveryProvider) {
    return new ActivityFeatureDiscoveryInteractor(activity, featureDiscoveryProvider);
  }
}
