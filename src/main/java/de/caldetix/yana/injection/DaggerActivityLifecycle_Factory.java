/*
 * Dagger factory for DaggerActivityLifecycle. It passes in an UpdayDispatchingAndroidInjector
 * typed to Activity, which is taken from a Provider at the moment get is called.
 */
package de.caldetix.yana.injection;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerActivityLifecycle_Factory implements Factory<DaggerActivityLifecycle> {
  /**
   * The Activity type argument has to match what DaggerActivityLifecycle's constructor expects, so
   * a Fragment-typed injector cannot be supplied here.
   */
  private final Provider<UpdayDispatchingAndroidInjector<Activity>> updayDispatchingAndroidInjectorProvider;

  public DaggerActivityLifecycle_Factory(
      Provider<UpdayDispatchingAndroidInjector<Activity>> updayDispatchingAndroidInjectorProvider) {
    this.updayDispatchingAndroidInjectorProvider = updayDispatchingAndroidInjectorProvider;
  }

  @Override
  public DaggerActivityLifecycle get() {
    // Each call builds a new lifecycle object. Whether those objects share one injector depends on
    // the Provider's scope.
    return newInstance(updayDispatchingAndroidInjectorProvider.get());
  }

  public static DaggerActivityLifecycle_Factory create(
      Provider<UpdayDispatchingAndroidInjector<Activity>> updayDispatchingAndroidInjectorProvider) {
    return new DaggerActivityLifecycle_Factory(updayDispatchingAndroidInjectorProvider);
  }

  /**
   * Constructs directly, with no Provider or null check.
   */
  public static DaggerActivityLifecycle newInstance(
      UpdayDispatchingAndroidInjector<Activity> updayDispatchingAndroidInjector) {
    return new DaggerActivityLifecycle(updayDispatchingAndroidInjector);
  }
}
