/*
 * Creates ActivityDisposableProvider instances for the injection framework; create() returns one
 * shared factory held in a lazily loaded holder class, while get() builds a new provider on each
 * call.
 */
package de.caldetix.yana.internal.disposables;

import dagger.internal.Factory;

public final class ActivityDisposableProvider_Factory implements Factory<ActivityDisposableProvider> {
  @Override
  public ActivityDisposableProvider get() {
    return newInstance();
  }

  public static ActivityDisposableProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityDisposableProvider newInstance() {
    return new ActivityDisposableProvider();
  }

  private static final class InstanceHolder {
    private static final ActivityDisposableProvider_Factory INSTANCE = new ActivityDisposableProvider_Factory();
  }
}
