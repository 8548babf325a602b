/*
 * Returns the IRandomProvider created by ApplicationModule.providesRandomProvider, which takes no
 * inputs. get() calls the module every time, so this factory alone does not keep one shared random
 * source.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesRandomProviderFactory
    implements Factory<IRandomProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRandomProviderFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IRandomProvider get() {
    return providesRandomProvider(module);
  }

  public static ApplicationModule_ProvidesRandomProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesRandomProviderFactory(module);
  }

  public static IRandomProvider providesRandomProvider(ApplicationModule instance) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRandomProvider());
  }
}
