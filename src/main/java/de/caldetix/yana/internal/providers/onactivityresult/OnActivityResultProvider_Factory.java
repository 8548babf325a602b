/*
 * Supplies OnActivityResultProvider objects for Dagger. create hands back one shared factory held
 * lazily by InstanceHolder, while get and newInstance build a fresh provider on every call.
 */
package de.caldetix.yana.internal.providers.onactivityresult;

import dagger.internal.Factory;

public final class OnActivityResultProvider_Factory
    implements Factory<OnActivityResultProvider> {
  @Override
  public OnActivityResultProvider get() {
    return newInstance();
  }

  public static OnActivityResultProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnActivityResultProvider newInstance() {
    return new OnActivityResultProvider();
  }

  private static final class InstanceHolder {
    private static final OnActivityResultProvider_Factory INSTANCE = new OnActivityResultProvider_Factory();
  }
}
