/*
 * Dagger factory for GoogleInstanceIdProvider, which takes no constructor arguments. The create
 * method returns a single shared factory from a holder class, while get and newInstance produce a
 * new provider on every call.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

public final class GoogleInstanceIdProvider_Factory implements Factory<GoogleInstanceIdProvider> {
  @Override
  public GoogleInstanceIdProvider get() {
    return newInstance();
  }

  public static GoogleInstanceIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleInstanceIdProvider newInstance() {
    return new GoogleInstanceIdProvider();
  }

  /**
   * The JVM initializes this holder on first access, which makes the shared factory lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final GoogleInstanceIdProvider_Factory INSTANCE =
        new GoogleInstanceIdProvider_Factory();
  }
}
