/*
 * Dagger factory that supplies the NetworkInstrumentation for OkHttpClient.Builder by delegating
 * to the InstrumentationModule it was created with. Both get() and the static helper go through
 * providesNetworkInstrumentation, which calls the module method on every call and rejects a null
 * result.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.NetworkInstrumentation;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentationModule_ProvidesNetworkInstrumentationFactory implements Factory<NetworkInstrumentation<OkHttpClient.Builder>> {
  private final InstrumentationModule module;

  public InstrumentationModule_ProvidesNetworkInstrumentationFactory(
      InstrumentationModule module) {
    this.module = module;
  }

  @Override
  public NetworkInstrumentation<OkHttpClient.Builder> get() {
    return providesNetworkInstrumentation(module);
  }

  public static InstrumentationModule_ProvidesNetworkInstrumentationFactory create(
      InstrumentationModule module) {
    return new InstrumentationModule_ProvidesNetworkInstrumentationFactory(module);
  }

  public static NetworkInstrumentation<OkHttpClient.Builder> providesNetworkInstrumentation(
      InstrumentationModule instance) {
    NetworkInstrumentation<OkHttpClient.Builder> provided = instance.providesNetworkInstrumentation();
    // The module method is not declared @Nullable, so a null result is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
