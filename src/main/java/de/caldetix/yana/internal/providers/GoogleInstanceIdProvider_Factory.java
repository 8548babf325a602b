/*
 * Hands Dagger new GoogleInstanceIdProvider objects through a no-argument constructor; because the
 * factory has no state, create always returns the one shared INSTANCE.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class GoogleInstanceIdProvider_Factory implements Factory<GoogleInstanceIdProvider> {
  private static final GoogleInstanceIdProvider_Factory INSTANCE = new GoogleInstanceIdProvider_Factory();

  @Override
  public GoogleInstanceIdProvider get() {
    return new GoogleInstanceIdProvider();
  }

  public static GoogleInstanceIdProvider_Factory create() {
    return INSTANCE;
  }
}
