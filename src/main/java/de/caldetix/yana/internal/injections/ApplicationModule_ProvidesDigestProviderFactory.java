/*
 * Supplies IDigestProvider by calling the providesDigestProvider method of the module given at
 * construction. That module method takes no arguments, so this factory holds no providers.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IDigestProvider;

public final class ApplicationModule_ProvidesDigestProviderFactory implements Factory<IDigestProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDigestProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IDigestProvider get() {
    return providesDigestProvider(module);
  }

  public static ApplicationModule_ProvidesDigestProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDigestProviderFactory(module);
  }

  public static IDigestProvider providesDigestProvider(ApplicationModule instance) {
    // A null result from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDigestProvider());
  }
}
