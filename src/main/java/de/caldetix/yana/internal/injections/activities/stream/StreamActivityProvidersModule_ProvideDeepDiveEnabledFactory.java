/*
 * Supplies the deep-dive-enabled flag by calling a static module method. get() boxes the primitive
 * result to Boolean, and create() returns a single lazily created instance.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;

public final class StreamActivityProvidersModule_ProvideDeepDiveEnabledFactory implements Factory<Boolean> {
  @Override 
  public Boolean get() {
    // The module's result decides whether deep dive is enabled.
    return provideDeepDiveEnabled();
  }

  public static StreamActivityProvidersModule_ProvideDeepDiveEnabledFactory create() {
    // Returns the same instance on every call, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideDeepDiveEnabled() {
    return StreamActivityProvidersModule.provideDeepDiveEnabled();
  }

  private static final class InstanceHolder {
    private static final StreamActivityProvidersModule_ProvideDeepDiveEnabledFactory INSTANCE = new StreamActivityProvidersModule_ProvideDeepDiveEnabledFactory();
  }
}
