/*
 * Dagger factory that builds a fresh ActivityDisposableProvider on every get(); create() returns
 * one shared factory because the factory itself holds no state.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class ActivityDisposableProvider_Factory implements Factory<ActivityDisposableProvider> {
  private static final ActivityDisposableProvider_Factory INSTANCE = new ActivityDisposableProvider_Factory();

  @Override
  public ActivityDisposableProvider get() {  
    return new ActivityDisposableProvider();
  }

  public static ActivityDisposableProvider_Factory create() {
    return INSTANCE;
  }
}
