/*
 * Hands out the IHtmlProvider returned by ApplicationModule.providesHtmlProvider, which takes no
 * arguments. The only state is the module, and each get() calls the module method again.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IHtmlProvider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesHtmlProviderFactory
    implements Factory<IHtmlProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesHtmlProviderFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IHtmlProvider get() {
    return providesHtmlProvider(module);
  }

  public static ApplicationModule_ProvidesHtmlProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesHtmlProviderFactory(module);
  }

  public static IHtmlProvider providesHtmlProvider(ApplicationModule instance) {
    // A null from the module raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesHtmlProvider());
  }
}
