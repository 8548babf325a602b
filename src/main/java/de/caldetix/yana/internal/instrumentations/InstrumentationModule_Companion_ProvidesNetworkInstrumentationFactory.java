/*
 * Supplies the OkHttpClient.Builder network instrumentation from the module's companion. The
 * method has no inputs, so one shared factory instance is reused.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.NetworkInstrumentation;

import okhttp3.OkHttpClient;

public final class InstrumentationModule_Companion_ProvidesNetworkInstrumentationFactory implements Factory<NetworkInstrumentation<OkHttpClient.Builder>> {
  @Override
  public NetworkInstrumentation<OkHttpClient.Builder> get() {
    return providesNetworkInstrumentation();
  }

  public static InstrumentationModule_Companion_ProvidesNetworkInstrumentationFactory create() {
    // A singleton created lazily through the holder class. Every call returns the same factory
    // object, though each get() still asks the module for an instrumentation.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkInstrumentation<OkHttpClient.Builder> providesNetworkInstrumentation() {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesNetworkInstrumentation());
  }

  private static final class InstanceHolder {
    private static final InstrumentationModule_Companion_ProvidesNetworkInstrumentationFactory INSTANCE = new InstrumentationModule_Companion_ProvidesNetworkInstrumentationFactory();
  }
}
