/*
 * Dagger factory that supplies an IFireworkConfig. Each get fetches a FireworkConfig from
 * fireworkConfigProvider and passes it to the module's providesFireworkInitialiser. The static
 * helper wraps that call in checkNotNullFromProvides, so a null returned by the module becomes an
 * exception instead of a null dependency. The constructor and create only store their arguments,
 * and nothing is resolved until get.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.FireworkConfig;
import de.caldetix.yana.video.firework.IFireworkConfig;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFireworkInitialiserFactory implements Factory<IFireworkConfig> {
  private final ApplicationModule module;

  private final Provider<FireworkConfig> fireworkConfigProvider;

  public ApplicationModule_ProvidesFireworkInitialiserFactory(ApplicationModule module,
      Provider<FireworkConfig> fireworkConfigProvider) {
    this.module = module;
    this.fireworkConfigProvider = fireworkConfigProvider;
  }

  @Override
  public IFireworkConfig get() {
    // The provider is queried on every call. Whether the same FireworkConfig is reused depends on
    // the Provider handed in, not on this factory.
    return providesFireworkInitialiser(module, fireworkConfigProvider.get());
  }

  public static ApplicationModule_ProvidesFireworkInitialiserFactory create(ApplicationModule module,
      Provider<FireworkConfig> fireworkConfigProvider) {
    return new ApplicationModule_ProvidesFireworkInitialiserFactory(module, fireworkConfigProvider);
  }

  public static IFireworkConfig providesFireworkInitialiser(ApplicationModule instance,
      FireworkConfig fireworkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesFireworkInitialiser(fireworkConfig));
  }
}
