/*
 * Dagger factory for DaggerFragmentLifecycle. It mirrors the Activity variant but passes an
 * UpdayDispatchingAndroidInjector typed to androidx Fragment.
 */
package de.caldetix.yana.injection;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerFragmentLifecycle_Factory implements Factory<DaggerFragmentLifecycle> {
  /**
   * The androidx Fragment type argument keeps this injector apart from the Activity one. Mixing
   * them up fails at compile time.
   */
  private final Provider<UpdayDispatchingAndroidInjector<Fragment>> updayDispatchingAndroidInjectorProvider;

  public DaggerFragmentLifecycle_Factory(
      Provider<UpdayDispatchingAndroidInjector<Fragment>> updayDispatchingAndroidInjectorProvider) {
    this.updayDispatchingAndroidInjectorProvider = updayDispatchingAndroidInjectorProvider;
  }

  @Override
  public DaggerFragmentLifecycle get() {
    // Builds a new lifecycle object per call; whether those objects share an injector depends on
    // the Provider.
    return newInstance(updayDispatchingAndroidInjectorProvider.get());
  }

  public static DaggerFragmentLifecycle_Factory create(
      Provider<UpdayDispatchingAndroidInjector<Fragment>> updayDispatchingAndroidInjectorProvider) {
    return new DaggerFragmentLifecycle_Factory(updayDispatchingAndroidInjectorProvider);
  }

  /**
   * Construction path for callers that already hold the injector; the argument is not checked.
   */
  public static DaggerFragmentLifecycle newInstance(
      UpdayDispatchingAndroidInjector<Fragment> updayDispatchingAndroidInjector) {
    return new DaggerFragmentLifecycle(updayDispatchingAndroidInjector);
  }
}
