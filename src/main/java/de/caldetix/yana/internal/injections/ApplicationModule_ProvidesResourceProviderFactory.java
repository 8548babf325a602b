/*
 * Supplies IResourceProvider by passing an Android Context, pulled from its own provider, to
 * ApplicationModule.providesResourceProvider. Each get() looks up the Context and calls the module
 * again, so any caching is left to whatever wraps this factory. The static method lets callers
 * skip the factory object and still turns a null result into a NullPointerException.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesResourceProviderFactory implements Factory<IResourceProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesResourceProviderFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IResourceProvider get() {
    return providesResourceProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesResourceProviderFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesResourceProviderFactory(module, contextProvider);
  }

  public static IResourceProvider providesResourceProvider(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourceProvider(context));
  }
}
