/*
 * Supplies the blacklisting-availability flag from a static module method, and get() boxes the
 * primitive result to Boolean. It needs no inputs, so one shared factory instance serves every
 * caller.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;

public final class StreamActivityProvidersModule_ProvideBlacklistingAvailableFactory implements Factory<Boolean> {
  @Override 
  public Boolean get() {
    // The module's result decides whether blacklisting is available.
    return provideBlacklistingAvailable();
  }

  public static StreamActivityProvidersModule_ProvideBlacklistingAvailableFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily and only
    // once, under the JVM's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideBlacklistingAvailable() {
    return StreamActivityProvidersModule.provideBlacklistingAvailable();
  }

  private static final class InstanceHolder {
    private static final StreamActivityProvidersModule_ProvideBlacklistingAvailableFactory INSTANCE = new StreamActivityProvidersModule_ProvideBlacklistingAvailableFactory();
  }
}
