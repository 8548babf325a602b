/*
 * Dagger factory for FireworkInstrumentation. get resolves an IFireworkInitializer from the stored
 * provider and passes it to newInstance, which calls the constructor directly. newInstance is
 * static, so callers holding an initializer can build an instance without a provider.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.video.firework.IFireworkInitializer;

import javax.inject.Provider;

public final class FireworkInstrumentation_Factory implements Factory<FireworkInstrumentation> {
  private final Provider<IFireworkInitializer> fireworkInitializerProvider;

  public FireworkInstrumentation_Factory(
      Provider<IFireworkInitializer> fireworkInitializerProvider) {
    this.fireworkInitializerProvider = fireworkInitializerProvider;
  }

  @Override
  public FireworkInstrumentation get() {
    // A new FireworkInstrumentation is constructed on every get. Any scoping must come from a
    // wrapper around this factory.
    return newInstance(fireworkInitializerProvider.get());
  }

  public static FireworkInstrumentation_Factory create(
      Provider<IFireworkInitializer> fireworkInitializerProvider) {
    return new FireworkInstrumentation_Factory(fireworkInitializerProvider);
  }

  public static FireworkInstrumentation newInstance(IFireworkInitializer fireworkInitializer) {
    return new FireworkInstrumentation(fireworkInitializer);
  }
}
